/*
 * Reads and writes a Voucher field by field, each tagged with its id and type code. read
 * dispatches on the id and checks the type code against Voucher's field descriptors, while write
 * emits the descriptors and values in id order.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class Voucher$VoucherStandardScheme extends c<Voucher> {

    @Override
    public void read(h iprot, Voucher struct) throws j {
      d schemeField;
      iprot.e();
      // Nothing is cleared before the loop, so fields missing from the input keep the values and
      // set flags the struct already had.
      while (true)
      {
        schemeField = iprot.g();
        // type 0 marks the end of the struct
        if (schemeField.b == 0) { 
          break;
        }
        // An id outside 1 to 4, or a known id whose type code does not match, is handed to k.a
        // with that type code instead of being stored. The expected codes are 10 for the two
        // longs, 4 for value and 11 for notice.
        switch (schemeField.c) {
          case 1: // VOUCHER_ID
            if (schemeField.b == 10) {
              struct.voucherId = iprot.o();
              struct.setVoucherIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 2: // VALUE
            if (schemeField.b == 4) {
              struct.value = iprot.p();
              struct.setValueIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 3: // END_TIME
            if (schemeField.b == 10) {
              struct.endTime = iprot.o();
              struct.setEndTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 4: // NOTICE
            if (schemeField.b == 11) {
              struct.notice = iprot.q();
              struct.setNoticeIsSet(true);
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

    @Override
    public void write(h oprot, Voucher struct) throws j {
      // All three numeric fields are written even when unset. Notice is written only when non-null.
      struct.validate();

      oprot.a();
      oprot.a(Voucher.VOUCHER_ID_FIELD_DESC);
      oprot.a(struct.voucherId);
      oprot.a(Voucher.VALUE_FIELD_DESC);
      oprot.a(struct.value);
      oprot.a(Voucher.END_TIME_FIELD_DESC);
      oprot.a(struct.endTime);
      if (struct.notice != null) {
        oprot.a(Voucher.NOTICE_FIELD_DESC);
        oprot.a(struct.notice);
      }
      oprot.c();
      oprot.b();
    }

  }
