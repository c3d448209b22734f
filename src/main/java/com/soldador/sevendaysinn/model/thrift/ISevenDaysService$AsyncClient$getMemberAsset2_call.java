/*
 * Asynchronous getMemberAsset2 call that sends no arguments and decodes the reply into an Asset,
 * the same type getMemberAsset returns; write_args sends the name with an empty args struct, and
 * getResult reads the reply.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.a.h;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;
import org.apache.thrift.d_2;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$getMemberAsset2_call extends f {

	public ISevenDaysService$AsyncClient$getMemberAsset2_call(
			a<ISevenDaysService$AsyncClient$getMemberAsset2_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);
	}

	public Asset getResult() throws d_2 {
		// Calling before the state is RESPONSE_READ throws IllegalStateException.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getMemberAsset2();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		// On the wire this name string is what separates the call from getMemberAsset, whose
		// result type is the same.
		protocol.a(new g("getMemberAsset2",

		(byte) 1, 0));
		ISevenDaysService$getMemberAsset2_args args = new ISevenDaysService$getMemberAsset2_args();

		args.write(protocol);

	}

}
