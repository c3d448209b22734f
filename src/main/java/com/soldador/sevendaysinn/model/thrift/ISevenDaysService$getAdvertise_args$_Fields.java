package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
 */
public enum ISevenDaysService$getAdvertise_args$_Fields implements k {
    /**
     * Id 1 must match REQUEST_FIELD_DESC and the case in the standard scheme's read switch.
     */
    REQUEST((short) 1, "request");

    private static final Map<String, ISevenDaysService$getAdvertise_args$_Fields> byName = new HashMap<String, ISevenDaysService$getAdvertise_args$_Fields>();

    static {
        // Filled once at class initialization. findByName relies on field names being distinct,
        // since a repeated name would overwrite the earlier entry.
        for (ISevenDaysService$getAdvertise_args$_Fields field : EnumSet.allOf(ISevenDaysService$getAdvertise_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$getAdvertise_args$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$getAdvertise_args$_Fields findByThriftId(int fieldId) {
        // Unknown ids give null rather than an exception. Callers that require a field use
        // findByThriftIdOrThrow.
        switch (fieldId) {
            case 1: // REQUEST
                return REQUEST;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static ISevenDaysService$getAdvertise_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getAdvertise_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$getAdvertise_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }
}
