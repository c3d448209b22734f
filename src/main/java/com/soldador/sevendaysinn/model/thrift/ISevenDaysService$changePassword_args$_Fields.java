package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
public enum ISevenDaysService$changePassword_args$_Fields implements k {
    REQUEST((short) 1, "request");

    // Filled once when the class loads, from every constant. Lookups are exact and case-sensitive.
    private static final Map<String, ISevenDaysService$changePassword_args$_Fields> byName = new HashMap<String, ISevenDaysService$changePassword_args$_Fields>();

    static {
        for (ISevenDaysService$changePassword_args$_Fields field : EnumSet.allOf(ISevenDaysService$changePassword_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$changePassword_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1: // REQUEST
                return REQUEST;
            default:
                // Unknown ids give null rather than an exception. Callers that need a failure use
                // findByThriftIdOrThrow.
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ISevenDaysService$changePassword_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$changePassword_args$_Fields fields = findByThriftId(fieldId);
        // For example, id 5 produces "Field 5 doesn't exist!".
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$changePassword_args$_Fields findByName(String name) {
        // An unknown name, or null, returns null.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$changePassword_args$_Fields(short thriftId, String fieldName) {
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
