/*
 * Carries one asynchronous Startup request. The ClientInfo captured at construction is written out
 * by write_args, and once the reply has been read, getResult decodes it into a ServerInfo. The
 * resultHandler, client, protocolFactory and transport go straight to the superclass constructor.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$Startup_call extends f {
  private ClientInfo clientInfo;
  public ISevenDaysService$AsyncClient$Startup_call(ClientInfo clientInfo, a<ISevenDaysService$AsyncClient$Startup_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.clientInfo = clientInfo;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("Startup", (byte) 1, 0));
    ISevenDaysService$Startup_args args = new ISevenDaysService$Startup_args();
    args.setClientInfo(clientInfo);
    args.write(prot);
  }

  public ServerInfo getResult() throws org.apache.thrift.d_2 {
    // Calling this before the response has been read throws IllegalStateException instead of
    // parsing a partial or empty frame buffer.
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    // A throwaway synchronous client over the in-memory reply bytes reuses recv_Startup to decode
    // them into a ServerInfo.
    return (new ISevenDaysService$Client(prot)).recv_Startup();
  }
}
