/*
 * Sends a BookingRequest and a PayRequest together as one asynchronous willpayBook call and
 * returns a WillPayReturn. Both requests are kept from the constructor and set on willpayBook_args
 * in write_args. getResult decodes the reply only after the state reaches h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$willpayBook_call extends f {
  /**
   * Paired with payInfo; write_args sets both on the same args struct.
   */
  private BookingRequest bookInfo;
  private PayRequest payInfo;
  public ISevenDaysService$AsyncClient$willpayBook_call(BookingRequest bookInfo, PayRequest payInfo, a<ISevenDaysService$AsyncClient$willpayBook_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.bookInfo = bookInfo;
    this.payInfo = payInfo;
  }

  /**
   * Throws IllegalStateException until the response is read. Afterwards recv_willpayBook decodes
   * the frame buffer into a WillPayReturn.
   */
  public WillPayReturn getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_willpayBook();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Passes prot a g naming "willpayBook", with the byte 1 and 0. Both requests are then set on
    // the struct before args.write serializes it.
    prot.a(new g("willpayBook", (byte)1, 0));
    ISevenDaysService$willpayBook_args args = new ISevenDaysService$willpayBook_args();
    args.setBookInfo(this.bookInfo);
    args.setPayInfo(this.payInfo);
    args.write(prot);
  }
}
