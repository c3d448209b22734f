/*
 * Asynchronous getHotelDetails call that sends a HotelRequest and returns a Hotel; the request
 * waits in a field until write_args writes it, and getResult decodes the reply once the call has
 * read it.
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

public class ISevenDaysService$AsyncClient$getHotelDetails_call extends f {

	private HotelRequest request;

	public ISevenDaysService$AsyncClient$getHotelDetails_call(HotelRequest request,
			a<ISevenDaysService$AsyncClient$getHotelDetails_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public Hotel getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// Decoding runs over the frame buffer's backing array through a new transport and client
		// each time, with recv_getHotelDetails doing the work.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getHotelDetails();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getHotelDetails",

		(byte) 1, 0));
		// The stored request is set on a fresh args object and written right after the method
		// name.
		ISevenDaysService$getHotelDetails_args args = new ISevenDaysService$getHotelDetails_args();
		args.setRequest(request);
		args.write(protocol);

	}
}
