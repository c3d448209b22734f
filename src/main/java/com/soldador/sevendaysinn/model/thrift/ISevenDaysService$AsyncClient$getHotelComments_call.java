/*
 * Sends a getHotelComments request without blocking and decodes the answer into a
 * HotelCommentResponse: the HotelCommentRequest is kept until write_args serializes it, and
 * getResult reads the reply afterwards.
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

public class ISevenDaysService$AsyncClient$getHotelComments_call extends f {

	/**
	 * Held from construction to serialization without any check, so a null here goes straight into
	 * the args object.
	 */
	private HotelCommentRequest request;

	public ISevenDaysService$AsyncClient$getHotelComments_call(HotelCommentRequest request,
			a<ISevenDaysService$AsyncClient$getHotelComments_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public HotelCommentResponse getResult() throws d_2 {
		// Asking for the result before the state reaches RESPONSE_READ throws
		// IllegalStateException instead of decoding.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getHotelComments();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		// The name string is what marks this call on the wire; the args struct follows it.
		protocol.a(new g("getHotelComments",

		(byte) 1, 0));
		ISevenDaysService$getHotelComments_args args = new ISevenDaysService$getHotelComments_args();
		args.setRequest(request);
		args.write(protocol);

	}
}
