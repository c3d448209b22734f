/*
 * Carries the arguments of a getMemberReservations call, a single optional MemberInfoRequest in
 * request, and converts them to and from a protocol through a scheme. read and write choose a
 * scheme factory from the static schemes map by the key protocol.t() returns, and Java
 * serialization reuses that path. request counts as set exactly when it is non-null, which the set
 * checks, equality, ordering, copying, toString and validate all depend on.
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

public class ISevenDaysService$getMemberReservations_args implements Serializable, Cloneable, e<ISevenDaysService$getMemberReservations_args, ISevenDaysService$getMemberReservations_args$_Fields> {
   /**
    * Struct descriptor named after the argument type; the standard scheme loads it into a local
    * but does not pass it on.
    */
   static final m_2 STRUCT_DESC = new m_2("getMemberReservations_args");
   /**
    * Field id 1 and type byte 12, the values the standard scheme's read checks for before parsing
    * a request.
    */
   static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
   // scheme factories keyed by the scheme class a protocol asks for
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   /**
    * Read-only per-field metadata built once in the static block, keyed by the _Fields enum.
    */
   public static final Map<ISevenDaysService$getMemberReservations_args$_Fields, b> metaDataMap;
   /**
    * Null means no request was supplied; the schemes then skip the field when writing.
    */
   public MemberInfoRequest request;

   static {
      // Only these two keys have factories; a protocol whose t() returns another key makes read
      // and write throw a NullPointerException from the chained call.
      schemes.put(c.class, new ISevenDaysService$getMemberReservations_args$getMemberReservations_argsStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getMemberReservations_args$getMemberReservations_argsTupleSchemeFactory());
      Map map = new EnumMap(ISevenDaysService$getMemberReservations_args$_Fields.class);
      // One entry only, because REQUEST is the sole constant of the enum.
      map.put(ISevenDaysService$getMemberReservations_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
      metaDataMap = Collections.unmodifiableMap(map);
      // Registers the frozen map against this class through b.a.
      b.a(ISevenDaysService$getMemberReservations_args.class, metaDataMap);
   }

   public ISevenDaysService$getMemberReservations_args() {
   }

   public ISevenDaysService$getMemberReservations_args(ISevenDaysService$getMemberReservations_args other) {
      // An unset source leaves this copy unset as well.
      if(other.isSetRequest()) {
         // Builds the copy through MemberInfoRequest's one-argument constructor rather than
         // reusing other.request.
         this.request = new MemberInfoRequest(other.request);
      }

   }

   /**
    * Stores the argument directly; null produces an unset instance.
    */
   public ISevenDaysService$getMemberReservations_args(MemberInfoRequest request) {
      this();
      this.request = request;
   }

   /**
    * Deserialization is routed through read, and the j exception is rethrown as an IOException so
    * it fits the hook signature.
    */
   private void readObject(ObjectInputStream stream) throws IOException {
      try {
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      } catch (j ex) {
         throw new IOException(ex);
      }
   }

   /**
    * Serialization is routed through write, so the stream carries the scheme's encoding.
    */
   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      } catch (j ex) {
         throw new IOException(ex);
      }
   }

   public void clear() {
      this.request = null;
   }

   public boolean equals(Object other) {
      // Anything that is null or not this type is unequal; otherwise the typed equals decides.
      return other != null && other instanceof ISevenDaysService$getMemberReservations_args?this.equals((ISevenDaysService$getMemberReservations_args)other):false;
   }

   /**
    * Objects of different classes are ordered by class name. Otherwise an unset request sorts
    * before a set one (false before true gives -1), and two set requests are ordered by f.a.
    */
   public int compareTo(ISevenDaysService$getMemberReservations_args other) {
      if(!this.getClass().equals(other.getClass())) {
         return this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         int result = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
         if(result != 0) {
            return result;
         } else {
            if(this.isSetRequest()) {
               result = f.a(this.request, other.request);
               if(result != 0) {
                  return result;
               }
            }

            return 0;
         }
      }
   }

   public ISevenDaysService$getMemberReservations_args deepCopy() {
      return new ISevenDaysService$getMemberReservations_args(this);
   }

   /**
    * Equal when both requests are unset, or when both are set and MemberInfoRequest.equals agrees;
    * exactly one set means unequal.
    */
   public boolean equals(ISevenDaysService$getMemberReservations_args other) {
      if(other == null) {
         return false;
      }

      boolean thisSet = this.isSetRequest();
      boolean otherSet = other.isSetRequest();
      return !thisSet && !otherSet || thisSet && otherSet && this.request.equals(other.request);
   }

   public ISevenDaysService$getMemberReservations_args$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$getMemberReservations_args$_Fields.findByThriftId(fieldId);
   }

   /**
    * Only REQUEST is handled; any other value reaching the switch throws IllegalStateException.
    */
   public Object getFieldValue(ISevenDaysService$getMemberReservations_args$_Fields field) {
      switch(field) {
      case REQUEST:
         return this.getRequest();
      default:
         throw new IllegalStateException();
      }
   }

   public MemberInfoRequest getRequest() {
      return this.request;
   }

   /**
    * Returns 0 for every instance, which stays consistent with equals whatever request holds.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * A null field throws IllegalArgumentException before the switch is reached.
    */
   public boolean isSet(ISevenDaysService$getMemberReservations_args$_Fields field) {
      if(field == null) {
         throw new IllegalArgumentException();
      } else {
         switch(field) {
         case REQUEST:
            return this.isSetRequest();
         default:
            throw new IllegalStateException();
         }
      }
   }

   public boolean isSetRequest() {
      boolean set;
      if(this.request != null) {
         set = true;
      } else {
         set = false;
      }

      return set;
   }

   public void read(h protocol) throws j {
      // Which scheme runs depends only on protocol.t() at call time.
      schemes.get(protocol.t()).getScheme().read(protocol, this);
   }

   /**
    * Null unsets request instead of storing it, and any non-null value is cast to
    * MemberInfoRequest.
    */
   public void setFieldValue(ISevenDaysService$getMemberReservations_args$_Fields field, Object value) {
      switch(field) {
      case REQUEST:
         if(value == null) {
            this.unsetRequest();
            return;
         }

         this.setRequest((MemberInfoRequest)value);
         return;
      default:
      }
   }

   public ISevenDaysService$getMemberReservations_args setRequest(MemberInfoRequest request) {
      this.request = request;
      return this;
   }

   /**
    * Because presence means non-null, passing true is a no-op, and passing false drops the
    * request.
    */
   public void setRequestIsSet(boolean value) {
      if(!value) {
         this.request = null;
      }

   }

   /**
    * Prints "null" for an unset request, so the output reads
    * getMemberReservations_args(request:null).
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("getMemberReservations_args(");
      builder.append("request:");
      if(this.request == null) {
         builder.append("null");
      } else {
         builder.append(this.request);
      }

      builder.append(")");
      return builder.toString();
   }

   public void unsetRequest() {
      this.request = null;
   }

   /**
    * A missing request is allowed; only a present one is validated, by recursing into it.
    */
   public void validate() {
      if(this.request != null) {
         this.request.validate();
      }

   }

   /**
    * Same factory lookup as read, so a round trip through one protocol uses matching schemes.
    */
   public void write(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().write(protocol, this);
   }
}
