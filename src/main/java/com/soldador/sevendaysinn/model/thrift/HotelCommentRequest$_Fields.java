/*
 * Names the three fields of HotelCommentRequest and maps between each constant, its numeric id and
 * its name. Lookups by id go through a switch. Lookups by name go through a map that is filled
 * once at class load.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum HotelCommentRequest$_Fields implements k {
    HOTEL_ID((short) 1, "hotelId"),
    PAGE_INDEX((short) 2, "pageIndex"),
    PAGE_SIZE((short) 3, "pageSize");

    /**
     * Keyed by getFieldName, so "pageIndex" finds PAGE_INDEX; matching is case-sensitive.
     */
    private static final Map<String, HotelCommentRequest$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator iterator = EnumSet.allOf(HotelCommentRequest$_Fields.class).iterator();
        while (iterator.hasNext()) {
            HotelCommentRequest$_Fields field = (HotelCommentRequest$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private HotelCommentRequest$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static HotelCommentRequest$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return HOTEL_ID;
            case 2:
                return PAGE_INDEX;
            case 3:
                return PAGE_SIZE;
            default:
                // Unknown ids such as 0 or 4 give null rather than an exception.
                return null;
        }
    }

    public static HotelCommentRequest$_Fields findByThriftIdOrThrow(int fieldId) {
        HotelCommentRequest$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        // For id 4 the message reads "Field 4 doesn't exist!".
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static HotelCommentRequest$_Fields findByName(String name) {
        // Returns null for any name that is not one of the three.
        return (HotelCommentRequest$_Fields) byName.get(name);
    }

    /**
     * The id matches the short given to the field descriptors in HotelCommentRequest.
     */
    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
