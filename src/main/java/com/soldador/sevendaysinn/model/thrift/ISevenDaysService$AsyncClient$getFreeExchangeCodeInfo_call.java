/*
 * Asynchronous getFreeExchangeCodeInfo call with no arguments whose reply is decoded into a List
 * of ExchangeCodeInfo; write_args sends the method name and an args struct with no fields set, and
 * getResult reads the reply once it is in.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.List;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.a.h;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;
import org.apache.thrift.d_2;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call extends f {

	public ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call(
			a<ISevenDaysService$AsyncClient$getFreeExchangeCodeInfo_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);
	}

	public List<ExchangeCodeInfo> getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// A new in-memory transport and client are made per getResult call, so calling it twice
		// decodes the same buffer twice.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getFreeExchangeCodeInfo();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getFreeExchangeCodeInfo",

		(byte) 1, 0));
		// Written empty, as the call carries no request.
		ISevenDaysService$getFreeExchangeCodeInfo_args args = new ISevenDaysService$getFreeExchangeCodeInfo_args();

		args.write(protocol);

	}
}
