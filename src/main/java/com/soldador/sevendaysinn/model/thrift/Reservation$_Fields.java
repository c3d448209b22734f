/*
 * Maps each of Reservation's 43 fields to its Thrift field id and its field name, and finds fields
 * by either key. Declaration order here matches the bit positions used by the tuple scheme, with
 * RESERVATION_ID at bit 0 and MARKET_ID at bit 2. The ids are out of order and skip 36. Lookups by
 * name go through a map built once at class load, and lookups by id go through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

    /**
     * Each constant pairs a short id with the name used as the map key. A new constant also needs
     * a matching case in findByThriftId, because that switch is written by hand and not derived
     * from these values.
     */
    public enum Reservation$_Fields implements k {
        RESERVATION_ID((short) 1, "reservationId"),
        STATUS((short) 2, "status"),
        /**
         * Ids do not follow declaration order: MARKET_ID is third here but carries id 25.
         */
        MARKET_ID((short) 25, "marketId"),
        RETURN_CODE((short) 20, "returnCode"),
        HOTEL_ID((short) 3, "hotelId"),
        HOTEL_NAME((short) 4, "hotelName"),
        HOTEL_ADDRESS((short) 5, "hotelAddress"),
        HOTEL_PHONE((short) 6, "hotelPhone"),
        HOTEL_PHONE_LIST((short) 29, "hotelPhoneList"),
        LATITUDE((short) 27, "latitude"),
        LONGITUDE((short) 28, "longitude"),
        CHECKIN_TIME((short) 7, "checkinTime"),
        CHECKOUT_TIME((short) 8, "checkoutTime"),
        ROOM_ID((short) 9, "roomId"),
        ROOM_NAME((short) 10, "roomName"),
        ROOM_NUMBER((short) 11, "roomNumber"),
        GUEST((short) 12, "guest"),
        CONTACT_NAME((short) 13, "contactName"),
        CONTACT_PHONE((short) 14, "contactPhone"),
        SUPPLIES_ORDER((short) 18, "suppliesOrder"),
        DAILY_PRICE((short) 26, "dailyPrice"),
        ROOM_PRICE((short) 31, "roomPrice"),
        GOOD_PRICE((short) 32, "goodPrice"),
        TOTAL_PRICE((short) 15, "totalPrice"),
        TOTAL_POINT((short) 24, "totalPoint"),
        PAYMENT_STATUS((short) 16, "paymentStatus"),
        /**
         * The constant has a double underscore where the field name has one, so findByName needs
         * the exact string withRefundCoupon_DEPRECATED, not the constant's name.
         */
        WITH_REFUND_COUPON__DEPRECATED((short) 21, "withRefundCoupon_DEPRECATED"),
        REFUND_COUPON_AMOUNT((short) 22, "refundCouponAmount"),
        REFUND_COUPON_VALUE((short) 23, "refundCouponValue"),
        CANCELABLE((short) 17, "cancelable"),
        KEEP_ON_LATEST_TIME((short) 19, "keepOnLatestTime"),
        SPLIT_ID((short) 30, "splitId"),
        CANCEL_MESSAGE((short) 33, "cancelMessage"),
        ACTUAL_CHECKOUT_DATE((short) 34, "actualCheckoutDate"),
        BRAND_ID((short) 35, "brandId"),
        /**
         * No constant uses id 36, so no field answers to that id.
         */
        CELLS_TITLE((short) 37, "cellsTitle"),
        CELL_LIST((short) 38, "cellList"),
        ACT_PRICE_LIST((short) 39, "actPriceList"),
        ACT_OTHER_LIST((short) 40, "actOtherList"),
        POINT((short) 41, "point"),
        WILL_PAY((short) 42, "willPay"),
        CREATE_TIME((short) 43, "createTime"),
        RULE_ITEM_RESULT((short) 44, "ruleItemResult");

        /**
         * Filled once in the static block below and only read after that. Keys are the field
         * names, which are all distinct, so no entry overwrites another.
         */
        private static final Map<String, Reservation$_Fields> byName = new HashMap<String, Reservation$_Fields>();

        static {
            // Enum constants are created before other static initializers run, so every constant
            // exists by now. The map declaration must stay above this block so the map is non-null
            // here.
            for (Reservation$_Fields field : EnumSet.allOf(Reservation$_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Kept as a short to match the field id type; findByThriftId takes an int, so a caller's
         * short id is widened when passed in.
         */
        private final short _thriftId;
        private final String _fieldName;

        Reservation$_Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Matches the field name exactly, including case. An unknown name gives null rather than
         * an exception: findByName("hotelid") is null, while findByName("hotelId") is HOTEL_ID.
         */
        public static Reservation$_Fields findByName(String name) {
            return byName.get(name);
        }

        /**
         * Resolves an id through a switch rather than the constants' stored ids, so it must be
         * kept in step with them by hand. Ids with no case, such as 0, 36 or 45, return null.
         */
        public static Reservation$_Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1: // RESERVATION_ID
                    return RESERVATION_ID;
                case 2: // STATUS
                    return STATUS;
                case 3: // HOTEL_ID
                    return HOTEL_ID;
                case 4: // HOTEL_NAME
                    return HOTEL_NAME;
                case 5: // HOTEL_ADDRESS
                    return HOTEL_ADDRESS;
                case 6: // HOTEL_PHONE
                    return HOTEL_PHONE;
                case 7: // CHECKIN_TIME
                    return CHECKIN_TIME;
                case 8: // CHECKOUT_TIME
                    return CHECKOUT_TIME;
                case 9: // ROOM_ID
                    return ROOM_ID;
                case 10: // ROOM_NAME
                    return ROOM_NAME;
                case 11: // ROOM_NUMBER
                    return ROOM_NUMBER;
                case 12: // GUEST
                    return GUEST;
                case 13: // CONTACT_NAME
                    return CONTACT_NAME;
                case 14: // CONTACT_PHONE
                    return CONTACT_PHONE;
                case 15: // TOTAL_PRICE
                    return TOTAL_PRICE;
                case 16: // PAYMENT_STATUS
                    return PAYMENT_STATUS;
                case 17: // CANCELABLE
                    return CANCELABLE;
                case 18: // SUPPLIES_ORDER
                    return SUPPLIES_ORDER;
                case 19: // KEEP_ON_LATEST_TIME
                    return KEEP_ON_LATEST_TIME;
                case 20: // RETURN_CODE
                    return RETURN_CODE;
                case 21: // WITH_REFUND_COUPON__DEPRECATED
                    return WITH_REFUND_COUPON__DEPRECATED;
                case 22: // REFUND_COUPON_AMOUNT
                    return REFUND_COUPON_AMOUNT;
                case 23: // REFUND_COUPON_VALUE
                    return REFUND_COUPON_VALUE;
                case 24: // TOTAL_POINT
                    return TOTAL_POINT;
                case 25: // MARKET_ID
                    return MARKET_ID;
                case 26: // DAILY_PRICE
                    return DAILY_PRICE;
                case 27: // LATITUDE
                    return LATITUDE;
                case 28: // LONGITUDE
                    return LONGITUDE;
                case 29: // HOTEL_PHONE_LIST
                    return HOTEL_PHONE_LIST;
                case 30: // SPLIT_ID
                    return SPLIT_ID;
                case 31: // ROOM_PRICE
                    return ROOM_PRICE;
                case 32: // GOOD_PRICE
                    return GOOD_PRICE;
                case 33: // CANCEL_MESSAGE
                    return CANCEL_MESSAGE;
                case 34: // ACTUAL_CHECKOUT_DATE
                    return ACTUAL_CHECKOUT_DATE;
                case 35: // BRAND_ID
                    return BRAND_ID;
                case 37: // CELLS_TITLE
                    return CELLS_TITLE;
                case 38: // CELL_LIST
                    return CELL_LIST;
                case 39: // ACT_PRICE_LIST
                    return ACT_PRICE_LIST;
                case 40: // ACT_OTHER_LIST
                    return ACT_OTHER_LIST;
                case 41: // POINT
                    return POINT;
                case 42: // WILL_PAY
                    return WILL_PAY;
                case 43: // CREATE_TIME
                    return CREATE_TIME;
                case 44: // RULE_ITEM_RESULT
                    return RULE_ITEM_RESULT;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but a missing id becomes an IllegalArgumentException; for example, id 36
         * fails with the message Field 36 doesn't exist!
         */
        public static Reservation$_Fields findByThriftIdOrThrow(int fieldId) {
            Reservation$_Fields fields = findByThriftId(fieldId);
            if (fields == null)
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Returns the id given at construction; for example, RETURN_CODE yields 20.
         */
        public final short getThriftFieldId() {
            return _thriftId;
        }

        public final String getFieldName() {
            return _fieldName;
        }
    }
