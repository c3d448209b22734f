/*
 * Holds the single StayRequest argument of a getStayHotels call and converts it to and from
 * protocol streams. read and write look up a scheme factory in the static schemes map by
 * protocol.t() and let that scheme do the work, so field encoding lives in the two factories
 * registered in the static block. Java serialization is routed through the same read and write
 * over a TIOStreamTransport. Copying, equality and ordering look only at whether request is set
 * and at its value.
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

public class ISevenDaysService$getStayHotels_args implements Serializable, Cloneable, e<ISevenDaysService$getStayHotels_args, ISevenDaysService$getStayHotels_args$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("getStayHotels_args");
   /**
    * Package-private so other classes in this package can reach it; the name "request" and id 1
    * must match the REQUEST entry of the _Fields enum.
    */
   static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
   /**
    * Keyed by scheme class; if protocol.t() returns a class not put here, get yields null and the
    * getScheme() call throws NullPointerException.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   /**
    * Holds exactly one entry, REQUEST. It is wrapped unmodifiable in the static block and passed
    * with this class to org.apache.thrift.b.b.a.
    */
   public static final Map<ISevenDaysService$getStayHotels_args$_Fields, org.apache.thrift.b.b> metaDataMap;
   /**
    * There is no separate isSet flag: request being non-null is what marks it as set.
    */
   public StayRequest request;

   static {
      schemes.put(c.class, new ISevenDaysService$getStayHotels_args$getStayHotels_argsStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getStayHotels_args$getStayHotels_argsTupleSchemeFactory());
      Map map = new EnumMap(ISevenDaysService$getStayHotels_args$_Fields.class);
      map.put(ISevenDaysService$getStayHotels_args$_Fields.REQUEST, new org.apache.thrift.b.b("request", (byte)3, new org.apache.thrift.b.e(StayRequest.class)));
      metaDataMap = Collections.unmodifiableMap(map);
      org.apache.thrift.b.b.a(ISevenDaysService$getStayHotels_args.class, metaDataMap);
   }

   public ISevenDaysService$getStayHotels_args() {
   }

   /**
    * Stores the given reference as is, so caller and struct share the same StayRequest.
    */
   public ISevenDaysService$getStayHotels_args(StayRequest request) {
      this();
      this.request = request;
   }

   /**
    * Copies request through the StayRequest copy constructor, so changes to the copy's request do
    * not reach the source. An unset source leaves request null here. A null other throws
    * NullPointerException.
    */
   public ISevenDaysService$getStayHotels_args(ISevenDaysService$getStayHotels_args other) {
      if(other.isSetRequest()) {
         this.request = new StayRequest(other.request);
      }

   }

   /**
    * Any j thrown while reading is wrapped in IOException, the only checked type Java
    * serialization allows here.
    */
   private void readObject(ObjectInputStream stream) throws IOException {
      try {
         this.read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      } catch (j exception) {
         throw new IOException(exception);
      }
   }

   private void writeObject(ObjectOutputStream stream) throws IOException {
      try {
         this.write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      } catch (j exception) {
         throw new IOException(exception);
      }
   }

   public void clear() {
      this.request = null;
   }

   /**
    * Objects of different classes are ordered by class name. Otherwise an unset request sorts
    * before a set one: this unset and other set gives false.compareTo(true) = -1. Only when both
    * are set is f.a applied to the two requests. Two unset requests compare as 0.
    */
   public int compareTo(ISevenDaysService$getStayHotels_args other) {
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         result = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
         if(result == 0) {
            if(this.isSetRequest()) {
               result = f.a(this.request, other.request);
               if(result != 0) {
                  return result;
               }
            }

            return 0;
         }
      }

      return result;
   }

   public ISevenDaysService$getStayHotels_args deepCopy() {
      return new ISevenDaysService$getStayHotels_args(this);
   }

   /**
    * Two unset requests are equal, one set and one unset are not, and two set requests defer to
    * StayRequest.equals.
    */
   public boolean equals(ISevenDaysService$getStayHotels_args other) {
      if(other == null) {
         return false;
      } else {
         boolean thisHasRequest = this.isSetRequest();
         boolean otherHasRequest = other.isSetRequest();
         if(!thisHasRequest && !otherHasRequest) {
            return true;
         } else {
            return thisHasRequest && otherHasRequest?this.request.equals(other.request):false;
         }
      }
   }

   /**
    * Non-null objects of this type go to the typed overload; anything else is unequal.
    */
   public boolean equals(Object other) {
      return other == null?false:(other instanceof ISevenDaysService$getStayHotels_args?this.equals((ISevenDaysService$getStayHotels_args)other):false);
   }

   public ISevenDaysService$getStayHotels_args$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$getStayHotels_args$_Fields.findByThriftId(fieldId);
   }

   /**
    * A null field throws NullPointerException from the enum switch itself, before any case is
    * tried.
    */
   public Object getFieldValue(ISevenDaysService$getStayHotels_args$_Fields field) {
      switch(field) {
      case REQUEST:
         return this.getRequest();
      default:
         throw new IllegalStateException();
      }
   }

   public StayRequest getRequest() {
      return this.request;
   }

   /**
    * Returns 0 for every instance, which stays consistent with equals whatever request holds.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    */
   public boolean isSet(ISevenDaysService$getStayHotels_args$_Fields field) {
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
      return this.request != null;
   }

   public void read(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().read(protocol, this);
   }

   /**
    * A null value unsets request. Any other value is cast to StayRequest, so a wrong type throws
    * ClassCastException. The case falls through into an empty default, which changes nothing.
    */
   public void setFieldValue(ISevenDaysService$getStayHotels_args$_Fields field, Object value) {
      switch(field) {
      case REQUEST:
         if(value == null) {
            this.unsetRequest();
         } else {
            this.setRequest((StayRequest)value);
         }
      default:
      }
   }

   /**
    * Returns this so calls can be chained.
    */
   public ISevenDaysService$getStayHotels_args setRequest(StayRequest request) {
      this.request = request;
      return this;
   }

   /**
    * Only false has an effect, by clearing request. true changes nothing, because set-ness follows
    * from request being non-null.
    */
   public void setRequestIsSet(boolean isSet) {
      if(!isSet) {
         this.request = null;
      }

   }

   /**
    * An unset struct prints as "getStayHotels_args(request:null)".
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("getStayHotels_args(");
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
    * An unset request passes. A set one is checked by its own validate.
    */
   public void validate() {
      if(this.request != null) {
         this.request.validate();
      }

   }

   public void write(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().write(protocol, this);
   }
}
