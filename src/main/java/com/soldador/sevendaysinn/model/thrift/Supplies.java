/*
 * Holds one supplies record (an id, a name, a quantifier and two prices) with per-field presence
 * tracking, and serializes it through Apache Thrift schemes. The three numeric fields record
 * presence in bits 0 to 2 of __isset_bitfield, while name and quantifier count as present exactly
 * when non-null. read and write pick a factory from schemes by the key the protocol's t() returns.
 * The static block registers the standard and tuple factories there before any instance is used,
 * and Java serialization is routed through the same write and read paths.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class Supplies implements Serializable, Cloneable, e<Supplies, Supplies$_Fields> {
   /**
    * Each descriptor pairs a field name with a type code and an id. The standard scheme compares
    * incoming type codes against these same codes, so changing one here needs the matching case
    * there.
    */
   static final m_2 STRUCT_DESC = new m_2("Supplies");
   static final d SUPPLIES_ID_FIELD_DESC = new d("suppliesId", (byte)8, (short)1);
   static final d NAME_FIELD_DESC = new d("name", (byte)11, (short)2);
   static final d QUANTIFIER_FIELD_DESC = new d("quantifier", (byte)11, (short)3);
   static final d ONLINE_PRICE_FIELD_DESC = new d("onlinePrice", (byte)4, (short)4);
   static final d BASE_PRICE_FIELD_DESC = new d("basePrice", (byte)4, (short)5);
   /**
    * Keyed by scheme class and filled only in the static block; a key with no entry makes read and
    * write fail with NullPointerException.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   public int suppliesId;
   public String name;
   public String quantifier;
   public double onlinePrice;
   public double basePrice;
   /**
    * Bit 0 flags suppliesId, bit 1 onlinePrice and bit 2 basePrice; the masks ~1, ~2 and ~4 in the
    * unset methods must stay in step with these indices.
    */
   private byte __isset_bitfield = 0;
   /**
    * Per-field metadata keyed by the enum, read-only once the static block wraps it in an
    * unmodifiable map.
    */
   public static final Map<Supplies$_Fields, b> metaDataMap;
   private static final int __SUPPLIESID_ISSET_ID = 0;
   private static final int __ONLINEPRICE_ISSET_ID = 1;
   private static final int __BASEPRICE_ISSET_ID = 2;

   public Supplies() {
   }

   /**
    * Flags the three numeric fields present. name and quantifier count as present only if the
    * arguments are non-null, so passing null for name leaves it absent.
    */
   public Supplies(int suppliesId, String name, String quantifier, double onlinePrice, double basePrice) {
      this();
      this.suppliesId = suppliesId;
      this.setSuppliesIdIsSet(true);
      this.name = name;
      this.quantifier = quantifier;
      this.onlinePrice = onlinePrice;
      this.setOnlinePriceIsSet(true);
      this.basePrice = basePrice;
      this.setBasePriceIsSet(true);
   }

   /**
    * Copies the presence bits directly, so an unset numeric field stays unset in the copy; the
    * strings are shared references, not copied.
    */
   public Supplies(Supplies other) {
      this.__isset_bitfield = other.__isset_bitfield;
      this.suppliesId = other.suppliesId;
      if(other.isSetName()) {
         this.name = other.name;
      }

      if(other.isSetQuantifier()) {
         this.quantifier = other.quantifier;
      }

      this.onlinePrice = other.onlinePrice;
      this.basePrice = other.basePrice;
   }

   public Supplies deepCopy() {
      return new Supplies(this);
   }

   /**
    * Returns the object to the state of the no-argument constructor: every flag clear, numbers
    * zero, strings null.
    */
   public void clear() {
      this.setSuppliesIdIsSet(false);
      this.suppliesId = 0;
      this.name = null;
      this.quantifier = null;
      this.setOnlinePriceIsSet(false);
      this.onlinePrice = 0.0D;
      this.setBasePriceIsSet(false);
      this.basePrice = 0.0D;
   }

   public int getSuppliesId() {
      return this.suppliesId;
   }

   public Supplies setSuppliesId(int suppliesId) {
      this.suppliesId = suppliesId;
      this.setSuppliesIdIsSet(true);
      return this;
   }

   /**
    * Clears bit 0 only; the old value stays in suppliesId, and getSuppliesId still returns it.
    */
   public void unsetSuppliesId() {
      this.__isset_bitfield &= ~1;
   }

   public boolean isSetSuppliesId() {
      return a_2.a(this.__isset_bitfield, 0);
   }

   /**
    * Touches bit 0 only; the schemes call it right after storing a value they have read.
    */
   public void setSuppliesIdIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
   }

   public String getName() {
      return this.name;
   }

   /**
    * Passing null here has the same effect as unsetName.
    */
   public Supplies setName(String name) {
      this.name = name;
      return this;
   }

   public void unsetName() {
      this.name = null;
   }

   public boolean isSetName() {
      return this.name != null;
   }

   /**
    * Passing true does nothing, since presence of name follows from a non-null value; passing
    * false drops the value.
    */
   public void setNameIsSet(boolean value) {
      if(!value) {
         this.name = null;
      }

   }

   public String getQuantifier() {
      return this.quantifier;
   }

   public Supplies setQuantifier(String quantifier) {
      this.quantifier = quantifier;
      return this;
   }

   public void unsetQuantifier() {
      this.quantifier = null;
   }

   public boolean isSetQuantifier() {
      return this.quantifier != null;
   }

   /**
    * Same rule as setNameIsSet: true does nothing, and false nulls the quantifier.
    */
   public void setQuantifierIsSet(boolean value) {
      if(!value) {
         this.quantifier = null;
      }

   }

   public double getOnlinePrice() {
      return this.onlinePrice;
   }

   public Supplies setOnlinePrice(double onlinePrice) {
      this.onlinePrice = onlinePrice;
      this.setOnlinePriceIsSet(true);
      return this;
   }

   /**
    * Clears bit 1 only; the price value stays readable.
    */
   public void unsetOnlinePrice() {
      this.__isset_bitfield &= ~2;
   }

   public boolean isSetOnlinePrice() {
      return a_2.a(this.__isset_bitfield, 1);
   }

   public void setOnlinePriceIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 1, value);
   }

   public double getBasePrice() {
      return this.basePrice;
   }

   public Supplies setBasePrice(double basePrice) {
      this.basePrice = basePrice;
      this.setBasePriceIsSet(true);
      return this;
   }

   public void unsetBasePrice() {
      // Clears bit 2 only; the price value stays readable.
      this.__isset_bitfield &= ~4;
   }

   public boolean isSetBasePrice() {
      return a_2.a(this.__isset_bitfield, 2);
   }

   public void setBasePriceIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 2, value);
   }

   /**
    * A null value unsets the field. A non-null one must be the boxed type the field uses, so an
    * Integer given for ONLINE_PRICE throws ClassCastException. A null field throws
    * NullPointerException at the switch.
    */
   public void setFieldValue(Supplies$_Fields field, Object value) {
      switch(field) {
      case SUPPLIES_ID:
         if(value == null) {
            this.unsetSuppliesId();
         } else {
            this.setSuppliesId(((Integer)value).intValue());
         }
         break;
      case NAME:
         if(value == null) {
            this.unsetName();
         } else {
            this.setName((String)value);
         }
         break;
      case QUANTIFIER:
         if(value == null) {
            this.unsetQuantifier();
         } else {
            this.setQuantifier((String)value);
         }
         break;
      case ONLINE_PRICE:
         if(value == null) {
            this.unsetOnlinePrice();
         } else {
            this.setOnlinePrice(((Double)value).doubleValue());
         }
         break;
      case BASE_PRICE:
         if(value == null) {
            this.unsetBasePrice();
         } else {
            this.setBasePrice(((Double)value).doubleValue());
         }
      }

   }

   /**
    * Numeric fields come back boxed even when unset, for instance 0 after clear, so isSet is the
    * way to tell absence.
    */
   public Object getFieldValue(Supplies$_Fields field) {
      switch(field) {
      case SUPPLIES_ID:
         return Integer.valueOf(this.getSuppliesId());
      case NAME:
         return this.getName();
      case QUANTIFIER:
         return this.getQuantifier();
      case ONLINE_PRICE:
         return Double.valueOf(this.getOnlinePrice());
      case BASE_PRICE:
         return Double.valueOf(this.getBasePrice());
      default:
         throw new IllegalStateException();
      }
   }

   /**
    * Unlike getFieldValue, a null field is reported as IllegalArgumentException rather than
    * failing at the switch.
    */
   public boolean isSet(Supplies$_Fields field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case SUPPLIES_ID:
            return this.isSetSuppliesId();
         case NAME:
            return this.isSetName();
         case QUANTIFIER:
            return this.isSetQuantifier();
         case ONLINE_PRICE:
            return this.isSetOnlinePrice();
         case BASE_PRICE:
            return this.isSetBasePrice();
         default:
            throw new IllegalStateException();
         }
      }
   }

   /**
    * Any argument that is not a Supplies, including null, is unequal.
    */
   public boolean equals(Object that) {
      return that == null?false:(that instanceof Supplies?this.equals((Supplies)that):false);
   }

   /**
    * Numeric fields are compared by value whatever their flags say, while each string counts only
    * when present, and two absent strings match. Prices use !=, so 0.0 equals -0.0, and a NaN
    * price makes the result false even against the same object.
    */
   public boolean equals(Supplies that) {
      if(that == null) {
         return false;
      } else {
         boolean this_present_suppliesId = true;
         boolean that_present_suppliesId = true;
         if(this_present_suppliesId || that_present_suppliesId) {
            if(!this_present_suppliesId || !that_present_suppliesId) {
               return false;
            }

            if(this.suppliesId != that.suppliesId) {
               return false;
            }
         }

         boolean this_present_name = this.isSetName();
         boolean that_present_name = that.isSetName();
         if(this_present_name || that_present_name) {
            if(!this_present_name || !that_present_name) {
               return false;
            }

            if(!this.name.equals(that.name)) {
               return false;
            }
         }

         boolean this_present_quantifier = this.isSetQuantifier();
         boolean that_present_quantifier = that.isSetQuantifier();
         if(this_present_quantifier || that_present_quantifier) {
            if(!this_present_quantifier || !that_present_quantifier) {
               return false;
            }

            if(!this.quantifier.equals(that.quantifier)) {
               return false;
            }
         }

         boolean this_present_onlinePrice = true;
         boolean that_present_onlinePrice = true;
         if(this_present_onlinePrice || that_present_onlinePrice) {
            if(!this_present_onlinePrice || !that_present_onlinePrice) {
               return false;
            }

            if(this.onlinePrice != that.onlinePrice) {
               return false;
            }
         }

         boolean this_present_basePrice = true;
         boolean that_present_basePrice = true;
         if(this_present_basePrice || that_present_basePrice) {
            if(!this_present_basePrice || !that_present_basePrice) {
               return false;
            }

            if(this.basePrice != that.basePrice) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * Returns 0 for every instance, which stays consistent with equals whatever the fields hold.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders by class name when the classes differ. Otherwise it goes field by field in id order:
    * presence first, where an absent field sorts before a present one, then the values through f.a
    * when both are present. Example: name absent against name "x" compares false with true, giving
    * -1, so this sorts first. Unlike equals, the numeric presence bits count here, so two objects
    * equal by equals can compare unequal.
    */
   public int compareTo(Supplies other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = Boolean.valueOf(this.isSetSuppliesId()).compareTo(Boolean.valueOf(other.isSetSuppliesId()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetSuppliesId()) {
               lastComparison = f.a(this.suppliesId, other.suppliesId);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
            if(lastComparison != 0) {
               return lastComparison;
            } else {
               if(this.isSetName()) {
                  lastComparison = f.a(this.name, other.name);
                  if(lastComparison != 0) {
                     return lastComparison;
                  }
               }

               lastComparison = Boolean.valueOf(this.isSetQuantifier()).compareTo(Boolean.valueOf(other.isSetQuantifier()));
               if(lastComparison != 0) {
                  return lastComparison;
               } else {
                  if(this.isSetQuantifier()) {
                     lastComparison = f.a(this.quantifier, other.quantifier);
                     if(lastComparison != 0) {
                        return lastComparison;
                     }
                  }

                  lastComparison = Boolean.valueOf(this.isSetOnlinePrice()).compareTo(Boolean.valueOf(other.isSetOnlinePrice()));
                  if(lastComparison != 0) {
                     return lastComparison;
                  } else {
                     if(this.isSetOnlinePrice()) {
                        lastComparison = f.a(this.onlinePrice, other.onlinePrice);
                        if(lastComparison != 0) {
                           return lastComparison;
                        }
                     }

                     lastComparison = Boolean.valueOf(this.isSetBasePrice()).compareTo(Boolean.valueOf(other.isSetBasePrice()));
                     if(lastComparison != 0) {
                        return lastComparison;
                     } else {
                        if(this.isSetBasePrice()) {
                           lastComparison = f.a(this.basePrice, other.basePrice);
                           if(lastComparison != 0) {
                              return lastComparison;
                           }
                        }

                        return 0;
                     }
                  }
               }
            }
         }
      }
   }

   public Supplies$_Fields fieldForId(int fieldId) {
      return Supplies$_Fields.findByThriftId(fieldId);
   }

   /**
    * The protocol picks the scheme: its t() result is the key into schemes.
    */
   public void read(h iprot) throws j {
      schemes.get(iprot.t()).getScheme().read(iprot, this);
   }

   public void write(h oprot) throws j {
      schemes.get(oprot.t()).getScheme().write(oprot, this);
   }

   /**
    * Prints all five fields regardless of flags; new Supplies() yields Supplies(suppliesId:0,
    * name:null, quantifier:null, onlinePrice:0.0, basePrice:0.0).
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("Supplies(");
      boolean first = true;
      sb.append("suppliesId:");
      sb.append(this.suppliesId);
      first = false;
      if(!first) {
         sb.append(", ");
      }

      sb.append("name:");
      if(this.name == null) {
         sb.append("null");
      } else {
         sb.append(this.name);
      }

      first = false;
      if(!first) {
         sb.append(", ");
      }

      sb.append("quantifier:");
      if(this.quantifier == null) {
         sb.append("null");
      } else {
         sb.append(this.quantifier);
      }

      first = false;
      if(!first) {
         sb.append(", ");
      }

      sb.append("onlinePrice:");
      sb.append(this.onlinePrice);
      first = false;
      if(!first) {
         sb.append(", ");
      }

      sb.append("basePrice:");
      sb.append(this.basePrice);
      first = false;
      sb.append(")");
      return sb.toString();
   }

   public void validate() {
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         // Java serialization goes through write with a protocol c built over the stream; a j
         // thrown by write is rethrown wrapped in IOException.
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      } catch (j ex) {
         throw new IOException(ex);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException {
      try {
         // Starts from a clear bitfield, so only the numeric fields present in the stream end up
         // flagged.
         this.__isset_bitfield = 0;
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      } catch (j ex) {
         throw new IOException(ex);
      }
   }

   static {
      // Registers the standard factory under c and the tuple factory under org.apache.thrift.d.d,
      // the two keys that read and write look up.
      schemes.put(c.class, new Supplies$SuppliesStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new Supplies$SuppliesTupleSchemeFactory());
      // Builds metadata for all five fields and then freezes it; a later put on metaDataMap throws
      // UnsupportedOperationException.
      EnumMap tmpMap = new EnumMap(Supplies$_Fields.class);
      tmpMap.put(Supplies$_Fields.SUPPLIES_ID, new b("suppliesId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(Supplies$_Fields.NAME, new b("name", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
      tmpMap.put(Supplies$_Fields.QUANTIFIER, new b("quantifier", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
      tmpMap.put(Supplies$_Fields.ONLINE_PRICE, new b("onlinePrice", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
      tmpMap.put(Supplies$_Fields.BASE_PRICE, new b("basePrice", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      b.a(Supplies.class, metaDataMap);
   }
}
