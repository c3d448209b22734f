/*
 * Reads and writes a RefundCoupon2 field by field, with each value tagged by its descriptor, and
 * is used when RefundCoupon2.read and write pick this scheme for the protocol. read loops over
 * incoming field headers and matches each one by id and type code against the eight fields. For
 * each match it stores the value and flags the field as set, then calls validate once the loop
 * ends. write calls validate first, then emits the descriptors held on RefundCoupon2 in id order,
 * each followed by its value. The ids and type codes in both methods must stay in step with the
 * descriptor constants and with _Fields.
 */
package com.soldador.sevendaysinn.model.thrift;

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

/**
 * Instances come from RefundCoupon2StandardSchemeFactory.getScheme, a new one per call.
 */
class RefundCoupon2$RefundCoupon2StandardScheme extends c<RefundCoupon2> {
    RefundCoupon2$RefundCoupon2StandardScheme() {
    }

    /**
     * The struct is filled in place, and fields absent from the input keep the values and flags
     * they already had, so reading into a reused object can mix old and new values.
     */
    public void read(h iprot, RefundCoupon2 struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A header whose type byte is 0 ends the loop, and its field id is never looked at.
            if (schemeField.b == (byte) 0) {
                break;
            }
            switch (schemeField.c) {
                case (short) 1:
                    // Id 1 is accepted only with type code 10, the code
                    // REFUND_COUPON_ID_FIELD_DESC declares; with any other code the header goes to
                    // k.a along with that code, and the field and its flag stay untouched.
                    if (schemeField.b == (byte) 10) {
                        struct.refundCouponId = iprot.o();
                        struct.setRefundCouponIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 2:
                    if (schemeField.b == (byte) 4) {
                        struct.value = iprot.p();
                        struct.setValueIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 3:
                    if (schemeField.b == (byte) 10) {
                        struct.startTime = iprot.o();
                        struct.setStartTimeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 4:
                    if (schemeField.b == (byte) 10) {
                        struct.endTime = iprot.o();
                        struct.setEndTimeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 5:
                    if (schemeField.b == (byte) 11) {
                        struct.remark = iprot.q();
                        struct.setRemarkIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 6:
                    if (schemeField.b == (byte) 11) {
                        struct.specRemark = iprot.q();
                        struct.setSpecRemarkIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 7:
                    if (schemeField.b == (byte) 8) {
                        struct.type = iprot.n();
                        struct.setTypeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                case (short) 8:
                    if (schemeField.b == (byte) 10) {
                        struct.transTime = iprot.o();
                        struct.setTransTimeIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                // Ids outside 1 to 8 are handed to k.a the same way, so an unknown field does not
                // end the loop.
                default:
                    k.a(iprot, schemeField.b);
                    break;
            }
        }
        iprot.f();
        // validate has an empty body, so no required-field check happens here.
        struct.validate();
    }

    public void write(h oprot, RefundCoupon2 struct) throws j {
        struct.validate();
        m_2 structDesc = RefundCoupon2.STRUCT_DESC;
        oprot.a();
        oprot.a(RefundCoupon2.REFUND_COUPON_ID_FIELD_DESC);
        // Primitive fields are written whatever their set flag says, so an unset id goes out as
        // its stored value (0 after clear) and the reader then marks it set.
        oprot.a(struct.refundCouponId);
        oprot.a(RefundCoupon2.VALUE_FIELD_DESC);
        oprot.a(struct.value);
        oprot.a(RefundCoupon2.START_TIME_FIELD_DESC);
        oprot.a(struct.startTime);
        oprot.a(RefundCoupon2.END_TIME_FIELD_DESC);
        oprot.a(struct.endTime);
        // The Strings are written only when non-null, because for them null is the unset state;
        // with no header in the stream, the reader's field stays as it was.
        if (struct.remark != null) {
            oprot.a(RefundCoupon2.REMARK_FIELD_DESC);
            oprot.a(struct.remark);
        }
        if (struct.specRemark != null) {
            oprot.a(RefundCoupon2.SPEC_REMARK_FIELD_DESC);
            oprot.a(struct.specRemark);
        }
        oprot.a(RefundCoupon2.TYPE_FIELD_DESC);
        oprot.a(struct.type);
        oprot.a(RefundCoupon2.TRANS_TIME_FIELD_DESC);
        oprot.a(struct.transTime);
        oprot.c();
        oprot.b();
    }
}
