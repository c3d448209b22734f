/*
 * Sends one getAvailableAsset2 call without blocking and decodes its reply: the constructor keeps
 * the AssetRequest, write_args serializes it when the call is sent, and getResult turns the
 * buffered reply into an Asset2.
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

public class ISevenDaysService$AsyncClient$getAvailableAsset2_call extends f {

	private AssetRequest request;

	public ISevenDaysService$AsyncClient$getAvailableAsset2_call(AssetRequest request,
			a<ISevenDaysService$AsyncClient$getAvailableAsset2_call> resultHandler, b client,
			j protocolFactory, TNonblockingTransport transport) {
		super(client, protocolFactory, transport, resultHandler, false);

		this.request = request;
	}

	public Asset2 getResult() throws d_2 {
		// Only valid once the reply has been read; any other state throws IllegalStateException
		// rather than decoding.
		if (getState() != h.RESPONSE_READ) {
			throw new IllegalStateException("Method call not finished!");
		}

		TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer()
				.array());
		org.apache.thrift.c.h protocol = client.getProtocolFactory().a(memoryTransport);
		return (new ISevenDaysService$Client(protocol)).recv_getAvailableAsset2();
	}

	@Override
	public void write_args(org.apache.thrift.c.h protocol) throws org.apache.thrift.j {

		// The method name is written first and the args struct holding the stored request after
		// it, on the same protocol.
		protocol.a(new g("getAvailableAsset2",

		(byte) 1, 0));
		ISevenDaysService$getAvailableAsset2_args args = new ISevenDaysService$getAvailableAsset2_args();
		args.setRequest(request);
		args.write(protocol);

	}

}
