/*
 * Lists the one field of the getAvailableRefundCoupon arguments, request with id 1, and resolves
 * it by numeric id or by name. Id lookup is a switch, while name lookup uses a map filled from
 * every constant when the class initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getAvailableRefundCoupon_args$_Fields implements k {
    REQUEST((short) 1, "request");
    
    /**
     * Declared before the static block, so the map exists when the block fills it; its only key is
     * request.
     */
    private static final Map<String, ISevenDaysService$getAvailableRefundCoupon_args$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        for (ISevenDaysService$getAvailableRefundCoupon_args$_Fields field : EnumSet.allOf(ISevenDaysService$getAvailableRefundCoupon_args$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    public static ISevenDaysService$getAvailableRefundCoupon_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    /**
     * Strict form of the id lookup: an unknown id such as 2 throws IllegalArgumentException with
     * the message Field 2 doesn't exist! instead of returning null.
     */
    public static ISevenDaysService$getAvailableRefundCoupon_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getAvailableRefundCoupon_args$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * Any name other than request returns null.
     */
    public static ISevenDaysService$getAvailableRefundCoupon_args$_Fields findByName(String name) {
        return (ISevenDaysService$getAvailableRefundCoupon_args$_Fields) byName.get(name);
    }

    private ISevenDaysService$getAvailableRefundCoupon_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
