/*
 * Enumerates the fields of the userActionAnalyse result, each with a numeric id and a name, and
 * looks them up either way. Name lookup reads a map that the static block fills from every
 * constant, while id lookup is a switch, so a new constant needs its constructor arguments and a
 * new case.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$userActionAnalyse_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    /**
     * Must stay declared before the static block: the constants are built first, then this map,
     * then the block that fills it.
     */
    private static final Map<String, ISevenDaysService$userActionAnalyse_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator it = EnumSet.allOf(ISevenDaysService$userActionAnalyse_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$userActionAnalyse_result$_Fields field = (ISevenDaysService$userActionAnalyse_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$userActionAnalyse_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$userActionAnalyse_result$_Fields findByName(String name) {
        return (ISevenDaysService$userActionAnalyse_result$_Fields) byName.get(name);
    }

    /**
     * Unknown ids return null; findByThriftIdOrThrow turns that null into
     * IllegalArgumentException, e.g. id 7 gives "Field 7 doesn't exist!".
     */
    public static ISevenDaysService$userActionAnalyse_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    public static ISevenDaysService$userActionAnalyse_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$userActionAnalyse_result$_Fields field = findByThriftId(fieldId);
        if (field != null) {
            return field;
        }
        throw new IllegalArgumentException(new StringBuilder("Field ").append(fieldId).append(" doesn't exist!").toString());
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
