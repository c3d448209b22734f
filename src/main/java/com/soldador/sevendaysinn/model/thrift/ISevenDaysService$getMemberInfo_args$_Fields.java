/*
 * Field lookup table for a getMemberInfo_args struct that declares no fields. The enum has no
 * constants, so byName stays empty, findByThriftId and findByName return null for every input, and
 * findByThriftIdOrThrow always throws.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberInfo_args$_Fields implements k {
    ;

    private static final Map<String, ISevenDaysService$getMemberInfo_args$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id, since there is no constant to match.
     */
    public static ISevenDaysService$getMemberInfo_args$_Fields findByThriftId(int fieldId) {
        return null;
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    /**
     * Example: fieldId 3 throws IllegalArgumentException with the message "Field 3 doesn't
     * exist!".
     */
    public static ISevenDaysService$getMemberInfo_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getMemberInfo_args$_Fields field = findByThriftId(fieldId);

        if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId
                    + " doesn't exist!");
        }

        return field;
    }

    public static ISevenDaysService$getMemberInfo_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    public String getFieldName() {
        return this._fieldName;
    }

    static {
        byName = new HashMap<>();


        // EnumSet.allOf is empty for this enum, so the loop adds nothing.
        for (ISevenDaysService$getMemberInfo_args$_Fields field : EnumSet
                .allOf(ISevenDaysService$getMemberInfo_args$_Fields.class))
            byName.put(field.getFieldName(),
                    field);
    }

    private ISevenDaysService$getMemberInfo_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }
}
