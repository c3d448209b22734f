/*
 * Names the one field of the getRecentHotel result, SUCCESS, with id 0 and name "success", and
 * turns either key back into the constant. A static block fills byName from the constants once,
 * when the enum is loaded, so findByName is a plain map lookup. findByThriftId switches on the
 * number instead and returns null for any id other than 0. findByThriftIdOrThrow turns that null
 * into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getRecentHotel_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$getRecentHotel_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Walking EnumSet.allOf puts every constant in byName without listing them by hand. If two
        // constants shared a name, only the later one would stay in the map.
        Iterator it = EnumSet.allOf(ISevenDaysService$getRecentHotel_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getRecentHotel_result$_Fields field = (ISevenDaysService$getRecentHotel_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getRecentHotel_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$getRecentHotel_result$_Fields findByName(String name) {
        return (ISevenDaysService$getRecentHotel_result$_Fields) byName.get(name);
    }

    /**
     * Only 0 is known here, so for example findByThriftId(1) returns null rather than throwing.
     */
    public static ISevenDaysService$getRecentHotel_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    public static ISevenDaysService$getRecentHotel_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getRecentHotel_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        // For example, id 3 produces the message "Field 3 doesn't exist!".
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
