/*
 * Names MyPoint's three fields, each pairing a numeric id with a field name. Lookups go by name
 * through a map built once when the enum loads, or by id through a switch. The ids here must match
 * the ones in MyPoint's field descriptors and in both schemes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum MyPoint$_Fields implements k {

    CELLS_TITLE((short) 1, "cellsTitle"),
    CELL_LIST((short) 2, "cellList"),
    POINT_LIST((short) 3, "pointList");
    /**
     * Filled from getFieldName in the static block, so findByName matches case exactly and returns
     * null for any name not listed, for example "cellstitle".
     */
    private static final Map<String, MyPoint$_Fields> byName;

    static {
        byName = new HashMap();
        for (MyPoint$_Fields field : EnumSet.allOf(MyPoint$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    private MyPoint$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public static MyPoint$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Returns null for any id other than 1, 2 or 3. findByThriftIdOrThrow turns that null into an
     * IllegalArgumentException.
     */
    public static MyPoint$_Fields findByThriftId(int fieldId) {
        MyPoint$_Fields fields = null;
        switch (fieldId) {
            case 1: // CELLS_TITLE
                fields = CELLS_TITLE;
                break;
            case 2: // CELL_LIST
                fields = CELL_LIST;
                break;
            case 3: // POINT_LIST
                fields = POINT_LIST;
                break;
            default:
                break;
        }
        return fields;
    }

    public static MyPoint$_Fields findByThriftIdOrThrow(int fieldId) {
        MyPoint$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    public final String getFieldName() {
        return _fieldName;
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }
}
