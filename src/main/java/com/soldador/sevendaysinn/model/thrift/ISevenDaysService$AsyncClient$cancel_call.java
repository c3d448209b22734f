/*
 * Carries one asynchronous cancel request built from a ReservationRequest and yields a boolean
 * once the reply has been read. The request is kept until write_args serializes it inside
 * ISevenDaysService$cancel_args.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$cancel_call extends f {
  private ReservationRequest request;
  public ISevenDaysService$AsyncClient$cancel_call(ReservationRequest request, a<ISevenDaysService$AsyncClient$cancel_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("cancel", (byte) 1, 0));
    ISevenDaysService$cancel_args args = new ISevenDaysService$cancel_args();
    args.setRequest(request);
    args.write(prot);
  }

  public boolean getResult() throws org.apache.thrift.d_2 {
    // Throws IllegalStateException in every state except RESPONSE_READ, so the decode below only
    // ever sees a finished reply.
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    // recv_cancel on the synchronous client supplies the boolean.
    return (new ISevenDaysService$Client(prot)).recv_cancel();
  }
}
