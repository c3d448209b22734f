/*
 * Encodes an Asset as a compact tuple for the scheme Asset registers under
 * org.apache.thrift.d.d.class: a 14-bit presence mask, then only the values whose bit is on, with
 * no field ids or type codes. write builds the mask from the isSet methods and emits values in bit
 * order. read gets the mask from iprot.b(14) and decodes values in that same order. A bit index is
 * a position in this sequence, not a field id, so the two methods must keep identical order or
 * every later value is misread. Neither method calls validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

/**
 * Both methods cast prot to n, so a protocol that is not an n fails with ClassCastException before
 * anything is written or read.
 */
class Asset$AssetTupleScheme extends d<Asset> {

    @Override
    public void write(h prot, Asset struct) throws j {
        n oprot = (n) prot;
        // Bit i stands for the i-th field in Asset$_Fields order: point is 0, voucherValue (id 8)
        // is 2, voucher (id 3) is 3, and isCanUsePoint is 13.
        BitSet optionals = new BitSet();
        if (struct.isSetPoint()) {
            optionals.set(0);
        }
        if (struct.isSetVoucherAmount()) {
            optionals.set(1);
        }
        if (struct.isSetVoucherValue()) {
            optionals.set(2);
        }
        if (struct.isSetVoucher()) {
            optionals.set(3);
        }
        if (struct.isSetRefundCouponAmount()) {
            optionals.set(4);
        }
        if (struct.isSetRefundCouponValue()) {
            optionals.set(5);
        }
        if (struct.isSetRefundCoupon()) {
            optionals.set(6);
        }
        if (struct.isSetStoredValue()) {
            optionals.set(7);
        }
        if (struct.isSetTotalTreasure()) {
            optionals.set(8);
        }
        if (struct.isSetVoucherMax()) {
            optionals.set(9);
        }
        if (struct.isSetVoucherUnavailableReason()) {
            optionals.set(10);
        }
        if (struct.isSetRefundCouponMax()) {
            optionals.set(11);
        }
        if (struct.isSetRefundCouponUnavailableReason()) {
            optionals.set(12);
        }
        if (struct.isSetIsCanUsePoint()) {
            optionals.set(13);
        }
        // Example: if only point and isCanUsePoint are set, bits 0 and 13 are on, and the mask is
        // followed by just an int and a boolean.
        oprot.a(optionals, 14);
        // Unlike the standard scheme, an unset primitive is not sent, so its unset state survives
        // a round trip.
        if (struct.isSetPoint()) {
            oprot.a(struct.point);
        }
        if (struct.isSetVoucherAmount()) {
            oprot.a(struct.voucherAmount);
        }
        if (struct.isSetVoucherValue()) {
            oprot.a(struct.voucherValue);
        }
        if (struct.isSetVoucher()) {
            // Only the element count comes before the elements; the element type is implied, and
            // the reader rebuilds the header with type 12.
            oprot.a(struct.voucher.size());
            for (Voucher element : struct.voucher) {
                element.write(oprot);
            }
        }
        if (struct.isSetRefundCouponAmount()) {
            oprot.a(struct.refundCouponAmount);
        }
        if (struct.isSetRefundCouponValue()) {
            oprot.a(struct.refundCouponValue);
        }
        if (struct.isSetRefundCoupon()) {
            oprot.a(struct.refundCoupon.size());
            for (RefundCoupon element : struct.refundCoupon) {
                element.write(oprot);
            }
        }
        if (struct.isSetStoredValue()) {
            oprot.a(struct.storedValue);
        }
        if (struct.isSetTotalTreasure()) {
            oprot.a(struct.totalTreasure);
        }
        if (struct.isSetVoucherMax()) {
            oprot.a(struct.voucherMax);
        }
        if (struct.isSetVoucherUnavailableReason()) {
            oprot.a(struct.voucherUnavailableReason);
        }
        if (struct.isSetRefundCouponMax()) {
            oprot.a(struct.refundCouponMax);
        }
        if (struct.isSetRefundCouponUnavailableReason()) {
            oprot.a(struct.refundCouponUnavailableReason);
        }
        if (struct.isSetIsCanUsePoint()) {
            oprot.a(struct.isCanUsePoint);
        }
    }

    @Override
    public void read(h prot, Asset struct) throws j {
        n iprot = (n) prot;
        // Fields whose bit is off keep their existing values on struct, because nothing here
        // clears the struct first.
        BitSet incoming = iprot.b(14);
        if (incoming.get(0)) {
            struct.point = iprot.n();
            struct.setPointIsSet(true);
        }
        if (incoming.get(1)) {
            struct.voucherAmount = iprot.n();
            struct.setVoucherAmountIsSet(true);
        }
        if (incoming.get(2)) {
            struct.voucherValue = iprot.p();
            struct.setVoucherValueIsSet(true);
        }
        if (incoming.get(3)) {
            {
                // The header is rebuilt locally from the count returned by iprot.n(); a negative
                // count makes new ArrayList throw IllegalArgumentException before the loop runs.
                e list = new e((byte) 12, iprot.n());
                struct.voucher = new ArrayList<>(list.b);
                Voucher element;
                for (int i = 0; i < list.b; ++i) {
                    element = new Voucher();
                    element.read(iprot);
                    struct.voucher.add(element);
                }
            }
            struct.setVoucherIsSet(true);
        }
        if (incoming.get(4)) {
            struct.refundCouponAmount = iprot.n();
            struct.setRefundCouponAmountIsSet(true);
        }
        if (incoming.get(5)) {
            struct.refundCouponValue = iprot.p();
            struct.setRefundCouponValueIsSet(true);
        }
        if (incoming.get(6)) {
            {
                e list = new e((byte) 12, iprot.n());
                struct.refundCoupon = new ArrayList<>(list.b);
                RefundCoupon element;
                for (int i = 0; i < list.b; ++i) {
                    element = new RefundCoupon();
                    element.read(iprot);
                    struct.refundCoupon.add(element);
                }
            }
            struct.setRefundCouponIsSet(true);
        }
        if (incoming.get(7)) {
            struct.storedValue = iprot.p();
            struct.setStoredValueIsSet(true);
        }
        if (incoming.get(8)) {
            struct.totalTreasure = iprot.n();
            struct.setTotalTreasureIsSet(true);
        }
        if (incoming.get(9)) {
            struct.voucherMax = iprot.n();
            struct.setVoucherMaxIsSet(true);
        }
        if (incoming.get(10)) {
            struct.voucherUnavailableReason = iprot.q();
            struct.setVoucherUnavailableReasonIsSet(true);
        }
        if (incoming.get(11)) {
            struct.refundCouponMax = iprot.n();
            struct.setRefundCouponMaxIsSet(true);
        }
        if (incoming.get(12)) {
            struct.refundCouponUnavailableReason = iprot.q();
            struct.setRefundCouponUnavailableReasonIsSet(true);
        }
        if (incoming.get(13)) {
            struct.isCanUsePoint = iprot.k();
            struct.setIsCanUsePointIsSet(true);
        }
    }

}
