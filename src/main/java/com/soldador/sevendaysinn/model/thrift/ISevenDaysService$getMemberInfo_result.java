/*
 * Holds the result of a getMemberInfo call as one optional Member in success, and moves it to and
 * from a protocol by handing the work to a scheme object. read and write look up a factory in the
 * static schemes map, using the key that protocol.t() returns, and run the scheme it builds. Java
 * serialization goes through the same read and write path. The field counts as set exactly when
 * success is non-null, and isSetSuccess, equals, compareTo, the copy constructor, toString and
 * validate all follow that rule.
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

public class ISevenDaysService$getMemberInfo_result implements Serializable, Cloneable, e<ISevenDaysService$getMemberInfo_result, ISevenDaysService$getMemberInfo_result$_Fields> {
   /**
    * Struct descriptor named after the result type; write does not use it in this file.
    */
   static final m_2 STRUCT_DESC = new m_2("getMemberInfo_result");
   /**
    * Descriptor for success with type byte 12 and field id 0.
    */
   static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
   // scheme factories keyed by the scheme class a protocol asks for
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   /**
    * Per-field metadata keyed by the _Fields enum, filled once in the static block and wrapped so
    * callers cannot change it.
    */
   public static final Map<ISevenDaysService$getMemberInfo_result$_Fields, b> metaDataMap;
   /**
    * Null means the call produced no Member; every set check in this class is a null test on this
    * field.
    */
   public Member success;

   static {
      // Registers the two factories under c.class and org.apache.thrift.d.d.class. A protocol
      // whose t() returns any other key finds no entry, and read or write then fails with a
      // NullPointerException.
      schemes.put(c.class, new ISevenDaysService$getMemberInfo_result$getMemberInfo_resultStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getMemberInfo_result$getMemberInfo_resultTupleSchemeFactory());
      Map map = new EnumMap(ISevenDaysService$getMemberInfo_result$_Fields.class);
      // The metadata map is an EnumMap, so its entries follow the enum order; this type has only
      // SUCCESS.
      map.put(ISevenDaysService$getMemberInfo_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Member.class)));
      metaDataMap = Collections.unmodifiableMap(map);
      // Hands the finished map to b.a together with the class, after it has been made
      // unmodifiable.
      b.a(ISevenDaysService$getMemberInfo_result.class, metaDataMap);
   }

   public ISevenDaysService$getMemberInfo_result() {
   }

   /**
    * Copies only a set field, so an unset source leaves success null here too.
    */
   public ISevenDaysService$getMemberInfo_result(ISevenDaysService$getMemberInfo_result other) {
      if(other.isSetSuccess()) {
         // Passes the source Member through Member's one-argument constructor instead of sharing
         // the same reference.
         this.success = new Member(other.success);
      }

   }

   /**
    * Delegates to the no-argument constructor and then stores the given Member as is; passing null
    * yields an unset result.
    */
   public ISevenDaysService$getMemberInfo_result(Member success) {
      this();
      this.success = success;
   }

   /**
    * Java deserialization hook: it wraps the stream in a TIOStreamTransport and reads through the
    * scheme path, and it rethrows the library's j exception as an IOException because the hook may
    * only throw that.
    */
   private void readObject(ObjectInputStream stream) throws IOException {
      try {
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      } catch (j ex) {
         throw new IOException(ex);
      }
   }

   /**
    * Mirror of readObject, so the serialized bytes are whatever the chosen scheme writes.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      } catch (j ex) {
         throw new IOException(ex);
      }
   }

   public void clear() {
      this.success = null;
   }

   public boolean equals(Object other) {
      // Null and objects of other types compare unequal; otherwise the typed overload decides.
      return other != null && other instanceof ISevenDaysService$getMemberInfo_result?this.equals((ISevenDaysService$getMemberInfo_result)other):false;
   }

   /**
    * Orders objects of different classes by class name. Within this class an unset result comes
    * first: if this is unset and other is set, Boolean.FALSE.compareTo(TRUE) gives -1. Two set
    * values are compared by f.a.
    */
   public int compareTo(ISevenDaysService$getMemberInfo_result other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         if(result != 0) {
            return result;
         } else {
            if(this.isSetSuccess()) {
               result = f.a(this.success, other.success);
               if(result != 0) {
                  return result;
               }
            }

            return 0;
         }
      }
   }

   public ISevenDaysService$getMemberInfo_result deepCopy() {
      return new ISevenDaysService$getMemberInfo_result(this);
   }

   /**
    * Two unset results are equal; if exactly one is set they differ; if both are set,
    * Member.equals decides.
    */
   public boolean equals(ISevenDaysService$getMemberInfo_result other) {
      if(other == null) {
         return false;
      }

      boolean thisSet = this.isSetSuccess();
      boolean otherSet = other.isSetSuccess();
      return !thisSet && !otherSet || thisSet && otherSet && this.success.equals(other.success);
   }

   public ISevenDaysService$getMemberInfo_result$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$getMemberInfo_result$_Fields.findByThriftId(fieldId);
   }

   public Object getFieldValue(ISevenDaysService$getMemberInfo_result$_Fields field) {
      switch(field) {
      case SUCCESS:
         return this.getSuccess();
      default:
         throw new IllegalStateException();
      }
   }

   public Member getSuccess() {
      return this.success;
   }

   /**
    * Every instance hashes to 0, which is consistent with equals whatever the field holds.
    */
   public int hashCode() {
      return 0;
   }

   public boolean isSet(ISevenDaysService$getMemberInfo_result$_Fields field) {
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

   public boolean isSetSuccess() {
      boolean set;
      if(this.success != null) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   /**
    * The scheme is looked up again on each call, so one instance can be read from protocols that
    * return different keys.
    */
   public void read(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().read(protocol, this);
   }

   /**
    * A null value unsets the field rather than storing null through setSuccess.
    */
   public void setFieldValue(ISevenDaysService$getMemberInfo_result$_Fields field, Object value) {
      switch(field) {
      case SUCCESS:
         if(value == null) {
            this.unsetSuccess();
            return;
         }

         this.setSuccess((Member)value);
         return;
      default:
      }
   }

   public ISevenDaysService$getMemberInfo_result setSuccess(Member success) {
      this.success = success;
      return this;
   }

   /**
    * Whether the field is set depends only on it being non-null, so true changes nothing and false
    * clears success.
    */
   public void setSuccessIsSet(boolean value) {
      if(!value) {
         this.success = null;
      }

   }

   public String toString() {
      StringBuilder builder = new StringBuilder("getMemberInfo_result(");
      builder.append("success:");
      if(this.success == null) {
         builder.append("null");
      } else {
         builder.append(this.success);
      }

      builder.append(")");
      return builder.toString();
   }

   public void unsetSuccess() {
      this.success = null;
   }

   /**
    * No field is required here; validation only recurses into success when it is present.
    */
   public void validate() {
      if(this.success != null) {
         this.success.validate();
      }

   }

   /**
    * Uses the same lookup as read, so both directions pick the scheme from the same key.
    */
   public void write(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().write(protocol, this);
   }
}
