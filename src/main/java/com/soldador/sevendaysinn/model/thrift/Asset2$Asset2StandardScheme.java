/*
 * Reads and writes an Asset2 field by field, each value preceded by its field descriptor;
 * Asset2.read and Asset2.write reach this through Asset2$Asset2StandardSchemeFactory. Reading
 * loops over incoming fields until one carries type code 0. It stores each field whose id and type
 * code both match, and marks that field set. Writing always emits the ten primitive fields, but
 * emits the Voucher list and the two strings only when they are non-null. Both directions call
 * Asset2.validate, which has no checks.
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

class Asset2$Asset2StandardScheme extends c<Asset2> {

    /**
     * Fields absent from the stream keep their current values and isset flags, so a caller wanting
     * only what was sent should pass a new or cleared Asset2.
     */
    @Override
    public void read(h iprot, Asset2 struct) throws j {
        d schemeField;

        iprot.e();
        // The loop has no fixed count. It handles one field per pass and ends only when a field
        // arrives with type code 0.
        while (true) {
            schemeField = iprot.g();
            if (schemeField.b == 0) {
                break;
            }

            // Dispatch is on the field id (schemeField.c). Each case also checks the type code
            // (schemeField.b) against the code the matching FIELD_DESC in Asset2 declares, for
            // example 8 for point. On a mismatch the field goes to k.a and the struct is left
            // untouched.
            switch (schemeField.c) {
                case 1: /* POINT */
                    if (schemeField.b == 8) {
                        struct.point = iprot.n();
                        struct.setPointIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2: /* VOUCHER_AMOUNT */
                    if (schemeField.b == 8) {
                        struct.voucherAmount = iprot.n();
                        struct.setVoucherAmountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3: /* VOUCHER_VALUE */
                    // voucherValue and storedValue are the two double fields, and their
                    // descriptors carry code 4.
                    if (schemeField.b == 4) {
                        struct.voucherValue = iprot.p();
                        struct.setVoucherValueIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4: /* VOUCHER */
                    if (schemeField.b == 15) {
                        // The count in the list header (_list0.b) presizes the ArrayList and
                        // bounds the loop. A count of 0 gives an empty but non-null list, which
                        // counts as set. A negative count makes the ArrayList constructor throw
                        // IllegalArgumentException.
                        e _list0 = iprot.i();
                        struct.voucher = new ArrayList<Voucher>(_list0.b);
                        for (int _i1 = 0; _i1 < _list0.b; ++_i1) {
                            Voucher _elem2 = new Voucher();
                            // Each element is a new Voucher whose read is given the same protocol,
                            // so elements are taken off the stream in list order.
                            _elem2.read(iprot);
                            struct.voucher.add(_elem2);
                        }
                        // The list counts as set once it is non-null, so passing true here changes
                        // nothing; the assignment above already did the work.
                        struct.setVoucherIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 5: /* VOUCHER_MAX */
                    if (schemeField.b == 8) {
                        struct.voucherMax = iprot.n();
                        struct.setVoucherMaxIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 6: /* VOUCHER_UNAVAILABLE_REASON */
                    // Code 11 is the one both string descriptors carry. A string read here
                    // replaces any earlier value.
                    if (schemeField.b == 11) {
                        struct.voucherUnavailableReason = iprot.q();
                        struct.setVoucherUnavailableReasonIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 7: /* CAN_USE_REFUND_COUPON */
                    // canUseRefundCoupon is the only boolean field, and its descriptor carries
                    // code 2.
                    if (schemeField.b == 2) {
                        struct.canUseRefundCoupon = iprot.k();
                        struct.setCanUseRefundCouponIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 8: /* REFUND_COUPON_AMOUNT */
                    if (schemeField.b == 8) {
                        struct.refundCouponAmount = iprot.n();
                        struct.setRefundCouponAmountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 9: /* CAN_USE_REFUND_COUPON_AMOUNT */
                    if (schemeField.b == 8) {
                        struct.canUseRefundCouponAmount = iprot.n();
                        struct.setCanUseRefundCouponAmountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 10: /* REFUND_COUPON_MSG_CODE */
                    if (schemeField.b == 8) {
                        struct.refundCouponMsgCode = iprot.n();
                        struct.setRefundCouponMsgCodeIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 11: /* REFUND_COUPON_MSG */
                    if (schemeField.b == 11) {
                        struct.refundCouponMsg = iprot.q();
                        struct.setRefundCouponMsgIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 12: /* STORED_VALUE */
                    if (schemeField.b == 4) {
                        struct.storedValue = iprot.p();
                        struct.setStoredValueIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 13: /* TOTAL_TREASURE */
                    if (schemeField.b == 8) {
                        struct.totalTreasure = iprot.n();
                        struct.setTotalTreasureIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Ids outside 1 to 13 go to k.a the same way a type mismatch does, so an unknown
                // id does not end the loop.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();
        // validate runs after every read, but it has no checks, so no combination of present or
        // absent fields fails here.
        struct.validate();
    }

    /**
     * Fields go out in id order, 1 to 13. The primitives are written whatever their isset flags
     * say, so when this scheme reads the output back it marks all ten as set. voucher,
     * voucherUnavailableReason and refundCouponMsg are skipped when null and so come back null.
     */
    @Override
    public void write(h oprot, Asset2 struct) throws j {
        struct.validate();

        m_2 structDesc = Asset2.STRUCT_DESC;
        oprot.a();
        oprot.a(Asset2.POINT_FIELD_DESC);
        oprot.a(struct.point);
        oprot.a(Asset2.VOUCHER_AMOUNT_FIELD_DESC);
        oprot.a(struct.voucherAmount);
        oprot.a(Asset2.VOUCHER_VALUE_FIELD_DESC);
        oprot.a(struct.voucherValue);
        if (struct.voucher != null) {
            oprot.a(Asset2.VOUCHER_FIELD_DESC);
            // The list header carries element code 12 and the size taken at this moment, then
            // write is called on each Voucher with the same protocol. The list must not change
            // during the loop, or the written count will not match the elements.
            oprot.a(new e((byte) 12, struct.voucher.size()));
            for (Voucher _iter3 : struct.voucher) {
                _iter3.write(oprot);
            }
        }
        oprot.a(Asset2.VOUCHER_MAX_FIELD_DESC);
        oprot.a(struct.voucherMax);
        if (struct.voucherUnavailableReason != null) {
            oprot.a(Asset2.VOUCHER_UNAVAILABLE_REASON_FIELD_DESC);
            oprot.a(struct.voucherUnavailableReason);
        }
        oprot.a(Asset2.CAN_USE_REFUND_COUPON_FIELD_DESC);
        oprot.a(struct.canUseRefundCoupon);
        oprot.a(Asset2.REFUND_COUPON_AMOUNT_FIELD_DESC);
        oprot.a(struct.refundCouponAmount);
        oprot.a(Asset2.CAN_USE_REFUND_COUPON_AMOUNT_FIELD_DESC);
        oprot.a(struct.canUseRefundCouponAmount);
        oprot.a(Asset2.REFUND_COUPON_MSG_CODE_FIELD_DESC);
        oprot.a(struct.refundCouponMsgCode);
        if (struct.refundCouponMsg != null) {
            oprot.a(Asset2.REFUND_COUPON_MSG_FIELD_DESC);
            oprot.a(struct.refundCouponMsg);
        }
        oprot.a(Asset2.STORED_VALUE_FIELD_DESC);
        oprot.a(struct.storedValue);
        oprot.a(Asset2.TOTAL_TREASURE_FIELD_DESC);
        oprot.a(struct.totalTreasure);
        oprot.c();
        oprot.b();
    }

}
