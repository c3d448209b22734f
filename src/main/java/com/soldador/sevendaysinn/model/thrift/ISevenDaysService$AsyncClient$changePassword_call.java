/*
 * Performs one asynchronous changePassword exchange: a ModifyRequest goes out and a boolean comes
 * back. Construction only stores the request and passes the rest to the superclass. Serialization
 * happens in write_args and decoding in getResult.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$changePassword_call extends f {
  private ModifyRequest request;
  public ISevenDaysService$AsyncClient$changePassword_call(ModifyRequest request, a<ISevenDaysService$AsyncClient$changePassword_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.request = request;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("changePassword", (byte) 1, 0));
    ISevenDaysService$changePassword_args args = new ISevenDaysService$changePassword_args();
    args.setRequest(request);
    args.write(prot);
  }

  public boolean getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    // getFrameBuffer().array() exposes the bytes of the received reply. TMemoryInputTransport then
    // serves them to the object made by the client's own protocol factory.
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_changePassword();
  }
}
