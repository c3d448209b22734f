/*
 * Maps the single argument of pay2, request with thrift id 1, to an enum constant, and looks
 * constants up by numeric id or by name. The name index byName is filled in a static block after
 * the constants exist.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$pay2_args$_Fields implements k {
    REQUEST((short) 1, "request");

    private static final Map<String, ISevenDaysService$pay2_args$_Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * An unknown id gives null, and findByThriftIdOrThrow turns that null into an exception.
     */
    public static ISevenDaysService$pay2_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    public static ISevenDaysService$pay2_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$pay2_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            // For id 7 the message reads "Field 7 doesn't exist!".
            throw new IllegalArgumentException(
                    new StringBuilder("Field ")
                            .append(fieldId)
                            .append(" doesn't exist!")
                            .toString());
        } else return fields;
    }

    public static ISevenDaysService$pay2_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    ISevenDaysService$pay2_args$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public final String getFieldName() {
        return _fieldName;
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    static {
        // byName has to be filled here rather than in the constructor, because each constant's
        // constructor runs before byName is initialised.
        for (ISevenDaysService$pay2_args$_Fields s : EnumSet.allOf(ISevenDaysService$pay2_args$_Fields.class))
            byName.put(s.getFieldName(), s);
    }
}
