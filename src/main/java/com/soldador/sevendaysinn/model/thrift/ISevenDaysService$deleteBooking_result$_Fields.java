/*
 * Maps the result struct's one field, success with id 0, between its numeric id, its name and an
 * enum constant. A static block fills the name index, so lookups by id go through a switch and
 * lookups by name go through the map.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$deleteBooking_result$_Fields implements k {
   SUCCESS((short)0, "success");

   private static final Map<String, ISevenDaysService$deleteBooking_result$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   /**
    * Only id 0 is known; any other id returns null, which fieldForId passes on unchanged.
    */
   public static ISevenDaysService$deleteBooking_result$_Fields findByThriftId(int fieldId) {
      switch (fieldId) {
         case 0:
            return SUCCESS;
         default:
            return null;
      }
   }

   /**
    * The same lookup, but an unknown id such as 5 throws IllegalArgumentException with "Field 5
    * doesn't exist!".
    */
   public static ISevenDaysService$deleteBooking_result$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$deleteBooking_result$_Fields fields = findByThriftId(fieldId);
      if (fields == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
         return fields;
      }
   }

   /**
    * Exact, case-sensitive match against "success"; any other name, null included, gives null.
    */
   public static ISevenDaysService$deleteBooking_result$_Fields findByName(String name) {
      return (ISevenDaysService$deleteBooking_result$_Fields)byName.get(name);
   }

   private ISevenDaysService$deleteBooking_result$_Fields(short thriftId, String fieldName) {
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
      Iterator iterator = EnumSet.allOf(ISevenDaysService$deleteBooking_result$_Fields.class).iterator();

      while(iterator.hasNext()) {
         ISevenDaysService$deleteBooking_result$_Fields field = (ISevenDaysService$deleteBooking_result$_Fields)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }
}
