/*
 * Reads and writes an Asset field by field, each value tagged with its field id and a type code.
 * read loops over incoming fields until the type-0 end field, stores each field whose type code
 * matches what Asset's field descriptors declare, and sets that field's isset state. Mismatched or
 * unknown fields are handed to k.a. write emits every primitive field and the non-null list and
 * string fields, framed by struct-level calls on oprot. read calls Asset.validate after decoding
 * and write calls it before encoding.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

/**
 * Has no fields of its own, so all state lives in the Asset passed to each call and one instance
 * can serve any number of structs.
 */
class Asset$AssetStandardScheme extends c<Asset> {

    /**
     * Decodes into the given Asset without clearing it first, so a field absent from the input
     * keeps its prior value and isset state; a field id that appears twice is stored twice, and
     * the later value wins.
     */
    public void read(h iprot, Asset struct) throws j {
        d schemeField;
        iprot.e();
        while (true) {
            schemeField = iprot.g();
            // type 0 marks the end of the struct
            if (schemeField.b == 0) {
                break;
            }
            // Cases are keyed by field id, not by position, so the input may list fields in any
            // order; the case order here follows Asset$_Fields, where voucherValue (id 8) sits
            // between ids 2 and 3.
            switch (schemeField.c) {
                case 1: // POINT
                    // The expected type code for each id is the one in Asset's matching field
                    // descriptor: POINT_FIELD_DESC carries 8, so a point arriving with any other
                    // code is not stored and isSetPoint is unchanged.
                    if (schemeField.b == 8) {
                        struct.point = iprot.n();
                        struct.setPointIsSet(true);
                    } else {
                        // Handled the same way as an unknown id in the default branch, and nothing
                        // on struct changes for this field.
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 2: // VOUCHER_AMOUNT
                    if (schemeField.b == 8) {
                        struct.voucherAmount = iprot.n();
                        struct.setVoucherAmountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 8: // VOUCHER_VALUE
                    if (schemeField.b == 4) {
                        struct.voucherValue = iprot.p();
                        struct.setVoucherValueIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 3: // VOUCHER
                    if (schemeField.b == 15) {
                        {
                            // The element count comes from list.b and also sets the initial
                            // capacity; the header's element type is not checked against Voucher
                            // here.
                            e list = iprot.i();
                            struct.voucher = new ArrayList<>(list.b);
                            Voucher element;
                            // Each element is a whole nested struct that Voucher.read takes from
                            // the same iprot, so the loop must run exactly list.b times to leave
                            // iprot at the next field; a count of 0 gives an empty, non-null list,
                            // which still counts as set.
                            for (int i = 0; i < list.b; ++i) {
                                element = new Voucher();
                                element.read(iprot);
                                struct.voucher.add(element);
                            }
                        }
                        // In Asset, setVoucherIsSet(true) changes nothing; the list being non-null
                        // is what makes isSetVoucher true.
                        struct.setVoucherIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 4: // REFUND_COUPON_AMOUNT
                    if (schemeField.b == 8) {
                        struct.refundCouponAmount = iprot.n();
                        struct.setRefundCouponAmountIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 9: // REFUND_COUPON_VALUE
                    if (schemeField.b == 4) {
                        struct.refundCouponValue = iprot.p();
                        struct.setRefundCouponValueIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 5: // REFUND_COUPON
                    if (schemeField.b == 15) {
                        {
                            e list = iprot.i();
                            struct.refundCoupon = new ArrayList<>(list.b);
                            RefundCoupon element;
                            for (int i = 0; i < list.b; ++i) {
                                element = new RefundCoupon();
                                element.read(iprot);
                                struct.refundCoupon.add(element);
                            }
                        }
                        struct.setRefundCouponIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 6: // STORED_VALUE
                    if (schemeField.b == 4) {
                        struct.storedValue = iprot.p();
                        struct.setStoredValueIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 7: // TOTAL_TREASURE
                    if (schemeField.b == 8) {
                        struct.totalTreasure = iprot.n();
                        struct.setTotalTreasureIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 10: // VOUCHER_MAX
                    if (schemeField.b == 8) {
                        struct.voucherMax = iprot.n();
                        struct.setVoucherMaxIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 11: // VOUCHER_UNAVAILABLE_REASON
                    if (schemeField.b == 11) {
                        struct.voucherUnavailableReason = iprot.q();
                        struct.setVoucherUnavailableReasonIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 12: // REFUND_COUPON_MAX
                    if (schemeField.b == 8) {
                        struct.refundCouponMax = iprot.n();
                        struct.setRefundCouponMaxIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 13: // REFUND_COUPON_UNAVAILABLE_REASON
                    if (schemeField.b == 11) {
                        struct.refundCouponUnavailableReason = iprot.q();
                        struct.setRefundCouponUnavailableReasonIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                case 14: // IS_CAN_USE_POINT
                    if (schemeField.b == 2) {
                        struct.isCanUsePoint = iprot.k();
                        struct.setIsCanUsePointIsSet(true);
                    } else {
                        k.a(iprot, schemeField.b);
                    }
                    break;
                // Any id outside 1 to 14 lands here and is passed to k.a with its type code.
                default:
                    k.a(iprot, schemeField.b);
            }
        }
        iprot.f();

        // Asset.validate has an empty body, so this call rejects nothing.
        struct.validate();
    }

    /**
     * Emits fields in ascending id order from 1 to 14, which differs from the order of the read
     * switch and Asset$_Fields, where voucherValue (8) and refundCouponValue (9) come earlier.
     */
    public void write(h oprot, Asset struct) throws j {
        struct.validate();

        oprot.a();
        // Primitives are written whatever their isset bit says: an Asset whose point was never set
        // still sends point 0, and reading it back marks point as set.
        oprot.a(Asset.POINT_FIELD_DESC);
        oprot.a(struct.point);
        oprot.a(Asset.VOUCHER_AMOUNT_FIELD_DESC);
        oprot.a(struct.voucherAmount);
        // A null list or string is left out entirely, so on the reading side that field keeps its
        // prior value rather than becoming null.
        if (struct.voucher != null) {
            oprot.a(Asset.VOUCHER_FIELD_DESC);
            // The list header carries element type 12 and the list size, and each Voucher then
            // writes itself through oprot.
            oprot.a(new e((byte) 12, struct.voucher.size()));
            for (Voucher element : struct.voucher) {
                element.write(oprot);
            }
        }
        oprot.a(Asset.REFUND_COUPON_AMOUNT_FIELD_DESC);
        oprot.a(struct.refundCouponAmount);
        if (struct.refundCoupon != null) {
            oprot.a(Asset.REFUND_COUPON_FIELD_DESC);
            oprot.a(new e((byte) 12, struct.refundCoupon.size()));
            for (RefundCoupon element : struct.refundCoupon) {
                element.write(oprot);
            }
        }
        oprot.a(Asset.STORED_VALUE_FIELD_DESC);
        oprot.a(struct.storedValue);
        oprot.a(Asset.TOTAL_TREASURE_FIELD_DESC);
        oprot.a(struct.totalTreasure);
        oprot.a(Asset.VOUCHER_VALUE_FIELD_DESC);
        oprot.a(struct.voucherValue);
        oprot.a(Asset.REFUND_COUPON_VALUE_FIELD_DESC);
        oprot.a(struct.refundCouponValue);
        oprot.a(Asset.VOUCHER_MAX_FIELD_DESC);
        oprot.a(struct.voucherMax);
        if (struct.voucherUnavailableReason != null) {
            oprot.a(Asset.VOUCHER_UNAVAILABLE_REASON_FIELD_DESC);
            oprot.a(struct.voucherUnavailableReason);
        }
        oprot.a(Asset.REFUND_COUPON_MAX_FIELD_DESC);
        oprot.a(struct.refundCouponMax);
        if (struct.refundCouponUnavailableReason != null) {
            oprot.a(Asset.REFUND_COUPON_UNAVAILABLE_REASON_FIELD_DESC);
            oprot.a(struct.refundCouponUnavailableReason);
        }
        oprot.a(Asset.IS_CAN_USE_POINT_FIELD_DESC);
        oprot.a(struct.isCanUsePoint);
        oprot.c();
        oprot.b();
    }

}
