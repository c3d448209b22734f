/*
 * Holds one booking request as a mutable struct built on the Apache Thrift library: member, hotel,
 * room and stay times, guests and contact details, nested supply orders and refund coupon
 * consumptions, location and several numeric ids. Presence is tracked in two ways. Each of the 15
 * primitive fields owns one bit in __isset_bitfield, while each of the 8 reference fields counts
 * as present when it is non-null. Callers fill a request through the chaining setters, the generic
 * setFieldValue or the all-fields constructor. read and write pass the object to a scheme picked
 * from the static schemes map, and Java serialization goes through that same write and read path.
 * Descriptors and metaDataMap are built once, when the class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and expose public fields. Writing a primitive field directly leaves its
 * isset bit untouched, so isSet*, compareTo and clear only stay consistent when values go through
 * the setters.
 */
public class BookingRequest implements Serializable, Cloneable, e<BookingRequest, BookingRequest$_Fields> {
  /**
   * A direct assignment such as memberId = 5 changes the value, but isSetMemberId stays false
   * until setMemberId or setMemberIdIsSet(true) is called.
   */
  public long memberId;
  public int hotelId;
  public int roomId;
  public long checkinTime;
  public long checkoutTime;
  public int roomNumber;
  /**
   * Reference fields have no bit: null means unset, so storing null by any path unsets them.
   */
  public List<String> guest;
  public String contactName;
  public String contactPhone;
  public List<SuppliesOrder> suppliesOrder;
  public List<RefundCouponConsumption> refundCouponConsumption;
  public int propertyId;
  public int propertyType;
  /**
   * Despite its name, this is handled like every other int field: it is copied, compared, printed
   * and listed in metaDataMap.
   */
  public int sellerId_DEPRECATED;
  public int marketId;
  public int giftId;
  public String mpid;
  public double latitude;
  public double longitude;
  public int brandId;
  public boolean willPay;
  public String jsonstr;
  public String ruleId;
  static final m_2 STRUCT_DESC = new m_2("BookingRequest");
  /**
   * Each descriptor pairs the field name with a type byte and a numeric id. Across this table the
   * type byte follows the Java type: 10 for long, 8 for int, 15 for List, 11 for String, 4 for
   * double and 2 for boolean.
   */
  static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte)10, (short)1);
  static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte)8, (short)2);
  static final d ROOM_ID_FIELD_DESC = new d("roomId", (byte)8, (short)3);
  static final d CHECKIN_TIME_FIELD_DESC = new d("checkinTime", (byte)10, (short)4);
  static final d CHECKOUT_TIME_FIELD_DESC = new d("checkoutTime", (byte)10, (short)5);
  static final d ROOM_NUMBER_FIELD_DESC = new d("roomNumber", (byte)8, (short)6);
  static final d GUEST_FIELD_DESC = new d("guest", (byte)15, (short)7);
  static final d CONTACT_NAME_FIELD_DESC = new d("contactName", (byte)11, (short)8);
  static final d CONTACT_PHONE_FIELD_DESC = new d("contactPhone", (byte)11, (short)9);
  static final d SUPPLIES_ORDER_FIELD_DESC = new d("suppliesOrder", (byte)15, (short)10);
  /**
   * The ids 1 to 23 are each used exactly once, but not in declaration order. This field has id
   * 15, while the four fields declared after it have ids 11 to 14.
   */
  static final d REFUND_COUPON_CONSUMPTION_FIELD_DESC = new d("refundCouponConsumption", (byte)15, (short)15);
  static final d PROPERTY_ID_FIELD_DESC = new d("propertyId", (byte)8, (short)11);
  static final d PROPERTY_TYPE_FIELD_DESC = new d("propertyType", (byte)8, (short)12);
  static final d SELLER_ID__DEPRECATED_FIELD_DESC = new d("sellerId_DEPRECATED", (byte)8, (short)13);
  static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte)8, (short)14);
  static final d GIFT_ID_FIELD_DESC = new d("giftId", (byte)8, (short)16);
  /**
   * mpid has id 19 although it is declared before latitude (17) and longitude (18). The descriptor
   * ids, not the declaration order, are what pair a field with its id.
   */
  static final d MPID_FIELD_DESC = new d("mpid", (byte)11, (short)19);
  static final d LATITUDE_FIELD_DESC = new d("latitude", (byte)4, (short)17);
  static final d LONGITUDE_FIELD_DESC = new d("longitude", (byte)4, (short)18);
  static final d BRAND_ID_FIELD_DESC = new d("brandId", (byte)8, (short)20);
  static final d WILL_PAY_FIELD_DESC = new d("willPay", (byte)2, (short)21);
  static final d JSONSTR_FIELD_DESC = new d("jsonstr", (byte)11, (short)22);
  static final d RULE_ID_FIELD_DESC = new d("ruleId", (byte)11, (short)23);
  /**
   * Filled only in the static block, with two entries. read and write look up the key they get
   * from the protocol here, so any other key yields null.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  // Bit positions in __isset_bitfield for the primitive fields
  private static final int __MEMBERID_ISSET_ID = 0;
  private static final int __HOTELID_ISSET_ID = 1;
  private static final int __ROOMID_ISSET_ID = 2;
  private static final int __CHECKINTIME_ISSET_ID = 3;
  private static final int __CHECKOUTTIME_ISSET_ID = 4;
  private static final int __ROOMNUMBER_ISSET_ID = 5;
  private static final int __PROPERTYID_ISSET_ID = 6;
  private static final int __PROPERTYTYPE_ISSET_ID = 7;
  private static final int __SELLERID_DEPRECATED_ISSET_ID = 8;
  private static final int __MARKETID_ISSET_ID = 9;
  private static final int __GIFTID_ISSET_ID = 10;
  private static final int __LATITUDE_ISSET_ID = 11;
  private static final int __LONGITUDE_ISSET_ID = 12;
  private static final int __BRANDID_ISSET_ID = 13;
  private static final int __WILLPAY_ISSET_ID = 14;
  /**
   * Positions 0 to 14 are taken, one for each primitive field. That leaves only position 15 free
   * in this 16-bit short, which matters if more primitive fields are added. A value of 0 means no
   * primitive field is marked set.
   */
  private short __isset_bitfield = 0;
  /**
   * Assigned once in the static block as a read-only view of an EnumMap, so any attempt to put
   * into it throws UnsupportedOperationException.
   */
  public static final Map<BookingRequest$_Fields, b> metaDataMap;

  /**
   * Leaves every primitive at its Java default with its bit clear and every reference null, so
   * isSet returns false for all 23 fields.
   */
  public BookingRequest() {
  }

  /**
   * Marks all 15 primitive bits as set even for zero values: passing giftId 0 still makes
   * isSetGiftId true. Reference arguments are stored as given, so a null argument leaves that
   * field unset and a passed list is shared with the caller, not copied.
   */
  public BookingRequest(long memberId, int hotelId, int roomId, long checkinTime, long checkoutTime, int roomNumber, List<String> guest, String contactName, String contactPhone, List<SuppliesOrder> suppliesOrder, List<RefundCouponConsumption> refundCouponConsumption, int propertyId, int propertyType, int sellerId_DEPRECATED, int marketId, int giftId, String mpid, double latitude, double longitude, int brandId, boolean willPay, String jsonstr, String ruleId) {
    this();
    this.memberId = memberId;
    this.setMemberIdIsSet(true);
    this.hotelId = hotelId;
    this.setHotelIdIsSet(true);
    this.roomId = roomId;
    this.setRoomIdIsSet(true);
    this.checkinTime = checkinTime;
    this.setCheckinTimeIsSet(true);
    this.checkoutTime = checkoutTime;
    this.setCheckoutTimeIsSet(true);
    this.roomNumber = roomNumber;
    this.setRoomNumberIsSet(true);
    this.guest = guest;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.suppliesOrder = suppliesOrder;
    this.refundCouponConsumption = refundCouponConsumption;
    this.propertyId = propertyId;
    this.setPropertyIdIsSet(true);
    this.propertyType = propertyType;
    this.setPropertyTypeIsSet(true);
    this.sellerId_DEPRECATED = sellerId_DEPRECATED;
    this.setSellerId_DEPRECATEDIsSet(true);
    this.marketId = marketId;
    this.setMarketIdIsSet(true);
    this.giftId = giftId;
    this.setGiftIdIsSet(true);
    this.mpid = mpid;
    this.latitude = latitude;
    this.setLatitudeIsSet(true);
    this.longitude = longitude;
    this.setLongitudeIsSet(true);
    this.brandId = brandId;
    this.setBrandIdIsSet(true);
    this.willPay = willPay;
    this.setWillPayIsSet(true);
    this.jsonstr = jsonstr;
    this.ruleId = ruleId;
  }

  /**
   * Builds a separate instance from other. The bitfield is copied first, so each primitive keeps
   * its set state. Each present list is rebuilt as a new ArrayList, so adding to one request's
   * list does not change the other's.
   */
  public BookingRequest(BookingRequest other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.memberId = other.memberId;
    this.hotelId = other.hotelId;
    this.roomId = other.roomId;
    this.checkinTime = other.checkinTime;
    this.checkoutTime = other.checkoutTime;
    this.roomNumber = other.roomNumber;
    // Guest entries are Strings, which are immutable, so copying the references into a new list is
    // enough.
    if (other.isSetGuest()) {
      List<String> __this__guest = new ArrayList();
      Iterator guestIterator = other.guest.iterator();

      while(guestIterator.hasNext()) {
        String other_element = (String)guestIterator.next();
        __this__guest.add(other_element);
      }

      this.guest = __this__guest;
    }

    if (other.isSetContactName()) {
      this.contactName = other.contactName;
    }

    if (other.isSetContactPhone()) {
      this.contactPhone = other.contactPhone;
    }

    if (other.isSetSuppliesOrder()) {
      List<SuppliesOrder> __this__suppliesOrder = new ArrayList();
      Iterator suppliesOrderIterator = other.suppliesOrder.iterator();

      // Each element is passed to a new SuppliesOrder built from it, so the copy does not hold the
      // same element objects as other.
      while(suppliesOrderIterator.hasNext()) {
        SuppliesOrder other_element = (SuppliesOrder)suppliesOrderIterator.next();
        __this__suppliesOrder.add(new SuppliesOrder(other_element));
      }

      this.suppliesOrder = __this__suppliesOrder;
    }

    if (other.isSetRefundCouponConsumption()) {
      List<RefundCouponConsumption> __this__refundCouponConsumption = new ArrayList();
      Iterator consumptionIterator = other.refundCouponConsumption.iterator();

      // Handled the same way as suppliesOrder: a new list holding a new RefundCouponConsumption
      // built from each element.
      while(consumptionIterator.hasNext()) {
        RefundCouponConsumption other_element = (RefundCouponConsumption)consumptionIterator.next();
        __this__refundCouponConsumption.add(new RefundCouponConsumption(other_element));
      }

      this.refundCouponConsumption = __this__refundCouponConsumption;
    }

    // Primitives are copied whether set or not; their set state already came across with the
    // bitfield.
    this.propertyId = other.propertyId;
    this.propertyType = other.propertyType;
    this.sellerId_DEPRECATED = other.sellerId_DEPRECATED;
    this.marketId = other.marketId;
    this.giftId = other.giftId;
    if (other.isSetMpid()) {
      this.mpid = other.mpid;
    }

    this.latitude = other.latitude;
    this.longitude = other.longitude;
    this.brandId = other.brandId;
    this.willPay = other.willPay;
    if (other.isSetJsonstr()) {
      this.jsonstr = other.jsonstr;
    }

    if (other.isSetRuleId()) {
      this.ruleId = other.ruleId;
    }

  }

  /**
   * Returns a new instance built by the copy constructor. Lists in the result can be changed
   * without touching this request.
   */
  public BookingRequest deepCopy() {
    return new BookingRequest(this);
  }

  /**
   * Returns the same object that deepCopy builds, typed as e.
   */
  public e deepCopy_2() {
    return this.deepCopy();
  }

  /**
   * Returns the object to the state of the no-arg constructor: each primitive's bit is cleared and
   * its value zeroed, and each reference is nulled. Unlike unset*, which only clears a bit, this
   * also resets the stored values, so the getters afterwards return 0, 0.0, false or null.
   */
  public void clear() {
    this.setMemberIdIsSet(false);
    this.memberId = 0L;
    this.setHotelIdIsSet(false);
    this.hotelId = 0;
    this.setRoomIdIsSet(false);
    this.roomId = 0;
    this.setCheckinTimeIsSet(false);
    this.checkinTime = 0L;
    this.setCheckoutTimeIsSet(false);
    this.checkoutTime = 0L;
    this.setRoomNumberIsSet(false);
    this.roomNumber = 0;
    this.guest = null;
    this.contactName = null;
    this.contactPhone = null;
    this.suppliesOrder = null;
    this.refundCouponConsumption = null;
    this.setPropertyIdIsSet(false);
    this.propertyId = 0;
    this.setPropertyTypeIsSet(false);
    this.propertyType = 0;
    this.setSellerId_DEPRECATEDIsSet(false);
    this.sellerId_DEPRECATED = 0;
    this.setMarketIdIsSet(false);
    this.marketId = 0;
    this.setGiftIdIsSet(false);
    this.giftId = 0;
    this.mpid = null;
    this.setLatitudeIsSet(false);
    this.latitude = 0.0D;
    this.setLongitudeIsSet(false);
    this.longitude = 0.0D;
    this.setBrandIdIsSet(false);
    this.brandId = 0;
    this.setWillPayIsSet(false);
    this.willPay = false;
    this.jsonstr = null;
    this.ruleId = null;
  }

  public long getMemberId() {
    return this.memberId;
  }

  /**
   * Like every primitive setter, this stores the value, sets the field's bit and returns this, so
   * calls can chain, for example new BookingRequest().setMemberId(5L).setHotelId(7).
   */
  public BookingRequest setMemberId(long memberId) {
    this.memberId = memberId;
    this.setMemberIdIsSet(true);
    return this;
  }

  /**
   * Clears position 0 with the mask ~1 but keeps the stored value, so getMemberId still returns
   * the old number while isSetMemberId reports false. The literal mask must stay in step with
   * position 0, which the two methods below pass to a_2.a.
   */
  public void unsetMemberId() {
    this.__isset_bitfield &= ~1;
  }

  /**
   * Passes the bitfield and position 0, the same position as __MEMBERID_ISSET_ID, to a_2.a.
   */
  public boolean isSetMemberId() {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public void setMemberIdIsSet(boolean value) {
    // Passing false is meant to have the same effect as unsetMemberId. The result is narrowed back
    // to short so it fits the 16-bit field.
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 0, value);
  }

  public int getHotelId() {
    return this.hotelId;
  }

  public BookingRequest setHotelId(int hotelId) {
    this.hotelId = hotelId;
    this.setHotelIdIsSet(true);
    return this;
  }

  public void unsetHotelId() {
    // Mask ~2 targets position 1, the same position that isSetHotelId and setHotelIdIsSet pass to
    // a_2.a.
    this.__isset_bitfield &= ~2;
  }

  public boolean isSetHotelId() {
    return a_2.a(this.__isset_bitfield, 1);
  }

  public void setHotelIdIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 1, value);
  }

  public int getRoomId() {
    return this.roomId;
  }

  public BookingRequest setRoomId(int roomId) {
    this.roomId = roomId;
    this.setRoomIdIsSet(true);
    return this;
  }

  public void unsetRoomId() {
    // Mask ~4 targets position 2, since 4 is 2 to the power 2.
    this.__isset_bitfield &= ~4;
  }

  public boolean isSetRoomId() {
    return a_2.a(this.__isset_bitfield, 2);
  }

  public void setRoomIdIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 2, value);
  }

  public long getCheckinTime() {
    return this.checkinTime;
  }

  public BookingRequest setCheckinTime(long checkinTime) {
    this.checkinTime = checkinTime;
    this.setCheckinTimeIsSet(true);
    return this;
  }

  public void unsetCheckinTime() {
    // Mask ~8 targets position 3, since 8 is 2 to the power 3.
    this.__isset_bitfield &= ~8;
  }

  public boolean isSetCheckinTime() {
    return a_2.a(this.__isset_bitfield, 3);
  }

  public void setCheckinTimeIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 3, value);
  }

  public long getCheckoutTime() {
    return this.checkoutTime;
  }

  public BookingRequest setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    this.setCheckoutTimeIsSet(true);
    return this;
  }

  public void unsetCheckoutTime() {
    // 0x10 is 16, which is 2 to the power 4, so this mask targets position 4, matching
    // checkoutTime's bit id.
    this.__isset_bitfield &= ~0x10;
  }

  public boolean isSetCheckoutTime() {
    return a_2.a(this.__isset_bitfield, 4);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 4, value);
  }

  public int getRoomNumber() {
    return this.roomNumber;
  }

  public BookingRequest setRoomNumber(int roomNumber) {
    this.roomNumber = roomNumber;
    this.setRoomNumberIsSet(true);
    return this;
  }

  public void unsetRoomNumber() {
    // 0x20 is 32, which is 2 to the power 5, so this mask targets position 5.
    this.__isset_bitfield &= ~0x20;
  }

  public boolean isSetRoomNumber() {
    return a_2.a(this.__isset_bitfield, 5);
  }

  public void setRoomNumberIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 5, value);
  }

  /**
   * Reports 0 both when the list is empty and when it is unset; use isSetGuest to tell the two
   * apart.
   */
  public int getGuestSize() {
    return this.guest == null ? 0 : this.guest.size();
  }

  /**
   * Returns null, not an empty iterator, when guest is unset, so callers must check before
   * looping.
   */
  public Iterator<String> getGuestIterator() {
    return this.guest == null ? null : this.guest.iterator();
  }

  /**
   * Creates the list on the first add, which also makes isSetGuest true. If the list came from
   * setGuest, elements are added to that same caller-owned list.
   */
  public void addToGuest(String elem) {
    if (this.guest == null) {
      this.guest = new ArrayList();
    }

    this.guest.add(elem);
  }

  /**
   * Returns the live list, not a copy; changes made through it alter this request.
   */
  public List<String> getGuest() {
    return this.guest;
  }

  /**
   * Stores the reference as given, so passing null unsets the field.
   */
  public BookingRequest setGuest(List<String> guest) {
    this.guest = guest;
    return this;
  }

  public void unsetGuest() {
    this.guest = null;
  }

  public boolean isSetGuest() {
    return this.guest != null;
  }

  /**
   * Only false has an effect, and it nulls the list. true cannot create a value and is ignored, so
   * isSetGuest can still be false afterwards.
   */
  public void setGuestIsSet(boolean value) {
    if (!value) {
      this.guest = null;
    }

  }

  public String getContactName() {
    return this.contactName;
  }

  /**
   * Passing null here has the same effect as unsetContactName.
   */
  public BookingRequest setContactName(String contactName) {
    this.contactName = contactName;
    return this;
  }

  public void unsetContactName() {
    this.contactName = null;
  }

  public boolean isSetContactName() {
    return this.contactName != null;
  }

  /**
   * As with every reference field, true is a no-op; only false changes state.
   */
  public void setContactNameIsSet(boolean value) {
    if (!value) {
      this.contactName = null;
    }

  }

  public String getContactPhone() {
    return this.contactPhone;
  }

  public BookingRequest setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

  public void unsetContactPhone() {
    this.contactPhone = null;
  }

  public boolean isSetContactPhone() {
    return this.contactPhone != null;
  }

  public void setContactPhoneIsSet(boolean value) {
    if (!value) {
      this.contactPhone = null;
    }

  }

  public int getSuppliesOrderSize() {
    return this.suppliesOrder == null ? 0 : this.suppliesOrder.size();
  }

  /**
   * Like getGuestIterator, this returns null rather than an empty iterator when the list is unset.
   */
  public Iterator<SuppliesOrder> getSuppliesOrderIterator() {
    return this.suppliesOrder == null ? null : this.suppliesOrder.iterator();
  }

  /**
   * Appends the element object itself, not a copy, so later changes to that element show through
   * this request.
   */
  public void addToSuppliesOrder(SuppliesOrder elem) {
    if (this.suppliesOrder == null) {
      this.suppliesOrder = new ArrayList();
    }

    this.suppliesOrder.add(elem);
  }

  public List<SuppliesOrder> getSuppliesOrder() {
    return this.suppliesOrder;
  }

  public BookingRequest setSuppliesOrder(List<SuppliesOrder> suppliesOrder) {
    this.suppliesOrder = suppliesOrder;
    return this;
  }

  public void unsetSuppliesOrder() {
    this.suppliesOrder = null;
  }

  public boolean isSetSuppliesOrder() {
    return this.suppliesOrder != null;
  }

  public void setSuppliesOrderIsSet(boolean value) {
    if (!value) {
      this.suppliesOrder = null;
    }

  }

  public int getRefundCouponConsumptionSize() {
    return this.refundCouponConsumption == null ? 0 : this.refundCouponConsumption.size();
  }

  /**
   * Returns null when unset, so callers must check before iterating.
   */
  public Iterator<RefundCouponConsumption> getRefundCouponConsumptionIterator() {
    return this.refundCouponConsumption == null ? null : this.refundCouponConsumption.iterator();
  }

  /**
   * Creates the list on the first add, which makes isSetRefundCouponConsumption true from then on.
   */
  public void addToRefundCouponConsumption(RefundCouponConsumption elem) {
    if (this.refundCouponConsumption == null) {
      this.refundCouponConsumption = new ArrayList();
    }

    this.refundCouponConsumption.add(elem);
  }

  public List<RefundCouponConsumption> getRefundCouponConsumption() {
    return this.refundCouponConsumption;
  }

  public BookingRequest setRefundCouponConsumption(List<RefundCouponConsumption> refundCouponConsumption) {
    this.refundCouponConsumption = refundCouponConsumption;
    return this;
  }

  public void unsetRefundCouponConsumption() {
    this.refundCouponConsumption = null;
  }

  public boolean isSetRefundCouponConsumption() {
    return this.refundCouponConsumption != null;
  }

  public void setRefundCouponConsumptionIsSet(boolean value) {
    if (!value) {
      this.refundCouponConsumption = null;
    }

  }

  public int getPropertyId() {
    return this.propertyId;
  }

  public BookingRequest setPropertyId(int propertyId) {
    this.propertyId = propertyId;
    this.setPropertyIdIsSet(true);
    return this;
  }

  public void unsetPropertyId() {
    // 0x40 is 64, which is 2 to the power 6, so this mask targets position 6.
    this.__isset_bitfield &= ~0x40;
  }

  public boolean isSetPropertyId() {
    return a_2.a(this.__isset_bitfield, 6);
  }

  public void setPropertyIdIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 6, value);
  }

  public int getPropertyType() {
    return this.propertyType;
  }

  public BookingRequest setPropertyType(int propertyType) {
    this.propertyType = propertyType;
    this.setPropertyTypeIsSet(true);
    return this;
  }

  public void unsetPropertyType() {
    // 0x80 is 128, which is 2 to the power 7, so this mask targets position 7.
    this.__isset_bitfield &= ~0x80;
  }

  public boolean isSetPropertyType() {
    return a_2.a(this.__isset_bitfield, 7);
  }

  public void setPropertyTypeIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 7, value);
  }

  public int getSellerId_DEPRECATED() {
    return this.sellerId_DEPRECATED;
  }

  public BookingRequest setSellerId_DEPRECATED(int sellerId_DEPRECATED) {
    this.sellerId_DEPRECATED = sellerId_DEPRECATED;
    this.setSellerId_DEPRECATEDIsSet(true);
    return this;
  }

  public void unsetSellerId_DEPRECATED() {
    // 0x100 is 256, which is 2 to the power 8, so this mask targets position 8.
    this.__isset_bitfield &= ~0x100;
  }

  public boolean isSetSellerId_DEPRECATED() {
    return a_2.a(this.__isset_bitfield, 8);
  }

  public void setSellerId_DEPRECATEDIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 8, value);
  }

  public int getMarketId() {
    return this.marketId;
  }

  public BookingRequest setMarketId(int marketId) {
    this.marketId = marketId;
    this.setMarketIdIsSet(true);
    return this;
  }

  public void unsetMarketId() {
    // 0x200 is 512, which is 2 to the power 9, so this mask targets position 9.
    this.__isset_bitfield &= ~0x200;
  }

  public boolean isSetMarketId() {
    return a_2.a(this.__isset_bitfield, 9);
  }

  public void setMarketIdIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 9, value);
  }

  public int getGiftId() {
    return this.giftId;
  }

  public BookingRequest setGiftId(int giftId) {
    this.giftId = giftId;
    this.setGiftIdIsSet(true);
    return this;
  }

  public void unsetGiftId() {
    // 0x400 is 1024, which is 2 to the power 10, so this mask targets position 10.
    this.__isset_bitfield &= ~0x400;
  }

  public boolean isSetGiftId() {
    return a_2.a(this.__isset_bitfield, 10);
  }

  public void setGiftIdIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 10, value);
  }

  public String getMpid() {
    return this.mpid;
  }

  /**
   * A null argument leaves mpid unset; no other check is made on the value.
   */
  public BookingRequest setMpid(String mpid) {
    this.mpid = mpid;
    return this;
  }

  public void unsetMpid() {
    this.mpid = null;
  }

  public boolean isSetMpid() {
    return this.mpid != null;
  }

  public void setMpidIsSet(boolean value) {
    if (!value) {
      this.mpid = null;
    }

  }

  /**
   * Returns 0.0 when unset; check isSetLatitude to tell an unset latitude from a real 0.0.
   */
  public double getLatitude() {
    return this.latitude;
  }

  public BookingRequest setLatitude(double latitude) {
    this.latitude = latitude;
    this.setLatitudeIsSet(true);
    return this;
  }

  public void unsetLatitude() {
    // 0x800 is 2048, which is 2 to the power 11, so this mask targets position 11.
    this.__isset_bitfield &= ~0x800;
  }

  public boolean isSetLatitude() {
    return a_2.a(this.__isset_bitfield, 11);
  }

  public void setLatitudeIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 11, value);
  }

  public double getLongitude() {
    return this.longitude;
  }

  public BookingRequest setLongitude(double longitude) {
    this.longitude = longitude;
    this.setLongitudeIsSet(true);
    return this;
  }

  public void unsetLongitude() {
    // 0x1000 is 4096, which is 2 to the power 12, so this mask targets position 12.
    this.__isset_bitfield &= ~0x1000;
  }

  public boolean isSetLongitude() {
    return a_2.a(this.__isset_bitfield, 12);
  }

  public void setLongitudeIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 12, value);
  }

  public int getBrandId() {
    return this.brandId;
  }

  public BookingRequest setBrandId(int brandId) {
    this.brandId = brandId;
    this.setBrandIdIsSet(true);
    return this;
  }

  public void unsetBrandId() {
    // 0x2000 is 8192, which is 2 to the power 13, so this mask targets position 13.
    this.__isset_bitfield &= ~0x2000;
  }

  public boolean isSetBrandId() {
    return a_2.a(this.__isset_bitfield, 13);
  }

  public void setBrandIdIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 13, value);
  }

  /**
   * Returns false both when the field is unset and when it was set to false; isSetWillPay
   * separates the two.
   */
  public boolean isWillPay() {
    return this.willPay;
  }

  public BookingRequest setWillPay(boolean willPay) {
    this.willPay = willPay;
    this.setWillPayIsSet(true);
    return this;
  }

  public void unsetWillPay() {
    // 0x4000 is 16384, which is 2 to the power 14, so this mask targets position 14, the highest
    // position in use.
    this.__isset_bitfield &= ~0x4000;
  }

  public boolean isSetWillPay() {
    return a_2.a(this.__isset_bitfield, 14);
  }

  public void setWillPayIsSet(boolean value) {
    this.__isset_bitfield = (short)a_2.a(this.__isset_bitfield, 14, value);
  }

  public String getJsonstr() {
    return this.jsonstr;
  }

  /**
   * Stored as an opaque string; nothing in this class parses or checks its content.
   */
  public BookingRequest setJsonstr(String jsonstr) {
    this.jsonstr = jsonstr;
    return this;
  }

  public void unsetJsonstr() {
    this.jsonstr = null;
  }

  public boolean isSetJsonstr() {
    return this.jsonstr != null;
  }

  public void setJsonstrIsSet(boolean value) {
    if (!value) {
      this.jsonstr = null;
    }

  }

  public String getRuleId() {
    return this.ruleId;
  }

  public BookingRequest setRuleId(String ruleId) {
    this.ruleId = ruleId;
    return this;
  }

  public void unsetRuleId() {
    this.ruleId = null;
  }

  public boolean isSetRuleId() {
    return this.ruleId != null;
  }

  /**
   * Only false clears ruleId; true leaves it as it is.
   */
  public void setRuleIdIsSet(boolean value) {
    if (!value) {
      this.ruleId = null;
    }

  }

  /**
   * Generic setter keyed by the field enum. A null value goes to the matching unset method. Any
   * other value is cast to the boxed type of that field and passed to its typed setter, so
   * primitive fields also get their bit set. A null field argument throws NullPointerException at
   * the switch.
   */
  public void setFieldValue(BookingRequest$_Fields field, Object value) {
    switch(field) {
    case MEMBER_ID:
      if (value == null) {
        this.unsetMemberId();
      } else {
        // The cast is to Long, so an Integer holding 5 throws ClassCastException here instead of
        // widening to long.
        this.setMemberId((Long)value);
      }
      break;
    case HOTEL_ID:
      if (value == null) {
        this.unsetHotelId();
      } else {
        this.setHotelId((Integer)value);
      }
      break;
    case ROOM_ID:
      if (value == null) {
        this.unsetRoomId();
      } else {
        this.setRoomId((Integer)value);
      }
      break;
    case CHECKIN_TIME:
      if (value == null) {
        this.unsetCheckinTime();
      } else {
        this.setCheckinTime((Long)value);
      }
      break;
    case CHECKOUT_TIME:
      if (value == null) {
        this.unsetCheckoutTime();
      } else {
        this.setCheckoutTime((Long)value);
      }
      break;
    case ROOM_NUMBER:
      if (value == null) {
        this.unsetRoomNumber();
      } else {
        this.setRoomNumber((Integer)value);
      }
      break;
    case GUEST:
      if (value == null) {
        this.unsetGuest();
      } else {
        // This is a raw List cast, so element types are not checked here. A list holding
        // non-String elements goes in silently and fails only when an element is later read as a
        // String.
        this.setGuest((List)value);
      }
      break;
    case CONTACT_NAME:
      if (value == null) {
        this.unsetContactName();
      } else {
        this.setContactName((String)value);
      }
      break;
    case CONTACT_PHONE:
      if (value == null) {
        this.unsetContactPhone();
      } else {
        this.setContactPhone((String)value);
      }
      break;
    case SUPPLIES_ORDER:
      if (value == null) {
        this.unsetSuppliesOrder();
      } else {
        this.setSuppliesOrder((List)value);
      }
      break;
    case REFUND_COUPON_CONSUMPTION:
      if (value == null) {
        this.unsetRefundCouponConsumption();
      } else {
        this.setRefundCouponConsumption((List)value);
      }
      break;
    case PROPERTY_ID:
      if (value == null) {
        this.unsetPropertyId();
      } else {
        this.setPropertyId((Integer)value);
      }
      break;
    case PROPERTY_TYPE:
      if (value == null) {
        this.unsetPropertyType();
      } else {
        this.setPropertyType((Integer)value);
      }
      break;
    case SELLER_ID__DEPRECATED:
      if (value == null) {
        this.unsetSellerId_DEPRECATED();
      } else {
        this.setSellerId_DEPRECATED((Integer)value);
      }
      break;
    case MARKET_ID:
      if (value == null) {
        this.unsetMarketId();
      } else {
        this.setMarketId((Integer)value);
      }
      break;
    case GIFT_ID:
      if (value == null) {
        this.unsetGiftId();
      } else {
        this.setGiftId((Integer)value);
      }
      break;
    case MPID:
      if (value == null) {
        this.unsetMpid();
      } else {
        this.setMpid((String)value);
      }
      break;
    case LATITUDE:
      if (value == null) {
        this.unsetLatitude();
      } else {
        // The cast is to Double, so a Float or Integer value throws ClassCastException.
        this.setLatitude((Double)value);
      }
      break;
    case LONGITUDE:
      if (value == null) {
        this.unsetLongitude();
      } else {
        this.setLongitude((Double)value);
      }
      break;
    case BRAND_ID:
      if (value == null) {
        this.unsetBrandId();
      } else {
        this.setBrandId((Integer)value);
      }
      break;
    case WILL_PAY:
      if (value == null) {
        this.unsetWillPay();
      } else {
        this.setWillPay((Boolean)value);
      }
      break;
    case JSONSTR:
      if (value == null) {
        this.unsetJsonstr();
      } else {
        this.setJsonstr((String)value);
      }
      break;
    // The switch has no default branch, so an enum constant without a case here is ignored without
    // any error.
    case RULE_ID:
      if (value == null) {
        this.unsetRuleId();
      } else {
        this.setRuleId((String)value);
      }
    }

  }

  /**
   * Bridge for the untyped k interface. It casts to BookingRequest$_Fields, so a field constant of
   * any other type throws ClassCastException.
   */
  public void setFieldValue(k field, Object value) {
    this.setFieldValue((BookingRequest$_Fields)field, value);
  }

  /**
   * Primitive values come back boxed, for example memberId as a Long, and are returned even when
   * unset, so an unset hotelId reads as 0 just like a set 0. Reference fields return null when
   * unset.
   */
  public Object getFieldValue(BookingRequest$_Fields field) {
    switch(field) {
    case MEMBER_ID:
      return this.getMemberId();
    case HOTEL_ID:
      return this.getHotelId();
    case ROOM_ID:
      return this.getRoomId();
    case CHECKIN_TIME:
      return this.getCheckinTime();
    case CHECKOUT_TIME:
      return this.getCheckoutTime();
    case ROOM_NUMBER:
      return this.getRoomNumber();
    case GUEST:
      return this.getGuest();
    case CONTACT_NAME:
      return this.getContactName();
    case CONTACT_PHONE:
      return this.getContactPhone();
    case SUPPLIES_ORDER:
      return this.getSuppliesOrder();
    case REFUND_COUPON_CONSUMPTION:
      return this.getRefundCouponConsumption();
    case PROPERTY_ID:
      return this.getPropertyId();
    case PROPERTY_TYPE:
      return this.getPropertyType();
    case SELLER_ID__DEPRECATED:
      return this.getSellerId_DEPRECATED();
    case MARKET_ID:
      return this.getMarketId();
    case GIFT_ID:
      return this.getGiftId();
    case MPID:
      return this.getMpid();
    case LATITUDE:
      return this.getLatitude();
    case LONGITUDE:
      return this.getLongitude();
    case BRAND_ID:
      return this.getBrandId();
    case WILL_PAY:
      return this.isWillPay();
    case JSONSTR:
      return this.getJsonstr();
    case RULE_ID:
      return this.getRuleId();
    default:
      // Reached only for an enum constant that has no case; a null field throws
      // NullPointerException at the switch before getting here.
      throw new IllegalStateException();
    }
  }

  public Object getFieldValue(k field) {
    return this.getFieldValue((BookingRequest$_Fields)field);
  }

  /**
   * Unlike getFieldValue, this checks for a null field and throws IllegalArgumentException. Each
   * case defers to the per-field method, which reads a bit for primitives and tests for null for
   * references.
   */
  public boolean isSet(BookingRequest$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case MEMBER_ID:
        return this.isSetMemberId();
      case HOTEL_ID:
        return this.isSetHotelId();
      case ROOM_ID:
        return this.isSetRoomId();
      case CHECKIN_TIME:
        return this.isSetCheckinTime();
      case CHECKOUT_TIME:
        return this.isSetCheckoutTime();
      case ROOM_NUMBER:
        return this.isSetRoomNumber();
      case GUEST:
        return this.isSetGuest();
      case CONTACT_NAME:
        return this.isSetContactName();
      case CONTACT_PHONE:
        return this.isSetContactPhone();
      case SUPPLIES_ORDER:
        return this.isSetSuppliesOrder();
      case REFUND_COUPON_CONSUMPTION:
        return this.isSetRefundCouponConsumption();
      case PROPERTY_ID:
        return this.isSetPropertyId();
      case PROPERTY_TYPE:
        return this.isSetPropertyType();
      case SELLER_ID__DEPRECATED:
        return this.isSetSellerId_DEPRECATED();
      case MARKET_ID:
        return this.isSetMarketId();
      case GIFT_ID:
        return this.isSetGiftId();
      case MPID:
        return this.isSetMpid();
      case LATITUDE:
        return this.isSetLatitude();
      case LONGITUDE:
        return this.isSetLongitude();
      case BRAND_ID:
        return this.isSetBrandId();
      case WILL_PAY:
        return this.isSetWillPay();
      case JSONSTR:
        return this.isSetJsonstr();
      case RULE_ID:
        return this.isSetRuleId();
      default:
        throw new IllegalStateException();
      }
    }
  }

  public boolean isSet(k field) {
    return this.isSet((BookingRequest$_Fields)field);
  }

  /**
   * Returns false for null and for any argument that is not a BookingRequest. A subclass instance
   * passes the instanceof test and goes on to the field-by-field comparison.
   */
  public boolean equals(Object that) {
    return that != null && that instanceof BookingRequest ? this.equals((BookingRequest)that) : false;
  }

  /**
   * Compares every field in declaration order and returns false at the first difference. Primitive
   * fields count as always present, so their isset bits are ignored: an unset memberId of 0 equals
   * a set memberId of 0. Reference fields are present when non-null; two nulls match, while one
   * null and one value do not.
   */
  public boolean equals(BookingRequest that) {
    if (that == null) {
      return false;
    } else {
      // Both flags are fixed to true, so the outer test always passes and the block reduces to
      // comparing the two values.
      boolean this_present_memberId = true;
      boolean that_present_memberId = true;
      if (this_present_memberId || that_present_memberId) {
        if (!this_present_memberId || !that_present_memberId) {
          return false;
        }

        if (this.memberId != that.memberId) {
          return false;
        }
      }

      boolean this_present_hotelId = true;
      boolean that_present_hotelId = true;
      if (this_present_hotelId || that_present_hotelId) {
        if (!this_present_hotelId || !that_present_hotelId) {
          return false;
        }

        if (this.hotelId != that.hotelId) {
          return false;
        }
      }

      boolean this_present_roomId = true;
      boolean that_present_roomId = true;
      if (this_present_roomId || that_present_roomId) {
        if (!this_present_roomId || !that_present_roomId) {
          return false;
        }

        if (this.roomId != that.roomId) {
          return false;
        }
      }

      boolean this_present_checkinTime = true;
      boolean that_present_checkinTime = true;
      if (this_present_checkinTime || that_present_checkinTime) {
        if (!this_present_checkinTime || !that_present_checkinTime) {
          return false;
        }

        if (this.checkinTime != that.checkinTime) {
          return false;
        }
      }

      boolean this_present_checkoutTime = true;
      boolean that_present_checkoutTime = true;
      if (this_present_checkoutTime || that_present_checkoutTime) {
        if (!this_present_checkoutTime || !that_present_checkoutTime) {
          return false;
        }

        if (this.checkoutTime != that.checkoutTime) {
          return false;
        }
      }

      boolean this_present_roomNumber = true;
      boolean that_present_roomNumber = true;
      if (this_present_roomNumber || that_present_roomNumber) {
        if (!this_present_roomNumber || !that_present_roomNumber) {
          return false;
        }

        if (this.roomNumber != that.roomNumber) {
          return false;
        }
      }

      // Lists are compared with List.equals: same size and pairwise-equal elements in the same
      // order, so the same guests listed in a different order are unequal.
      boolean this_present_guest = this.isSetGuest();
      boolean that_present_guest = that.isSetGuest();
      if (this_present_guest || that_present_guest) {
        if (!this_present_guest || !that_present_guest) {
          return false;
        }

        if (!this.guest.equals(that.guest)) {
          return false;
        }
      }

      boolean this_present_contactName = this.isSetContactName();
      boolean that_present_contactName = that.isSetContactName();
      if (this_present_contactName || that_present_contactName) {
        if (!this_present_contactName || !that_present_contactName) {
          return false;
        }

        if (!this.contactName.equals(that.contactName)) {
          return false;
        }
      }

      boolean this_present_contactPhone = this.isSetContactPhone();
      boolean that_present_contactPhone = that.isSetContactPhone();
      if (this_present_contactPhone || that_present_contactPhone) {
        if (!this_present_contactPhone || !that_present_contactPhone) {
          return false;
        }

        if (!this.contactPhone.equals(that.contactPhone)) {
          return false;
        }
      }

      boolean this_present_suppliesOrder = this.isSetSuppliesOrder();
      boolean that_present_suppliesOrder = that.isSetSuppliesOrder();
      if (this_present_suppliesOrder || that_present_suppliesOrder) {
        if (!this_present_suppliesOrder || !that_present_suppliesOrder) {
          return false;
        }

        // The result here depends on how SuppliesOrder defines equals for each pair of elements.
        if (!this.suppliesOrder.equals(that.suppliesOrder)) {
          return false;
        }
      }

      boolean this_present_refundCouponConsumption = this.isSetRefundCouponConsumption();
      boolean that_present_refundCouponConsumption = that.isSetRefundCouponConsumption();
      if (this_present_refundCouponConsumption || that_present_refundCouponConsumption) {
        if (!this_present_refundCouponConsumption || !that_present_refundCouponConsumption) {
          return false;
        }

        if (!this.refundCouponConsumption.equals(that.refundCouponConsumption)) {
          return false;
        }
      }

      boolean this_present_propertyId = true;
      boolean that_present_propertyId = true;
      if (this_present_propertyId || that_present_propertyId) {
        if (!this_present_propertyId || !that_present_propertyId) {
          return false;
        }

        if (this.propertyId != that.propertyId) {
          return false;
        }
      }

      boolean this_present_propertyType = true;
      boolean that_present_propertyType = true;
      if (this_present_propertyType || that_present_propertyType) {
        if (!this_present_propertyType || !that_present_propertyType) {
          return false;
        }

        if (this.propertyType != that.propertyType) {
          return false;
        }
      }

      boolean this_present_sellerId_DEPRECATED = true;
      boolean that_present_sellerId_DEPRECATED = true;
      if (this_present_sellerId_DEPRECATED || that_present_sellerId_DEPRECATED) {
        if (!this_present_sellerId_DEPRECATED || !that_present_sellerId_DEPRECATED) {
          return false;
        }

        if (this.sellerId_DEPRECATED != that.sellerId_DEPRECATED) {
          return false;
        }
      }

      boolean this_present_marketId = true;
      boolean that_present_marketId = true;
      if (this_present_marketId || that_present_marketId) {
        if (!this_present_marketId || !that_present_marketId) {
          return false;
        }

        if (this.marketId != that.marketId) {
          return false;
        }
      }

      boolean this_present_giftId = true;
      boolean that_present_giftId = true;
      if (this_present_giftId || that_present_giftId) {
        if (!this_present_giftId || !that_present_giftId) {
          return false;
        }

        if (this.giftId != that.giftId) {
          return false;
        }
      }

      boolean this_present_mpid = this.isSetMpid();
      boolean that_present_mpid = that.isSetMpid();
      if (this_present_mpid || that_present_mpid) {
        if (!this_present_mpid || !that_present_mpid) {
          return false;
        }

        if (!this.mpid.equals(that.mpid)) {
          return false;
        }
      }

      boolean this_present_latitude = true;
      boolean that_present_latitude = true;
      if (this_present_latitude || that_present_latitude) {
        if (!this_present_latitude || !that_present_latitude) {
          return false;
        }

        // This uses != on doubles. NaN never equals itself, so a request with a NaN latitude does
        // not equal even its own copy, while 0.0 and -0.0 count as equal.
        if (this.latitude != that.latitude) {
          return false;
        }
      }

      boolean this_present_longitude = true;
      boolean that_present_longitude = true;
      if (this_present_longitude || that_present_longitude) {
        if (!this_present_longitude || !that_present_longitude) {
          return false;
        }

        if (this.longitude != that.longitude) {
          return false;
        }
      }

      boolean this_present_brandId = true;
      boolean that_present_brandId = true;
      if (this_present_brandId || that_present_brandId) {
        if (!this_present_brandId || !that_present_brandId) {
          return false;
        }

        if (this.brandId != that.brandId) {
          return false;
        }
      }

      boolean this_present_willPay = true;
      boolean that_present_willPay = true;
      if (this_present_willPay || that_present_willPay) {
        if (!this_present_willPay || !that_present_willPay) {
          return false;
        }

        if (this.willPay != that.willPay) {
          return false;
        }
      }

      boolean this_present_jsonstr = this.isSetJsonstr();
      boolean that_present_jsonstr = that.isSetJsonstr();
      if (this_present_jsonstr || that_present_jsonstr) {
        if (!this_present_jsonstr || !that_present_jsonstr) {
          return false;
        }

        if (!this.jsonstr.equals(that.jsonstr)) {
          return false;
        }
      }

      boolean this_present_ruleId = this.isSetRuleId();
      boolean that_present_ruleId = that.isSetRuleId();
      if (this_present_ruleId || that_present_ruleId) {
        if (!this_present_ruleId || !that_present_ruleId) {
          return false;
        }

        if (!this.ruleId.equals(that.ruleId)) {
          return false;
        }
      }

      // Reached only when all 23 fields matched under the rules above.
      return true;
    }
  }

  /**
   * Returns 0 for every instance. This keeps the equals contract, since equal requests always
   * share a hash, and the hash does not change when a stored request is mutated.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name when the classes differ, then field by field in declaration order,
   * not id order. For each field, an unset value sorts before a set one because Boolean false
   * compares below true. Only when both values are set are they compared through f.a, and the
   * first nonzero result wins. Example: a request with memberId unset against one with memberId 9
   * gives a negative result before any other field is examined.
   */
  public int compareTo(BookingRequest other) {
    // A null other throws NullPointerException here.
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      // Unlike equals, this ordering reads the primitive isset bits, so two requests that equals
      // treats as the same can still compare nonzero when only one of them has a bit set.
      lastComparison = Boolean.valueOf(this.isSetMemberId()).compareTo(other.isSetMemberId());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        // At this point both set flags are equal, so testing this side alone tells whether both
        // are set.
        if (this.isSetMemberId()) {
          lastComparison = f.a(this.memberId, other.memberId);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        lastComparison = Boolean.valueOf(this.isSetHotelId()).compareTo(other.isSetHotelId());
        if (lastComparison != 0) {
          return lastComparison;
        } else {
          if (this.isSetHotelId()) {
            lastComparison = f.a(this.hotelId, other.hotelId);
            if (lastComparison != 0) {
              return lastComparison;
            }
          }

          lastComparison = Boolean.valueOf(this.isSetRoomId()).compareTo(other.isSetRoomId());
          if (lastComparison != 0) {
            return lastComparison;
          } else {
            if (this.isSetRoomId()) {
              lastComparison = f.a(this.roomId, other.roomId);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }

            lastComparison = Boolean.valueOf(this.isSetCheckinTime()).compareTo(other.isSetCheckinTime());
            if (lastComparison != 0) {
              return lastComparison;
            } else {
              if (this.isSetCheckinTime()) {
                lastComparison = f.a(this.checkinTime, other.checkinTime);
                if (lastComparison != 0) {
                  return lastComparison;
                }
              }

              lastComparison = Boolean.valueOf(this.isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
              if (lastComparison != 0) {
                return lastComparison;
              } else {
                if (this.isSetCheckoutTime()) {
                  lastComparison = f.a(this.checkoutTime, other.checkoutTime);
                  if (lastComparison != 0) {
                    return lastComparison;
                  }
                }

                lastComparison = Boolean.valueOf(this.isSetRoomNumber()).compareTo(other.isSetRoomNumber());
                if (lastComparison != 0) {
                  return lastComparison;
                } else {
                  if (this.isSetRoomNumber()) {
                    lastComparison = f.a(this.roomNumber, other.roomNumber);
                    if (lastComparison != 0) {
                      return lastComparison;
                    }
                  }

                  lastComparison = Boolean.valueOf(this.isSetGuest()).compareTo(other.isSetGuest());
                  if (lastComparison != 0) {
                    return lastComparison;
                  } else {
                    if (this.isSetGuest()) {
                      lastComparison = f.a(this.guest, other.guest);
                      if (lastComparison != 0) {
                        return lastComparison;
                      }
                    }

                    lastComparison = Boolean.valueOf(this.isSetContactName()).compareTo(other.isSetContactName());
                    if (lastComparison != 0) {
                      return lastComparison;
                    } else {
                      if (this.isSetContactName()) {
                        lastComparison = f.a(this.contactName, other.contactName);
                        if (lastComparison != 0) {
                          return lastComparison;
                        }
                      }

                      lastComparison = Boolean.valueOf(this.isSetContactPhone()).compareTo(other.isSetContactPhone());
                      if (lastComparison != 0) {
                        return lastComparison;
                      } else {
                        if (this.isSetContactPhone()) {
                          lastComparison = f.a(this.contactPhone, other.contactPhone);
                          if (lastComparison != 0) {
                            return lastComparison;
                          }
                        }

                        lastComparison = Boolean.valueOf(this.isSetSuppliesOrder()).compareTo(other.isSetSuppliesOrder());
                        if (lastComparison != 0) {
                          return lastComparison;
                        } else {
                          if (this.isSetSuppliesOrder()) {
                            lastComparison = f.a(this.suppliesOrder, other.suppliesOrder);
                            if (lastComparison != 0) {
                              return lastComparison;
                            }
                          }

                          lastComparison = Boolean.valueOf(this.isSetRefundCouponConsumption()).compareTo(other.isSetRefundCouponConsumption());
                          if (lastComparison != 0) {
                            return lastComparison;
                          } else {
                            if (this.isSetRefundCouponConsumption()) {
                              lastComparison = f.a(this.refundCouponConsumption, other.refundCouponConsumption);
                              if (lastComparison != 0) {
                                return lastComparison;
                              }
                            }

                            lastComparison = Boolean.valueOf(this.isSetPropertyId()).compareTo(other.isSetPropertyId());
                            if (lastComparison != 0) {
                              return lastComparison;
                            } else {
                              if (this.isSetPropertyId()) {
                                lastComparison = f.a(this.propertyId, other.propertyId);
                                if (lastComparison != 0) {
                                  return lastComparison;
                                }
                              }

                              lastComparison = Boolean.valueOf(this.isSetPropertyType()).compareTo(other.isSetPropertyType());
                              if (lastComparison != 0) {
                                return lastComparison;
                              } else {
                                if (this.isSetPropertyType()) {
                                  lastComparison = f.a(this.propertyType, other.propertyType);
                                  if (lastComparison != 0) {
                                    return lastComparison;
                                  }
                                }

                                lastComparison = Boolean.valueOf(this.isSetSellerId_DEPRECATED()).compareTo(other.isSetSellerId_DEPRECATED());
                                if (lastComparison != 0) {
                                  return lastComparison;
                                } else {
                                  if (this.isSetSellerId_DEPRECATED()) {
                                    lastComparison = f.a(this.sellerId_DEPRECATED, other.sellerId_DEPRECATED);
                                    if (lastComparison != 0) {
                                      return lastComparison;
                                    }
                                  }

                                  lastComparison = Boolean.valueOf(this.isSetMarketId()).compareTo(other.isSetMarketId());
                                  if (lastComparison != 0) {
                                    return lastComparison;
                                  } else {
                                    if (this.isSetMarketId()) {
                                      lastComparison = f.a(this.marketId, other.marketId);
                                      if (lastComparison != 0) {
                                        return lastComparison;
                                      }
                                    }

                                    lastComparison = Boolean.valueOf(this.isSetGiftId()).compareTo(other.isSetGiftId());
                                    if (lastComparison != 0) {
                                      return lastComparison;
                                    } else {
                                      if (this.isSetGiftId()) {
                                        lastComparison = f.a(this.giftId, other.giftId);
                                        if (lastComparison != 0) {
                                          return lastComparison;
                                        }
                                      }

                                      lastComparison = Boolean.valueOf(this.isSetMpid()).compareTo(other.isSetMpid());
                                      if (lastComparison != 0) {
                                        return lastComparison;
                                      } else {
                                        if (this.isSetMpid()) {
                                          lastComparison = f.a(this.mpid, other.mpid);
                                          if (lastComparison != 0) {
                                            return lastComparison;
                                          }
                                        }

                                        lastComparison = Boolean.valueOf(this.isSetLatitude()).compareTo(other.isSetLatitude());
                                        if (lastComparison != 0) {
                                          return lastComparison;
                                        } else {
                                          if (this.isSetLatitude()) {
                                            lastComparison = f.a(this.latitude, other.latitude);
                                            if (lastComparison != 0) {
                                              return lastComparison;
                                            }
                                          }

                                          lastComparison = Boolean.valueOf(this.isSetLongitude()).compareTo(other.isSetLongitude());
                                          if (lastComparison != 0) {
                                            return lastComparison;
                                          } else {
                                            if (this.isSetLongitude()) {
                                              lastComparison = f.a(this.longitude, other.longitude);
                                              if (lastComparison != 0) {
                                                return lastComparison;
                                              }
                                            }

                                            lastComparison = Boolean.valueOf(this.isSetBrandId()).compareTo(other.isSetBrandId());
                                            if (lastComparison != 0) {
                                              return lastComparison;
                                            } else {
                                              if (this.isSetBrandId()) {
                                                lastComparison = f.a(this.brandId, other.brandId);
                                                if (lastComparison != 0) {
                                                  return lastComparison;
                                                }
                                              }

                                              lastComparison = Boolean.valueOf(this.isSetWillPay()).compareTo(other.isSetWillPay());
                                              if (lastComparison != 0) {
                                                return lastComparison;
                                              } else {
                                                if (this.isSetWillPay()) {
                                                  lastComparison = f.a(this.willPay, other.willPay);
                                                  if (lastComparison != 0) {
                                                    return lastComparison;
                                                  }
                                                }

                                                lastComparison = Boolean.valueOf(this.isSetJsonstr()).compareTo(other.isSetJsonstr());
                                                if (lastComparison != 0) {
                                                  return lastComparison;
                                                } else {
                                                  if (this.isSetJsonstr()) {
                                                    lastComparison = f.a(this.jsonstr, other.jsonstr);
                                                    if (lastComparison != 0) {
                                                      return lastComparison;
                                                    }
                                                  }

                                                  lastComparison = Boolean.valueOf(this.isSetRuleId()).compareTo(other.isSetRuleId());
                                                  if (lastComparison != 0) {
                                                    return lastComparison;
                                                  } else {
                                                    if (this.isSetRuleId()) {
                                                      lastComparison = f.a(this.ruleId, other.ruleId);
                                                      if (lastComparison != 0) {
                                                        return lastComparison;
                                                      }
                                                    }

                                                    // Reached only when all 23 fields agree in set state
                                                    // and, where set, f.a returned 0 for their values.
                                                    return 0;
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Delegates to BookingRequest$_Fields.findByThriftId with the id unchanged. The ids in use are
   * those in the descriptor table above, where declaration order and id order differ.
   */
  public BookingRequest$_Fields fieldForId(int fieldId) {
    return BookingRequest$_Fields.findByThriftId(fieldId);
  }

  /**
   * Runs the same lookup as fieldForId, with the result typed as k.
   */
  public k fieldForId_2(int fieldId) {
    return this.fieldForId(fieldId);
  }

  /**
   * Picks the factory keyed by iprot.t() from the two-entry schemes map and lets its scheme read
   * into this object. A key outside the map makes get return null and the chained call throw
   * NullPointerException. Exceptions of type j from the scheme are not caught here.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  /**
   * Mirrors read: the same two-entry map, keyed by oprot.t(), chooses the scheme that writes this
   * object.
   */
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * Prints all 23 fields in declaration order. Primitives whose bit is clear still show their
   * stored value, and null references print as the word null. Contact name and phone appear in
   * full in the result.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("BookingRequest(");
    sb.append("memberId:");
    sb.append(this.memberId);
    sb.append(", ");
    sb.append("hotelId:");
    sb.append(this.hotelId);
    sb.append(", ");
    sb.append("roomId:");
    sb.append(this.roomId);
    sb.append(", ");
    sb.append("checkinTime:");
    sb.append(this.checkinTime);
    sb.append(", ");
    sb.append("checkoutTime:");
    sb.append(this.checkoutTime);
    sb.append(", ");
    sb.append("roomNumber:");
    sb.append(this.roomNumber);
    sb.append(", ");
    sb.append("guest:");
    if (this.guest == null) {
      sb.append("null");
    } else {
      // Appending a list uses the list's own toString, which prints each nested element through
      // that element's toString.
      sb.append(this.guest);
    }

    sb.append(", ");
    sb.append("contactName:");
    if (this.contactName == null) {
      sb.append("null");
    } else {
      sb.append(this.contactName);
    }

    sb.append(", ");
    sb.append("contactPhone:");
    if (this.contactPhone == null) {
      sb.append("null");
    } else {
      sb.append(this.contactPhone);
    }

    sb.append(", ");
    sb.append("suppliesOrder:");
    if (this.suppliesOrder == null) {
      sb.append("null");
    } else {
      sb.append(this.suppliesOrder);
    }

    sb.append(", ");
    sb.append("refundCouponConsumption:");
    if (this.refundCouponConsumption == null) {
      sb.append("null");
    } else {
      sb.append(this.refundCouponConsumption);
    }

    sb.append(", ");
    sb.append("propertyId:");
    sb.append(this.propertyId);
    sb.append(", ");
    sb.append("propertyType:");
    sb.append(this.propertyType);
    sb.append(", ");
    sb.append("sellerId_DEPRECATED:");
    sb.append(this.sellerId_DEPRECATED);
    sb.append(", ");
    sb.append("marketId:");
    sb.append(this.marketId);
    sb.append(", ");
    sb.append("giftId:");
    sb.append(this.giftId);
    sb.append(", ");
    sb.append("mpid:");
    if (this.mpid == null) {
      sb.append("null");
    } else {
      sb.append(this.mpid);
    }

    sb.append(", ");
    sb.append("latitude:");
    sb.append(this.latitude);
    sb.append(", ");
    sb.append("longitude:");
    sb.append(this.longitude);
    sb.append(", ");
    sb.append("brandId:");
    sb.append(this.brandId);
    sb.append(", ");
    sb.append("willPay:");
    sb.append(this.willPay);
    sb.append(", ");
    sb.append("jsonstr:");
    if (this.jsonstr == null) {
      sb.append("null");
    } else {
      sb.append(this.jsonstr);
    }

    sb.append(", ");
    sb.append("ruleId:");
    if (this.ruleId == null) {
      sb.append("null");
    } else {
      sb.append(this.ruleId);
    }

    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so any field, including all the reference fields, may be unset when this
   * returns.
   */
  public void validate() {
  }

  /**
   * Java serialization hook. Instead of default field serialization, the object is written through
   * write, using an org.apache.thrift.c.c protocol over a TIOStreamTransport that wraps the
   * stream. Any j is rethrown as an IOException with the original as its cause.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // readObject builds its protocol from the same class and the same byte argument, which keeps
      // the two hooks symmetric.
      this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j ex) {
      throw new IOException(ex);
    }
  }

  /**
   * Java deserialization runs neither this class's constructors nor its field initializers, so the
   * bitfield is zeroed explicitly first. After reading, the only bits set are those set while read
   * ran.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      this.__isset_bitfield = 0;
      this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j ex) {
      throw new IOException(ex);
    }
  }

  static {
    // These are the only two keys: c.class maps to the standard scheme factory and
    // org.apache.thrift.d.d.class maps to the tuple scheme factory. read and write accept no other
    // key.
    schemes.put(c.class, new BookingRequest$BookingRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new BookingRequest$BookingRequestTupleSchemeFactory());
    // The EnumMap keeps entries in enum order. The type bytes inside repeat those in the field
    // descriptors above, for example 10 for memberId and 8 for hotelId, so the two tables must
    // change together.
    Map<BookingRequest$_Fields, b> tmpMap = new EnumMap(BookingRequest$_Fields.class);
    tmpMap.put(BookingRequest$_Fields.MEMBER_ID, new b("memberId", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.HOTEL_ID, new b("hotelId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.ROOM_ID, new b("roomId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.CHECKIN_TIME, new b("checkinTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.CHECKOUT_TIME, new b("checkoutTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.ROOM_NUMBER, new b("roomNumber", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    // List fields wrap an element descriptor. guest wraps type byte 11, matching its String
    // elements, while the two struct-list fields below name their element classes instead.
    tmpMap.put(BookingRequest$_Fields.GUEST, new b("guest", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte)11, (byte)0))));
    tmpMap.put(BookingRequest$_Fields.CONTACT_NAME, new b("contactName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.CONTACT_PHONE, new b("contactPhone", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.SUPPLIES_ORDER, new b("suppliesOrder", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(SuppliesOrder.class))));
    tmpMap.put(BookingRequest$_Fields.REFUND_COUPON_CONSUMPTION, new b("refundCouponConsumption", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(RefundCouponConsumption.class))));
    tmpMap.put(BookingRequest$_Fields.PROPERTY_ID, new b("propertyId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.PROPERTY_TYPE, new b("propertyType", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.SELLER_ID__DEPRECATED, new b("sellerId_DEPRECATED", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.MARKET_ID, new b("marketId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.GIFT_ID, new b("giftId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.MPID, new b("mpid", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.LATITUDE, new b("latitude", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.LONGITUDE, new b("longitude", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.BRAND_ID, new b("brandId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.WILL_PAY, new b("willPay", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.JSONSTR, new b("jsonstr", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(BookingRequest$_Fields.RULE_ID, new b("ruleId", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    // Wrapped read-only before being published, so code that reads metaDataMap cannot change it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // The finished map is passed to b.a together with this class.
    b.a(BookingRequest.class, metaDataMap);
  }
}
