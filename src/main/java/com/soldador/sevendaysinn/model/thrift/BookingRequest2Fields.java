/*
 * Lists every field of BookingRequest2 with its wire id and name, and looks constants up by id or
 * by name. Declaration order matches the bit positions the tuple scheme hard-codes, and it also
 * sets the iteration order of metaDataMap.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Satisfies k through getFieldName and getThriftFieldId, which return the two values each constant
 * is built with.
 */
public enum BookingRequest2Fields implements k {
    MEMBER_ID((short) 1, "memberId"),
    HOTEL_ID((short) 2, "hotelId"),
    ROOM_ID((short) 3, "roomId"),
    CHECKIN_TIME((short) 4, "checkinTime"),
    CHECKOUT_TIME((short) 5, "checkoutTime"),
    ROOM_NUMBER((short) 6, "roomNumber"),
    GUEST((short) 7, "guest"),
    CONTACT_NAME((short) 8, "contactName"),
    CONTACT_PHONE((short) 9, "contactPhone"),
    SUPPLIES_ORDER((short) 10, "suppliesOrder"),
    PROPERTY_ID((short) 11, "propertyId"),
    PROPERTY_TYPE((short) 12, "propertyType"),
    /**
     * @deprecated
     */
    SELLER_ID__DEPRECATED((short) 13, "sellerId_DEPRECATED"),
    MARKET_ID((short) 14, "marketId"),
    /**
     * Ids jump from 14 to 16, and MPID (19) is declared ahead of LATITUDE (17). findByThriftId
     * maps by number, so both orders resolve correctly.
     */
    GIFT_ID((short) 16, "giftId"),
    MPID((short) 19, "mpid"),
    LATITUDE((short) 17, "latitude"),
    LONGITUDE((short) 18, "longitude"),
    BRAND_ID((short) 20, "brandId"),
    IS_USE_REFUND_COUPON((short) 21, "isUseRefundCoupon"),
    CITY_ID((short) 22, "cityId");

    /**
     * Keyed by wire name, such as "memberId", not by constant name such as MEMBER_ID.
     */
    private static final Map<String, BookingRequest2Fields> byName = new HashMap<>();

    static {
        for (BookingRequest2Fields field : EnumSet.allOf(BookingRequest2Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final String _fieldName;
    private final short _thriftId;

    BookingRequest2Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Returns null for an unknown name. The match is case-sensitive, since it is a plain HashMap
     * lookup.
     */
    public static BookingRequest2Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Ids 15, anything below 1 and anything above 22 fall to default and return null.
     */
    public static BookingRequest2Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return MEMBER_ID;
            case 2:
                return HOTEL_ID;
            case 3:
                return ROOM_ID;
            case 4:
                return CHECKIN_TIME;
            case 5:
                return CHECKOUT_TIME;
            case 6:
                return ROOM_NUMBER;
            case 7:
                return GUEST;
            case 8:
                return CONTACT_NAME;
            case 9:
                return CONTACT_PHONE;
            case 10:
                return SUPPLIES_ORDER;
            case 11:
                return PROPERTY_ID;
            case 12:
                return PROPERTY_TYPE;
            case 13:
                return SELLER_ID__DEPRECATED;
            case 14:
                return MARKET_ID;
            case 16:
                return GIFT_ID;
            case 17:
                return LATITUDE;
            case 18:
                return LONGITUDE;
            case 19:
                return MPID;
            case 20:
                return BRAND_ID;
            case 21:
                return IS_USE_REFUND_COUPON;
            case 22:
                return CITY_ID;
            default:
                return null;
        }
    }

    /**
     * Same lookup, but an unknown id becomes an IllegalArgumentException whose message includes
     * it, for example "Field 15 doesn't exist!".
     */
    public static BookingRequest2Fields findByThriftIdOrThrow(int fieldId) {
        BookingRequest2Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    @Override
    public final String getFieldName() {
        return _fieldName;
    }

    @Override
    public final short getThriftFieldId() {
        return _thriftId;
    }
}
