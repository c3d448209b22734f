/*
 * Maps each of the thirteen PayRequest fields to its numeric id and its wire name, and lets
 * callers find a field by either one. Lookup by id goes through a fixed switch, and lookup by name
 * goes through a HashMap filled once when the enum class initializes. PayRequest and its two
 * schemes depend on these ids matching the field descriptors and the case labels used there.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum PayRequest$_Fields implements k {
    MEMBER_ID((short) 1, "memberId"),
    RESERVATION_ID((short) 2, "reservationId"),
    VOUCHER_CONSUMPTION((short) 3, "voucherConsumption"),
    REFUND_COUPON_CONSUMPTION((short) 4, "refundCouponConsumption"),
    STORED_VALUE((short) 5, "storedValue"),
    FASTPAY_AMOUNT((short) 6, "fastpayAmount"),
    HOTEL_ID((short) 7, "hotelId"),
    ALIPAY_AMOUNT((short) 8, "alipayAmount"),
    ALIPAY_CALLBACK_URL((short) 9, "alipayCallbackUrl"),
    CREDIT_CARD_AMOUNT((short) 10, "creditCardAmount"),
    CREDIT_CARD((short) 11, "creditCard"),
    TOTAL_PRICE((short) 12, "totalPrice"),
    CHEAP_PRICE((short) 13, "cheapPrice");

    private static final Map<String, PayRequest$_Fields> byName;
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Ids outside 1 to 13 fall through the switch and return null. For example, findByThriftId(7)
     * gives HOTEL_ID, while findByThriftId(14) or findByThriftId(0) gives null.
     */
    public static PayRequest$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1: {
                return MEMBER_ID;
            }
            case 2: {
                return RESERVATION_ID;
            }
            case 3: {
                return VOUCHER_CONSUMPTION;
            }
            case 4: {
                return REFUND_COUPON_CONSUMPTION;
            }
            case 5: {
                return STORED_VALUE;
            }
            case 6: {
                return FASTPAY_AMOUNT;
            }
            case 7: {
                return HOTEL_ID;
            }
            case 8: {
                return ALIPAY_AMOUNT;
            }
            case 9: {
                return ALIPAY_CALLBACK_URL;
            }
            case 10: {
                return CREDIT_CARD_AMOUNT;
            }
            case 11: {
                return CREDIT_CARD;
            }
            case 12: {
                return TOTAL_PRICE;
            }
            case 13: {
                return CHEAP_PRICE;
            }
        }
        return null;
    }

    /**
     * Does the same lookup, but an unknown id such as 14 raises IllegalArgumentException with the
     * message "Field 14 doesn't exist!" instead of returning null.
     */
    public static PayRequest$_Fields findByThriftIdOrThrow(int fieldId) {
        PayRequest$_Fields fields = PayRequest$_Fields.findByThriftId(fieldId);
        if (fields == null) {
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return fields;
    }

    /**
     * Names must match exactly, including case, the strings given to each constant. So "hotelId"
     * finds HOTEL_ID, while "HOTEL_ID" or null returns null.
     */
    public static PayRequest$_Fields findByName(String name) {
        return byName.get(name);
    }

    private PayRequest$_Fields(short thriftId, String fieldName) {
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
        byName = new HashMap<String, PayRequest$_Fields>();
        // Enum constants are built before this static block runs, so EnumSet.allOf sees all
        // thirteen of them. Every name is distinct, so no entry overwrites another.
        for (PayRequest$_Fields field : EnumSet.allOf(PayRequest$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }
}
