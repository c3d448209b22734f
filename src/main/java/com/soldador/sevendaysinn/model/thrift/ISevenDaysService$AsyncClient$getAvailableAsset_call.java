/*
 * Issues a getAvailableAsset request over a non-blocking transport and reads back an Asset: the
 * AssetRequest given to the constructor is held until write_args puts it on the wire, and
 * getResult decodes the reply afterwards.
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

public class ISevenDaysService$AsyncClient$getAvailableAsset_call extends f {

	/**
	 * Stored unchecked, so a null request reaches setRequest in write_args as is.
	 */
	private AssetRequest request;

	public ISevenDaysService$AsyncClient$getAvailableAsset_call(AssetRequest request,
			a<ISevenDaysService$AsyncClient$getAvailableAsset_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public Asset getResult() throws d_2 {
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		// Each getResult call wraps the frame buffer's backing array in a new in-memory transport
		// and client, leaving the decoding to recv_getAvailableAsset.
		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getAvailableAsset();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		protocol.a(new g("getAvailableAsset",

		(byte) 1, 0));
		ISevenDaysService$getAvailableAsset_args args = new ISevenDaysService$getAvailableAsset_args();
		args.setRequest(request);
		args.write(protocol);

	}

}
