/*
 * Names the one field of the getRefundCoupon2 arguments, REQUEST, with id 1 and name "request",
 * and turns either key back into the constant. byName is filled once from every constant when the
 * enum is loaded, so findByName is a map lookup. findByThriftId switches on the number and returns
 * null for any unknown id. findByThriftIdOrThrow turns that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getRefundCoupon2_args$_Fields implements k {
    REQUEST((short) 1, "request");

    private static final Map<String, ISevenDaysService$getRefundCoupon2_args$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Iterating all constants registers each one by name without listing it by hand. A
        // duplicate name would keep only the last constant.
        Iterator it = EnumSet.allOf(ISevenDaysService$getRefundCoupon2_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getRefundCoupon2_args$_Fields field = (ISevenDaysService$getRefundCoupon2_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getRefundCoupon2_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$getRefundCoupon2_args$_Fields findByName(String name) {
        return (ISevenDaysService$getRefundCoupon2_args$_Fields) byName.get(name);
    }

    /**
     * Ids start at 1 here: 0, like every value other than 1, returns null.
     */
    public static ISevenDaysService$getRefundCoupon2_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REQUEST;
            default:
                return null;
        }
    }

    public static ISevenDaysService$getRefundCoupon2_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getRefundCoupon2_args$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
