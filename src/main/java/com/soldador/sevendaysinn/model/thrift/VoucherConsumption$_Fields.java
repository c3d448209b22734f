/*
 * Maps the two VoucherConsumption fields to their wire ids and names and looks them up either way.
 * Ids resolve through a fixed switch, and names through a map that the static block fills once
 * from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum VoucherConsumption$_Fields
        implements k
{
    VOUCHER_ID((short)1, "voucherId"),
    VALUE((short)2, "value");

    /**
     * Static initializers run in textual order after the enum constants, so this map exists and
     * every constant is built by the time the static block fills it.
     */
    private static final Map<String, VoucherConsumption$_Fields> byName = new HashMap<>();
    private final short _thriftId;
    private final String _fieldName;

    public static VoucherConsumption$_Fields findByName(String name)
    {
        // Returns null for any name not in the map, including one that differs only in case, such
        // as "VoucherId".
        return byName.get(name);
    }

    public static VoucherConsumption$_Fields findByThriftId(int fieldId)
    {
        switch(fieldId)
        {
        default:
            return null;

        case 1:
            return VOUCHER_ID;

        case 2:
            return VALUE;
        }
    }

    /**
     * Turns the null from findByThriftId into an exception; id 3, for example, gives the message
     * "Field 3 doesn't exist!".
     */
    public static VoucherConsumption$_Fields findByThriftIdOrThrow(int fieldId)
    {
        VoucherConsumption$_Fields field = findByThriftId(fieldId);
        if(field == null)
        {
            throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(fieldId).append(" doesn't exist!").toString());
        } else
        {
            return field;
        }
    }

    public final String getFieldName()
    {
        return _fieldName;
    }

    public final short getThriftFieldId()
    {
        return _thriftId;
    }

    static
    {
        for(VoucherConsumption$_Fields field : EnumSet.allOf(VoucherConsumption$_Fields.class))
        {
            byName.put(field.getFieldName(), field);
        }
    }

    private VoucherConsumption$_Fields(short thriftId, String fieldName)
    {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }
}
