/*
 * Result holder for getPoint: one optional list of PointDetail under field id 0, where null means
 * unset. read and write look up a scheme factory in the static schemes map by the class the
 * protocol's t() returns, then delegate to the standard or the tuple scheme, and that scheme fills
 * or emits success. Copying, equality and ordering all turn on whether success is non-null. Java
 * serialization goes through the same write and read path.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.f;

public class ISevenDaysService$getPoint_result implements org.apache.thrift.e<ISevenDaysService$getPoint_result, ISevenDaysService$getPoint_result$_Fields>, java.io.Serializable, Cloneable   {
    static final org.apache.thrift.c.m_2 STRUCT_DESC = new org.apache.thrift.c.m_2("getPoint_result");

    /**
     * Header used by the standard scheme: name success, type 15 (the list value its read checks
     * for), id 0.
     */
    static final org.apache.thrift.c.d SUCCESS_FIELD_DESC = new org.apache.thrift.c.d("success", (byte) 15, (short)0);

    /**
     * Keys are scheme classes. If a protocol's t() returns a class not in this map, schemes.get
     * gives null and read or write throws NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();
    static {
      schemes.put(org.apache.thrift.d.c.class, new ISevenDaysService$getPoint_result$getPoint_resultStandardSchemeFactory());
      schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getPoint_result$getPoint_resultTupleSchemeFactory());
    }

    /**
     * Public and directly assignable. Null is the only unset marker, with no separate isset bit.
     */
    public List<PointDetail> success; // optional

    public static final Map<ISevenDaysService$getPoint_result$_Fields, org.apache.thrift.b.b> metaDataMap;
    static {
      Map<ISevenDaysService$getPoint_result$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<ISevenDaysService$getPoint_result$_Fields, org.apache.thrift.b.b>(ISevenDaysService$getPoint_result$_Fields.class);
      tmpMap.put(ISevenDaysService$getPoint_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte) 3,
          new org.apache.thrift.b.d(new org.apache.thrift.b.e(PointDetail.class))));
      // The metadata map is made unmodifiable before it is shared through the public field and
      // registered for this class with org.apache.thrift.b.b.a.
      metaDataMap = Collections.unmodifiableMap(tmpMap);
      org.apache.thrift.b.b.a(ISevenDaysService$getPoint_result.class, metaDataMap);
    }

    public ISevenDaysService$getPoint_result() {
    }

    public ISevenDaysService$getPoint_result(
      List<PointDetail> success)
    {
      this();
      // Stores the given list itself, not a copy, so later changes to that list show through here.
      this.success = success;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$getPoint_result(ISevenDaysService$getPoint_result other) {
      // A set source gets a new ArrayList holding a new PointDetail per element, made by
      // PointDetail's copy constructor. An unset source leaves success null.
      if (other.isSetSuccess()) {
        List<PointDetail> __this__success = new ArrayList<PointDetail>();
        for (PointDetail other_element : other.success) {
          __this__success.add(new PointDetail(other_element));
        }
        this.success = __this__success;
      }
    }

    public ISevenDaysService$getPoint_result deepCopy() {
      return new ISevenDaysService$getPoint_result(this);
    }

    public void clear() {
      // Has the same effect as unsetSuccess. Afterwards getSuccessSize returns 0 and isSetSuccess
      // returns false.
      this.success = null;
    }

    public int getSuccessSize() {
      return (this.success == null) ? 0 : this.success.size();
    }

    public java.util.Iterator<PointDetail> getSuccessIterator() {
      // Returns null rather than an empty iterator when unset, whereas getSuccessSize returns 0 in
      // that case.
      return (this.success == null) ? null : this.success.iterator();
    }

    public void addToSuccess(PointDetail elem) {
      // The list is created lazily, so the first addToSuccess also makes isSetSuccess true.
      if (this.success == null) {
        this.success = new ArrayList<PointDetail>();
      }
      this.success.add(elem);
    }

    public List<PointDetail> getSuccess() {
      return this.success;
    }

    public ISevenDaysService$getPoint_result setSuccess(List<PointDetail> success) {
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

    public void setSuccessIsSet(boolean value) {
      // Passing true changes nothing; only false has an effect, by nulling success. Both schemes
      // call this with true after they have already assigned the list.
      if (!value) {
        this.success = null;
      }
    }

    public void setFieldValue(ISevenDaysService$getPoint_result$_Fields field, Object value) {
      switch (field) {
      case SUCCESS:
        // A null value unsets the field. A non-List value fails with ClassCastException, while a
        // List of other element types passes this unchecked cast.
        if (value == null) {
          unsetSuccess();
        } else {
          setSuccess((List<PointDetail>)value);
        }
        break;

      }
    }

    public Object getFieldValue(ISevenDaysService$getPoint_result$_Fields field) {
      switch (field) {
      case SUCCESS:
        return getSuccess();

      }
      throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ISevenDaysService$getPoint_result$_Fields field) {
      // A null field is rejected with IllegalArgumentException before the switch.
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
      if (that instanceof ISevenDaysService$getPoint_result)
        return this.equals((ISevenDaysService$getPoint_result)that);
      return false;
    }

    public boolean equals(ISevenDaysService$getPoint_result that) {
      if (that == null)
        return false;

      // Two results are equal when both lists are null, or when both are non-null and List.equals
      // holds, which compares the elements in order.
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
      // A constant 0 keeps hashCode consistent with equals whatever success holds.
      return 0;
    }

    public int compareTo(ISevenDaysService$getPoint_result other) {
      // A null other throws NullPointerException here. Objects of different classes are ordered by
      // class name.
      if (!getClass().equals(other.getClass())) {
        return getClass().getName().compareTo(other.getClass().getName());
      }

      int lastComparison = 0;

      // Unset sorts before set because Boolean false compares below true. For example, an empty
      // result against one with a list gives a negative value.
      lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
      if (lastComparison != 0) {
        return lastComparison;
      }
      if (isSetSuccess()) {
        // Reached only when both lists are set, because the previous step has already returned if
        // their set states differ.
        lastComparison = f.a(this.success, other.success);
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      return 0;
    }

    public ISevenDaysService$getPoint_result$_Fields fieldForId(int fieldId) {
      return ISevenDaysService$getPoint_result$_Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.c.h iprot) throws org.apache.thrift.j {
      // The factory makes a new scheme object on every read or write call.
      schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.c.h oprot) throws org.apache.thrift.j {
      schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder("getPoint_result(");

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

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
      try {
        // Serialization writes through write on an org.apache.thrift.c.c built over the stream
        // with 0 as its second argument. Any org.apache.thrift.j is rethrown as IOException.
        write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
      } catch (org.apache.thrift.j te) {
        throw new java.io.IOException(te);
      }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
      try {
        // Mirrors writeObject, so a stream written by writeObject must be read back through this
        // same wrapping.
        read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
      } catch (org.apache.thrift.j te) {
        throw new java.io.IOException(te);
      }
    }

  }
