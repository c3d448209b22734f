/*
 * Describes the single argument field of createSnapshot, pairing the name "snapshot" with id 1.
 * The field can be resolved by name through a map filled once at class load, or by id through a
 * switch. findByThriftId returns null for every number other than 1, including 0.
 * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$createSnapshot_args$_Fields implements k {
    SNAPSHOT((short) 1, "snapshot");
    private static final Map<String, ISevenDaysService$createSnapshot_args$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Built after the enum constants, which Java initialises before this block; the map is
        // keyed by field name, so an unknown name yields null.
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$createSnapshot_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$createSnapshot_args$_Fields field = (ISevenDaysService$createSnapshot_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$createSnapshot_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$createSnapshot_args$_Fields findByName(String name) {
        return (ISevenDaysService$createSnapshot_args$_Fields) byName.get(name);
    }

    public static ISevenDaysService$createSnapshot_args$_Fields findByThriftId(int i) {
        switch (i) {
            case 1:
                return SNAPSHOT;
            default:
                return null;
        }
    }

    public static ISevenDaysService$createSnapshot_args$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$createSnapshot_args$_Fields field = findByThriftId(i);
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
