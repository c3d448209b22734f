/*
 * Sends one asynchronous getAdvertise request built from an AdRequest and decodes the reply into a
 * List of Advertise. write_args copies the request into ISevenDaysService$getAdvertise_args.
 * getResult checks for RESPONSE_READ, rebuilds a protocol over the buffered frame and hands it to
 * recv_getAdvertise.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.List;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$getAdvertise_call extends f {
  private AdRequest request;
  public ISevenDaysService$AsyncClient$getAdvertise_call(AdRequest request, a<ISevenDaysService$AsyncClient$getAdvertise_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("getAdvertise", (byte) 1, 0));
    ISevenDaysService$getAdvertise_args args = new ISevenDaysService$getAdvertise_args();
    args.setRequest(request);
    args.write(prot);
  }

  /**
   * Returns whatever list recv_getAdvertise produces, without filtering it. Callers get
   * IllegalStateException instead of a list if the reply has not been read yet.
   */
  public List<Advertise> getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_getAdvertise();
  }
}
