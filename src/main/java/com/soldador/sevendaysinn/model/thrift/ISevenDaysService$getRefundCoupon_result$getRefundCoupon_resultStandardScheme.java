/*
 * Reads and writes the refund-coupon result one field at a time, using headers that carry a type
 * code and an id. read loops over headers until it meets type 0. It fills success from a list of
 * RefundCoupon entries when id 0 arrives with type 15, and hands every other header to k.a. write
 * emits the success list only when it is non-null, and each coupon writes itself. The read loop
 * and the write order must agree on id 0 and type 15.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon_result$getRefundCoupon_resultStandardScheme
  extends c<ISevenDaysService$getRefundCoupon_result>
{
  public void read(h protocol, ISevenDaysService$getRefundCoupon_result result)
    throws j
  {
    protocol.e();
    for (;;)
    {
      d field = protocol.g();
      // field type 0 marks the end of the struct
      if (field.b == 0) {
        break;
      }
      // The cases follow the ids in _Fields, so only 0, the success field, is decoded here.
      switch (field.c)
      {
      // Unknown ids are passed to k.a with their type code instead of raising an error.
      default: 
        k.a(protocol, field.b);
        break;
      case 0: 
        // field type 15 is a list
        if (field.b == 15)
        {
          e listHeader = protocol.i();
          // The list is presized from the header count. A count of 0 still leaves success as a
          // non-null empty list, so isSetSuccess reports true.
          result.success = new ArrayList(listHeader.b);
          for (int i = 0; i < listHeader.b; i++)
          {
            RefundCoupon coupon = new RefundCoupon();
            coupon.read(protocol);
            result.success.add(coupon);
          }
          result.setSuccessIsSet(true);
        }
        else
        {
          k.a(protocol, field.b);
        }
        break;
      }
    }
    protocol.f();
    result.validate();
  }
  
  public void write(h protocol, ISevenDaysService$getRefundCoupon_result result)
    throws j
  {
    result.validate();
    m_2 structDesc = ISevenDaysService$getRefundCoupon_result.STRUCT_DESC;
    protocol.a();
    // A null list writes no id-0 entry at all, so a reader leaves success null.
    if (result.success != null)
    {
      protocol.a(ISevenDaysService$getRefundCoupon_result.SUCCESS_FIELD_DESC);
      // Element type 12 is the struct code; the count is the list's current size.
      protocol.a(new e((byte)12, result.success.size()));
      Iterator iterator = result.success.iterator();
      while (iterator.hasNext())
      {
        RefundCoupon coupon = (RefundCoupon)iterator.next();
        coupon.write(protocol);
      }
    }
    protocol.c();
    protocol.b();
  }
}
