/*
 * Lists the seven HotelRequest fields, each pairing a numeric field id with its name, and resolves
 * a field from either one. Lookup by id is a fixed switch. Lookup by name uses a map filled once
 * from every constant when the enum initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * 字段枚举
 */
public enum HotelRequest$_Fields implements k {
    /**
     * Constants are declared in the order 1,2,3,6,5,4,7. That declaration order, not the id,
     * drives EnumSet and EnumMap iteration, and it matches the tuple scheme's bit positions.
     */
    HOTEL_ID((short)1, "hotelId"),
    CHECKIN_TIME((short)2, "checkinTime"),
    CHECKOUT_TIME((short)3, "checkoutTime"),
    IGNORE_ROOM_INFO((short)6, "ignoreRoomInfo"),
    MEMBER_ID((short)5, "memberId"),
    MARKET_ID((short)4, "marketId"),
    JSONSTR((short)7, "jsonstr");

    private static final Map<String, HotelRequest$_Fields> byName = new HashMap<String, HotelRequest$_Fields>();

    static {
        for (HotelRequest$_Fields field : EnumSet.allOf( HotelRequest$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * 按 thrift 字段 id 查找, 找不到返回 null
     */
    public static  HotelRequest$_Fields findByThriftId(int fieldId) {
        // Example: 6 gives IGNORE_ROOM_INFO, while 0 or 8 gives null.
        switch(fieldId) {
            case 1: // HOTEL_ID
                return HOTEL_ID;
            case 2: // CHECKIN_TIME
                return CHECKIN_TIME;
            case 3: // CHECKOUT_TIME
                return CHECKOUT_TIME;
            case 6: // IGNORE_ROOM_INFO
                return IGNORE_ROOM_INFO;
            case 5: // MEMBER_ID
                return MEMBER_ID;
            case 4: // MARKET_ID
                return MARKET_ID;
            case 7: // JSONSTR
                return JSONSTR;
            default:
                return null;
        }
    }

    /**
     * Same lookup, but an unknown id such as 8 throws IllegalArgumentException instead of
     * returning null.
     */
    public static  HotelRequest$_Fields findByThriftIdOrThrow(int fieldId) {
        HotelRequest$_Fields fields =  HotelRequest$_Fields.findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Only exact field names such as "hotelId" match; any other string, or null, returns null.
     */
    public static HotelRequest$_Fields findByName(String name) {
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    HotelRequest$_Fields(short thriftId, String fieldName) {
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
