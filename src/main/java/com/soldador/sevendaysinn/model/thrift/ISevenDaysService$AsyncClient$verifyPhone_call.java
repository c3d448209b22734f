/*
 * Sends a ModifyRequest as one asynchronous verifyPhone call. write_args wraps the stored request
 * in verifyPhone_args. getResult converts the reply into a boolean, but only after the call state
 * becomes h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$verifyPhone_call extends f {
  /**
   * Held until write_args copies it into the argument struct.
   */
  private ModifyRequest request;
  public ISevenDaysService$AsyncClient$verifyPhone_call(ModifyRequest request, a<ISevenDaysService$AsyncClient$verifyPhone_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  /**
   * Refuses with IllegalStateException until the response is read. It then decodes the reply
   * through recv_verifyPhone on a new ISevenDaysService$Client.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_verifyPhone();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Passes prot a g built from "verifyPhone", the byte 1 and 0, ahead of the argument struct.
    prot.a(new g("verifyPhone", (byte)1, 0));
    ISevenDaysService$verifyPhone_args args = new ISevenDaysService$verifyPhone_args();
    args.setRequest(this.request);
    args.write(prot);
  }
}
