/*
 * Names the single field of the getDeposit result, success with id 0, and maps ids and names back
 * to constants. byName is filled in the static block from each constant's getFieldName. Lookups by
 * id or name return null for unknown input, and findByThriftIdOrThrow turns that null into an
 * exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getDeposit_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    /**
     * Declared before the static block, so it exists when that block fills it.
     */
    private static final Map<String, ISevenDaysService$getDeposit_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator it = EnumSet.allOf(ISevenDaysService$getDeposit_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getDeposit_result$_Fields field = (ISevenDaysService$getDeposit_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getDeposit_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Only id 0 resolves, to SUCCESS; any other id returns null.
     */
    public static ISevenDaysService$getDeposit_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * For example, id 5 throws IllegalArgumentException with the message "Field 5 doesn't exist!".
     */
    public static ISevenDaysService$getDeposit_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getDeposit_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * An unknown name, or null, returns null from the HashMap.
     */
    public static ISevenDaysService$getDeposit_result$_Fields findByName(String name) {
        return (ISevenDaysService$getDeposit_result$_Fields) byName.get(name);
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
