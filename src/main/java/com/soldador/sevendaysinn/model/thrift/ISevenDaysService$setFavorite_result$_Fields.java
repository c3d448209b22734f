/*
 * Names the only field of the setFavorite result, SUCCESS with id 0, and resolves it from a field
 * name or a numeric id. The static block fills byName once from every constant, while id lookups
 * go through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$setFavorite_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$setFavorite_result$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        byName = new HashMap<>();
        Iterator it = EnumSet.allOf(ISevenDaysService$setFavorite_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$setFavorite_result$_Fields field = (ISevenDaysService$setFavorite_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$setFavorite_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for a name that is not present; for example, "Success" differs in case and
     * finds nothing.
     */
    public static ISevenDaysService$setFavorite_result$_Fields findByName(String name) {
        return (ISevenDaysService$setFavorite_result$_Fields) byName.get(name);
    }

    /**
     * Id 0 is SUCCESS; any other id, such as 1, gives null.
     */
    public static ISevenDaysService$setFavorite_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Throwing variant of findByThriftId: an unknown id 7 raises IllegalArgumentException with
     * "Field 7 doesn't exist!".
     */
    public static ISevenDaysService$setFavorite_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$setFavorite_result$_Fields field = findByThriftId(fieldId);
        if (field != null) {
            return field;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
