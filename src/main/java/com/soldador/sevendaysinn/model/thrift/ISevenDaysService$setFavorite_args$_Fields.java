/*
 * Names the one field of setFavorite_args, request, with id 1, and resolves it by numeric id or by
 * name. findByThriftId returns null for any other id, and findByThriftIdOrThrow turns that null
 * into an IllegalArgumentException. findByName reads the byName map, which the static block fills
 * from every constant's field name. A new constant is therefore found by name without further
 * changes, but findByThriftId needs a matching case for it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$setFavorite_args$_Fields implements k {
   REQUEST((short)1, "request");

   private static final Map<String, ISevenDaysService$setFavorite_args$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   public static ISevenDaysService$setFavorite_args$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return REQUEST;
      default:
         return null;
      }
   }

   public static ISevenDaysService$setFavorite_args$_Fields findByThriftIdOrThrow(int fieldId) {
      ISevenDaysService$setFavorite_args$_Fields fields = findByThriftId(fieldId);
      if(fields == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
         return fields;
      }
   }

   public static ISevenDaysService$setFavorite_args$_Fields findByName(String name) {
      // Returns null for an unknown name; the match is exact, because it is a HashMap key lookup.
      return (ISevenDaysService$setFavorite_args$_Fields)byName.get(name);
   }

   private ISevenDaysService$setFavorite_args$_Fields(short thriftId, String fieldName) {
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
      for(ISevenDaysService$setFavorite_args$_Fields field : EnumSet.allOf(ISevenDaysService$setFavorite_args$_Fields.class)) {
         byName.put(field.getFieldName(), field);
      }

   }
}
