/*
 * Enumerates the 23 BookingRequest fields, pairing each with the numeric id used by the standard
 * scheme's case labels and with its Java field name. Callers resolve a field by id with
 * findByThriftId, which returns null for unknown ids, or with findByThriftIdOrThrow, which turns
 * that null into an IllegalArgumentException. Lookup by name goes through a HashMap filled once
 * when the enum class initialises.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum BookingRequest$_Fields implements k {
    /**
     * Declaration order is not id order. REFUND_COUPON_CONSUMPTION (15) comes before PROPERTY_ID
     * (11), and MPID (19) before LATITUDE (17), so ordinal() and EnumSet iteration do not follow
     * the ids, while the tuple scheme's bit numbers do follow these ordinals.
     */
    MEMBER_ID((short) 1, "memberId"), HOTEL_ID((short) 2, "hotelId"), ROOM_ID((short) 3, "roomId"), CHECKIN_TIME(
	    (short) 4, "checkinTime"), CHECKOUT_TIME((short) 5, "checkoutTime"), ROOM_NUMBER((short) 6, "roomNumber"), GUEST(
	    (short) 7, "guest"), CONTACT_NAME((short) 8, "contactName"), CONTACT_PHONE((short) 9, "contactPhone"), SUPPLIES_ORDER(
	    (short) 10, "suppliesOrder"), REFUND_COUPON_CONSUMPTION((short) 15, "refundCouponConsumption"), PROPERTY_ID(
	    (short) 11, "propertyId"), PROPERTY_TYPE((short) 12, "propertyType"), SELLER_ID__DEPRECATED((short) 13,
	    "sellerId_DEPRECATED"), MARKET_ID((short) 14, "marketId"), GIFT_ID((short) 16, "giftId"), MPID((short) 19,
	    "mpid"), LATITUDE((short) 17, "latitude"), LONGITUDE((short) 18, "longitude"), BRAND_ID((short) 20, "brandId"), WILL_PAY(
	    (short) 21, "willPay"), JSONSTR((short) 22, "jsonstr"), RULE_ID((short) 23, "ruleId");

    /**
     * Keys are the exact, case-sensitive field names, and the static block below is the only
     * writer.
     */
    private static final Map<String, BookingRequest$_Fields> byName = new HashMap<String, BookingRequest$_Fields>();

    static {
	// This block can rely on the constants because enum constants are initialised before it runs.
	// The names are all distinct, so no put overwrites another entry.
	for (BookingRequest$_Fields field : EnumSet.allOf(BookingRequest$_Fields.class)) {
	    byName.put(field.getFieldName(), field);
	}
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static BookingRequest$_Fields findByThriftId(int fieldId) {
	// Ids 1 to 23 each map to one constant; 0, negatives and anything above 23 fall to default.
	switch (fieldId) {
	case 1: // MEMBER_ID
	    return MEMBER_ID;
	case 2: // HOTEL_ID
	    return HOTEL_ID;
	case 3: // ROOM_ID
	    return ROOM_ID;
	case 4: // CHECKIN_TIME
	    return CHECKIN_TIME;
	case 5: // CHECKOUT_TIME
	    return CHECKOUT_TIME;
	case 6: // ROOM_NUMBER
	    return ROOM_NUMBER;
	case 7: // GUEST
	    return GUEST;
	case 8: // CONTACT_NAME
	    return CONTACT_NAME;
	case 9: // CONTACT_PHONE
	    return CONTACT_PHONE;
	case 10: // SUPPLIES_ORDER
	    return SUPPLIES_ORDER;
	case 11: // PROPERTY_ID
	    return PROPERTY_ID;
	case 12: // PROPERTY_TYPE
	    return PROPERTY_TYPE;
	case 13: // SELLER_ID__DEPRECATED
	    return SELLER_ID__DEPRECATED;
	case 14: // MARKET_ID
	    return MARKET_ID;
	case 15: // REFUND_COUPON_CONSUMPTION
	    return REFUND_COUPON_CONSUMPTION;
	case 16: // GIFT_ID
	    return GIFT_ID;
	case 17: // LATITUDE
	    return LATITUDE;
	case 18: // LONGITUDE
	    return LONGITUDE;
	case 19: // MPID
	    return MPID;
	case 20: // BRAND_ID
	    return BRAND_ID;
	case 21: // WILL_PAY
	    return WILL_PAY;
	case 22: // JSONSTR
	    return JSONSTR;
	case 23: // RULE_ID
	    return RULE_ID;
	default:
	    return null;
	}
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if
     * it is not found.
     */
    public static BookingRequest$_Fields findByThriftIdOrThrow(int fieldId) {
	BookingRequest$_Fields fields = findByThriftId(fieldId);
	if (fields == null) {
	    throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
	}
	return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static BookingRequest$_Fields findByName(String name) {
	// A name that is not an exact key, such as "MemberId", returns null, and so does a null name,
	// since no null key is ever stored.
	return byName.get(name);
    }

    private final short _thriftId;

    private final String _fieldName;

    BookingRequest$_Fields(short thriftId, String fieldName) {
	_thriftId = thriftId;
	_fieldName = fieldName;
    }

    public final String getFieldName() {
	return _fieldName;
    }

    /**
     * Returns the id given to the constructor, not the ordinal: MPID gives 19 although it is the
     * seventeenth constant.
     */
    public final short getThriftFieldId() {
	return _thriftId;
    }
}
