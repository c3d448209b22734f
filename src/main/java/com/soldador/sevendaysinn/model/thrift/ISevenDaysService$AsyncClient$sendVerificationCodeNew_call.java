/*
 * Carries one asynchronous sendVerificationCodeNew call and extends f. The constructor keeps the
 * Signature. write_args later copies it into a sendVerificationCodeNew_args struct. getResult
 * decodes the reply into a MsgInfo, and only once the call's state is h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$sendVerificationCodeNew_call extends f {
  /**
   * Kept only until write_args copies it into the outgoing argument struct.
   */
  private Signature signature;
  public ISevenDaysService$AsyncClient$sendVerificationCodeNew_call(Signature signature, a<ISevenDaysService$AsyncClient$sendVerificationCodeNew_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.signature = signature;
  }

  /**
   * Throws IllegalStateException until the response has been read. After that it rereads the
   * buffered reply bytes and lets recv_sendVerificationCodeNew on a fresh ISevenDaysService$Client
   * decode them.
   */
  public MsgInfo getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    // The protocol comes from the client's own factory, not from the protocolFactory argument
    // given to the constructor.
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_sendVerificationCodeNew();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("sendVerificationCodeNew", (byte)1, 0));
    ISevenDaysService$sendVerificationCodeNew_args args = new ISevenDaysService$sendVerificationCodeNew_args();
    args.setSignature(this.signature);
    args.write(prot);
  }
}
