/*
 * Sends a ReservationRequest as getReservation2 and decodes the reply into a single Reservation2.
 * It shares its request type with getReservation but differs in the method name it writes and the
 * recv method it decodes with. The request is held from construction to write_args, and getResult
 * runs only once the state reaches RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$getReservation2_call extends f {
  private ReservationRequest request;

  public ISevenDaysService$AsyncClient$getReservation2_call(ReservationRequest request, a<ISevenDaysService$AsyncClient$getReservation2_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public Reservation2 getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    // A new ISevenDaysService$Client is built for each call just to read this one reply.
    return new ISevenDaysService$Client(inputProtocol).recv_getReservation2();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getReservation2", (byte)1, 0));
    ISevenDaysService$getReservation2_args args = new ISevenDaysService$getReservation2_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
