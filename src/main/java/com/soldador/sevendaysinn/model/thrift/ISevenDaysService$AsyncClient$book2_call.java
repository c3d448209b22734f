/*
 * Wraps a single asynchronous book2 request. A BookingRequest2 goes out through write_args, and
 * getResult decodes the reply into a Reservation2. It parallels book_call, which uses
 * BookingRequest and Reservation instead.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$book2_call extends f {
  private BookingRequest2 request;
  public ISevenDaysService$AsyncClient$book2_call(BookingRequest2 request, a<ISevenDaysService$AsyncClient$book2_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("book2", (byte) 1, 0));
    ISevenDaysService$book2_args args = new ISevenDaysService$book2_args();
    args.setRequest(request);
    args.write(prot);
  }

  /**
   * Valid only after the reply frame has been fully read. The frame's backing array is re-read
   * through TMemoryInputTransport and handed to recv_book2 on a new synchronous client.
   */
  public Reservation2 getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_book2();
  }
}
