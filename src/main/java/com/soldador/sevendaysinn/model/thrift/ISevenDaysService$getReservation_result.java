/*
 * Holds the single Reservation returned by getReservation and moves it to and from a wire
 * protocol. read and write pick a factory from the static schemes map, keyed by the class that
 * protocol.t() returns, and hand this object to the scheme it builds. Java serialization reuses
 * that same path. Whether success is set depends only on it being non-null, so the setters,
 * unsetSuccess, clear and setSuccessIsSet all just store or null that one reference.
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

public class ISevenDaysService$getReservation_result implements e<ISevenDaysService$getReservation_result, ISevenDaysService$getReservation_result$_Fields>, Serializable, Cloneable
{
  /**
   * Built once in the static block from an EnumMap and wrapped unmodifiable, so callers can read
   * it but any put throws UnsupportedOperationException.
   */
  public static final Map<ISevenDaysService$getReservation_result$_Fields, b> metaDataMap;

  /**
   * Null means unset; no separate flag tracks it.
   */
  public Reservation success;
  static final m_2 STRUCT_DESC;
  static final d SUCCESS_FIELD_DESC;
  /**
   * Initialized in its declaration, which runs before the static block below, so the puts there
   * find a map already in place. Values are factories asked for a fresh scheme on every read or
   * write.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

  public ISevenDaysService$getReservation_result()
  {
  }

  public ISevenDaysService$getReservation_result(Reservation success)
  {
    this();
    this.success = success;
  }

  public ISevenDaysService$getReservation_result(ISevenDaysService$getReservation_result other)
  {
    // Builds a new Reservation from the other's instead of sharing the reference; an unset source
    // leaves this copy unset.
    if (other.isSetSuccess())
      this.success = new Reservation(other.success);
  }

  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Java deserialization enters here: the stream is wrapped in a TIOStreamTransport and
      // decoded by read, and a j thrown on the way is rewrapped so it leaves as the IOException
      // the hook declares.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // Same wrapping for serialization, so the object stream receives whatever write emits.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  public void clear()
  {
    this.success = null;
  }

  public int compareTo(ISevenDaysService$getReservation_result other)
  {
    int lastComparison = 0;
    if (!getClass().equals(other.getClass()))
    {
      // Different runtime classes are ordered by class name alone, and their fields are never
      // compared.
      lastComparison = getClass().getName().compareTo(other.getClass().getName());
      return lastComparison;
    }
    // Unset sorts before set because Boolean false compares below true; with this unset and other
    // set the result is negative.
    lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetSuccess())
    {
      // Reached only when both sides are set, since the previous step returned on any mismatch.
      lastComparison = f.a(this.success, other.success);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  public ISevenDaysService$getReservation_result deepCopy()
  {
    return new ISevenDaysService$getReservation_result(this);
  }

  public boolean equals(ISevenDaysService$getReservation_result other)
  {
    if (other == null)
      return false;
    boolean thisHasSuccess = isSetSuccess();
    boolean otherHasSuccess = other.isSetSuccess();
    // Both unset counts as equal, exactly one set is unequal, and only when both are set does
    // Reservation.equals decide.
    if (thisHasSuccess || otherHasSuccess)
    {
      if (!(thisHasSuccess && otherHasSuccess))
        return false;
      if (!this.success.equals(other.success))
        return false;
    }
    return true;
  }

  public boolean equals(Object other)
  {
    return other != null && other instanceof ISevenDaysService$getReservation_result
        ? equals((ISevenDaysService$getReservation_result) other) : false;
  }

  public ISevenDaysService$getReservation_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getReservation_result$_Fields.findByThriftId(fieldId);
  }

  public Object getFieldValue(ISevenDaysService$getReservation_result$_Fields field)
  {
    // A null field throws NullPointerException at this switch, before any case runs.
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SUCCESS:
    }
    return getSuccess();
  }

  public Reservation getSuccess()
  {
    return this.success;
  }

  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$getReservation_result$_Fields field)
  {
    // Null is rejected here with IllegalArgumentException, unlike getFieldValue and setFieldValue,
    // where a null field fails in the switch itself.
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SUCCESS:
    }
    return isSetSuccess();
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  public void read(h protocol)
    throws j
  {
    // If t() returns a class with no entry in schemes, get yields null and this line throws
    // NullPointerException.
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  public void setFieldValue(ISevenDaysService$getReservation_result$_Fields field, Object value)
  {
    switch (field)
    {
    default:
      return;
    case SUCCESS:
    }
    // A null value unsets the field; anything else is cast, so a value that is not a Reservation
    // throws ClassCastException.
    if (value == null)
    {
      unsetSuccess();
      return;
    }
    setSuccess((Reservation)value);
  }

  public ISevenDaysService$getReservation_result setSuccess(Reservation success)
  {
    this.success = success;
    // Returns this so setter calls can be chained.
    return this;
  }

  public void setSuccessIsSet(boolean value)
  {
    // Passing true changes nothing, because being set depends only on success holding a value.
    if (!value)
      this.success = null;
  }

  public String toString()
  {
    // Prints getReservation_result(success:null) when unset, and otherwise the Reservation's own
    // toString inside the parentheses.
    StringBuilder builder = new StringBuilder("getReservation_result(");
    builder.append("success:");
    if (this.success == null)
      builder.append("null");
    else
      builder.append(this.success);
    builder.append(")");
    return builder.toString();
  }

  public void unsetSuccess()
  {
    this.success = null;
  }

  public void validate()
  {
    // Only the nested Reservation is checked; an unset success passes.
    if (this.success != null)
      this.success.validate();
  }

  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }

  static
  {
    // Registers two encodings, each keyed by the base class its scheme extends.
    schemes.put(c.class, new ISevenDaysService$getReservation_result$getReservation_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getReservation_result$getReservation_resultTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(ISevenDaysService$getReservation_result$_Fields.class);
    fieldMap.put(ISevenDaysService$getReservation_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Reservation.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$getReservation_result.class, metaDataMap);
    STRUCT_DESC = new m_2("getReservation_result");
    // Header used when writing success, declaring field id 0 with type code 12.
    SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
  }
}
