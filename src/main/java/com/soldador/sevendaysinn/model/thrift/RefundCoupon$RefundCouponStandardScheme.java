/*
 * Encodes and decodes RefundCoupon field by field. read pulls entries from iprot.g() until one has
 * type 0, dispatches on its c against the ids 1–5 of RefundCoupon$_Fields, and stores a value only
 * when the entry's type equals the byte in that field's FIELD_DESC constant, setting the field's
 * flag as it goes; any other entry is passed to k.a with its type. write passes each FIELD_DESC
 * constant to oprot followed by that field's value, in id order. read calls validate after its
 * loop, and write calls it before passing anything.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class RefundCoupon$RefundCouponStandardScheme extends c<RefundCoupon> {

    @Override
    public void read(h iprot, RefundCoupon struct) throws j {
      d schemeField;
      iprot.e();
      while (true)
      {
        schemeField = iprot.g();
        // type 0 marks the end of the struct
        if (schemeField.b == 0) { 
          break;
        }
        // Entries may come in any order, and a field absent from the input keeps the value and
        // flag the struct already had, since nothing is cleared first.
        switch (schemeField.c) {
          case 1: // REFUND_COUPON_ID
            // Example: an entry with c 1 and type 4 fails this test against the 10 in
            // REFUND_COUPON_ID_FIELD_DESC, so it goes to k.a and refundCouponId stays untouched.
            if (schemeField.b == 10) {
              struct.refundCouponId = iprot.o();
              struct.setRefundCouponIdIsSet(true);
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
          case 3: // START_TIME
            if (schemeField.b == 10) {
              struct.startTime = iprot.o();
              struct.setStartTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 4: // END_TIME
            if (schemeField.b == 10) {
              struct.endTime = iprot.o();
              struct.setEndTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 5: // NOTICE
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
    public void write(h oprot, RefundCoupon struct) throws j {
      struct.validate();

      oprot.a();
      // The four primitive fields are passed whatever their flags say, so an unset id is still
      // sent with its current value; notice is left out only when null.
      oprot.a(RefundCoupon.REFUND_COUPON_ID_FIELD_DESC);
      oprot.a(struct.refundCouponId);
      oprot.a(RefundCoupon.VALUE_FIELD_DESC);
      oprot.a(struct.value);
      oprot.a(RefundCoupon.START_TIME_FIELD_DESC);
      oprot.a(struct.startTime);
      oprot.a(RefundCoupon.END_TIME_FIELD_DESC);
      oprot.a(struct.endTime);
      if (struct.notice != null) {
        oprot.a(RefundCoupon.NOTICE_FIELD_DESC);
        oprot.a(struct.notice);
      }
      oprot.c();
      oprot.b();
    }

  }
