/*
 * Sends an AdRequest as the argument of getPullDownAdvertise and turns the reply into a List of
 * Advertise. Construction hands the client, protocol factory, non-blocking transport and callback
 * to the superclass and keeps the request. write_args later serialises the header and then the
 * request, and getResult decodes the reply.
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

public class ISevenDaysService$AsyncClient$getPullDownAdvertise_call extends f {
  private AdRequest request;

  public ISevenDaysService$AsyncClient$getPullDownAdvertise_call(AdRequest request, a<ISevenDaysService$AsyncClient$getPullDownAdvertise_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<Advertise> getResult()
    throws d_2
  {
    // A result is available only in the RESPONSE_READ state; any other state throws
    // IllegalStateException rather than returning a list.
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getPullDownAdvertise();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getPullDownAdvertise", (byte)1, 0));
    ISevenDaysService$getPullDownAdvertise_args args = new ISevenDaysService$getPullDownAdvertise_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
