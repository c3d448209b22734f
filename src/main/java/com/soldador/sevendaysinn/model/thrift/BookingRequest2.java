/*
 * Holds one booking request as twenty-one public fields and moves it to and from a stream through
 * one of two schemes, picked per call from the schemes map. Presence is tracked two ways. Each of
 * the sixteen primitive fields owns one bit in __isset_bitfield. Each of the five reference fields
 * (guest, contactName, contactPhone, suppliesOrder, mpid) counts as present exactly when it is
 * non-null. The setters, the unset methods and the scheme classes keep these flags in step with
 * the values. Java serialization runs through the same read and write, over an
 * org.apache.thrift.c.c wrapped around the object stream.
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

/**
 * The generic arguments tie the interface methods getFieldValue, setFieldValue and isSet to
 * BookingRequest2Fields constants, so every field must have both an enum constant and a case in
 * each of those switches.
 */
public class BookingRequest2 implements Serializable, Cloneable, e<BookingRequest2, BookingRequest2Fields> {

    /**
     * These are bit positions inside __isset_bitfield, one per primitive field, numbered 0 to 15.
     * Some methods hard-code the same positions as short literals: memberId 0, hotelId 1, roomId
     * 2, checkinTime 3 and checkoutTime 4. The unset methods hard-code them as masks. Renumbering
     * a constant here therefore leaves those spots out of step.
     */
    private static final int __MEMBERID_ISSET_ID = 0;
    private static final int __HOTELID_ISSET_ID = 1;
    private static final int __ROOMID_ISSET_ID = 2;
    private static final int __CHECKINTIME_ISSET_ID = 3;
    private static final int __CHECKOUTTIME_ISSET_ID = 4;
    private static final int __ROOMNUMBER_ISSET_ID = 5;
    private static final int __PROPERTYID_ISSET_ID = 6;
    private static final int __PROPERTYTYPE_ISSET_ID = 7;
    /**
     * Position 8 is the first flag above the low byte; its mask in unsetSellerId_DEPRECATED is
     * 0x100, which is 1 << 8.
     */
    private static final int __SELLERID_DEPRECATED_ISSET_ID = 8;
    private static final int __MARKETID_ISSET_ID = 9;
    private static final int __GIFTID_ISSET_ID = 10;
    private static final int __LATITUDE_ISSET_ID = 11;
    private static final int __LONGITUDE_ISSET_ID = 12;
    private static final int __BRANDID_ISSET_ID = 13;
    private static final int __ISUSEREFUNDCOUPON_ISSET_ID = 14;
    /**
     * Position 15 is the last bit a short holds, and its mask 0x8000 is the sign bit. With all
     * sixteen flags set, __isset_bitfield therefore reads as -1.
     */
    private static final int __CITYID_ISSET_ID = 15;
    static final m_2 STRUCT_DESC = new m_2("BookingRequest2");
    /**
     * The standard scheme writes a descriptor ahead of each field's value. Each descriptor pairs
     * the wire name with a byte and with the short id that BookingRequest2Fields also carries.
     * BookingRequest2StandardScheme.read checks incoming headers against the same bytes, for
     * example 10 for memberId and 8 for hotelId. A byte changed here without changing that check
     * makes the reader hand the field to k.a instead of storing it.
     */
    static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte) 10, (short) 1);
    static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte) 8, (short) 2);
    static final d ROOM_ID_FIELD_DESC = new d("roomId", (byte) 8, (short) 3);
    static final d CHECKIN_TIME_FIELD_DESC = new d("checkinTime", (byte) 10, (short) 4);
    static final d CHECKOUT_TIME_FIELD_DESC = new d("checkoutTime", (byte) 10, (short) 5);
    static final d ROOM_NUMBER_FIELD_DESC = new d("roomNumber", (byte) 8, (short) 6);
    static final d GUEST_FIELD_DESC = new d("guest", (byte) 15, (short) 7);
    static final d CONTACT_NAME_FIELD_DESC = new d("contactName", (byte) 11, (short) 8);
    static final d CONTACT_PHONE_FIELD_DESC = new d("contactPhone", (byte) 11, (short) 9);
    static final d SUPPLIES_ORDER_FIELD_DESC = new d("suppliesOrder", (byte) 15, (short) 10);
    static final d PROPERTY_ID_FIELD_DESC = new d("propertyId", (byte) 8, (short) 11);
    static final d PROPERTY_TYPE_FIELD_DESC = new d("propertyType", (byte) 8, (short) 12);
    static final d SELLER_ID__DEPRECATED_FIELD_DESC = new d("sellerId_DEPRECATED", (byte) 8, (short) 13);
    static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte) 8, (short) 14);
    /**
     * The ids skip 15 and are not declared in order: mpid is 19 but sits before latitude (17) and
     * longitude (18). Readers dispatch on the id, not on the order of these constants.
     */
    static final d GIFT_ID_FIELD_DESC = new d("giftId", (byte) 8, (short) 16);
    static final d MPID_FIELD_DESC = new d("mpid", (byte) 11, (short) 19);
    static final d LATITUDE_FIELD_DESC = new d("latitude", (byte) 4, (short) 17);
    static final d LONGITUDE_FIELD_DESC = new d("longitude", (byte) 4, (short) 18);
    static final d BRAND_ID_FIELD_DESC = new d("brandId", (byte) 8, (short) 20);
    static final d IS_USE_REFUND_COUPON_FIELD_DESC = new d("isUseRefundCoupon", (byte) 2, (short) 21);
    static final d CITY_ID_FIELD_DESC = new d("cityId", (byte) 8, (short) 22);
    /**
     * Maps a key class to the factory whose getScheme builds the matching scheme. Both read and
     * write look it up with the result of t() on their h argument. The map is filled only in the
     * static block below.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * Holds the per-field metadata, keyed by enum constant. It is read-only once class
     * initialisation finishes.
     */
    public static final Map<BookingRequest2Fields, b> metaDataMap;

    static {
        // Two keys are registered: c.class for the standard scheme and org.apache.thrift.d.d.class
        // for the tuple scheme. For any other key, schemes.get returns null, and the chained
        // getScheme call in read or write then throws NullPointerException.
        schemes.put(c.class, new BookingRequest2StandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new BookingRequest2TupleSchemeFactory());

        // An EnumMap iterates in enum declaration order, so MPID's entry comes before LATITUDE's
        // even though its id, 19, is higher.
        Map<BookingRequest2Fields, b> bookingRequest2Fields = new EnumMap<>(BookingRequest2Fields.class);
        bookingRequest2Fields.put(BookingRequest2Fields.MEMBER_ID, new b("memberId", (byte) 3,
                new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.HOTEL_ID, new b("hotelId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.ROOM_ID, new b("roomId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.CHECKIN_TIME, new b("checkinTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.CHECKOUT_TIME, new b("checkoutTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.ROOM_NUMBER, new b("roomNumber", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        // Both list fields wrap their element description in org.apache.thrift.b.d. For guest the
        // element is a b.c built with byte 11, the same element byte the standard scheme writes
        // for guest. For suppliesOrder it is a b.e built from SuppliesOrder.class.
        bookingRequest2Fields.put(BookingRequest2Fields.GUEST,
                new b("guest", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 11, (byte) 0))));
        bookingRequest2Fields.put(BookingRequest2Fields.CONTACT_NAME, new b("contactName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.CONTACT_PHONE,
                new b("contactPhone", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.SUPPLIES_ORDER,
                new b("suppliesOrder", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(SuppliesOrder.class))));
        bookingRequest2Fields.put(BookingRequest2Fields.PROPERTY_ID,
                new b("propertyId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.PROPERTY_TYPE,
                new b("propertyType", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.SELLER_ID__DEPRECATED,
                new b("sellerId_DEPRECATED", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.MARKET_ID, new b("marketId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.GIFT_ID, new b("giftId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.MPID, new b("mpid", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.LATITUDE, new b("latitude", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.LONGITUDE, new b("longitude", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.BRAND_ID, new b("brandId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.IS_USE_REFUND_COUPON,
                new b("isUseRefundCoupon", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        bookingRequest2Fields.put(BookingRequest2Fields.CITY_ID, new b("cityId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        // Wrapping the map in unmodifiableMap makes any later put on metaDataMap throw
        // UnsupportedOperationException. That same read-only map is the one passed to b.a with
        // this class.
        metaDataMap = Collections.unmodifiableMap(bookingRequest2Fields);
        b.a(BookingRequest2.class, metaDataMap);
    }

    /**
     * These fields are public, so callers can assign them directly and bypass the setters. A
     * direct assignment to a primitive does not raise its presence bit. As a result the tuple
     * scheme omits that value, and isSet reports the field as absent, until the matching
     * setXIsSet(true) is called.
     */
    public int brandId;
    public int cityId;
    public int giftId;
    public int hotelId;
    public int marketId;
    public int propertyId;
    public int propertyType;
    /**
     * @deprecated
     */
    public int sellerId_DEPRECATED;
    /**
     * Holds one bit per primitive field, at the *_ISSET_ID positions. A bit becomes set through a
     * setter, the all-fields constructor or a scheme read, and is cleared by the unset methods,
     * clear and readObject. The copy constructor copies the whole short at once.
     */
    private short __isset_bitfield = 0;
    public long memberId;
    public long checkinTime;
    public long checkoutTime;
    public int roomNumber;
    public int roomId;
    /**
     * These five reference fields have no bit. Presence is simply non-null, so assigning null is
     * the same as unsetting them.
     */
    public List<String> guest;
    public String contactName;
    public String contactPhone;
    public List<SuppliesOrder> suppliesOrder;
    public String mpid;
    public double latitude;
    public double longitude;
    public boolean isUseRefundCoupon;

    /**
     * Leaves every primitive at its Java default with its bit clear, and every reference null, so
     * isSet is false for all fields.
     */
    public BookingRequest2() {
    }

    /**
     * Assigns every field and raises all sixteen primitive flags. The reference arguments are
     * stored as given: the two lists are shared with the caller, and a null argument leaves that
     * field absent. The sellerId argument lands in sellerId_DEPRECATED.
     */
    public BookingRequest2(long memberId, int hotelId, int roomId, long checkinTime, long checkoutTime, int roomNumber, List<String> guest,
            String contactName, String contactPhone, List<SuppliesOrder> suppliesOrder, int propertyId, int propertyType, int sellerId, int marketId,
            int giftId, String mpid, double latitude, double longitude, int brandId, boolean isUseRefundCoupon, int cityId) {
        this();
        this.memberId = memberId;
        setMemberIdIsSet(true);
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        this.roomId = roomId;
        setRoomIdIsSet(true);
        this.checkinTime = checkinTime;
        setCheckinTimeIsSet(true);
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        this.roomNumber = roomNumber;
        setRoomNumberIsSet(true);
        // No presence call follows the reference assignments, because for these fields presence is
        // the non-null check itself.
        this.guest = guest;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
        this.suppliesOrder = suppliesOrder;
        this.propertyId = propertyId;
        setPropertyIdIsSet(true);
        this.propertyType = propertyType;
        setPropertyTypeIsSet(true);
        sellerId_DEPRECATED = sellerId;
        setSellerId_DEPRECATEDIsSet(true);
        this.marketId = marketId;
        setMarketIdIsSet(true);
        this.giftId = giftId;
        setGiftIdIsSet(true);
        this.mpid = mpid;
        this.latitude = latitude;
        setLatitudeIsSet(true);
        this.longitude = longitude;
        setLongitudeIsSet(true);
        this.brandId = brandId;
        setBrandIdIsSet(true);
        this.isUseRefundCoupon = isUseRefundCoupon;
        setIsUseRefundCouponIsSet(true);
        this.cityId = cityId;
        setCityIdIsSet(true);
    }

    /**
     * Copies another request. The primitive values and the whole __isset_bitfield are copied
     * directly, so the flags match exactly. guest and suppliesOrder get new lists, and String
     * references are shared. A null reference field in the source stays null here, because each
     * one is copied only when its isSet check is true.
     */
    public BookingRequest2(BookingRequest2 other) {
        __isset_bitfield = other.__isset_bitfield;
        this.memberId = other.memberId;
        this.hotelId = other.hotelId;
        this.roomId = other.roomId;
        this.checkinTime = other.checkinTime;
        this.checkoutTime = other.checkoutTime;
        this.roomNumber = other.roomNumber;
        if (other.isSetGuest()) {
            // A fresh ArrayList means that adding to or removing from this copy's guest list
            // leaves the source's list unchanged. The Strings themselves are shared.
            List<String> __this__guest = new ArrayList<>();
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
            List<SuppliesOrder> __this__suppliesOrder = new ArrayList<>();
            for (SuppliesOrder other_element : other.suppliesOrder) {
                // Each element is passed to the SuppliesOrder constructor, which builds a new
                // object. The two lists therefore never hold the same SuppliesOrder instance.
                __this__suppliesOrder.add(new SuppliesOrder(other_element));
            }
            this.suppliesOrder = __this__suppliesOrder;
        }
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
        this.isUseRefundCoupon = other.isUseRefundCoupon;
        this.cityId = other.cityId;
    }

    /**
     * This is the Java deserialization hook. It fills this object by running read over the
     * ObjectInputStream, wrapped in a TIOStreamTransport and then an org.apache.thrift.c.c. A j
     * thrown during the read is rethrown as IOException to fit the hook's signature.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears every primitive flag first, so that only fields actually found in the stream
            // end up marked set.
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * This is the serialization hook that pairs with readObject. It builds the same c around a
     * TIOStreamTransport over the ObjectOutputStream and calls write, which picks its scheme the
     * same way read does. A j is rethrown as IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Creates the guest list on first use, so callers can add elements without calling setGuest
     * first. Once a list exists, including one handed in through setGuest or the constructor,
     * elements are appended to that very list, and so the caller sees them too.
     */
    public void addToGuest(String elem) {
        if (guest == null) {
            guest = new ArrayList<>();
        }
        guest.add(elem);
    }

    /**
     * Works like addToGuest. The list is created lazily, so the first call also turns
     * suppliesOrder from absent to present.
     */
    public void addToSuppliesOrder(SuppliesOrder elem) {
        if (suppliesOrder == null) {
            suppliesOrder = new ArrayList<>();
        }
        suppliesOrder.add(elem);
    }

    /**
     * Returns the object to the state of the no-argument constructor. Each primitive has its flag
     * cleared and its value zeroed, and each reference is set to null, which also makes it absent.
     */
    public void clear() {
        setMemberIdIsSet(false);
        memberId = 0;
        setHotelIdIsSet(false);
        hotelId = 0;
        setRoomIdIsSet(false);
        roomId = 0;
        setCheckinTimeIsSet(false);
        checkinTime = 0;
        setCheckoutTimeIsSet(false);
        checkoutTime = 0;
        setRoomNumberIsSet(false);
        roomNumber = 0;
        guest = null;
        contactName = null;
        contactPhone = null;
        suppliesOrder = null;
        setPropertyIdIsSet(false);
        propertyId = 0;
        setPropertyTypeIsSet(false);
        propertyType = 0;
        setSellerId_DEPRECATEDIsSet(false);
        sellerId_DEPRECATED = 0;
        setMarketIdIsSet(false);
        marketId = 0;
        setGiftIdIsSet(false);
        giftId = 0;
        mpid = null;
        setLatitudeIsSet(false);
        latitude = 0;
        setLongitudeIsSet(false);
        longitude = 0;
        setBrandIdIsSet(false);
        brandId = 0;
        setIsUseRefundCouponIsSet(false);
        isUseRefundCoupon = false;
        setCityIdIsSet(false);
        cityId = 0;
    }

    @Override
    public int compareTo(BookingRequest2 other) {
        // Objects of different runtime classes, such as a subclass, are ordered by their class
        // names and no fields are compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // When the two presence flags differ, presence alone decides the result.
        lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // This line is reached only when both sides agree on presence, so testing this side alone
        // covers both.
        if (isSetMemberId()) {
            lastComparison = f.a(this.memberId, other.memberId);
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
        lastComparison = Boolean.valueOf(isSetRoomId()).compareTo(other.isSetRoomId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoomId()) {
            lastComparison = f.a(this.roomId, other.roomId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckinTime()).compareTo(other.isSetCheckinTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckinTime()) {
            lastComparison = f.a(this.checkinTime, other.checkinTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = f.a(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRoomNumber()).compareTo(other.isSetRoomNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRoomNumber()) {
            lastComparison = f.a(this.roomNumber, other.roomNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGuest()).compareTo(other.isSetGuest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGuest()) {
            // Whole lists are passed to f.a, so element order inside guest affects the result.
            lastComparison = f.a(this.guest, other.guest);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactName()).compareTo(other.isSetContactName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactName()) {
            lastComparison = f.a(this.contactName, other.contactName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContactPhone()).compareTo(other.isSetContactPhone());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContactPhone()) {
            lastComparison = f.a(this.contactPhone, other.contactPhone);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSuppliesOrder()).compareTo(other.isSetSuppliesOrder());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuppliesOrder()) {
            lastComparison = f.a(this.suppliesOrder, other.suppliesOrder);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPropertyId()).compareTo(other.isSetPropertyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPropertyId()) {
            lastComparison = f.a(this.propertyId, other.propertyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPropertyType()).compareTo(other.isSetPropertyType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPropertyType()) {
            lastComparison = f.a(this.propertyType, other.propertyType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSellerId_DEPRECATED()).compareTo(other.isSetSellerId_DEPRECATED());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSellerId_DEPRECATED()) {
            lastComparison = f.a(this.sellerId_DEPRECATED, other.sellerId_DEPRECATED);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMarketId()).compareTo(other.isSetMarketId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMarketId()) {
            lastComparison = f.a(this.marketId, other.marketId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGiftId()).compareTo(other.isSetGiftId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGiftId()) {
            lastComparison = f.a(this.giftId, other.giftId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMpid()).compareTo(other.isSetMpid());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMpid()) {
            lastComparison = f.a(this.mpid, other.mpid);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(other.isSetLatitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLatitude()) {
            lastComparison = f.a(this.latitude, other.latitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(other.isSetLongitude());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLongitude()) {
            lastComparison = f.a(this.longitude, other.longitude);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrandId()).compareTo(other.isSetBrandId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrandId()) {
            lastComparison = f.a(this.brandId, other.brandId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIsUseRefundCoupon()).compareTo(other.isSetIsUseRefundCoupon());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIsUseRefundCoupon()) {
            lastComparison = f.a(this.isUseRefundCoupon, other.isUseRefundCoupon);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityId()) {
            lastComparison = f.a(this.cityId, other.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Returns 0 only when every field agrees on presence and, wherever a field is set, on its
        // value.
        return 0;
    }

    /**
     * Delegates to the copy constructor, so the copy is as deep as that constructor makes it: new
     * lists, new SuppliesOrder elements and shared Strings.
     */
    public BookingRequest2 deepCopy() {
        return new BookingRequest2(this);
    }

    /**
     * Unlike compareTo, this compares primitive fields by value whatever their presence bits say,
     * because the present flags for primitives are constant true. Equality and compareTo can
     * therefore disagree. Example: two requests with hotelId 0, one with the flag set and one
     * without, are equal here, but compareTo returns non-zero.
     */
    public boolean equals(BookingRequest2 that) {
        if (that == null) {
            return false;
        }

        // Both flags are always true, so the first guard never returns false, and only the value
        // test below can fail.
        boolean this_present_memberId = true;
        boolean that_present_memberId = true;
        if (this_present_memberId || that_present_memberId) {
            if (!(this_present_memberId && that_present_memberId)) {
                return false;
            }
            if (this.memberId != that.memberId) {
                return false;
            }
        }

        boolean this_present_hotelId = true;
        boolean that_present_hotelId = true;
        if (this_present_hotelId || that_present_hotelId) {
            if (!(this_present_hotelId && that_present_hotelId)) {
                return false;
            }
            if (this.hotelId != that.hotelId) {
                return false;
            }
        }

        boolean this_present_roomId = true;
        boolean that_present_roomId = true;
        if (this_present_roomId || that_present_roomId) {
            if (!(this_present_roomId && that_present_roomId)) {
                return false;
            }
            if (this.roomId != that.roomId) {
                return false;
            }
        }

        boolean this_present_checkinTime = true;
        boolean that_present_checkinTime = true;
        if (this_present_checkinTime || that_present_checkinTime) {
            if (!(this_present_checkinTime && that_present_checkinTime)) {
                return false;
            }
            if (this.checkinTime != that.checkinTime) {
                return false;
            }
        }

        boolean this_present_checkoutTime = true;
        boolean that_present_checkoutTime = true;
        if (this_present_checkoutTime || that_present_checkoutTime) {
            if (!(this_present_checkoutTime && that_present_checkoutTime)) {
                return false;
            }
            if (this.checkoutTime != that.checkoutTime) {
                return false;
            }
        }

        boolean this_present_roomNumber = true;
        boolean that_present_roomNumber = true;
        if (this_present_roomNumber || that_present_roomNumber) {
            if (!(this_present_roomNumber && that_present_roomNumber)) {
                return false;
            }
            if (this.roomNumber != that.roomNumber) {
                return false;
            }
        }

        // For reference fields, present means non-null. Both null counts as equal, exactly one
        // null returns false, and when both are present the values are compared with equals.
        boolean this_present_guest = true && this.isSetGuest();
        boolean that_present_guest = true && that.isSetGuest();
        if (this_present_guest || that_present_guest) {
            if (!(this_present_guest && that_present_guest)) {
                return false;
            }
            if (!this.guest.equals(that.guest)) {
                return false;
            }
        }

        boolean this_present_contactName = true && this.isSetContactName();
        boolean that_present_contactName = true && that.isSetContactName();
        if (this_present_contactName || that_present_contactName) {
            if (!(this_present_contactName && that_present_contactName)) {
                return false;
            }
            if (!this.contactName.equals(that.contactName)) {
                return false;
            }
        }

        boolean this_present_contactPhone = true && this.isSetContactPhone();
        boolean that_present_contactPhone = true && that.isSetContactPhone();
        if (this_present_contactPhone || that_present_contactPhone) {
            if (!(this_present_contactPhone && that_present_contactPhone)) {
                return false;
            }
            if (!this.contactPhone.equals(that.contactPhone)) {
                return false;
            }
        }

        boolean this_present_suppliesOrder = true && this.isSetSuppliesOrder();
        boolean that_present_suppliesOrder = true && that.isSetSuppliesOrder();
        if (this_present_suppliesOrder || that_present_suppliesOrder) {
            if (!(this_present_suppliesOrder && that_present_suppliesOrder)) {
                return false;
            }
            // List.equals compares element by element, so the result depends on how SuppliesOrder
            // defines equals.
            if (!this.suppliesOrder.equals(that.suppliesOrder)) {
                return false;
            }
        }

        boolean this_present_propertyId = true;
        boolean that_present_propertyId = true;
        if (this_present_propertyId || that_present_propertyId) {
            if (!(this_present_propertyId && that_present_propertyId)) {
                return false;
            }
            if (this.propertyId != that.propertyId) {
                return false;
            }
        }

        boolean this_present_propertyType = true;
        boolean that_present_propertyType = true;
        if (this_present_propertyType || that_present_propertyType) {
            if (!(this_present_propertyType && that_present_propertyType)) {
                return false;
            }
            if (this.propertyType != that.propertyType) {
                return false;
            }
        }

        boolean this_present_sellerId_DEPRECATED = true;
        boolean that_present_sellerId_DEPRECATED = true;
        if (this_present_sellerId_DEPRECATED || that_present_sellerId_DEPRECATED) {
            if (!(this_present_sellerId_DEPRECATED && that_present_sellerId_DEPRECATED)) {
                return false;
            }
            if (this.sellerId_DEPRECATED != that.sellerId_DEPRECATED) {
                return false;
            }
        }

        boolean this_present_marketId = true;
        boolean that_present_marketId = true;
        if (this_present_marketId || that_present_marketId) {
            if (!(this_present_marketId && that_present_marketId)) {
                return false;
            }
            if (this.marketId != that.marketId) {
                return false;
            }
        }

        boolean this_present_giftId = true;
        boolean that_present_giftId = true;
        if (this_present_giftId || that_present_giftId) {
            if (!(this_present_giftId && that_present_giftId)) {
                return false;
            }
            if (this.giftId != that.giftId) {
                return false;
            }
        }

        boolean this_present_mpid = true && this.isSetMpid();
        boolean that_present_mpid = true && that.isSetMpid();
        if (this_present_mpid || that_present_mpid) {
            if (!(this_present_mpid && that_present_mpid)) {
                return false;
            }
            if (!this.mpid.equals(that.mpid)) {
                return false;
            }
        }

        boolean this_present_latitude = true;
        boolean that_present_latitude = true;
        if (this_present_latitude || that_present_latitude) {
            if (!(this_present_latitude && that_present_latitude)) {
                return false;
            }
            // Doubles are compared with !=. A NaN on both sides therefore makes the requests
            // unequal, while 0.0 and -0.0 count as equal.
            if (this.latitude != that.latitude) {
                return false;
            }
        }

        boolean this_present_longitude = true;
        boolean that_present_longitude = true;
        if (this_present_longitude || that_present_longitude) {
            if (!(this_present_longitude && that_present_longitude)) {
                return false;
            }
            if (this.longitude != that.longitude) {
                return false;
            }
        }

        boolean this_present_brandId = true;
        boolean that_present_brandId = true;
        if (this_present_brandId || that_present_brandId) {
            if (!(this_present_brandId && that_present_brandId)) {
                return false;
            }
            if (this.brandId != that.brandId) {
                return false;
            }
        }

        boolean this_present_isUseRefundCoupon = true;
        boolean that_present_isUseRefundCoupon = true;
        if (this_present_isUseRefundCoupon || that_present_isUseRefundCoupon) {
            if (!(this_present_isUseRefundCoupon && that_present_isUseRefundCoupon)) {
                return false;
            }
            if (this.isUseRefundCoupon != that.isUseRefundCoupon) {
                return false;
            }
        }

        boolean this_present_cityId = true;
        boolean that_present_cityId = true;
        if (this_present_cityId || that_present_cityId) {
            if (!(this_present_cityId && that_present_cityId)) {
                return false;
            }
            if (this.cityId != that.cityId) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof BookingRequest2) {
            return this.equals((BookingRequest2) that);
        }
        return false;
    }

    /**
     * Returns null for an id that has no field, such as 15 or 23.
     */
    public BookingRequest2Fields fieldForId(int fieldId) {
        return BookingRequest2Fields.findByThriftId(fieldId);
    }

    public int getBrandId() {
        return this.brandId;
    }

    public long getCheckinTime() {
        return this.checkinTime;
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public int getCityId() {
        return this.cityId;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    @Override
    public Object getFieldValue(BookingRequest2Fields field) {
        switch (field) {
            case MEMBER_ID:
                return Long.valueOf(getMemberId());

            case HOTEL_ID:
                return Integer.valueOf(getHotelId());

            case ROOM_ID:
                return Integer.valueOf(getRoomId());

            case CHECKIN_TIME:
                return Long.valueOf(getCheckinTime());

            case CHECKOUT_TIME:
                return Long.valueOf(getCheckoutTime());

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

            case PROPERTY_ID:
                return Integer.valueOf(getPropertyId());

            case PROPERTY_TYPE:
                return Integer.valueOf(getPropertyType());

            case SELLER_ID__DEPRECATED:
                return Integer.valueOf(getSellerId_DEPRECATED());

            case MARKET_ID:
                return Integer.valueOf(getMarketId());

            case GIFT_ID:
                return Integer.valueOf(getGiftId());

            case MPID:
                return getMpid();

            case LATITUDE:
                return Double.valueOf(getLatitude());

            case LONGITUDE:
                return Double.valueOf(getLongitude());

            case BRAND_ID:
                return Integer.valueOf(getBrandId());

            case IS_USE_REFUND_COUPON:
                return Boolean.valueOf(isIsUseRefundCoupon());

            case CITY_ID:
                return Integer.valueOf(getCityId());
        }
        // This is reached only if BookingRequest2Fields gains a constant that has no case in the
        // switch above.
        throw new IllegalStateException();
    }

    public int getGiftId() {
        return this.giftId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it also change this
     * request.
     */
    public List<String> getGuest() {
        return this.guest;
    }

    /**
     * Returns null, not an empty iterator, when guest is absent, so callers must check before
     * looping.
     */
    public Iterator<String> getGuestIterator() {
        return (this.guest == null) ? null : this.guest.iterator();
    }

    /**
     * Reports 0 both for an absent list and for an empty one; use isSetGuest to tell the two
     * apart.
     */
    public int getGuestSize() {
        return (this.guest == null) ? 0 : this.guest.size();
    }

    public int getHotelId() {
        return this.hotelId;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public int getMarketId() {
        return this.marketId;
    }

    public long getMemberId() {
        return this.memberId;
    }

    public String getMpid() {
        return this.mpid;
    }

    public int getPropertyId() {
        return this.propertyId;
    }

    public int getPropertyType() {
        return this.propertyType;
    }

    public int getRoomId() {
        return this.roomId;
    }

    public int getRoomNumber() {
        return this.roomNumber;
    }

    /**
     * @deprecated
     */
    public int getSellerId_DEPRECATED() {
        return this.sellerId_DEPRECATED;
    }

    /**
     * Like getGuest, this returns the live list that write and equals read from.
     */
    public List<SuppliesOrder> getSuppliesOrder() {
        return this.suppliesOrder;
    }

    public Iterator<SuppliesOrder> getSuppliesOrderIterator() {
        // Returns null when suppliesOrder is absent; getSuppliesOrderSize returns 0 in that case
        // and also for an empty list.
        return (this.suppliesOrder == null) ? null : this.suppliesOrder.iterator();
    }

    public int getSuppliesOrderSize() {
        return (this.suppliesOrder == null) ? 0 : this.suppliesOrder.size();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isIsUseRefundCoupon() {
        return this.isUseRefundCoupon;
    }

    /**
     * Dispatches to the per-field isSet methods. A null argument is rejected up front with
     * IllegalArgumentException, before it can reach the switch.
     */
    public boolean isSet(BookingRequest2Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case MEMBER_ID:
                return isSetMemberId();
            case HOTEL_ID:
                return isSetHotelId();
            case ROOM_ID:
                return isSetRoomId();
            case CHECKIN_TIME:
                return isSetCheckinTime();
            case CHECKOUT_TIME:
                return isSetCheckoutTime();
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
            case PROPERTY_ID:
                return isSetPropertyId();
            case PROPERTY_TYPE:
                return isSetPropertyType();
            case SELLER_ID__DEPRECATED:
                return isSetSellerId_DEPRECATED();
            case MARKET_ID:
                return isSetMarketId();
            case GIFT_ID:
                return isSetGiftId();
            case MPID:
                return isSetMpid();
            case LATITUDE:
                return isSetLatitude();
            case LONGITUDE:
                return isSetLongitude();
            case BRAND_ID:
                return isSetBrandId();
            case IS_USE_REFUND_COUPON:
                return isSetIsUseRefundCoupon();
            case CITY_ID:
                return isSetCityId();
        }
        throw new IllegalStateException();
    }

    public boolean isSetBrandId() {
        // Passes __isset_bitfield and position 13 to a_2.a. The other primitive isSet methods
        // follow the same pattern with their own positions, some of them written as short
        // literals.
        return a_2.a(__isset_bitfield, __BRANDID_ISSET_ID);
    }

    public boolean isSetCheckinTime() {
        // (short) 3 here has the same value as __CHECKINTIME_ISSET_ID, and setCheckinTimeIsSet
        // uses the same literal.
        return a_2.a(__isset_bitfield, (short) 3);
    }

    public boolean isSetCheckoutTime() {
        return a_2.a(__isset_bitfield, (short) 4);
    }

    public boolean isSetCityId() {
        return a_2.a(__isset_bitfield, __CITYID_ISSET_ID);
    }

    public boolean isSetContactName() {
        // Presence of a reference field is the non-null test alone; no bit is involved.
        return this.contactName != null;
    }

    public boolean isSetContactPhone() {
        return this.contactPhone != null;
    }

    public boolean isSetGiftId() {
        return a_2.a(__isset_bitfield, __GIFTID_ISSET_ID);
    }

    public boolean isSetGuest() {
        return this.guest != null;
    }

    public boolean isSetHotelId() {
        return a_2.a(__isset_bitfield, (short) 1);
    }

    public boolean isSetIsUseRefundCoupon() {
        return a_2.a(__isset_bitfield, __ISUSEREFUNDCOUPON_ISSET_ID);
    }

    public boolean isSetLatitude() {
        return a_2.a(__isset_bitfield, __LATITUDE_ISSET_ID);
    }

    public boolean isSetLongitude() {
        return a_2.a(__isset_bitfield, __LONGITUDE_ISSET_ID);
    }

    public boolean isSetMarketId() {
        return a_2.a(__isset_bitfield, __MARKETID_ISSET_ID);
    }

    public boolean isSetMemberId() {
        // (short) 0 has the same value as __MEMBERID_ISSET_ID, and setMemberIdIsSet uses the same
        // literal.
        return a_2.a(__isset_bitfield, (short) 0);
    }

    public boolean isSetMpid() {
        return this.mpid != null;
    }

    public boolean isSetPropertyId() {
        return a_2.a(__isset_bitfield, __PROPERTYID_ISSET_ID);
    }

    public boolean isSetPropertyType() {
        return a_2.a(__isset_bitfield, __PROPERTYTYPE_ISSET_ID);
    }

    public boolean isSetRoomId() {
        return a_2.a(__isset_bitfield, (short) 2);
    }

    public boolean isSetRoomNumber() {
        return a_2.a(__isset_bitfield, __ROOMNUMBER_ISSET_ID);
    }

    public boolean isSetSellerId_DEPRECATED() {
        return a_2.a(__isset_bitfield, __SELLERID_DEPRECATED_ISSET_ID);
    }

    public boolean isSetSuppliesOrder() {
        return this.suppliesOrder != null;
    }

    public void read(h iprot) throws j {
        // Uses the key returned by iprot.t() to pick a registered factory, builds a scheme and
        // lets it fill this object. Fields absent from the input keep their previous values and
        // flags. Read into a new or cleared object if leftovers matter.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    /**
     * Each primitive setter stores the value, raises the field's presence bit and returns this, so
     * calls can be chained. Example: new BookingRequest2().setHotelId(5).setRoomId(7) leaves bits
     * 1 and 2 set.
     */
    public BookingRequest2 setBrandId(int brandId) {
        this.brandId = brandId;
        setBrandIdIsSet(true);
        return this;
    }

    public void setBrandIdIsSet(boolean value) {
        // The result of a_2.a is narrowed back to short before being stored. Passing false clears
        // only the flag. brandId keeps its value, which getBrandId still returns and equals still
        // compares.
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __BRANDID_ISSET_ID, value);
    }

    public BookingRequest2 setCheckinTime(long checkinTime) {
        this.checkinTime = checkinTime;
        setCheckinTimeIsSet(true);
        return this;
    }

    public void setCheckinTimeIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, (short) 3, value);
    }

    public BookingRequest2 setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void setCheckoutTimeIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, (short) 4, value);
    }

    public BookingRequest2 setCityId(int cityId) {
        this.cityId = cityId;
        setCityIdIsSet(true);
        return this;
    }

    public void setCityIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __CITYID_ISSET_ID, value);
    }

    /**
     * Reference setters only assign; presence follows from the value, so setContactName(null)
     * makes the field absent.
     */
    public BookingRequest2 setContactName(String contactName) {
        this.contactName = contactName;
        return this;
    }

    /**
     * Passing true does nothing, because presence of contactName cannot be raised without a
     * non-null value. The schemes call this with true after storing a value, so the field is
     * already present.
     */
    public void setContactNameIsSet(boolean value) {
        if (!value) {
            this.contactName = null;
        }
    }

    public BookingRequest2 setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        return this;
    }

    public void setContactPhoneIsSet(boolean value) {
        if (!value) {
            this.contactPhone = null;
        }
    }

    @Override
    public void setFieldValue(BookingRequest2Fields field, Object value) {
        switch (field) {
            case MEMBER_ID:
                if (value == null) {
                    unsetMemberId();
                } else {
                    // The cast requires a Long exactly. An Integer 5 throws ClassCastException
                    // instead of being widened.
                    setMemberId(((Long) value).longValue());
                }
                break;

            case HOTEL_ID:
                if (value == null) {
                    unsetHotelId();
                } else {
                    setHotelId(((Integer) value).intValue());
                }
                break;

            case ROOM_ID:
                if (value == null) {
                    unsetRoomId();
                } else {
                    setRoomId(((Integer) value).intValue());
                }
                break;

            case CHECKIN_TIME:
                if (value == null) {
                    unsetCheckinTime();
                } else {
                    setCheckinTime(((Long) value).longValue());
                }
                break;

            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime(((Long) value).longValue());
                }
                break;

            case ROOM_NUMBER:
                if (value == null) {
                    unsetRoomNumber();
                } else {
                    setRoomNumber(((Integer) value).intValue());
                }
                break;

            case GUEST:
                if (value == null) {
                    unsetGuest();
                } else {
                    // The raw List cast accepts a list of any element type. A non-String element
                    // only fails later, when code such as the schemes' write loops assigns it to a
                    // String variable.
                    setGuest((List) value);
                }
                break;

            case CONTACT_NAME:
                if (value == null) {
                    unsetContactName();
                } else {
                    setContactName((String) value);
                }
                break;

            case CONTACT_PHONE:
                if (value == null) {
                    unsetContactPhone();
                } else {
                    setContactPhone((String) value);
                }
                break;

            case SUPPLIES_ORDER:
                if (value == null) {
                    unsetSuppliesOrder();
                } else {
                    setSuppliesOrder((List) value);
                }
                break;

            case PROPERTY_ID:
                if (value == null) {
                    unsetPropertyId();
                } else {
                    setPropertyId(((Integer) value).intValue());
                }
                break;

            case PROPERTY_TYPE:
                if (value == null) {
                    unsetPropertyType();
                } else {
                    setPropertyType(((Integer) value).intValue());
                }
                break;

            case SELLER_ID__DEPRECATED:
                if (value == null) {
                    unsetSellerId_DEPRECATED();
                } else {
                    setSellerId_DEPRECATED(((Integer) value).intValue());
                }
                break;

            case MARKET_ID:
                if (value == null) {
                    unsetMarketId();
                } else {
                    setMarketId(((Integer) value).intValue());
                }
                break;

            case GIFT_ID:
                if (value == null) {
                    unsetGiftId();
                } else {
                    setGiftId(((Integer) value).intValue());
                }
                break;

            case MPID:
                if (value == null) {
                    unsetMpid();
                } else {
                    setMpid((String) value);
                }
                break;

            case LATITUDE:
                if (value == null) {
                    unsetLatitude();
                } else {
                    // Latitude and longitude need a Double; a Float or Integer value throws
                    // ClassCastException.
                    setLatitude(((Double) value).doubleValue());
                }
                break;

            case LONGITUDE:
                if (value == null) {
                    unsetLongitude();
                } else {
                    setLongitude(((Double) value).doubleValue());
                }
                break;

            case BRAND_ID:
                if (value == null) {
                    unsetBrandId();
                } else {
                    setBrandId(((Integer) value).intValue());
                }
                break;

            case IS_USE_REFUND_COUPON:
                if (value == null) {
                    unsetIsUseRefundCoupon();
                } else {
                    setIsUseRefundCoupon(((Boolean) value).booleanValue());
                }
                break;

            case CITY_ID:
                if (value == null) {
                    unsetCityId();
                } else {
                    setCityId(((Integer) value).intValue());
                }
                break;
        }
    }

    public BookingRequest2 setGiftId(int giftId) {
        this.giftId = giftId;
        setGiftIdIsSet(true);
        return this;
    }

    public void setGiftIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __GIFTID_ISSET_ID, value);
    }

    public BookingRequest2 setGuest(List<String> guest) {
        // Stores the caller's list without copying it, so later changes to that list show up in
        // this request.
        this.guest = guest;
        return this;
    }

    public void setGuestIsSet(boolean value) {
        if (!value) {
            this.guest = null;
        }
    }

    public BookingRequest2 setHotelId(int hotelId) {
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        return this;
    }

    public void setHotelIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, (short) 1, value);
    }

    public BookingRequest2 setIsUseRefundCoupon(boolean isUseRefundCoupon) {
        this.isUseRefundCoupon = isUseRefundCoupon;
        setIsUseRefundCouponIsSet(true);
        return this;
    }

    public void setIsUseRefundCouponIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __ISUSEREFUNDCOUPON_ISSET_ID, value);
    }

    public BookingRequest2 setLatitude(double latitude) {
        this.latitude = latitude;
        setLatitudeIsSet(true);
        return this;
    }

    public void setLatitudeIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __LATITUDE_ISSET_ID, value);
    }

    public BookingRequest2 setLongitude(double longitude) {
        this.longitude = longitude;
        setLongitudeIsSet(true);
        return this;
    }

    public void setLongitudeIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __LONGITUDE_ISSET_ID, value);
    }

    public BookingRequest2 setMarketId(int marketId) {
        this.marketId = marketId;
        setMarketIdIsSet(true);
        return this;
    }

    public void setMarketIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __MARKETID_ISSET_ID, value);
    }

    public BookingRequest2 setMemberId(long memberId) {
        this.memberId = memberId;
        setMemberIdIsSet(true);
        return this;
    }

    public void setMemberIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, (short) 0, value);
    }

    /**
     * mpid has no bit; assigning a non-null value is all it takes to make it present.
     */
    public BookingRequest2 setMpid(String mpid) {
        this.mpid = mpid;
        return this;
    }

    public void setMpidIsSet(boolean value) {
        if (!value) {
            this.mpid = null;
        }
    }

    public BookingRequest2 setPropertyId(int propertyId) {
        this.propertyId = propertyId;
        setPropertyIdIsSet(true);
        return this;
    }

    public void setPropertyIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __PROPERTYID_ISSET_ID, value);
    }

    public BookingRequest2 setPropertyType(int propertyType) {
        this.propertyType = propertyType;
        setPropertyTypeIsSet(true);
        return this;
    }

    public void setPropertyTypeIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __PROPERTYTYPE_ISSET_ID, value);
    }

    public BookingRequest2 setRoomId(int roomId) {
        this.roomId = roomId;
        setRoomIdIsSet(true);
        return this;
    }

    public void setRoomIdIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, (short) 2, value);
    }

    public BookingRequest2 setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
        setRoomNumberIsSet(true);
        return this;
    }

    public void setRoomNumberIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __ROOMNUMBER_ISSET_ID, value);
    }

    /**
     * @deprecated
     */
    public BookingRequest2 setSellerId_DEPRECATED(int sellerId_DEPRECATED) {
        this.sellerId_DEPRECATED = sellerId_DEPRECATED;
        setSellerId_DEPRECATEDIsSet(true);
        return this;
    }

    /**
     * Position 8 is the first flag above the low byte of the short.
     */
    public void setSellerId_DEPRECATEDIsSet(boolean value) {
        __isset_bitfield = (short) a_2.a(__isset_bitfield, __SELLERID_DEPRECATED_ISSET_ID, value);
    }

    public BookingRequest2 setSuppliesOrder(List<SuppliesOrder> suppliesOrder) {
        this.suppliesOrder = suppliesOrder;
        return this;
    }

    public void setSuppliesOrderIsSet(boolean value) {
        if (!value) {
            this.suppliesOrder = null;
        }
    }

    @Override
    public String toString() {
        // Prints every field whatever its presence bit, so unset primitives show as 0, 0.0 or
        // false and absent references show as null. Lists print through their own toString. mpid
        // appears between giftId and latitude, following declaration order.
        StringBuilder sb = new StringBuilder("BookingRequest2(");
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
        sb.append("isUseRefundCoupon:");
        sb.append(this.isUseRefundCoupon);
        sb.append(", ");
        sb.append("cityId:");
        sb.append(this.cityId);
        sb.append(")");
        return sb.toString();
    }

    public void unsetBrandId() {
        // Clears bit 13: 0x2000 is 1 << 13, which is __BRANDID_ISSET_ID. The masks in these unset
        // methods are written out by hand, so each must track its *_ISSET_ID constant. Only the
        // flag changes; brandId keeps its value.
        __isset_bitfield &= ~0x2000;
    }

    public void unsetCheckinTime() {
        // ~8 clears bit 3, the checkinTime position. The compound &= narrows the int result back
        // to short without an explicit cast.
        __isset_bitfield &= ~8;
    }

    public void unsetCheckoutTime() {
        __isset_bitfield &= ~0x10;
    }

    public void unsetCityId() {
        // 0x8000 is bit 15, the sign bit of the short. Clearing it on an all-set bitfield turns -1
        // into 32767.
        __isset_bitfield &= ~0x8000;
    }

    public void unsetContactName() {
        // Reference unsets simply null the field. Any list or String that was held here is not
        // modified.
        this.contactName = null;
    }

    public void unsetContactPhone() {
        this.contactPhone = null;
    }

    public void unsetGiftId() {
        // 0x400 is 1 << 10, matching __GIFTID_ISSET_ID.
        __isset_bitfield &= ~0x400;
    }

    public void unsetGuest() {
        this.guest = null;
    }

    public void unsetHotelId() {
        __isset_bitfield &= ~2;
    }

    public void unsetIsUseRefundCoupon() {
        __isset_bitfield &= ~0x4000;
    }

    public void unsetLatitude() {
        // 0x800 and 0x1000, used just below, are bits 11 and 12, the latitude and longitude
        // positions.
        __isset_bitfield &= ~0x800;
    }

    public void unsetLongitude() {
        __isset_bitfield &= ~0x1000;
    }

    public void unsetMarketId() {
        __isset_bitfield &= ~0x200;
    }

    public void unsetMemberId() {
        __isset_bitfield &= ~1;
    }

    public void unsetMpid() {
        this.mpid = null;
    }

    public void unsetPropertyId() {
        // 0x40 and 0x80 are bits 6 and 7, the propertyId and propertyType positions.
        __isset_bitfield &= ~0x40;
    }

    public void unsetPropertyType() {
        __isset_bitfield &= ~0x80;
    }

    public void unsetRoomId() {
        __isset_bitfield &= ~4;
    }

    public void unsetRoomNumber() {
        __isset_bitfield &= ~0x20;
    }

    /**
     * @deprecated
     */
    public void unsetSellerId_DEPRECATED() {
        // 0x100 is bit 8, matching __SELLERID_DEPRECATED_ISSET_ID.
        __isset_bitfield &= ~0x100;
    }

    public void unsetSuppliesOrder() {
        this.suppliesOrder = null;
    }

    /**
     * The standard scheme calls this after reading and before writing. With an empty body, it
     * accepts any combination of present and absent fields.
     */
    public void validate() {
    }

    public void write(h oprot) throws j {
        // Mirrors read: the scheme chosen by oprot.t() emits the fields. The standard scheme
        // writes primitives whatever their flags, while the tuple scheme writes only the fields
        // that are present.
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
}
