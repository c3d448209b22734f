/*
 * Sends a FavoriteRequest as one asynchronous setFavorite call. The constructor stores the
 * request, and write_args serializes it inside setFavorite_args. getResult yields the boolean
 * reply, but only after the call state has become h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$setFavorite_call extends f {
  /**
   * Used only by write_args; nothing else reads it.
   */
  private FavoriteRequest request;
  public ISevenDaysService$AsyncClient$setFavorite_call(FavoriteRequest request, a<ISevenDaysService$AsyncClient$setFavorite_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  /**
   * Rejects early calls with IllegalStateException. It then decodes the buffered reply through the
   * client's protocol factory and recv_setFavorite.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_setFavorite();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // The method name "setFavorite" goes to prot in a g, ahead of the argument struct.
    prot.a(new g("setFavorite", (byte)1, 0));
    ISevenDaysService$setFavorite_args args = new ISevenDaysService$setFavorite_args();
    args.setRequest(this.request);
    args.write(prot);
  }
}
