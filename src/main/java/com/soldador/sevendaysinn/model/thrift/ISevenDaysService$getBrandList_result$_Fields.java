/*
 * Enumerates the fields of a getBrandList result, which has one: SUCCESS, with id 0 and name
 * "success". Lookups go either by numeric id through a switch or by name through the byName map,
 * which the static block fills from every constant when the enum class initialises.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getBrandList_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    /**
     * Filled once at class initialisation; the lookup is exact and case-sensitive, so
     * findByName("Success") gives null.
     */
    private static final Map<String, ISevenDaysService$getBrandList_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator it = EnumSet.allOf(ISevenDaysService$getBrandList_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getBrandList_result$_Fields field = (ISevenDaysService$getBrandList_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * An unknown id returns null rather than throwing, e.g. findByThriftId(1) is null;
     * findByThriftIdOrThrow is the throwing variant.
     */
    public static ISevenDaysService$getBrandList_result$_Fields findByThriftId(int i) {
        switch (i) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * For id 7 the message reads "Field 7 doesn't exist!".
     */
    public static ISevenDaysService$getBrandList_result$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$getBrandList_result$_Fields field = findByThriftId(i);
        if (field == null) {
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }
        return field;
    }

    public static ISevenDaysService$getBrandList_result$_Fields findByName(String str) {
        return byName.get(str);
    }

    ISevenDaysService$getBrandList_result$_Fields(short s, String str) {
        this._thriftId = s;
        this._fieldName = str;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
