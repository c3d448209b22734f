package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$Startup_args$_Fields implements k {
    /**
     * Id 1 and the name clientInfo must match CLIENT_INFO_FIELD_DESC and the cases in
     * findByThriftId, or lookups by id and by name disagree.
     */
    CLIENT_INFO((short)1, "clientInfo");

    private static final Map<String, ISevenDaysService$Startup_args$_Fields> byName = new HashMap<String, ISevenDaysService$Startup_args$_Fields>();

    static {
        // Filled once at class load; names must be unique, since a later put with the same name
        // would replace an earlier entry.
        for (ISevenDaysService$Startup_args$_Fields field : EnumSet.allOf(ISevenDaysService$Startup_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$Startup_args$_Fields findByThriftId(int fieldId) {
        // Only id 1 is known; every other id, including 0 and negatives, yields null instead of
        // throwing.
        switch(fieldId) {
            case 1: // CLIENT_INFO
                return CLIENT_INFO;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ISevenDaysService$Startup_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$Startup_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$Startup_args$_Fields findByName(String name) {
        // An unknown or null name yields null.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$Startup_args$_Fields(short thriftId, String fieldName) {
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
