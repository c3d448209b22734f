/*
 * Reads and writes a BookingRequest as a run of numbered fields, using the ids listed in
 * BookingRequest$_Fields. read() loops over incoming field headers. It assigns each recognised
 * field whose code matches the one its case expects, sets that field's isSet flag, sends
 * everything else to k.a, and calls validate() once the loop ends. write() calls validate() first,
 * then emits the fields in ascending id order and leaves out object-valued fields that are null.
 * The two methods share no state except the BookingRequest passed in, whose fields they access
 * directly.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.thrift.c.d;
import org.apache.thrift.c.e;
import org.apache.thrift.c.h;
import org.apache.thrift.c.k;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.j;

class BookingRequest$BookingRequestStandardScheme extends c<BookingRequest> {

  @Override
  public void read(h iprot, BookingRequest struct) throws j {
    d schemeField;
    iprot.e();
    while (true)
    {
      schemeField = iprot.g();
      // A header with code 0 is the loop's only normal exit; otherwise it runs until a call inside
      // it throws.
      if (schemeField.b == 0) {
        break;
      }
      // The case labels are the ids from BookingRequest$_Fields, so case 15 fills
      // refundCouponConsumption to match REFUND_COUPON_CONSUMPTION((short) 15). A wrong code is
      // handled exactly like an unknown number.
      switch (schemeField.c)
      {
      case 1: 
        // Code 10 is required here and for checkinTime and checkoutTime. Code 8 is required by
        // hotelId, roomId and every other field filled through iprot.n().
        if (schemeField.b == 10)
        {
          struct.memberId = iprot.o();
          struct.setMemberIdIsSet(true);
        }
        else
        {
          // On a code mismatch nothing is assigned, and memberId keeps its prior value and flag;
          // the only handling is the k.a call with the received code.
          k.a(iprot, schemeField.b);
        }
        break;
      case 2: 
        if (schemeField.b == 8)
        {
          struct.hotelId = iprot.n();
          struct.setHotelIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 3: 
        if (schemeField.b == 8)
        {
          struct.roomId = iprot.n();
          struct.setRoomIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 4: 
        if (schemeField.b == 10)
        {
          struct.checkinTime = iprot.o();
          struct.setCheckinTimeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 5: 
        if (schemeField.b == 10)
        {
          struct.checkoutTime = iprot.o();
          struct.setCheckoutTimeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 6: 
        if (schemeField.b == 8)
        {
          struct.roomNumber = iprot.n();
          struct.setRoomNumberIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 7: 
        if (schemeField.b == 15)
        {
          // _list0.b both sizes the ArrayList and bounds the loop. A value of 0 gives an empty,
          // non-null guest list that is still flagged set, and a negative value makes the
          // ArrayList constructor throw IllegalArgumentException.
          e _list0 = iprot.i();
          struct.guest = new ArrayList(_list0.b);
          for (int _i1 = 0; _i1 < _list0.b; _i1++)
          {
            String _elem2;
            _elem2 = iprot.q();
            struct.guest.add(_elem2);
          }
          struct.setGuestIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 8: 
        if (schemeField.b == 11)
        {
          struct.contactName = iprot.q();
          struct.setContactNameIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 9: 
        if (schemeField.b == 11)
        {
          struct.contactPhone = iprot.q();
          struct.setContactPhoneIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 10: 
        if (schemeField.b == 15)
        {
          e _list3 = iprot.i();
          struct.suppliesOrder = new ArrayList(_list3.b);
          for (int _i4 = 0; _i4 < _list3.b; _i4++)
          {
            SuppliesOrder _elem5;
            // Each element is a new SuppliesOrder that reads itself from the same iprot, so the
            // nested struct is consumed before the next element starts.
            _elem5 = new SuppliesOrder();
            _elem5.read(iprot);
            struct.suppliesOrder.add(_elem5);
          }
          struct.setSuppliesOrderIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 11: 
        if (schemeField.b == 8)
        {
          struct.propertyId = iprot.n();
          struct.setPropertyIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 12: 
        if (schemeField.b == 8)
        {
          struct.propertyType = iprot.n();
          struct.setPropertyTypeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 13: 
        if (schemeField.b == 8)
        {
          // Field 13 is still read here and always written by write(), so dropping it means
          // changing both methods.
          struct.sellerId_DEPRECATED = iprot.n();
          struct.setSellerId_DEPRECATEDIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 14: 
        if (schemeField.b == 8)
        {
          struct.marketId = iprot.n();
          struct.setMarketIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 15: 
        if (schemeField.b == 15)
        {
          e _list6 = iprot.i();
          struct.refundCouponConsumption = new ArrayList(_list6.b);
          for (int _i7 = 0; _i7 < _list6.b; _i7++)
          {
            RefundCouponConsumption _elem8;
            _elem8 = new RefundCouponConsumption();
            _elem8.read(iprot);
            struct.refundCouponConsumption.add(_elem8);
          }
          struct.setRefundCouponConsumptionIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 16: 
        if (schemeField.b == 8)
        {
          struct.giftId = iprot.n();
          struct.setGiftIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 17: 
        if (schemeField.b == 4)
        {
          // Fields 17 and 18 are the only ones that use code 4 and iprot.p(). willPay (field 21)
          // is the only one that uses code 2 and iprot.k().
          struct.latitude = iprot.p();
          struct.setLatitudeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 18: 
        if (schemeField.b == 4)
        {
          struct.longitude = iprot.p();
          struct.setLongitudeIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 19: 
        if (schemeField.b == 11)
        {
          struct.mpid = iprot.q();
          struct.setMpidIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 20: 
        if (schemeField.b == 8)
        {
          struct.brandId = iprot.n();
          struct.setBrandIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 21: 
        if (schemeField.b == 2)
        {
          struct.willPay = iprot.k();
          struct.setWillPayIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 22: 
        if (schemeField.b == 11)
        {
          struct.jsonstr = iprot.q();
          struct.setJsonstrIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      case 23: 
        if (schemeField.b == 11)
        {
          struct.ruleId = iprot.q();
          struct.setRuleIdIsSet(true);
        }
        else
        {
          k.a(iprot, schemeField.b);
        }
        break;
      default: 
        // Any number outside 1 to 23 takes this path, so extra fields in the input never reach the
        // struct.
        k.a(iprot, schemeField.b);
      }
    }
    iprot.f();
    // validate() runs only after the whole input is consumed, so it sees the fully populated
    // struct. If it throws, the values already assigned stay in place.
    struct.validate();
  }

  @Override
  public void write(h oprot, BookingRequest struct) throws j {
    // Validation runs before any output, so a struct that fails validate() has nothing written
    // through oprot by this method.
    struct.validate();
    
    m_2 STRUCT_DESC = BookingRequest.STRUCT_DESC;
    oprot.a();
    // Fields 1 to 6 are written unconditionally, whatever their isSet flags, so a primitive that
    // was never set still goes out with its current value.
    oprot.a(BookingRequest.MEMBER_ID_FIELD_DESC);
    oprot.a(struct.memberId);
    oprot.a(BookingRequest.HOTEL_ID_FIELD_DESC);
    oprot.a(struct.hotelId);
    oprot.a(BookingRequest.ROOM_ID_FIELD_DESC);
    oprot.a(struct.roomId);
    oprot.a(BookingRequest.CHECKIN_TIME_FIELD_DESC);
    oprot.a(struct.checkinTime);
    oprot.a(BookingRequest.CHECKOUT_TIME_FIELD_DESC);
    oprot.a(struct.checkoutTime);
    oprot.a(BookingRequest.ROOM_NUMBER_FIELD_DESC);
    oprot.a(struct.roomNumber);
    // The null check is the only gate for object fields, so an empty guest list is still written,
    // with a size of 0.
    if (struct.guest != null)
    {
      oprot.a(BookingRequest.GUEST_FIELD_DESC);
      // The list header uses element code 11, the same code read() requires for single string
      // fields such as contactName, and the size must equal the number of strings the iterator
      // then writes.
      oprot.a(new e((byte)11, struct.guest.size()));
      Iterator iterator = struct.guest.iterator();
      while (iterator.hasNext())
      {
        String _iter3 = (String)iterator.next();
        oprot.a(_iter3);
      }
    }
    if (struct.contactName != null)
    {
      oprot.a(BookingRequest.CONTACT_NAME_FIELD_DESC);
      oprot.a(struct.contactName);
    }
    if (struct.contactPhone != null)
    {
      oprot.a(BookingRequest.CONTACT_PHONE_FIELD_DESC);
      oprot.a(struct.contactPhone);
    }
    if (struct.suppliesOrder != null)
    {
      oprot.a(BookingRequest.SUPPLIES_ORDER_FIELD_DESC);
      // Both struct-element lists use code 12, and each element writes itself in turn through the
      // same oprot.
      oprot.a(new e((byte)12, struct.suppliesOrder.size()));
      Iterator iterator = struct.suppliesOrder.iterator();
      while (iterator.hasNext())
      {
        SuppliesOrder _iter4 = (SuppliesOrder)iterator.next();
        _iter4.write(oprot);
      }
    }
    oprot.a(BookingRequest.PROPERTY_ID_FIELD_DESC);
    oprot.a(struct.propertyId);
    oprot.a(BookingRequest.PROPERTY_TYPE_FIELD_DESC);
    oprot.a(struct.propertyType);
    oprot.a(BookingRequest.SELLER_ID__DEPRECATED_FIELD_DESC);
    oprot.a(struct.sellerId_DEPRECATED);
    oprot.a(BookingRequest.MARKET_ID_FIELD_DESC);
    oprot.a(struct.marketId);
    // Output stays in ascending id order: refundCouponConsumption (15) comes after marketId (14),
    // and mpid (19) after longitude (18), which keeps write() in step with the case numbering in
    // read().
    if (struct.refundCouponConsumption != null)
    {
      oprot.a(BookingRequest.REFUND_COUPON_CONSUMPTION_FIELD_DESC);
      oprot.a(new e((byte)12, struct.refundCouponConsumption.size()));
      Iterator iterator = struct.refundCouponConsumption.iterator();
      while (iterator.hasNext())
      {
        RefundCouponConsumption _iter5 = (RefundCouponConsumption)iterator.next();
        _iter5.write(oprot);
      }
    }
    oprot.a(BookingRequest.GIFT_ID_FIELD_DESC);
    oprot.a(struct.giftId);
    oprot.a(BookingRequest.LATITUDE_FIELD_DESC);
    oprot.a(struct.latitude);
    oprot.a(BookingRequest.LONGITUDE_FIELD_DESC);
    oprot.a(struct.longitude);
    if (struct.mpid != null)
    {
      oprot.a(BookingRequest.MPID_FIELD_DESC);
      oprot.a(struct.mpid);
    }
    oprot.a(BookingRequest.BRAND_ID_FIELD_DESC);
    oprot.a(struct.brandId);
    oprot.a(BookingRequest.WILL_PAY_FIELD_DESC);
    // willPay, like brandId and the coordinates, is written even if its isSet flag is false.
    oprot.a(struct.willPay);
    if (struct.jsonstr != null)
    {
      oprot.a(BookingRequest.JSONSTR_FIELD_DESC);
      oprot.a(struct.jsonstr);
    }
    if (struct.ruleId != null)
    {
      oprot.a(BookingRequest.RULE_ID_FIELD_DESC);
      oprot.a(struct.ruleId);
    }
    oprot.c();
    oprot.b();
  }

}
