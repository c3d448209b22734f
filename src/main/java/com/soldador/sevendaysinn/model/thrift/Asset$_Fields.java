/*
 * Names Asset's fourteen fields and pairs each with its Thrift field id and the name in its field
 * descriptor, with lookups by id and by name. Constants are declared in Asset's field order, which
 * is not id order, and this matches the bit order Asset$AssetTupleScheme uses.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum Asset$_Fields implements k {
    POINT((short)1, "point"),
    VOUCHER_AMOUNT((short)2, "voucherAmount"),
    VOUCHER_VALUE((short)8, "voucherValue"),
    VOUCHER((short)3, "voucher"),
    REFUND_COUPON_AMOUNT((short)4, "refundCouponAmount"),
    REFUND_COUPON_VALUE((short)9, "refundCouponValue"),
    REFUND_COUPON((short)5, "refundCoupon"),
    STORED_VALUE((short)6, "storedValue"),
    TOTAL_TREASURE((short)7, "totalTreasure"),
    VOUCHER_MAX((short)10, "voucherMax"),
    VOUCHER_UNAVAILABLE_REASON((short)11, "voucherUnavailableReason"),
    REFUND_COUPON_MAX((short)12, "refundCouponMax"),
    REFUND_COUPON_UNAVAILABLE_REASON((short)13, "refundCouponUnavailableReason"),
    IS_CAN_USE_POINT((short)14, "isCanUsePoint");

    private static final Map<String, Asset$_Fields> byName = new HashMap<>();

    /** Find the _Fields constant that matches fieldId, or null if its not found. */
    public static Asset$_Fields findByThriftId(int fieldId) {
        // Uses an explicit switch because ids are not in declaration order; 0, negative ids and
        // anything above 14 return null.
        switch (fieldId) {
            case 1:
                return POINT;
            case 2:
                return VOUCHER_AMOUNT;
            case 8:
                return VOUCHER_VALUE;
            case 3:
                return VOUCHER;
            case 4:
                return REFUND_COUPON_AMOUNT;
            case 9:
                return REFUND_COUPON_VALUE;
            case 5:
                return REFUND_COUPON;
            case 6:
                return STORED_VALUE;
            case 7:
                return TOTAL_TREASURE;
            case 10:
                return VOUCHER_MAX;
            case 11:
                return VOUCHER_UNAVAILABLE_REASON;
            case 12:
                return REFUND_COUPON_MAX;
            case 13:
                return REFUND_COUPON_UNAVAILABLE_REASON;
            case 14:
                return IS_CAN_USE_POINT;
            default:
                return null;
        }
    }

    /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
    public static Asset$_Fields findByThriftIdOrThrow(int fieldId) {
        // Example: findByThriftIdOrThrow(15) throws with the message "Field 15 doesn't exist!".
        Asset$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /** Find the _Fields constant that matches name, or null if its not found. */
    public static Asset$_Fields findByName(String name) {
        // Matching is exact and case-sensitive on the camel-case names, so "storedValue" finds
        // STORED_VALUE but "STORED_VALUE" returns null; a null name also returns null, because no
        // null key is ever stored.
        return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    Asset$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }

    static {
        // Runs once during class initialisation, after the constants and byName exist, so the name
        // index is complete before any caller can reach findByName.
        for (Asset$_Fields field : EnumSet.allOf(Asset$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }
}
