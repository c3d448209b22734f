/*
 * Sends a RemoteNotificationRequest as one asynchronous setRemoteNotification call. write_args
 * places the stored request in setRemoteNotification_args and writes it to the given protocol.
 * When the call state is h.RESPONSE_READ, getResult rereads the reply and returns a boolean.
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

public class ISevenDaysService$AsyncClient$setRemoteNotification_call extends f {
  /**
   * Held between construction and write_args, which sets it on the args struct.
   */
  private RemoteNotificationRequest request;
  public ISevenDaysService$AsyncClient$setRemoteNotification_call(RemoteNotificationRequest request, a<ISevenDaysService$AsyncClient$setRemoteNotification_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  /**
   * Only valid after the response is read; earlier calls throw IllegalStateException. It returns
   * what recv_setRemoteNotification decodes from the frame buffer.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_setRemoteNotification();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    // Writes a g carrying "setRemoteNotification", the byte 1 and 0 before the argument fields.
    prot.a(new g("setRemoteNotification", (byte)1, 0));
    ISevenDaysService$setRemoteNotification_args args = new ISevenDaysService$setRemoteNotification_args();
    args.setRequest(this.request);
    args.write(prot);
  }
}
