/*
 * Lists the fields of the setRemoteNotification result, which has the single constant SUCCESS with
 * id 0 and the name success. findByThriftId looks a field up by numeric id through a switch.
 * findByName looks it up by name in a map that the static block fills from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$setRemoteNotification_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$setRemoteNotification_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator it = EnumSet.allOf(ISevenDaysService$setRemoteNotification_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$setRemoteNotification_result$_Fields field = (ISevenDaysService$setRemoteNotification_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * The switch matches ids rather than searching the constants, so only 0 resolves and any other
     * id, including a negative one, returns null.
     */
    public static ISevenDaysService$setRemoteNotification_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Turns the null that findByThriftId returns into an exception; for example, id 5 throws
     * IllegalArgumentException with the message Field 5 doesn't exist!
     */
    public static ISevenDaysService$setRemoteNotification_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$setRemoteNotification_result$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * Names are case-sensitive keys of a HashMap, so only success matches, and Success or null
     * return null.
     */
    public static ISevenDaysService$setRemoteNotification_result$_Fields findByName(String name) {
        return (ISevenDaysService$setRemoteNotification_result$_Fields) byName.get(name);
    }

    private ISevenDaysService$setRemoteNotification_result$_Fields(short thriftId, String fieldName) {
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
