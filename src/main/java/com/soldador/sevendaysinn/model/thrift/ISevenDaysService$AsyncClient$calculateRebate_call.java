/*
 * Handles one asynchronous calculateRebate request, sending a BookedRoomInfo and reading back a
 * double. write_args stores the info in an ISevenDaysService$calculateRebate_args and writes it.
 * getResult, allowed only in the RESPONSE_READ state, rebuilds a protocol over the received frame
 * and lets the synchronous client decode it.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$calculateRebate_call extends f {
  private BookedRoomInfo bookedRoomInfo;
  public ISevenDaysService$AsyncClient$calculateRebate_call(BookedRoomInfo bookedRoomInfo, a<ISevenDaysService$AsyncClient$calculateRebate_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.bookedRoomInfo = bookedRoomInfo;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("calculateRebate", (byte) 1, 0));
    ISevenDaysService$calculateRebate_args args = new ISevenDaysService$calculateRebate_args();
    args.setBookedRoomInfo(bookedRoomInfo);
    args.write(prot);
  }

  /**
   * Returns the primitive double straight from recv_calculateRebate, so a successful result has no
   * null to check for.
   */
  public double getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_calculateRebate();
  }
}
