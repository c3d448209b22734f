/*
 * Enumerates the ten fields of ExchangeCodeInfo, each paired with its numeric id and its name.
 * Lookup by id goes through a switch and returns null for an unknown id. Lookup by name uses a
 * static map that is filled once, when the class initializes, from the names given to the
 * constants. ExchangeCodeInfo uses these constants as keys of metaDataMap, in the setFieldValue,
 * getFieldValue and isSet switches, and in fieldForId.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ExchangeCodeInfo$_Fields implements k {
    CONFIG_ID((short) 1, "configID"),
    BEGIN_TIME((short) 2, "beginTime"),
    END_TIME((short) 3, "endTime"),
    EXCHANGE_TIME((short) 4, "exchangeTime"),
    EXCHANGE_CODE((short) 5, "exchangeCode"),
    MARKET_ID((short) 6, "marketId"),
    CODE_NAME((short) 7, "codeName"),
    FLAG((short) 8, "flag"),
    MESSAGE((short) 9, "message"),
    REMARKS((short) 10, "remarks");
    
    /**
     * Keyed by the exact, case-sensitive names passed to the constructor; findByName returns null
     * for any other string.
     */
    private static final Map<String, ExchangeCodeInfo$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        // The static block runs after all enum constants exist, so allOf yields all ten and none
        // is missed.
        for (ExchangeCodeInfo$_Fields field : EnumSet.allOf(ExchangeCodeInfo$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }

    private ExchangeCodeInfo$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for ids such as 0 or 11; the cases must stay in step with the ids given to the
     * constants above.
     */
    public static ExchangeCodeInfo$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return CONFIG_ID;
            case 2:
                return BEGIN_TIME;
            case 3:
                return END_TIME;
            case 4:
                return EXCHANGE_TIME;
            case 5:
                return EXCHANGE_CODE;
            case 6:
                return MARKET_ID;
            case 7:
                return CODE_NAME;
            case 8:
                return FLAG;
            case 9:
                return MESSAGE;
            case 10:
                return REMARKS;
            default:
                return null;
        }
    }

    /**
     * For an unknown id such as 11 this throws IllegalArgumentException with the message "Field 11
     * doesn't exist!" instead of returning null.
     */
    public static ExchangeCodeInfo$_Fields findByThriftIdOrThrow(int fieldId) {
        ExchangeCodeInfo$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public static ExchangeCodeInfo$_Fields findByName(String name) {
        return byName.get(name);
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
