/*
 * Enumerates the single field of the book2 arguments, REQUEST with id 1 and name "request", and
 * resolves it from its name or its numeric id. The static block builds byName from every constant,
 * so the name lookup is a plain map get, while the id lookup is a single comparison.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$book2_args$_Fields implements
        k {
    REQUEST((short) 1, "request");

    /**
     * Keyed by getFieldName, so only "request" finds a constant; any other name returns null.
     */
    private static final Map<String, ISevenDaysService$book2_args$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        for (ISevenDaysService$book2_args$_Fields field : EnumSet.allOf(ISevenDaysService$book2_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$book2_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$book2_args$_Fields findByName(String name) {
        return (ISevenDaysService$book2_args$_Fields) byName.get(name);
    }

    public static ISevenDaysService$book2_args$_Fields findByThriftId(int thriftId) {
        // Only id 1 matches; 0, the id that success uses in the result struct, returns null here.
        return thriftId == 1 ? REQUEST : null;
    }

    /**
     * Turns an unknown id into an IllegalArgumentException; for example, id 2 gives "Field 2
     * doesn't exist!".
     */
    public static ISevenDaysService$book2_args$_Fields findByThriftIdOrThrow(int thriftId) {
        ISevenDaysService$book2_args$_Fields field = findByThriftId(thriftId);
        if (field == null)
            throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(thriftId).append(" doesn't exist!").toString());
        else
            return field;
    }

    public final String getFieldName() {
        return _fieldName;
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }
}
