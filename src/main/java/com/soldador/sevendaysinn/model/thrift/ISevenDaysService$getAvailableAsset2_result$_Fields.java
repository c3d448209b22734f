/*
 * Enumerates the single field of the getAvailableAsset2 result, SUCCESS, and pairs its numeric id
 * 0 with the name success so callers can resolve it either way. findByThriftId is a switch that
 * returns null for any unknown id. findByThriftIdOrThrow turns that null into an
 * IllegalArgumentException. Name lookup uses a map filled from every constant when the enum is
 * initialized.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getAvailableAsset2_result$_Fields implements k
{
    SUCCESS((short)0, "success");
    
    private static final Map<String, ISevenDaysService$getAvailableAsset2_result$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;
    
    /**
     * Example: 0 gives SUCCESS, while 1 or -1 gives null.
     */
    public static ISevenDaysService$getAvailableAsset2_result$_Fields findByThriftId(final int n) {
        switch (n) {
            case 0: {
                return ISevenDaysService$getAvailableAsset2_result$_Fields.SUCCESS;
            }
            default: {
                return null;
            }
        }
    }
    
    public static ISevenDaysService$getAvailableAsset2_result$_Fields findByThriftIdOrThrow(final int n) {
        final ISevenDaysService$getAvailableAsset2_result$_Fields byThriftId = findByThriftId(n);
        if (byThriftId == null) {
            // Example: an id of 5 fails with the message Field 5 doesn't exist!
            throw new IllegalArgumentException("Field " + n + " doesn't exist!");
        }
        return byThriftId;
    }
    
    /**
     * Names are case-sensitive map keys; an unknown or null name returns null.
     */
    public static ISevenDaysService$getAvailableAsset2_result$_Fields findByName(final String s) {
        return ISevenDaysService$getAvailableAsset2_result$_Fields.byName.get(s);
    }
    
    private ISevenDaysService$getAvailableAsset2_result$_Fields(final short thriftId, final String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }
    
    @Override
    public final short getThriftFieldId() {
        return this._thriftId;
    }
    
    @Override
    public final String getFieldName() {
        return this._fieldName;
    }
    
    static {
        // Runs after the constants exist, so every constant is registered under its field name,
        // here SUCCESS under success.
        byName = new HashMap<>();
        for (final ISevenDaysService$getAvailableAsset2_result$_Fields iSevenDaysService$getAvailableAsset2_result$_Fields : EnumSet.allOf(ISevenDaysService$getAvailableAsset2_result$_Fields.class)) {
            ISevenDaysService$getAvailableAsset2_result$_Fields.byName.put(iSevenDaysService$getAvailableAsset2_result$_Fields.getFieldName(), iSevenDaysService$getAvailableAsset2_result$_Fields);
        }
    }
}
