/*
 * Maps the one field of a getReservation2 result, success with id 0, between its numeric id, its
 * name and an enum constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getReservation2_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$getReservation2_result$_Fields> byName = new HashMap<>();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Runs after SUCCESS is built, since enum constants are initialized before static blocks,
        // so every constant is added to byName under its field name.
        Iterator<ISevenDaysService$getReservation2_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getReservation2_result$_Fields.class).iterator();
        while (iterator.hasNext()) {
            ISevenDaysService$getReservation2_result$_Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Only id 0 maps to SUCCESS; every other id, negative ones included, returns null rather than
     * throwing.
     */
    public static ISevenDaysService$getReservation2_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * For example, id 5 finds null and throws IllegalArgumentException with the message "Field 5
     * doesn't exist!".
     */
    public static ISevenDaysService$getReservation2_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getReservation2_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * A name not put into byName, or null, returns null from the HashMap lookup.
     */
    public static ISevenDaysService$getReservation2_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    private ISevenDaysService$getReservation2_result$_Fields(short thriftId, String fieldName) {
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
