package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * * The set of fields this struct contains, along with convenience * methods for finding and manipulating them.
 */
public enum ISevenDaysService$book_result$_Fields implements k {
    /**
     * Id 0 is the success slot. It must match the case in findByThriftId and the id the standard
     * scheme reads for success.
     */
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$book_result$_Fields> byName = new HashMap<String, ISevenDaysService$book_result$_Fields>();

    static {
        for (ISevenDaysService$book_result$_Fields field : EnumSet.allOf(ISevenDaysService$book_result$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$book_result$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$book_result$_Fields findByThriftId(int fieldId) {
        // Only 0 is known. Any other id, negative ones included, gives null.
        switch (fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * * Find the _Fields constant that matches fieldId, throwing an exception * if it is not found.
     */
    public static ISevenDaysService$book_result$_Fields findByThriftIdOrThrow(int fieldId) {
        // Same lookup, but an unknown id throws. For example, 5 gives "Field 5 doesn't exist!".
        ISevenDaysService$book_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$book_result$_Fields findByName(String name) {
        // Returns null for an unknown name or for null.
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }
}
