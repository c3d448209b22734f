/*
 * Sends getRefundCoupon2 with a MemberInfoRequest and decodes the reply into a List of
 * RefundCoupon2. It takes the same input type as getRefundCoupon but writes a different method
 * name and reads the reply through recv_getRefundCoupon2, so the two must not be swapped.
 * getResult works only once the state is RESPONSE_READ.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.List;

import org.apache.thrift.a.a;
import org.apache.thrift.a.b;
import org.apache.thrift.a.f;
import org.apache.thrift.a.h;
import org.apache.thrift.c.g;
import org.apache.thrift.c.j;
import org.apache.thrift.d_2;
import org.apache.thrift.transport.TMemoryInputTransport;
import org.apache.thrift.transport.TNonblockingTransport;

public class ISevenDaysService$AsyncClient$getRefundCoupon2_call extends f {
  private MemberInfoRequest request;

  public ISevenDaysService$AsyncClient$getRefundCoupon2_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getRefundCoupon2_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<RefundCoupon2> getResult()
    throws d_2
  {
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getRefundCoupon2();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    // This name string, written ahead of the same MemberInfoRequest argument type, is what differs
    // from the getRefundCoupon call.
    protocol.a(new g("getRefundCoupon2", (byte)1, 0));
    ISevenDaysService$getRefundCoupon2_args args = new ISevenDaysService$getRefundCoupon2_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
