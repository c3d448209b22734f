package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field constants for getOftenLivePeoples_result. SUCCESS has id 0.
 */
public enum ISevenDaysService$getOftenLivePeoples_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$getOftenLivePeoples_result$_Fields> byName = new HashMap<String, ISevenDaysService$getOftenLivePeoples_result$_Fields>();

    static {
        // byName is filled once at class load with every constant, keyed by getFieldName.
        for (ISevenDaysService$getOftenLivePeoples_result$_Fields field : EnumSet.allOf(ISevenDaysService$getOftenLivePeoples_result$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$getOftenLivePeoples_result$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$getOftenLivePeoples_result$_Fields findByThriftId(int fieldId) {
        // Only id 0 maps to a constant. Any other id, negative ones included, returns null.
        switch (fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ISevenDaysService$getOftenLivePeoples_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getOftenLivePeoples_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$getOftenLivePeoples_result$_Fields findByName(String name) {
        // Lookup is exact and case-sensitive. An unknown or null name returns null.
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }
}
