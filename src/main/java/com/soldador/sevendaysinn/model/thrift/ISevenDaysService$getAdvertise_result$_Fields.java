package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
 */
public enum ISevenDaysService$getAdvertise_result$_Fields implements k {
    /**
     * Id 0 must match the field descriptor used for success and the case in findByThriftId below.
     */
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$getAdvertise_result$_Fields> byName = new HashMap<String, ISevenDaysService$getAdvertise_result$_Fields>();

    static {
        // Filled once at class initialization. findByName relies on field names being distinct,
        // since a repeated name would overwrite the earlier entry.
        for (ISevenDaysService$getAdvertise_result$_Fields field : EnumSet.allOf(ISevenDaysService$getAdvertise_result$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$getAdvertise_result$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$getAdvertise_result$_Fields findByThriftId(int fieldId) {
        // Unknown ids give null rather than an exception. Callers that require a field use
        // findByThriftIdOrThrow.
        switch (fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static ISevenDaysService$getAdvertise_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getAdvertise_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$getAdvertise_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }
}
