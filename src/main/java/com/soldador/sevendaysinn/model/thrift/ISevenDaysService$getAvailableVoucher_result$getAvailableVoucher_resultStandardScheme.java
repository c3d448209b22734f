/*
 * Reads and writes a getAvailableVoucher_result field by field through the protocol h, filling or
 * emitting its success list of Voucher objects. read loops over field headers until one has type
 * 0, stores the list only when both id and type match, and validates the struct after reading;
 * write validates first and emits the list only when it is non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

@SuppressWarnings({"unchecked", "serial", "rawtypes", "unused"})
class ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultStandardScheme extends c<ISevenDaysService$getAvailableVoucher_result>
{
	public void read(h iprot, ISevenDaysService$getAvailableVoucher_result struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      if (schemeField.b == 0) { // end of fields
          break;
      }
      switch (schemeField.c) {
        case 0: // SUCCESS
          // A SUCCESS field of any other type is not stored; it goes with its type to k.a, just as
          // fields with unknown ids do.
          if (schemeField.b == 15) { // list
            {
              e _list0 = iprot.i();
              // Sized from the header's count, so a count of zero leaves success as an empty list
              // that is still marked set.
              struct.success = new ArrayList<Voucher>(_list0.b);
              for (int _i1 = 0; _i1 < _list0.b; ++_i1)
              {
                Voucher _elem2;
                _elem2 = new Voucher();
                _elem2.read(iprot);
                struct.success.add(_elem2);
              }
            }
            struct.setSuccessIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
          break;
        default:
          k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    struct.validate();
  }

  public void write(h oprot, ISevenDaysService$getAvailableVoucher_result struct) throws j {
    struct.validate();

    oprot.a();
    if (struct.success != null) {
      oprot.a(ISevenDaysService$getAvailableVoucher_result.SUCCESS_FIELD_DESC);
      {
        oprot.a(new e((byte) 12, struct.success.size()));
        for (Voucher _iter3 : struct.success)
        {
          _iter3.write(oprot);
        }
      }
    }
    oprot.c();
    oprot.b();
  }

}
