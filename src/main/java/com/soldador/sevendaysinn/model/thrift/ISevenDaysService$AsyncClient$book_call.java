/*
 * Represents one asynchronous book request. The BookingRequest stored at construction is
 * serialized by write_args, and getResult later decodes the buffered reply into a Reservation.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$book_call extends f {
  /**
   * Read only by write_args, which places it in the args struct.
   */
  private BookingRequest request;
  public ISevenDaysService$AsyncClient$book_call(BookingRequest request, a<ISevenDaysService$AsyncClient$book_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("book", (byte) 1, 0));
    ISevenDaysService$book_args args = new ISevenDaysService$book_args();
    args.setRequest(request);
    args.write(prot);
  }

  public Reservation getResult() throws org.apache.thrift.d_2 {
    // Any state other than RESPONSE_READ throws, so the buffer is never parsed while the exchange
    // is still in progress.
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    // recv_book on a synchronous client built over the in-memory frame does the actual decoding
    // into a Reservation.
    return (new ISevenDaysService$Client(prot)).recv_book();
  }
}
