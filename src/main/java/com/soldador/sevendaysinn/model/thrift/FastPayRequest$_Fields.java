/*
 * Lists the five FastPayRequest fields, pairing each with its numeric wire id and its name, and
 * maps either key back to the constant. The name index is filled once when the class loads, while
 * id lookup is a fixed switch. Adding a field therefore means a new constant and a new case label.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum FastPayRequest$_Fields implements k {
    MEMBER_ID((short) 1, "memberId"),
    ENABLE((short) 2, "enable"),
    CREDIT_CARD((short) 3, "creditCard"),
    USERNAME((short) 4, "username"),
    PASSWORD((short) 5, "password");

    /**
     * Name-to-constant index filled by the static block, so findByName returns null for any name
     * not among the five listed.
     */
    private static final Map<String, FastPayRequest$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(FastPayRequest$_Fields.class).iterator();
        while (it.hasNext()) {
            FastPayRequest$_Fields field = (FastPayRequest$_Fields) it.next();
            // Keys come from getFieldName, so for example "creditCard" finds CREDIT_CARD.
            byName.put(field.getFieldName(), field);
        }
    }

    private FastPayRequest$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static FastPayRequest$_Fields findByName(String name) {
        return (FastPayRequest$_Fields) byName.get(name);
    }

    /**
     * Returns null rather than throwing for an id outside 1 to 5, for example 0 or 6;
     * findByThriftIdOrThrow is the throwing form.
     */
    public static FastPayRequest$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return MEMBER_ID;
            case 2:
                return ENABLE;
            case 3:
                return CREDIT_CARD;
            case 4:
                return USERNAME;
            case 5:
                return PASSWORD;
            default:
                return null;
        }
    }

    public static FastPayRequest$_Fields findByThriftIdOrThrow(int fieldId) {
        FastPayRequest$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        // For example, id 9 produces the message "Field 9 doesn't exist!".
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
