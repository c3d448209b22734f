/*
 * Sends a user action string as one asynchronous userActionAnalyse call. The constructor keeps the
 * string, and write_args sets it on userActionAnalyse_args and serializes it. getResult returns
 * the boolean reply once the call state equals h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$userActionAnalyse_call extends f {
  /**
   * Passed through unchanged; write_args sets it on the args struct as given.
   */
  private String userAction;
  public ISevenDaysService$AsyncClient$userActionAnalyse_call(String userAction, a<ISevenDaysService$AsyncClient$userActionAnalyse_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.userAction = userAction;
  }

  /**
   * Throws IllegalStateException before the reply arrives. After that it decodes the reply bytes
   * with recv_userActionAnalyse.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_userActionAnalyse();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Starts with a g naming "userActionAnalyse", with the byte 1 and 0, before the struct.
    prot.a(new g("userActionAnalyse", (byte)1, 0));
    ISevenDaysService$userActionAnalyse_args args = new ISevenDaysService$userActionAnalyse_args();
    args.setUserAction(this.userAction);
    args.write(prot);
  }
}
