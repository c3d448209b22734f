/*
 * Enumerates the wire fields of the getActivityImg argument struct. It declares no constants, so
 * every lookup comes back empty. findByThriftId always returns null, which makes
 * findByThriftIdOrThrow always throw. The static block fills byName from EnumSet.allOf, which
 * yields nothing here, so findByName returns null for any name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getActivityImg_args$_Fields implements k {

    /**
     * The lone semicolon ends an empty constant list, so no instance ever exists and the
     * constructor and the two instance fields are never used.
     */
    ;
    private static final Map<String, ISevenDaysService$getActivityImg_args$_Fields> byName = new HashMap<String, ISevenDaysService$getActivityImg_args$_Fields>();
    private final short _thriftId;
    private final String _fieldName;

    public static ISevenDaysService$getActivityImg_args$_Fields findByThriftId(int fieldId) {
        return null;
    }

    public static ISevenDaysService$getActivityImg_args$_Fields findByThriftIdOrThrow(int fieldId) {
        // Example: findByThriftIdOrThrow(0) gets null here and throws IllegalArgumentException
        // with the message "Field 0 doesn't exist!".
        ISevenDaysService$getActivityImg_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        } else {
            return fields;
        }
    }

    public static ISevenDaysService$getActivityImg_args$_Fields findByName(String name) {
        return (ISevenDaysService$getActivityImg_args$_Fields) byName.get(name);
    }

    private ISevenDaysService$getActivityImg_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    static {
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getActivityImg_args$_Fields.class).iterator();

        while (iterator.hasNext()) {
            ISevenDaysService$getActivityImg_args$_Fields field = (ISevenDaysService$getActivityImg_args$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
}
