/*
 * Writes a PayRequest2 as a 12-bit presence set followed only by the values that are present, in
 * field-id order, with no field headers. The reader uses the same bit positions and the same
 * order, so any change to the order of one method must be made in the other as well. Unlike the
 * standard scheme, it uses the isset bits for primitives, so unset primitives are not written at
 * all. Neither method calls validate, and both cast the protocol to n, so a protocol of any other
 * type fails with a ClassCastException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.BitSet;

import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.n;
import org.apache.thrift.d.d;
import org.apache.thrift.j;

class PayRequest2TupleScheme extends d<PayRequest2> {

  @Override
  public void write(h prot, PayRequest2 struct) throws j {
    n oprot = (n) prot;
    // Bit index is the field id minus one. For example, a struct with only memberId and creditCard
    // set gets bits 0 and 10.
    BitSet optionals = new BitSet();
    if (struct.isSetMemberId()) {
      optionals.set(0);
    }
    if (struct.isSetReservationId()) {
      optionals.set(1);
    }
    if (struct.isSetHotelId()) {
      optionals.set(2);
    }
    if (struct.isSetTotalPrice()) {
      optionals.set(3);
    }
    if (struct.isSetVoucherConsumption()) {
      optionals.set(4);
    }
    if (struct.isSetStoredValue()) {
      optionals.set(5);
    }
    if (struct.isSetFastpayAmount()) {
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
    if (struct.isSetCheckCashCoupon()) {
      optionals.set(11);
    }
    // The width of 12 must match the 12 passed to b on the read side; otherwise the following
    // values are read out of step.
    oprot.a(optionals, 12);
    if (struct.isSetMemberId()) {
      oprot.a(struct.memberId);
    }
    if (struct.isSetReservationId()) {
      oprot.a(struct.reservationId);
    }
    if (struct.isSetHotelId()) {
      oprot.a(struct.hotelId);
    }
    if (struct.isSetTotalPrice()) {
      oprot.a(struct.totalPrice);
    }
    if (struct.isSetVoucherConsumption()) {
      {
        // Only the count is written before the elements, with no element type, because the reader
        // already knows it.
        oprot.a(struct.voucherConsumption.size());
        for (VoucherConsumption consumption : struct.voucherConsumption)
        {
          consumption.write(oprot);
        }
      }
    }
    if (struct.isSetStoredValue()) {
      oprot.a(struct.storedValue);
    }
    if (struct.isSetFastpayAmount()) {
      oprot.a(struct.fastpayAmount);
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
    if (struct.isSetCheckCashCoupon()) {
      oprot.a(struct.checkCashCoupon);
    }
  }

  @Override
  public void read(h prot, PayRequest2 struct) throws j {
    n iprot = (n) prot;
    // A field whose bit is clear is not touched, so reading into a reused struct leaves the
    // earlier value and bit of that field in place.
    BitSet incoming = iprot.b(12);
    if (incoming.get(0)) {
      struct.memberId = iprot.o();
      struct.setMemberIdIsSet(true);
    }
    if (incoming.get(1)) {
      struct.reservationId = iprot.o();
      struct.setReservationIdIsSet(true);
    }
    if (incoming.get(2)) {
      struct.hotelId = iprot.n();
      struct.setHotelIdIsSet(true);
    }
    if (incoming.get(3)) {
      struct.totalPrice = iprot.p();
      struct.setTotalPriceIsSet(true);
    }
    if (incoming.get(4)) {
      {
        // The element type is fixed here and the count comes from the stream, mirroring the
        // count-only header that write produces.
        e list = new e((byte) 12, iprot.n());
        struct.voucherConsumption = new ArrayList<VoucherConsumption>(list.b);
        for (int i = 0; i < list.b; ++i)
        {
          VoucherConsumption consumption;
          consumption = new VoucherConsumption();
          consumption.read(iprot);
          struct.voucherConsumption.add(consumption);
        }
      }
      struct.setVoucherConsumptionIsSet(true);
    }
    if (incoming.get(5)) {
      struct.storedValue = iprot.p();
      struct.setStoredValueIsSet(true);
    }
    if (incoming.get(6)) {
      struct.fastpayAmount = iprot.p();
      struct.setFastpayAmountIsSet(true);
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
      struct.checkCashCoupon = iprot.k();
      struct.setCheckCashCouponIsSet(true);
    }
  }
}
