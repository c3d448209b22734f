/*
 * Asynchronous getLastSuppliesOrder call with no parameters that decodes its reply into a List of
 * SuppliesOrder; write_args sends the name and an args struct with no fields set, and getResult
 * reads the reply after it arrives.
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

public class ISevenDaysService$AsyncClient$getLastSuppliesOrder_call extends f {

	public ISevenDaysService$AsyncClient$getLastSuppliesOrder_call(
			a<ISevenDaysService$AsyncClient$getLastSuppliesOrder_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);
	}

	public List<SuppliesOrder> getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// Every getResult call rebuilds transport, protocol and client over the buffered reply and
		// hands decoding to recv_getLastSuppliesOrder.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getLastSuppliesOrder();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getLastSuppliesOrder",

		(byte) 1, 0));
		// No fields are set, yet the args object is still written after the name.
		ISevenDaysService$getLastSuppliesOrder_args args = new ISevenDaysService$getLastSuppliesOrder_args();

		args.write(protocol);

	}
}
