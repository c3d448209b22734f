/*
 * Asynchronous getBrandList call that takes no arguments and decodes its reply into a List of
 * BrandInfo; write_args sends only the method name and an args struct with no fields set, and
 * getResult reads the reply.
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

public class ISevenDaysService$AsyncClient$getBrandList_call extends f {

	/**
	 * Nothing is stored, since the call has no request parameters; only the handler and transport
	 * pieces go to the superclass.
	 */
	public ISevenDaysService$AsyncClient$getBrandList_call(
			a<ISevenDaysService$AsyncClient$getBrandList_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);
	}

	public List<BrandInfo> getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getBrandList();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getBrandList",

		(byte) 1, 0));
		// The args object is still written even with no fields set, so an argument struct follows
		// the name.
		ISevenDaysService$getBrandList_args args = new ISevenDaysService$getBrandList_args();

		args.write(protocol);

	}
}
