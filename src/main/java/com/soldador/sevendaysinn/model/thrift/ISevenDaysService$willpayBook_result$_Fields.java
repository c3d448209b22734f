/*
 * Enumerates the single field, success, of the willpayBook result record, and resolves it both
 * from its numeric id and from its name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$willpayBook_result$_Fields implements k {
   SUCCESS((short)0, "success");

   /**
    * Filled by the static block and keyed by field name. findByName returns null for any name not
    * present, including null.
    */
   private static final Map<String, ISevenDaysService$willpayBook_result$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   /**
    * Only id 0 resolves, to SUCCESS; any other id gives null rather than an error.
    */
   public static ISevenDaysService$willpayBook_result$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 0:
         return SUCCESS;
      default:
         return null;
      }
   }

   /**
    * Same lookup, but an unknown id raises IllegalArgumentException that names the id: 7 gives
    * "Field 7 doesn't exist!".
    */
   public static ISevenDaysService$willpayBook_result$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$willpayBook_result$_Fields fields = findByThriftId(fieldId);
      if (fields == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      } else {
         return fields;
      }
   }

   public static ISevenDaysService$willpayBook_result$_Fields findByName(String name) {
      return (ISevenDaysService$willpayBook_result$_Fields)byName.get(name);
   }

   private ISevenDaysService$willpayBook_result$_Fields(short thriftId, String fieldName) {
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
      // Runs after the constants are created, so allOf sees SUCCESS and registers it under
      // "success".
      Iterator<ISevenDaysService$willpayBook_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$willpayBook_result$_Fields.class).iterator();

      while(iterator.hasNext()) {
         ISevenDaysService$willpayBook_result$_Fields field = iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }
}
