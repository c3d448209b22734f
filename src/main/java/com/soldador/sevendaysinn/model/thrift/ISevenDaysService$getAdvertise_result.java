/*
 * Holds the outcome of a getAdvertise call as one optional list of Advertise. A null list means
 * absent, and any non-null list, even an empty one, counts as set. The read and write methods pick
 * a scheme from the static schemes map using the protocol's t() key, and Java serialization reuses
 * that path through writeObject and readObject. Generic access goes through the _Fields enum in
 * setFieldValue, getFieldValue and isSet, while the copy, equality and ordering methods all work
 * on the list itself. metaDataMap is built once, when the class loads, and registered with b.a.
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

public class ISevenDaysService$getAdvertise_result implements Serializable, Cloneable, e<ISevenDaysService$getAdvertise_result, ISevenDaysService$getAdvertise_result$_Fields>   {
      
      static final m_2 STRUCT_DESC = new m_2("getAdvertise_result");

      /**
       * Field id 0 with marker 15. The standard scheme writes this descriptor before the list and
       * expects the same id and marker when reading.
       */
      static final d SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short)0); // list

      /**
       * Keyed by the scheme class a protocol reports. If a protocol's t() returns neither c.class
       * nor the tuple class, get yields null and read or write fails with NullPointerException.
       */
      private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
      static {
        schemes.put(c.class, new ISevenDaysService$getAdvertise_result$getAdvertise_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAdvertise_result$getAdvertise_resultTupleSchemeFactory());
      }

      public List<Advertise> success;

      public ISevenDaysService$getAdvertise_result() {
      }

      public ISevenDaysService$getAdvertise_result(
          List<Advertise> success)
      {
        this();
        // The list is stored as given, not copied, so later changes made by the caller show
        // through.
        this.success = success;
      }

      /**
       * Builds a new ArrayList and fills it with new Advertise(element) for each source element.
       * When other has no list, this copy keeps success null.
       */
      public ISevenDaysService$getAdvertise_result(ISevenDaysService$getAdvertise_result other) {
        if (other.isSetSuccess()) {
          List<Advertise> __this__success = new ArrayList<Advertise>();
          for (Advertise other_element : other.success) {
            __this__success.add(new Advertise(other_element));
          }
          this.success = __this__success;
        }
      }

      public ISevenDaysService$getAdvertise_result deepCopy() {
        return new ISevenDaysService$getAdvertise_result(this);
      }

      @Override
      public void clear() {
        this.success = null;
      }

      public int getSuccessSize() {
        // Returns 0 for both a null list and an empty one, so use isSetSuccess to tell them apart.
        return (this.success == null) ? 0 : this.success.size();
      }

      public Iterator<Advertise> getSuccessIterator() {
        // Returns null, not an empty iterator, when success is null.
        return (this.success == null) ? null : this.success.iterator();
      }

      public void addToSuccess(Advertise elem) {
        // The list is created on the first add, so adding any element marks success as set.
        if (this.success == null) {
          this.success = new ArrayList<Advertise>();
        }
        this.success.add(elem);
      }

      public List<Advertise> getSuccess() {
        return this.success;
      }

      public ISevenDaysService$getAdvertise_result setSuccess(List<Advertise> success) {
        this.success = success;
        return this;
      }

      public void unsetSuccess() {
        this.success = null;
      }

      /** Returns true if field success is set (has been assigned a value) and false otherwise */
      public boolean isSetSuccess() {
        return this.success != null;
      }

      /**
       * Passing true changes nothing. Only false clears the list, because being set simply means
       * success is non-null.
       */
      public void setSuccessIsSet(boolean value) {
        if (!value) {
          this.success = null;
        }
      }

      /**
       * A null value unsets the field. Any other value is cast to List<Advertise>, and since
       * element types are not checked, a wrong element surfaces only when it is used.
       */
      public void setFieldValue(ISevenDaysService$getAdvertise_result$_Fields field, Object value) {
        switch (field) {
        case SUCCESS:
          if (value == null) {
            unsetSuccess();
          } else {
            setSuccess((List<Advertise>)value);
          }
          break;

        }
      }

      public Object getFieldValue(ISevenDaysService$getAdvertise_result$_Fields field) {
        switch (field) {
        case SUCCESS:
          return getSuccess();

        }
        // Reached only when the switch matches no case. A null field throws NullPointerException
        // at the switch instead.
        throw new IllegalStateException();
      }

      /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
      public boolean isSet(ISevenDaysService$getAdvertise_result$_Fields field) {
        if (field == null) {
          throw new IllegalArgumentException();
        }

        switch (field) {
        case SUCCESS:
          return isSetSuccess();
        }
        throw new IllegalStateException();
      }

      @Override
      public boolean equals(Object that) {
        if (that == null)
          return false;
        if (that instanceof ISevenDaysService$getAdvertise_result)
          return this.equals((ISevenDaysService$getAdvertise_result)that);
        return false;
      }

      public boolean equals(ISevenDaysService$getAdvertise_result that) {
        if (that == null)
          return false;

        // Two results are equal when neither has a list, or when both have lists that are equal
        // under List.equals.
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
          if (!(this_present_success && that_present_success))
            return false;
          if (!this.success.equals(that.success))
            return false;
        }

        return true;
      }

      @Override
      public int hashCode() {
        // A constant 0 keeps hashCode consistent with equals for any pair of equal results.
        return 0;
      }

      /**
       * Orders first by class name when the classes differ. Next, unset comes before set, since
       * Boolean false sorts before true. Last comes the result of f.a on the two lists.
       */
      public int compareTo(ISevenDaysService$getAdvertise_result other) {
        if (!getClass().equals(other.getClass())) {
          return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
          return lastComparison;
        }
        if (isSetSuccess()) {
          lastComparison = f.a(this.success, other.success);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }
        return 0;
      }

      public ISevenDaysService$getAdvertise_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getAdvertise_result$_Fields.findByThriftId(fieldId);
      }

      public void read(h iprot) throws j {
        // Delegates to the factory registered for iprot.t(), so the same struct can be read from
        // either the standard or the tuple form.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
      }

      public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
      }

      @Override
      public String toString() {
        StringBuilder sb = new StringBuilder("getAdvertise_result(");

        sb.append("success:");
        if (this.success == null) {
          sb.append("null");
        } else {
          sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
      }

      public void validate() {
      }

      /**
       * Writes the struct through org.apache.thrift.c.c over the object stream and rethrows any j
       * as an IOException. readObject mirrors this, so both sides must use the same protocol.
       */
      private void writeObject(ObjectOutputStream out) throws IOException {
        try {
          write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
          throw new IOException(te);
        }
      }

      private void readObject(ObjectInputStream in) throws IOException {
        try {
          read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
          throw new IOException(te);
        }
      }

      public static final Map<ISevenDaysService$getAdvertise_result$_Fields, b> metaDataMap;
      static {
        Map<ISevenDaysService$getAdvertise_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getAdvertise_result$_Fields, b>(ISevenDaysService$getAdvertise_result$_Fields.class);
        // Describes success with a b entry that wraps Advertise.class in nested descriptors. The
        // map is wrapped read-only and handed to b.a for this class.
        tmpMap.put(ISevenDaysService$getAdvertise_result$_Fields.SUCCESS, new b("success", (byte) 3, 
            new org.apache.thrift.b.d(new org.apache.thrift.b.e(Advertise.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getAdvertise_result.class, metaDataMap);
      }
    }
