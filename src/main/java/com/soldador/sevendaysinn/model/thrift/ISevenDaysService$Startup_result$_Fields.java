package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$Startup_result$_Fields implements k {
    /**
     * Id 0 must match case 0 in findByThriftId and in the standard scheme read, which is the only
     * id that fills success.
     */
    SUCCESS((short)0, "success");

    private static final Map<String, ISevenDaysService$Startup_result$_Fields> byName = new HashMap<String, ISevenDaysService$Startup_result$_Fields>();

    static {
		// Filled once at class load; a duplicate name would replace the earlier entry.
		for (ISevenDaysService$Startup_result$_Fields field : EnumSet.allOf(ISevenDaysService$Startup_result$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$Startup_result$_Fields findByThriftId(int fieldId) {
        // Only id 0 is known; any other id yields null instead of throwing.
        switch(fieldId) {
            case 0: // SUCCESS
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static ISevenDaysService$Startup_result$_Fields findByThriftIdOrThrow(int fieldId) {
    	ISevenDaysService$Startup_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$Startup_result$_Fields findByName(String name) {
        // An unknown or null name yields null.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    ISevenDaysService$Startup_result$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }
}
