/*
 * Lists the fields of the getMemberAsset result struct; its single constant, SUCCESS, carries id 0
 * and the name "success". findByName reads a map that is filled from all constants when the enum
 * loads. findByThriftId maps ids through a switch and returns null for unknown ones.
 * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberAsset_result$_Fields
        implements k
{
    /**
     * Id 0 is the slot from which the standard scheme reads the returned Asset.
     */
    SUCCESS((short)0, "success");
    
    private static final Map<String, ISevenDaysService$getMemberAsset_result$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;
    
    private ISevenDaysService$getMemberAsset_result$_Fields(final short thriftId, final String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }
    
    public static ISevenDaysService$getMemberAsset_result$_Fields findByName(final String name) {
        return ISevenDaysService$getMemberAsset_result$_Fields.byName.get(name);
    }
    
    /**
     * For example, 0 gives SUCCESS, while 1 or -1 give null.
     */
    public static ISevenDaysService$getMemberAsset_result$_Fields findByThriftId(final int fieldId) {
        switch (fieldId) {
            case 0: {
                return ISevenDaysService$getMemberAsset_result$_Fields.SUCCESS;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Unlike findByThriftId, this never returns null: id 3 throws with "Field 3 doesn't exist!".
     */
    public static ISevenDaysService$getMemberAsset_result$_Fields findByThriftIdOrThrow(final int fieldId) {
        final ISevenDaysService$getMemberAsset_result$_Fields fields = findByThriftId(fieldId);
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
        // Keys come from getFieldName, so findByName("success") returns SUCCESS and any other
        // string returns null.
        byName = new HashMap<String, ISevenDaysService$getMemberAsset_result$_Fields>();
        for (final ISevenDaysService$getMemberAsset_result$_Fields element : EnumSet.allOf(ISevenDaysService$getMemberAsset_result$_Fields.class)) {
            ISevenDaysService$getMemberAsset_result$_Fields.byName.put(element.getFieldName(), element);
        }
    }
}
