/*
 * Sends a ReservationRequest as getReservation and decodes the reply into one Reservation.
 * Construction passes the client, protocol factory, non-blocking transport and callback to the
 * superclass and keeps the request. write_args serialises the header and then the request, and
 * getResult reads the reply bytes.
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

public class ISevenDaysService$AsyncClient$getReservation_call extends f {
  /**
   * Held by reference until write_args, so edits to the request made before the call is written
   * are sent.
   */
  private ReservationRequest request;

  public ISevenDaysService$AsyncClient$getReservation_call(ReservationRequest request, a<ISevenDaysService$AsyncClient$getReservation_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public Reservation getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getReservation();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getReservation", (byte)1, 0));
    ISevenDaysService$getReservation_args args = new ISevenDaysService$getReservation_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
