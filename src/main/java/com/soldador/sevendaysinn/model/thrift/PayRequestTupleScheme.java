/*
 * Writes a PayRequest compactly: first a 13-bit set saying which fields are present, then only
 * those values in id order, with no per-field descriptors. The reader takes the same 13 bits and
 * reads exactly the flagged values in the same order, so the order of checks in write and read
 * must stay identical. Unlike the standard scheme, it honours the flags of primitive fields and
 * does not call validate.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class PayRequestTupleScheme extends d<PayRequest> {
    PayRequestTupleScheme() {
    }

    public void write(h prot, PayRequest struct) throws j {
        // The cast requires the protocol to be an n; any other protocol type throws
        // ClassCastException.
        n oprot = (n) prot;
        // Bit i stands for field id i + 1. For example, with only memberId and hotelId set, bits 0
        // and 6 are set and just those two values follow.
        BitSet optionals = new BitSet();
        if (struct.isSetMemberId()) {
            optionals.set(0);
        }
        if (struct.isSetReservationId()) {
            optionals.set(1);
        }
        if (struct.isSetVoucherConsumption()) {
            optionals.set(2);
        }
        if (struct.isSetRefundCouponConsumption()) {
            optionals.set(3);
        }
        if (struct.isSetStoredValue()) {
            optionals.set(4);
        }
        if (struct.isSetFastpayAmount()) {
            optionals.set(5);
        }
        if (struct.isSetHotelId()) {
            optionals.set(6);
        }
        if (struct.isSetAlipayAmount()) {
            optionals.set(7);
        }
        if (struct.isSetAlipayCallbackUrl()) {
            optionals.set(8);
        }
        if (struct.isSetCreditCardAmount()) {
            optionals.set(9);
        }
        if (struct.isSetCreditCard()) {
            optionals.set(10);
        }
        if (struct.isSetTotalPrice()) {
            optionals.set(11);
        }
        if (struct.isSetCheapPrice()) {
            optionals.set(12);
        }
        // The 13 here must match iprot.b(13) in read; adding a field means raising both.
        oprot.a(optionals, 13);
        if (struct.isSetMemberId()) {
            oprot.a(struct.memberId);
        }
        if (struct.isSetReservationId()) {
            oprot.a(struct.reservationId);
        }
        if (struct.isSetVoucherConsumption()) {
            // The element count is written first, so read knows how many elements follow.
            oprot.a(struct.voucherConsumption.size());
            for (VoucherConsumption _iter37 : struct.voucherConsumption) {
                _iter37.write(oprot);
            }
        }
        if (struct.isSetRefundCouponConsumption()) {
            oprot.a(struct.refundCouponConsumption.size());
            for (RefundCouponConsumption _iter38 : struct.refundCouponConsumption) {
                _iter38.write(oprot);
            }
        }
        if (struct.isSetStoredValue()) {
            oprot.a(struct.storedValue);
        }
        if (struct.isSetFastpayAmount()) {
            oprot.a(struct.fastpayAmount);
        }
        if (struct.isSetHotelId()) {
            oprot.a(struct.hotelId);
        }
        if (struct.isSetAlipayAmount()) {
            oprot.a(struct.alipayAmount);
        }
        if (struct.isSetAlipayCallbackUrl()) {
            oprot.a(struct.alipayCallbackUrl);
        }
        if (struct.isSetCreditCardAmount()) {
            oprot.a(struct.creditCardAmount);
        }
        if (struct.isSetCreditCard()) {
            struct.creditCard.write(oprot);
        }
        if (struct.isSetTotalPrice()) {
            oprot.a(struct.totalPrice);
        }
        if (struct.isSetCheapPrice()) {
            oprot.a(struct.cheapPrice);
        }
    }

    public void read(h prot, PayRequest struct) throws j {
        n iprot = (n) prot;
        // Fields whose bit is clear are left untouched on struct and keep any value they already
        // held.
        BitSet incoming = iprot.b(13);
        if (incoming.get(0)) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
        }
        if (incoming.get(1)) {
            struct.reservationId = iprot.o();
            struct.setReservationIdIsSet(true);
        }
        if (incoming.get(2)) {
            VoucherConsumption _elem39;
            // Element code 12 is supplied locally, because the tuple stream carries only the
            // count, which is read here through iprot.n().
            e _list36 = new e((byte) 12, iprot.n());
            struct.voucherConsumption = new ArrayList<VoucherConsumption>(_list36.b);
            for (int _i40 = 0; _i40 < _list36.b; ++_i40) {
                _elem39 = new VoucherConsumption();
                _elem39.read(iprot);
                struct.voucherConsumption.add(_elem39);
            }
            struct.setVoucherConsumptionIsSet(true);
        }
        if (incoming.get(3)) {
            RefundCouponConsumption _elem41;
            e _list38 = new e((byte) 12, iprot.n());
            struct.refundCouponConsumption = new ArrayList<RefundCouponConsumption>(_list38.b);
            for (int _i42 = 0; _i42 < _list38.b; ++_i42) {
                _elem41 = new RefundCouponConsumption();
                _elem41.read(iprot);
                struct.refundCouponConsumption.add(_elem41);
            }
            struct.setRefundCouponConsumptionIsSet(true);
        }
        if (incoming.get(4)) {
            struct.storedValue = iprot.p();
            struct.setStoredValueIsSet(true);
        }
        if (incoming.get(5)) {
            struct.fastpayAmount = iprot.p();
            struct.setFastpayAmountIsSet(true);
        }
        if (incoming.get(6)) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
        }
        if (incoming.get(7)) {
            struct.alipayAmount = iprot.p();
            struct.setAlipayAmountIsSet(true);
        }
        if (incoming.get(8)) {
            struct.alipayCallbackUrl = iprot.q();
            struct.setAlipayCallbackUrlIsSet(true);
        }
        if (incoming.get(9)) {
            struct.creditCardAmount = iprot.p();
            struct.setCreditCardAmountIsSet(true);
        }
        if (incoming.get(10)) {
            struct.creditCard = new CreditCard();
            struct.creditCard.read(iprot);
            struct.setCreditCardIsSet(true);
        }
        if (incoming.get(11)) {
            struct.totalPrice = iprot.p();
            struct.setTotalPriceIsSet(true);
        }
        if (incoming.get(12)) {
            struct.cheapPrice = iprot.p();
            struct.setCheapPriceIsSet(true);
        }
    }
}
