/*
 * Sends an activity id and a ShareChannel as one asynchronous shareRecord call. Both values are
 * kept from the constructor and copied into shareRecord_args in write_args. getResult returns the
 * boolean reply once the call state is h.RESPONSE_READ.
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

public class ISevenDaysService$AsyncClient$shareRecord_call extends f {
  /**
   * Primitive int, so it is always written, including the value 0.
   */
  private int activityId;
  private ShareChannel channel;
  public ISevenDaysService$AsyncClient$shareRecord_call(int activityId, ShareChannel channel, a<ISevenDaysService$AsyncClient$shareRecord_call> resultHandler, b client, j protocolFactory, TNonblockingTransport transport) {
    super(client, protocolFactory, transport, resultHandler, false);
    this.activityId = activityId;
    this.channel = channel;
  }

  /**
   * Throws IllegalStateException until the reply is read. It then decodes the reply with
   * recv_shareRecord over a memory transport.
   */
  public boolean getResult() throws d_2 {
    if (getState() != h.RESPONSE_READ) {
      throw new IllegalStateException("Method call not finished!");
    }
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h prot = client.getProtocolFactory().a(memoryTransport);
    return (new ISevenDaysService$Client(prot)).recv_shareRecord();
  }

  public void write_args(org.apache.thrift.c.h prot) throws org.apache.thrift.j {
    prot.a(new g("shareRecord", (byte)1, 0));
    ISevenDaysService$shareRecord_args args = new ISevenDaysService$shareRecord_args();
    // Both fields are set on the struct before args.write serializes it.
    args.setActivityId(this.activityId);
    args.setChannel(this.channel);
    args.write(prot);
  }
}
