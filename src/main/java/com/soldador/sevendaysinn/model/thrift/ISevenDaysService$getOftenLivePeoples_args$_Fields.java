/*
 * Names the single field of the getOftenLivePeoples arguments, oftenLivePeople with id 1, and
 * resolves ids and names to it. byName is filled once from all constants when the enum loads.
 * findByName and findByThriftId return null for anything unknown, and findByThriftIdOrThrow turns
 * that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getOftenLivePeoples_args$_Fields implements k {
    OFTEN_LIVE_PEOPLE((short) 1, "oftenLivePeople");
    
    private static final Map<String, ISevenDaysService$getOftenLivePeoples_args$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Each constant's getFieldName() is the key, so lookups must use the camel-case name
        // oftenLivePeople, not the constant name OFTEN_LIVE_PEOPLE.
        byName = new HashMap();
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getOftenLivePeoples_args$_Fields.class).iterator();
        while (iterator.hasNext()) {
            ISevenDaysService$getOftenLivePeoples_args$_Fields field = (ISevenDaysService$getOftenLivePeoples_args$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getOftenLivePeoples_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$getOftenLivePeoples_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Example: 1 gives OFTEN_LIVE_PEOPLE and 0 gives null, because the only id here is 1, unlike
     * the result's success field at 0.
     */
    public static ISevenDaysService$getOftenLivePeoples_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return OFTEN_LIVE_PEOPLE;
            default:
                return null;
        }
    }

    /**
     * Example: an id of 2 throws with the message Field 2 doesn't exist!
     */
    public static ISevenDaysService$getOftenLivePeoples_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getOftenLivePeoples_args$_Fields fields = findByThriftId(fieldId);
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
