/*
 * Enumerates the fields of the login call's argument struct, here only signature with Thrift id 1,
 * and maps ids and names back to constants. Name lookup goes through a HashMap filled once at
 * class load, while id lookup is a plain switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$login_args$_Fields implements k {
    SIGNATURE((short) 1, "signature");
    
    private static final Map<String, ISevenDaysService$login_args$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
        // Filled from every constant at class load; if two constants shared a name, the later one
        // would overwrite the earlier.
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$login_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$login_args$_Fields iSevenDaysService$login_args$_Fields = (ISevenDaysService$login_args$_Fields) it.next();
            byName.put(iSevenDaysService$login_args$_Fields.getFieldName(), iSevenDaysService$login_args$_Fields);
        }
    }

    private ISevenDaysService$login_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for any name not in the map, including null.
     */
    public static ISevenDaysService$login_args$_Fields findByName(String str) {
        return (ISevenDaysService$login_args$_Fields) byName.get(str);
    }

    /**
     * Only id 1 maps to a constant; for example id 2 returns null, so callers that need a field
     * should use findByThriftIdOrThrow.
     */
    public static ISevenDaysService$login_args$_Fields findByThriftId(int i) {
        switch (i) {
            case 1:
                return SIGNATURE;
            default:
                return null;
        }
    }

    /**
     * For id 5 this throws IllegalArgumentException with the message "Field 5 doesn't exist!".
     */
    public static ISevenDaysService$login_args$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$login_args$_Fields findByThriftId = findByThriftId(i);
        if (findByThriftId != null) {
            return findByThriftId;
        }
        throw new IllegalArgumentException(new StringBuilder("Field ").append(i).append(" doesn't exist!").toString());
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
