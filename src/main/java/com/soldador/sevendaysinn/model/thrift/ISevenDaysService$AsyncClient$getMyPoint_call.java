/*
 * Issues getMyPoint for a MemberInfoRequest over a non-blocking transport and decodes the reply
 * into a MyPoint. The constructor passes the transport plumbing to the superclass and keeps the
 * request. write_args serialises it when the call is sent, and getResult reads the stored reply.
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

public class ISevenDaysService$AsyncClient$getMyPoint_call extends f {
  private MemberInfoRequest request;

  public ISevenDaysService$AsyncClient$getMyPoint_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getMyPoint_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public MyPoint getResult()
    throws d_2
  {
    // Throws IllegalStateException in any state other than RESPONSE_READ, so getResult must not be
    // called before the reply has been read.
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getMyPoint();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    // The header goes out first so the argument record follows it in the stream.
    protocol.a(new g("getMyPoint", (byte)1, 0));
    ISevenDaysService$getMyPoint_args args = new ISevenDaysService$getMyPoint_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
