/*
 * Names the single field of getVoucher_args, REQUEST with Thrift id 1, and lets callers find it by
 * wire id or by name. The static block fills the name map from all constants when the enum loads.
 * findByThriftId maps only id 1 and returns null for every other id, and findByThriftIdOrThrow
 * turns that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getVoucher_args$_Fields
    implements k
{
    REQUEST((short)1, "request");

    /**
     * Keyed by field name, here only "request"; findByName returns null for any other name.
     */
    private static final Map<String, ISevenDaysService$getVoucher_args$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getVoucher_args$_Fields.class).iterator();
        while (iterator.hasNext())
        {
            ISevenDaysService$getVoucher_args$_Fields field = (ISevenDaysService$getVoucher_args$_Fields)iterator.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$getVoucher_args$_Fields(short thriftId, String fieldName)
    {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$getVoucher_args$_Fields findByName(String name)
    {
        return (ISevenDaysService$getVoucher_args$_Fields)byName.get(name);
    }

    /**
     * Case 1 falls through to the return below, so 1 gives REQUEST while 0, 2 or any other id
     * gives null.
     */
    public static ISevenDaysService$getVoucher_args$_Fields findByThriftId(int fieldId)
    {
        switch (fieldId)
        {
        default: return null;
        case 1: 
        }
        return REQUEST;
    }

    public static ISevenDaysService$getVoucher_args$_Fields findByThriftIdOrThrow(int fieldId)
    {
        ISevenDaysService$getVoucher_args$_Fields field = findByThriftId(fieldId);
        if (field == null) {
            // For id 7 the message reads "Field 7 doesn't exist!".
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        }
        return field;
    }

    public final String getFieldName()
    {
        return this._fieldName;
    }

    public final short getThriftFieldId()
    {
        return this._thriftId;
    }
}
