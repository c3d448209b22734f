/*
 * Carries one payment request as twelve numbered fields: member, reservation and hotel ids, a
 * total price, a voucher list, several amounts, a callback URL string, a nested CreditCard and a
 * boolean flag. The nine primitive fields record whether they were assigned in bits of
 * __isset_bitfield, while the list, the string and the card count as set only when they are
 * non-null. read and write look up a scheme factory in the static schemes map and hand the whole
 * struct to the scheme it returns. Java serialization goes through the same write and read.
 * Field-by-id access, equals, compareTo and the deep copy all follow the _Fields numbering.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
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

public class PayRequest2 implements e<PayRequest2, PayRequest2._Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("PayRequest2");

  /**
   * Each descriptor pairs a field name with a type code and the field id. The standard scheme
   * writes these descriptors ahead of each value, and the ids must stay equal to the _Fields ids
   * and to the case labels in the standard reader.
   */
  static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte)10, (short)1);
  static final d RESERVATION_ID_FIELD_DESC = new d("reservationId", (byte)10, (short)2);
  static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte)8, (short)3);
  static final d TOTAL_PRICE_FIELD_DESC = new d("totalPrice", (byte)4, (short)4);
  static final d VOUCHER_CONSUMPTION_FIELD_DESC = new d("voucherConsumption", (byte)15, (short)5);
  static final d STORED_VALUE_FIELD_DESC = new d("storedValue", (byte)4, (short)6);
  static final d FASTPAY_AMOUNT_FIELD_DESC = new d("fastpayAmount", (byte)4, (short)7);
  static final d ALIPAY_AMOUNT_FIELD_DESC = new d("alipayAmount", (byte)4, (short)8);
  static final d ALIPAY_CALLBACK_URL_FIELD_DESC = new d("alipayCallbackUrl", (byte)11, (short)9);
  static final d CREDIT_CARD_AMOUNT_FIELD_DESC = new d("creditCardAmount", (byte)4, (short)10);
  static final d CREDIT_CARD_FIELD_DESC = new d("creditCard", (byte)12, (short)11);
  static final d CHECK_CASH_COUPON_FIELD_DESC = new d("checkCashCoupon", (byte)2, (short)12);

  /**
   * Keyed by what a protocol's t() returns, so read and write can choose the standard or the tuple
   * scheme without checking types here. The static block adds two entries. For a key that is
   * absent, schemes.get returns null, and read or write then fails with a NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new PayRequest2StandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new PayRequest2TupleSchemeFactory());
  }

  /**
   * The fields are public, so assigning one directly skips its setter and leaves its isset bit as
   * it was. The schemes assign directly and then set the bit themselves.
   */
  public long memberId;
  public long reservationId;
  public int hotelId;
  public double totalPrice;
  /**
   * Being null is the only thing that marks this field, alipayCallbackUrl and creditCard as unset;
   * they have no bit in __isset_bitfield.
   */
  public List<VoucherConsumption> voucherConsumption;
  public double storedValue;
  public double fastpayAmount;
  public double alipayAmount;
  public String alipayCallbackUrl;
  public double creditCardAmount;
  public CreditCard creditCard;
  public boolean checkCashCoupon;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements k {
    MEMBER_ID((short)1, "memberId"),
    RESERVATION_ID((short)2, "reservationId"),
    HOTEL_ID((short)3, "hotelId"),
    TOTAL_PRICE((short)4, "totalPrice"),
    VOUCHER_CONSUMPTION((short)5, "voucherConsumption"),
    STORED_VALUE((short)6, "storedValue"),
    FASTPAY_AMOUNT((short)7, "fastpayAmount"),
    ALIPAY_AMOUNT((short)8, "alipayAmount"),
    ALIPAY_CALLBACK_URL((short)9, "alipayCallbackUrl"),
    CREDIT_CARD_AMOUNT((short)10, "creditCardAmount"),
    CREDIT_CARD((short)11, "creditCard"),
    CHECK_CASH_COUPON((short)12, "checkCashCoupon");

    /**
     * Filled once when the enum is first loaded, keyed by getFieldName, so findByName only matches
     * the exact names given in the constants, such as "hotelId".
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The ids here must match both the constructor arguments of the constants and the field
      // descriptors; any other id, including 0 or a negative one, gives null.
      switch(fieldId) {
        case 1: // MEMBER_ID
          return MEMBER_ID;
        case 2: // RESERVATION_ID
          return RESERVATION_ID;
        case 3: // HOTEL_ID
          return HOTEL_ID;
        case 4: // TOTAL_PRICE
          return TOTAL_PRICE;
        case 5: // VOUCHER_CONSUMPTION
          return VOUCHER_CONSUMPTION;
        case 6: // STORED_VALUE
          return STORED_VALUE;
        case 7: // FASTPAY_AMOUNT
          return FASTPAY_AMOUNT;
        case 8: // ALIPAY_AMOUNT
          return ALIPAY_AMOUNT;
        case 9: // ALIPAY_CALLBACK_URL
          return ALIPAY_CALLBACK_URL;
        case 10: // CREDIT_CARD_AMOUNT
          return CREDIT_CARD_AMOUNT;
        case 11: // CREDIT_CARD
          return CREDIT_CARD;
        case 12: // CHECK_CASH_COUPON
          return CHECK_CASH_COUPON;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For callers that treat an unknown id as an error rather than a field to skip; for example,
      // 13 throws "Field 13 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public final short getThriftFieldId() {
      return _thriftId;
    }

    public final String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __MEMBERID_ISSET_ID = 0;
  private static final int __RESERVATIONID_ISSET_ID = 1;
  private static final int __HOTELID_ISSET_ID = 2;
  private static final int __TOTALPRICE_ISSET_ID = 3;
  private static final int __STOREDVALUE_ISSET_ID = 4;
  private static final int __FASTPAYAMOUNT_ISSET_ID = 5;
  private static final int __ALIPAYAMOUNT_ISSET_ID = 6;
  private static final int __CREDITCARDAMOUNT_ISSET_ID = 7;
  private static final int __CHECKCASHCOUPON_ISSET_ID = 8;
  /**
   * Bit n set means the field with isset id n has been assigned. For example, after setMemberId
   * and setHotelId the value is 1 | 4 = 5. Nine bits are in use, so a short holds them all.
   */
  private short __isset_bitfield = 0;
  public static final Map<_Fields, b> metaDataMap;
  static {
    // An EnumMap iterates in _Fields declaration order. It is wrapped read-only before being
    // published, and then passed to b.a together with this class.
    Map<_Fields, b> tmpMap = new EnumMap<_Fields, b>(_Fields.class);
    tmpMap.put(_Fields.MEMBER_ID, new b("memberId", (byte)3, 
        new org.apache.thrift.b.c((byte)10 , (byte)0)));
    tmpMap.put(_Fields.RESERVATION_ID, new b("reservationId", (byte)3, 
        new org.apache.thrift.b.c((byte)10 , (byte)0)));
    tmpMap.put(_Fields.HOTEL_ID, new b("hotelId", (byte)3, 
        new org.apache.thrift.b.c((byte)8 , (byte)0)));
    tmpMap.put(_Fields.TOTAL_PRICE, new b("totalPrice", (byte)3, 
        new org.apache.thrift.b.c((byte)4 , (byte)0)));
    tmpMap.put(_Fields.VOUCHER_CONSUMPTION, new b("voucherConsumption", (byte)3, 
        new org.apache.thrift.b.d(new org.apache.thrift.b.e(VoucherConsumption.class))));
    tmpMap.put(_Fields.STORED_VALUE, new b("storedValue", (byte)3, 
        new org.apache.thrift.b.c((byte)4 , (byte)0)));
    tmpMap.put(_Fields.FASTPAY_AMOUNT, new b("fastpayAmount", (byte)3, 
        new org.apache.thrift.b.c((byte)4 , (byte)0)));
    tmpMap.put(_Fields.ALIPAY_AMOUNT, new b("alipayAmount", (byte)3, 
        new org.apache.thrift.b.c((byte)4 , (byte)0)));
    tmpMap.put(_Fields.ALIPAY_CALLBACK_URL, new b("alipayCallbackUrl", (byte)3, 
        new org.apache.thrift.b.c((byte)11 , (byte)0)));
    tmpMap.put(_Fields.CREDIT_CARD_AMOUNT, new b("creditCardAmount", (byte)3, 
        new org.apache.thrift.b.c((byte)4 , (byte)0)));
    tmpMap.put(_Fields.CREDIT_CARD, new b("creditCard", (byte)3, 
        new org.apache.thrift.b.e(CreditCard.class)));
    tmpMap.put(_Fields.CHECK_CASH_COUPON, new b("checkCashCoupon", (byte)3, 
        new org.apache.thrift.b.c((byte)2 , (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(PayRequest2.class, metaDataMap);
  }

  /**
   * A new instance starts with every isset bit clear and every object field null.
   */
  public PayRequest2() {
  }

  public PayRequest2(
    long memberId,
    long reservationId,
    int hotelId,
    double totalPrice,
    List<VoucherConsumption> voucherConsumption,
    double storedValue,
    double fastpayAmount,
    double alipayAmount,
    String alipayCallbackUrl,
    double creditCardAmount,
    CreditCard creditCard,
    boolean checkCashCoupon)
  {
    // Marks all nine primitive fields as set. The list and the card are stored as the references
    // passed in, so later changes the caller makes to them are visible here.
    this();
    this.memberId = memberId;
    setMemberIdIsSet(true);
    this.reservationId = reservationId;
    setReservationIdIsSet(true);
    this.hotelId = hotelId;
    setHotelIdIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    this.voucherConsumption = voucherConsumption;
    this.storedValue = storedValue;
    setStoredValueIsSet(true);
    this.fastpayAmount = fastpayAmount;
    setFastpayAmountIsSet(true);
    this.alipayAmount = alipayAmount;
    setAlipayAmountIsSet(true);
    this.alipayCallbackUrl = alipayCallbackUrl;
    this.creditCardAmount = creditCardAmount;
    setCreditCardAmountIsSet(true);
    this.creditCard = creditCard;
    this.checkCashCoupon = checkCashCoupon;
    setCheckCashCouponIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PayRequest2(PayRequest2 other) {
    // The bitfield is copied as a whole, so the primitive set/unset state matches the source
    // exactly. Then only the object fields that are present are copied.
    __isset_bitfield = other.__isset_bitfield;
    this.memberId = other.memberId;
    this.reservationId = other.reservationId;
    this.hotelId = other.hotelId;
    this.totalPrice = other.totalPrice;
    if (other.isSetVoucherConsumption()) {
      // Each element is rebuilt through the VoucherConsumption copy constructor, so changing the
      // copy's elements leaves the source unchanged.
      List<VoucherConsumption> __this__voucherConsumption = new ArrayList<VoucherConsumption>();
      for (VoucherConsumption other_element : other.voucherConsumption) {
        __this__voucherConsumption.add(new VoucherConsumption(other_element));
      }
      this.voucherConsumption = __this__voucherConsumption;
    }
    this.storedValue = other.storedValue;
    this.fastpayAmount = other.fastpayAmount;
    this.alipayAmount = other.alipayAmount;
    if (other.isSetAlipayCallbackUrl()) {
      this.alipayCallbackUrl = other.alipayCallbackUrl;
    }
    this.creditCardAmount = other.creditCardAmount;
    if (other.isSetCreditCard()) {
      // The card is copied through its copy constructor. The URL string is shared, because a
      // String cannot be changed.
      this.creditCard = new CreditCard(other.creditCard);
    }
    this.checkCashCoupon = other.checkCashCoupon;
  }

  /**
   * Returns an independent struct built by the copy constructor above.
   */
  public PayRequest2 deepCopy() {
    return new PayRequest2(this);
  }

  /**
   * Clears every bit and resets each value to its default, which leaves the struct in the same
   * state as a new PayRequest2().
   */
  public void clear() {
    setMemberIdIsSet(false);
    this.memberId = 0;
    setReservationIdIsSet(false);
    this.reservationId = 0;
    setHotelIdIsSet(false);
    this.hotelId = 0;
    setTotalPriceIsSet(false);
    this.totalPrice = 0.0;
    this.voucherConsumption = null;
    setStoredValueIsSet(false);
    this.storedValue = 0.0;
    setFastpayAmountIsSet(false);
    this.fastpayAmount = 0.0;
    setAlipayAmountIsSet(false);
    this.alipayAmount = 0.0;
    this.alipayCallbackUrl = null;
    setCreditCardAmountIsSet(false);
    this.creditCardAmount = 0.0;
    this.creditCard = null;
    setCheckCashCouponIsSet(false);
    this.checkCashCoupon = false;
  }

  public long getMemberId() {
    return this.memberId;
  }

  public PayRequest2 setMemberId(long memberId) {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  public void unsetMemberId() {
    // Only the bit is cleared; memberId keeps its value, so getMemberId still returns, say, 42
    // after setMemberId(42) and then unsetMemberId(). The other unset methods for primitive fields
    // behave the same way.
    __isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
  }

  /** Returns true if field memberId is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberId() {
    return a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  public void setMemberIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID, value);
  }

  public long getReservationId() {
    return this.reservationId;
  }

  public PayRequest2 setReservationId(long reservationId) {
    this.reservationId = reservationId;
    setReservationIdIsSet(true);
    return this;
  }

  public void unsetReservationId() {
    __isset_bitfield &= ~(1 << __RESERVATIONID_ISSET_ID);
  }

  /** Returns true if field reservationId is set (has been assigned a value) and false otherwise */
  public boolean isSetReservationId() {
    return a_2.a(__isset_bitfield, __RESERVATIONID_ISSET_ID);
  }

  public void setReservationIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __RESERVATIONID_ISSET_ID, value);
  }

  public int getHotelId() {
    return this.hotelId;
  }

  public PayRequest2 setHotelId(int hotelId) {
    this.hotelId = hotelId;
    setHotelIdIsSet(true);
    return this;
  }

  public void unsetHotelId() {
    __isset_bitfield &= ~(1 << __HOTELID_ISSET_ID);
  }

  /** Returns true if field hotelId is set (has been assigned a value) and false otherwise */
  public boolean isSetHotelId() {
    return a_2.a(__isset_bitfield, __HOTELID_ISSET_ID);
  }

  public void setHotelIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __HOTELID_ISSET_ID, value);
  }

  public double getTotalPrice() {
    return this.totalPrice;
  }

  public PayRequest2 setTotalPrice(double totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    __isset_bitfield &= ~(1 << __TOTALPRICE_ISSET_ID);
  }

  /** Returns true if field totalPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetTotalPrice() {
    return a_2.a(__isset_bitfield, __TOTALPRICE_ISSET_ID);
  }

  public void setTotalPriceIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __TOTALPRICE_ISSET_ID, value);
  }

  public int getVoucherConsumptionSize() {
    // Returns 0 both for a null list and for an empty one, so a size of 0 does not show whether
    // the field is set.
    return (this.voucherConsumption == null) ? 0 : this.voucherConsumption.size();
  }

  public Iterator<VoucherConsumption> getVoucherConsumptionIterator() {
    // Returns null when the list is unset, so callers must check before they iterate.
    return (this.voucherConsumption == null) ? null : this.voucherConsumption.iterator();
  }

  public void addToVoucherConsumption(VoucherConsumption elem) {
    // Creates the list on the first add, which also makes the field count as set.
    if (this.voucherConsumption == null) {
      this.voucherConsumption = new ArrayList<VoucherConsumption>();
    }
    this.voucherConsumption.add(elem);
  }

  public List<VoucherConsumption> getVoucherConsumption() {
    return this.voucherConsumption;
  }

  /**
   * Stores the caller's list without copying it; passing null unsets the field.
   */
  public PayRequest2 setVoucherConsumption(List<VoucherConsumption> voucherConsumption) {
    this.voucherConsumption = voucherConsumption;
    return this;
  }

  public void unsetVoucherConsumption() {
    this.voucherConsumption = null;
  }

  /** Returns true if field voucherConsumption is set (has been assigned a value) and false otherwise */
  public boolean isSetVoucherConsumption() {
    return this.voucherConsumption != null;
  }

  public void setVoucherConsumptionIsSet(boolean value) {
    // Passing true does nothing, because presence here comes only from a non-null list. The
    // schemes assign the list first and only then call this with true.
    if (!value) {
      this.voucherConsumption = null;
    }
  }

  public double getStoredValue() {
    return this.storedValue;
  }

  public PayRequest2 setStoredValue(double storedValue) {
    this.storedValue = storedValue;
    setStoredValueIsSet(true);
    return this;
  }

  public void unsetStoredValue() {
    __isset_bitfield &= ~(1 << __STOREDVALUE_ISSET_ID);
  }

  /** Returns true if field storedValue is set (has been assigned a value) and false otherwise */
  public boolean isSetStoredValue() {
    return a_2.a(__isset_bitfield, __STOREDVALUE_ISSET_ID);
  }

  public void setStoredValueIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __STOREDVALUE_ISSET_ID, value);
  }

  public double getFastpayAmount() {
    return this.fastpayAmount;
  }

  public PayRequest2 setFastpayAmount(double fastpayAmount) {
    this.fastpayAmount = fastpayAmount;
    setFastpayAmountIsSet(true);
    return this;
  }

  public void unsetFastpayAmount() {
    __isset_bitfield &= ~(1 << __FASTPAYAMOUNT_ISSET_ID);
  }

  /** Returns true if field fastpayAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetFastpayAmount() {
    return a_2.a(__isset_bitfield, __FASTPAYAMOUNT_ISSET_ID);
  }

  public void setFastpayAmountIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __FASTPAYAMOUNT_ISSET_ID, value);
  }

  public double getAlipayAmount() {
    return this.alipayAmount;
  }

  public PayRequest2 setAlipayAmount(double alipayAmount) {
    this.alipayAmount = alipayAmount;
    setAlipayAmountIsSet(true);
    return this;
  }

  public void unsetAlipayAmount() {
    __isset_bitfield &= ~(1 << __ALIPAYAMOUNT_ISSET_ID);
  }

  /** Returns true if field alipayAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetAlipayAmount() {
    return a_2.a(__isset_bitfield, __ALIPAYAMOUNT_ISSET_ID);
  }

  public void setAlipayAmountIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __ALIPAYAMOUNT_ISSET_ID, value);
  }

  public String getAlipayCallbackUrl() {
    return this.alipayCallbackUrl;
  }

  public PayRequest2 setAlipayCallbackUrl(String alipayCallbackUrl) {
    this.alipayCallbackUrl = alipayCallbackUrl;
    return this;
  }

  public void unsetAlipayCallbackUrl() {
    this.alipayCallbackUrl = null;
  }

  /** Returns true if field alipayCallbackUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetAlipayCallbackUrl() {
    return this.alipayCallbackUrl != null;
  }

  public void setAlipayCallbackUrlIsSet(boolean value) {
    if (!value) {
      this.alipayCallbackUrl = null;
    }
  }

  public double getCreditCardAmount() {
    return this.creditCardAmount;
  }

  public PayRequest2 setCreditCardAmount(double creditCardAmount) {
    this.creditCardAmount = creditCardAmount;
    setCreditCardAmountIsSet(true);
    return this;
  }

  public void unsetCreditCardAmount() {
    __isset_bitfield &= ~(1 << __CREDITCARDAMOUNT_ISSET_ID);
  }

  /** Returns true if field creditCardAmount is set (has been assigned a value) and false otherwise */
  public boolean isSetCreditCardAmount() {
    return a_2.a(__isset_bitfield, __CREDITCARDAMOUNT_ISSET_ID);
  }

  public void setCreditCardAmountIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __CREDITCARDAMOUNT_ISSET_ID, value);
  }

  public CreditCard getCreditCard() {
    return this.creditCard;
  }

  public PayRequest2 setCreditCard(CreditCard creditCard) {
    this.creditCard = creditCard;
    return this;
  }

  public void unsetCreditCard() {
    this.creditCard = null;
  }

  /** Returns true if field creditCard is set (has been assigned a value) and false otherwise */
  public boolean isSetCreditCard() {
    return this.creditCard != null;
  }

  public void setCreditCardIsSet(boolean value) {
    if (!value) {
      this.creditCard = null;
    }
  }

  public boolean isCheckCashCoupon() {
    return this.checkCashCoupon;
  }

  public PayRequest2 setCheckCashCoupon(boolean checkCashCoupon) {
    this.checkCashCoupon = checkCashCoupon;
    setCheckCashCouponIsSet(true);
    return this;
  }

  public void unsetCheckCashCoupon() {
    __isset_bitfield &= ~(1 << __CHECKCASHCOUPON_ISSET_ID);
  }

  /** Returns true if field checkCashCoupon is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckCashCoupon() {
    return a_2.a(__isset_bitfield, __CHECKCASHCOUPON_ISSET_ID);
  }

  public void setCheckCashCouponIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __CHECKCASHCOUPON_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value must already have the exact boxed type: an
   * Integer passed for MEMBER_ID fails the cast to Long with a ClassCastException. The list case
   * is cast without checking its element type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEMBER_ID:
      if (value == null) {
        unsetMemberId();
      } else {
        setMemberId((Long)value);
      }
      break;

    case RESERVATION_ID:
      if (value == null) {
        unsetReservationId();
      } else {
        setReservationId((Long)value);
      }
      break;

    case HOTEL_ID:
      if (value == null) {
        unsetHotelId();
      } else {
        setHotelId((Integer)value);
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      } else {
        setTotalPrice((Double)value);
      }
      break;

    case VOUCHER_CONSUMPTION:
      if (value == null) {
        unsetVoucherConsumption();
      } else {
        setVoucherConsumption((List<VoucherConsumption>)value);
      }
      break;

    case STORED_VALUE:
      if (value == null) {
        unsetStoredValue();
      } else {
        setStoredValue((Double)value);
      }
      break;

    case FASTPAY_AMOUNT:
      if (value == null) {
        unsetFastpayAmount();
      } else {
        setFastpayAmount((Double)value);
      }
      break;

    case ALIPAY_AMOUNT:
      if (value == null) {
        unsetAlipayAmount();
      } else {
        setAlipayAmount((Double)value);
      }
      break;

    case ALIPAY_CALLBACK_URL:
      if (value == null) {
        unsetAlipayCallbackUrl();
      } else {
        setAlipayCallbackUrl((String)value);
      }
      break;

    case CREDIT_CARD_AMOUNT:
      if (value == null) {
        unsetCreditCardAmount();
      } else {
        setCreditCardAmount((Double)value);
      }
      break;

    case CREDIT_CARD:
      if (value == null) {
        unsetCreditCard();
      } else {
        setCreditCard((CreditCard)value);
      }
      break;

    case CHECK_CASH_COUPON:
      if (value == null) {
        unsetCheckCashCoupon();
      } else {
        setCheckCashCoupon((Boolean)value);
      }
      break;

    }
  }

  /**
   * Primitive fields are returned boxed whether or not their bit is set, so an unset hotelId comes
   * back as its stored value, for example 0 after clear(). A null field fails in the switch with a
   * NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEMBER_ID:
      return Long.valueOf(getMemberId());

    case RESERVATION_ID:
      return Long.valueOf(getReservationId());

    case HOTEL_ID:
      return Integer.valueOf(getHotelId());

    case TOTAL_PRICE:
      return Double.valueOf(getTotalPrice());

    case VOUCHER_CONSUMPTION:
      return getVoucherConsumption();

    case STORED_VALUE:
      return Double.valueOf(getStoredValue());

    case FASTPAY_AMOUNT:
      return Double.valueOf(getFastpayAmount());

    case ALIPAY_AMOUNT:
      return Double.valueOf(getAlipayAmount());

    case ALIPAY_CALLBACK_URL:
      return getAlipayCallbackUrl();

    case CREDIT_CARD_AMOUNT:
      return Double.valueOf(getCreditCardAmount());

    case CREDIT_CARD:
      return getCreditCard();

    case CHECK_CASH_COUPON:
      return Boolean.valueOf(isCheckCashCoupon());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected here with an IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEMBER_ID:
      return isSetMemberId();
    case RESERVATION_ID:
      return isSetReservationId();
    case HOTEL_ID:
      return isSetHotelId();
    case TOTAL_PRICE:
      return isSetTotalPrice();
    case VOUCHER_CONSUMPTION:
      return isSetVoucherConsumption();
    case STORED_VALUE:
      return isSetStoredValue();
    case FASTPAY_AMOUNT:
      return isSetFastpayAmount();
    case ALIPAY_AMOUNT:
      return isSetAlipayAmount();
    case ALIPAY_CALLBACK_URL:
      return isSetAlipayCallbackUrl();
    case CREDIT_CARD_AMOUNT:
      return isSetCreditCardAmount();
    case CREDIT_CARD:
      return isSetCreditCard();
    case CHECK_CASH_COUPON:
      return isSetCheckCashCoupon();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PayRequest2)
      return this.equals((PayRequest2)that);
    return false;
  }

  /**
   * Primitive fields are compared by value alone, and their isset bits are ignored. An unset
   * memberId of 0 therefore equals a set memberId of 0. Object fields must either be absent on
   * both sides or present on both and equal.
   */
  public boolean equals(PayRequest2 that) {
    if (that == null)
      return false;

    boolean this_present_memberId = true;
    boolean that_present_memberId = true;
    if (this_present_memberId || that_present_memberId) {
      if (!(this_present_memberId && that_present_memberId))
        return false;
      if (this.memberId != that.memberId)
        return false;
    }

    boolean this_present_reservationId = true;
    boolean that_present_reservationId = true;
    if (this_present_reservationId || that_present_reservationId) {
      if (!(this_present_reservationId && that_present_reservationId))
        return false;
      if (this.reservationId != that.reservationId)
        return false;
    }

    boolean this_present_hotelId = true;
    boolean that_present_hotelId = true;
    if (this_present_hotelId || that_present_hotelId) {
      if (!(this_present_hotelId && that_present_hotelId))
        return false;
      if (this.hotelId != that.hotelId)
        return false;
    }

    boolean this_present_totalPrice = true;
    boolean that_present_totalPrice = true;
    if (this_present_totalPrice || that_present_totalPrice) {
      if (!(this_present_totalPrice && that_present_totalPrice))
        return false;
      // The doubles are compared with !=, so a NaN never equals itself, while 0.0 and -0.0 count
      // as equal.
      if (this.totalPrice != that.totalPrice)
        return false;
    }

    boolean this_present_voucherConsumption = true && this.isSetVoucherConsumption();
    boolean that_present_voucherConsumption = true && that.isSetVoucherConsumption();
    if (this_present_voucherConsumption || that_present_voucherConsumption) {
      if (!(this_present_voucherConsumption && that_present_voucherConsumption))
        return false;
      if (!this.voucherConsumption.equals(that.voucherConsumption))
        return false;
    }

    boolean this_present_storedValue = true;
    boolean that_present_storedValue = true;
    if (this_present_storedValue || that_present_storedValue) {
      if (!(this_present_storedValue && that_present_storedValue))
        return false;
      if (this.storedValue != that.storedValue)
        return false;
    }

    boolean this_present_fastpayAmount = true;
    boolean that_present_fastpayAmount = true;
    if (this_present_fastpayAmount || that_present_fastpayAmount) {
      if (!(this_present_fastpayAmount && that_present_fastpayAmount))
        return false;
      if (this.fastpayAmount != that.fastpayAmount)
        return false;
    }

    boolean this_present_alipayAmount = true;
    boolean that_present_alipayAmount = true;
    if (this_present_alipayAmount || that_present_alipayAmount) {
      if (!(this_present_alipayAmount && that_present_alipayAmount))
        return false;
      if (this.alipayAmount != that.alipayAmount)
        return false;
    }

    boolean this_present_alipayCallbackUrl = true && this.isSetAlipayCallbackUrl();
    boolean that_present_alipayCallbackUrl = true && that.isSetAlipayCallbackUrl();
    if (this_present_alipayCallbackUrl || that_present_alipayCallbackUrl) {
      if (!(this_present_alipayCallbackUrl && that_present_alipayCallbackUrl))
        return false;
      if (!this.alipayCallbackUrl.equals(that.alipayCallbackUrl))
        return false;
    }

    boolean this_present_creditCardAmount = true;
    boolean that_present_creditCardAmount = true;
    if (this_present_creditCardAmount || that_present_creditCardAmount) {
      if (!(this_present_creditCardAmount && that_present_creditCardAmount))
        return false;
      if (this.creditCardAmount != that.creditCardAmount)
        return false;
    }

    boolean this_present_creditCard = true && this.isSetCreditCard();
    boolean that_present_creditCard = true && that.isSetCreditCard();
    if (this_present_creditCard || that_present_creditCard) {
      if (!(this_present_creditCard && that_present_creditCard))
        return false;
      if (!this.creditCard.equals(that.creditCard))
        return false;
    }

    boolean this_present_checkCashCoupon = true;
    boolean that_present_checkCashCoupon = true;
    if (this_present_checkCashCoupon || that_present_checkCashCoupon) {
      if (!(this_present_checkCashCoupon && that_present_checkCashCoupon))
        return false;
      if (this.checkCashCoupon != that.checkCashCoupon)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A constant result keeps hashCode consistent with equals for every pair of instances; it also
    // means all instances share one hash bucket.
    return 0;
  }

  @Override
  public int compareTo(PayRequest2 other) {
    // This applies only to subclasses: objects of different runtime classes are ordered by their
    // class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field is compared in id order. An unset field sorts before a set one, and values are
    // compared with f.a only when both are set. Because the bits are used here but not in equals,
    // two structs that equals reports as equal can still compare as unequal.
    lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId()) {
      lastComparison = f.a(this.memberId, other.memberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReservationId()).compareTo(other.isSetReservationId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReservationId()) {
      lastComparison = f.a(this.reservationId, other.reservationId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelId()).compareTo(other.isSetHotelId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelId()) {
      lastComparison = f.a(this.hotelId, other.hotelId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(other.isSetTotalPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = f.a(this.totalPrice, other.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetVoucherConsumption()).compareTo(other.isSetVoucherConsumption());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoucherConsumption()) {
      lastComparison = f.a(this.voucherConsumption, other.voucherConsumption);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStoredValue()).compareTo(other.isSetStoredValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStoredValue()) {
      lastComparison = f.a(this.storedValue, other.storedValue);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFastpayAmount()).compareTo(other.isSetFastpayAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFastpayAmount()) {
      lastComparison = f.a(this.fastpayAmount, other.fastpayAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlipayAmount()).compareTo(other.isSetAlipayAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlipayAmount()) {
      lastComparison = f.a(this.alipayAmount, other.alipayAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAlipayCallbackUrl()).compareTo(other.isSetAlipayCallbackUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAlipayCallbackUrl()) {
      lastComparison = f.a(this.alipayCallbackUrl, other.alipayCallbackUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreditCardAmount()).compareTo(other.isSetCreditCardAmount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreditCardAmount()) {
      lastComparison = f.a(this.creditCardAmount, other.creditCardAmount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreditCard()).compareTo(other.isSetCreditCard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreditCard()) {
      lastComparison = f.a(this.creditCard, other.creditCard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckCashCoupon()).compareTo(other.isSetCheckCashCoupon());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckCashCoupon()) {
      lastComparison = f.a(this.checkCashCoupon, other.checkCashCoupon);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for ids the struct does not define, which lets callers skip unknown fields.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    // The protocol's t() result picks the factory, and a new scheme from that factory fills this
    // struct.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Every field is printed, including primitives that are unset, and null object fields are
    // printed as "null". Each field except the first is preceded by ", ".
    StringBuilder sb = new StringBuilder("PayRequest2(");
    boolean first = true;

    sb.append("memberId:");
    sb.append(this.memberId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("reservationId:");
    sb.append(this.reservationId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hotelId:");
    sb.append(this.hotelId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("voucherConsumption:");
    if (this.voucherConsumption == null) {
      sb.append("null");
    } else {
      sb.append(this.voucherConsumption);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("storedValue:");
    sb.append(this.storedValue);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fastpayAmount:");
    sb.append(this.fastpayAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("alipayAmount:");
    sb.append(this.alipayAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("alipayCallbackUrl:");
    if (this.alipayCallbackUrl == null) {
      sb.append("null");
    } else {
      sb.append(this.alipayCallbackUrl);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("creditCardAmount:");
    sb.append(this.creditCardAmount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("creditCard:");
    if (this.creditCard == null) {
      sb.append("null");
    } else {
      sb.append(this.creditCard);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("checkCashCoupon:");
    sb.append(this.checkCashCoupon);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * The only check made is the nested card's own validate; an absent card, or any missing
   * primitive, passes.
   */
  public void validate() {
    if (creditCard != null) {
      creditCard.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes the struct through the same protocol path as write, over the
      // object stream. Any j thrown on the way is wrapped in an IOException, as writeObject
      // requires.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Java serialization doesn't call the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // The struct is rebuilt from the stream by read, and only the fields found there are set.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
