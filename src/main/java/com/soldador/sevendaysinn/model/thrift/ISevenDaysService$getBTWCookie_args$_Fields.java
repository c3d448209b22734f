/*
 * Names the single field of getBTWCookie_args, OLD_COOKIE with id 1 and name oldCookie, and offers
 * lookups by id and by name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getBTWCookie_args$_Fields implements k {
    OLD_COOKIE((short) 1, "oldCookie");
    
    private static final Map<String, ISevenDaysService$getBTWCookie_args$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$getBTWCookie_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getBTWCookie_args$_Fields field = (ISevenDaysService$getBTWCookie_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Returns null for any id other than 1, such as 0 or 2.
     */
    public static ISevenDaysService$getBTWCookie_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return OLD_COOKIE;
            default:
                return null;
        }
    }

    /**
     * Same lookup as findByThriftId, but an unknown id throws IllegalArgumentException; for
     * example, 7 gives the message Field 7 doesn't exist!
     */
    public static ISevenDaysService$getBTWCookie_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getBTWCookie_args$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * Returns null for any name not registered; OldCookie, for instance, does not match oldCookie.
     */
    public static ISevenDaysService$getBTWCookie_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    private ISevenDaysService$getBTWCookie_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    public String getFieldName() {
        return this._fieldName;
    }
}
