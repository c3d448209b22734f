/*
 * Sends an OftenLivePeople value as one asynchronous updateOftenLivePeople call. write_args places
 * the stored value into updateOftenLivePeople_args and writes it. getResult, legal only at state
 * h.RESPONSE_READ, decodes a boolean reply through a fresh ISevenDaysService$Client.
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

public class ISevenDaysService$AsyncClient$updateOftenLivePeople_call extends f {
  /**
   * Kept from the constructor for use by write_args alone.
   */
  private OftenLivePeople oftenLivePeople;
  public ISevenDaysService$AsyncClient$updateOftenLivePeople_call(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$updateOftenLivePeople_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.oftenLivePeople = oftenLivePeople;
  }

  /**
   * An IllegalStateException signals the call has not finished. Otherwise the buffered bytes go
   * through the client's protocol factory to recv_updateOftenLivePeople.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_updateOftenLivePeople();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Begins the output with a g holding "updateOftenLivePeople", the byte 1 and 0, then writes
    // the argument struct.
    prot.a(new g("updateOftenLivePeople", (byte)1, 0));
    ISevenDaysService$updateOftenLivePeople_args args = new ISevenDaysService$updateOftenLivePeople_args();
    args.setOftenLivePeople(this.oftenLivePeople);
    args.write(prot);
  }
}
