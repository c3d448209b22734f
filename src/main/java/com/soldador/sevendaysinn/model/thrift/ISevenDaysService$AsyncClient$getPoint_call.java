/*
 * Asks getPoint for a MemberInfoRequest and decodes the reply into a List of PointDetail. The same
 * request reference is held until write_args sets it on a new args record. getResult reads the
 * reply from the frame buffer through ISevenDaysService$Client once the state is RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$getPoint_call extends f {
  private MemberInfoRequest request;

  public ISevenDaysService$AsyncClient$getPoint_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getPoint_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<PointDetail> getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    // A new memory transport over the frame buffer's array is made on each call, so repeated calls
    // decode the same bytes again.
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getPoint();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getPoint", (byte)1, 0));
    ISevenDaysService$getPoint_args args = new ISevenDaysService$getPoint_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
