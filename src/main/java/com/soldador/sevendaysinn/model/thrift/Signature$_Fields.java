/*
 * Lists the four Signature fields with their numeric ids and names. Lookup by id uses a switch,
 * and lookup by name uses a map filled once when the enum class loads; Signature.fieldForId
 * delegates to the id lookup.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum Signature$_Fields implements k {
    USERNAME((short) 1, "username"),
    PASSWORD((short) 2, "password"),
    BAIDU_CHANNEL_ID((short) 3, "baiduChannelId"),
    BAIDU_USER_ID((short) 4, "baiduUserId");
    
    /**
     * Keyed by getFieldName, so findByName("baiduUserId") gives BAIDU_USER_ID. An unknown name or
     * null gives null, because HashMap.get returns null for an absent key.
     */
    private static final Map<String, Signature$_Fields> byName = new HashMap<>();
    private final String _fieldName;
    private final short _thriftId;

    static {
        for (Signature$_Fields field : EnumSet.allOf(Signature$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Valid ids are 1 to 4; 0, 5 or any negative id gives null.
     */
    public static Signature$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return USERNAME;
            case 2:
                return PASSWORD;
            case 3:
                return BAIDU_CHANNEL_ID;
            case 4:
                return BAIDU_USER_ID;
            default:
                return null;
        }
    }

    /**
     * Uses the same lookup as findByThriftId, but an unknown id such as 7 raises
     * IllegalArgumentException instead of returning null.
     */
    public static Signature$_Fields findByThriftIdOrThrow(int fieldId) {
        Signature$_Fields field = findByThriftId(fieldId);
        if (field != null) {
            return field;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static Signature$_Fields findByName(String name) {
        return byName.get(name);
    }

    private Signature$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
