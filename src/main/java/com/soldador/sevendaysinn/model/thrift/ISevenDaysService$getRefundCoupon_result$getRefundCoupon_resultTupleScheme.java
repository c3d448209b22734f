/*
 * Reads and writes the refund-coupon result in a compact form with no per-field headers. write
 * sends a one-bit presence set, and then, only when success is non-null, the coupon count and each
 * coupon. read follows exactly that order, so both sides must be changed together.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultTupleScheme
  extends d<ISevenDaysService$getRefundCoupon_result>
{
  public void read(h protocol, ISevenDaysService$getRefundCoupon_result result)
    throws j
  {
    // If the protocol is not an n, the cast throws ClassCastException.
    n tuple = (n)protocol;
    if (tuple.b(1).get(0))
    {
      // Element type 12 is fixed here; only the count is read from the stream.
      e listHeader = new e((byte)12, tuple.n());
      result.success = new ArrayList(listHeader.b);
      for (int i = 0; i < listHeader.b; i++)
      {
        RefundCoupon coupon = new RefundCoupon();
        coupon.read(tuple);
        result.success.add(coupon);
      }
      result.setSuccessIsSet(true);
    }
  }
  
  public void write(h protocol, ISevenDaysService$getRefundCoupon_result result)
    throws j
  {
    n tuple = (n)protocol;
    BitSet optionals = new BitSet();
    if (result.isSetSuccess()) {
      optionals.set(0);
    }
    // Bit 0 stands for success. Its width of 1 must match b(1) in read.
    tuple.a(optionals, 1);
    if (result.isSetSuccess())
    {
      tuple.a(result.success.size());
      Iterator iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        RefundCoupon coupon = (RefundCoupon)iterator.next();
        coupon.write(tuple);
      }
    }
  }
}
