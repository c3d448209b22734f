/*
 * Lists the six OftenLivePeople fields, each pairing a short id with a field name, and looks them
 * up by either one. The name table is filled once, when the enum class loads. Lookup by id uses a
 * fixed switch that has to be kept in step with the constants.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum OftenLivePeople$_Fields implements k {
    ID((short) 1, "id"),
    NAME((short) 2, "name"),
    PHONE((short) 3, "phone"),
    REMARK((short) 4, "remark"),
    PAGE_INDEX((short) 5, "pageIndex"),
    PAGE_SIZE((short) 6, "pageSize");

    /**
     * Filled by the static block below. Its keys are the getFieldName() strings such as
     * "pageIndex", not constant names such as PAGE_INDEX.
     */
    private static final Map<String, OftenLivePeople$_Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    static {
        for (OftenLivePeople$_Fields field : EnumSet.allOf(OftenLivePeople$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private OftenLivePeople$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for an unknown name, and also for a constant's own spelling such as
     * "PAGE_SIZE".
     */
    public static OftenLivePeople$_Fields findByName(String name) {
        return (OftenLivePeople$_Fields) byName.get(name);
    }

    /**
     * Returns null for any id outside 1 to 6, such as 0 or 7.
     */
    public static OftenLivePeople$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return ID;
            case 2:
                return NAME;
            case 3:
                return PHONE;
            case 4:
                return REMARK;
            case 5:
                return PAGE_INDEX;
            case 6:
                return PAGE_SIZE;
        }
        return null;
    }

    /**
     * Turns the null from findByThriftId into an IllegalArgumentException; an id of 7, for
     * example, gives the message "Field 7 doesn't exist!".
     */
    public static OftenLivePeople$_Fields findByThriftIdOrThrow(int fieldId) {
        OftenLivePeople$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field "
                    + fieldId + " doesn't exist!");
        }
        return fields;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
