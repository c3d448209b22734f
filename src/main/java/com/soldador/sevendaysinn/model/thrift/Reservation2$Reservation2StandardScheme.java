/*
 * Converts a Reservation2 to and from the protocol object h, one field at a time. read loops over
 * incoming fields until iprot.g() returns one whose b is 0. It routes each field by its c number
 * to the matching struct member, marks that member's set flag, and calls validate once the loop
 * ends. write calls validate first, then emits all 36 members in the same order as read's case
 * numbers, leaving out any string or list member that is null. The class holds no fields, so all
 * data moves between the protocol and the Reservation2 passed in.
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

/**
 * Has no instance state, so a single instance can serve any number of read and write calls,
 * including calls on different structs.
 */
class Reservation2$Reservation2StandardScheme extends c<Reservation2> {
  @Override
  public void read(h iprot, Reservation2 struct) throws j {
    // Reassigned on each pass of the loop, so only the current field's b and c values matter at
    // any point.
    d schemeField;
    iprot.e();
    while(true) {
      schemeField = iprot.g();
      // A b of 0 is the only exit from the loop; anything else is dispatched by the switch below.
      if (schemeField.b == 0) break;
      // The switch uses only c to choose a member; b is then checked against the one value that
      // member accepts. Fields may therefore arrive in any order, and a repeated number overwrites
      // the earlier value.
      switch (schemeField.c) {
        case 1:
          // Guard pattern used by every case: if b matches, the value is stored and the set flag
          // raised. If not, b goes to k.a and the member and its flag stay as they were. For
          // example, c=1 with b=10 fills reservationId, while c=1 with b=8 leaves reservationId
          // unset.
          if (schemeField.b == 10) {
            struct.reservationId = iprot.o();
            struct.setReservationIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 2:
          if (schemeField.b == 8) {
            struct.status = iprot.n();
            struct.setStatusIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 3:
          if (schemeField.b == 8) {
            struct.hotelId = iprot.n();
            struct.setHotelIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 4:
          if (schemeField.b == 11) {
            struct.hotelName = iprot.q();
            struct.setHotelNameIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 5:
          if (schemeField.b == 11) {
            struct.hotelAddress = iprot.q();
            struct.setHotelAddressIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 6:
          if (schemeField.b == 11) {
            struct.hotelPhone = iprot.q();
            struct.setHotelPhoneIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 7:
          if (schemeField.b == 10) {
            struct.checkinTime = iprot.o();
            struct.setCheckinTimeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 8:
          if (schemeField.b == 10) {
            struct.checkoutTime = iprot.o();
            struct.setCheckoutTimeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 9:
          if (schemeField.b == 8) {
            struct.roomId = iprot.n();
            struct.setRoomIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 10:
          if (schemeField.b == 11) {
            struct.roomName = iprot.q();
            struct.setRoomNameIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 11:
          if (schemeField.b == 8) {
            struct.roomNumber = iprot.n();
            struct.setRoomNumberIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 12:
          if (schemeField.b == 15) {
            // The header's b count sizes the new list and bounds the loop. A count of 0 gives an
            // empty list that is still flagged as set. A negative count makes the ArrayList
            // constructor throw IllegalArgumentException before any element is read.
            e _list8 = iprot.i();
            // A fresh list replaces any earlier guest list, so a repeated field 12 does not append
            // to previous entries.
            struct.guest = new ArrayList<String>(_list8.b);
            for (int _i9 = 0; _i9 < _list8.b; ++_i9) {
              String _elem10;
              // Elements are read with iprot.q(), the same call used for single string members,
              // and are appended in arrival order.
              _elem10 = iprot.q();
              struct.guest.add(_elem10);
            }
            struct.setGuestIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 13:
          if (schemeField.b == 11) {
            struct.contactName = iprot.q();
            struct.setContactNameIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 14:
          if (schemeField.b == 11) {
            struct.contactPhone = iprot.q();
            struct.setContactPhoneIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 15:
          if (schemeField.b == 4) {
            struct.totalPrice = iprot.p();
            struct.setTotalPriceIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 16:
          if (schemeField.b == 8) {
            struct.paymentStatus = iprot.n();
            struct.setPaymentStatusIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 17:
          if (schemeField.b == 2) {
            struct.cancelable = iprot.k();
            struct.setCancelableIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 18:
          if (schemeField.b == 15) {
            e _list11 = iprot.i();
            struct.suppliesOrder = new ArrayList<SuppliesOrder>(_list11.b);
            for (int _i12 = 0; _i12 < _list11.b; ++_i12) {
              SuppliesOrder _elem13;
              // Each element is a new SuppliesOrder that reads itself from the same protocol. Its
              // bytes are consumed fully before the loop moves on to the next element.
              _elem13 = new SuppliesOrder();
              _elem13.read(iprot);
              struct.suppliesOrder.add(_elem13);
            }
            struct.setSuppliesOrderIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 19:
          if (schemeField.b == 10) {
            struct.keepOnLatestTime = iprot.o();
            struct.setKeepOnLatestTimeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 20:
          if (schemeField.b == 8) {
            struct.returnCode = iprot.n();
            struct.setReturnCodeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 21:
          if (schemeField.b == 2) {
            // Read and flagged like any other boolean member even though its name marks it
            // deprecated; write below still emits it.
            struct.withRefundCoupon_DEPRECATED = iprot.k();
            struct.setWithRefundCoupon_DEPRECATEDIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 22:
          if (schemeField.b == 2) {
            struct.hasUsedRefundCoupon = iprot.k();
            struct.setHasUsedRefundCouponIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 23:
          if (schemeField.b == 11) {
            struct.useRefundCouponDesc = iprot.q();
            struct.setUseRefundCouponDescIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 24:
          if (schemeField.b == 8) {
            struct.totalPoint = iprot.n();
            struct.setTotalPointIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 25:
          if (schemeField.b == 8) {
            struct.marketId = iprot.n();
            struct.setMarketIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 26:
          if (schemeField.b == 15) {
            e _list14 = iprot.i();
            struct.dailyPrice = new ArrayList<Double>(_list14.b);
            for (int _i15 = 0; _i15 < _list14.b; ++_i15) {
              double _elem16;
              // Read as a primitive double and autoboxed to Double when added to the list.
              _elem16 = iprot.p();
              struct.dailyPrice.add(_elem16);
            }
            struct.setDailyPriceIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 27:
          if (schemeField.b == 4) {
            struct.latitude = iprot.p();
            struct.setLatitudeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 28:
          if (schemeField.b == 4) {
            struct.longitude = iprot.p();
            struct.setLongitudeIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 29:
          if (schemeField.b == 15) {
            e _list17 = iprot.i();
            struct.hotelPhoneList = new ArrayList<String>(_list17.b);
            for (int _i18 = 0; _i18 < _list17.b; ++_i18) {
              String _elem19;
              _elem19 = iprot.q();
              struct.hotelPhoneList.add(_elem19);
            }
            struct.setHotelPhoneListIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 30:
          if (schemeField.b == 15) {
            e _list20 = iprot.i();
            struct.splitId = new ArrayList<Long>(_list20.b);
            for (int _i21 = 0; _i21 < _list20.b; ++_i21) {
              long _elem22;
              _elem22 = iprot.o();
              // Each long is autoboxed to Long on add; the list keeps arrival order.
              struct.splitId.add(_elem22);
            }
            struct.setSplitIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 31:
          if (schemeField.b == 4) {
            struct.roomPrice = iprot.p();
            struct.setRoomPriceIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 32:
          if (schemeField.b == 4) {
            struct.goodPrice = iprot.p();
            struct.setGoodPriceIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 33:
          if (schemeField.b == 11) {
            struct.cancelMessage = iprot.q();
            struct.setCancelMessageIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 34:
          if (schemeField.b == 10) {
            struct.actualCheckoutDate = iprot.o();
            struct.setActualCheckoutDateIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 35:
          if (schemeField.b == 8) {
            struct.brandId = iprot.n();
            struct.setBrandIdIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        case 36:
          if (schemeField.b == 11) {
            struct.otherPrice = iprot.q();
            struct.setOtherPriceIsSet(true);
          } else {
            k.a(iprot, schemeField.b);
          }
        break;
        // Any c number outside 1 to 36 goes to k.a with its b value, and no member of the struct
        // is changed.
        default:
          k.a(iprot, schemeField.b);
      }
    }
    // Runs only after the loop ends on a b of 0, and before validation.
    iprot.f();
    // Validation runs after every member is assigned. If it throws, the struct keeps the fields
    // already filled in by this call.
    struct.validate();
  }

  @Override
  public void write(h oprot, Reservation2 struct) throws j {
    // Validation runs before any output, so a struct that fails it writes nothing to oprot.
    struct.validate();

    m_2 structDesc = Reservation2.STRUCT_DESC;
    // Members 1 to 3 are written without checking their set flags, so a primitive that was never
    // set still goes out with its Java default, such as 0 or false.
    oprot.a();
    oprot.a(Reservation2.RESERVATION_ID_FIELD_DESC);
    oprot.a(struct.reservationId);
    oprot.a(Reservation2.STATUS_FIELD_DESC);
    oprot.a(struct.status);
    oprot.a(Reservation2.HOTEL_ID_FIELD_DESC);
    oprot.a(struct.hotelId);
    // Object members are null-guarded: when hotelName is null, neither its descriptor nor a value
    // is written. A reader would then see no field 4 and leave its own hotelName unset.
    if (struct.hotelName != null) {
      oprot.a(Reservation2.HOTEL_NAME_FIELD_DESC);
      oprot.a(struct.hotelName);
    }
    if (struct.hotelAddress != null) {
      oprot.a(Reservation2.HOTEL_ADDRESS_FIELD_DESC);
      oprot.a(struct.hotelAddress);
    }
    if (struct.hotelPhone != null) {
      oprot.a(Reservation2.HOTEL_PHONE_FIELD_DESC);
      oprot.a(struct.hotelPhone);
    }
    oprot.a(Reservation2.CHECKIN_TIME_FIELD_DESC);
    oprot.a(struct.checkinTime);
    oprot.a(Reservation2.CHECKOUT_TIME_FIELD_DESC);
    oprot.a(struct.checkoutTime);
    oprot.a(Reservation2.ROOM_ID_FIELD_DESC);
    oprot.a(struct.roomId);
    if (struct.roomName != null) {
      oprot.a(Reservation2.ROOM_NAME_FIELD_DESC);
      oprot.a(struct.roomName);
    }
    oprot.a(Reservation2.ROOM_NUMBER_FIELD_DESC);
    oprot.a(struct.roomNumber);
    if (struct.guest != null) {
      oprot.a(Reservation2.GUEST_FIELD_DESC);
      {
        // The list header carries an element code and the size, followed by one value per element.
        // The 11 here pairs with read, which accepts a list with element reads via iprot.q() for
        // field 12.
        oprot.a(new e((byte) 11, struct.guest.size()));
        for (String _iter23 : struct.guest) {
          oprot.a(_iter23);
        }
      }
    }
    if (struct.contactName != null) {
      oprot.a(Reservation2.CONTACT_NAME_FIELD_DESC);
      oprot.a(struct.contactName);
    }
    if (struct.contactPhone != null) {
      oprot.a(Reservation2.CONTACT_PHONE_FIELD_DESC);
      oprot.a(struct.contactPhone);
    }
    oprot.a(Reservation2.TOTAL_PRICE_FIELD_DESC);
    oprot.a(struct.totalPrice);
    oprot.a(Reservation2.PAYMENT_STATUS_FIELD_DESC);
    oprot.a(struct.paymentStatus);
    oprot.a(Reservation2.CANCELABLE_FIELD_DESC);
    oprot.a(struct.cancelable);
    // Skipped entirely when null, whereas an empty list still writes its descriptor and a header
    // with size 0.
    if (struct.suppliesOrder != null) {
      oprot.a(Reservation2.SUPPLIES_ORDER_FIELD_DESC);
      {
        // Element code 12 is used for the nested structs. Each element then writes itself through
        // its own write method on the same protocol.
        oprot.a(new e((byte) 12, struct.suppliesOrder.size()));
        for (SuppliesOrder _iter24 : struct.suppliesOrder) {
          _iter24.write(oprot);
        }
      }
    }
    oprot.a(Reservation2.KEEP_ON_LATEST_TIME_FIELD_DESC);
    oprot.a(struct.keepOnLatestTime);
    oprot.a(Reservation2.RETURN_CODE_FIELD_DESC);
    oprot.a(struct.returnCode);
    // Written unconditionally like the other primitives, so a reader always receives field 21.
    oprot.a(Reservation2.WITH_REFUND_COUPON__DEPRECATED_FIELD_DESC);
    oprot.a(struct.withRefundCoupon_DEPRECATED);
    oprot.a(Reservation2.HAS_USED_REFUND_COUPON_FIELD_DESC);
    oprot.a(struct.hasUsedRefundCoupon);
    if (struct.useRefundCouponDesc != null) {
      oprot.a(Reservation2.USE_REFUND_COUPON_DESC_FIELD_DESC);
      oprot.a(struct.useRefundCouponDesc);
    }
    oprot.a(Reservation2.TOTAL_POINT_FIELD_DESC);
    oprot.a(struct.totalPoint);
    oprot.a(Reservation2.MARKET_ID_FIELD_DESC);
    oprot.a(struct.marketId);
    if (struct.dailyPrice != null) {
      oprot.a(Reservation2.DAILY_PRICE_FIELD_DESC);
      {
        // Code 4 matches the doubles read back with iprot.p() in case 26. doubleValue() unboxes
        // each element, so a null entry in dailyPrice throws NullPointerException partway through
        // the list.
        oprot.a(new e((byte) 4, struct.dailyPrice.size()));
        for (Double _iter25 : struct.dailyPrice) {
          oprot.a(_iter25.doubleValue());
        }
      }
    }
    oprot.a(Reservation2.LATITUDE_FIELD_DESC);
    oprot.a(struct.latitude);
    oprot.a(Reservation2.LONGITUDE_FIELD_DESC);
    oprot.a(struct.longitude);
    if (struct.hotelPhoneList != null) {
      oprot.a(Reservation2.HOTEL_PHONE_LIST_FIELD_DESC);
      {
        oprot.a(new e((byte) 11, struct.hotelPhoneList.size()));
        for (String _iter26 : struct.hotelPhoneList) {
          oprot.a(_iter26);
        }
      }
    }
    if (struct.splitId != null) {
      oprot.a(Reservation2.SPLIT_ID_FIELD_DESC);
      {
        // Code 10 pairs with the iprot.o() element reads for splitId in case 30, and longValue()
        // unboxes each entry.
        oprot.a(new e((byte) 10, struct.splitId.size()));
        for (Long _iter27 : struct.splitId) {
          oprot.a(_iter27.longValue());
        }
      }
    }
    oprot.a(Reservation2.ROOM_PRICE_FIELD_DESC);
    oprot.a(struct.roomPrice);
    oprot.a(Reservation2.GOOD_PRICE_FIELD_DESC);
    oprot.a(struct.goodPrice);
    if (struct.cancelMessage != null) {
      oprot.a(Reservation2.CANCEL_MESSAGE_FIELD_DESC);
      oprot.a(struct.cancelMessage);
    }
    // The date is written as a primitive, so 0 goes out when it was never set.
    oprot.a(Reservation2.ACTUAL_CHECKOUT_DATE_FIELD_DESC);
    oprot.a(struct.actualCheckoutDate);
    oprot.a(Reservation2.BRAND_ID_FIELD_DESC);
    oprot.a(struct.brandId);
    if (struct.otherPrice != null) {
      oprot.a(Reservation2.OTHER_PRICE_FIELD_DESC);
      oprot.a(struct.otherPrice);
    }
    // Called in this order after member 36. Read stops only when the incoming field has b equal to
    // 0, so the output must end in a way that produces that field.
    oprot.c();
    oprot.b();
  }

}
