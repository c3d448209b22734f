/*
 * Names the one field of getRecentHotel_args, REQUEST with id 1, and finds it either by that
 * numeric id or by its name "request".
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getRecentHotel_args$_Fields implements k {
    REQUEST((short)1, "request"),
    ;

    /**
     * Filled by the static block below, which can run only after the enum constants exist, because
     * Java creates enum constants before the rest of the static state.
     */
    private static final Map<String, ISevenDaysService$getRecentHotel_args$_Fields> byName = new HashMap<>();

    static {
        for (ISevenDaysService$getRecentHotel_args$_Fields field : EnumSet.allOf(ISevenDaysService$getRecentHotel_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Any id other than 1, including 0 and negative ones, gives null rather than an exception.
     */
    public static ISevenDaysService$getRecentHotel_args$_Fields findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    /**
     * Same lookup, but throws for unknown ids: id 7 gives IllegalArgumentException "Field 7
     * doesn't exist!".
     */
    public static ISevenDaysService$getRecentHotel_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getRecentHotel_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Exact, case-sensitive HashMap lookup; "Request" or an unknown name gives null.
     */
    public static ISevenDaysService$getRecentHotel_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$getRecentHotel_args$_Fields(short thriftId, String fieldName) {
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
