/*
 * Sends one asynchronous addOftenLivePeople request and turns its reply into a boolean. The
 * OftenLivePeople object given to the constructor is held until write_args copies it into a new
 * ISevenDaysService$addOftenLivePeople_args and writes that struct. getResult may run only after
 * the superclass state reaches RESPONSE_READ.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$addOftenLivePeople_call extends f {
  private OftenLivePeople oftenLivePeople;
  public ISevenDaysService$AsyncClient$addOftenLivePeople_call(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$addOftenLivePeople_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.oftenLivePeople = oftenLivePeople;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("addOftenLivePeople", (byte) 1, 0));
    ISevenDaysService$addOftenLivePeople_args args = new ISevenDaysService$addOftenLivePeople_args();
    args.setOftenLivePeople(oftenLivePeople);
    args.write(prot);
  }

  /**
   * The boolean comes from recv_addOftenLivePeople, run against a synchronous client built over
   * the buffered reply bytes. The state check throws IllegalStateException when this is called too
   * early.
   */
  public boolean getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_addOftenLivePeople();
  }
}
