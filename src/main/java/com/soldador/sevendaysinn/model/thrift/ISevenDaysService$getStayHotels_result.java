/*
 * Holds the return value of a getStayHotels call, a list of Hotel structs, and converts it to and
 * from protocol streams. read and write pick a scheme factory from the static schemes map by
 * protocol.t() and delegate to it. The standard and tuple schemes both fill success directly and
 * read STRUCT_DESC-side constants such as SUCCESS_FIELD_DESC. The list can be replaced whole,
 * grown with addToSuccess, or queried by size and iterator. Copying, equality and ordering
 * consider only whether success is set and its contents.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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

public class ISevenDaysService$getStayHotels_result implements Serializable, Cloneable, e<ISevenDaysService$getStayHotels_result, ISevenDaysService$getStayHotels_result$_Fields> {
   static final m_2 STRUCT_DESC = new m_2("getStayHotels_result");
   /**
    * The name and id 0 must match the SUCCESS constant of the _Fields enum and the case 0 in the
    * standard scheme.
    */
   static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
   /**
    * If protocol.t() gives a class not registered here, get returns null and the getScheme() call
    * throws NullPointerException.
    */
   private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
   public static final Map<ISevenDaysService$getStayHotels_result$_Fields, org.apache.thrift.b.b> metaDataMap;
   /**
    * null means unset, while an empty list counts as set.
    */
   public List<Hotel> success;

   static {
      schemes.put(c.class, new ISevenDaysService$getStayHotels_result$getStayHotels_resultStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getStayHotels_result$getStayHotels_resultTupleSchemeFactory());
      Map map = new EnumMap(ISevenDaysService$getStayHotels_result$_Fields.class);
      map.put(ISevenDaysService$getStayHotels_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Hotel.class))));
      metaDataMap = Collections.unmodifiableMap(map);
      org.apache.thrift.b.b.a(ISevenDaysService$getStayHotels_result.class, metaDataMap);
   }

   public ISevenDaysService$getStayHotels_result() {
   }

   /**
    * Stores the caller's list itself, so later changes to that list show up here.
    */
   public ISevenDaysService$getStayHotels_result(List<Hotel> success) {
      this();
      this.success = success;
   }

   /**
    * Builds a new ArrayList and copies each Hotel through its copy constructor, so neither the
    * list nor its hotels are shared with the source.
    */
   public ISevenDaysService$getStayHotels_result(ISevenDaysService$getStayHotels_result other) {
      if(other.isSetSuccess()) {
         ArrayList list = new ArrayList();
         Iterator iterator = other.success.iterator();

         while(iterator.hasNext()) {
            Hotel hotel = (Hotel)iterator.next();
            list.add(new Hotel(hotel));
         }

         this.success = list;
      }

   }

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

   /**
    * Creates the list on first use, so adding one hotel to an unset result makes success set with
    * size 1.
    */
   public void addToSuccess(Hotel hotel) {
      if(this.success == null) {
         this.success = new ArrayList();
      }

      this.success.add(hotel);
   }

   public void clear() {
      this.success = null;
   }

   /**
    * Different classes are ordered by class name. An unset success sorts before a set one. Two set
    * lists are compared with f.a, and two unset ones give 0.
    */
   public int compareTo(ISevenDaysService$getStayHotels_result other) {
      int result;
      if(!this.getClass().equals(other.getClass())) {
         result = this.getClass().getName().compareTo(other.getClass().getName());
      } else {
         result = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
         if(result == 0) {
            if(this.isSetSuccess()) {
               result = f.a(this.success, other.success);
               if(result != 0) {
                  return result;
               }
            }

            return 0;
         }
      }

      return result;
   }

   public ISevenDaysService$getStayHotels_result deepCopy() {
      return new ISevenDaysService$getStayHotels_result(this);
   }

   /**
    * Both unset counts as equal. Both set compares with List.equals, that is, element by element
    * with Hotel.equals, in order.
    */
   public boolean equals(ISevenDaysService$getStayHotels_result other) {
      if(other == null) {
         return false;
      } else {
         boolean thisHasSuccess = this.isSetSuccess();
         boolean otherHasSuccess = other.isSetSuccess();
         if(!thisHasSuccess && !otherHasSuccess) {
            return true;
         } else {
            return thisHasSuccess && otherHasSuccess?this.success.equals(other.success):false;
         }
      }
   }

   public boolean equals(Object other) {
      return other == null?false:(other instanceof ISevenDaysService$getStayHotels_result?this.equals((ISevenDaysService$getStayHotels_result)other):false);
   }

   public ISevenDaysService$getStayHotels_result$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$getStayHotels_result$_Fields.findByThriftId(fieldId);
   }

   /**
    * A null field throws NullPointerException from the enum switch.
    */
   public Object getFieldValue(ISevenDaysService$getStayHotels_result$_Fields field) {
      switch(field) {
      case SUCCESS:
         return this.getSuccess();
      default:
         throw new IllegalStateException();
      }
   }

   public List<Hotel> getSuccess() {
      return this.success;
   }

   /**
    * Returns null rather than an empty iterator when unset, whereas getSuccessSize returns 0 in
    * that case.
    */
   public Iterator<Hotel> getSuccessIterator() {
      return this.success == null?null:this.success.iterator();
   }

   public int getSuccessSize() {
      return this.success == null?0:this.success.size();
   }

   /**
    * Constant 0 for every instance, consistent with equals for any contents.
    */
   public int hashCode() {
      return 0;
   }

   /**
    * A null field is rejected with IllegalArgumentException before the switch.
    */
   public boolean isSet(ISevenDaysService$getStayHotels_result$_Fields field) {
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
      return this.success != null;
   }

   public void read(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().read(protocol, this);
   }

   /**
    * A non-null value is cast to a raw List, so its elements are not checked to be Hotel objects
    * here.
    */
   public void setFieldValue(ISevenDaysService$getStayHotels_result$_Fields field, Object value) {
      switch(field) {
      case SUCCESS:
         if(value == null) {
            this.unsetSuccess();
         } else {
            this.setSuccess((List)value);
         }
      default:
      }
   }

   public ISevenDaysService$getStayHotels_result setSuccess(List<Hotel> success) {
      this.success = success;
      return this;
   }

   /**
    * Passing true does nothing, since set-ness follows from success being non-null.
    */
   public void setSuccessIsSet(boolean isSet) {
      if(!isSet) {
         this.success = null;
      }

   }

   /**
    * An unset result prints as "getStayHotels_result(success:null)"; a set one uses the list's own
    * toString.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("getStayHotels_result(");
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
    * Empty, so the validate calls at the start of the standard scheme's write and the end of its
    * read always return normally.
    */
   public void validate() {
   }

   public void write(h protocol) throws j {
      schemes.get(protocol.t()).getScheme().write(protocol, this);
   }
}
