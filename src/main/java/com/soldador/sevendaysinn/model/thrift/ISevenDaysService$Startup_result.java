/*
 * Wraps one optional ServerInfo value, success, and moves it between Java objects and Thrift
 * protocols. A value is present exactly when success is non-null, and every presence check, copy,
 * equality, ordering and validation step reads that one reference. read and write choose a scheme
 * from the static schemes map using the protocol's t() value. The static block fills that map
 * during class initialization, before any instance exists. Java serialization goes through the
 * same write and read, so both paths share one encoding.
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

public class ISevenDaysService$Startup_result
  implements Serializable, Cloneable, e<ISevenDaysService$Startup_result, ISevenDaysService$Startup_result$_Fields>
{
  /**
   * The only field. There is no separate presence flag, so null means unset everywhere in this
   * class.
   */
  public ServerInfo success;
  static final m_2 STRUCT_DESC = new m_2("Startup_result");

  /**
   * Descriptor for success with type code 12 and field id 0. It is package-private so scheme
   * classes in the same package can use it.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);

  /**
   * Maps the key returned by a protocol's t() to the factory that serializes this struct. It is
   * filled once in the static block and only read afterwards.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * Per-field metadata keyed by _Fields. It is wrapped as unmodifiable, so any put on it throws
   * UnsupportedOperationException.
   */
  public static final Map<ISevenDaysService$Startup_result$_Fields, org.apache.thrift.b.b> metaDataMap;

  public ISevenDaysService$Startup_result()
  {
  }

  /**
   * this() runs the empty constructor first. Passing null leaves the result unset.
   */
  public ISevenDaysService$Startup_result(ServerInfo success)
  {
    this();
    this.success = success;
  }

  /**
   * When other holds a value, success gets a new ServerInfo built from it rather than other's
   * reference; otherwise success stays null. A null other throws NullPointerException at
   * isSetSuccess.
   */
  public ISevenDaysService$Startup_result(ISevenDaysService$Startup_result other)
  {
    if (other.isSetSuccess())
      this.success = new ServerInfo(other.success);
  }

  /**
   * The copy is built by the copy constructor, so reassigning the copy's success does not affect
   * this instance.
   */
  public ISevenDaysService$Startup_result deepCopy()
  {
    return new ISevenDaysService$Startup_result(this);
  }

  public void clear() {
    this.success = null; }

  public ServerInfo getSuccess() {
    return this.success;
  }

  /**
   * Returns this so calls can be chained. Passing null has the same effect as unsetSuccess.
   */
  public ISevenDaysService$Startup_result setSuccess(ServerInfo success) {
    this.success = success;
    return this; 
  }
  
  public void unsetSuccess() {
    this.success = null;
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  /**
   * Because presence is the non-null test, true changes nothing and false clears success.
   */
  public void setSuccessIsSet(boolean value)
  {
    if (!value)
      this.success = null;
  }

  /**
   * A null value unsets the field, and any other value is cast to ServerInfo, so a wrong type
   * throws ClassCastException. A null field throws NullPointerException from the switch.
   */
  public void setFieldValue(ISevenDaysService$Startup_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS:
      if (value == null)
        unsetSuccess();
      else
        setSuccess((ServerInfo)value);
      break;
    }
  }

  /**
   * For SUCCESS this returns the current value, which may be null. The trailing throw is reached
   * only by a constant the switch does not handle.
   */
  public Object getFieldValue(ISevenDaysService$Startup_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS:
      return getSuccess();
    }

    throw new IllegalStateException();
  }

  /**
   * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
   */
  public boolean isSet(ISevenDaysService$Startup_result$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case SUCCESS:
      return isSetSuccess();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$Startup_result))
      return equals((ISevenDaysService$Startup_result)that);
    return false;
  }

  /**
   * If both are unset they are equal, and if exactly one is set they are not. If both are set, the
   * result comes from ServerInfo.equals. For example, two empty results are equal, but an empty
   * one and one holding a ServerInfo are not.
   */
  public boolean equals(ISevenDaysService$Startup_result that)
  {
    if (that == null)
      return false;

    boolean this_present_success = isSetSuccess();
    boolean that_present_success = that.isSetSuccess();
    if ((this_present_success) || (that_present_success)) {
      if ((!this_present_success) || (!that_present_success))
        return false;
      if (!this.success.equals(that.success)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Differing classes are ordered by class name. Next comes presence: Boolean false sorts before
   * true, so an unset result placed before a set one gives -1. Only when both are set are the
   * values passed to f.a, and its nonzero result is returned. A null other throws
   * NullPointerException.
   */
  public int compareTo(ISevenDaysService$Startup_result other) {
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

  public ISevenDaysService$Startup_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$Startup_result$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot)
    throws j
  {
    // A t() value with no registered entry makes get return null, and the getScheme call then
    // throws NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  public String toString()
  {
    // An unset result prints as Startup_result(success:null); otherwise the text comes from
    // ServerInfo's toString.
    StringBuilder sb = new StringBuilder("Startup_result(");

    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else {
      sb.append(this.success);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
    // Only a present ServerInfo is checked, by its own validate; an unset result passes.
    if (this.success != null)
      this.success.validate();
  }

  /**
   * Java serialization hook. The stream is wrapped in a TIOStreamTransport and
   * org.apache.thrift.c.c, and j is rethrown as IOException because that is the checked exception
   * writeObject may declare.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject with the same wrapper and the same 0 argument, so incoming bytes pass
   * through read and any j surfaces as IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * The standard factory goes under c.class and the tuple factory under
   * org.apache.thrift.d.d.class. The one-entry metadata map is then frozen and passed with this
   * class to b.a.
   */
  static
  {
    schemes.put(c.class, new ISevenDaysService$Startup_result$Startup_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$Startup_result$Startup_resultTupleSchemeFactory());
    Map tmpMap = new EnumMap(ISevenDaysService$Startup_result$_Fields.class);
    tmpMap.put(ISevenDaysService$Startup_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte)3, new org.apache.thrift.b.e(ServerInfo.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    org.apache.thrift.b.b.a(ISevenDaysService$Startup_result.class, metaDataMap);
  }
}
