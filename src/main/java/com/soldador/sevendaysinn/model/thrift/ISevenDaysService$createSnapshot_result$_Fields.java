/*
 * Lists the fields of the createSnapshot result struct, here only SUCCESS with id 0 and name
 * "success", and looks them up by numeric id or by name. Id lookup is a switch, while name lookup
 * uses a map filled once from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$createSnapshot_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$createSnapshot_result$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Runs after the constants are created, so each constant is indexed under the name from
        // getFieldName.
        Iterator it = EnumSet.allOf(ISevenDaysService$createSnapshot_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$createSnapshot_result$_Fields field = (ISevenDaysService$createSnapshot_result$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$createSnapshot_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * An unknown id, including a negative one, returns null rather than throwing;
     * findByThriftIdOrThrow wraps this and throws IllegalArgumentException instead.
     */
    public static ISevenDaysService$createSnapshot_result$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    public static ISevenDaysService$createSnapshot_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$createSnapshot_result$_Fields field = findByThriftId(fieldId);
        if (field != null) {
            return field;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * A name not in the map returns null.
     */
    public static ISevenDaysService$createSnapshot_result$_Fields findByName(String name) {
        return (ISevenDaysService$createSnapshot_result$_Fields) byName.get(name);
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
