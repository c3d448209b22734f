/*
 * Sends a Member as one asynchronous signUp call and returns a Credential. The constructor stores
 * the member. write_args wraps it in signUp_args, and getResult decodes the reply after the state
 * reaches h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$signUp_call extends f {
  /**
   * Copied into signUp_args each time write_args runs.
   */
  private Member member;
  public ISevenDaysService$AsyncClient$signUp_call(Member member, a<ISevenDaysService$AsyncClient$signUp_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.member = member;
  }

  /**
   * Fails with IllegalStateException before the reply is read. Afterwards it returns the
   * Credential that recv_signUp decodes from the frame buffer's array.
   */
  public Credential getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_signUp();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Passes prot a g naming "signUp", with the byte 1 and 0, before the argument struct.
    prot.a(new g("signUp", (byte)1, 0));
    ISevenDaysService$signUp_args args = new ISevenDaysService$signUp_args();
    args.setMember(this.member);
    args.write(prot);
  }
}
