/*
 * Non-blocking getDeposit call: the MemberInfoRequest given at construction is serialized by
 * write_args when the call is sent, and getResult decodes the reply into a DepositDetail.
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

public class ISevenDaysService$AsyncClient$getDeposit_call extends f {

	private MemberInfoRequest request;

	public ISevenDaysService$AsyncClient$getDeposit_call(MemberInfoRequest request,
			a<ISevenDaysService$AsyncClient$getDeposit_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public DepositDetail getResult() throws d_2 {
		// getResult is only usable after the reply has been read; calling it in any other state
		// throws IllegalStateException.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// The reply is decoded from the frame buffer's backing array through a throwaway transport
		// and client, with recv_getDeposit doing the parsing.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getDeposit();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getDeposit",

		(byte) 1, 0));
		ISevenDaysService$getDeposit_args args = new ISevenDaysService$getDeposit_args();
		args.setRequest(request);
		args.write(protocol);

	}
}
