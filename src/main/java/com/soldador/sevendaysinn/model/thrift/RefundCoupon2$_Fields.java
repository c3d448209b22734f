/*
 * Lists the eight RefundCoupon2 fields, pairing each field id with its name, and resolves either
 * key back to a constant for the struct's generic accessors and fieldForId. Ids run 1 to 8 in
 * declaration order and must match the descriptor constants and both schemes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum RefundCoupon2$_Fields implements k {
    REFUND_COUPON_ID((short) 1, "refundCouponId"),
    VALUE((short) 2, "value"),
    START_TIME((short) 3, "startTime"),
    END_TIME((short) 4, "endTime"),
    REMARK((short) 5, "remark"),
    SPEC_REMARK((short) 6, "specRemark"),
    TYPE((short) 7, "type"),
    TRANS_TIME((short) 8, "transTime");
    
    /**
     * Filled once in the static block with every constant's name as key; lookups are exact and
     * case-sensitive, as String keys in a HashMap are.
     */
    private static final Map<String, RefundCoupon2$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator it = EnumSet.allOf(RefundCoupon2$_Fields.class).iterator();
        while (it.hasNext()) {
            RefundCoupon2$_Fields field = (RefundCoupon2$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private RefundCoupon2$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for any id outside 1 to 8, such as 0 or 9, so callers can ignore unknown ids.
     */
    public static RefundCoupon2$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return REFUND_COUPON_ID;
            case 2:
                return VALUE;
            case 3:
                return START_TIME;
            case 4:
                return END_TIME;
            case 5:
                return REMARK;
            case 6:
                return SPEC_REMARK;
            case 7:
                return TYPE;
            case 8:
                return TRANS_TIME;
            default:
                return null;
        }
    }

    /**
     * For callers that treat an unknown id as an error: an id of 9 throws IllegalArgumentException
     * with the message "Field 9 doesn't exist!".
     */
    public static RefundCoupon2$_Fields findByThriftIdOrThrow(int fieldId) {
        RefundCoupon2$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    /**
     * Returns null for an unknown name, and also for null, since a HashMap lookup accepts a null
     * key.
     */
    public static RefundCoupon2$_Fields findByName(String name) {
        return (RefundCoupon2$_Fields) byName.get(name);
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
