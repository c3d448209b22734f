/*
 * Reads and writes a getVoucher_result field by field, each behind a header, storing only the
 * success list, whose Voucher elements read and write themselves. Both directions call validate:
 * read after its loop, write before any output.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class ISevenDaysService$getVoucher_result$getVoucher_resultStandardScheme extends c<ISevenDaysService$getVoucher_result> {

    public void read(h iprot, ISevenDaysService$getVoucher_result struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        // Headers are read until one whose b is 0; c is matched against id 0, the id
        // SUCCESS_FIELD_DESC also carries.
        if (schemeField.b == 0) { // STOP
          break;
        }
        switch (schemeField.c) {
          case 0: // SUCCESS
            // A success header whose type byte is not 15 goes to k.a instead of being parsed,
            // leaving success unset, as do unknown ids.
            if (schemeField.b == 15) { // LIST
              {
                e _list10 = iprot.i();
                // Sized from the count in the list header, so a count of 0 still gives an empty
                // but set list.
                struct.success = new ArrayList<Voucher>(_list10.b);
                Voucher _elem11;
                for (int _i12 = 0; _i12 < _list10.b; ++_i12)
                {
                  _elem11 = new Voucher();
                  _elem11.read(iprot);
                  struct.success.add(_elem11);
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

    public void write(h oprot, ISevenDaysService$getVoucher_result struct) throws j {
      struct.validate();

      m_2 structDesc = ISevenDaysService$getVoucher_result.STRUCT_DESC;
      oprot.a();
      // An unset success writes no field, so a reader leaves it unset; an empty list is still
      // written, with size 0.
      if (struct.success != null) {
        oprot.a(ISevenDaysService$getVoucher_result.SUCCESS_FIELD_DESC);
        {
          // list of STRUCT elements
          oprot.a(new e((byte) 12, struct.success.size()));
          for (Voucher _iter13 : struct.success)
          {
            _iter13.write(oprot);
          }
        }
      }
      oprot.c();
      oprot.b();
    }

  }
