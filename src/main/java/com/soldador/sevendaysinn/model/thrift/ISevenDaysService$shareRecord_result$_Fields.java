/*
 * Lists the fields of a shareRecord result, which is only success with id 0, and looks them up by
 * id or by name. The static block fills byName once from every constant, so lookups by name need
 * no scan.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$shareRecord_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$shareRecord_result$_Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    static {
        // Runs after the constants are constructed, so getFieldName already returns each field's
        // name here.
        Iterator it = EnumSet.allOf(ISevenDaysService$shareRecord_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$shareRecord_result$_Fields field = (ISevenDaysService$shareRecord_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Id 0 gives SUCCESS and any other id gives null; the OrThrow variant below turns that null
     * into an exception.
     */
    public static ISevenDaysService$shareRecord_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * For example, id 5 throws IllegalArgumentException with the message Field 5 doesn't exist!
     */
    public static ISevenDaysService$shareRecord_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$shareRecord_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * Exact, case-sensitive HashMap match; an unknown name or null returns null.
     */
    public static ISevenDaysService$shareRecord_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    ISevenDaysService$shareRecord_result$_Fields(short thriftId, String fieldName) {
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
