/*
 * Names the four fields of the getPointRuleList arguments and ties each one to its numeric id and
 * string name, with lookup in both directions. The name table is filled once at class load from
 * every constant, while lookup by id is a fixed switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getPointRuleList_args$_Fields implements k {
    INN_ID((short) 1, "innId"),
    ROOM_TYPE_ID((short) 2, "roomTypeId"),
    START_DATE((short) 3, "startDate"),
    END_DATE((short) 4, "endDate");
    
    /**
     * Filled in the static block from getFieldName of every constant; for example,
     * findByName("startDate") gives START_DATE and an unknown name gives null.
     */
    private static final Map<String, ISevenDaysService$getPointRuleList_args$_Fields> byName;

    private final String _fieldName;

    private final short _thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$getPointRuleList_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getPointRuleList_args$_Fields field = (ISevenDaysService$getPointRuleList_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getPointRuleList_args$_Fields(short s, String str) {
        this._thriftId = s;
        this._fieldName = str;
    }

    public static ISevenDaysService$getPointRuleList_args$_Fields findByName(String str) {
        return byName.get(str);
    }

    /**
     * Ids 1 to 4 map to the constants in declaration order, and any other id, such as 0 or 5,
     * gives null.
     */
    public static ISevenDaysService$getPointRuleList_args$_Fields findByThriftId(int i) {
        switch (i) {
            case 1:
                return INN_ID;
            case 2:
                return ROOM_TYPE_ID;
            case 3:
                return START_DATE;
            case 4:
                return END_DATE;
            default:
                return null;
        }
    }

    /**
     * Same lookup, but an unknown id fails instead; for example, id 7 throws
     * IllegalArgumentException with "Field 7 doesn't exist!".
     */
    public static ISevenDaysService$getPointRuleList_args$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$getPointRuleList_args$_Fields findByThriftId = findByThriftId(i);
        if (findByThriftId != null) {
            return findByThriftId;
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
