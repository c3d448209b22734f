/*
 * Names the three fields of AdRequest, pairing each with a numeric id and a field name so callers
 * can go from either one to the constant. A static name map built when the class loads serves
 * findByName, while findByThriftId uses a switch. The ids must match those in the field
 * descriptors and the scheme switches.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum AdRequest$_Fields implements k {
    APP_VERSION((short) 1, "appVersion"),
    SCREEN_WIDTH((short) 2, "screenWidth"),
    SCREEN_HEIGHT((short) 3, "screenHeight");

    private static final Map<String, AdRequest$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    static {
        // Filled once from every constant and keyed by getFieldName, so a duplicated name would
        // keep only the later constant.
        byName = new HashMap();

        for (AdRequest$_Fields field : EnumSet.allOf(AdRequest$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private AdRequest$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Returns null for an unknown or null name.
     */
    public static AdRequest$_Fields findByName(String name) {
        return (AdRequest$_Fields) byName.get(name);
    }

    /**
     * Unknown ids, including 0 and negatives, give null rather than an exception.
     */
    public static AdRequest$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return APP_VERSION;
            case 2:
                return SCREEN_WIDTH;
            case 3:
                return SCREEN_HEIGHT;
            default:
        }
        return null;
    }

    /**
     * For callers that require a field: id 4, for example, throws IllegalArgumentException with
     * the message "Field 4 doesn't exist!".
     */
    public static AdRequest$_Fields findByThriftIdOrThrow(int fieldId) {
        AdRequest$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    public final String getFieldName() {
        return _fieldName;
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }
}
