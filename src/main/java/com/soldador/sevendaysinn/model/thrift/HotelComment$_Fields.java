/*
 * Maps each HotelComment field to its numeric id and its name. Lookups by id go through a switch,
 * and lookups by name go through a map that is filled once when the class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum HotelComment$_Fields
        implements k
{
    /**
     * Ids 1 to 6 match the descriptors in HotelComment and the cases in both schemes.
     */
    AUTHOR((short) 1, "author"), CREATE_TIME((short) 2, "createTime"), CONTENT((short) 3, "content"), RATE((short) 4, "rate"), REPLY((short) 5, "reply"), REPLY_TIME((short) 6, "replyTime");

    private static final Map<String, HotelComment$_Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id outside 1 to 6, and fieldForId passes that null on.
     */
    public static HotelComment$_Fields findByThriftId(int fieldId)
    {
        switch (fieldId) {
            case 1:
                return AUTHOR;
            case 2:
                return CREATE_TIME;
            case 3:
                return CONTENT;
            case 4:
                return RATE;
            case 5:
                return REPLY;
            case 6:
                return REPLY_TIME;
        }
        return null;
    }

    public static HotelComment$_Fields findByThriftIdOrThrow(int fieldId)
    {
        HotelComment$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Matches the field name exactly and case-sensitively; an unknown name or null gives null.
     */
    public static HotelComment$_Fields findByName(String name)
    {
        return (HotelComment$_Fields)byName.get(name);
    }

    private HotelComment$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    /**
     * Runs after the enum constants and byName already exist, so every constant is registered
     * under its name.
     */
    static
    {
        for (HotelComment$_Fields field : EnumSet.allOf(HotelComment$_Fields.class))
            byName.put(field.getFieldName(), field);
    }
}
