/*
 * Names the three PriceItem fields with their wire ids 1 to 3 and their string names, and maps
 * either key back to a constant. Id lookup is a switch. Name lookup uses a map that the static
 * block fills once from all constants when the enum class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum PriceItem$_Fields
        implements k
{
    TRANS_DATE((short) 1, "transDate"), AMOUNT((short) 2, "amount"), REMARK((short) 3, "remark");

    private static final Map<String, PriceItem$_Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for any id outside 1 to 3, such as 0 or 4; callers that need a hit use
     * findByThriftIdOrThrow.
     */
    public static PriceItem$_Fields findByThriftId(int fieldId)
    {
        switch (fieldId)
        {
            case 1:
                return TRANS_DATE;
            case 2:
                return AMOUNT;
            case 3:
                return REMARK;
        }
        return null;
    }

    public static PriceItem$_Fields findByThriftIdOrThrow(int fieldId)
    {
        PriceItem$_Fields fields = findByThriftId(fieldId);
        if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return fields;
    }

    /**
     * Matching is exact and case sensitive: "transDate" finds TRANS_DATE, while "transdate"
     * returns null.
     */
    public static PriceItem$_Fields findByName(String name)
    {
        return byName.get(name);
    }

    private PriceItem$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    static
    {
        for (PriceItem$_Fields field : EnumSet.allOf(PriceItem$_Fields.class)) {
            byName.put(field.getFieldName(), field);
        }
    }
}
