/*
 * Sends getRefundCoupon with a MemberInfoRequest and turns the reply into a List of RefundCoupon.
 * The request kept at construction is set on a new args record in write_args, which writes it
 * after the method header. getResult rebuilds an input protocol from the frame buffer and returns
 * what recv_getRefundCoupon reads.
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

public class ISevenDaysService$AsyncClient$getRefundCoupon_call extends f {
  private MemberInfoRequest request;

  public ISevenDaysService$AsyncClient$getRefundCoupon_call(MemberInfoRequest request, a<ISevenDaysService$AsyncClient$getRefundCoupon_call> callback, b asyncClient, j protocolFactory, TNonblockingTransport transport)
  {
    super(asyncClient, protocolFactory, transport, callback, false);
    this.request = request;
  }

  public List<RefundCoupon> getResult()
    throws d_2
  {
    // Calling before RESPONSE_READ throws IllegalStateException, so the result is read only after
    // the whole reply has arrived.
    if (getState() != h.RESPONSE_READ)
      throw new IllegalStateException("Method call not finished!");
    TMemoryInputTransport memoryTransport = new TMemoryInputTransport(getFrameBuffer().array());
    org.apache.thrift.c.h inputProtocol = this.client.getProtocolFactory().a(memoryTransport);
    return new ISevenDaysService$Client(inputProtocol).recv_getRefundCoupon();
  }

  @Override
  public void write_args(org.apache.thrift.c.h protocol)
    throws org.apache.thrift.j
  {
    protocol.a(new g("getRefundCoupon", (byte)1, 0));
    ISevenDaysService$getRefundCoupon_args args = new ISevenDaysService$getRefundCoupon_args();
    args.setRequest(this.request);
    args.write(protocol);
  }
}
