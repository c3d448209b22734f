/*
 * Names the only argument field of setRemoteNotification, REQUEST with id 1, and resolves it from
 * a field name or a numeric id. The static block builds byName once from every constant, while id
 * lookup is a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$setRemoteNotification_args$_Fields implements k {
    REQUEST((short) 1, "request");
    
    private static final Map<String, ISevenDaysService$setRemoteNotification_args$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Keys are the field names, so findByName matches only the exact string "request".
        byName = new HashMap<>();
        Iterator it = EnumSet.allOf(ISevenDaysService$setRemoteNotification_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$setRemoteNotification_args$_Fields field = (ISevenDaysService$setRemoteNotification_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Each constant fixes its id and name here, and both are final.
     */
    private ISevenDaysService$setRemoteNotification_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$setRemoteNotification_args$_Fields findByName(String name) {
        return (ISevenDaysService$setRemoteNotification_args$_Fields) byName.get(name);
    }

    /**
     * Only id 1 resolves. Id 0, which the result enum uses for SUCCESS, gives null here.
     */
    public static ISevenDaysService$setRemoteNotification_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    /**
     * An unknown id such as 3 throws IllegalArgumentException with the message "Field 3 doesn't
     * exist!".
     */
    public static ISevenDaysService$setRemoteNotification_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$setRemoteNotification_args$_Fields field = findByThriftId(fieldId);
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
