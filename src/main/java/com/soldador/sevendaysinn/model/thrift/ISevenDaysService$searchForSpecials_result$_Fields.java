/*
 * Lists the one field of the searchForSpecials result, SUCCESS with id 0 and name "success", and
 * resolves it by id or by name. The name table is filled once at class initialization from every
 * constant, while id lookup is a switch. Adding a constant therefore needs both its constructor
 * arguments and a new case.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$searchForSpecials_result$_Fields implements k {
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$searchForSpecials_result$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$searchForSpecials_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$searchForSpecials_result$_Fields field = (ISevenDaysService$searchForSpecials_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$searchForSpecials_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for an unknown name, for example "result"; the lookup is exact and
     * case-sensitive because it is a HashMap keyed by the stored names.
     */
    public static ISevenDaysService$searchForSpecials_result$_Fields findByName(String name) {
        return (ISevenDaysService$searchForSpecials_result$_Fields) byName.get(name);
    }

    public static ISevenDaysService$searchForSpecials_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Turns findByThriftId's null into an exception, so id 5 fails with the message "Field 5
     * doesn't exist!".
     */
    public static ISevenDaysService$searchForSpecials_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$searchForSpecials_result$_Fields field = findByThriftId(fieldId);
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
