/*
 * Holds one reservation record in 36 public fields and moves it through the org.apache.thrift
 * library. read and write look up a scheme factory in the static schemes map and hand this object
 * to it. Java serialization goes through writeObject and readObject, which wrap the stream and
 * call that same write and read. Presence follows two rules: the 22 primitive fields each own a
 * bit in __isset_bitfield, and the 14 String and List fields count as present when non-null. The
 * setters, unset methods, clear, the copy constructor, setFieldValue and compareTo keep to those
 * rules, while equals and toString read primitive values without looking at their bits.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class Reservation2 implements Serializable, Cloneable, e<Reservation2, Reservation2$_Fields> {
  /**
   * Bit positions in __isset_bitfield for the 22 primitive fields. Positions 0 through 21 are each
   * used once, so all bits fit in the int. The accessors below repeat these positions as literal
   * indexes and masks, so a changed number here must be matched there. For example,
   * __HOTELID_ISSET_ID 4 pairs with index 4 and mask ~0x10 in the hotelId methods.
   */
  private static final int __ACTUALCHECKOUTDATE_ISSET_ID = 20;
  private static final int __BRANDID_ISSET_ID = 21;
  private static final int __CANCELABLE_ISSET_ID = 18;
  private static final int __CHECKINTIME_ISSET_ID = 7;
  private static final int __CHECKOUTTIME_ISSET_ID = 8;
  private static final int __GOODPRICE_ISSET_ID = 12;
  private static final int __HASUSEDREFUNDCOUPON_ISSET_ID = 17;
  /**
   * hasUsedRefundCoupon sits at position 17. Its unset mask is ~0x20000, which is 1 << 17.
   */
  private static final int __HOTELID_ISSET_ID = 4;
  private static final int __KEEPONLATESTTIME_ISSET_ID = 19;
  private static final int __LATITUDE_ISSET_ID = 5;
  private static final int __LONGITUDE_ISSET_ID = 6;
  /**
   * marketId takes position 2 here even though its descriptor below carries 25. Bit positions
   * follow their own numbering, not the descriptor shorts.
   */
  private static final int __MARKETID_ISSET_ID = 2;
  private static final int __PAYMENTSTATUS_ISSET_ID = 15;
  /**
   * Position 0, so reservationId's unset mask is ~1.
   */
  private static final int __RESERVATIONID_ISSET_ID = 0;
  private static final int __RETURNCODE_ISSET_ID = 3;
  private static final int __ROOMID_ISSET_ID = 9;
  private static final int __ROOMNUMBER_ISSET_ID = 10;
  private static final int __ROOMPRICE_ISSET_ID = 11;
  private static final int __STATUS_ISSET_ID = 1;
  private static final int __TOTALPOINT_ISSET_ID = 14;
  private static final int __TOTALPRICE_ISSET_ID = 13;
  /**
   * Positions 16 to 21 lie above the low 16 bits. Their masks run from 0x10000 (1 << 16) up to
   * 0x200000 (1 << 21).
   */
  private static final int __WITHREFUNDCOUPON_DEPRECATED_ISSET_ID = 16;
  // One bit per primitive field, indexed by the ISSET_ID constants above
  private int __isset_bitfield = 0;
  /**
   * Carries the struct name. Being static and package-private, it can be read by the scheme
   * classes of the same package, such as the Reservation2$ factories registered below.
   */
  static final m_2 STRUCT_DESC = new m_2("Reservation2");
  
  /**
   * Each descriptor has a name, a byte and a short. The shorts cover 1 through 36 with each used
   * once, but not in declaration order: marketId has 25, returnCode 20, hotelId 3. The byte
   * follows the Java type across all 36: each long has 10, each int 8, each double 4, each String
   * 11, each boolean 2 and each List 15. A new field should keep the same pairing.
   */
  static final d RESERVATION_ID_FIELD_DESC = new d("reservationId", (byte)10, (short)1);
  static final d STATUS_FIELD_DESC = new d("status", (byte)8, (short)2);
  static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte)8, (short)25);
  static final d RETURN_CODE_FIELD_DESC = new d("returnCode", (byte)8, (short)20);
  static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte)8, (short)3);
  static final d HOTEL_NAME_FIELD_DESC = new d("hotelName", (byte)11, (short)4);
  static final d HOTEL_ADDRESS_FIELD_DESC = new d("hotelAddress", (byte)11, (short)5);
  static final d HOTEL_PHONE_FIELD_DESC = new d("hotelPhone", (byte)11, (short)6);
  /**
   * The five list fields (hotelPhoneList, guest, suppliesOrder, dailyPrice, splitId) carry 15
   * here. In metaDataMap they carry an element description instead.
   */
  static final d HOTEL_PHONE_LIST_FIELD_DESC = new d("hotelPhoneList", (byte)15, (short)29);
  static final d LATITUDE_FIELD_DESC = new d("latitude", (byte)4, (short)27);
  static final d LONGITUDE_FIELD_DESC = new d("longitude", (byte)4, (short)28);
  static final d CHECKIN_TIME_FIELD_DESC = new d("checkinTime", (byte)10, (short)7);
  static final d CHECKOUT_TIME_FIELD_DESC = new d("checkoutTime", (byte)10, (short)8);
  static final d ROOM_ID_FIELD_DESC = new d("roomId", (byte)8, (short)9);
  static final d ROOM_NAME_FIELD_DESC = new d("roomName", (byte)11, (short)10);
  static final d ROOM_NUMBER_FIELD_DESC = new d("roomNumber", (byte)8, (short)11);
  static final d GUEST_FIELD_DESC = new d("guest", (byte)15, (short)12);
  static final d CONTACT_NAME_FIELD_DESC = new d("contactName", (byte)11, (short)13);
  static final d CONTACT_PHONE_FIELD_DESC = new d("contactPhone", (byte)11, (short)14);
  static final d SUPPLIES_ORDER_FIELD_DESC = new d("suppliesOrder", (byte)15, (short)18);
  static final d DAILY_PRICE_FIELD_DESC = new d("dailyPrice", (byte)15, (short)26);
  static final d ROOM_PRICE_FIELD_DESC = new d("roomPrice", (byte)4, (short)31);
  static final d GOOD_PRICE_FIELD_DESC = new d("goodPrice", (byte)4, (short)32);
  static final d TOTAL_PRICE_FIELD_DESC = new d("totalPrice", (byte)4, (short)15);
  static final d TOTAL_POINT_FIELD_DESC = new d("totalPoint", (byte)8, (short)24);
  static final d PAYMENT_STATUS_FIELD_DESC = new d("paymentStatus", (byte)8, (short)16);
  /**
   * The name with its trailing _DEPRECATED is used as it stands in the descriptor, the Java field,
   * the accessors and the metadata entry, so all four must change together.
   */
  static final d WITH_REFUND_COUPON__DEPRECATED_FIELD_DESC = new d("withRefundCoupon_DEPRECATED", (byte)2, (short)21);
  static final d HAS_USED_REFUND_COUPON_FIELD_DESC = new d("hasUsedRefundCoupon", (byte)2, (short)22);
  static final d USE_REFUND_COUPON_DESC_FIELD_DESC = new d("useRefundCouponDesc", (byte)11, (short)23);
  static final d CANCELABLE_FIELD_DESC = new d("cancelable", (byte)2, (short)17);
  static final d KEEP_ON_LATEST_TIME_FIELD_DESC = new d("keepOnLatestTime", (byte)10, (short)19);
  static final d SPLIT_ID_FIELD_DESC = new d("splitId", (byte)15, (short)30);
  static final d CANCEL_MESSAGE_FIELD_DESC = new d("cancelMessage", (byte)11, (short)33);
  static final d ACTUAL_CHECKOUT_DATE_FIELD_DESC = new d("actualCheckoutDate", (byte)10, (short)34);
  static final d BRAND_ID_FIELD_DESC = new d("brandId", (byte)8, (short)35);
  static final d OTHER_PRICE_FIELD_DESC = new d("otherPrice", (byte)11, (short)36);

  /**
   * Maps a class key to one of two scheme factories. It is filled once by the static block below
   * and never written afterwards in this class. read and write index it with the key returned by
   * the protocol's t().
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  static {
    // c.class maps to Reservation2$Reservation2StandardSchemeFactory and
    // org.apache.thrift.d.d.class to Reservation2$Reservation2TupleSchemeFactory. A key other than
    // these two makes get return null in read and write.
    schemes.put(c.class, new Reservation2$Reservation2StandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new Reservation2$Reservation2TupleSchemeFactory());
  }

  /**
   * All fields are public, so code elsewhere can assign them directly. A direct assignment to a
   * primitive leaves its isset bit alone: r.hotelId = 5 on a fresh object still gives
   * isSetHotelId() false, while setHotelId(5) sets the bit. String and List fields have no bit;
   * they count as set exactly when non-null.
   */
  public long reservationId;
  public int status;
  public int marketId;
  public int returnCode;
  public int hotelId;
  public String hotelName;
  public String hotelAddress;
  public String hotelPhone;
  /**
   * List fields hold whatever list they are given. setHotelPhoneList and the full constructor keep
   * the caller's reference, so the caller's later changes show through this object.
   */
  public List<String> hotelPhoneList;
  public double latitude;
  public double longitude;
  public long checkinTime;
  public long checkoutTime;
  public int roomId;
  public String roomName;
  public int roomNumber;
  public List<String> guest;
  public String contactName;
  public String contactPhone;
  /**
   * The only list whose elements the copy constructor rebuilds as new objects, one new
   * SuppliesOrder per element.
   */
  public List<SuppliesOrder> suppliesOrder;
  /**
   * Holds boxed Doubles; addToDailyPrice boxes each primitive through Double.valueOf.
   */
  public List<Double> dailyPrice;
  /**
   * roomPrice, goodPrice and totalPrice are stored and set independently. Nothing in this class
   * derives one from the others.
   */
  public double roomPrice;
  public double goodPrice;
  public double totalPrice;
  public int totalPoint;
  public int paymentStatus;
  public boolean withRefundCoupon_DEPRECATED;
  public boolean hasUsedRefundCoupon;
  public String useRefundCouponDesc;
  public boolean cancelable;
  public long keepOnLatestTime;
  /**
   * Holds boxed Longs, filled either by setSplitId with a whole list or one at a time by
   * addToSplitId.
   */
  public List<Long> splitId;
  public String cancelMessage;
  public long actualCheckoutDate;
  public int brandId;
  public String otherPrice;

  /**
   * Assigned once at the end of the static block to an unmodifiable view of 36 entries, so a put
   * on it throws UnsupportedOperationException.
   */
  public static final Map<Reservation2$_Fields, b> metaDataMap;

  /**
   * Leaves each primitive at its Java default with its bit clear and each String and List null, so
   * a fresh object reports no field as set.
   */
  public Reservation2()
  {
  }

  /**
   * Stores all 36 values and marks all 22 primitives set whatever their values, so passing 0 or
   * false still counts as set. String and List arguments are stored as given. A null one leaves
   * that field unset, and a non-null list is shared with the caller, not copied.
   */
  public Reservation2(long reservationId, int status, int marketId, int returnCode, int hotelId, String hotelName, String hotelAddress, String hotelPhone, List<String> hotelPhoneList, double latitude, double longitude, long checkinTime, long checkoutTime, int roomId, String roomName, int roomNumber, List<String> guest, String contactName, String contactPhone, List<SuppliesOrder> suppliesOrder, List<Double> dailyPrice, double roomPrice, double goodPrice, double totalPrice, int totalPoint, int paymentStatus, boolean withRefundCoupon_DEPRECATED, boolean hasUsedRefundCoupon, String useRefundCouponDesc, boolean cancelable, long keepOnLatestTime, List<Long> splitId, String cancelMessage, long actualCheckoutDate, int brandId, String otherPrice)
  {
    // Runs the empty constructor first. The bitfield starts at 0 from its initializer before the
    // IsSet calls below add bits one by one.
    this();
    this.reservationId = reservationId;
    setReservationIdIsSet(true);
    this.status = status;
    setStatusIsSet(true);
    this.marketId = marketId;
    setMarketIdIsSet(true);
    this.returnCode = returnCode;
    setReturnCodeIsSet(true);
    this.hotelId = hotelId;
    setHotelIdIsSet(true);
    this.hotelName = hotelName;
    this.hotelAddress = hotelAddress;
    this.hotelPhone = hotelPhone;
    this.hotelPhoneList = hotelPhoneList;
    this.latitude = latitude;
    setLatitudeIsSet(true);
    this.longitude = longitude;
    setLongitudeIsSet(true);
    this.checkinTime = checkinTime;
    setCheckinTimeIsSet(true);
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    this.roomId = roomId;
    setRoomIdIsSet(true);
    this.roomName = roomName;
    this.roomNumber = roomNumber;
    setRoomNumberIsSet(true);
    this.guest = guest;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.suppliesOrder = suppliesOrder;
    this.dailyPrice = dailyPrice;
    this.roomPrice = roomPrice;
    setRoomPriceIsSet(true);
    this.goodPrice = goodPrice;
    setGoodPriceIsSet(true);
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    this.totalPoint = totalPoint;
    setTotalPointIsSet(true);
    this.paymentStatus = paymentStatus;
    setPaymentStatusIsSet(true);
    this.withRefundCoupon_DEPRECATED = withRefundCoupon_DEPRECATED;
    setWithRefundCoupon_DEPRECATEDIsSet(true);
    this.hasUsedRefundCoupon = hasUsedRefundCoupon;
    setHasUsedRefundCouponIsSet(true);
    this.useRefundCouponDesc = useRefundCouponDesc;
    this.cancelable = cancelable;
    setCancelableIsSet(true);
    this.keepOnLatestTime = keepOnLatestTime;
    setKeepOnLatestTimeIsSet(true);
    this.splitId = splitId;
    this.cancelMessage = cancelMessage;
    this.actualCheckoutDate = actualCheckoutDate;
    setActualCheckoutDateIsSet(true);
    this.brandId = brandId;
    setBrandIdIsSet(true);
    this.otherPrice = otherPrice;
  }

  /**
   * Copies the bitfield first, so each primitive's set state matches other's. Primitive values are
   * then copied whether set or not. Strings are shared, which is harmless since they are
   * immutable. Each non-null list is rebuilt as a new ArrayList, so adding to or removing from the
   * copy leaves other's list untouched. A null other throws NullPointerException at the first
   * line.
   */
  public Reservation2(Reservation2 other)
  {
    // Taking the whole int at once carries all 22 bits; the assignments below never touch the
    // bitfield again.
    __isset_bitfield = other.__isset_bitfield;
    this.reservationId = other.reservationId;
    this.status = other.status;
    this.marketId = other.marketId;
    this.returnCode = other.returnCode;
    this.hotelId = other.hotelId;
    // The guard copies only non-null Strings; a null in other stays null here, which keeps the
    // field unset.
    if (other.isSetHotelName()) {
      this.hotelName = other.hotelName;
    }
    if (other.isSetHotelAddress()) {
      this.hotelAddress = other.hotelAddress;
    }
    if (other.isSetHotelPhone()) {
      this.hotelPhone = other.hotelPhone;
    }
    if (other.isSetHotelPhoneList()) {
      // An element-by-element copy into a fresh ArrayList; the String elements themselves are
      // shared.
      List __this__hotelPhoneList = new ArrayList();
      for (String other_element : other.hotelPhoneList) {
        __this__hotelPhoneList.add(other_element);
      }
      this.hotelPhoneList = __this__hotelPhoneList;
    }
    this.latitude = other.latitude;
    this.longitude = other.longitude;
    this.checkinTime = other.checkinTime;
    this.checkoutTime = other.checkoutTime;
    this.roomId = other.roomId;
    if (other.isSetRoomName()) {
      this.roomName = other.roomName;
    }
    this.roomNumber = other.roomNumber;
    if (other.isSetGuest()) {
      List __this__guest = new ArrayList();
      for (String other_element : other.guest) {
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
      List __this__suppliesOrder = new ArrayList();
      for (SuppliesOrder other_element : other.suppliesOrder) {
        // Each element is passed to new SuppliesOrder(...), so the copy holds new SuppliesOrder
        // objects rather than other's references.
        __this__suppliesOrder.add(new SuppliesOrder(other_element));
      }
      this.suppliesOrder = __this__suppliesOrder;
    }
    if (other.isSetDailyPrice()) {
      List __this__dailyPrice = new ArrayList();
      // Boxed Doubles are immutable, so sharing the elements while copying the list is enough to
      // separate the two objects.
      for (Double other_element : other.dailyPrice) {
        __this__dailyPrice.add(other_element);
      }
      this.dailyPrice = __this__dailyPrice;
    }
    this.roomPrice = other.roomPrice;
    this.goodPrice = other.goodPrice;
    this.totalPrice = other.totalPrice;
    this.totalPoint = other.totalPoint;
    this.paymentStatus = other.paymentStatus;
    this.withRefundCoupon_DEPRECATED = other.withRefundCoupon_DEPRECATED;
    this.hasUsedRefundCoupon = other.hasUsedRefundCoupon;
    if (other.isSetUseRefundCouponDesc()) {
      this.useRefundCouponDesc = other.useRefundCouponDesc;
    }
    this.cancelable = other.cancelable;
    this.keepOnLatestTime = other.keepOnLatestTime;
    if (other.isSetSplitId()) {
      List __this__splitId = new ArrayList();
      // Same pattern for splitId: a new list of the same Long elements.
      for (Long other_element : other.splitId) {
        __this__splitId.add(other_element);
      }
      this.splitId = __this__splitId;
    }
    if (other.isSetCancelMessage()) {
      this.cancelMessage = other.cancelMessage;
    }
    this.actualCheckoutDate = other.actualCheckoutDate;
    this.brandId = other.brandId;
    if (other.isSetOtherPrice())
      this.otherPrice = other.otherPrice;
  }

  /**
   * Delegates to the copy constructor, so it copies exactly as deep as that does: new lists and
   * new SuppliesOrder objects, with Strings and boxed numbers shared.
   */
  public Reservation2 deepCopy()
  {
    return new Reservation2(this);
  }

  /**
   * Returns the object to the state the no-arg constructor gives. Each primitive's bit is cleared
   * and its value zeroed, and each String and List is nulled. The unset methods clear only the
   * bit, but clear also resets the value, so getHotelId() returns 0 afterwards rather than the old
   * id.
   */
  public void clear()
  {
    setReservationIdIsSet(false);
    this.reservationId = 0L;
    setStatusIsSet(false);
    this.status = 0;
    setMarketIdIsSet(false);
    this.marketId = 0;
    setReturnCodeIsSet(false);
    this.returnCode = 0;
    setHotelIdIsSet(false);
    this.hotelId = 0;
    this.hotelName = null;
    this.hotelAddress = null;
    this.hotelPhone = null;
    this.hotelPhoneList = null;
    setLatitudeIsSet(false);
    this.latitude = 0.0D;
    setLongitudeIsSet(false);
    this.longitude = 0.0D;
    setCheckinTimeIsSet(false);
    this.checkinTime = 0L;
    setCheckoutTimeIsSet(false);
    this.checkoutTime = 0L;
    setRoomIdIsSet(false);
    this.roomId = 0;
    this.roomName = null;
    setRoomNumberIsSet(false);
    this.roomNumber = 0;
    this.guest = null;
    this.contactName = null;
    this.contactPhone = null;
    this.suppliesOrder = null;
    this.dailyPrice = null;
    setRoomPriceIsSet(false);
    this.roomPrice = 0.0D;
    setGoodPriceIsSet(false);
    this.goodPrice = 0.0D;
    setTotalPriceIsSet(false);
    this.totalPrice = 0.0D;
    setTotalPointIsSet(false);
    this.totalPoint = 0;
    setPaymentStatusIsSet(false);
    this.paymentStatus = 0;
    setWithRefundCoupon_DEPRECATEDIsSet(false);
    this.withRefundCoupon_DEPRECATED = false;
    setHasUsedRefundCouponIsSet(false);
    this.hasUsedRefundCoupon = false;
    this.useRefundCouponDesc = null;
    setCancelableIsSet(false);
    this.cancelable = false;
    setKeepOnLatestTimeIsSet(false);
    this.keepOnLatestTime = 0L;
    this.splitId = null;
    this.cancelMessage = null;
    setActualCheckoutDateIsSet(false);
    this.actualCheckoutDate = 0L;
    setBrandIdIsSet(false);
    this.brandId = 0;
    this.otherPrice = null;
  }

  public long getReservationId()
  {
    return this.reservationId;
  }

  /**
   * Each primitive setter stores the value and sets its bit together, then returns this so calls
   * can chain. For example, new Reservation2().setReservationId(9L).setStatus(1) leaves bits 0 and
   * 1 set and the rest clear.
   */
  public Reservation2 setReservationId(long reservationId) {
    this.reservationId = reservationId;
    setReservationIdIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0 and keeps the stored number. After setReservationId(9L) then
   * unsetReservationId(), getReservationId() still returns 9 and isSetReservationId() returns
   * false.
   */
  public void unsetReservationId() {
    this.__isset_bitfield &= ~1;
  }

  /**
   * Passes the bitfield and position 0 to a_2.a. That 0 must agree with __RESERVATIONID_ISSET_ID
   * and with the mask in unsetReservationId.
   */
  public boolean isSetReservationId()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  /**
   * Writes bit 0 for both true and false. The setter, the full constructor and clear all go
   * through it, so a different position here would desync them from isSetReservationId.
   */
  public void setReservationIdIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 0, value);
  }

  public int getStatus()
  {
    return this.status;
  }

  /**
   * Any int is accepted, negatives included; no range is checked.
   */
  public Reservation2 setStatus(int status) {
    this.status = status;
    setStatusIsSet(true);
    return this;
  }

  /**
   * ~2 clears bit 1, matching __STATUS_ISSET_ID.
   */
  public void unsetStatus() {
    this.__isset_bitfield &= ~2;
  }

  public boolean isSetStatus()
  {
    return a_2.a(this.__isset_bitfield, 1);
  }

  public void setStatusIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 1, value);
  }

  public int getMarketId()
  {
    return this.marketId;
  }

  public Reservation2 setMarketId(int marketId) {
    this.marketId = marketId;
    setMarketIdIsSet(true);
    return this;
  }

  /**
   * ~4 clears bit 2. The bit position follows the ISSET_ID numbering, not marketId's descriptor
   * short of 25.
   */
  public void unsetMarketId() {
    this.__isset_bitfield &= ~4;
  }

  public boolean isSetMarketId()
  {
    return a_2.a(this.__isset_bitfield, 2);
  }

  public void setMarketIdIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 2, value);
  }

  public int getReturnCode()
  {
    return this.returnCode;
  }

  public Reservation2 setReturnCode(int returnCode) {
    this.returnCode = returnCode;
    setReturnCodeIsSet(true);
    return this;
  }

  /**
   * ~8 clears bit 3, returnCode's position.
   */
  public void unsetReturnCode() {
    this.__isset_bitfield &= ~8;
  }

  public boolean isSetReturnCode()
  {
    return a_2.a(this.__isset_bitfield, 3);
  }

  public void setReturnCodeIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 3, value);
  }

  public int getHotelId()
  {
    return this.hotelId;
  }

  /**
   * Stores the id and marks bit 4; setting 0 still counts as set, which is how a stored 0 is told
   * apart from an absent one.
   */
  public Reservation2 setHotelId(int hotelId) {
    this.hotelId = hotelId;
    setHotelIdIsSet(true);
    return this;
  }

  /**
   * 0x10 is 1 << 4, hotelId's position.
   */
  public void unsetHotelId() {
    this.__isset_bitfield &= ~0x10;
  }

  public boolean isSetHotelId()
  {
    return a_2.a(this.__isset_bitfield, 4);
  }

  public void setHotelIdIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 4, value);
  }

  public String getHotelName()
  {
    return this.hotelName;
  }

  /**
   * Touches no bit. A String field counts as set exactly when non-null, so setHotelName(null)
   * leaves it unset.
   */
  public Reservation2 setHotelName(String hotelName) {
    this.hotelName = hotelName;
    return this;
  }

  public void unsetHotelName() {
    this.hotelName = null;
  }

  public boolean isSetHotelName()
  {
    return this.hotelName != null;
  }

  /**
   * Only false has an effect: it nulls the field. true does nothing, since a null String has no
   * value to mark present.
   */
  public void setHotelNameIsSet(boolean value) {
    if (!value)
      this.hotelName = null;
  }

  public String getHotelAddress()
  {
    return this.hotelAddress;
  }

  /**
   * Like each String setter, stores the reference and returns this; passing null is the same as
   * unsetHotelAddress.
   */
  public Reservation2 setHotelAddress(String hotelAddress) {
    this.hotelAddress = hotelAddress;
    return this;
  }

  public void unsetHotelAddress() {
    this.hotelAddress = null;
  }

  public boolean isSetHotelAddress()
  {
    return this.hotelAddress != null;
  }

  public void setHotelAddressIsSet(boolean value) {
    if (!value)
      this.hotelAddress = null;
  }

  public String getHotelPhone()
  {
    return this.hotelPhone;
  }

  public Reservation2 setHotelPhone(String hotelPhone) {
    this.hotelPhone = hotelPhone;
    return this;
  }

  public void unsetHotelPhone() {
    this.hotelPhone = null;
  }

  public boolean isSetHotelPhone()
  {
    return this.hotelPhone != null;
  }

  public void setHotelPhoneIsSet(boolean value) {
    if (!value)
      this.hotelPhone = null;
  }

  /**
   * Treats a null list as size 0, so size cannot tell an unset list from an empty one;
   * isSetHotelPhoneList can.
   */
  public int getHotelPhoneListSize()
  {
    return this.hotelPhoneList == null ? 0 : this.hotelPhoneList.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public Iterator<String> getHotelPhoneListIterator() {
    return this.hotelPhoneList == null ? null : this.hotelPhoneList.iterator();
  }

  /**
   * Creates the ArrayList on first use, which also makes the field set. If the list came from a
   * caller through setHotelPhoneList, the element goes into that caller's list, and a list that
   * refuses adds throws there.
   */
  public void addToHotelPhoneList(String elem) {
    if (this.hotelPhoneList == null) {
      this.hotelPhoneList = new ArrayList();
    }
    this.hotelPhoneList.add(elem);
  }

  /**
   * Returns the live list, not a copy, so changes through it change this object.
   */
  public List<String> getHotelPhoneList()
  {
    return this.hotelPhoneList;
  }

  public Reservation2 setHotelPhoneList(List<String> hotelPhoneList) {
    this.hotelPhoneList = hotelPhoneList;
    return this;
  }

  public void unsetHotelPhoneList() {
    this.hotelPhoneList = null;
  }

  public boolean isSetHotelPhoneList()
  {
    return this.hotelPhoneList != null;
  }

  public void setHotelPhoneListIsSet(boolean value) {
    if (!value)
      this.hotelPhoneList = null;
  }

  public double getLatitude()
  {
    return this.latitude;
  }

  /**
   * Stores the coordinate and marks bit 5; no range is checked, so any double, including values
   * outside ±90, is kept.
   */
  public Reservation2 setLatitude(double latitude) {
    this.latitude = latitude;
    setLatitudeIsSet(true);
    return this;
  }

  /**
   * 0x20 is 1 << 5 for latitude; longitude below uses 0x40, position 6.
   */
  public void unsetLatitude() {
    this.__isset_bitfield &= ~0x20;
  }

  public boolean isSetLatitude()
  {
    return a_2.a(this.__isset_bitfield, 5);
  }

  public void setLatitudeIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 5, value);
  }

  public double getLongitude()
  {
    return this.longitude;
  }

  public Reservation2 setLongitude(double longitude) {
    this.longitude = longitude;
    setLongitudeIsSet(true);
    return this;
  }

  public void unsetLongitude() {
    this.__isset_bitfield &= ~0x40;
  }

  public boolean isSetLongitude()
  {
    return a_2.a(this.__isset_bitfield, 6);
  }

  public void setLongitudeIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 6, value);
  }

  public long getCheckinTime()
  {
    return this.checkinTime;
  }

  /**
   * Stores the long as given and marks bit 7; nothing here checks it against checkoutTime.
   */
  public Reservation2 setCheckinTime(long checkinTime) {
    this.checkinTime = checkinTime;
    setCheckinTimeIsSet(true);
    return this;
  }

  public void unsetCheckinTime() {
    // 0x80 is 1 << 7, checkinTime's position.
    this.__isset_bitfield &= ~0x80;
  }

  public boolean isSetCheckinTime()
  {
    return a_2.a(this.__isset_bitfield, 7);
  }

  public void setCheckinTimeIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 7, value);
  }

  public long getCheckoutTime()
  {
    return this.checkoutTime;
  }

  public Reservation2 setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    return this;
  }

  public void unsetCheckoutTime() {
    // 0x100 is 1 << 8, checkoutTime's position.
    this.__isset_bitfield &= ~0x100;
  }

  public boolean isSetCheckoutTime()
  {
    return a_2.a(this.__isset_bitfield, 8);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 8, value);
  }

  public int getRoomId()
  {
    return this.roomId;
  }

  public Reservation2 setRoomId(int roomId) {
    this.roomId = roomId;
    setRoomIdIsSet(true);
    return this;
  }

  public void unsetRoomId() {
    // 0x200 is 1 << 9, roomId's position.
    this.__isset_bitfield &= ~0x200;
  }

  public boolean isSetRoomId()
  {
    return a_2.a(this.__isset_bitfield, 9);
  }

  public void setRoomIdIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 9, value);
  }

  public String getRoomName()
  {
    return this.roomName;
  }

  public Reservation2 setRoomName(String roomName) {
    this.roomName = roomName;
    return this;
  }

  public void unsetRoomName() {
    this.roomName = null;
  }

  public boolean isSetRoomName()
  {
    return this.roomName != null;
  }

  public void setRoomNameIsSet(boolean value) {
    if (!value)
      this.roomName = null;
  }

  public int getRoomNumber()
  {
    return this.roomNumber;
  }

  /**
   * roomNumber is an int with its own bit at position 10, separate from the String roomName, which
   * has no bit.
   */
  public Reservation2 setRoomNumber(int roomNumber) {
    this.roomNumber = roomNumber;
    setRoomNumberIsSet(true);
    return this;
  }

  public void unsetRoomNumber() {
    // 0x400 is 1 << 10, roomNumber's position.
    this.__isset_bitfield &= ~0x400;
  }

  public boolean isSetRoomNumber()
  {
    return a_2.a(this.__isset_bitfield, 10);
  }

  public void setRoomNumberIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 10, value);
  }

  /**
   * Gives 0 both when guest is null and when it is an empty list.
   */
  public int getGuestSize()
  {
    return this.guest == null ? 0 : this.guest.size();
  }

  public Iterator<String> getGuestIterator() {
    return this.guest == null ? null : this.guest.iterator();
  }

  /**
   * Lazily creates the list; the first call turns isSetGuest() from false to true.
   */
  public void addToGuest(String elem) {
    if (this.guest == null) {
      this.guest = new ArrayList();
    }
    this.guest.add(elem);
  }

  /**
   * Returns the stored list itself, null when unset.
   */
  public List<String> getGuest()
  {
    return this.guest;
  }

  public Reservation2 setGuest(List<String> guest) {
    this.guest = guest;
    return this;
  }

  public void unsetGuest() {
    this.guest = null;
  }

  public boolean isSetGuest()
  {
    return this.guest != null;
  }

  public void setGuestIsSet(boolean value) {
    if (!value)
      this.guest = null;
  }

  public String getContactName()
  {
    return this.contactName;
  }

  public Reservation2 setContactName(String contactName) {
    this.contactName = contactName;
    return this;
  }

  public void unsetContactName() {
    this.contactName = null;
  }

  public boolean isSetContactName()
  {
    return this.contactName != null;
  }

  public void setContactNameIsSet(boolean value) {
    if (!value)
      this.contactName = null;
  }

  public String getContactPhone()
  {
    return this.contactPhone;
  }

  public Reservation2 setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

  public void unsetContactPhone() {
    this.contactPhone = null;
  }

  public boolean isSetContactPhone()
  {
    return this.contactPhone != null;
  }

  public void setContactPhoneIsSet(boolean value) {
    if (!value)
      this.contactPhone = null;
  }

  public int getSuppliesOrderSize()
  {
    return this.suppliesOrder == null ? 0 : this.suppliesOrder.size();
  }

  public Iterator<SuppliesOrder> getSuppliesOrderIterator() {
    return this.suppliesOrder == null ? null : this.suppliesOrder.iterator();
  }

  /**
   * Adds without checking the element; a null SuppliesOrder goes into the list as it is.
   */
  public void addToSuppliesOrder(SuppliesOrder elem) {
    if (this.suppliesOrder == null) {
      this.suppliesOrder = new ArrayList();
    }
    this.suppliesOrder.add(elem);
  }

  /**
   * Returns the live list of the stored SuppliesOrder references.
   */
  public List<SuppliesOrder> getSuppliesOrder()
  {
    return this.suppliesOrder;
  }

  public Reservation2 setSuppliesOrder(List<SuppliesOrder> suppliesOrder) {
    this.suppliesOrder = suppliesOrder;
    return this;
  }

  public void unsetSuppliesOrder() {
    this.suppliesOrder = null;
  }

  public boolean isSetSuppliesOrder()
  {
    return this.suppliesOrder != null;
  }

  public void setSuppliesOrderIsSet(boolean value) {
    if (!value)
      this.suppliesOrder = null;
  }

  public int getDailyPriceSize()
  {
    return this.dailyPrice == null ? 0 : this.dailyPrice.size();
  }

  public Iterator<Double> getDailyPriceIterator() {
    return this.dailyPrice == null ? null : this.dailyPrice.iterator();
  }

  /**
   * Boxes through Double.valueOf. For example, addToDailyPrice(128.5) on an unset field creates
   * the list [128.5] and makes dailyPrice set.
   */
  public void addToDailyPrice(double elem) {
    if (this.dailyPrice == null) {
      this.dailyPrice = new ArrayList();
    }
    this.dailyPrice.add(Double.valueOf(elem));
  }

  public List<Double> getDailyPrice()
  {
    return this.dailyPrice;
  }

  /**
   * Stores the caller's list of boxed Doubles without checking its elements.
   */
  public Reservation2 setDailyPrice(List<Double> dailyPrice) {
    this.dailyPrice = dailyPrice;
    return this;
  }

  public void unsetDailyPrice() {
    this.dailyPrice = null;
  }

  public boolean isSetDailyPrice()
  {
    return this.dailyPrice != null;
  }

  public void setDailyPriceIsSet(boolean value) {
    if (!value)
      this.dailyPrice = null;
  }

  public double getRoomPrice()
  {
    return this.roomPrice;
  }

  /**
   * Stores the price and marks bit 11; goodPrice and totalPrice are left as they are.
   */
  public Reservation2 setRoomPrice(double roomPrice) {
    this.roomPrice = roomPrice;
    setRoomPriceIsSet(true);
    return this;
  }

  public void unsetRoomPrice() {
    // 0x800 is 1 << 11, roomPrice's position.
    this.__isset_bitfield &= ~0x800;
  }

  public boolean isSetRoomPrice()
  {
    return a_2.a(this.__isset_bitfield, 11);
  }

  public void setRoomPriceIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 11, value);
  }

  public double getGoodPrice()
  {
    return this.goodPrice;
  }

  public Reservation2 setGoodPrice(double goodPrice) {
    this.goodPrice = goodPrice;
    setGoodPriceIsSet(true);
    return this;
  }

  public void unsetGoodPrice() {
    // 0x1000 is 1 << 12, goodPrice's position.
    this.__isset_bitfield &= ~0x1000;
  }

  public boolean isSetGoodPrice()
  {
    return a_2.a(this.__isset_bitfield, 12);
  }

  public void setGoodPriceIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 12, value);
  }

  public double getTotalPrice()
  {
    return this.totalPrice;
  }

  public Reservation2 setTotalPrice(double totalPrice) {
    this.totalPrice = totalPrice;
    setTotalPriceIsSet(true);
    return this;
  }

  public void unsetTotalPrice() {
    // 0x2000 is 1 << 13, totalPrice's position.
    this.__isset_bitfield &= ~0x2000;
  }

  public boolean isSetTotalPrice()
  {
    return a_2.a(this.__isset_bitfield, 13);
  }

  public void setTotalPriceIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 13, value);
  }

  public int getTotalPoint()
  {
    return this.totalPoint;
  }

  public Reservation2 setTotalPoint(int totalPoint) {
    this.totalPoint = totalPoint;
    setTotalPointIsSet(true);
    return this;
  }

  public void unsetTotalPoint() {
    // 0x4000 is 1 << 14, totalPoint's position.
    this.__isset_bitfield &= ~0x4000;
  }

  public boolean isSetTotalPoint()
  {
    return a_2.a(this.__isset_bitfield, 14);
  }

  public void setTotalPointIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 14, value);
  }

  public int getPaymentStatus()
  {
    return this.paymentStatus;
  }

  public Reservation2 setPaymentStatus(int paymentStatus) {
    this.paymentStatus = paymentStatus;
    setPaymentStatusIsSet(true);
    return this;
  }

  public void unsetPaymentStatus() {
    // 0x8000 is 1 << 15, paymentStatus's position and the last within the low 16 bits.
    this.__isset_bitfield &= ~0x8000;
  }

  public boolean isSetPaymentStatus()
  {
    return a_2.a(this.__isset_bitfield, 15);
  }

  public void setPaymentStatusIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 15, value);
  }

  /**
   * Returns the stored value. isSetWithRefundCoupon_DEPRECATED returns the presence bit instead,
   * and both return boolean, so the two are easy to mix up.
   */
  public boolean isWithRefundCoupon_DEPRECATED()
  {
    return this.withRefundCoupon_DEPRECATED;
  }

  public Reservation2 setWithRefundCoupon_DEPRECATED(boolean withRefundCoupon_DEPRECATED) {
    this.withRefundCoupon_DEPRECATED = withRefundCoupon_DEPRECATED;
    setWithRefundCoupon_DEPRECATEDIsSet(true);
    return this;
  }

  public void unsetWithRefundCoupon_DEPRECATED() {
    // 0x10000 is 1 << 16, the first position above the low 16 bits.
    this.__isset_bitfield &= ~0x10000;
  }

  public boolean isSetWithRefundCoupon_DEPRECATED()
  {
    return a_2.a(this.__isset_bitfield, 16);
  }

  public void setWithRefundCoupon_DEPRECATEDIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 16, value);
  }

  /**
   * A false result does not say whether false was stored or the field was never set;
   * isSetHasUsedRefundCoupon answers that.
   */
  public boolean isHasUsedRefundCoupon()
  {
    return this.hasUsedRefundCoupon;
  }

  public Reservation2 setHasUsedRefundCoupon(boolean hasUsedRefundCoupon) {
    this.hasUsedRefundCoupon = hasUsedRefundCoupon;
    setHasUsedRefundCouponIsSet(true);
    return this;
  }

  public void unsetHasUsedRefundCoupon() {
    // 0x20000 is 1 << 17, hasUsedRefundCoupon's position.
    this.__isset_bitfield &= ~0x20000;
  }

  public boolean isSetHasUsedRefundCoupon()
  {
    return a_2.a(this.__isset_bitfield, 17);
  }

  public void setHasUsedRefundCouponIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 17, value);
  }

  public String getUseRefundCouponDesc()
  {
    return this.useRefundCouponDesc;
  }

  public Reservation2 setUseRefundCouponDesc(String useRefundCouponDesc) {
    this.useRefundCouponDesc = useRefundCouponDesc;
    return this;
  }

  public void unsetUseRefundCouponDesc() {
    this.useRefundCouponDesc = null;
  }

  public boolean isSetUseRefundCouponDesc()
  {
    return this.useRefundCouponDesc != null;
  }

  public void setUseRefundCouponDescIsSet(boolean value) {
    if (!value)
      this.useRefundCouponDesc = null;
  }

  /**
   * As with the other boolean fields, false is also the default, so use isSetCancelable to tell a
   * stored false from an absent value.
   */
  public boolean isCancelable()
  {
    return this.cancelable;
  }

  public Reservation2 setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    setCancelableIsSet(true);
    return this;
  }

  public void unsetCancelable() {
    // 0x40000 is 1 << 18, cancelable's position.
    this.__isset_bitfield &= ~0x40000;
  }

  public boolean isSetCancelable()
  {
    return a_2.a(this.__isset_bitfield, 18);
  }

  public void setCancelableIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 18, value);
  }

  public long getKeepOnLatestTime()
  {
    return this.keepOnLatestTime;
  }

  public Reservation2 setKeepOnLatestTime(long keepOnLatestTime) {
    this.keepOnLatestTime = keepOnLatestTime;
    setKeepOnLatestTimeIsSet(true);
    return this;
  }

  public void unsetKeepOnLatestTime() {
    // 0x80000 is 1 << 19, keepOnLatestTime's position.
    this.__isset_bitfield &= ~0x80000;
  }

  public boolean isSetKeepOnLatestTime()
  {
    return a_2.a(this.__isset_bitfield, 19);
  }

  public void setKeepOnLatestTimeIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 19, value);
  }

  public int getSplitIdSize()
  {
    return this.splitId == null ? 0 : this.splitId.size();
  }

  public Iterator<Long> getSplitIdIterator() {
    return this.splitId == null ? null : this.splitId.iterator();
  }

  /**
   * Boxes through Long.valueOf and creates the list on first use.
   */
  public void addToSplitId(long elem) {
    if (this.splitId == null) {
      this.splitId = new ArrayList();
    }
    this.splitId.add(Long.valueOf(elem));
  }

  /**
   * Returns the live list of boxed Longs, null when unset.
   */
  public List<Long> getSplitId()
  {
    return this.splitId;
  }

  public Reservation2 setSplitId(List<Long> splitId) {
    this.splitId = splitId;
    return this;
  }

  public void unsetSplitId() {
    this.splitId = null;
  }

  public boolean isSetSplitId()
  {
    return this.splitId != null;
  }

  public void setSplitIdIsSet(boolean value) {
    if (!value)
      this.splitId = null;
  }

  public String getCancelMessage()
  {
    return this.cancelMessage;
  }

  public Reservation2 setCancelMessage(String cancelMessage) {
    this.cancelMessage = cancelMessage;
    return this;
  }

  public void unsetCancelMessage() {
    this.cancelMessage = null;
  }

  public boolean isSetCancelMessage()
  {
    return this.cancelMessage != null;
  }

  public void setCancelMessageIsSet(boolean value) {
    if (!value)
      this.cancelMessage = null;
  }

  public long getActualCheckoutDate()
  {
    return this.actualCheckoutDate;
  }

  /**
   * Stores the long and marks bit 20; it is independent of checkoutTime, and neither field is
   * adjusted when the other changes.
   */
  public Reservation2 setActualCheckoutDate(long actualCheckoutDate) {
    this.actualCheckoutDate = actualCheckoutDate;
    setActualCheckoutDateIsSet(true);
    return this;
  }

  public void unsetActualCheckoutDate() {
    // 0x100000 is 1 << 20, actualCheckoutDate's position.
    this.__isset_bitfield &= ~0x100000;
  }

  public boolean isSetActualCheckoutDate()
  {
    return a_2.a(this.__isset_bitfield, 20);
  }

  public void setActualCheckoutDateIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 20, value);
  }

  public int getBrandId()
  {
    return this.brandId;
  }

  public Reservation2 setBrandId(int brandId) {
    this.brandId = brandId;
    setBrandIdIsSet(true);
    return this;
  }

  public void unsetBrandId() {
    // 0x200000 is 1 << 21, brandId's position and the highest bit in use.
    this.__isset_bitfield &= ~0x200000;
  }

  public boolean isSetBrandId()
  {
    return a_2.a(this.__isset_bitfield, 21);
  }

  public void setBrandIdIsSet(boolean value) {
    this.__isset_bitfield = a_2.a(this.__isset_bitfield, 21, value);
  }

  public String getOtherPrice()
  {
    return this.otherPrice;
  }

  /**
   * otherPrice is a String, not a number like the other price fields, so it has no bit and is set
   * exactly when non-null.
   */
  public Reservation2 setOtherPrice(String otherPrice) {
    this.otherPrice = otherPrice;
    return this;
  }

  public void unsetOtherPrice() {
    this.otherPrice = null;
  }

  public boolean isSetOtherPrice()
  {
    return this.otherPrice != null;
  }

  public void setOtherPriceIsSet(boolean value) {
    if (!value)
      this.otherPrice = null;
  }

  /**
   * A generic setter keyed by Reservation2$_Fields. A null value unsets the field. Anything else
   * goes through the typed setter, so primitives also get their bit. The value must be the boxed
   * type the case casts to: an Integer passed for RESERVATION_ID throws ClassCastException instead
   * of widening. A null field throws NullPointerException at the switch.
   */
  public void setFieldValue(Reservation2$_Fields field, Object value)
  {
    switch (field)
    {
    case RESERVATION_ID:
      // Null is read as a request to unset, not as a value to store.
      if (value == null) {
        unsetReservationId();
      }
      else {
        // Requires a Long; an Integer 5 fails the cast.
        setReservationId(((Long)value).longValue());
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      }
      else {
        // Requires an Integer, the boxed form of the int field.
        setStatus(((Integer)value).intValue());
      }
      break;

    case MARKET_ID:
      if (value == null) {
        unsetMarketId();
      }
      else {
        setMarketId(((Integer)value).intValue());
      }
      break;

    case RETURN_CODE:
      if (value == null) {
        unsetReturnCode();
      }
      else {
        setReturnCode(((Integer)value).intValue());
      }
      break;

    case HOTEL_ID:
      if (value == null) {
        unsetHotelId();
      }
      else {
        setHotelId(((Integer)value).intValue());
      }
      break;

    case HOTEL_NAME:
      if (value == null) {
        unsetHotelName();
      }
      else {
        setHotelName((String)value);
      }
      break;

    case HOTEL_ADDRESS:
      if (value == null) {
        unsetHotelAddress();
      }
      else {
        setHotelAddress((String)value);
      }
      break;

    case HOTEL_PHONE:
      if (value == null) {
        unsetHotelPhone();
      }
      else {
        setHotelPhone((String)value);
      }
      break;

    case HOTEL_PHONE_LIST:
      if (value == null) {
        unsetHotelPhoneList();
      }
      else {
        // A raw List cast: element types are not checked here, so a list of the wrong element type
        // is stored and fails only where an element is later read as a String.
        setHotelPhoneList((List)value);
      }
      break;

    case LATITUDE:
      if (value == null) {
        unsetLatitude();
      }
      else {
        // Requires a Double; a Float fails the cast even though the field is a double.
        setLatitude(((Double)value).doubleValue());
      }
      break;

    case LONGITUDE:
      if (value == null) {
        unsetLongitude();
      }
      else {
        setLongitude(((Double)value).doubleValue());
      }
      break;

    case CHECKIN_TIME:
      if (value == null) {
        unsetCheckinTime();
      }
      else {
        // Requires a Long, as for each long field.
        setCheckinTime(((Long)value).longValue());
      }
      break;

    case CHECKOUT_TIME:
      if (value == null) {
        unsetCheckoutTime();
      }
      else {
        setCheckoutTime(((Long)value).longValue());
      }
      break;

    case ROOM_ID:
      if (value == null) {
        unsetRoomId();
      }
      else {
        setRoomId(((Integer)value).intValue());
      }
      break;

    case ROOM_NAME:
      if (value == null) {
        unsetRoomName();
      }
      else {
        setRoomName((String)value);
      }
      break;

    case ROOM_NUMBER:
      if (value == null) {
        unsetRoomNumber();
      }
      else {
        setRoomNumber(((Integer)value).intValue());
      }
      break;

    case GUEST:
      if (value == null) {
        unsetGuest();
      }
      else {
        // Stores the given list by reference, as setGuest does.
        setGuest((List)value);
      }
      break;

    case CONTACT_NAME:
      if (value == null) {
        unsetContactName();
      }
      else {
        setContactName((String)value);
      }
      break;

    case CONTACT_PHONE:
      if (value == null) {
        unsetContactPhone();
      }
      else {
        setContactPhone((String)value);
      }
      break;

    case SUPPLIES_ORDER:
      if (value == null) {
        unsetSuppliesOrder();
      }
      else {
        // Also a raw cast, so the SuppliesOrder element type is not checked when the list is
        // stored.
        setSuppliesOrder((List)value);
      }
      break;

    case DAILY_PRICE:
      if (value == null) {
        unsetDailyPrice();
      }
      else {
        // Elements are expected to be Double objects; nothing here converts other numbers.
        setDailyPrice((List)value);
      }
      break;

    case ROOM_PRICE:
      if (value == null) {
        unsetRoomPrice();
      }
      else {
        setRoomPrice(((Double)value).doubleValue());
      }
      break;

    case GOOD_PRICE:
      if (value == null) {
        unsetGoodPrice();
      }
      else {
        setGoodPrice(((Double)value).doubleValue());
      }
      break;

    case TOTAL_PRICE:
      if (value == null) {
        unsetTotalPrice();
      }
      else {
        setTotalPrice(((Double)value).doubleValue());
      }
      break;

    case TOTAL_POINT:
      if (value == null) {
        unsetTotalPoint();
      }
      else {
        setTotalPoint(((Integer)value).intValue());
      }
      break;

    case PAYMENT_STATUS:
      if (value == null) {
        unsetPaymentStatus();
      }
      else {
        setPaymentStatus(((Integer)value).intValue());
      }
      break;

    case WITH_REFUND_COUPON__DEPRECATED:
      if (value == null) {
        unsetWithRefundCoupon_DEPRECATED();
      }
      else {
        // Requires a Boolean; a non-null value of any other type throws ClassCastException.
        setWithRefundCoupon_DEPRECATED(((Boolean)value).booleanValue());
      }
      break;

    case HAS_USED_REFUND_COUPON:
      if (value == null) {
        unsetHasUsedRefundCoupon();
      }
      else {
        setHasUsedRefundCoupon(((Boolean)value).booleanValue());
      }
      break;

    case USE_REFUND_COUPON_DESC:
      if (value == null) {
        unsetUseRefundCouponDesc();
      }
      else {
        setUseRefundCouponDesc((String)value);
      }
      break;

    case CANCELABLE:
      if (value == null) {
        unsetCancelable();
      }
      else {
        setCancelable(((Boolean)value).booleanValue());
      }
      break;

    case KEEP_ON_LATEST_TIME:
      if (value == null) {
        unsetKeepOnLatestTime();
      }
      else {
        setKeepOnLatestTime(((Long)value).longValue());
      }
      break;

    case SPLIT_ID:
      if (value == null) {
        unsetSplitId();
      }
      else {
        // Elements are expected to be Long objects, matching getSplitId.
        setSplitId((List)value);
      }
      break;

    case CANCEL_MESSAGE:
      if (value == null) {
        unsetCancelMessage();
      }
      else {
        setCancelMessage((String)value);
      }
      break;

    case ACTUAL_CHECKOUT_DATE:
      if (value == null) {
        unsetActualCheckoutDate();
      }
      else {
        setActualCheckoutDate(((Long)value).longValue());
      }
      break;

    case BRAND_ID:
      if (value == null) {
        unsetBrandId();
      }
      else {
        // Requires an Integer and marks brandId's bit 21 through setBrandId.
        setBrandId(((Integer)value).intValue());
      }
      break;

    case OTHER_PRICE:
      if (value == null) {
        unsetOtherPrice();
      }
      else
        setOtherPrice((String)value);
      break;
    }
  }

  /**
   * Returns primitives boxed whatever their bit, so an unset hotelId comes back as Integer 0, not
   * null. String and List fields come back as stored: null when unset, and lists as the live
   * objects. A null field throws NullPointerException at the switch.
   */
  public Object getFieldValue(Reservation2$_Fields field)
  {
    switch (field)
    {
    case RESERVATION_ID:
      // Boxes the long even if the field was never set; call isSet first to tell 0 from absent.
      return Long.valueOf(getReservationId());

    case STATUS:
      return Integer.valueOf(getStatus());

    case MARKET_ID:
      return Integer.valueOf(getMarketId());

    case RETURN_CODE:
      return Integer.valueOf(getReturnCode());

    case HOTEL_ID:
      return Integer.valueOf(getHotelId());

    case HOTEL_NAME:
      return getHotelName();

    case HOTEL_ADDRESS:
      return getHotelAddress();

    case HOTEL_PHONE:
      return getHotelPhone();

    case HOTEL_PHONE_LIST:
      // The returned list is the stored one, so changes to it change this object.
      return getHotelPhoneList();

    case LATITUDE:
      return Double.valueOf(getLatitude());

    case LONGITUDE:
      return Double.valueOf(getLongitude());

    case CHECKIN_TIME:
      return Long.valueOf(getCheckinTime());

    case CHECKOUT_TIME:
      return Long.valueOf(getCheckoutTime());

    case ROOM_ID:
      return Integer.valueOf(getRoomId());

    case ROOM_NAME:
      return getRoomName();

    case ROOM_NUMBER:
      return Integer.valueOf(getRoomNumber());

    case GUEST:
      return getGuest();

    case CONTACT_NAME:
      return getContactName();

    case CONTACT_PHONE:
      return getContactPhone();

    case SUPPLIES_ORDER:
      return getSuppliesOrder();

    case DAILY_PRICE:
      return getDailyPrice();

    case ROOM_PRICE:
      return Double.valueOf(getRoomPrice());

    case GOOD_PRICE:
      return Double.valueOf(getGoodPrice());

    case TOTAL_PRICE:
      return Double.valueOf(getTotalPrice());

    case TOTAL_POINT:
      return Integer.valueOf(getTotalPoint());

    case PAYMENT_STATUS:
      return Integer.valueOf(getPaymentStatus());

    case WITH_REFUND_COUPON__DEPRECATED:
      // Boxes the stored boolean; an unset field yields Boolean false.
      return Boolean.valueOf(isWithRefundCoupon_DEPRECATED());

    case HAS_USED_REFUND_COUPON:
      return Boolean.valueOf(isHasUsedRefundCoupon());

    case USE_REFUND_COUPON_DESC:
      return getUseRefundCouponDesc();

    case CANCELABLE:
      return Boolean.valueOf(isCancelable());

    case KEEP_ON_LATEST_TIME:
      return Long.valueOf(getKeepOnLatestTime());

    case SPLIT_ID:
      return getSplitId();

    case CANCEL_MESSAGE:
      return getCancelMessage();

    case ACTUAL_CHECKOUT_DATE:
      return Long.valueOf(getActualCheckoutDate());

    case BRAND_ID:
      return Integer.valueOf(getBrandId());

    case OTHER_PRICE:
      return getOtherPrice();
    }

    // Reached only by a constant that no case above matches.
    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, rejects null explicitly with IllegalArgumentException before the switch.
   * Each case answers with that field's own isSet method, bit-based for primitives and null-based
   * for Strings and Lists.
   */
  public boolean isSet(Reservation2$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field)
    {
    case RESERVATION_ID:
      // Bit-based: true only after setReservationId, the full constructor, a copy from a set
      // source, or setFieldValue with a non-null value.
      return isSetReservationId();

    case STATUS:
      return isSetStatus();

    case MARKET_ID:
      return isSetMarketId();

    case RETURN_CODE:
      return isSetReturnCode();

    case HOTEL_ID:
      return isSetHotelId();

    case HOTEL_NAME:
      // Null-based: true whenever hotelName is non-null, however it got there, including direct
      // assignment to the public field.
      return isSetHotelName();

    case HOTEL_ADDRESS:
      return isSetHotelAddress();

    case HOTEL_PHONE:
      return isSetHotelPhone();

    case HOTEL_PHONE_LIST:
      return isSetHotelPhoneList();

    case LATITUDE:
      return isSetLatitude();

    case LONGITUDE:
      return isSetLongitude();

    case CHECKIN_TIME:
      return isSetCheckinTime();

    case CHECKOUT_TIME:
      return isSetCheckoutTime();

    case ROOM_ID:
      return isSetRoomId();

    case ROOM_NAME:
      return isSetRoomName();

    case ROOM_NUMBER:
      return isSetRoomNumber();

    case GUEST:
      return isSetGuest();

    case CONTACT_NAME:
      return isSetContactName();

    case CONTACT_PHONE:
      return isSetContactPhone();

    case SUPPLIES_ORDER:
      return isSetSuppliesOrder();

    case DAILY_PRICE:
      return isSetDailyPrice();

    case ROOM_PRICE:
      return isSetRoomPrice();

    case GOOD_PRICE:
      return isSetGoodPrice();

    case TOTAL_PRICE:
      return isSetTotalPrice();

    case TOTAL_POINT:
      return isSetTotalPoint();

    case PAYMENT_STATUS:
      return isSetPaymentStatus();

    case WITH_REFUND_COUPON__DEPRECATED:
      return isSetWithRefundCoupon_DEPRECATED();

    case HAS_USED_REFUND_COUPON:
      return isSetHasUsedRefundCoupon();

    case USE_REFUND_COUPON_DESC:
      return isSetUseRefundCouponDesc();

    case CANCELABLE:
      return isSetCancelable();

    case KEEP_ON_LATEST_TIME:
      return isSetKeepOnLatestTime();

    case SPLIT_ID:
      return isSetSplitId();

    case CANCEL_MESSAGE:
      return isSetCancelMessage();

    case ACTUAL_CHECKOUT_DATE:
      return isSetActualCheckoutDate();

    case BRAND_ID:
      return isSetBrandId();

    case OTHER_PRICE:
      return isSetOtherPrice();
    }

    throw new IllegalStateException();
  }

  /**
   * Accepts only instances of Reservation2, subclasses included through instanceof, then delegates
   * to the typed overload. null and other types give false.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof Reservation2))
      return equals((Reservation2)that);
    return false;
  }

  /**
   * Walks all 36 fields in declaration order and stops at the first mismatch. For primitives both
   * presence flags are fixed to true, so their bits are ignored and only values are compared. For
   * Strings and Lists presence means non-null: one null and one non-null field differ, two nulls
   * match, and two non-null values use their own equals.
   */
  public boolean equals(Reservation2 that)
  {
    if (that == null) {
      return false;
    }
    // Both flags are constant true, so the outer if always runs and the inner check never fires.
    // For example, an object with reservationId unset and one with it set to 0 compare equal here.
    boolean this_present_reservationId = true;
    boolean that_present_reservationId = true;
    if ((this_present_reservationId) || (that_present_reservationId)) {
      if ((!this_present_reservationId) || (!that_present_reservationId))
        return false;
      if (this.reservationId != that.reservationId) {
        return false;
      }
    }
    boolean this_present_status = true;
    boolean that_present_status = true;
    if ((this_present_status) || (that_present_status)) {
      if ((!this_present_status) || (!that_present_status))
        return false;
      if (this.status != that.status) {
        return false;
      }
    }
    boolean this_present_marketId = true;
    boolean that_present_marketId = true;
    if ((this_present_marketId) || (that_present_marketId)) {
      if ((!this_present_marketId) || (!that_present_marketId))
        return false;
      if (this.marketId != that.marketId) {
        return false;
      }
    }
    boolean this_present_returnCode = true;
    boolean that_present_returnCode = true;
    if ((this_present_returnCode) || (that_present_returnCode)) {
      if ((!this_present_returnCode) || (!that_present_returnCode))
        return false;
      if (this.returnCode != that.returnCode) {
        return false;
      }
    }
    boolean this_present_hotelId = true;
    boolean that_present_hotelId = true;
    if ((this_present_hotelId) || (that_present_hotelId)) {
      if ((!this_present_hotelId) || (!that_present_hotelId))
        return false;
      if (this.hotelId != that.hotelId) {
        return false;
      }
    }
    // If exactly one side has hotelName the result is false; if neither has it, the field is
    // skipped.
    boolean this_present_hotelName = isSetHotelName();
    boolean that_present_hotelName = that.isSetHotelName();
    if ((this_present_hotelName) || (that_present_hotelName)) {
      if ((!this_present_hotelName) || (!that_present_hotelName))
        return false;
      if (!this.hotelName.equals(that.hotelName)) {
        return false;
      }
    }
    boolean this_present_hotelAddress = isSetHotelAddress();
    boolean that_present_hotelAddress = that.isSetHotelAddress();
    if ((this_present_hotelAddress) || (that_present_hotelAddress)) {
      if ((!this_present_hotelAddress) || (!that_present_hotelAddress))
        return false;
      if (!this.hotelAddress.equals(that.hotelAddress)) {
        return false;
      }
    }
    boolean this_present_hotelPhone = isSetHotelPhone();
    boolean that_present_hotelPhone = that.isSetHotelPhone();
    if ((this_present_hotelPhone) || (that_present_hotelPhone)) {
      if ((!this_present_hotelPhone) || (!that_present_hotelPhone))
        return false;
      if (!this.hotelPhone.equals(that.hotelPhone)) {
        return false;
      }
    }
    boolean this_present_hotelPhoneList = isSetHotelPhoneList();
    boolean that_present_hotelPhoneList = that.isSetHotelPhoneList();
    if ((this_present_hotelPhoneList) || (that_present_hotelPhoneList)) {
      if ((!this_present_hotelPhoneList) || (!that_present_hotelPhoneList))
        return false;
      // List.equals: same size and equal elements in the same order. ["a","b"] and ["b","a"]
      // differ.
      if (!this.hotelPhoneList.equals(that.hotelPhoneList)) {
        return false;
      }
    }
    boolean this_present_latitude = true;
    boolean that_present_latitude = true;
    if ((this_present_latitude) || (that_present_latitude)) {
      if ((!this_present_latitude) || (!that_present_latitude))
        return false;
      // Compares doubles with !=, under which 0.0 and -0.0 count as equal.
      if (this.latitude != that.latitude) {
        return false;
      }
    }
    boolean this_present_longitude = true;
    boolean that_present_longitude = true;
    if ((this_present_longitude) || (that_present_longitude)) {
      if ((!this_present_longitude) || (!that_present_longitude))
        return false;
      if (this.longitude != that.longitude) {
        return false;
      }
    }
    boolean this_present_checkinTime = true;
    boolean that_present_checkinTime = true;
    if ((this_present_checkinTime) || (that_present_checkinTime)) {
      if ((!this_present_checkinTime) || (!that_present_checkinTime))
        return false;
      if (this.checkinTime != that.checkinTime) {
        return false;
      }
    }
    boolean this_present_checkoutTime = true;
    boolean that_present_checkoutTime = true;
    if ((this_present_checkoutTime) || (that_present_checkoutTime)) {
      if ((!this_present_checkoutTime) || (!that_present_checkoutTime))
        return false;
      if (this.checkoutTime != that.checkoutTime) {
        return false;
      }
    }
    boolean this_present_roomId = true;
    boolean that_present_roomId = true;
    if ((this_present_roomId) || (that_present_roomId)) {
      if ((!this_present_roomId) || (!that_present_roomId))
        return false;
      if (this.roomId != that.roomId) {
        return false;
      }
    }
    boolean this_present_roomName = isSetRoomName();
    boolean that_present_roomName = that.isSetRoomName();
    if ((this_present_roomName) || (that_present_roomName)) {
      if ((!this_present_roomName) || (!that_present_roomName))
        return false;
      if (!this.roomName.equals(that.roomName)) {
        return false;
      }
    }
    boolean this_present_roomNumber = true;
    boolean that_present_roomNumber = true;
    if ((this_present_roomNumber) || (that_present_roomNumber)) {
      if ((!this_present_roomNumber) || (!that_present_roomNumber))
        return false;
      if (this.roomNumber != that.roomNumber) {
        return false;
      }
    }
    boolean this_present_guest = isSetGuest();
    boolean that_present_guest = that.isSetGuest();
    if ((this_present_guest) || (that_present_guest)) {
      if ((!this_present_guest) || (!that_present_guest))
        return false;
      // Guest lists are compared in order, like hotelPhoneList.
      if (!this.guest.equals(that.guest)) {
        return false;
      }
    }
    boolean this_present_contactName = isSetContactName();
    boolean that_present_contactName = that.isSetContactName();
    if ((this_present_contactName) || (that_present_contactName)) {
      if ((!this_present_contactName) || (!that_present_contactName))
        return false;
      if (!this.contactName.equals(that.contactName)) {
        return false;
      }
    }
    boolean this_present_contactPhone = isSetContactPhone();
    boolean that_present_contactPhone = that.isSetContactPhone();
    if ((this_present_contactPhone) || (that_present_contactPhone)) {
      if ((!this_present_contactPhone) || (!that_present_contactPhone))
        return false;
      if (!this.contactPhone.equals(that.contactPhone)) {
        return false;
      }
    }
    boolean this_present_suppliesOrder = isSetSuppliesOrder();
    boolean that_present_suppliesOrder = that.isSetSuppliesOrder();
    if ((this_present_suppliesOrder) || (that_present_suppliesOrder)) {
      if ((!this_present_suppliesOrder) || (!that_present_suppliesOrder))
        return false;
      // Each element pair is compared by SuppliesOrder's own equals, through List.equals.
      if (!this.suppliesOrder.equals(that.suppliesOrder)) {
        return false;
      }
    }
    boolean this_present_dailyPrice = isSetDailyPrice();
    boolean that_present_dailyPrice = that.isSetDailyPrice();
    if ((this_present_dailyPrice) || (that_present_dailyPrice)) {
      if ((!this_present_dailyPrice) || (!that_present_dailyPrice))
        return false;
      // List.equals compares the boxed elements with Double.equals, under which 0.0 and -0.0
      // differ, unlike the != test used for roomPrice below.
      if (!this.dailyPrice.equals(that.dailyPrice)) {
        return false;
      }
    }
    boolean this_present_roomPrice = true;
    boolean that_present_roomPrice = true;
    if ((this_present_roomPrice) || (that_present_roomPrice)) {
      if ((!this_present_roomPrice) || (!that_present_roomPrice))
        return false;
      if (this.roomPrice != that.roomPrice) {
        return false;
      }
    }
    boolean this_present_goodPrice = true;
    boolean that_present_goodPrice = true;
    if ((this_present_goodPrice) || (that_present_goodPrice)) {
      if ((!this_present_goodPrice) || (!that_present_goodPrice))
        return false;
      if (this.goodPrice != that.goodPrice) {
        return false;
      }
    }
    boolean this_present_totalPrice = true;
    boolean that_present_totalPrice = true;
    if ((this_present_totalPrice) || (that_present_totalPrice)) {
      if ((!this_present_totalPrice) || (!that_present_totalPrice))
        return false;
      if (this.totalPrice != that.totalPrice) {
        return false;
      }
    }
    boolean this_present_totalPoint = true;
    boolean that_present_totalPoint = true;
    if ((this_present_totalPoint) || (that_present_totalPoint)) {
      if ((!this_present_totalPoint) || (!that_present_totalPoint))
        return false;
      if (this.totalPoint != that.totalPoint) {
        return false;
      }
    }
    boolean this_present_paymentStatus = true;
    boolean that_present_paymentStatus = true;
    if ((this_present_paymentStatus) || (that_present_paymentStatus)) {
      if ((!this_present_paymentStatus) || (!that_present_paymentStatus))
        return false;
      if (this.paymentStatus != that.paymentStatus) {
        return false;
      }
    }
    boolean this_present_withRefundCoupon_DEPRECATED = true;
    boolean that_present_withRefundCoupon_DEPRECATED = true;
    if ((this_present_withRefundCoupon_DEPRECATED) || (that_present_withRefundCoupon_DEPRECATED)) {
      if ((!this_present_withRefundCoupon_DEPRECATED) || (!that_present_withRefundCoupon_DEPRECATED))
        return false;
      // Booleans compare by value only; a stored false and an unset field with default false
      // match.
      if (this.withRefundCoupon_DEPRECATED != that.withRefundCoupon_DEPRECATED) {
        return false;
      }
    }
    boolean this_present_hasUsedRefundCoupon = true;
    boolean that_present_hasUsedRefundCoupon = true;
    if ((this_present_hasUsedRefundCoupon) || (that_present_hasUsedRefundCoupon)) {
      if ((!this_present_hasUsedRefundCoupon) || (!that_present_hasUsedRefundCoupon))
        return false;
      if (this.hasUsedRefundCoupon != that.hasUsedRefundCoupon) {
        return false;
      }
    }
    boolean this_present_useRefundCouponDesc = isSetUseRefundCouponDesc();
    boolean that_present_useRefundCouponDesc = that.isSetUseRefundCouponDesc();
    if ((this_present_useRefundCouponDesc) || (that_present_useRefundCouponDesc)) {
      if ((!this_present_useRefundCouponDesc) || (!that_present_useRefundCouponDesc))
        return false;
      if (!this.useRefundCouponDesc.equals(that.useRefundCouponDesc)) {
        return false;
      }
    }
    boolean this_present_cancelable = true;
    boolean that_present_cancelable = true;
    if ((this_present_cancelable) || (that_present_cancelable)) {
      if ((!this_present_cancelable) || (!that_present_cancelable))
        return false;
      if (this.cancelable != that.cancelable) {
        return false;
      }
    }
    boolean this_present_keepOnLatestTime = true;
    boolean that_present_keepOnLatestTime = true;
    if ((this_present_keepOnLatestTime) || (that_present_keepOnLatestTime)) {
      if ((!this_present_keepOnLatestTime) || (!that_present_keepOnLatestTime))
        return false;
      if (this.keepOnLatestTime != that.keepOnLatestTime) {
        return false;
      }
    }
    boolean this_present_splitId = isSetSplitId();
    boolean that_present_splitId = that.isSetSplitId();
    if ((this_present_splitId) || (that_present_splitId)) {
      if ((!this_present_splitId) || (!that_present_splitId))
        return false;
      // Element order matters here too: [1, 2] and [2, 1] differ.
      if (!this.splitId.equals(that.splitId)) {
        return false;
      }
    }
    boolean this_present_cancelMessage = isSetCancelMessage();
    boolean that_present_cancelMessage = that.isSetCancelMessage();
    if ((this_present_cancelMessage) || (that_present_cancelMessage)) {
      if ((!this_present_cancelMessage) || (!that_present_cancelMessage))
        return false;
      if (!this.cancelMessage.equals(that.cancelMessage)) {
        return false;
      }
    }
    boolean this_present_actualCheckoutDate = true;
    boolean that_present_actualCheckoutDate = true;
    if ((this_present_actualCheckoutDate) || (that_present_actualCheckoutDate)) {
      if ((!this_present_actualCheckoutDate) || (!that_present_actualCheckoutDate))
        return false;
      if (this.actualCheckoutDate != that.actualCheckoutDate) {
        return false;
      }
    }
    boolean this_present_brandId = true;
    boolean that_present_brandId = true;
    if ((this_present_brandId) || (that_present_brandId)) {
      if ((!this_present_brandId) || (!that_present_brandId))
        return false;
      if (this.brandId != that.brandId) {
        return false;
      }
    }
    boolean this_present_otherPrice = isSetOtherPrice();
    boolean that_present_otherPrice = that.isSetOtherPrice();
    if ((this_present_otherPrice) || (that_present_otherPrice)) {
      if ((!this_present_otherPrice) || (!that_present_otherPrice))
        return false;
      if (!this.otherPrice.equals(that.otherPrice)) {
        return false;
      }
    }
    // Reached only when no field differed.
    return true;
  }

  /**
   * Returns 0 for every instance, so objects that are equal share a hash code, as Object's
   * contract requires.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders first by class name when the runtime classes differ, then field by field in declaration
   * order. For each field the set state is compared first, with unset sorting before set because
   * Boolean false orders before true. Only when this side is set are the two values passed to f.a,
   * and the first nonzero result decides. A null other throws NullPointerException at getClass.
   */
  public int compareTo(Reservation2 other)
  {
    if (!getClass().equals(other.getClass())) {
      // Compares the fully qualified names as Strings, so the order between different classes is
      // alphabetical.
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this has reservationId set and other does not.
    // Boolean.TRUE.compareTo(Boolean.FALSE) is 1, so this sorts after other and no later field is
    // examined.
    lastComparison = Boolean.valueOf(isSetReservationId()).compareTo(Boolean.valueOf(other.isSetReservationId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The set states were just found equal, so checking this side alone says both are set.
    if (isSetReservationId()) {
      lastComparison = f.a(this.reservationId, other.reservationId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      // Ints are passed to f.a as they are; the unset case never reaches this line.
      lastComparison = f.a(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarketId()).compareTo(Boolean.valueOf(other.isSetMarketId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarketId()) {
      lastComparison = f.a(this.marketId, other.marketId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetReturnCode()).compareTo(Boolean.valueOf(other.isSetReturnCode()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReturnCode()) {
      lastComparison = f.a(this.returnCode, other.returnCode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelId()).compareTo(Boolean.valueOf(other.isSetHotelId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelId()) {
      lastComparison = f.a(this.hotelId, other.hotelId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelName()).compareTo(Boolean.valueOf(other.isSetHotelName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelName()) {
      // Both Strings are known to be non-null here, since isSetHotelName on this side is true and
      // the set states matched.
      lastComparison = f.a(this.hotelName, other.hotelName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelAddress()).compareTo(Boolean.valueOf(other.isSetHotelAddress()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelAddress()) {
      lastComparison = f.a(this.hotelAddress, other.hotelAddress);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelPhone()).compareTo(Boolean.valueOf(other.isSetHotelPhone()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelPhone()) {
      lastComparison = f.a(this.hotelPhone, other.hotelPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelPhoneList()).compareTo(Boolean.valueOf(other.isSetHotelPhoneList()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelPhoneList()) {
      // Whole lists are handed to f.a; how elements are ordered is left to it.
      lastComparison = f.a(this.hotelPhoneList, other.hotelPhoneList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatitude()) {
      // Doubles go to f.a only when both sides have the latitude bit set.
      lastComparison = f.a(this.latitude, other.latitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLongitude()) {
      lastComparison = f.a(this.longitude, other.longitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckinTime()).compareTo(Boolean.valueOf(other.isSetCheckinTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckinTime()) {
      lastComparison = f.a(this.checkinTime, other.checkinTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(Boolean.valueOf(other.isSetCheckoutTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = f.a(this.checkoutTime, other.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomId()).compareTo(Boolean.valueOf(other.isSetRoomId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomId()) {
      lastComparison = f.a(this.roomId, other.roomId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomName()).compareTo(Boolean.valueOf(other.isSetRoomName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomName()) {
      lastComparison = f.a(this.roomName, other.roomName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomNumber()).compareTo(Boolean.valueOf(other.isSetRoomNumber()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomNumber()) {
      lastComparison = f.a(this.roomNumber, other.roomNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGuest()).compareTo(Boolean.valueOf(other.isSetGuest()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGuest()) {
      lastComparison = f.a(this.guest, other.guest);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactName()).compareTo(Boolean.valueOf(other.isSetContactName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactName()) {
      lastComparison = f.a(this.contactName, other.contactName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContactPhone()).compareTo(Boolean.valueOf(other.isSetContactPhone()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContactPhone()) {
      lastComparison = f.a(this.contactPhone, other.contactPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSuppliesOrder()).compareTo(Boolean.valueOf(other.isSetSuppliesOrder()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuppliesOrder()) {
      // The SuppliesOrder lists are handed to f.a like the other lists.
      lastComparison = f.a(this.suppliesOrder, other.suppliesOrder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDailyPrice()).compareTo(Boolean.valueOf(other.isSetDailyPrice()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDailyPrice()) {
      lastComparison = f.a(this.dailyPrice, other.dailyPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomPrice()).compareTo(Boolean.valueOf(other.isSetRoomPrice()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomPrice()) {
      lastComparison = f.a(this.roomPrice, other.roomPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGoodPrice()).compareTo(Boolean.valueOf(other.isSetGoodPrice()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGoodPrice()) {
      lastComparison = f.a(this.goodPrice, other.goodPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPrice()).compareTo(Boolean.valueOf(other.isSetTotalPrice()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPrice()) {
      lastComparison = f.a(this.totalPrice, other.totalPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotalPoint()).compareTo(Boolean.valueOf(other.isSetTotalPoint()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotalPoint()) {
      lastComparison = f.a(this.totalPoint, other.totalPoint);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPaymentStatus()).compareTo(Boolean.valueOf(other.isSetPaymentStatus()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPaymentStatus()) {
      lastComparison = f.a(this.paymentStatus, other.paymentStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWithRefundCoupon_DEPRECATED()).compareTo(Boolean.valueOf(other.isSetWithRefundCoupon_DEPRECATED()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWithRefundCoupon_DEPRECATED()) {
      // Booleans also go through f.a once both bits are set.
      lastComparison = f.a(this.withRefundCoupon_DEPRECATED, other.withRefundCoupon_DEPRECATED);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasUsedRefundCoupon()).compareTo(Boolean.valueOf(other.isSetHasUsedRefundCoupon()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasUsedRefundCoupon()) {
      lastComparison = f.a(this.hasUsedRefundCoupon, other.hasUsedRefundCoupon);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUseRefundCouponDesc()).compareTo(Boolean.valueOf(other.isSetUseRefundCouponDesc()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseRefundCouponDesc()) {
      lastComparison = f.a(this.useRefundCouponDesc, other.useRefundCouponDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCancelable()).compareTo(Boolean.valueOf(other.isSetCancelable()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelable()) {
      lastComparison = f.a(this.cancelable, other.cancelable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeepOnLatestTime()).compareTo(Boolean.valueOf(other.isSetKeepOnLatestTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeepOnLatestTime()) {
      lastComparison = f.a(this.keepOnLatestTime, other.keepOnLatestTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSplitId()).compareTo(Boolean.valueOf(other.isSetSplitId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSplitId()) {
      lastComparison = f.a(this.splitId, other.splitId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCancelMessage()).compareTo(Boolean.valueOf(other.isSetCancelMessage()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCancelMessage()) {
      lastComparison = f.a(this.cancelMessage, other.cancelMessage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetActualCheckoutDate()).compareTo(Boolean.valueOf(other.isSetActualCheckoutDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActualCheckoutDate()) {
      lastComparison = f.a(this.actualCheckoutDate, other.actualCheckoutDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(Boolean.valueOf(other.isSetBrandId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrandId()) {
      lastComparison = f.a(this.brandId, other.brandId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // otherPrice is the last field in the order, so it only decides when all 35 before it tie.
    lastComparison = Boolean.valueOf(isSetOtherPrice()).compareTo(Boolean.valueOf(other.isSetOtherPrice()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOtherPrice()) {
      lastComparison = f.a(this.otherPrice, other.otherPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in set state and, where set, in value.
    return 0;
  }

  /**
   * Delegates to Reservation2$_Fields.findByThriftId with the number as given; no check is made
   * here.
   */
  public Reservation2$_Fields fieldForId(int fieldId)
  {
    return Reservation2$_Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the factory for iprot.t() from schemes and lets its scheme fill this object. A key with
   * no entry makes get return null, and the chained call then throws NullPointerException.
   * Failures declared by the scheme surface as j.
   */
  public void read(h iprot) throws j
  {
    ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
  }

  /**
   * The same lookup as read, used to write this object. The key from oprot.t() decides whether the
   * standard or the tuple factory handles it.
   */
  public void write(h oprot) throws j
  {
    ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
  }

  /**
   * Prints all 36 fields in declaration order as name:value pairs. Primitives print even when
   * unset, so an unset hotelId shows as hotelId:0, and null Strings and Lists print the text null.
   * Lists use their own toString, and that in turn prints SuppliesOrder elements through theirs.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("Reservation2(");

    sb.append("reservationId:");
    sb.append(this.reservationId);
    sb.append(", ");
    sb.append("status:");
    sb.append(this.status);
    sb.append(", ");
    sb.append("marketId:");
    sb.append(this.marketId);
    sb.append(", ");
    sb.append("returnCode:");
    sb.append(this.returnCode);
    sb.append(", ");
    sb.append("hotelId:");
    sb.append(this.hotelId);
    sb.append(", ");
    sb.append("hotelName:");
    // The explicit null branch prints the same text StringBuilder.append would give for a null
    // String; it keeps the pattern alike across the object fields.
    if (this.hotelName == null)
      sb.append("null");
    else {
      sb.append(this.hotelName);
    }
    sb.append(", ");
    sb.append("hotelAddress:");
    if (this.hotelAddress == null)
      sb.append("null");
    else {
      sb.append(this.hotelAddress);
    }
    sb.append(", ");
    sb.append("hotelPhone:");
    if (this.hotelPhone == null)
      sb.append("null");
    else {
      sb.append(this.hotelPhone);
    }
    sb.append(", ");
    sb.append("hotelPhoneList:");
    if (this.hotelPhoneList == null)
      sb.append("null");
    else {
      // An ArrayList prints as [a, b]; an empty list prints [] and so is told apart from an unset
      // one, which prints null.
      sb.append(this.hotelPhoneList);
    }
    sb.append(", ");
    sb.append("latitude:");
    sb.append(this.latitude);
    sb.append(", ");
    sb.append("longitude:");
    sb.append(this.longitude);
    sb.append(", ");
    sb.append("checkinTime:");
    sb.append(this.checkinTime);
    sb.append(", ");
    sb.append("checkoutTime:");
    sb.append(this.checkoutTime);
    sb.append(", ");
    sb.append("roomId:");
    sb.append(this.roomId);
    sb.append(", ");
    sb.append("roomName:");
    if (this.roomName == null)
      sb.append("null");
    else {
      sb.append(this.roomName);
    }
    sb.append(", ");
    sb.append("roomNumber:");
    sb.append(this.roomNumber);
    sb.append(", ");
    sb.append("guest:");
    if (this.guest == null)
      sb.append("null");
    else {
      sb.append(this.guest);
    }
    sb.append(", ");
    sb.append("contactName:");
    if (this.contactName == null)
      sb.append("null");
    else {
      sb.append(this.contactName);
    }
    sb.append(", ");
    sb.append("contactPhone:");
    if (this.contactPhone == null)
      sb.append("null");
    else {
      sb.append(this.contactPhone);
    }
    sb.append(", ");
    sb.append("suppliesOrder:");
    if (this.suppliesOrder == null)
      sb.append("null");
    else {
      // Each SuppliesOrder element appears through its own toString inside the list's brackets.
      sb.append(this.suppliesOrder);
    }
    sb.append(", ");
    sb.append("dailyPrice:");
    if (this.dailyPrice == null)
      sb.append("null");
    else {
      sb.append(this.dailyPrice);
    }
    sb.append(", ");
    sb.append("roomPrice:");
    sb.append(this.roomPrice);
    sb.append(", ");
    sb.append("goodPrice:");
    sb.append(this.goodPrice);
    sb.append(", ");
    sb.append("totalPrice:");
    sb.append(this.totalPrice);
    sb.append(", ");
    sb.append("totalPoint:");
    sb.append(this.totalPoint);
    sb.append(", ");
    sb.append("paymentStatus:");
    sb.append(this.paymentStatus);
    sb.append(", ");
    sb.append("withRefundCoupon_DEPRECATED:");
    sb.append(this.withRefundCoupon_DEPRECATED);
    sb.append(", ");
    sb.append("hasUsedRefundCoupon:");
    sb.append(this.hasUsedRefundCoupon);
    sb.append(", ");
    sb.append("useRefundCouponDesc:");
    if (this.useRefundCouponDesc == null)
      sb.append("null");
    else {
      sb.append(this.useRefundCouponDesc);
    }
    sb.append(", ");
    sb.append("cancelable:");
    sb.append(this.cancelable);
    sb.append(", ");
    sb.append("keepOnLatestTime:");
    sb.append(this.keepOnLatestTime);
    sb.append(", ");
    sb.append("splitId:");
    if (this.splitId == null)
      sb.append("null");
    else {
      sb.append(this.splitId);
    }
    sb.append(", ");
    sb.append("cancelMessage:");
    if (this.cancelMessage == null)
      sb.append("null");
    else {
      sb.append(this.cancelMessage);
    }
    sb.append(", ");
    sb.append("actualCheckoutDate:");
    sb.append(this.actualCheckoutDate);
    sb.append(", ");
    sb.append("brandId:");
    sb.append(this.brandId);
    sb.append(", ");
    sb.append("otherPrice:");
    if (this.otherPrice == null)
      sb.append("null");
    else {
      sb.append(this.otherPrice);
    }
    // Closes the parenthesis opened by the "Reservation2(" prefix.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so any mix of set and unset fields passes; callers that need a field present
   * must test isSet themselves.
   */
  public void validate()
  {
  }

  /**
   * A Java serialization hook: instead of default field serialization, it passes this object to
   * write over an org.apache.thrift.c.c built on a TIOStreamTransport around the stream. Any j is
   * wrapped in IOException, the checked type the hook may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException { try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject with the same construction, so bytes produced there are read back here
   * through read. Any j becomes an IOException with the original as cause.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Starts the bitfield at zero before read runs, so the bits set afterwards come only from
      // the read.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Builds the metadata once at class load, one entry per field keyed by its Reservation2$_Fields
   * constant. Each entry has the field name, the byte 3 (the same in all 36 entries) and a type
   * description. The list fields wrap their element description in org.apache.thrift.b.d.
   */
  static
  {
    // An EnumMap keeps entries in the enum's declaration order, whatever the order of the puts
    // below.
    Map tmpMap = new EnumMap(Reservation2$_Fields.class);
    // The byte inside org.apache.thrift.b.c matches the byte in RESERVATION_ID_FIELD_DESC, and the
    // same holds for each non-list field.
    tmpMap.put(Reservation2$_Fields.RESERVATION_ID, new b("reservationId", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(Reservation2$_Fields.STATUS, new b("status", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.MARKET_ID, new b("marketId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.RETURN_CODE, new b("returnCode", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.HOTEL_ID, new b("hotelId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.HOTEL_NAME, new b("hotelName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(Reservation2$_Fields.HOTEL_ADDRESS, new b("hotelAddress", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(Reservation2$_Fields.HOTEL_PHONE, new b("hotelPhone", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    // For list fields the inner description carries the element byte, here 11 as for the String
    // fields, while HOTEL_PHONE_LIST_FIELD_DESC carries 15.
    tmpMap.put(Reservation2$_Fields.HOTEL_PHONE_LIST, new b("hotelPhoneList", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte)11, (byte)0))));

    tmpMap.put(Reservation2$_Fields.LATITUDE, new b("latitude", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(Reservation2$_Fields.LONGITUDE, new b("longitude", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(Reservation2$_Fields.CHECKIN_TIME, new b("checkinTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(Reservation2$_Fields.CHECKOUT_TIME, new b("checkoutTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(Reservation2$_Fields.ROOM_ID, new b("roomId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.ROOM_NAME, new b("roomName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(Reservation2$_Fields.ROOM_NUMBER, new b("roomNumber", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.GUEST, new b("guest", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte)11, (byte)0))));

    tmpMap.put(Reservation2$_Fields.CONTACT_NAME, new b("contactName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(Reservation2$_Fields.CONTACT_PHONE, new b("contactPhone", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    // suppliesOrder elements are described by SuppliesOrder.class through org.apache.thrift.b.e
    // rather than by a byte.
    tmpMap.put(Reservation2$_Fields.SUPPLIES_ORDER, new b("suppliesOrder", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(SuppliesOrder.class))));

    // dailyPrice's element byte is 4, the same byte the double fields use.
    tmpMap.put(Reservation2$_Fields.DAILY_PRICE, new b("dailyPrice", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte)4, (byte)0))));

    tmpMap.put(Reservation2$_Fields.ROOM_PRICE, new b("roomPrice", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(Reservation2$_Fields.GOOD_PRICE, new b("goodPrice", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(Reservation2$_Fields.TOTAL_PRICE, new b("totalPrice", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(Reservation2$_Fields.TOTAL_POINT, new b("totalPoint", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.PAYMENT_STATUS, new b("paymentStatus", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.WITH_REFUND_COUPON__DEPRECATED, new b("withRefundCoupon_DEPRECATED", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));

    tmpMap.put(Reservation2$_Fields.HAS_USED_REFUND_COUPON, new b("hasUsedRefundCoupon", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));

    tmpMap.put(Reservation2$_Fields.USE_REFUND_COUPON_DESC, new b("useRefundCouponDesc", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(Reservation2$_Fields.CANCELABLE, new b("cancelable", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));

    tmpMap.put(Reservation2$_Fields.KEEP_ON_LATEST_TIME, new b("keepOnLatestTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    // splitId's element byte is 10, the same byte the long fields use.
    tmpMap.put(Reservation2$_Fields.SPLIT_ID, new b("splitId", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte)10, (byte)0))));

    tmpMap.put(Reservation2$_Fields.CANCEL_MESSAGE, new b("cancelMessage", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(Reservation2$_Fields.ACTUAL_CHECKOUT_DATE, new b("actualCheckoutDate", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(Reservation2$_Fields.BRAND_ID, new b("brandId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(Reservation2$_Fields.OTHER_PRICE, new b("otherPrice", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    // Assigned only after all 36 puts, so the public field never shows a half-filled map.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Hands the finished read-only map and the class to b.a during class initialization, before
    // any instance can be created.
    b.a(Reservation2.class, metaDataMap);
  }
}
