/*
 * Maps the single argument of getMemberReservations, request, between its numeric field id 1 and
 * its name "request". Lookups by id use a switch; lookups by name use the byName map, which the
 * static block fills from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberReservations_args$_Fields implements k {
   /**
    * Id 1 must agree with REQUEST_FIELD_DESC and with case 1 in the standard scheme's read.
    */
   REQUEST((short)1, "request");

   /**
    * Filled after the constants exist, because enum constants are created before the other static
    * fields are initialized.
    */
   private static final Map<String, ISevenDaysService$getMemberReservations_args$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   static {
      ISevenDaysService$getMemberReservations_args$_Fields field;
      // The loop's update clause does the insertion: it puts each constant under its field name
      // after that constant is fetched.
      for(Iterator iterator = EnumSet.allOf(ISevenDaysService$getMemberReservations_args$_Fields.class).iterator(); iterator.hasNext(); byName.put(field.getFieldName(), field)) {
         field = (ISevenDaysService$getMemberReservations_args$_Fields)iterator.next();
      }

   }

   private ISevenDaysService$getMemberReservations_args$_Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
   }

   /**
    * Returns null for any name other than "request".
    */
   public static ISevenDaysService$getMemberReservations_args$_Fields findByName(String name) {
      return byName.get(name);
   }

   /**
    * Any id other than 1 yields null, so callers must check the result.
    */
   public static ISevenDaysService$getMemberReservations_args$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return REQUEST;
      default:
         return null;
      }
   }

   /**
    * Throws instead of returning null: findByThriftIdOrThrow(2) fails with "Field 2 doesn't
    * exist!".
    */
   public static ISevenDaysService$getMemberReservations_args$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$getMemberReservations_args$_Fields field = findByThriftId(fieldId);
      if(field == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
         return field;
      }
   }

   public final String getFieldName() {
      return this._fieldName;
   }

   public final short getThriftFieldId() {
      return this._thriftId;
   }
}
