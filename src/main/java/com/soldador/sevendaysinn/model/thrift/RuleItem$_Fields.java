/*
 * Lists the four RuleItem fields with their numeric ids and names, and offers lookup by either
 * one. findByThriftId uses a switch and gives null for unknown ids, and findByThriftIdOrThrow
 * turns that null into an IllegalArgumentException. findByName reads a name map that is filled
 * once, when the enum class initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum RuleItem$_Fields implements k {
    ID((short) 1, "id"),
    POINT((short) 2, "point"),
    CHEAP_PRICE((short) 3, "cheapPrice"),
    REMARKS((short) 4, "remarks");

    private static final Map<String, RuleItem$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // The map is keyed by the camel-case field name, so "cheapPrice" maps to CHEAP_PRICE while
        // findByName("CHEAP_PRICE") returns null.
        byName = new HashMap();
        Iterator it = EnumSet.allOf(RuleItem$_Fields.class).iterator();
        while (it.hasNext()) {
            RuleItem$_Fields field = (RuleItem$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private RuleItem$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static RuleItem$_Fields findByThriftId(int fieldId) {
        // These ids must match the ones in RuleItem's field descriptors and the cases in the
        // standard scheme's read.
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return POINT;
            case 3:
                return CHEAP_PRICE;
            case 4:
                return REMARKS;
            default:
                return null;
        }
    }

    public static RuleItem$_Fields findByThriftIdOrThrow(int fieldId) {
        RuleItem$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static RuleItem$_Fields findByName(String name) {
        return (RuleItem$_Fields) byName.get(name);
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
