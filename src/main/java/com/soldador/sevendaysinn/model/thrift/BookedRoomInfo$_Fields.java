/*
 * Maps each of BookedRoomInfo's six fields to its numeric id and its name, and looks fields up by
 * either key. The name lookup uses a map that the static block fills once from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum BookedRoomInfo$_Fields implements k {
    ROOOM_ID((short) 1, "rooomId"),
    ROOM_NAME((short) 2, "roomName"),
    COUNT((short) 3, "count"),
    LOGIN_MEM_NAME((short) 4, "loginMemName"),
    PAYBACK_PRICE((short) 5, "paybackPrice"),
    MEMBER_NAME_LIST((short) 6, "memberNameList");

    private static final Map<String, BookedRoomInfo$_Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Unknown ids, including 0 and negative values, return null, and fieldForId in BookedRoomInfo
     * passes that null on.
     */
    public static BookedRoomInfo$_Fields findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return ROOOM_ID;
            case 2:
                return ROOM_NAME;
            case 3:
                return COUNT;
            case 4:
                return LOGIN_MEM_NAME;
            case 5:
                return PAYBACK_PRICE;
            case 6:
                return MEMBER_NAME_LIST;
            default:
                return null;
        }
    }

    /**
     * Same lookup, but an unknown id such as 7 raises an IllegalArgumentException that names it.
     */
    public static BookedRoomInfo$_Fields findByThriftIdOrThrow(int fieldId) {
        BookedRoomInfo$_Fields fields = findByThriftId(fieldId);
        if(fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
        } else {
            return fields;
        }
    }

    /**
     * Names must match exactly as spelled, for example "rooomId"; any other string, or null,
     * returns null.
     */
    public static BookedRoomInfo$_Fields findByName(String name) {
        return (BookedRoomInfo$_Fields)byName.get(name);
    }

    private BookedRoomInfo$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    static {
        // Runs after all constants and byName exist, because static initialisation follows source
        // order.
        Iterator iterator = EnumSet.allOf(BookedRoomInfo$_Fields.class).iterator();

        while(iterator.hasNext()) {
            BookedRoomInfo$_Fields field = (BookedRoomInfo$_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
}
