/*
 * Enumerates the one field of the getMyPoint result, success with id 0, and maps ids and names
 * back to it. The static block fills byName from every constant, so findByName and findByThriftId
 * give null for unknown input, while findByThriftIdOrThrow turns that null into an exception. The
 * result class's fieldForId goes through findByThriftId.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMyPoint_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$getMyPoint_result$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Runs after the constants exist and keys each by getFieldName(); an unknown name such as
        // "result" then gives null from findByName.
        byName = new HashMap();
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getMyPoint_result$_Fields.class).iterator();
        while (iterator.hasNext()) {
            ISevenDaysService$getMyPoint_result$_Fields field = (ISevenDaysService$getMyPoint_result$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getMyPoint_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$getMyPoint_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Example: 0 gives SUCCESS, and any other id, including 1, gives null.
     */
    public static ISevenDaysService$getMyPoint_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Example: findByThriftIdOrThrow(5) throws IllegalArgumentException with the message Field 5
     * doesn't exist!
     */
    public static ISevenDaysService$getMyPoint_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getMyPoint_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
