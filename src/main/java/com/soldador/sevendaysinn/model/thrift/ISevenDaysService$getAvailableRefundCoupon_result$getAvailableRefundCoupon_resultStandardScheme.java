/*
 * Serializes a getAvailableRefundCoupon_result one field at a time. read pulls values from
 * iprot.g() until one has b equal to 0, and dispatches the rest on c. It fills success only for id
 * 0 with the byte 15 that SUCCESS_FIELD_DESC carries, and passes anything else to k.a. write emits
 * success only when the list is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.h;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultStandardScheme extends c<ISevenDaysService$getAvailableRefundCoupon_result> {

public void read(h iprot, ISevenDaysService$getAvailableRefundCoupon_result struct) throws j {
  org.apache.thrift.c.d schemeField;
  iprot.e();
  while (true)
  {
    schemeField = iprot.g();
    // A b of 0 ends the loop; every other value is matched on c against the ids in the _Fields
    // enum, where SUCCESS is 0.
    if (schemeField.b == 0) { 
      break;
    }
    switch (schemeField.c) {
      case 0: // SUCCESS
        // An id of 0 with any other byte is passed to k.a instead of being parsed as a list, so
        // success stays as it was.
        if (schemeField.b == 15) {
          {
            org.apache.thrift.c.e _list328 = iprot.i();
            // The b read from iprot.i() both sizes the ArrayList and bounds the loop; with a count
            // of 0, success becomes an empty list, which still counts as set.
            struct.success = new ArrayList<RefundCoupon>(_list328.b);
            RefundCoupon _elem329;
            for (int _i330 = 0; _i330 < _list328.b; ++_i330)
            {
              _elem329 = new RefundCoupon();
              _elem329.read(iprot);
              struct.success.add(_elem329);
            }
          }
          struct.setSuccessIsSet(true);
        } else { 
          org.apache.thrift.c.k.a(iprot, schemeField.b);
        }
        break;
      default:
        org.apache.thrift.c.k.a(iprot, schemeField.b);
    }
  }
  iprot.f();
  struct.validate();
}

public void write(h oprot, ISevenDaysService$getAvailableRefundCoupon_result struct) throws j {
  struct.validate();

  oprot.a();
  // A null list skips the field entirely, so a reader of this output leaves success unset.
  if (struct.success != null) {
    oprot.a(ISevenDaysService$getAvailableRefundCoupon_result.SUCCESS_FIELD_DESC);
    {
      oprot.a(new org.apache.thrift.c.e((byte) 12, struct.success.size()));
      for (RefundCoupon _iter331 : struct.success)
      {
        _iter331.write(oprot);
      }
    }
  }
  oprot.c();
  oprot.b();
}

}
