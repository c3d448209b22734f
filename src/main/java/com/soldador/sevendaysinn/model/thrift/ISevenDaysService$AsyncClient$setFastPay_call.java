/*
 * Sends a FastPayRequest as one asynchronous setFastPay call. write_args wraps the request in
 * setFastPay_args. After the call reaches h.RESPONSE_READ, getResult decodes the reply into a
 * boolean.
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

public class ISevenDaysService$AsyncClient$setFastPay_call extends f {
  /**
   * Stored at construction and copied into the args struct by write_args.
   */
  private FastPayRequest request;
  public ISevenDaysService$AsyncClient$setFastPay_call(FastPayRequest request, a<ISevenDaysService$AsyncClient$setFastPay_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  /**
   * Calling this before the reply is read throws IllegalStateException. Once it is read,
   * recv_setFastPay on a new ISevenDaysService$Client does the decoding.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_setFastPay();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Hands prot a g built from the name "setFastPay", the byte 1 and 0, before the argument
    // struct itself.
    prot.a(new g("setFastPay", (byte)1, 0));
    ISevenDaysService$setFastPay_args args = new ISevenDaysService$setFastPay_args();
    args.setRequest(this.request);
    args.write(prot);
  }
}
