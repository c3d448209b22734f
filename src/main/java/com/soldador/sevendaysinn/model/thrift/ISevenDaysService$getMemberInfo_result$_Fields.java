/*
 * Maps getMemberInfo_result field ids and names to its one constant, SUCCESS, which has id 0 and
 * the name "success". Lookups by id use a switch, and lookups by name use byName, which is filled
 * once when the enum initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberInfo_result$_Fields implements k {
    SUCCESS((short) 0, "success")

    ;

    /**
     * Initialized in its declaration, which runs after the constants are built but before the
     * static block, so the map exists when the loop fills it.
     */
    private static final Map<String, ISevenDaysService$getMemberInfo_result$_Fields> byName = new HashMap();

    private final short _thriftId;
    private final String _fieldName;

    /**
     * Only id 0 maps to SUCCESS; any other id, for example 1 or -1, returns null.
     */
    public static ISevenDaysService$getMemberInfo_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
        }
        return null;
    }

    public static ISevenDaysService$getMemberInfo_result$_Fields findByName(String name) {
        return byName.get(name);
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    /**
     * Example: fieldId 7 throws IllegalArgumentException with the message "Field 7 doesn't
     * exist!".
     */
    public static ISevenDaysService$getMemberInfo_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getMemberInfo_result$_Fields field = findByThriftId(fieldId);

        if (field == null) {
            throw new IllegalArgumentException("Field " + fieldId
                    + " doesn't exist!");
        }

        return field;
    }

    public String getFieldName() {
        return this._fieldName;
    }

    static {
        for (ISevenDaysService$getMemberInfo_result$_Fields field : EnumSet
                .allOf(ISevenDaysService$getMemberInfo_result$_Fields.class))
            byName.put(field.getFieldName(),
                    field);
    }

    private ISevenDaysService$getMemberInfo_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }
}
