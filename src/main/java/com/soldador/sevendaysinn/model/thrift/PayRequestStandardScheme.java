/*
 * Reads and writes a PayRequest field by field, with each value preceded by its field descriptor.
 * The reader loops over incoming field headers and dispatches on the id in schemeField.c. It
 * accepts a value only when the type code in schemeField.b matches the one the descriptor
 * declares, and passes anything else to k.a. The writer emits ids 1 to 13 in order: it always
 * writes the nine primitive fields, and writes the two lists, the URL and the card only when they
 * are non-null. Both directions call PayRequest.validate.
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

class PayRequestStandardScheme extends c<PayRequest> {
    PayRequestStandardScheme() {
    }

    /**
     * Fields already set on struct before the call keep their values unless the stream carries
     * them again; nothing is cleared here.
     */
    public void read(h iprot, PayRequest struct) throws j {
        iprot.e();
        while (true) {
            d schemeField = iprot.g();
            // A type code of 0 ends the loop. The reader's f() is called and validate runs before
            // returning, so the nested card is checked only after the whole struct has been read.
            if (schemeField.b == 0) {
                iprot.f();
                struct.validate();
                return;
            }
            // The case labels follow the ids in PayRequest$_Fields. A field that arrives twice
            // overwrites its first value.
            switch (schemeField.c) {
                case 1: {
                    // Only code 10, the code MEMBER_ID_FIELD_DESC declares, is accepted for id 1.
                    // A known id with a different code is handed to k.a just like an unknown id,
                    // and the field stays unset.
                    if (schemeField.b == 10) {
                        struct.memberId = iprot.o();
                        struct.setMemberIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 2: {
                    if (schemeField.b == 10) {
                        struct.reservationId = iprot.o();
                        struct.setReservationIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 3: {
                    if (schemeField.b == 15) {
                        // Builds a fresh list sized from the header's element count and reads each
                        // element with its own read method. Any previous list on struct is
                        // replaced.
                        e _list48 = iprot.i();
                        struct.voucherConsumption = new ArrayList<VoucherConsumption>(_list48.b);
                        for (int _i49 = 0; _i49 < _list48.b; ++_i49) {
                            VoucherConsumption _elem50;
                            _elem50 = new VoucherConsumption();
                            _elem50.read(iprot);
                            struct.voucherConsumption.add(_elem50);
                        }
                        // The non-null list already marks the field as set, so this call with true
                        // changes nothing.
                        struct.setVoucherConsumptionIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 4: {
                    if (schemeField.b == 15) {
                        e _list51 = iprot.i();
                        struct.refundCouponConsumption = new ArrayList<RefundCouponConsumption>(_list51.b);
                        for (int _i52 = 0; _i52 < _list51.b; ++_i52) {
                            RefundCouponConsumption _elem53;
                            _elem53 = new RefundCouponConsumption();
                            _elem53.read(iprot);
                            struct.refundCouponConsumption.add(_elem53);
                        }
                        struct.setRefundCouponConsumptionIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 5: {
                    if (schemeField.b == 4) {
                        struct.storedValue = iprot.p();
                        struct.setStoredValueIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 6: {
                    if (schemeField.b == 4) {
                        struct.fastpayAmount = iprot.p();
                        struct.setFastpayAmountIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 7: {
                    if (schemeField.b == 8) {
                        struct.hotelId = iprot.n();
                        struct.setHotelIdIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 8: {
                    if (schemeField.b == 4) {
                        struct.alipayAmount = iprot.p();
                        struct.setAlipayAmountIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 9: {
                    if (schemeField.b == 11) {
                        struct.alipayCallbackUrl = iprot.q();
                        struct.setAlipayCallbackUrlIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 10: {
                    if (schemeField.b == 4) {
                        struct.creditCardAmount = iprot.p();
                        struct.setCreditCardAmountIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 11: {
                    // A new CreditCard is created and read in place. Its own validate runs later,
                    // through struct.validate at the end of the struct.
                    if (schemeField.b == 12) {
                        struct.creditCard = new CreditCard();
                        struct.creditCard.read(iprot);
                        struct.setCreditCardIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 12: {
                    if (schemeField.b == 4) {
                        struct.totalPrice = iprot.p();
                        struct.setTotalPriceIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                case 13: {
                    if (schemeField.b == 4) {
                        struct.cheapPrice = iprot.p();
                        struct.setCheapPriceIsSet(true);
                        break;
                    }
                    k.a(iprot, schemeField.b);
                    break;
                }
                // An id outside 1 to 13 is passed to k.a with its type code, and the loop then
                // continues with the next header instead of stopping.
                default: {
                    k.a(iprot, schemeField.b);
                }
            }
        }
    }

    public void write(h oprot, PayRequest struct) throws j {
        // validate runs before anything is written, so its check on the card happens before any
        // output.
        struct.validate();
        m_2 structDesc = PayRequest.STRUCT_DESC;
        oprot.a();
        // Primitive fields are written even when their flag is clear. An unset memberId goes out
        // as 0, and the reader then marks it as set.
        oprot.a(PayRequest.MEMBER_ID_FIELD_DESC);
        oprot.a(struct.memberId);
        oprot.a(PayRequest.RESERVATION_ID_FIELD_DESC);
        oprot.a(struct.reservationId);
        // A null list, URL or card is left out entirely, so the reader leaves that field null.
        if (struct.voucherConsumption != null) {
            oprot.a(PayRequest.VOUCHER_CONSUMPTION_FIELD_DESC);
            // The list header carries element code 12 and the size, and the reader takes its loop
            // count from this size.
            oprot.a(new e((byte) 12, struct.voucherConsumption.size()));
            for (VoucherConsumption _iter54 : struct.voucherConsumption) {
                _iter54.write(oprot);
            }
        }
        if (struct.refundCouponConsumption != null) {
            oprot.a(PayRequest.REFUND_COUPON_CONSUMPTION_FIELD_DESC);
            oprot.a(new e((byte) 12, struct.refundCouponConsumption.size()));
            for (RefundCouponConsumption _iter55 : struct.refundCouponConsumption) {
                _iter55.write(oprot);
            }
        }
        oprot.a(PayRequest.STORED_VALUE_FIELD_DESC);
        oprot.a(struct.storedValue);
        oprot.a(PayRequest.FASTPAY_AMOUNT_FIELD_DESC);
        oprot.a(struct.fastpayAmount);
        oprot.a(PayRequest.HOTEL_ID_FIELD_DESC);
        oprot.a(struct.hotelId);
        oprot.a(PayRequest.ALIPAY_AMOUNT_FIELD_DESC);
        oprot.a(struct.alipayAmount);
        if (struct.alipayCallbackUrl != null) {
            oprot.a(PayRequest.ALIPAY_CALLBACK_URL_FIELD_DESC);
            oprot.a(struct.alipayCallbackUrl);
        }
        oprot.a(PayRequest.CREDIT_CARD_AMOUNT_FIELD_DESC);
        oprot.a(struct.creditCardAmount);
        if (struct.creditCard != null) {
            oprot.a(PayRequest.CREDIT_CARD_FIELD_DESC);
            struct.creditCard.write(oprot);
        }
        oprot.a(PayRequest.TOTAL_PRICE_FIELD_DESC);
        oprot.a(struct.totalPrice);
        oprot.a(PayRequest.CHEAP_PRICE_FIELD_DESC);
        oprot.a(struct.cheapPrice);
        oprot.c();
        oprot.b();
    }
}
