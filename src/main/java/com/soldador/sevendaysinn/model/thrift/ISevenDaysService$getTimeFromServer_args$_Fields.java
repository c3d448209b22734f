/*
 * Defines the field-lookup enum for getTimeFromServer_args. It declares no constants, so both
 * lookups have nothing to find. The static block fills byName from every constant when the class
 * loads, and findByThriftIdOrThrow is built on findByThriftId.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getTimeFromServer_args$_Fields implements k {
    ;

    /**
     * Maps each name to its constant and is filled only by the static block. With no constants it
     * stays empty, so findByName returns null for every name, null included, since HashMap accepts
     * a null key.
     */
    private static final Map<String, ISevenDaysService$getTimeFromServer_args$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    private ISevenDaysService$getTimeFromServer_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    static {
        // Visits every constant so each name maps back to its constant. A later constant with a
        // repeated name would replace the earlier entry.
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getTimeFromServer_args$_Fields.class).iterator();
        while (iterator.hasNext()) {
            ISevenDaysService$getTimeFromServer_args$_Fields field = (ISevenDaysService$getTimeFromServer_args$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Ignores fieldId and returns null for every id.
     */
    public static ISevenDaysService$getTimeFromServer_args$_Fields findByThriftId(int fieldId) {
        return null;
    }

    /**
     * Turns a null from findByThriftId into an IllegalArgumentException that names the id, e.g. 7
     * gives "Field 7 doesn't exist!". Because findByThriftId returns null here, every call throws.
     */
    public static ISevenDaysService$getTimeFromServer_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getTimeFromServer_args$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static ISevenDaysService$getTimeFromServer_args$_Fields findByName(String name) {
        return (ISevenDaysService$getTimeFromServer_args$_Fields) byName.get(name);
    }

    public short getThriftFieldId() {
        return this._thriftId;
    }

    public String getFieldName() {
        return this._fieldName;
    }
}
