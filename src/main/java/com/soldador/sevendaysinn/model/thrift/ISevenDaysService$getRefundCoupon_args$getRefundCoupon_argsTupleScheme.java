/*
 * Compact encoding for getRefundCoupon_args: write sends a one-bit BitSet saying whether request
 * follows, and read uses that same bit to decide whether to read a MemberInfoRequest, so both
 * sides must agree that bit 0 means request.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsTupleScheme
  extends d<ISevenDaysService$getRefundCoupon_args>
{
  public void write(h prot, ISevenDaysService$getRefundCoupon_args struct)
    throws j
  {
    n oprot = (n)prot;
    BitSet optionals = new BitSet();
    if (struct.isSetRequest()) {
      optionals.set(0);
    }
    oprot.a(optionals, 1);
    if (struct.isSetRequest()) {
      struct.request.write(oprot);
    }
  }
  
  /**
   * Unlike the standard scheme, this path never calls validate.
   */
  public void read(h prot, ISevenDaysService$getRefundCoupon_args struct)
    throws j
  {
    n iprot = (n)prot;
    BitSet incoming = iprot.b(1);
    if (incoming.get(0))
    {
      struct.request = new MemberInfoRequest();
      struct.request.read(iprot);
      struct.setRequestIsSet(true);
    }
  }
}
