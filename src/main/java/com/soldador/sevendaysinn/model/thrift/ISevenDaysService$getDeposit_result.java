/*
 * Holds the one optional DepositDetail reply of a getDeposit call and moves it between objects and
 * Thrift protocols. A reply counts as present exactly when success is non-null. Copying, equals,
 * compareTo, toString and validate all test for that. read and write do no encoding themselves:
 * they take a scheme factory from the static schemes map by the key the protocol supplies, and
 * that factory's scheme handles the field. The static block fills that map with a standard and a
 * tuple entry and publishes an unmodifiable metadata map. Java serialization is routed through the
 * same write and read path.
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
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getDeposit_result implements org.apache.thrift.e<ISevenDaysService$getDeposit_result, ISevenDaysService$getDeposit_result$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("getDeposit_result");

  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);

  /**
   * Only the static block writes to this map, so later lookups just read it. A protocol whose key
   * is neither of the two registered classes makes get return null, and the chained getScheme call
   * then throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  /**
   * A null value means no reply is held. Because the field is public, callers can assign it
   * directly without going through setSuccess, and it still counts as set whenever it is non-null.
   */
  public DepositDetail success;

  public static final Map<ISevenDaysService$getDeposit_result$_Fields, b> metaDataMap;

  public ISevenDaysService$getDeposit_result()
  {
  }

  public ISevenDaysService$getDeposit_result(DepositDetail success)
  {
    this();
    this.success = success;
  }

  /**
   * Builds a new DepositDetail through its copy constructor, so the copy does not share that
   * object with other. If other has no success, the field stays null. Passing a null other throws
   * NullPointerException.
   */
  public ISevenDaysService$getDeposit_result(ISevenDaysService$getDeposit_result other)
  {
    if (other.isSetSuccess())
      this.success = new DepositDetail(other.success);
  }

  @Override
  public ISevenDaysService$getDeposit_result deepCopy()
  {
    return new ISevenDaysService$getDeposit_result(this);
  }

  @Override
  public void clear()
  {
    this.success = null;
  }

  public DepositDetail getSuccess()
  {
    return this.success;
  }

  public ISevenDaysService$getDeposit_result setSuccess(DepositDetail success)
  {
    this.success = success;
    // Returning this lets calls be chained.
    return this;
  }

  public void unsetSuccess()
  {
    this.success = null;
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  /**
   * Passing true does nothing, since presence cannot be marked without a value. Passing false
   * clears the value, the same as unsetSuccess.
   */
  public void setSuccessIsSet(boolean value)
  {
    if (!value)
      this.success = null;
  }

  @Override
  public void setFieldValue(ISevenDaysService$getDeposit_result$_Fields field, Object value)
  {
    // A null value unsets the field. A value that is not a DepositDetail fails the cast with
    // ClassCastException. A null field throws NullPointerException at the switch.
    switch (field) {
    case SUCCESS:
      if (value == null)
        unsetSuccess();
      else
        setSuccess((DepositDetail)value);
      break;
    }
  }

  @Override
  public Object getFieldValue(ISevenDaysService$getDeposit_result$_Fields field)
  {
    switch (field) { case SUCCESS:
      return getSuccess(); }
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(ISevenDaysService$getDeposit_result$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) { case SUCCESS:
      return isSetSuccess(); }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$getDeposit_result))
      return equals((ISevenDaysService$getDeposit_result)that);
    return false;
  }

  public boolean equals(ISevenDaysService$getDeposit_result that) {
    if (that == null)
      return false;
    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success)) {
        return false;
      }
      if (!this.success.equals(that.success)) return false; 
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every instance shares the hash 0. This still agrees with equals, because equal objects
    // always get equal hashes.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$getDeposit_result other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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

  @Override
  public ISevenDaysService$getDeposit_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getDeposit_result$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j
  {
    // The scheme is chosen by the key returned from iprot.t(). The chosen scheme then fills this
    // object in place.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j
  {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("getDeposit_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks success only when it is present. An absent success passes without error.
   */
  public void validate()
  {
    if (this.success != null)
      this.success.validate();
  }

  /**
   * Replaces default Java serialization with the Thrift encoding written over the object stream.
   * The checked j is wrapped because this method may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Must read the same encoding that writeObject wrote, otherwise deserialization fails.
   */
  private void readObject(ObjectInputStream in) throws IOException
  {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Runs once when the class loads, so both schemes are registered before any read or write. It
   * also registers the one-entry metadata map through b.a.
   */
  static
  {
    schemes.put(c.class, new ISevenDaysService$getDeposit_result$getDeposit_resultStandardSchemeFactory());

    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getDeposit_result$getDeposit_resultTupleSchemeFactory());

    Map tmpMap = new EnumMap(ISevenDaysService$getDeposit_result$_Fields.class);
    tmpMap.put(ISevenDaysService$getDeposit_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(DepositDetail.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getDeposit_result.class, metaDataMap);
  }
}
