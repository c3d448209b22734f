/*
 * Maps each Supplies field to its numeric id and its name, giving lookups in both directions.
 * findByThriftId resolves ids 1 to 5 through a switch. findByName resolves names through a map
 * that the static block fills from every constant when the class loads. The ids must match the ids
 * in the field descriptors of Supplies and the case labels in its schemes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum Supplies$_Fields implements k {
   SUPPLIES_ID((short)1, "suppliesId"),
   NAME((short)2, "name"),
   QUANTIFIER((short)3, "quantifier"),
   ONLINE_PRICE((short)4, "onlinePrice"),
   BASE_PRICE((short)5, "basePrice");

   private static final Map<String, Supplies$_Fields> byName = new HashMap();
   private final short _thriftId;
   private final String _fieldName;

   /**
    * Returns null for any id outside 1 to 5, such as 0 or 6.
    */
   public static Supplies$_Fields findByThriftId(int fieldId) {
      switch(fieldId) {
      case 1:
         return SUPPLIES_ID;
      case 2:
         return NAME;
      case 3:
         return QUANTIFIER;
      case 4:
         return ONLINE_PRICE;
      case 5:
         return BASE_PRICE;
      default:
         return null;
      }
   }

   /**
    * For callers that treat an unknown id as an error: id 9 yields an IllegalArgumentException
    * whose message names field 9.
    */
   public static Supplies$_Fields findByThriftIdOrThrow(int fieldId) {
      Supplies$_Fields fields = findByThriftId(fieldId);
      if(fields == null) {
         throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
      } else {
         return fields;
      }
   }

   /**
    * Lookup is exact and case-sensitive on the camelCase name, so "suppliesId" matches and
    * "SUPPLIES_ID" returns null.
    */
   public static Supplies$_Fields findByName(String name) {
      return (Supplies$_Fields)byName.get(name);
   }

   private Supplies$_Fields(short thriftId, String fieldName) {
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
      Iterator iterator = EnumSet.allOf(Supplies$_Fields.class).iterator();

      while(iterator.hasNext()) {
         Supplies$_Fields field = (Supplies$_Fields)iterator.next();
         byName.put(field.getFieldName(), field);
      }

   }
}
