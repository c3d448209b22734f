/*
 * Holds the single boolean outcome of a verifyPhone call and moves it through Thrift protocols. A
 * primitive boolean cannot be null, so a one-bit field records whether success was ever assigned.
 * The constructors, setters, clear and the copy constructor keep that bit in step with the value.
 * read and write pick a scheme factory from the static schemes map using the key the protocol
 * returns from t(). Java serialization is routed through the same write and read calls.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$verifyPhone_result implements e<ISevenDaysService$verifyPhone_result, ISevenDaysService$verifyPhone_result$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("verifyPhone_result");

  static final d SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);

  /**
   * Filled once in the static block with two factories, keyed by c.class and
   * org.apache.thrift.d.d.class; a lookup with any other key returns null, and read or write then
   * throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  public boolean success;

  // isset id assignments
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * Bit 0 is set once success has been assigned. It starts at 0, so a new default instance reports
   * success as unset even though success already holds false.
   */
  private byte __isset_bitfield = 0;
  public static final Map<ISevenDaysService$verifyPhone_result$_Fields, b> metaDataMap;
  static {
    schemes.put(c.class, new ISevenDaysService$verifyPhone_result$verifyPhone_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$verifyPhone_result$verifyPhone_resultTupleSchemeFactory());
    Map<ISevenDaysService$verifyPhone_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$verifyPhone_result$_Fields, b>(ISevenDaysService$verifyPhone_result$_Fields.class);
    tmpMap.put(ISevenDaysService$verifyPhone_result$_Fields.SUCCESS, new b("success", (byte)3, 
        new org.apache.thrift.b.c((byte)2, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs after metaDataMap is assigned, so b.a receives the finished read-only map.
    b.a(ISevenDaysService$verifyPhone_result.class, metaDataMap);
  }

  public ISevenDaysService$verifyPhone_result() {
  }

  public ISevenDaysService$verifyPhone_result(
    boolean success)
  {
    this();
    this.success = success;
    // Marks success as set even when the value is false, so new
    // verifyPhone_result(false).isSetSuccess() is true.
    setSuccessIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$verifyPhone_result(ISevenDaysService$verifyPhone_result other) {
    // Copies the isset bits along with the value, so an unset source yields an unset copy.
    __isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  public ISevenDaysService$verifyPhone_result deepCopy() {
    return new ISevenDaysService$verifyPhone_result(this);
  }

  public void clear() {
    // Both steps are needed: clearing only the bit would keep a stale true in success, and
    // resetting only the value would still report it as set.
    setSuccessIsSet(false);
    this.success = false;
  }

  public boolean isSuccess() {
    return this.success;
  }

  /**
   * Returns this so calls can be chained, and marks the value as set.
   */
  public ISevenDaysService$verifyPhone_result setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void unsetSuccess() {
    // Masks out bit 0: with the bitfield at 1, ~(1 << 0) leaves 0, while success keeps whatever
    // value it held.
    __isset_bitfield &= ~(1 << __SUCCESS_ISSET_ID);
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID, value);
  }

  public Object getFieldValue(ISevenDaysService$verifyPhone_result$_Fields field) {
    // A null field throws NullPointerException from the switch itself; a constant without a case
    // reaches the IllegalStateException.
    switch (field) {
    case SUCCESS:
      // Returns the stored value whether or not it is set.
      return Boolean.valueOf(isSuccess());

    }
    throw new IllegalStateException();
  }

  public void setFieldValue(ISevenDaysService$verifyPhone_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      // null means unset: the bit is cleared but success keeps its old value. Any other value is
      // cast to Boolean and unboxed, so a non-Boolean throws ClassCastException.
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Boolean)value);
      }
      break;

    }
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$verifyPhone_result$_Fields field) {
    // Gives an IllegalArgumentException for null instead of the NullPointerException the switch
    // would throw.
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
    if (that instanceof ISevenDaysService$verifyPhone_result)
      return this.equals((ISevenDaysService$verifyPhone_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$verifyPhone_result that) {
    if (that == null)
      return false;

    // Both flags are constant true, so equals always compares the raw success values and ignores
    // the isset bits: a set false and an unset false are equal.
    boolean this_present_success = true;
    boolean that_present_success = true;
    if (this_present_success || that_present_success) {
      if (!(this_present_success && that_present_success))
        return false;
      if (this.success != that.success)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ISevenDaysService$verifyPhone_result other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset orders before set: Boolean false compared with true gives -1, so an unset result is
    // less than a set one whatever the values.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both are set, because differing bits already returned above.
    if (isSetSuccess()) {
      lastComparison = f.a(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$verifyPhone_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$verifyPhone_result$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    // A scheme is obtained from the looked-up factory on every call.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("verifyPhone_result(");

    sb.append("success:");
    // Prints success even when unset, for example verifyPhone_result(success:false) for a new
    // instance.
    sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }

  /**
   * No checks, so any state, set or unset, passes.
   */
  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Sends Java serialization through the Thrift write path over a stream transport, and wraps
      // a j failure in IOException because this hook declares only IOException.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
