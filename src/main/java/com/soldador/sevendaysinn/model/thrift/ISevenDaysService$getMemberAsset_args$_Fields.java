/*
 * Lists the fields of the getMemberAsset argument struct and looks them up by field name or by
 * numeric id. The enum declares no constants. As a result, the name map built in the static block
 * stays empty and both lookups return null for every input. findByThriftIdOrThrow turns that null
 * into an IllegalArgumentException, so callers that need a field get an exception rather than a
 * null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberAsset_args$_Fields
        implements k
{
    /**
     * The bare semicolon ends an empty constant list, so EnumSet.allOf and values() both yield
     * nothing.
     */
    ;

    /**
     * Filled once in the static initializer from each constant's field name and only read
     * afterwards.
     */
    private static final Map<String, ISevenDaysService$getMemberAsset_args$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;
    
    private ISevenDaysService$getMemberAsset_args$_Fields(final short thriftId, final String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }
    
    public static ISevenDaysService$getMemberAsset_args$_Fields findByName(final String name) {
        return ISevenDaysService$getMemberAsset_args$_Fields.byName.get(name);
    }
    
    public static ISevenDaysService$getMemberAsset_args$_Fields findByThriftId(final int fieldId) {
        // Only the default branch exists, so any id, including 0, returns null.
        switch (fieldId) {
            default: {
                return null;
            }
        }
    }
    
    /**
     * For an id such as 5 the thrown message reads "Field 5 doesn't exist!".
     */
    public static ISevenDaysService$getMemberAsset_args$_Fields findByThriftIdOrThrow(final int fieldId) {
        final ISevenDaysService$getMemberAsset_args$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }
    
    public final String getFieldName() {
        return this._fieldName;
    }
    
    public final short getThriftFieldId() {
        return this._thriftId;
    }
    
    static {
        byName = new HashMap<String, ISevenDaysService$getMemberAsset_args$_Fields>();
        // With no constants this loop runs zero times, so findByName returns null for any name,
        // including null itself.
        for (final ISevenDaysService$getMemberAsset_args$_Fields element : EnumSet.allOf(ISevenDaysService$getMemberAsset_args$_Fields.class)) {
            ISevenDaysService$getMemberAsset_args$_Fields.byName.put(element.getFieldName(), element);
        }
    }
}
