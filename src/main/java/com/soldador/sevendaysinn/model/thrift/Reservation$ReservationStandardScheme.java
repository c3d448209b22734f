/*
 * Reads and writes a Reservation as a series of numbered fields through the h object passed in.
 * read loops over the d records returned by iprot.g(). It switches on each record's c id and
 * stores a value only when the record's b code matches the code that field expects, then runs
 * validate once every field is in. write runs validate first, then emits fields in ascending id
 * order, leaving out reference fields that are null and always writing primitive ones. Nested
 * SuppliesOrder, Cell, PriceItem and RuleItemResult values read and write themselves on the same h
 * object, so this scheme and they share one stream position.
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
 * Holds no fields of its own: all state lives in the Reservation argument and the h stream, so one
 * instance can serve any number of calls.
 */
class Reservation$ReservationStandardScheme extends c<Reservation> {

    /**
     * Fills struct in place from iprot. Fields are matched by id, not by position, so the incoming
     * order does not matter. If an id arrives twice, the later value replaces the earlier one, and
     * a repeated list id builds a new ArrayList rather than appending to the old one. Fields that
     * never arrive keep whatever value and isSet flag struct already had.
     */
    @Override
    public void read(h iprot, Reservation struct) throws j {
      d schemeField;
      // The iprot.e() call before the loop is paired with the iprot.f() call after it; keep both
      // around the loop when changing it.
      iprot.e();
      while (true)
      {
        // Each pass pulls the next field record; a b code of 0 is the only way out of the loop,
        // other than an exception from iprot.
        schemeField = iprot.g();
        if (schemeField.b == 0) { 
          break;
        }
        // Dispatch on the record's c id. Ids with no case here, including 36 and anything above
        // 44, fall to default.
        switch (schemeField.c) {
          case 1: // RESERVATION_ID
            // Every case follows one shape: take the value only when b equals the code this field
            // expects, then set its isSet flag. On any other code, pass the code to k.a with the
            // stream and leave both the value and the flag unchanged. For example, reservationId
            // expects 10, the same code write gives long list elements, and iprot.o() is also the
            // call that fills the long splitId list below.
            if (schemeField.b == 10) {
              struct.reservationId = iprot.o();
              struct.setReservationIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 2: // STATUS
            if (schemeField.b == 8) {
              struct.status = iprot.n();
              struct.setStatusIsSet(true);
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
          case 4: // HOTEL_NAME
            if (schemeField.b == 11) {
              struct.hotelName = iprot.q();
              struct.setHotelNameIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 5: // HOTEL_ADDRESS
            if (schemeField.b == 11) {
              struct.hotelAddress = iprot.q();
              struct.setHotelAddressIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 6: // HOTEL_PHONE
            if (schemeField.b == 11) {
              struct.hotelPhone = iprot.q();
              struct.setHotelPhoneIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 7: // CHECKIN_TIME
            if (schemeField.b == 10) {
              struct.checkinTime = iprot.o();
              struct.setCheckinTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 8: // CHECKOUT_TIME
            if (schemeField.b == 10) {
              struct.checkoutTime = iprot.o();
              struct.setCheckoutTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 9: // ROOM_ID
            if (schemeField.b == 8) {
              struct.roomId = iprot.n();
              struct.setRoomIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 10: // ROOM_NAME
            if (schemeField.b == 11) {
              struct.roomName = iprot.q();
              struct.setRoomNameIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 11: // ROOM_NUMBER
            if (schemeField.b == 8) {
              struct.roomNumber = iprot.n();
              struct.setRoomNumberIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 12: // GUEST
            // List fields expect code 15; the inner header from iprot.i() carries the element
            // count in b.
            if (schemeField.b == 15) {
              {
                e _list56 = iprot.i();
                // The list is presized to the count and exactly that many strings are read; a
                // count of 0 yields an empty list that is still marked set.
                struct.guest = new ArrayList<String>(_list56.b);
                String _elem57;
                for (int _i58 = 0; _i58 < _list56.b; ++_i58)
                {
                  _elem57 = iprot.q();
                  struct.guest.add(_elem57);
                }
              }
              struct.setGuestIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 13: // CONTACT_NAME
            if (schemeField.b == 11) {
              struct.contactName = iprot.q();
              struct.setContactNameIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 14: // CONTACT_PHONE
            if (schemeField.b == 11) {
              struct.contactPhone = iprot.q();
              struct.setContactPhoneIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 15: // TOTAL_PRICE
            if (schemeField.b == 4) {
              struct.totalPrice = iprot.p();
              struct.setTotalPriceIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 16: // PAYMENT_STATUS
            if (schemeField.b == 8) {
              struct.paymentStatus = iprot.n();
              struct.setPaymentStatusIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 17: // CANCELABLE
            if (schemeField.b == 2) {
              struct.cancelable = iprot.k();
              struct.setCancelableIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 18: // SUPPLIES_ORDER
            if (schemeField.b == 15) {
              {
                e _list59 = iprot.i();
                struct.suppliesOrder = new ArrayList<SuppliesOrder>(_list59.b);
                SuppliesOrder _elem60;
                for (int _i61 = 0; _i61 < _list59.b; ++_i61)
                {
                  // Each element is a fresh SuppliesOrder that reads its own fields from the same
                  // iprot before the loop moves on to the next element.
                  _elem60 = new SuppliesOrder();
                  _elem60.read(iprot);
                  struct.suppliesOrder.add(_elem60);
                }
              }
              struct.setSuppliesOrderIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 19: // KEEP_ON_LATEST_TIME
            if (schemeField.b == 10) {
              struct.keepOnLatestTime = iprot.o();
              struct.setKeepOnLatestTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 20: // RETURN_CODE
            if (schemeField.b == 8) {
              struct.returnCode = iprot.n();
              struct.setReturnCodeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 21: // WITH_REFUND_COUPON__DEPRECATED
            if (schemeField.b == 2) {
              // The deprecated flag is still read here and written in write like any other field,
              // so both sides keep its id 21 slot.
              struct.withRefundCoupon_DEPRECATED = iprot.k();
              struct.setWithRefundCoupon_DEPRECATEDIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 22: // REFUND_COUPON_AMOUNT
            if (schemeField.b == 8) {
              struct.refundCouponAmount = iprot.n();
              struct.setRefundCouponAmountIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 23: // REFUND_COUPON_VALUE
            if (schemeField.b == 4) {
              struct.refundCouponValue = iprot.p();
              struct.setRefundCouponValueIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 24: // TOTAL_POINT
            if (schemeField.b == 8) {
              struct.totalPoint = iprot.n();
              struct.setTotalPointIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 25: // MARKET_ID
            if (schemeField.b == 8) {
              struct.marketId = iprot.n();
              struct.setMarketIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 26: // DAILY_PRICE
            if (schemeField.b == 15) {
              {
                e _list62 = iprot.i();
                // Values come from iprot.p() as double and are boxed into the Double list.
                struct.dailyPrice = new ArrayList<Double>(_list62.b);
                double _elem63;
                for (int _i64 = 0; _i64 < _list62.b; ++_i64)
                {
                  _elem63 = iprot.p();
                  struct.dailyPrice.add(_elem63);
                }
              }
              struct.setDailyPriceIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 27: // LATITUDE
            if (schemeField.b == 4) {
              struct.latitude = iprot.p();
              struct.setLatitudeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 28: // LONGITUDE
            if (schemeField.b == 4) {
              struct.longitude = iprot.p();
              struct.setLongitudeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 29: // HOTEL_PHONE_LIST
            if (schemeField.b == 15) {
              {
                e _list65 = iprot.i();
                struct.hotelPhoneList = new ArrayList<String>(_list65.b);
                String _elem66;
                for (int _i67 = 0; _i67 < _list65.b; ++_i67)
                {
                  _elem66 = iprot.q();
                  struct.hotelPhoneList.add(_elem66);
                }
              }
              struct.setHotelPhoneListIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 30: // SPLIT_ID
            if (schemeField.b == 15) {
              {
                e _list68 = iprot.i();
                // Same pattern with long elements from iprot.o(), boxed into Long.
                struct.splitId = new ArrayList<Long>(_list68.b);
                long _elem69;
                for (int _i70 = 0; _i70 < _list68.b; ++_i70)
                {
                  _elem69 = iprot.o();
                  struct.splitId.add(_elem69);
                }
              }
              struct.setSplitIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 31: // ROOM_PRICE
            if (schemeField.b == 4) {
              struct.roomPrice = iprot.p();
              struct.setRoomPriceIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 32: // GOOD_PRICE
            if (schemeField.b == 4) {
              struct.goodPrice = iprot.p();
              struct.setGoodPriceIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 33: // CANCEL_MESSAGE
            if (schemeField.b == 11) {
              struct.cancelMessage = iprot.q();
              struct.setCancelMessageIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 34: // ACTUAL_CHECKOUT_DATE
            if (schemeField.b == 10) {
              struct.actualCheckoutDate = iprot.o();
              struct.setActualCheckoutDateIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 35: // BRAND_ID
            if (schemeField.b == 8) {
              struct.brandId = iprot.n();
              struct.setBrandIdIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          // Id 37 follows 35 directly; an incoming 36 goes to default.
          case 37: // CELLS_TITLE
            if (schemeField.b == 11) {
              struct.cellsTitle = iprot.q();
              struct.setCellsTitleIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 38: // CELL_LIST
            if (schemeField.b == 15) {
              {
                e _list71 = iprot.i();
                struct.cellList = new ArrayList<Cell>(_list71.b);
                Cell _elem72;
                for (int _i73 = 0; _i73 < _list71.b; ++_i73)
                {
                  _elem72 = new Cell();
                  _elem72.read(iprot);
                  struct.cellList.add(_elem72);
                }
              }
              struct.setCellListIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 39: // ACT_PRICE_LIST
            if (schemeField.b == 15) {
              {
                e _list74 = iprot.i();
                struct.actPriceList = new ArrayList<PriceItem>(_list74.b);
                PriceItem _elem75;
                for (int _i76 = 0; _i76 < _list74.b; ++_i76)
                {
                  _elem75 = new PriceItem();
                  _elem75.read(iprot);
                  struct.actPriceList.add(_elem75);
                }
              }
              struct.setActPriceListIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 40: // ACT_OTHER_LIST
            if (schemeField.b == 15) {
              {
                e _list77 = iprot.i();
                struct.actOtherList = new ArrayList<PriceItem>(_list77.b);
                PriceItem _elem78;
                for (int _i79 = 0; _i79 < _list77.b; ++_i79)
                {
                  _elem78 = new PriceItem();
                  _elem78.read(iprot);
                  struct.actOtherList.add(_elem78);
                }
              }
              struct.setActOtherListIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 41: // POINT
            if (schemeField.b == 4) {
              struct.point = iprot.p();
              struct.setPointIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 42: // WILL_PAY
            if (schemeField.b == 2) {
              struct.willPay = iprot.k();
              struct.setWillPayIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 43: // CREATE_TIME
            if (schemeField.b == 10) {
              struct.createTime = iprot.o();
              struct.setCreateTimeIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          case 44: // RULE_ITEM_RESULT
            if (schemeField.b == 12) {
              // A single nested struct under code 12: a new RuleItemResult replaces any previous
              // one before it reads itself.
              struct.ruleItemResult = new RuleItemResult();
              struct.ruleItemResult.read(iprot);
              struct.setRuleItemResultIsSet(true);
            } else { 
              k.a(iprot, schemeField.b);
            }
            break;
          // Unknown ids are handed to k.a with their code, the same path a mismatched code takes,
          // and the loop then continues with the next record.
          default:
            k.a(iprot, schemeField.b);
        }
      }
      iprot.f();

      // validate runs once, after all fields are in, so any check it makes sees the whole struct;
      // if it throws, struct keeps the fields already read.
      struct.validate();
    }

    /**
     * Writes struct to oprot in ascending field id order. Primitive fields are always written,
     * even if their isSet flag is false, while String, list and struct fields are written only
     * when non-null. For example, a Reservation whose status was never set still writes its
     * current status value, and a read of that output marks status as set. A null hotelName writes
     * nothing, so the reader leaves hotelName and its flag untouched.
     */
    @Override
    public void write(h oprot, Reservation struct) throws j {
      // Validation comes before any output, so a struct that fails it writes nothing to oprot.
      struct.validate();

      m_2 structDesc = Reservation.STRUCT_DESC;
      // The no-argument a() here and the c() and b() calls at the end frame the field writes; new
      // fields belong between them, in id order.
      oprot.a();
      // Each field is written as its descriptor from Reservation followed by its value; Java picks
      // the a overload from the value's static type.
      oprot.a(Reservation.RESERVATION_ID_FIELD_DESC);
      oprot.a(struct.reservationId);
      oprot.a(Reservation.STATUS_FIELD_DESC);
      oprot.a(struct.status);
      oprot.a(Reservation.HOTEL_ID_FIELD_DESC);
      oprot.a(struct.hotelId);
      // Null reference fields are skipped along with their descriptor, not written as empty
      // values.
      if (struct.hotelName != null) {
        oprot.a(Reservation.HOTEL_NAME_FIELD_DESC);
        oprot.a(struct.hotelName);
      }
      if (struct.hotelAddress != null) {
        oprot.a(Reservation.HOTEL_ADDRESS_FIELD_DESC);
        oprot.a(struct.hotelAddress);
      }
      if (struct.hotelPhone != null) {
        oprot.a(Reservation.HOTEL_PHONE_FIELD_DESC);
        oprot.a(struct.hotelPhone);
      }
      oprot.a(Reservation.CHECKIN_TIME_FIELD_DESC);
      oprot.a(struct.checkinTime);
      oprot.a(Reservation.CHECKOUT_TIME_FIELD_DESC);
      oprot.a(struct.checkoutTime);
      oprot.a(Reservation.ROOM_ID_FIELD_DESC);
      oprot.a(struct.roomId);
      if (struct.roomName != null) {
        oprot.a(Reservation.ROOM_NAME_FIELD_DESC);
        oprot.a(struct.roomName);
      }
      oprot.a(Reservation.ROOM_NUMBER_FIELD_DESC);
      oprot.a(struct.roomNumber);
      if (struct.guest != null) {
        oprot.a(Reservation.GUEST_FIELD_DESC);
        // A list is written as a header holding an element code and the size, then each element;
        // read uses that size to presize the list and bound its loop.
        oprot.a(new e((byte) 11, struct.guest.size()));
        for (String _iter80 : struct.guest)
        {
          oprot.a(_iter80);
        }
      }
      if (struct.contactName != null) {
        oprot.a(Reservation.CONTACT_NAME_FIELD_DESC);
        oprot.a(struct.contactName);
      }
      if (struct.contactPhone != null) {
        oprot.a(Reservation.CONTACT_PHONE_FIELD_DESC);
        oprot.a(struct.contactPhone);
      }
      oprot.a(Reservation.TOTAL_PRICE_FIELD_DESC);
      oprot.a(struct.totalPrice);
      oprot.a(Reservation.PAYMENT_STATUS_FIELD_DESC);
      oprot.a(struct.paymentStatus);
      oprot.a(Reservation.CANCELABLE_FIELD_DESC);
      oprot.a(struct.cancelable);
      if (struct.suppliesOrder != null) {
        oprot.a(Reservation.SUPPLIES_ORDER_FIELD_DESC);
        // Struct elements get code 12 and write themselves on oprot in list order.
        oprot.a(new e((byte) 12, struct.suppliesOrder.size()));
        for (SuppliesOrder _iter81 : struct.suppliesOrder)
        {
          _iter81.write(oprot);
        }
      }
      // Fields 19 to 25 are all primitives, so they appear in every output regardless of their
      // isSet flags.
      oprot.a(Reservation.KEEP_ON_LATEST_TIME_FIELD_DESC);
      oprot.a(struct.keepOnLatestTime);
      oprot.a(Reservation.RETURN_CODE_FIELD_DESC);
      oprot.a(struct.returnCode);
      oprot.a(Reservation.WITH_REFUND_COUPON__DEPRECATED_FIELD_DESC);
      oprot.a(struct.withRefundCoupon_DEPRECATED);
      oprot.a(Reservation.REFUND_COUPON_AMOUNT_FIELD_DESC);
      oprot.a(struct.refundCouponAmount);
      oprot.a(Reservation.REFUND_COUPON_VALUE_FIELD_DESC);
      oprot.a(struct.refundCouponValue);
      oprot.a(Reservation.TOTAL_POINT_FIELD_DESC);
      oprot.a(struct.totalPoint);
      oprot.a(Reservation.MARKET_ID_FIELD_DESC);
      oprot.a(struct.marketId);
      if (struct.dailyPrice != null) {
        oprot.a(Reservation.DAILY_PRICE_FIELD_DESC);
        // Double elements are unboxed to double in the loop, so a null entry throws
        // NullPointerException partway through the list.
        oprot.a(new e((byte) 4, struct.dailyPrice.size()));
        for (double _iter82 : struct.dailyPrice)
        {
          oprot.a(_iter82);
        }
      }
      oprot.a(Reservation.LATITUDE_FIELD_DESC);
      oprot.a(struct.latitude);
      oprot.a(Reservation.LONGITUDE_FIELD_DESC);
      oprot.a(struct.longitude);
      if (struct.hotelPhoneList != null) {
        oprot.a(Reservation.HOTEL_PHONE_LIST_FIELD_DESC);
        oprot.a(new e((byte) 11, struct.hotelPhoneList.size()));
        for (String _iter83 : struct.hotelPhoneList)
        {
          oprot.a(_iter83);
        }
      }
      if (struct.splitId != null) {
        oprot.a(Reservation.SPLIT_ID_FIELD_DESC);
        // Long elements use code 10 and are unboxed the same way.
        oprot.a(new e((byte) 10, struct.splitId.size()));
        for (long _iter84 : struct.splitId)
        {
          oprot.a(_iter84);
        }
      }
      oprot.a(Reservation.ROOM_PRICE_FIELD_DESC);
      oprot.a(struct.roomPrice);
      oprot.a(Reservation.GOOD_PRICE_FIELD_DESC);
      oprot.a(struct.goodPrice);
      if (struct.cancelMessage != null) {
        oprot.a(Reservation.CANCEL_MESSAGE_FIELD_DESC);
        oprot.a(struct.cancelMessage);
      }
      oprot.a(Reservation.ACTUAL_CHECKOUT_DATE_FIELD_DESC);
      oprot.a(struct.actualCheckoutDate);
      oprot.a(Reservation.BRAND_ID_FIELD_DESC);
      oprot.a(struct.brandId);
      if (struct.cellsTitle != null) {
        oprot.a(Reservation.CELLS_TITLE_FIELD_DESC);
        oprot.a(struct.cellsTitle);
      }
      if (struct.cellList != null) {
        oprot.a(Reservation.CELL_LIST_FIELD_DESC);
        oprot.a(new e((byte) 12, struct.cellList.size()));
        for (Cell _iter85 : struct.cellList)
        {
          _iter85.write(oprot);
        }
      }
      if (struct.actPriceList != null) {
        oprot.a(Reservation.ACT_PRICE_LIST_FIELD_DESC);
        oprot.a(new e((byte) 12, struct.actPriceList.size()));
        for (PriceItem _iter86 : struct.actPriceList)
        {
          _iter86.write(oprot);
        }
      }
      if (struct.actOtherList != null) {
        oprot.a(Reservation.ACT_OTHER_LIST_FIELD_DESC);
        oprot.a(new e((byte) 12, struct.actOtherList.size()));
        for (PriceItem _iter87 : struct.actOtherList)
        {
          _iter87.write(oprot);
        }
      }
      oprot.a(Reservation.POINT_FIELD_DESC);
      oprot.a(struct.point);
      oprot.a(Reservation.WILL_PAY_FIELD_DESC);
      oprot.a(struct.willPay);
      oprot.a(Reservation.CREATE_TIME_FIELD_DESC);
      oprot.a(struct.createTime);
      // A single nested struct gets its descriptor, then writes itself, with no list header.
      if (struct.ruleItemResult != null) {
        oprot.a(Reservation.RULE_ITEM_RESULT_FIELD_DESC);
        struct.ruleItemResult.write(oprot);
      }
      oprot.c();
      oprot.b();
    }

  }
