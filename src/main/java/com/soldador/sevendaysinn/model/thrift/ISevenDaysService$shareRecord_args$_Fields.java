/*
 * Lists the two fields of shareRecord_args, each with its Thrift field id and wire name, so that
 * callers can find a field by id or by name. Lookup by name uses a map filled once in the static
 * block, while lookup by id is a fixed switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$shareRecord_args$_Fields implements k
{
    ACTIVITY_ID((short)1, "activityId"), 
    CHANNEL((short)2, "channel");
    
    private static final Map<String, ISevenDaysService$shareRecord_args$_Fields> byName;
    private final String _fieldName;
    private final short _thriftId;
    
    static {
        // The enum constants exist before this block runs, so each one is added under its field
        // name; for example "channel" maps to CHANNEL.
        byName = new HashMap<String, ISevenDaysService$shareRecord_args$_Fields>();
        final Iterator<ISevenDaysService$shareRecord_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$shareRecord_args$_Fields.class).iterator();
        while (iterator.hasNext()) {
            final ISevenDaysService$shareRecord_args$_Fields field = iterator.next();
            ISevenDaysService$shareRecord_args$_Fields.byName.put(field.getFieldName(), field);
        }
    }
    
    private ISevenDaysService$shareRecord_args$_Fields(final short thriftId, final String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
    }
    
    /**
     * Returns null for an unknown name.
     */
    public static ISevenDaysService$shareRecord_args$_Fields findByName(final String s) {
        return ISevenDaysService$shareRecord_args$_Fields.byName.get(s);
    }
    
    public static ISevenDaysService$shareRecord_args$_Fields findByThriftId(final int fieldId) {
        switch (fieldId) {
            case 1: {
                return ISevenDaysService$shareRecord_args$_Fields.ACTIVITY_ID;
            }
            case 2: {
                return ISevenDaysService$shareRecord_args$_Fields.CHANNEL;
            }
            // An unknown id such as 0 or 3 gives null rather than throwing.
            default: {
                return null;
            }
        }
    }
    
    /**
     * Strict form of the id lookup: id 3 throws an IllegalArgumentException with the message
     * "Field 3 doesn't exist!".
     */
    public static ISevenDaysService$shareRecord_args$_Fields findByThriftIdOrThrow(final int i) {
        final ISevenDaysService$shareRecord_args$_Fields byThriftId = findByThriftId(i);
        if (byThriftId == null) {
            throw new IllegalArgumentException("Field " + i + " doesn't exist!");
        }
        return byThriftId;
    }
    
    @Override
    public final String getFieldName() {
        return this._fieldName;
    }
    
    @Override
    public final short getThriftFieldId() {
        return this._thriftId;
    }
}
