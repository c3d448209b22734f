/*
 * Asynchronous getBTWCookie call that sends one String and receives a String back; the old cookie
 * is held from construction until write_args writes it, and getResult decodes the reply.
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

public class ISevenDaysService$AsyncClient$getBTWCookie_call extends f {

	/**
	 * Passed on to setOldCookie exactly as given, with no null or empty check.
	 */
	private String oldCookie;

	public ISevenDaysService$AsyncClient$getBTWCookie_call(String oldCookie,
			a<ISevenDaysService$AsyncClient$getBTWCookie_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.oldCookie = oldCookie;
	}

	public String getResult() throws d_2 {
		// Reading the result before the state is RESPONSE_READ throws IllegalStateException.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getBTWCookie();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getBTWCookie",

		(byte) 1, 0));
		// Written after the method name so the single argument follows the header.
		ISevenDaysService$getBTWCookie_args args = new ISevenDaysService$getBTWCookie_args();
		args.setOldCookie(oldCookie);
		args.write(protocol);

	}
}
