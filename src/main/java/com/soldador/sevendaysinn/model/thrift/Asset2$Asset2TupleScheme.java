/*
 * Encodes an Asset2 compactly: a 13-bit mask of which fields are set, followed by only those
 * values, in field order and without descriptors. Reading takes the mask back and fills just the
 * flagged fields, marking each one set. Nothing in the stream names a field, so write and read
 * must agree exactly on bit positions and value order. Both methods cast the protocol to n, so any
 * other protocol class fails with ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class Asset2$Asset2TupleScheme extends d<Asset2> {

    @Override
    public void write(h prot, Asset2 struct) throws j {
        n oprot = (n) prot;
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
        if (struct.isSetVoucherMax()) {
            optionals.set(4);
        }
        if (struct.isSetVoucherUnavailableReason()) {
            optionals.set(5);
        }
        if (struct.isSetCanUseRefundCoupon()) {
            optionals.set(6);
        }
        if (struct.isSetRefundCouponAmount()) {
            optionals.set(7);
        }
        if (struct.isSetCanUseRefundCouponAmount()) {
            optionals.set(8);
        }
        if (struct.isSetRefundCouponMsgCode()) {
            optionals.set(9);
        }
        if (struct.isSetRefundCouponMsg()) {
            optionals.set(10);
        }
        if (struct.isSetStoredValue()) {
            optionals.set(11);
        }
        if (struct.isSetTotalTreasure()) {
            optionals.set(12);
        }
        // The width 13 must equal the width that read passes to iprot.b(13), and it covers all
        // thirteen fields.
        oprot.a(optionals, 13);
        // Unlike the standard scheme, an unset primitive is not written at all, so it stays unset
        // after a round trip.
        if (struct.isSetPoint()) {
            oprot.a(struct.point);
        }
        if (struct.isSetVoucherAmount()) {
            oprot.a(struct.voucherAmount);
        }
        if (struct.isSetVoucherValue()) {
            oprot.a(struct.voucherValue);
        }
        // Only the list size precedes the elements. No element type goes out; the reader supplies
        // that itself.
        if (struct.isSetVoucher()) {
            oprot.a(struct.voucher.size());
            for (Voucher _iter13 : struct.voucher) {
                _iter13.write(oprot);
            }
        }
        if (struct.isSetVoucherMax()) {
            oprot.a(struct.voucherMax);
        }
        if (struct.isSetVoucherUnavailableReason()) {
            oprot.a(struct.voucherUnavailableReason);
        }
        if (struct.isSetCanUseRefundCoupon()) {
            oprot.a(struct.canUseRefundCoupon);
        }
        if (struct.isSetRefundCouponAmount()) {
            oprot.a(struct.refundCouponAmount);
        }
        if (struct.isSetCanUseRefundCouponAmount()) {
            oprot.a(struct.canUseRefundCouponAmount);
        }
        if (struct.isSetRefundCouponMsgCode()) {
            oprot.a(struct.refundCouponMsgCode);
        }
        if (struct.isSetRefundCouponMsg()) {
            oprot.a(struct.refundCouponMsg);
        }
        if (struct.isSetStoredValue()) {
            oprot.a(struct.storedValue);
        }
        if (struct.isSetTotalTreasure()) {
            oprot.a(struct.totalTreasure);
        }
    }

    @Override
    public void read(h prot, Asset2 struct) throws j {
        n iprot = (n) prot;
        BitSet incoming = iprot.b(13);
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
            // Only the count comes from the stream. The element code 12 is fixed here to match the
            // Voucher elements the writer sent, and a negative count makes the ArrayList
            // constructor throw.
            e _list14 = new e((byte) 12, iprot.n());
            struct.voucher = new ArrayList<Voucher>(_list14.b);
            for (int _i15 = 0; _i15 < _list14.b; ++_i15) {
                Voucher _elem16 = new Voucher();
                _elem16.read(iprot);
                struct.voucher.add(_elem16);
            }
            struct.setVoucherIsSet(true);
        }
        if (incoming.get(4)) {
            struct.voucherMax = iprot.n();
            struct.setVoucherMaxIsSet(true);
        }
        if (incoming.get(5)) {
            struct.voucherUnavailableReason = iprot.q();
            struct.setVoucherUnavailableReasonIsSet(true);
        }
        if (incoming.get(6)) {
            struct.canUseRefundCoupon = iprot.k();
            struct.setCanUseRefundCouponIsSet(true);
        }
        if (incoming.get(7)) {
            struct.refundCouponAmount = iprot.n();
            struct.setRefundCouponAmountIsSet(true);
        }
        if (incoming.get(8)) {
            struct.canUseRefundCouponAmount = iprot.n();
            struct.setCanUseRefundCouponAmountIsSet(true);
        }
        if (incoming.get(9)) {
            struct.refundCouponMsgCode = iprot.n();
            struct.setRefundCouponMsgCodeIsSet(true);
        }
        if (incoming.get(10)) {
            struct.refundCouponMsg = iprot.q();
            struct.setRefundCouponMsgIsSet(true);
        }
        if (incoming.get(11)) {
            struct.storedValue = iprot.p();
            struct.setStoredValueIsSet(true);
        }
        if (incoming.get(12)) {
            struct.totalTreasure = iprot.n();
            struct.setTotalTreasureIsSet(true);
        }
    }
}
