/*
 * Calls getSnapshot with a MemberInfoRequest and decodes the reply into a List of Snapshot. The
 * request is stored in the constructor and set on the args record inside write_args, after the
 * method header is written. getResult builds an input protocol over the reply bytes and delegates
 * reading to recv_getSnapshot.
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

public class ISevenDaysService$AsyncClient$getSnapshot_call extends f {
  private MemberInfoRequest request;

  public ISevenDaysService$AsyncClient$getSnapshot_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getSnapshot_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<Snapshot> getResult()
    throws d_2
  {
    // Any state other than RESPONSE_READ throws IllegalStateException, so getResult must wait
    // until the reply has been read.
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getSnapshot();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getSnapshot", (byte)1, 0));
    ISevenDaysService$getSnapshot_args args = new ISevenDaysService$getSnapshot_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
