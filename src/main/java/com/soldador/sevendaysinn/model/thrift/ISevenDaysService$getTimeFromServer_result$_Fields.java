/*
 * Maps the single field of getTimeFromServer_result, SUCCESS with id 0 and name "success", in both
 * directions. findByThriftId switches on the numeric id, and findByName looks the name up in
 * byName, which the static block fills when the class loads. findByThriftIdOrThrow wraps the id
 * lookup and throws for unknown ids.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getTimeFromServer_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$getTimeFromServer_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    private ISevenDaysService$getTimeFromServer_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    static {
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getTimeFromServer_result$_Fields.class).iterator();
        while (iterator.hasNext()) {
            ISevenDaysService$getTimeFromServer_result$_Fields field = (ISevenDaysService$getTimeFromServer_result$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Only 0 maps to SUCCESS. Any other id, e.g. 1 or -1, gives null.
     */
    public static ISevenDaysService$getTimeFromServer_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * For id 3 this throws IllegalArgumentException with "Field 3 doesn't exist!".
     */
    public static ISevenDaysService$getTimeFromServer_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getTimeFromServer_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * Matching is case-sensitive: "success" finds SUCCESS, while "SUCCESS" gives null.
     */
    public static ISevenDaysService$getTimeFromServer_result$_Fields findByName(String name) {
        return (ISevenDaysService$getTimeFromServer_result$_Fields) byName.get(name);
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    public String getFieldName() {
        return this._fieldName;
    }
}
