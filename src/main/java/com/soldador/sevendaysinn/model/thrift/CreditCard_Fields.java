/*
 * Lists the eleven CreditCard fields, each pairing the id used in the Thrift descriptors with the
 * field's name. Lookups by id go through a switch, and lookups by name go through a map built when
 * the enum loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum CreditCard_Fields implements k {
    NUMBER((short) 1, "number"),
    EXPIRE_YEAR((short) 2, "expireYear"),
    EXPIRE_MONTH((short) 3, "expireMonth"),
    NAME((short) 4, "name"),
    CVV((short) 5, "cvv"),
    BANK_ID((short) 6, "bankId"),
    ORG_ID((short) 7, "orgId"),
    SOURCE_BANK_ID((short) 8, "sourceBankId"),
    DOCT_TYPE((short) 9, "doctType"),
    DOCT_NO((short) 10, "doctNo"),
    MOBILE((short) 11, "mobile");
    /**
     * Filled once in the static block below from getFieldName; a repeated name would keep only the
     * later constant.
     */
    private static final Map<String, CreditCard_Fields> byName = new HashMap();

    static {
        for (CreditCard_Fields field : EnumSet.allOf(CreditCard_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Returns null for any id outside 1 to 11.
     */
    public static CreditCard_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return NUMBER;
            case 2:
                return EXPIRE_YEAR;
            case 3:
                return EXPIRE_MONTH;
            case 4:
                return NAME;
            case 5:
                return CVV;
            case 6:
                return BANK_ID;
            case 7:
                return ORG_ID;
            case 8:
                return SOURCE_BANK_ID;
            case 9:
                return DOCT_TYPE;
            case 10:
                return DOCT_NO;
            case 11:
                return MOBILE;
            default:
                return null;
        }
    }

    /**
     * For an unknown id such as 12, the message reads Field 12 doesn't exist!
     */
    public static CreditCard_Fields findByThriftIdOrThrow(int fieldId) {
        CreditCard_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException(new StringBuilder("Field ").append(fieldId).append(" doesn't exist!").toString());
    }

    /**
     * Needs an exact, case-sensitive match with the names above; anything else, null included,
     * gives null.
     */
    public static CreditCard_Fields findByName(String name) {
        return (CreditCard_Fields) byName.get(name);
    }
    private final String _fieldName;
    private final short _thriftId;

    private CreditCard_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
