/*
 * Calls getRecentHotel with a MemberInfoRequest and decodes the reply into a List of Hotel. The
 * request travels from the constructor to write_args, which places it in the args record after the
 * method header. getResult builds an input protocol over the stored reply bytes and lets
 * ISevenDaysService$Client read it.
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

public class ISevenDaysService$AsyncClient$getRecentHotel_call extends f {
  private MemberInfoRequest request;

  /**
   * Only the request is kept here; the callback, client, protocol factory and transport all go to
   * the superclass.
   */
  public ISevenDaysService$AsyncClient$getRecentHotel_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getRecentHotel_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<Hotel> getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getRecentHotel();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getRecentHotel", (byte)1, 0));
    ISevenDaysService$getRecentHotel_args args = new ISevenDaysService$getRecentHotel_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
