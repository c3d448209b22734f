/*
 * Lists the four ReservationRequest fields, pairing each numeric field id with its name, and
 * offers lookup by name or by id. The ids 1 to 4 must stay in step with the FIELD_DESC constants
 * and the case labels in the standard scheme. A lookup by an unknown name or id returns null,
 * while findByThriftIdOrThrow turns a missing id into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ReservationRequest$_Fields implements k {
    MEMBER_ID((short) 1, "memberId"),
    RESERVATION_ID((short) 2, "reservationId"),
    HOTEL_ID((short) 3, "hotelId"),
    FORCE_CANCEL((short) 4, "forceCancel");
    
    private static final Map<String, ReservationRequest$_Fields> byName = new HashMap<>();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Enum constants are built before this block runs, and byName is initialised just before
        // it in textual order, so the map exists and every constant is available when it is
        // filled.
        for (ReservationRequest$_Fields field : EnumSet.allOf(ReservationRequest$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private ReservationRequest$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ReservationRequest$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Maps each id directly through a switch; an id such as 0 or 5 returns null.
     */
    public static ReservationRequest$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return MEMBER_ID;
            case 2:
                return RESERVATION_ID;
            case 3:
                return HOTEL_ID;
            case 4:
                return FORCE_CANCEL;
            default:
                return null;
        }
    }

    public static ReservationRequest$_Fields findByThriftIdOrThrow(int fieldId) {
        ReservationRequest$_Fields field = findByThriftId(fieldId);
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
