/*
 * Lists the fields of a getRefundCoupon2 result, here only SUCCESS with id 0 and name "success",
 * and resolves them by name or by numeric id. The name map is filled once in the static block from
 * every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getRefundCoupon2_result$_Fields implements k {
    SUCCESS((short) 0, "success");
    
    private static final Map<String, ISevenDaysService$getRefundCoupon2_result$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$getRefundCoupon2_result$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$getRefundCoupon2_result$_Fields fields = (ISevenDaysService$getRefundCoupon2_result$_Fields) it.next();
            byName.put(fields.getFieldName(), fields);
        }
    }

    private ISevenDaysService$getRefundCoupon2_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    /**
     * Returns null for any name not in the map, including null.
     */
    public static ISevenDaysService$getRefundCoupon2_result$_Fields findByName(String name) {
        return (ISevenDaysService$getRefundCoupon2_result$_Fields) byName.get(name);
    }

    /**
     * Any id other than 0 yields null.
     */
    public static ISevenDaysService$getRefundCoupon2_result$_Fields findByThriftId(int i) {
        switch (i) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Turns the null from findByThriftId into an exception; id 3, for example, gives "Field 3
     * doesn't exist!".
     */
    public static ISevenDaysService$getRefundCoupon2_result$_Fields findByThriftIdOrThrow(int i) {
        ISevenDaysService$getRefundCoupon2_result$_Fields findByThriftId = findByThriftId(i);
        if (findByThriftId != null) {
            return findByThriftId;
        }
        throw new IllegalArgumentException("Field " + i + " doesn't exist!");
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
