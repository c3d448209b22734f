/*
 * Holds one boolean, success, plus a bit in __isset_bitfield recording whether it was assigned,
 * and converts itself to and from serialized form. read and write pick a factory from the schemes
 * map by the class returned by the passed object's t(), and the scheme that factory supplies fills
 * or emits this object. Java serialization reuses the same read and write over a wrapped stream.
 * The set bit is kept by setSuccess, setSuccessIsSet, unsetSuccess and clear. The copy constructor
 * and compareTo carry that bit, while equals looks only at the value.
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

@SuppressWarnings("all") public class ISevenDaysService$changePassword_result implements Serializable, Cloneable, e<ISevenDaysService$changePassword_result, ISevenDaysService$changePassword_result$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("changePassword_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);

  /**
   * Filled once in the static block and only read after that; if t() returns a class with no
   * entry, read and write throw NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  public boolean success;

  public static final Map<ISevenDaysService$changePassword_result$_Fields, b> metaDataMap;

  /**
   * Needed because a primitive boolean cannot be null; starting at 0 means a new object reports
   * success as unset although its value is false.
   */
  private byte __isset_bitfield = 0;
  private static final int __SUCCESS_ISSET_ID = 0;

  static {
    schemes.put(c.class, new ISevenDaysService$changePassword_result$changePassword_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$changePassword_result$changePassword_resultTupleSchemeFactory());
    Map<ISevenDaysService$changePassword_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$changePassword_result$_Fields, b>(ISevenDaysService$changePassword_result$_Fields.class);
    tmpMap.put(ISevenDaysService$changePassword_result$_Fields.SUCCESS, new b("success", (byte) 3,
        new org.apache.thrift.b.c((byte) 2, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$changePassword_result.class, metaDataMap);
  }

  public ISevenDaysService$changePassword_result() {
  }

  /**
   * Marks the field set even for false, so passing false still makes isSetSuccess() return true.
   */
  public ISevenDaysService$changePassword_result(
    boolean success)
  {
    this();
    this.success = success;
    setSuccessIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$changePassword_result(ISevenDaysService$changePassword_result other) {
    // Copying the bitfield carries the set flag along; a primitive value needs no deeper copy.
    __isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  public ISevenDaysService$changePassword_result deepCopy() {
    return new ISevenDaysService$changePassword_result(this);
  }

  public void clear() {
    setSuccessIsSet(false);
    this.success = false;
  }

  public boolean isSuccess() {
    return this.success;
  }

  public ISevenDaysService$changePassword_result setSuccess(boolean success) {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  /**
   * Clears bit 0, the bit for __SUCCESS_ISSET_ID, through the mask ~1, and leaves the value alone,
   * so isSuccess can still return true after this.
   */
  public void unsetSuccess() {
    __isset_bitfield &= ~1;
  }

  /** Returns true if field success is set (has been assigned a value) and false otherwise */
  public boolean isSetSuccess() {
    return a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID);
  }

  public void setSuccessIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; anything else is cast to Boolean and unboxed, so a value of
   * another type throws ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$changePassword_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Boolean)value);
      }
      break;

    }
  }

  /**
   * Boxes the value even when it is unset, so an unset result reads as false here.
   */
  public Object getFieldValue(ISevenDaysService$changePassword_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return Boolean.valueOf(isSuccess());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$changePassword_result$_Fields field) {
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
    if (that instanceof ISevenDaysService$changePassword_result)
      return this.equals((ISevenDaysService$changePassword_result)that);
    return false;
  }

  /**
   * Both presence flags are fixed at true, so only the values are compared: an unset false equals
   * a set false, though compareTo orders them apart.
   */
  public boolean equals(ISevenDaysService$changePassword_result that) {
    if (that == null)
      return false;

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

  /**
   * Differing classes order by class name; otherwise an unset field sorts before a set one, and
   * only when both are set are the values ordered through f.a. Example: this set and other unset
   * gives Boolean.TRUE.compareTo(false), which is 1.
   */
  @Override
  public int compareTo(ISevenDaysService$changePassword_result other) {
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

  public ISevenDaysService$changePassword_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$changePassword_result$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("changePassword_result(");

    sb.append("success:");
    sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Sends Java serialization through the same write path onto a wrapped stream, turning any j into
   * IOException for the caller.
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
      // field initializers do not run during deserialization
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
