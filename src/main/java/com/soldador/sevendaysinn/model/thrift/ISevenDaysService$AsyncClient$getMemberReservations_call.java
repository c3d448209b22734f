/*
 * Requests a member's reservations for a given MemberInfoRequest and yields them as a List of
 * Reservation. The request is stored at construction and only read in write_args, which writes the
 * getMemberReservations header and then the args record. getResult may run only after the call
 * state is RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$getMemberReservations_call extends f {
  /**
   * Kept as a reference, not a copy, so changes made to the request before write_args runs are
   * what gets sent.
   */
  private MemberInfoRequest request;

  public ISevenDaysService$AsyncClient$getMemberReservations_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getMemberReservations_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<Reservation> getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    // Decoding is delegated to a new ISevenDaysService$Client built on the in-memory input
    // protocol.
    return new ISevenDaysService$Client(inputProtocol).recv_getMemberReservations();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getMemberReservations", (byte)1, 0));
    ISevenDaysService$getMemberReservations_args args = new ISevenDaysService$getMemberReservations_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
