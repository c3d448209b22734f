/*
 * Asynchronous getAvailableRefundCoupon call that sends an AssetRequest and yields a list of
 * RefundCoupon: the request waits in a field until write_args serializes it, and getResult decodes
 * the reply once the call has read it.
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

public class ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call extends f {

	private AssetRequest request;

	public ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call(AssetRequest request,
			a<ISevenDaysService$AsyncClient$getAvailableRefundCoupon_call> resultHandler,
			b client, j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public List<RefundCoupon> getResult() throws d_2 {
		// Any state other than RESPONSE_READ throws IllegalStateException, so callers must wait
		// for the reply before asking for the list.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getAvailableRefundCoupon();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getAvailableRefundCoupon",

		(byte) 1, 0));
		// The request is copied into a fresh args object after the method header is written, so
		// header and arguments go out in that order.
		ISevenDaysService$getAvailableRefundCoupon_args args = new ISevenDaysService$getAvailableRefundCoupon_args();
		args.setRequest(request);
		args.write(protocol);

	}
}
