/*
 * Non-blocking getHourRoomInfo call that takes a SearchRequest and decodes the reply into a List
 * of HourRoomInfoResponse; write_args serializes the stored request when the call is sent, and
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

public class ISevenDaysService$AsyncClient$getHourRoomInfo_call extends f {

	/**
	 * Kept unchanged from the constructor until write_args copies it into the args object.
	 */
	private SearchRequest request;

	public ISevenDaysService$AsyncClient$getHourRoomInfo_call(SearchRequest request,
			a<ISevenDaysService$AsyncClient$getHourRoomInfo_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public List<HourRoomInfoResponse> getResult() throws d_2 {
		// Only a state of RESPONSE_READ lets decoding go ahead; any earlier or other state throws
		// IllegalStateException.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getHourRoomInfo();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		// Method name first, then the args struct, on the same protocol.
		protocol.a(new g("getHourRoomInfo",

		(byte) 1, 0));
		ISevenDaysService$getHourRoomInfo_args args = new ISevenDaysService$getHourRoomInfo_args();
		args.setRequest(request);
		args.write(protocol);

	}
}
