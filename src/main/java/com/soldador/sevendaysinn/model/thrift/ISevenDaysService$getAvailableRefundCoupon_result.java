/*
 * Holds the reply of getAvailableRefundCoupon: one list of RefundCoupon named success, which
 * counts as set exactly when it is non-null. read and write look up a scheme factory in the static
 * schemes map by the key the protocol's t() returns. The standard and tuple schemes then work
 * directly on this object's public field. Equality, ordering, deep copy and toString follow the
 * same null-means-unset rule, and Java serialization is routed through the same write and read.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.b.b;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.c;
import org.apache.thrift.f;
import org.apache.thrift.j;

public class ISevenDaysService$getAvailableRefundCoupon_result implements org.apache.thrift.e<ISevenDaysService$getAvailableRefundCoupon_result, ISevenDaysService$getAvailableRefundCoupon_result$_Fields>, java.io.Serializable, Cloneable   {
static final m_2 STRUCT_DESC = new m_2("getAvailableRefundCoupon_result");

/**
 * The id 0 and byte 15 here must match what the standard scheme's read checks, or a success field
 * written by write would be skipped when read back.
 */
static final org.apache.thrift.c.d SUCCESS_FIELD_DESC = new org.apache.thrift.c.d("success", (byte) 15, (short)0);

/**
 * read and write find their scheme here; if t() returns neither registered class, get gives null
 * and the call fails with a NullPointerException.
 */
private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();
static {
  schemes.put(c.class, new ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultStandardSchemeFactory());
  schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableRefundCoupon_result$getAvailableRefundCoupon_resultTupleSchemeFactory());
}

/**
 * Both schemes read and assign this field directly; null means unset, while an empty list counts
 * as set.
 */
public List<RefundCoupon> success;

public static final Map<ISevenDaysService$getAvailableRefundCoupon_result$_Fields, b> metaDataMap;
static {
  Map<ISevenDaysService$getAvailableRefundCoupon_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getAvailableRefundCoupon_result$_Fields, b>(ISevenDaysService$getAvailableRefundCoupon_result$_Fields.class);
  tmpMap.put(ISevenDaysService$getAvailableRefundCoupon_result$_Fields.SUCCESS, new b("success", (byte)3, 
      new org.apache.thrift.b.d(new org.apache.thrift.b.e(RefundCoupon.class))));
  // metaDataMap is made unmodifiable before being published and passed to b.a, so callers cannot
  // add or remove entries.
  metaDataMap = Collections.unmodifiableMap(tmpMap);
  b.a(ISevenDaysService$getAvailableRefundCoupon_result.class, metaDataMap);
}

public ISevenDaysService$getAvailableRefundCoupon_result() {
}

public ISevenDaysService$getAvailableRefundCoupon_result(
  List<RefundCoupon> success)
{
  this();
  // Keeps the caller's list itself, so later changes to that list show through this result.
  this.success = success;
}

/**
 * Performs a deep copy on <i>other</i>.
 */
public ISevenDaysService$getAvailableRefundCoupon_result(ISevenDaysService$getAvailableRefundCoupon_result other) {
  // An unset other leaves success null; otherwise each RefundCoupon is copied by its copy
  // constructor into a new ArrayList, so the two results share no list or element objects.
  if (other.isSetSuccess()) {
    List<RefundCoupon> __this__success = new ArrayList<RefundCoupon>();
    for (RefundCoupon other_element : other.success) {
      __this__success.add(new RefundCoupon(other_element));
    }
    this.success = __this__success;
  }
}

public ISevenDaysService$getAvailableRefundCoupon_result deepCopy() {
  return new ISevenDaysService$getAvailableRefundCoupon_result(this);
}

public void clear() {
  this.success = null;
}

public int getSuccessSize() {
  return (this.success == null) ? 0 : this.success.size();
}

public Iterator<RefundCoupon> getSuccessIterator() {
  // Returns null rather than an empty iterator when success is unset, so callers must check before
  // iterating.
  return (this.success == null) ? null : this.success.iterator();
}

public void addToSuccess(RefundCoupon elem) {
  if (this.success == null) {
    this.success = new ArrayList<RefundCoupon>();
  }
  this.success.add(elem);
}

public List<RefundCoupon> getSuccess() {
  return this.success;
}

public ISevenDaysService$getAvailableRefundCoupon_result setSuccess(List<RefundCoupon> success) {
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
  // Passing true does nothing, because being set depends only on success being non-null; the
  // schemes call it after they have already assigned the list.
  if (!value) {
    this.success = null;
  }
}

public void setFieldValue(ISevenDaysService$getAvailableRefundCoupon_result$_Fields field, Object value) {
  switch (field) {
  case SUCCESS:
    // A null value unsets the field; any other value is cast to List without checking element
    // types, and a non-List throws ClassCastException.
    if (value == null) {
      unsetSuccess();
    } else {
      setSuccess((List<RefundCoupon>)value);
    }
    break;

  }
}

public Object getFieldValue(ISevenDaysService$getAvailableRefundCoupon_result$_Fields field) {
  switch (field) {
  case SUCCESS:
    return getSuccess();

  }
  // Reached only for a constant without a case; a null field throws NullPointerException at the
  // switch before this.
  throw new IllegalStateException();
}

/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
public boolean isSet(ISevenDaysService$getAvailableRefundCoupon_result$_Fields field) {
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
  if (that instanceof ISevenDaysService$getAvailableRefundCoupon_result)
    return this.equals((ISevenDaysService$getAvailableRefundCoupon_result)that);
  return false;
}

public boolean equals(ISevenDaysService$getAvailableRefundCoupon_result that) {
  if (that == null)
    return false;

  boolean this_present_success = true && this.isSetSuccess();
  boolean that_present_success = true && that.isSetSuccess();
  // Both unset counts as equal and exactly one set as unequal; when both are set, List.equals
  // compares the elements in order with RefundCoupon.equals.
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
public int compareTo(ISevenDaysService$getAvailableRefundCoupon_result other) {
  // Results of different runtime classes are ordered by class name before any field is compared; a
  // null other throws NullPointerException here.
  if (!getClass().equals(other.getClass())) {
    return getClass().getName().compareTo(other.getClass().getName());
  }

  int lastComparison = 0;

  // Unset sorts before set: for an unset this and a set other, false.compareTo(true) gives -1.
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

public ISevenDaysService$getAvailableRefundCoupon_result$_Fields fieldForId(int fieldId) {
  return ISevenDaysService$getAvailableRefundCoupon_result$_Fields.findByThriftId(fieldId);
}

public void read(h iprot) throws j {
  schemes.get(iprot.t()).getScheme().read(iprot, this);
}

public void write(h oprot) throws j {
  schemes.get(oprot.t()).getScheme().write(oprot, this);
}

@Override
public String toString() {
  StringBuilder sb = new StringBuilder("getAvailableRefundCoupon_result(");

  sb.append("success:");
  // Prints getAvailableRefundCoupon_result(success:null) when unset, and
  // getAvailableRefundCoupon_result(success:[]) for an empty list.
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
    // Java serialization runs through this struct's own write over a TIOStreamTransport on the
    // object stream; any j thrown is rethrown as the IOException that writeObject may declare.
    write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
  } catch (j te) {
    throw new java.io.IOException(te);
  }
}

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
  try {
    // Mirrors writeObject with the same wrapper and byte 0, so the stream is read back in the
    // layout it was written in.
    read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
  } catch (j te) {
    throw new java.io.IOException(te);
  }
}

}
