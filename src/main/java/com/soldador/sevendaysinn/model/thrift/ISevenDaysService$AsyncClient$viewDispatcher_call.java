/*
 * Sends a url string as one asynchronous viewDispatcher call and yields a ViewInfo. The
 * constructor keeps the url, write_args puts it in viewDispatcher_args, and getResult decodes the
 * reply once the call state is h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$viewDispatcher_call extends f {
  /**
   * Read only by write_args, which sets it on viewDispatcher_args.
   */
  private String url;
  public ISevenDaysService$AsyncClient$viewDispatcher_call(String url, a<ISevenDaysService$AsyncClient$viewDispatcher_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.url = url;
  }

  /**
   * Throws IllegalStateException before the reply is read. It then returns the ViewInfo that
   * recv_viewDispatcher builds from the buffered bytes.
   */
  public ViewInfo getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_viewDispatcher();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Writes a g with "viewDispatcher", the byte 1 and 0, before the argument struct.
    prot.a(new g("viewDispatcher", (byte)1, 0));
    ISevenDaysService$viewDispatcher_args args = new ISevenDaysService$viewDispatcher_args();
    args.setUrl(this.url);
    args.write(prot);
  }
}
