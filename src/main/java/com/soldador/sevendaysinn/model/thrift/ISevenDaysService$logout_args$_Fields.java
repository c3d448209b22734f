/*
 * Lists the fields of logout_args, and it declares no constants. findByThriftId returns null for
 * every id, and findByName finds nothing because the static block fills byName from an empty
 * EnumSet.allOf. findByThriftIdOrThrow therefore throws IllegalArgumentException for any id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$logout_args$_Fields implements k {
    ;

    private static final Map<java.lang.String, ISevenDaysService$logout_args$_Fields> byName = new HashMap<java.lang.String, ISevenDaysService$logout_args$_Fields>();

    static {
        for (ISevenDaysService$logout_args$_Fields field : EnumSet.allOf(ISevenDaysService$logout_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$logout_args$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static ISevenDaysService$logout_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            default:
                return null;
        }
    }

    public static ISevenDaysService$logout_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$logout_args$_Fields fields = findByThriftId(fieldId);
        // For example, id 1 throws with the message "Field 1 doesn't exist!".
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    public static ISevenDaysService$logout_args$_Fields findByName(java.lang.String name) {
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final java.lang.String getFieldName() {
        return _fieldName;
    }
}
