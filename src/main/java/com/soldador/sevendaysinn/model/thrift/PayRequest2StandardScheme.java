/*
 * Reads and writes a PayRequest2 one field at a time, each value preceded by its descriptor. The
 * reader loops over field headers until the stop type appears. It picks a branch by field id and
 * assigns a value only when the type code matches the expected one; fields with the wrong type or
 * an unknown id go to k.a instead. After the loop, and before writing, the struct is validated.
 * The writer always writes every primitive field, while the list, the URL and the card are written
 * only when non-null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class PayRequest2StandardScheme extends c<PayRequest2> {

  @Override
  public void read(h iprot, PayRequest2 struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      // type 0 marks the end of the struct
      if (schemeField.b == 0) { 
        break;
      }
      // schemeField.c holds the field id and schemeField.b the type code; the ids match
      // PayRequest2's field descriptors.
      switch (schemeField.c) {
        case 1: // MEMBER_ID
          // The type code checked in each case must equal the code in that field's descriptor, so
          // the reader accepts exactly what the writer below produces.
          if (schemeField.b == 10) {
            struct.memberId = iprot.o();
            struct.setMemberIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 2: // RESERVATION_ID
          if (schemeField.b == 10) {
            struct.reservationId = iprot.o();
            struct.setReservationIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 3: // HOTEL_ID
          if (schemeField.b == 8) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 4: // TOTAL_PRICE
          if (schemeField.b == 4) {
            struct.totalPrice = iprot.p();
            struct.setTotalPriceIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 5: // VOUCHER_CONSUMPTION
          if (schemeField.b == 15) {
            {
              e list = iprot.i();
              // The list is presized to the count in the header, and that many elements are then
              // read in order. For example, a count of 3 reads three VoucherConsumption structs,
              // one after another.
              struct.voucherConsumption = new ArrayList<VoucherConsumption>(list.b);
              for (int i = 0; i < list.b; ++i)
              {
                VoucherConsumption consumption;
                consumption = new VoucherConsumption();
                consumption.read(iprot);
                struct.voucherConsumption.add(consumption);
              }
            }
            // Assigning the list already made the field set; calling this with true leaves it
            // unchanged.
            struct.setVoucherConsumptionIsSet(true);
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
        case 7: // FASTPAY_AMOUNT
          if (schemeField.b == 4) {
            struct.fastpayAmount = iprot.p();
            struct.setFastpayAmountIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 8: // ALIPAY_AMOUNT
          if (schemeField.b == 4) {
            struct.alipayAmount = iprot.p();
            struct.setAlipayAmountIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 9: // ALIPAY_CALLBACK_URL
          if (schemeField.b == 11) {
            struct.alipayCallbackUrl = iprot.q();
            struct.setAlipayCallbackUrlIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 10: // CREDIT_CARD_AMOUNT
          if (schemeField.b == 4) {
            struct.creditCardAmount = iprot.p();
            struct.setCreditCardAmountIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 11: // CREDIT_CARD
          if (schemeField.b == 12) {
            struct.creditCard = new CreditCard();
            struct.creditCard.read(iprot);
            struct.setCreditCardIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        case 12: // CHECK_CASH_COUPON
          if (schemeField.b == 2) {
            struct.checkCashCoupon = iprot.k();
            struct.setCheckCashCouponIsSet(true);
          } else { 
            k.a(iprot, schemeField.b);
          }
          break;
        // An id that no case handles is passed to k.a with its type and is not stored, so input
        // carrying extra field ids still reads.
        default:
          k.a(iprot, schemeField.b);
      }
    }
    iprot.f();

    // Runs after the closing call, so a nested card that fails its check is seen only once the
    // whole struct has been consumed.
    struct.validate();
  }

  @Override
  public void write(h oprot, PayRequest2 struct) throws j {
    // Validating first means that nothing is written for a struct whose card fails its check.
    struct.validate();

    oprot.a();
    // The four leading primitives are written whether or not their isset bits are set. After
    // clear() they go out as 0 and 0.0, and a reader then marks them as set.
    oprot.a(PayRequest2.MEMBER_ID_FIELD_DESC);
    oprot.a(struct.memberId);
    oprot.a(PayRequest2.RESERVATION_ID_FIELD_DESC);
    oprot.a(struct.reservationId);
    oprot.a(PayRequest2.HOTEL_ID_FIELD_DESC);
    oprot.a(struct.hotelId);
    oprot.a(PayRequest2.TOTAL_PRICE_FIELD_DESC);
    oprot.a(struct.totalPrice);
    // A null list is left out entirely, so the reader keeps whatever list the target struct
    // already held.
    if (struct.voucherConsumption != null) {
      oprot.a(PayRequest2.VOUCHER_CONSUMPTION_FIELD_DESC);
      {
        // The header carries an element type code and the count taken from size(), and one
        // VoucherConsumption write follows for each element.
        oprot.a(new e((byte) 12, struct.voucherConsumption.size()));
        for (VoucherConsumption consumption : struct.voucherConsumption)
        {
          consumption.write(oprot);
        }
      }
    }
    oprot.a(PayRequest2.STORED_VALUE_FIELD_DESC);
    oprot.a(struct.storedValue);
    oprot.a(PayRequest2.FASTPAY_AMOUNT_FIELD_DESC);
    oprot.a(struct.fastpayAmount);
    oprot.a(PayRequest2.ALIPAY_AMOUNT_FIELD_DESC);
    oprot.a(struct.alipayAmount);
    if (struct.alipayCallbackUrl != null) {
      oprot.a(PayRequest2.ALIPAY_CALLBACK_URL_FIELD_DESC);
      oprot.a(struct.alipayCallbackUrl);
    }
    oprot.a(PayRequest2.CREDIT_CARD_AMOUNT_FIELD_DESC);
    oprot.a(struct.creditCardAmount);
    if (struct.creditCard != null) {
      oprot.a(PayRequest2.CREDIT_CARD_FIELD_DESC);
      struct.creditCard.write(oprot);
    }
    oprot.a(PayRequest2.CHECK_CASH_COUPON_FIELD_DESC);
    oprot.a(struct.checkCashCoupon);
    // These two calls must come after the last field, and in this order.
    oprot.c();
    oprot.b();
  }

}
