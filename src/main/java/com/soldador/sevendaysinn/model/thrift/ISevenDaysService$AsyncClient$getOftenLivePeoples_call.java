/*
 * Sends one OftenLivePeople value as the argument of getOftenLivePeoples and decodes the reply
 * into a List of OftenLivePeople. The argument is held from construction until write_args sets it
 * on the args record. getResult rebuilds a protocol over the frame buffer bytes and reads the
 * reply through ISevenDaysService$Client.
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

public class ISevenDaysService$AsyncClient$getOftenLivePeoples_call extends f {
  private OftenLivePeople oftenLivePeople;

  public ISevenDaysService$AsyncClient$getOftenLivePeoples_call(OftenLivePeople oftenLivePeople, a<ISevenDaysService$AsyncClient$getOftenLivePeoples_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    // Stored without copying, so the object's state at the time write_args runs is what is
    // serialised.
    this.oftenLivePeople = oftenLivePeople;
  }

  public List<OftenLivePeople> getResult()
    throws d_2
  {
    // Guards against reading the buffer before the reply has been fully read.
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getOftenLivePeoples();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getOftenLivePeoples", (byte)1, 0));
    ISevenDaysService$getOftenLivePeoples_args args = new ISevenDaysService$getOftenLivePeoples_args();
    args.setOftenLivePeople(this.oftenLivePeople);
    args.write(protocol);
  }
}
