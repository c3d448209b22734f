/*
 * Maps the single argument of a getReservation call, request with id 1, between numeric id, name
 * and enum constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getReservation_args$_Fields implements k {
    REQUEST((short) 1, "request");
    
    private static final Map<String, ISevenDaysService$getReservation_args$_Fields> byName = new HashMap<>();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Enum constants are built before this block runs, so REQUEST is available and goes into
        // byName under "request".
        Iterator<ISevenDaysService$getReservation_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getReservation_args$_Fields.class).iterator();
        while (iterator.hasNext()) {
            ISevenDaysService$getReservation_args$_Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Id 1 is the only match; 0 or any other number yields null, so callers must check the result.
     */
    public static ISevenDaysService$getReservation_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    /**
     * Example: findByThriftIdOrThrow(0) throws IllegalArgumentException with "Field 0 doesn't
     * exist!".
     */
    public static ISevenDaysService$getReservation_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getReservation_args$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * A name not in byName, such as "success", returns null.
     */
    public static ISevenDaysService$getReservation_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    private ISevenDaysService$getReservation_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    public String getFieldName() {
        return this._fieldName;
    }
}
