/*
 * Enumerates the fields of the searchHourRoom argument struct, here a single REQUEST field with id
 * 1 and name "request". Fields can be looked up two ways: by numeric id through a switch, and by
 * name through a static map filled once at class load. The struct's fieldForId resolves ids
 * through findByThriftId.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$searchHourRoom_args$_Fields implements k {
    REQUEST((short)1, "request");

    /**
     * Filled by the static block from each constant's field name. findByName returns null for any
     * name not in the map, including case variants such as "Request".
     */
    private static final Map<String, ISevenDaysService$searchHourRoom_args$_Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Id 1 maps to REQUEST. Every other id, including 0 and negative values, yields null rather
     * than an exception.
     */
    public static ISevenDaysService$searchHourRoom_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    /**
     * Throws instead of returning null. For example, id 2 throws IllegalArgumentException with the
     * message "Field 2 doesn't exist!".
     */
    public static ISevenDaysService$searchHourRoom_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$searchHourRoom_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        } else {
            return fields;
        }
    }

    public static ISevenDaysService$searchHourRoom_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    private ISevenDaysService$searchHourRoom_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    public String getFieldName() {
        return this._fieldName;
    }

    static {
        // Runs once during class initialization, after the constants exist, so byName is complete
        // before any caller can reach findByName.
        Iterator<ISevenDaysService$searchHourRoom_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$searchHourRoom_args$_Fields.class).iterator();

        while(iterator.hasNext()) {
            ISevenDaysService$searchHourRoom_args$_Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
}
