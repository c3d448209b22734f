/*
 * Sends a getMemberInfo request with no caller-supplied input over a non-blocking transport and
 * turns the reply into a Member. The superclass is given the client, protocol factory, transport
 * and callback. write_args serialises the request, and getResult decodes the reply bytes once the
 * state is RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$getMemberInfo_call extends f {
  public ISevenDaysService$AsyncClient$getMemberInfo_call(a<ISevenDaysService$AsyncClient$getMemberInfo_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
  }

  public Member getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    // Each call wraps the frame buffer's array in a fresh memory transport, so nothing is cached
    // between calls and a repeated call decodes the same bytes again.
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getMemberInfo();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getMemberInfo", (byte)1, 0));
    ISevenDaysService$getMemberInfo_args args = new ISevenDaysService$getMemberInfo_args();
    args.write(protocol);
  }
}
