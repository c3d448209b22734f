/*
 * Holds the getSnapshot result, a single success field with a list of Snapshot. It offers
 * accessors, copying, equality, ordering and Java serialization. Presence is tracked only by
 * success being non-null, so clear, unsetSuccess and setSuccessIsSet(false) all just null it. read
 * and write look up a scheme factory in the schemes map using the class returned by t(), giving
 * either the field-tagged standard form or the tuple form. writeObject and readObject route Java
 * serialization through the same read and write.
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

public class ISevenDaysService$getSnapshot_result implements Serializable, Cloneable, e<ISevenDaysService$getSnapshot_result, ISevenDaysService$getSnapshot_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getSnapshot_result");

  // field type 15 = list
  static final d SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short)0);

  /**
   * Keys are scheme classes: c.class maps to the standard scheme factory and
   * org.apache.thrift.d.d.class to the tuple scheme factory.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$getSnapshot_result$getSnapshot_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getSnapshot_result$getSnapshot_resultTupleSchemeFactory());
  }

  /**
   * Null means not set. An empty list counts as set.
   */
  public List<Snapshot> success;
      public static final Map<ISevenDaysService$getSnapshot_result$_Fields, b> metaDataMap;
  static {
    // Built as an EnumMap keyed by _Fields, wrapped unmodifiable, and then passed to b.a together
    // with this class.
    Map<ISevenDaysService$getSnapshot_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getSnapshot_result$_Fields, b>(ISevenDaysService$getSnapshot_result$_Fields.class);
    // requirement type 3 = default
    tmpMap.put(ISevenDaysService$getSnapshot_result$_Fields.SUCCESS, new b("success", (byte) 3, 
        new org.apache.thrift.b.d(
            new org.apache.thrift.b.e(Snapshot.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getSnapshot_result.class, metaDataMap);
  }

  public ISevenDaysService$getSnapshot_result() {
  }

  public ISevenDaysService$getSnapshot_result(
      List<Snapshot> success)
  {
    this();
    this.success = success;
  }

  /**
   * Builds a new list and fills it with new Snapshot(other_element) for each entry, so adding to
   * or removing from the other list later does not change this one. An unset source leaves success
   * null.
   */
  public ISevenDaysService$getSnapshot_result(ISevenDaysService$getSnapshot_result other) {
    if (other.isSetSuccess()) {
      List<Snapshot> __this__success = new ArrayList<Snapshot>();
      for (Snapshot other_element : other.success) {
        __this__success.add(new Snapshot(other_element));
      }
      this.success = __this__success;
    }
  }

  public ISevenDaysService$getSnapshot_result deepCopy() {
    return new ISevenDaysService$getSnapshot_result(this);
  }

  public void clear() {
    this.success = null;
  }

  public int getSuccessSize() {
    // A null success gives 0, the same as an empty list.
    return (this.success == null) ? 0 : this.success.size();
  }

  public Iterator<Snapshot> getSuccessIterator() {
    // Unlike getSuccessSize, a null success gives a null iterator rather than an empty one, so
    // callers should check isSetSuccess first.
    return (this.success == null) ? null : this.success.iterator();
  }

  public void addToSuccess(Snapshot elem) {
    // The list is created on the first add, which also makes the field count as set.
    if (this.success == null) {
      this.success = new ArrayList<Snapshot>();
    }
    this.success.add(elem);
  }

  public List<Snapshot> getSuccess() {
    return this.success;
  }

  public ISevenDaysService$getSnapshot_result setSuccess(List<Snapshot> success) {
    // Stores the caller's list itself, so later changes by the caller show up here. Returns this
    // for chaining.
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
    // Passing true changes nothing, because presence comes only from success being non-null. The
    // schemes therefore assign the list before calling this.
    if (!value) {
      this.success = null;
    }
  }

  public void setFieldValue(ISevenDaysService$getSnapshot_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      // A null value unsets the field. Any other value is cast unchecked to List<Snapshot>.
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((List<Snapshot>)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$getSnapshot_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return getSuccess();

    }
    // Any field without a case above ends here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$getSnapshot_result$_Fields field) {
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
    if (that instanceof ISevenDaysService$getSnapshot_result)
      return this.equals((ISevenDaysService$getSnapshot_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$getSnapshot_result that) {
    if (that == null)
      return false;

    // Two results are equal when neither has success, or both have it and the lists are equal
    // under List.equals, which also compares element order. One set and one unset gives false.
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
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$getSnapshot_result other) {
    // Objects of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, because Boolean false compares below true. The lists are passed to
    // f.a only when both sides are set.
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

  public ISevenDaysService$getSnapshot_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getSnapshot_result$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // A fresh scheme object is made on every call, picked by the class that iprot.t() returns.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getSnapshot_result(");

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
    // no required fields to check
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization wraps the stream in a TIOStreamTransport and an org.apache.thrift.c.c,
      // and any j thrown becomes an IOException.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Mirrors writeObject with the same wrapping and constructor arguments, so both directions
      // must stay in step.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
