/*
 * Holds the Payment returned by a pay call as its one success field and moves it to and from a
 * wire form. Set means non-null throughout: the accessors, the generic _Fields-keyed
 * setFieldValue, getFieldValue and isSet, and both schemes rely on that. read and write choose a
 * standard or tuple scheme from the static schemes map by the key the protocol returns. Java
 * serialization goes through the same read and write. Equality, ordering and validation look only
 * at success.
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

public class ISevenDaysService$pay_result implements e<ISevenDaysService$pay_result, ISevenDaysService$pay_result$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("pay_result");

  /**
   * Field header for success: id 0, matching the SUCCESS constant in _Fields and the case the
   * standard scheme reads, with type code 12.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);

  /**
   * Filled once in the static block, then only read by read and write. The standard factory sits
   * under c.class and the tuple factory under org.apache.thrift.d.d.class.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$pay_result$pay_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$pay_result$pay_resultTupleSchemeFactory());
  }

  public Payment success;

  public static final Map<ISevenDaysService$pay_result$_Fields, b> metaDataMap;
  static {
    // Collected in an EnumMap, then wrapped unmodifiable before it is published and passed to b.a.
    Map<ISevenDaysService$pay_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$pay_result$_Fields, b>(ISevenDaysService$pay_result$_Fields.class);
    tmpMap.put(ISevenDaysService$pay_result$_Fields.SUCCESS, new b("success", (byte)3, 
        new org.apache.thrift.b.e(Payment.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$pay_result.class, metaDataMap);
  }

  public ISevenDaysService$pay_result() {
  }

  public ISevenDaysService$pay_result(
    Payment success)
  {
    this();
    this.success = success;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$pay_result(ISevenDaysService$pay_result other) {
    // An unset success stays null; a set one is copied with Payment's copy constructor, so the
    // copy never shares the original's Payment object.
    if (other.isSetSuccess()) {
      this.success = new Payment(other.success);
    }
  }

  public ISevenDaysService$pay_result deepCopy() {
    return new ISevenDaysService$pay_result(this);
  }

  public void clear() {
    this.success = null;
  }

  public Payment getSuccess() {
    return this.success;
  }

  public ISevenDaysService$pay_result setSuccess(Payment success) {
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
   * true is a no-op because presence is just non-null; the schemes call it with true after
   * assigning success. Only false changes anything.
   */
  public void setSuccessIsSet(boolean value) {
    if (!value) {
      this.success = null;
    }
  }

  public void setFieldValue(ISevenDaysService$pay_result$_Fields field, Object value) {
    switch (field) {
    case SUCCESS:
      // null unsets the field; any non-null value must be a Payment or the cast throws
      // ClassCastException.
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((Payment)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$pay_result$_Fields field) {
    switch (field) {
    case SUCCESS:
      return getSuccess();

    }
    // A null field throws NullPointerException at the switch before this line is reached.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$pay_result$_Fields field) {
    // A null field is rejected here with IllegalArgumentException rather than failing at the
    // switch.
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
    if (that instanceof ISevenDaysService$pay_result)
      return this.equals((ISevenDaysService$pay_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$pay_result that) {
    if (that == null)
      return false;

    // Equal when neither has a success, or both have one and those are equal; exactly one present
    // gives false.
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
  public int compareTo(ISevenDaysService$pay_result other) {
    // Runtime classes that differ are ordered by class name, not by field.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence decides first. An instance without success sorts before one with it:
    // false.compareTo(true) is -1.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSuccess()) {
      // Only reached when both successes are set, since the presence comparison has already
      // returned otherwise.
      lastComparison = f.a(this.success, other.success);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$pay_result$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$pay_result$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The key from iprot.t() picks the factory. A key not in schemes leaves get returning null,
    // and the call throws NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("pay_result(");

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
   * Only a present success is checked; a result without one passes.
   */
  public void validate() {
    if (success != null) {
      success.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Serializes through write over a TIOStreamTransport around the object stream. A j is
      // rewrapped as IOException because that is the only checked exception this hook may throw.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Counterpart of writeObject: fields are filled by read, so both hooks must set up the
      // protocol identically for a round trip.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
