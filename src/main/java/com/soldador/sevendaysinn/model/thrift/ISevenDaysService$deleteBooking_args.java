/*
 * Holds two int values, innId and folioId, plus a byte of presence flags that every setter, unset
 * method, clear and copy keeps in step with the values. Thrift reads and writes are handed to a
 * scheme factory looked up in the static schemes map by the protocol's t() result. Java
 * serialization is routed through that same write and read over a stream-backed protocol. equals
 * ignores the presence flags, while compareTo orders on them first, and the static block builds
 * field metadata for both fields.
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

public class ISevenDaysService$deleteBooking_args implements Serializable, Cloneable, e<ISevenDaysService$deleteBooking_args, ISevenDaysService$deleteBooking_args$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("deleteBooking_args");
   /**
    * The short ids 1 and 2 tell innId and folioId apart, and the (byte)8 code reappears in each
    * field's metadata entry in the static block, so a type change must be made in both places.
    */
   static final d INN_ID_FIELD_DESC = new d("innId", (byte)8, (short)1);
   static final d FOLIO_ID_FIELD_DESC = new d("folioId", (byte)8, (short)2);
   /**
    * Keyed by class and filled only in the static block with two factories; read and write look up
    * here on every call, and nothing modifies the map afterwards.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   public int innId;
   public int folioId;
   /**
    * Bit 0 flags innId as set and bit 1 flags folioId (masks 1 and 2 in the unset methods); a
    * primitive int cannot be null, so these bits are the only record that a value was assigned.
    */
   private byte __isset_bitfield = 0;
   public static final Map<ISevenDaysService$deleteBooking_args$_Fields, org.apache.thrift.b.b> metaDataMap;
   private static final int __INNID_ISSET_ID = 0;
   private static final int __FOLIOID_ISSET_ID = 1;

   public ISevenDaysService$deleteBooking_args() {
   }

   /**
    * Assigns both values and marks both as set, so isSet reports true for each field; the
    * no-argument constructor instead leaves the bitfield at 0.
    */
   public ISevenDaysService$deleteBooking_args(int innId, int folioId) {
      this();
      this.innId = innId;
      this.setInnIdIsSet(true);
      this.folioId = folioId;
      this.setFolioIdIsSet(true);
   }

   /**
    * Copies the flag byte along with the values so the copy reports the same presence state; with
    * only primitive fields nothing deeper needs copying, which is why deepCopy reuses this
    * constructor.
    */
   public ISevenDaysService$deleteBooking_args(ISevenDaysService$deleteBooking_args other) {
      this.__isset_bitfield = other.__isset_bitfield;
      this.innId = other.innId;
      this.folioId = other.folioId;
   }

   public ISevenDaysService$deleteBooking_args deepCopy() {
      return new ISevenDaysService$deleteBooking_args(this);
   }

   /**
    * Zeroes both values and both flags, returning the struct to the state the no-argument
    * constructor gives.
    */
   public void clear() {
      this.setInnIdIsSet(false);
      this.innId = 0;
      this.setFolioIdIsSet(false);
      this.folioId = 0;
   }

   public int getInnId() {
      return this.innId;
   }

   /**
    * Returns this so setters chain, e.g. setInnId(5).setFolioId(9) leaves both values assigned and
    * both bits set.
    */
   public ISevenDaysService$deleteBooking_args setInnId(int innId) {
      this.innId = innId;
      this.setInnIdIsSet(true);
      return this;
   }

   /**
    * Clears only bit 0 (mask ~1); innId keeps its old value, so getInnId still returns it after
    * unsetting.
    */
   public void unsetInnId() {
      this.__isset_bitfield &= ~1;
   }

   /**
    * Passes index 0, the same bit unsetInnId clears with mask 1.
    */
   public boolean isSetInnId() {
      return a_2.a(this.__isset_bitfield, 0);
   }

   public void setInnIdIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
   }

   public int getFolioId() {
      return this.folioId;
   }

   public ISevenDaysService$deleteBooking_args setFolioId(int folioId) {
      this.folioId = folioId;
      this.setFolioIdIsSet(true);
      return this;
   }

   /**
    * Clears only bit 1 (mask ~2) and leaves folioId's stored value in place.
    */
   public void unsetFolioId() {
      this.__isset_bitfield &= ~2;
   }

   public boolean isSetFolioId() {
      return a_2.a(this.__isset_bitfield, 1);
   }

   public void setFolioIdIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 1, value);
   }

   /**
    * A null value unsets the field rather than storing 0, and the null check comes first so an
    * Integer null is never unboxed; a non-Integer value throws ClassCastException at the cast, and
    * a null field throws NullPointerException in the switch.
    */
   public void setFieldValue(ISevenDaysService$deleteBooking_args$_Fields field, Object value) {
      switch (field) {
         case INN_ID:
            if (value == null) {
               this.unsetInnId();
            } else {
               this.setInnId((Integer)value);
            }
            break;
         case FOLIO_ID:
            if (value == null) {
               this.unsetFolioId();
            } else {
               this.setFolioId((Integer)value);
            }
      }

   }

   /**
    * Boxes the raw value whether or not the field is flagged as set, so an unset field returns its
    * stored number, which is 0 after clear.
    */
   public Object getFieldValue(ISevenDaysService$deleteBooking_args$_Fields field) {
      switch (field) {
         case INN_ID:
            return this.getInnId();
         case FOLIO_ID:
            return this.getFolioId();
         default:
            throw new IllegalStateException();
      }
   }

   /**
    * Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    * switch is reached.
    */
   public boolean isSet(ISevenDaysService$deleteBooking_args$_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case INN_ID:
               return this.isSetInnId();
            case FOLIO_ID:
               return this.isSetFolioId();
            default:
               throw new IllegalStateException();
         }
      }
   }

   /**
    * Any non-null object of another type compares unequal; matching instances go on to the typed
    * overload.
    */
   public boolean equals(Object that) {
      return that == null ? false : (that instanceof ISevenDaysService$deleteBooking_args ? this.equals((ISevenDaysService$deleteBooking_args)that) : false);
   }

   /**
    * The present flags are constant true, so the branches reduce to comparing raw values and the
    * set bits play no part: a struct with innId unset and 0 equals one with innId set to 0.
    */
   public boolean equals(ISevenDaysService$deleteBooking_args that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_innId = true;
         boolean that_present_innId = true;
         if (this_present_innId || that_present_innId) {
            if (!this_present_innId || !that_present_innId) {
               return false;
            }

            if (this.innId != that.innId) {
               return false;
            }
         }

         boolean this_present_folioId = true;
         boolean that_present_folioId = true;
         if (this_present_folioId || that_present_folioId) {
            if (!this_present_folioId || !that_present_folioId) {
               return false;
            }

            if (this.folioId != that.folioId) {
               return false;
            }
         }

         return true;
      }
   }

   /**
    * A constant 0 gives every pair of equal instances the same hash code, as the equals contract
    * requires.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders by class name when classes differ, then field by field in id order, first by presence
    * (unset sorts before set, since false precedes true) and, when this side is set, by value via
    * f.a; e.g. innId unset versus set returns a negative result before folioId is checked. A null
    * other throws NullPointerException.
    */
   public int compareTo(ISevenDaysService$deleteBooking_args other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetInnId()).compareTo(other.isSetInnId());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetInnId()) {
               lastComparison = f.a(this.innId, other.innId);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            lastComparison = Boolean.valueOf(this.isSetFolioId()).compareTo(other.isSetFolioId());
            if (lastComparison != 0) {
               return lastComparison;
            } else {
               if (this.isSetFolioId()) {
                  lastComparison = f.a(this.folioId, other.folioId);
                  if (lastComparison != 0) {
                     return lastComparison;
                  }
               }

               return 0;
            }
         }
      }
   }

   public ISevenDaysService$deleteBooking_args$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$deleteBooking_args$_Fields.findByThriftId(fieldId);
   }

   /**
    * The class returned by the protocol's t() selects a factory from schemes, and that factory's
    * scheme fills this struct; a class not in the map makes get return null, so the call throws
    * NullPointerException.
    */
   public void read(h iprot) throws j {
      schemes.get(iprot.t()).getScheme().read(iprot, this);
   }

   public void write(h oprot) throws j {
      schemes.get(oprot.t()).getScheme().write(oprot, this);
   }

   /**
    * Prints both raw values without checking the set flags, so an unset field shows its stored
    * number.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("deleteBooking_args(");
      sb.append("innId:");
      sb.append(this.innId);
      sb.append(", ");
      sb.append("folioId:");
      sb.append(this.folioId);
      sb.append(")");
      return sb.toString();
   }

   /**
    * Performs no checks, so either field may be unset when this returns.
    */
   public void validate() {
   }

   /**
    * Routes Java serialization through write over a TIOStreamTransport wrapped around the object
    * stream, and turns any j thrown there into an IOException, the checked type writeObject may
    * declare.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   /**
    * The bitfield is zeroed first so that only the fields this read actually fills end up flagged
    * as set.
    */
   private void readObject(ObjectInputStream in) throws IOException {
      try {
         this.__isset_bitfield = 0;
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   static {
      schemes.put(c.class, new ISevenDaysService$deleteBooking_args$deleteBooking_argsStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$deleteBooking_args$deleteBooking_argsTupleSchemeFactory());
      // Built in an EnumMap, then wrapped unmodifiable so callers of the public metaDataMap cannot
      // change it.
      Map<ISevenDaysService$deleteBooking_args$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap(ISevenDaysService$deleteBooking_args$_Fields.class);
      tmpMap.put(ISevenDaysService$deleteBooking_args$_Fields.INN_ID, new org.apache.thrift.b.b("innId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      tmpMap.put(ISevenDaysService$deleteBooking_args$_Fields.FOLIO_ID, new org.apache.thrift.b.b("folioId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.thrift.b.b.a(ISevenDaysService$deleteBooking_args.class, metaDataMap);
   }
}
