/*
 * Performs one asynchronous getActivityImg request that takes no arguments and decodes the reply
 * into an ActiImgInfo. The constructor only forwards its resultHandler, client, protocolFactory
 * and transport to the superclass.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$getActivityImg_call extends f {
  public ISevenDaysService$AsyncClient$getActivityImg_call(a<ISevenDaysService$AsyncClient$getActivityImg_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("getActivityImg", (byte) 1, 0));
    // The args struct is still created and written even though nothing is set on it, so write_args
    // follows the same steps as the calls that carry arguments.
    ISevenDaysService$getActivityImg_args args = new ISevenDaysService$getActivityImg_args();
    args.write(prot);
  }

  public ActiImgInfo getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_getActivityImg();
  }
}
