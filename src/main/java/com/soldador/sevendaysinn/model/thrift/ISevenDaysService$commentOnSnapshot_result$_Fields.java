/*
 * Describes the single field of the commentOnSnapshot result, pairing the name "success" with id
 * 0. The field can be looked up by name through a map that is filled once when the class loads, or
 * by numeric id through a switch. The struct class and its schemes use these lookups to turn a
 * wire id or a field name into the enum constant. An unknown id gives null, or an
 * IllegalArgumentException from the throwing variant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$commentOnSnapshot_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    private static final Map<String, ISevenDaysService$commentOnSnapshot_result$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Filled from every constant and keyed by field name, so findByName returns null for any
        // name not listed here.
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$commentOnSnapshot_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$commentOnSnapshot_result$_Fields field = (ISevenDaysService$commentOnSnapshot_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$commentOnSnapshot_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$commentOnSnapshot_result$_Fields findByName(String name) {
        return (ISevenDaysService$commentOnSnapshot_result$_Fields) byName.get(name);
    }

    public static ISevenDaysService$commentOnSnapshot_result$_Fields findByThriftId(int i) {
        switch (i) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Wraps findByThriftId for callers that treat an unknown id as an error; for example, id 5
     * produces the message "Field 5 doesn't exist!".
     */
    public static ISevenDaysService$commentOnSnapshot_result$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$commentOnSnapshot_result$_Fields field = findByThriftId(i);
        if (field != null) {
            return field;
        }
        throw new IllegalArgumentException("Field " + i + " doesn't exist!");
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
