/*
 * Lists Room's eleven fields, each with its numeric id and its name string, and offers lookup by
 * either. Name lookup uses a map filled once when the enum initialises. Id lookup is a fixed
 * switch, so ids 1 to 10 and 37 appear twice and must be kept in step. The scheme classes switch
 * on these same literal ids.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum  Room$_Fields implements k {
        ROOOM_ID((short) 1, "rooomId"),
        NAME((short) 2, "name"),
        PRICE__DEPRECATED((short) 3, "price_DEPRECATED"),
        AVAILABLE_ROOMS((short) 4, "availableRooms"),
        BRIEF_DESCRIPTION((short) 5, "briefDescription"),
        MARKET_ID((short) 6, "marketId"),
        MARKET_AVAILABLE_ROOMS((short) 7, "marketAvailableRooms"),
        DAILY_PRICE((short) 8, "dailyPrice"),
        ROOM_PRICE((short) 9, "roomPrice"),
        PAYBACK_PRICE((short) 10, "paybackPrice"),
        IS_CAN_USE_POINT((short) 37, "isCanUsePoint");

        /**
         * Keyed by each constant's name string, for example "rooomId" maps to ROOOM_ID. Names must
         * stay unique, or a later constant would replace an earlier one in the map.
         */
        private static final Map<String, Room$_Fields> byName;
        private final String _fieldName;
        private final short _thriftId;

        static {
                // Runs after all constants are built, so every getFieldName call here already
                // returns its value.
                byName = new HashMap();
                Iterator it = EnumSet.allOf(Room$_Fields.class).iterator();
                while (it.hasNext()) {
                        Room$_Fields field = (Room$_Fields) it.next();
                        byName.put(field.getFieldName(), field);
                }
        }

        private Room$_Fields(short thriftId, String fieldName) {
                this._thriftId = thriftId;
                this._fieldName = fieldName;
        }

        /**
         * Matching is exact and case-sensitive. An unknown name, or null, returns null.
         */
        public static Room$_Fields findByName(String name) {
                return byName.get(name);
        }

        /**
         * Returns null for any id not listed, such as 0 or 11.
         */
        public static Room$_Fields findByThriftId(int fieldId) {
                switch (fieldId) {
                        case 1:
                                return ROOOM_ID;
                        case 2:
                                return NAME;
                        case 3:
                                return PRICE__DEPRECATED;
                        case 4:
                                return AVAILABLE_ROOMS;
                        case 5:
                                return BRIEF_DESCRIPTION;
                        case 6:
                                return MARKET_ID;
                        case 7:
                                return MARKET_AVAILABLE_ROOMS;
                        case 8:
                                return DAILY_PRICE;
                        case 9:
                                return ROOM_PRICE;
                        case 10:
                                return PAYBACK_PRICE;
                        case 37:
                                return IS_CAN_USE_POINT;
                        default:
                                return null;
                }
        }

        /**
         * Example: 37 returns IS_CAN_USE_POINT, while 11 throws IllegalArgumentException with the
         * message "Field 11 doesn't exist!".
         */
        public static Room$_Fields findByThriftIdOrThrow(int fieldId) {
                Room$_Fields field = findByThriftId(fieldId);
                if (field != null) {
                        return field;
                }
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }

        public final String getFieldName() {
                return this._fieldName;
        }

        public final short getThriftFieldId() {
                return this._thriftId;
        }
}
