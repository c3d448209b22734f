/*
 * Lists the single field of the getStayHotels result, success with id 0, and resolves it by id or
 * by name. byName is filled from every constant in the static initializer. findByName returns null
 * for an unknown name, and findByThriftId returns null for any id but 0. findByThriftIdOrThrow
 * turns that null into an exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getStayHotels_result$_Fields implements k {
   SUCCESS((short)0, "success");

   /**
    * Filled once in the static initializer and only read afterwards.
    */
   private static final Map<String, ISevenDaysService$getStayHotels_result$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   static {
      Iterator iterator = EnumSet.allOf(ISevenDaysService$getStayHotels_result$_Fields.class).iterator();

      while(iterator.hasNext()) {
         ISevenDaysService$getStayHotels_result$_Fields field = (ISevenDaysService$getStayHotels_result$_Fields)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }

   private ISevenDaysService$getStayHotels_result$_Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
   }

   public static ISevenDaysService$getStayHotels_result$_Fields findByName(String name) {
      return (ISevenDaysService$getStayHotels_result$_Fields)byName.get(name);
   }

   /**
    * Any id other than 0 maps to null, for example findByThriftId(1) returns null.
    */
   public static ISevenDaysService$getStayHotels_result$_Fields findByThriftId(int fieldId) {
      ISevenDaysService$getStayHotels_result$_Fields field;
      switch(fieldId) {
      case 0:
         field = SUCCESS;
         break;
      default:
         field = null;
      }

      return field;
   }

   /**
    * For id 1 this throws IllegalArgumentException with the message "Field 1 doesn't exist!".
    */
   public static ISevenDaysService$getStayHotels_result$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$getStayHotels_result$_Fields field = findByThriftId(fieldId);
      if(field == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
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
