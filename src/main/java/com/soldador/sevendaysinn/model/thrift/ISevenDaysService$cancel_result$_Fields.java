package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
public enum ISevenDaysService$cancel_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    // Filled once when the class loads, from every constant. Lookups are exact and case-sensitive.
    private static final Map<String, ISevenDaysService$cancel_result$_Fields> byName = new HashMap<String, ISevenDaysService$cancel_result$_Fields>();

    static {
        for (ISevenDaysService$cancel_result$_Fields field : EnumSet.allOf(ISevenDaysService$cancel_result$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$cancel_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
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
    public static ISevenDaysService$cancel_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$cancel_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$cancel_result$_Fields findByName(String name) {
        // An unknown name, or null, returns null.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$cancel_result$_Fields(short thriftId, String fieldName) {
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
