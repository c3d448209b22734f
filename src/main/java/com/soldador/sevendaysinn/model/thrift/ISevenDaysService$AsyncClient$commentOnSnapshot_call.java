/*
 * Sends one asynchronous commentOnSnapshot request carrying a SnapshotCommentRequest and reports
 * the boolean reply. The request waits in a field until write_args copies it into
 * ISevenDaysService$commentOnSnapshot_args. getResult decodes the buffered reply after the
 * superclass reports RESPONSE_READ.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$commentOnSnapshot_call extends f {
  private SnapshotCommentRequest request;
  public ISevenDaysService$AsyncClient$commentOnSnapshot_call(SnapshotCommentRequest request, a<ISevenDaysService$AsyncClient$commentOnSnapshot_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("commentOnSnapshot", (byte) 1, 0));
    ISevenDaysService$commentOnSnapshot_args args = new ISevenDaysService$commentOnSnapshot_args();
    args.setRequest(request);
    args.write(prot);
  }

  /**
   * Calling this while the call is still in progress throws IllegalStateException rather than
   * returning a default, so false is never returned for an unfinished call.
   */
  public boolean getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_commentOnSnapshot();
  }
}
