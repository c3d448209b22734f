/*
 * Non-blocking getMemberAsset call with no arguments; write_args sends the method name and an args
 * struct with no fields set, and getResult decodes the buffered reply into an Asset once the call
 * has read it.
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

public class ISevenDaysService$AsyncClient$getMemberAsset_call extends f {

	public ISevenDaysService$AsyncClient$getMemberAsset_call(
			a<ISevenDaysService$AsyncClient$getMemberAsset_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);
	}

	public Asset getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// A fresh in-memory transport and client are built over the reply bytes on each call, and
		// recv_getMemberAsset does the decoding.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getMemberAsset();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getMemberAsset",

		(byte) 1, 0));
		// Written with no fields set, since nothing is stored to send.
		ISevenDaysService$getMemberAsset_args args = new ISevenDaysService$getMemberAsset_args();

		args.write(protocol);

	}
}
