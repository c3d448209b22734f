/*
 * Enumerates the fields of the getDeposit arguments, which have one: REQUEST, with id 1 and name
 * "request". The id here is 1, while the getBrandList result uses 0. Lookups go by id through
 * findByThriftId or by name through the byName map, which is filled from every constant at class
 * initialisation.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getDeposit_args$_Fields implements k {
    REQUEST((short) 1, "request");

    private static final Map<String, ISevenDaysService$getDeposit_args$_Fields> byName = new HashMap();
    private final String _fieldName;
    private final short _thriftId;

    static {
        Iterator it = EnumSet.allOf(ISevenDaysService$getDeposit_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getDeposit_args$_Fields field = (ISevenDaysService$getDeposit_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    /**
     * Only id 1 matches; 0 or any other id returns null instead of throwing.
     */
    public static ISevenDaysService$getDeposit_args$_Fields findByThriftId(int i) {
        if (i != 1) {
            return null;
        }
        return REQUEST;
    }

    /**
     * For id 3 this throws IllegalArgumentException with the message "Field 3 doesn't exist!".
     */
    public static ISevenDaysService$getDeposit_args$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$getDeposit_args$_Fields field = findByThriftId(i);
        if (field != null) {
            return field;
        }
        throw new IllegalArgumentException("Field " + i + " doesn't exist!");
    }

    public static ISevenDaysService$getDeposit_args$_Fields findByName(String str) {
        return byName.get(str);
    }

    ISevenDaysService$getDeposit_args$_Fields(short s, String str) {
        this._thriftId = s;
        this._fieldName = str;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }
}
