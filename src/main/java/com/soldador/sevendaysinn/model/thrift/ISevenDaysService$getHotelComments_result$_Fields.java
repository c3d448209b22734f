/*
 * Enumerates the single SUCCESS field with id 0 and name "success". Constants are looked up by
 * name through a map filled at class load, or by id through a switch. Both lookups return null on
 * a miss, except findByThriftIdOrThrow.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getHotelComments_result$_Fields
        implements k {
    SUCCESS((short) 0,
            "success");


    /**
     * Filled in the static block from EnumSet.allOf, one entry per constant keyed by getFieldName.
     */
    private static final Map<String, ISevenDaysService$getHotelComments_result$_Fields> byName = new HashMap();
        private final String _fieldName;
        private final short _thriftId;


        static {
            Iterator localIterator = EnumSet.allOf(ISevenDaysService$getHotelComments_result$_Fields.class).iterator();
            while (localIterator.hasNext()) {
                ISevenDaysService$getHotelComments_result$_Fields local_Fields = (ISevenDaysService$getHotelComments_result$_Fields) localIterator.next();
                byName.put(local_Fields.getFieldName(),
                        local_Fields);
                }
        }

        ISevenDaysService$getHotelComments_result$_Fields(short paramShort, String paramString) {
            this._thriftId = paramShort;
            this._fieldName = paramString;
        }

    /**
     * Exact, case-sensitive HashMap lookup; an unknown or null name returns null.
     */
    public static ISevenDaysService$getHotelComments_result$_Fields findByName(String paramString) {
            return (ISevenDaysService$getHotelComments_result$_Fields) byName.get(paramString);
        }

    /**
     * Only 0 maps to SUCCESS; any other id, negative ones included, returns null.
     */
    public static ISevenDaysService$getHotelComments_result$_Fields findByThriftId(int paramInt) {
            switch (paramInt) {
                case 0:
                    return SUCCESS;
                default:
                    return null;
            }
        }

    /**
     * Turns the null miss into IllegalArgumentException; for example, id 7 gives "Field 7 doesn't
     * exist!".
     */
    public static ISevenDaysService$getHotelComments_result$_Fields findByThriftIdOrThrow(int paramInt) {
            ISevenDaysService$getHotelComments_result$_Fields local_Fields = findByThriftId(paramInt);
            if (local_Fields == null) {
                throw new IllegalArgumentException("Field " + paramInt + " doesn't exist!");
            }
            return local_Fields;
        }

        public final String getFieldName() {
            return this._fieldName;
        }

        public final short getThriftFieldId() {
            return this._thriftId;
        }
    }
