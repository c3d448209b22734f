/*
 * Enumerates the fields of the login call's result struct, here only success with Thrift id 0, and
 * resolves constants by id or by name. Names are looked up in a HashMap built at class load, and
 * ids go through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$login_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$login_result$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
        // Built once from all constants; getFieldName supplies each key.
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$login_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$login_result$_Fields iSevenDaysService$login_result$_Fields = (ISevenDaysService$login_result$_Fields) it.next();
            byName.put(iSevenDaysService$login_result$_Fields.getFieldName(), iSevenDaysService$login_result$_Fields);
        }
    }

    private ISevenDaysService$login_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * An unknown or null name gives null rather than an exception.
     */
    public static ISevenDaysService$login_result$_Fields findByName(String str) {
        return (ISevenDaysService$login_result$_Fields) byName.get(str);
    }

    /**
     * Only id 0 resolves to SUCCESS; any other id, for example 1, returns null.
     */
    public static ISevenDaysService$login_result$_Fields findByThriftId(int i) {
        switch (i) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Turns the null from findByThriftId into IllegalArgumentException; for id 3 the message is
     * "Field 3 doesn't exist!".
     */
    public static ISevenDaysService$login_result$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$login_result$_Fields findByThriftId = findByThriftId(i);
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
