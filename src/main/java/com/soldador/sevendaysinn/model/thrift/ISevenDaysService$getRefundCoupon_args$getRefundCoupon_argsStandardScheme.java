/*
 * Reads and writes getRefundCoupon_args field by field. read loops over field headers until one
 * has b equal to 0; it fills request for id 1 when b is 12 and passes anything else to k.a. write
 * emits request only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsStandardScheme
  extends c<ISevenDaysService$getRefundCoupon_args>
{
  public void read(h iprot, ISevenDaysService$getRefundCoupon_args struct)
    throws j
  {
    iprot.e();
    for (;;)
    {
      d field = iprot.g();
      if (field.b == 0) {
        break;
      }
      switch (field.c)
      {
      case 1: 
        if (field.b == 12)
        {
          struct.request = new MemberInfoRequest();
          struct.request.read(iprot);
          struct.setRequestIsSet(true);
        }
        else
        {
          k.a(iprot, field.b);
        }
        break;
      default: 
        k.a(iprot, field.b);
      }
    }
    iprot.f();
    // Validation runs only after the whole struct has been read, so the nested request is checked
    // once it is complete.
    struct.validate();
  }
  
  public void write(h oprot, ISevenDaysService$getRefundCoupon_args struct)
    throws j
  {
    struct.validate();
    m_2 structDesc = ISevenDaysService$getRefundCoupon_args.STRUCT_DESC;
    oprot.a();
    if (struct.request != null)
    {
      oprot.a(ISevenDaysService$getRefundCoupon_args.REQUEST_FIELD_DESC);
      struct.request.write(oprot);
    }
    oprot.c();
    oprot.b();
  }
}
