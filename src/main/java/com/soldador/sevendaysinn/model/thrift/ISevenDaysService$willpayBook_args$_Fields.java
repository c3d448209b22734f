/*
 * Names the two fields of willpayBook_args: bookInfo with id 1 and payInfo with id 2. Each can be
 * looked up by numeric id or by name. The name map is filled once when the enum loads; id lookups
 * use a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$willpayBook_args$_Fields implements k {
    BOOK_INFO((short) 1, "bookInfo"),
    PAY_INFO((short) 2, "payInfo");

    private static final Map<String, ISevenDaysService$willpayBook_args$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;

    static {
        // Filled from every constant's field name, so findByName("bookInfo") returns BOOK_INFO and
        // an unknown name returns null.
        byName = new HashMap();
        Iterator it = EnumSet.allOf(ISevenDaysService$willpayBook_args$_Fields.class).iterator();
        while (it.hasNext()) {
            ISevenDaysService$willpayBook_args$_Fields field = (ISevenDaysService$willpayBook_args$_Fields) it.next();
            byName.put(field.getFieldName(), field);
        }
    }

    private ISevenDaysService$willpayBook_args$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public static ISevenDaysService$willpayBook_args$_Fields findByName(String name) {
        return byName.get(name);
    }

    /**
     * Ids other than 1 and 2 yield null rather than an exception; findByThriftIdOrThrow builds on
     * this.
     */
    public static ISevenDaysService$willpayBook_args$_Fields findByThriftId(int fieldId) {
        switch (fieldId) {
            case 1:
                return BOOK_INFO;
            case 2:
                return PAY_INFO;
            default:
                return null;
        }
    }

    public static ISevenDaysService$willpayBook_args$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$willpayBook_args$_Fields fields = findByThriftId(fieldId);
        if (fields != null) {
            return fields;
        }
        // Example: id 3 gives the message "Field 3 doesn't exist!".
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
