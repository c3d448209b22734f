/*
 * Carries one asynchronous sendVerificationCode call and extends f. It stores a Signature, writes
 * it as a sendVerificationCode_args struct in write_args, and turns the reply into a boolean
 * through getResult. getResult is usable only after the state reaches h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$sendVerificationCode_call extends f {
  /**
   * Read only by write_args, which sets it on a new args struct for each write.
   */
  private Signature signature;
  public ISevenDaysService$AsyncClient$sendVerificationCode_call(Signature signature, a<ISevenDaysService$AsyncClient$sendVerificationCode_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.signature = signature;
  }

  /**
   * Guards on the call state, wraps the reply buffer in a memory transport, and delegates decoding
   * to recv_sendVerificationCode.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    // TMemoryInputTransport reads straight from the frame buffer's backing array.
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_sendVerificationCode();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("sendVerificationCode", (byte)1, 0));
    ISevenDaysService$sendVerificationCode_args args = new ISevenDaysService$sendVerificationCode_args();
    args.setSignature(this.signature);
    args.write(prot);
  }
}
