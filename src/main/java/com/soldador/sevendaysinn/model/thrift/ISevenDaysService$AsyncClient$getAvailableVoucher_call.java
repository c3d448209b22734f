/*
 * Wraps one non-blocking getAvailableVoucher request: the AssetRequest is kept from construction,
 * serialized by write_args when the call goes out, and the reply is decoded into a List of Voucher
 * by getResult.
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

public class ISevenDaysService$AsyncClient$getAvailableVoucher_call extends f {

	private AssetRequest request;

	public ISevenDaysService$AsyncClient$getAvailableVoucher_call(AssetRequest request,
			a<ISevenDaysService$AsyncClient$getAvailableVoucher_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public List<Voucher> getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// No state is cached between getResult calls; every call builds a new transport, protocol
		// and client over the same buffered bytes and lets recv_getAvailableVoucher decode them.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getAvailableVoucher();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		// Only the name string and the args type set this call apart from its sibling calls on the
		// wire.
		protocol.a(new g("getAvailableVoucher",

		(byte) 1, 0));
		ISevenDaysService$getAvailableVoucher_args args = new ISevenDaysService$getAvailableVoucher_args();
		args.setRequest(request);
		args.write(protocol);

	}
}
