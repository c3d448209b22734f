/*
 * Names the one field of the getHourRoomInfo arguments, request, with id 1, and lets schemes and
 * callers look it up by name or by numeric id. The static block fills byName from every constant
 * once the constants exist, and the id lookup is a plain switch, so a new constant needs a case
 * there as well as a name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getHourRoomInfo_args$_Fields
    implements k {
    REQUEST((short) 1, "request");

    private static final Map<String, ISevenDaysService$getHourRoomInfo_args$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
        // Runs after the enum constants are built, so EnumSet.allOf sees all of them and each name
        // maps to its constant.
        byName = new HashMap<String, ISevenDaysService$getHourRoomInfo_args$_Fields>();

        for (final ISevenDaysService$getHourRoomInfo_args$_Fields field : EnumSet.allOf(ISevenDaysService$getHourRoomInfo_args$_Fields.class)) {
            ISevenDaysService$getHourRoomInfo_args$_Fields.byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getHourRoomInfo_args$_Fields(final short _thriftId, final String _fieldName) {
        this._thriftId = _thriftId;
        this._fieldName = _fieldName;
    }

    /**
     * Unknown names return null, since HashMap.get finds no entry.
     */
    public static ISevenDaysService$getHourRoomInfo_args$_Fields findByName(final String name) {
        return ISevenDaysService$getHourRoomInfo_args$_Fields.byName.get(name);
    }

    /**
     * Only id 1 is known; any other id, including 0 or a negative one, yields null.
     */
    public static ISevenDaysService$getHourRoomInfo_args$_Fields findByThriftId(final int fieldId) {
        switch (fieldId) {
            case 1: {
                return REQUEST;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * For example, id 7 throws IllegalArgumentException with the message "Field 7 doesn't exist!"
     * instead of returning null.
     */
    public static ISevenDaysService$getHourRoomInfo_args$_Fields findByThriftIdOrThrow(final int fieldId) {
        final ISevenDaysService$getHourRoomInfo_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
