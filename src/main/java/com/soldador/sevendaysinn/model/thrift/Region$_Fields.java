/*
 * Names Region's three fields and maps each to its wire id and field name, so callers can resolve
 * a field from either one.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum Region$_Fields
        implements k
{
    REGION_ID((short)1, "regionId"),
    NAME((short)2, "name"),
    PINYIN((short)3, "pinyin");

    /**
     * Filled once in the static block from every constant, keyed by getFieldName, so findByName
     * needs no switch.
     */
    private static final Map<String, Region$_Fields> byName = new HashMap();

    static {
        Iterator fieldIterator = EnumSet.allOf(Region$_Fields.class).iterator();
        while (fieldIterator.hasNext()) {
            Region$_Fields field = (Region$_Fields)fieldIterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * The ids mirror the field descriptors in Region; any other id, including 0 or a negative one,
     * yields null.
     */
    public static Region$_Fields findByThriftId(int fieldId) {
        switch(fieldId) {
            case 1: // REGION_ID
                return REGION_ID;
            case 2: // NAME
                return NAME;
            case 3: // PINYIN
                return PINYIN;
            default:
                return null;
        }
    }

    /**
     * Example: id 4 matches no case, so this throws IllegalArgumentException naming field 4.
     */
    public static Region$_Fields findByThriftIdOrThrow(int fieldId) {
        Region$_Fields fields = findByThriftId(fieldId);
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Returns null for an unknown name and for null, which HashMap accepts as a lookup key.
     */
    public static Region$_Fields findByName(String name) {
        return (Region$_Fields)byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    private Region$_Fields(short thriftId, String fieldName) {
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
