/*
 * Maps the single field of the getActivityImg result, SUCCESS with id 0 and name "success",
 * between its numeric id, its name and the enum constant. The static block runs after the
 * constants exist and indexes each one by getFieldName into byName, which findByName reads.
 * findByThriftId switches on the id, and findByThriftIdOrThrow turns its null for an unknown id
 * into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getActivityImg_result$_Fields implements k {
    /**
     * Id 0 must agree with the standard scheme's read, which sends case 0 to the success value.
     */
    SUCCESS((short) 0, "success");

    private static final Map<String, ISevenDaysService$getActivityImg_result$_Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    public static ISevenDaysService$getActivityImg_result$_Fields findByThriftId(int fieldId) {
        // Example: 0 yields SUCCESS, while 1 or -1 yields null.
        switch (fieldId) {
            case 0:
                return SUCCESS;
            default:
                return null;
        }
    }

    public static ISevenDaysService$getActivityImg_result$_Fields findByThriftIdOrThrow(int fieldId) {
        ISevenDaysService$getActivityImg_result$_Fields fields = findByThriftId(fieldId);
        if (fields == null) {
            // Example: findByThriftIdOrThrow(3) throws with the message "Field 3 doesn't exist!".
            throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        } else {
            return fields;
        }
    }

    public static ISevenDaysService$getActivityImg_result$_Fields findByName(String name) {
        // Exact string match: "success" finds SUCCESS, and any other string, including "Success",
        // gives null.
        return (ISevenDaysService$getActivityImg_result$_Fields) byName.get(name);
    }

    private ISevenDaysService$getActivityImg_result$_Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }

    public final short getThriftFieldId() {
        return this._thriftId;
    }

    public final String getFieldName() {
        return this._fieldName;
    }

    static {
        Iterator iterator = EnumSet.allOf(ISevenDaysService$getActivityImg_result$_Fields.class).iterator();

        while (iterator.hasNext()) {
            ISevenDaysService$getActivityImg_result$_Fields field = (ISevenDaysService$getActivityImg_result$_Fields) iterator.next();
            byName.put(field.getFieldName(), field);
        }

    }
}
