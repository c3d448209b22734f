/*
 * Holds the reply to setFastPay: one boolean success plus a bit in __isset_bitfield that records
 * whether success was assigned, because a primitive cannot be null. read and write look up a
 * factory in schemes using the protocol's t() value and hand the work to that scheme, and both
 * schemes use the isset bit to decide whether success is sent. Java serialization goes through the
 * same write and read over the object stream. The accessors that take k cast it to the _Fields
 * enum and forward to the typed versions.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$setFastPay_result implements Serializable, Cloneable, e<ISevenDaysService$setFastPay_result, ISevenDaysService$setFastPay_result$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("setFastPay_result");
   static final d SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);
   /**
    * Keyed by scheme class. A t() value with no entry here makes get return null, and the
    * following getScheme call then throws NullPointerException.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
   public boolean success;
   /**
    * Bit 0 (__SUCCESS_ISSET_ID) marks success as assigned. On a new object the bit is clear, so
    * success reads false and isSetSuccess also reports false.
    */
   private byte __isset_bitfield = 0;
   private static final int __SUCCESS_ISSET_ID = 0;
   public static final Map<ISevenDaysService$setFastPay_result$_Fields, b> metaDataMap;

   static {
      schemes.put(c.class, new ISevenDaysService$setFastPay_result$setFastPay_resultStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$setFastPay_result$setFastPay_resultTupleSchemeFactory());
      Map<ISevenDaysService$setFastPay_result$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$setFastPay_result$_Fields.class);
      tmpMap.put(ISevenDaysService$setFastPay_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      b.a(ISevenDaysService$setFastPay_result.class, metaDataMap);
   }

   public ISevenDaysService$setFastPay_result() {}

   public ISevenDaysService$setFastPay_result(boolean success) {
      this();
      this.success = success;
      this.setSuccessIsSet(true);
   }

   /**
    * Copies the isset bits together with the value, so the copy is written exactly like the
    * source; deepCopy relies on this.
    */
   public ISevenDaysService$setFastPay_result(ISevenDaysService$setFastPay_result other) {
      this.__isset_bitfield = other.__isset_bitfield;
      this.success = other.success;
   }

   public ISevenDaysService$setFastPay_result deepCopy() {
      return new ISevenDaysService$setFastPay_result(this);
   }

   /**
    * Clears the isset bit as well as the value, so after clear neither scheme writes success.
    */
   public void clear() {
      this.setSuccessIsSet(false);
      this.success = false;
   }

   public boolean isSuccess() {
      return this.success;
   }

   public ISevenDaysService$setFastPay_result setSuccess(boolean success) {
      this.success = success;
      this.setSuccessIsSet(true);
      return this;
   }

   public void unsetSuccess() {
      // Clears bit 0 directly with the mask ~1; this is the same index 0 that the two methods
      // below pass to a_2.a.
      this.__isset_bitfield &= ~1;
   }

   public boolean isSetSuccess() {
      return a_2.a(this.__isset_bitfield, 0);
   }

   public void setSuccessIsSet(boolean value) {
      this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
   }

   /**
    * A null value unsets success instead of storing false. Any other value must be a Boolean, or
    * the cast throws ClassCastException. The SUCCESS case falls through into an empty default,
    * which has no effect.
    */
   public void setFieldValue(ISevenDaysService$setFastPay_result$_Fields field, Object value) {
      switch(field) {
      case SUCCESS:
         if(value == null) {
            this.unsetSuccess();
         } else {
            this.setSuccess(((Boolean)value).booleanValue());
         }
      default:
      }
   }

   /**
    * Does not check the isset bit, so it returns Boolean false both for an unset success and for
    * one set to false.
    */
   public Object getFieldValue(ISevenDaysService$setFastPay_result$_Fields field) {
      switch(field) {
      case SUCCESS:
         return Boolean.valueOf(this.isSuccess());
      default:
         throw new IllegalStateException();
      }
   }

   public boolean isSet(ISevenDaysService$setFastPay_result$_Fields field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case SUCCESS:
            return this.isSetSuccess();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean equals(Object that) {
      return that == null?false:(that instanceof ISevenDaysService$setFastPay_result?this.equals((ISevenDaysService$setFastPay_result)that):false);
   }

   /**
    * Compares only the success values and ignores the isset bits, so an unset result equals one
    * explicitly set to false.
    */
   public boolean equals(ISevenDaysService$setFastPay_result that) {
      return that == null?false:this.success == that.success;
   }

   /**
    * The constant 0 agrees with equals, since equal objects always get equal hashes, but every
    * instance falls into the same hash bucket.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Orders first by class name when the classes differ, then by the isset state with unset before
    * set, and only when both are set by the value through f.a. For example, two results both set
    * to true pass both checks and return 0.
    */
   public int compareTo(ISevenDaysService$setFastPay_result other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int lastComparison = 0;
         lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         if(lastComparison != 0) {
            return lastComparison;
         } else {
            if(this.isSetSuccess()) {
               lastComparison = f.a(this.success, other.success);
               if(lastComparison != 0) {
                  return lastComparison;
               }
            }

            return 0;
         }
      }
   }

   /**
    * Returns null for any id that the _Fields enum does not map.
    */
   public ISevenDaysService$setFastPay_result$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$setFastPay_result$_Fields.findByThriftId(fieldId);
   }

   public void read(h iprot) throws j {
      ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
   }

   public void write(h oprot) throws j {
      ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
   }

   /**
    * Prints success even when it is unset, showing false in that case.
    */
   public String toString() {
      StringBuilder sb = new StringBuilder("setFastPay_result(");
      sb.append("success:");
      sb.append(this.success);
      sb.append(")");
      return sb.toString();
   }

   public void validate() {
   }

   /**
    * Writes the struct through a protocol built on a TIOStreamTransport over the stream, so Java
    * serialization carries the same layout as the wire. A j thrown by the protocol is rethrown
    * wrapped in an IOException.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   private void readObject(ObjectInputStream in) throws IOException {
      try {
         // Deserialization bypasses the constructors, so the isset bits are reset here before read
         // sets them again from the stream.
         this.__isset_bitfield = 0;
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      } catch (j te) {
         throw new IOException(te);
      }
   }

   /**
    * Untyped bridges for the e and k interfaces; each one delegates to its typed counterpart
    * above.
    */
   public e deepCopy_2() {
      return this.deepCopy();
   }

   public k fieldForId_2(int fieldId) {
      return this.fieldForId(fieldId);
   }

   /**
    * A k that is not this class's _Fields fails the cast with ClassCastException, here and in the
    * two bridges below.
    */
   public boolean isSet(k field) {
      return this.isSet((ISevenDaysService$setFastPay_result$_Fields)field);
   }

   public Object getFieldValue(k field) {
      return this.getFieldValue((ISevenDaysService$setFastPay_result$_Fields)field);
   }

   public void setFieldValue(k field, Object value) {
      this.setFieldValue((ISevenDaysService$setFastPay_result$_Fields)field, value);
   }
}
