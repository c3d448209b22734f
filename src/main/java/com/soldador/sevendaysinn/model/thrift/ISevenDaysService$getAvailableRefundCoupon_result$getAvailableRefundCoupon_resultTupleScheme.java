/*
 * Serializes the result in a compact layout with no per-field ids: a one-bit BitSet says whether
 * success follows, then come the element count and each RefundCoupon. write and read must keep
 * this same order, since nothing in the stream names the field.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.h;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultTupleScheme extends org.apache.thrift.d.d<ISevenDaysService$getAvailableRefundCoupon_result> {

@Override
public void write(h prot, ISevenDaysService$getAvailableRefundCoupon_result struct) throws j {
  org.apache.thrift.c.n oprot = (org.apache.thrift.c.n) prot;
  BitSet optionals = new BitSet();
  if (struct.isSetSuccess()) {
    optionals.set(0);
  }
  // Bit 0 is set for any non-null list, so an empty list still sends its count of 0.
  oprot.a(optionals, 1);
  if (struct.isSetSuccess()) {
    {
      oprot.a(struct.success.size());
      for (RefundCoupon _iter332 : struct.success)
      {
        _iter332.write(oprot);
      }
    }
  }
}

@Override
public void read(h prot, ISevenDaysService$getAvailableRefundCoupon_result struct) throws j {
  org.apache.thrift.c.n iprot = (org.apache.thrift.c.n) prot;
  BitSet incoming = iprot.b(1);
  // When bit 0 is clear, success is left as it was, which is null on a freshly built result.
  if (incoming.get(0)) {
    {
      org.apache.thrift.c.e _list333 = new org.apache.thrift.c.e((byte) 12, iprot.n());
      struct.success = new ArrayList<RefundCoupon>(_list333.b);
      RefundCoupon _elem334;
      for (int _i335 = 0; _i335 < _list333.b; ++_i335)
      {
        _elem334 = new RefundCoupon();
        _elem334.read(iprot);
        struct.success.add(_elem334);
      }
    }
    struct.setSuccessIsSet(true);
  }
}
}
