/*
 * Lists the fields of the getReservation_result struct, which has the single field SUCCESS with id
 * 0, and resolves them by Thrift id or by name. The byName map is filled in the static initializer
 * from every constant, after the constants are built, so findByName works once the class is
 * loaded. findByThriftId returns null for unknown ids, and findByThriftIdOrThrow turns that null
 * into an IllegalArgumentException naming the id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getReservation_result$_Fields  implements k {
    SUCCESS((short) 0, "success");
    
    /**
     * Keys are the exact field names and lookups are case-sensitive, so "success" finds SUCCESS
     * while "SUCCESS" returns null.
     */
    private static final Map<String, ISevenDaysService$getReservation_result$_Fields> byName = new HashMap<>();
    private final String _fieldName;
    private final short _thriftId;

    static {
        for (ISevenDaysService$getReservation_result$_Fields field : EnumSet.allOf(ISevenDaysService$getReservation_result$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Example: 0 yields SUCCESS; 1 or -1 yields null.
     */
    public static ISevenDaysService$getReservation_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    public static ISevenDaysService$getReservation_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getReservation_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static ISevenDaysService$getReservation_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    private ISevenDaysService$getReservation_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
