/*
 * Holds one boolean, success, with a flag byte recording whether it was assigned. Thrift reads and
 * writes go through a factory picked from the schemes map by the protocol's t() result: class c
 * selects the field-by-field scheme and org.apache.thrift.d.d the BitSet-based one. Both schemes
 * transfer success only when its flag bit is set or received. Java serialization reuses the same
 * write and read over a stream transport, and equals ignores the flag while compareTo orders on it
 * first.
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

public class ISevenDaysService$deleteBooking_result implements Serializable, Cloneable, e<ISevenDaysService$deleteBooking_result, ISevenDaysService$deleteBooking_result$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("deleteBooking_result");
   /**
    * The standard scheme checks for id 0 and (byte)2 on read, so changing either here without that
    * switch leaves incoming success values skipped.
    */
   static final d SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);
   /**
    * Filled only in the static block; read and write look up by protocol class on every call.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   public boolean success;
   /**
    * Bit 0 marks success as assigned; since a boolean defaults to false, only this bit tells an
    * explicit false from no value, and both schemes write success only when it is set.
    */
   private byte __isset_bitfield = 0;
   public static final Map<ISevenDaysService$deleteBooking_result$_Fields, org.apache.thrift.b.b> metaDataMap;
   private static final int __SUCCESS_ISSET_ID = 0;

   public ISevenDaysService$deleteBooking_result() {
   }

   /**
    * Marks success as set even for false, so a struct built with false still writes the field.
    */
   public ISevenDaysService$deleteBooking_result(boolean success) {
      this();
      this.success = success;
      this.setSuccessIsSet(true);
   }

   /**
    * Copies flag and value together, and deepCopy relies on this because a boolean needs no deeper
    * copy.
    */
   public ISevenDaysService$deleteBooking_result(ISevenDaysService$deleteBooking_result other) {
      this.__isset_bitfield = other.__isset_bitfield;
      this.success = other.success;
   }

   public ISevenDaysService$deleteBooking_result deepCopy() {
      return new ISevenDaysService$deleteBooking_result(this);
   }

   public void clear() {
      this.setSuccessIsSet(false);
      this.success = false;
   }

   public boolean isSuccess() {
      return this.success;
   }

   public ISevenDaysService$deleteBooking_result setSuccess(boolean success) {
      this.success = success;
      this.setSuccessIsSet(true);
      return this;
   }

   /**
    * Clears bit 0 only; success keeps its old value, so isSuccess may still return true after
    * unsetting.
    */
   public void unsetSuccess() {
      this.__isset_bitfield &= ~1;
   }

   public boolean isSetSuccess() {
      return a_2.a(this.__isset_bitfield, 0);
   }

   public void setSuccessIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
   }

   /**
    * Null unsets the field, a non-Boolean value throws ClassCastException at the cast, and a null
    * field throws NullPointerException in the switch.
    */
   public void setFieldValue(ISevenDaysService$deleteBooking_result$_Fields field, Object value) {
      switch (field) {
         case SUCCESS:
            if (value == null) {
               this.unsetSuccess();
            } else {
               this.setSuccess((Boolean)value);
            }
      }

   }

   /**
    * Returns the raw value boxed, ignoring the set flag, so an unset struct yields false.
    */
   public Object getFieldValue(ISevenDaysService$deleteBooking_result$_Fields field) {
      switch (field) {
         case SUCCESS:
            return isSuccess();
         default:
            throw new IllegalStateException();
      }
   }

   public boolean isSet(ISevenDaysService$deleteBooking_result$_Fields field) {
      if (field == null) {
         throw new IllegalArgumentException();
      } else {
         switch (field) {
            case SUCCESS:
               return this.isSetSuccess();
            default:
               throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      return that == null ? false : (that instanceof ISevenDaysService$deleteBooking_result ? this.equals((ISevenDaysService$deleteBooking_result)that) : false);
   }

   /**
    * Presence is fixed at true, so only raw values are compared: an unset struct equals one with
    * success explicitly false.
    */
   public boolean equals(ISevenDaysService$deleteBooking_result that) {
      if (that == null) {
         return false;
      } else {
         boolean this_present_success = true;
         boolean that_present_success = true;
         if (this_present_success || that_present_success) {
            if (!this_present_success || !that_present_success) {
               return false;
            }

            if (this.success != that.success) {
               return false;
            }
         }

         return true;
      }
   }

   public int hashCode() {
      return 0;
   }

   /**
    * Unset sorts before set, and when this side is set the values compare via f.a; e.g. unset
    * versus set-to-false gives a negative result, though both hold false.
    */
   public int compareTo(ISevenDaysService$deleteBooking_result other) {
      if (!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(other.isSetSuccess());
         if (lastComparison != 0) {
            return lastComparison;
         } else {
            if (this.isSetSuccess()) {
               lastComparison = f.a(this.success, other.success);
               if (lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   public ISevenDaysService$deleteBooking_result$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$deleteBooking_result$_Fields.findByThriftId(fieldId);
   }

   /**
    * A protocol class missing from schemes makes get return null, so this throws
    * NullPointerException.
    */
   public void read(h iprot) throws j {
      schemes.get(iprot.t()).getScheme().read(iprot, this);
   }

   public void write(h oprot) throws j {
      schemes.get(oprot.t()).getScheme().write(oprot, this);
   }

   /**
    * Prints the raw value, so an unset struct prints success:false.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("deleteBooking_result(");
      sb.append("success:");
      sb.append(this.success);
      sb.append(")");
      return sb.toString();
   }

   public void validate() {
   }

   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   /**
    * Zeroing the flag first means a stream without success leaves the field unset rather than
    * keeping a stale flag.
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
      schemes.put(c.class, new ISevenDaysService$deleteBooking_result$deleteBooking_resultStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$deleteBooking_result$deleteBooking_resultTupleSchemeFactory());
      Map<ISevenDaysService$deleteBooking_result$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap(ISevenDaysService$deleteBooking_result$_Fields.class);
      // The (byte)2 matches SUCCESS_FIELD_DESC, and the map is wrapped unmodifiable before being
      // published through metaDataMap.
      tmpMap.put(ISevenDaysService$deleteBooking_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.thrift.b.b.a(ISevenDaysService$deleteBooking_result.class, metaDataMap);
   }
}
