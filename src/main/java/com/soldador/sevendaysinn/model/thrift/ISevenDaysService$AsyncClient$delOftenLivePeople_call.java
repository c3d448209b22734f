/*
 * Sends one asynchronous delOftenLivePeople request and reports its boolean reply. It takes the
 * same OftenLivePeople argument and has the same shape as addOftenLivePeople_call. It differs only
 * in the method name written, the args struct used and the recv method called.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$delOftenLivePeople_call extends f {
  private OftenLivePeople oftenLivePeople;
  public ISevenDaysService$AsyncClient$delOftenLivePeople_call(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$delOftenLivePeople_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.oftenLivePeople = oftenLivePeople;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // The name "delOftenLivePeople" passed here is what sets this request apart from the add call,
    // since both carry an OftenLivePeople.
    prot.a(new g("delOftenLivePeople", (byte) 1, 0));
    ISevenDaysService$delOftenLivePeople_args args = new ISevenDaysService$delOftenLivePeople_args();
    args.setOftenLivePeople(oftenLivePeople);
    args.write(prot);
  }

  public boolean getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_delOftenLivePeople();
  }
}
