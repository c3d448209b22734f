package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum City$_Fields implements k {
    /**
     * These ids must match the *_FIELD_DESC ids and the cases in findByThriftId and both schemes.
     */
    CITY_ID((short)1, "cityId"),
    NAME((short)2, "name"),
    PINYIN((short)3, "pinyin"),
    REGION((short)4, "region");

    /**
     * Filled once, when the enum class initializes, from every constant's field name.
     */
    private static final Map<String, City$_Fields> byName = new HashMap<String, City$_Fields>();

    static {
        for (City$_Fields field : EnumSet.allOf(City$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the City$_Fields constant that matches fieldId, or null if its not found.
     */
    public static City$_Fields findByThriftId(int fieldId) {
        // Unknown ids return null, so callers can skip fields this version does not know.
        switch(fieldId) {
            case 1: // CITY_ID
                return CITY_ID;
            case 2: // NAME
                return NAME;
            case 3: // PINYIN
                return PINYIN;
            case 4: // REGION
                return REGION;
            default:
                return null;
        }
    }

    /**
     * Find the City$_Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static City$_Fields findByThriftIdOrThrow(int fieldId) {
        City$_Fields fields = findByThriftId(fieldId);
        // Example: fieldId 5 throws "Field 5 doesn't exist!".
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the City$_Fields constant that matches name, or null if its not found.
     */
    public static City$_Fields findByName(String name) {
        // The match is exact and case-sensitive. Unknown or null names return null.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    City$_Fields(short thriftId, String fieldName) {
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
