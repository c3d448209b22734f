/*
 * Carries the return value of a getVoucher call, a list of Voucher structs in success, and moves
 * it to and from a Thrift protocol. success is set exactly when the list reference is non-null, so
 * an empty list is set while null is not. read and write look up the standard or tuple scheme
 * factory in schemes by the protocol's reported class and delegate to the scheme, which fills or
 * emits the public success field. Java serialization reuses the same path. Copying, equality and
 * ordering look at whether success is set first and at the list contents second.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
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

public class ISevenDaysService$getVoucher_result implements e<ISevenDaysService$getVoucher_result, ISevenDaysService$getVoucher_result$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("getVoucher_result");

  static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);

  /**
   * Filled once in the static block with two factories keyed by scheme class; read and write look
   * them up here.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  /**
   * Public so the schemes can assign it directly; their later setSuccessIsSet(true) changes
   * nothing further.
   */
  public List<Voucher> success;

  public static final Map<ISevenDaysService$getVoucher_result$_Fields, b> metaDataMap;
  static {
    // c.class keys the standard scheme and org.apache.thrift.d.d.class the tuple scheme, matching
    // the classes each scheme extends.
    schemes.put(c.class, new ISevenDaysService$getVoucher_result$getVoucher_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getVoucher_result$getVoucher_resultTupleSchemeFactory());
    Map<ISevenDaysService$getVoucher_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getVoucher_result$_Fields, b>(ISevenDaysService$getVoucher_result$_Fields.class);
    tmpMap.put(ISevenDaysService$getVoucher_result$_Fields.SUCCESS, new b("success", (byte) 3, 
        new org.apache.thrift.b.d(new org.apache.thrift.b.e(Voucher.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getVoucher_result.class, metaDataMap);
  }

  public ISevenDaysService$getVoucher_result() {
  }

  public ISevenDaysService$getVoucher_result(
    List<Voucher> success)
  {
    this();
    // The list reference is kept, not copied, so later changes to the caller's list are visible
    // here.
    this.success = success;
  }

  public ISevenDaysService$getVoucher_result(ISevenDaysService$getVoucher_result other) {
    if (other.isSetSuccess()) {
      // Each Voucher is copied through its copy constructor into a new ArrayList, so the copy
      // shares neither list nor elements; an unset success stays null.
      List<Voucher> __this__success = new ArrayList<Voucher>();
      for (Voucher other_element : other.success) {
        __this__success.add(new Voucher(other_element));
      }
      this.success = __this__success;
    }
  }

  public ISevenDaysService$getVoucher_result deepCopy() {
    return new ISevenDaysService$getVoucher_result(this);
  }

  public void clear() {
    this.success = null;
  }

  public int getSuccessSize() {
    // Returns 0 both for an unset and for an empty list; only isSetSuccess tells them apart.
    return (this.success == null) ? 0 : this.success.size();
  }

  public java.util.Iterator<Voucher> getSuccessIterator() {
    // Returns null, not an empty iterator, when success is unset, so callers must check before
    // iterating.
    return (this.success == null) ? null : this.success.iterator();
  }

  public void addToSuccess(Voucher elem) {
    // The list is created lazily, so the first add also makes success set.
    if (this.success == null) {
      this.success = new ArrayList<Voucher>();
    }
    this.success.add(elem);
  }

  public List<Voucher> getSuccess() {
    return this.success;
  }

  public ISevenDaysService$getVoucher_result setSuccess(List<Voucher> success) {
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
   * Only false clears the list; true changes nothing, since being set follows from non-null.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  public void setFieldValue(ISevenDaysService$getVoucher_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        // Unchecked cast: a list with other element types passes here and fails only when an
        // element is later used as a Voucher.
        setSuccess((List<Voucher>)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$getVoucher_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return getSuccess();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$getVoucher_result$_Fields field) {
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
    if (that instanceof ISevenDaysService$getVoucher_result)
      return this.equals((ISevenDaysService$getVoucher_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$getVoucher_result that) {
    if (that == null)
      return false;

    boolean this_present_success = true && this.isSetSuccess();
    boolean that_present_success = true && that.isSetSuccess();
    // Both unset is equal and exactly one set is unequal; when both are set, List.equals compares
    // the elements in order.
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
  public int compareTo(ISevenDaysService$getVoucher_result other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // false orders before true, so a result with null success sorts before one holding an empty
    // list; f.a runs only when both are set.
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

  public ISevenDaysService$getVoucher_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getVoucher_result$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    // An unregistered protocol class makes get return null and this line throw
    // NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("getVoucher_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      // Appends the list's own toString, for example getVoucher_result(success:[]) for an empty
      // ArrayList.
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Java serialization writes through the Thrift write path over the object stream, rethrowing j
   * as IOException, the only checked type this hook declares.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

}
