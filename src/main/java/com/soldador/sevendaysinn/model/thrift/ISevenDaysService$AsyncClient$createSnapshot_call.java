/*
 * Runs one asynchronous createSnapshot request, sending a Snapshot and reading back a String.
 * write_args wraps the Snapshot in ISevenDaysService$createSnapshot_args. getResult re-reads the
 * received frame from memory and passes it to the synchronous client's recv_createSnapshot.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;

public class ISevenDaysService$AsyncClient$createSnapshot_call extends f {
  private Snapshot snapshot;
  public ISevenDaysService$AsyncClient$createSnapshot_call(Snapshot snapshot, a<ISevenDaysService$AsyncClient$createSnapshot_call> resultHandler, b client, j protocolFactory, org.apache.thrift.transport.TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.snapshot = snapshot;
  }

  @Override
  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("createSnapshot", (byte) 1, 0));
    ISevenDaysService$createSnapshot_args args = new ISevenDaysService$createSnapshot_args();
    args.setSnapshot(snapshot);
    args.write(prot);
  }

  /**
   * The String comes straight from recv_createSnapshot; this method neither checks it nor
   * substitutes a default. It throws IllegalStateException if the reply has not been read yet.
   */
  public String getResult() throws org.apache.thrift.d_2 {
    if (getState() != org.apache.thrift.a.h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    org.apache.thrift.transport.TMemoryInputTransport memoryTransport = new org.apache.thrift.transport.TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_createSnapshot();
  }
}
