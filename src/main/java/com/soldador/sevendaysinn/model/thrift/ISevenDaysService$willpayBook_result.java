/*
 * Carries the result of a willpayBook call as one optional WillPayReturn, success, which counts as
 * set whenever it is non-null. read and write pick a scheme factory from the schemes map by the
 * Class that the protocol's t() returns, and the chosen scheme moves the data. writeObject and
 * readObject send Java serialization through the same write and read. equals, compareTo and the
 * copy constructor all check whether success is set before they look at its value.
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

public class ISevenDaysService$willpayBook_result implements Serializable, Cloneable, e<ISevenDaysService$willpayBook_result, ISevenDaysService$willpayBook_result$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("willpayBook_result");

  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);

  /**
   * Maps a scheme class to its factory and is filled once by the static block below. If the
   * protocol's t() returns a class that was never put here, get yields null and read or write
   * fails with a NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  /**
   * Holds the call's only result value. Null means unset and there is no separate flag, so
   * setSuccessIsSet(true) leaves it untouched.
   */
  public WillPayReturn success;

  public static final Map<ISevenDaysService$willpayBook_result$_Fields, b> metaDataMap;
  static {
    Map<ISevenDaysService$willpayBook_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$willpayBook_result$_Fields, b>(ISevenDaysService$willpayBook_result$_Fields.class);
    tmpMap.put(ISevenDaysService$willpayBook_result$_Fields.SUCCESS, new b("success", (byte)3, 
        new org.apache.thrift.b.e(WillPayReturn.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$willpayBook_result.class, metaDataMap);
  }

  static {
    schemes.put(c.class, new ISevenDaysService$willpayBook_result$willpayBook_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$willpayBook_result$willpayBook_resultTupleSchemeFactory());
  }

  public ISevenDaysService$willpayBook_result() {
  }

  public ISevenDaysService$willpayBook_result(
    WillPayReturn success)
  {
    this();
    this.success = success;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$willpayBook_result(ISevenDaysService$willpayBook_result other) {
    // An unset success stays null in the copy. A set one is rebuilt with new
    // WillPayReturn(other.success), so the copy holds its own WillPayReturn object rather than the
    // same reference.
    if (other.isSetSuccess()) {
      this.success = new WillPayReturn(other.success);
    }
  }

  public ISevenDaysService$willpayBook_result deepCopy() {
    return new ISevenDaysService$willpayBook_result(this);
  }

  public void clear() {
    this.success = null;
  }

  public WillPayReturn getSuccess() {
    return this.success;
  }

  public ISevenDaysService$willpayBook_result setSuccess(WillPayReturn success) {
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
   * Only false has an effect, and it clears success. True does nothing, because being set is
   * defined by success being non-null.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  public void setFieldValue(ISevenDaysService$willpayBook_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      // A null value unsets the field. Any other value is cast to WillPayReturn, so a value of the
      // wrong type throws ClassCastException.
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((WillPayReturn)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$willpayBook_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return getSuccess();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$willpayBook_result$_Fields field) {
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
    if (that instanceof ISevenDaysService$willpayBook_result)
      return this.equals((ISevenDaysService$willpayBook_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$willpayBook_result that) {
    if (that == null)
      return false;

    // Two unset results are equal, and a set one never equals an unset one. Only when both are set
    // does WillPayReturn.equals decide.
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

  public int compareTo(ISevenDaysService$willpayBook_result other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, because Boolean false compares below true: with this unset and other
    // set, the result is -1. When both are set, f.a on the two values decides, and when both are
    // unset the result is 0.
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

  public ISevenDaysService$willpayBook_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$willpayBook_result$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("willpayBook_result(");

    sb.append("success:");
    if (this.success == null) {
      sb.append("null");
    } else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * When success is set, its own validate runs. An unset success passes without any check.
   */
  public void validate() {
    if (success != null) {
      success.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through write, using a c.c protocol over the object stream. A
      // j is wrapped in IOException because writeObject declares only IOException.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Deserialization does not run this class's constructors, so read is what fills success from
      // the stream. Any j is wrapped the same way as in writeObject.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
