/*
 * Builds ISevenDaysService$AsyncClient instances that share one clientManager and protocolFactory,
 * pairing them with a nonblocking transport the caller supplies for each client.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.b;
import org.apache.thrift.a.c;
import org.apache.thrift.c.j;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$Factory {
  private c clientManager;
  private j protocolFactory;
  public ISevenDaysService$AsyncClient$Factory(c clientManager, j protocolFactory) {
    this.clientManager = clientManager;
    this.protocolFactory = protocolFactory;
  }
  /**
   * The argument order differs from this class's constructor: the protocol factory goes first,
   * then the manager, then the transport.
   */
  public ISevenDaysService$AsyncClient getAsyncClient(org.apache.thrift.transport.TNonblockingTransport transport) {
    return new ISevenDaysService$AsyncClient(protocolFactory, clientManager, transport);
  }
  // Same client, typed as the library's base async client.
  public b getAsyncClient_2(TNonblockingTransport transport) {
    return getAsyncClient(transport);
  }
}
