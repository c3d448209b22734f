/*
 * Lists Asset2's thirteen fields, each with its numeric id and its name, and looks a constant up
 * by either one. Lookup by id goes through a fixed switch. Lookup by name uses a map that is
 * filled once when the enum class initialises, after every constant exists. Asset2 uses these
 * constants as metadata keys, in setFieldValue, getFieldValue and isSet, and in fieldForId.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum Asset2$_Fields implements k {
    POINT((short) 1, "point"),
    VOUCHER_AMOUNT((short) 2, "voucherAmount"),
    VOUCHER_VALUE((short) 3, "voucherValue"),
    VOUCHER((short) 4, "voucher"),
    VOUCHER_MAX((short) 5, "voucherMax"),
    VOUCHER_UNAVAILABLE_REASON((short) 6, "voucherUnavailableReason"),
    CAN_USE_REFUND_COUPON((short) 7, "canUseRefundCoupon"),
    REFUND_COUPON_AMOUNT((short) 8, "refundCouponAmount"),
    CAN_USE_REFUND_COUPON_AMOUNT((short) 9, "canUseRefundCouponAmount"),
    REFUND_COUPON_MSG_CODE((short) 10, "refundCouponMsgCode"),
    REFUND_COUPON_MSG((short) 11, "refundCouponMsg"),
    STORED_VALUE((short) 12, "storedValue"),
    TOTAL_TREASURE((short) 13, "totalTreasure");

    /**
     * Keyed by each constant's field name, so "voucherMax" maps to VOUCHER_MAX. The static block
     * below fills it, and afterwards it is only read.
     */
    private static final Map<String, Asset2$_Fields> byName = new HashMap<String, Asset2$_Fields>();

    static {
        // Enum constants are built before this block runs, so EnumSet.allOf sees all thirteen. If
        // two names were equal, the later put would win; none of the current names repeat.
        for (Asset2$_Fields field : EnumSet.allOf(Asset2$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private final short _thriftId;
    private final String _fieldName;

    Asset2$_Fields(short thriftId, String fieldName) {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static Asset2$_Fields findByThriftId(int fieldId) {
        // Example: 5 returns VOUCHER_MAX, while 0, 14 or any negative id falls to the default and
        // returns null.
        switch (fieldId) {
            case 1: // POINT
                return POINT;
            case 2: // VOUCHER_AMOUNT
                return VOUCHER_AMOUNT;
            case 3: // VOUCHER_VALUE
                return VOUCHER_VALUE;
            case 4: // VOUCHER
                return VOUCHER;
            case 5: // VOUCHER_MAX
                return VOUCHER_MAX;
            case 6: // VOUCHER_UNAVAILABLE_REASON
                return VOUCHER_UNAVAILABLE_REASON;
            case 7: // CAN_USE_REFUND_COUPON
                return CAN_USE_REFUND_COUPON;
            case 8: // REFUND_COUPON_AMOUNT
                return REFUND_COUPON_AMOUNT;
            case 9: // CAN_USE_REFUND_COUPON_AMOUNT
                return CAN_USE_REFUND_COUPON_AMOUNT;
            case 10: // REFUND_COUPON_MSG_CODE
                return REFUND_COUPON_MSG_CODE;
            case 11: // REFUND_COUPON_MSG
                return REFUND_COUPON_MSG;
            case 12: // STORED_VALUE
                return STORED_VALUE;
            case 13: // TOTAL_TREASURE
                return TOTAL_TREASURE;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static Asset2$_Fields findByThriftIdOrThrow(int fieldId) {
        // Example: 14 matches no field, so this throws IllegalArgumentException with the message
        // "Field 14 doesn't exist!".
        Asset2$_Fields fields = findByThriftId(fieldId);
        if (fields == null)
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static Asset2$_Fields findByName(String name) {
        // Matching is exact and case-sensitive, so "VoucherMax" or the constant name "VOUCHER_MAX"
        // returns null. A null name also returns null, since HashMap accepts a null key.
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return _thriftId;
    }

    public final String getFieldName() {
        return _fieldName;
    }
}
