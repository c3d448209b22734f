/*
 * Sends one asynchronous deleteBooking request identified by two ints, innId and folioId, and
 * yields a boolean. Both ints are set on ISevenDaysService$deleteBooking_args before it is
 * written. getResult decodes the reply only once the state is RESPONSE_READ.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$deleteBooking_call extends f {
  /**
   * These are primitive fields, so no null check is needed; any int, including 0 or a negative
   * value, is passed through unchanged.
   */
  private int innId;
  private int folioId;
  public ISevenDaysService$AsyncClient$deleteBooking_call(int innId, int folioId, a<ISevenDaysService$AsyncClient$deleteBooking_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.innId = innId;
    this.folioId = folioId;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("deleteBooking", (byte) 1, 0));
    ISevenDaysService$deleteBooking_args args = new ISevenDaysService$deleteBooking_args();
    // Both setters run before write, so the struct holds both ids when it is serialized.
    args.setInnId(innId);
    args.setFolioId(folioId);
    args.write(prot);
  }

  public boolean getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_deleteBooking();
  }
}
