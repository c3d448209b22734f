/*
 * Enumerates the fields of the searchHourRoom result struct: a single SUCCESS field with id 0 and
 * name "success". Fields can be looked up by id through a switch and by name through a static map
 * filled at class load.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$searchHourRoom_result$_Fields implements k {
    SUCCESS((short)0, "success");

    /**
     * Built by the static block from every constant's field name. A name not in the map, such as
     * "Success", gives null.
     */
    private static final Map<String, ISevenDaysService$searchHourRoom_result$_Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Only id 0 maps to SUCCESS. Every other id, including 1, returns null.
     */
    public static ISevenDaysService$searchHourRoom_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Throws instead of returning null. For example, id 1 throws IllegalArgumentException with the
     * message "Field 1 doesn't exist!".
     */
    public static ISevenDaysService$searchHourRoom_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$searchHourRoom_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        } else {
            return fields;
        }
    }

    public static ISevenDaysService$searchHourRoom_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    private ISevenDaysService$searchHourRoom_result$_Fields(short thriftId, String fieldName) {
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
        // Runs once at class initialization, so byName is complete before findByName can be
        // called.
        Iterator<ISevenDaysService$searchHourRoom_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$searchHourRoom_result$_Fields.class).iterator();

        while(iterator.hasNext()) {
            ISevenDaysService$searchHourRoom_result$_Fields field = iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
}
