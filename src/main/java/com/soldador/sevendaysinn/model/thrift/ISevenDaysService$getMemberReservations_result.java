/*
 * Holds the outcome of a getMemberReservations call, which is one optional list of Reservation
 * objects; the list counts as present exactly when it is non-null. read and write pick one of two
 * schemes from a static map, keyed on the class that protocol.t() returns. Java serialization goes
 * through the same read and write over a stream transport. Copying, comparing, equality and isSet
 * all treat a null list as unset and any non-null list, even an empty one, as set.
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

/**
 * 获取会员的所有预订记录
 */
public class ISevenDaysService$getMemberReservations_result
  implements Serializable, Cloneable, e<ISevenDaysService$getMemberReservations_result, ISevenDaysService$getMemberReservations_result$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("getMemberReservations_result");
  /**
   * Filled once in the static block with the standard and tuple factories; read and write choose
   * between them by the class protocol.t() returns.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
  /**
   * Used by the standard writer before the list; its values 15 and 0 match the b and c checks in
   * the standard reader.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
  /**
   * Built from an EnumMap with one SUCCESS entry, wrapped as unmodifiable, and passed to b.a
   * together with this class.
   */
  public static final Map<ISevenDaysService$getMemberReservations_result$_Fields, b> metaDataMap;
  /**
   * The schemes assign this field directly, and null means unset. Setters store the caller's list
   * itself, so later changes the caller makes to that list show up here.
   */
  public List<Reservation> success;

  static
  {
    schemes.put(c.class, new ISevenDaysService$getMemberReservations_result$getMemberReservations_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getMemberReservations_result$getMemberReservations_resultTupleSchemeFactory());
    Map<ISevenDaysService$getMemberReservations_result$_Fields, b> fieldMetaData = new EnumMap<>(ISevenDaysService$getMemberReservations_result$_Fields.class);
    fieldMetaData.put(ISevenDaysService$getMemberReservations_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Reservation.class))));
    metaDataMap = Collections.unmodifiableMap(fieldMetaData);
    b.a(ISevenDaysService$getMemberReservations_result.class, metaDataMap);
  }
  
  public ISevenDaysService$getMemberReservations_result() {}
  
  /**
   * Makes a deep copy: each Reservation is rebuilt with its own copy constructor into a new
   * ArrayList. An unset source leaves success null.
   */
  public ISevenDaysService$getMemberReservations_result(ISevenDaysService$getMemberReservations_result other)
  {
    if (other.isSetSuccess())
    {
      ArrayList<Reservation> copy = new ArrayList<>();
      Iterator<Reservation> iterator = other.success.iterator();
      while (iterator.hasNext())
      {
        Reservation reservation = iterator.next();
        copy.add(new Reservation(reservation));
      }
      this.success = copy;
    }
  }
  
  /**
   * Stores the given list by reference, so a null argument leaves the result unset.
   */
  public ISevenDaysService$getMemberReservations_result(List<Reservation> success)
  {
    this();
    this.success = success;
  }
  
  /**
   * Java deserialization wraps the stream in a TIOStreamTransport inside org.apache.thrift.c.c and
   * then calls read. Any j is rethrown as IOException, because readObject may not throw other
   * checked exceptions.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  /**
   * Serializes with the same wrapping that readObject uses, rethrowing j as IOException.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }

  /**
   * Creates the list on first use, so calling this on an unset result leaves success set with one
   * element.
   */
  public void addToSuccess(Reservation reservation)
  {
    if (this.success == null) {
      this.success = new ArrayList<>();
    }
    this.success.add(reservation);
  }
  
  public void clear()
  {
    this.success = null;
  }
  
  /**
   * Orders first by class name when the classes differ, then unset before set, then by f.a on the
   * two lists. For example, an unset result compared with a set one gives a negative value,
   * because false sorts before true.
   */
  @Override
  public int compareTo(ISevenDaysService$getMemberReservations_result other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    int result = lastComparison;
    if (lastComparison == 0)
    {
      if (isSetSuccess())
      {
        lastComparison = f.a(this.success, other.success);
        result = lastComparison;
        if (lastComparison != 0) {
          return lastComparison;
        }
      }
      else
      {
        result = 0;
      }
    }
    return result;
  }
  
  public ISevenDaysService$getMemberReservations_result deepCopy()
  {
    return new ISevenDaysService$getMemberReservations_result(this);
  }
  
  /**
   * Two unset results are equal, and a set result never equals an unset one. Two set lists are
   * compared with List.equals, element by element.
   */
  public boolean equals(ISevenDaysService$getMemberReservations_result that)
  {
    if (that == null) {
      return false;
    }
    boolean thisPresentSuccess = isSetSuccess();
    boolean thatPresentSuccess = that.isSetSuccess();
    if (thisPresentSuccess || thatPresentSuccess)
    {
      if (!(thisPresentSuccess && thatPresentSuccess)) {
        return false;
      }
      if (!this.success.equals(that.success)) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    if (!(other instanceof ISevenDaysService$getMemberReservations_result)) {
      return false;
    }
    return equals((ISevenDaysService$getMemberReservations_result)other);
  }
  
  /**
   * Returns null for any id other than 0.
   */
  public ISevenDaysService$getMemberReservations_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getMemberReservations_result$_Fields.findByThriftId(fieldId);
  }
  
  /**
   * Returns the live list rather than a copy.
   */
  public Object getFieldValue(ISevenDaysService$getMemberReservations_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS: 
      return getSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public List<Reservation> getSuccess()
  {
    return this.success;
  }
  
  /**
   * Returns null rather than an empty iterator when unset, so callers must check before iterating.
   */
  public Iterator<Reservation> getSuccessIterator()
  {
    if (this.success == null) {
      return null;
    }
    return this.success.iterator();
  }
  
  /**
   * Returns 0 both for an unset list and for an empty one.
   */
  public int getSuccessSize()
  {
    if (this.success == null) {
      return 0;
    }
    return this.success.size();
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * A null field raises IllegalArgumentException before the switch, which would otherwise throw
   * NullPointerException on a null enum.
   */
  public boolean isSet(ISevenDaysService$getMemberReservations_result$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case SUCCESS: 
      return isSetSuccess();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public boolean isSetSuccess()
  {
    return this.success != null;
  }
  
  /**
   * read and write both look up the factory for protocol.t() and get a new scheme on every call.
   */
  @Override
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }
  
  /**
   * A null value unsets the field. A non-null value is cast to a list without a check, so its
   * element type is not verified here.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(ISevenDaysService$getMemberReservations_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS: 
      if (value == null) {
        unsetSuccess();
      } else {
        setSuccess((List<Reservation>)value);
      }
      break;
    default: 
      break;
    }
  }
  
  public ISevenDaysService$getMemberReservations_result setSuccess(List<Reservation> success)
  {
    this.success = success;
    return this;
  }
  
  /**
   * Only false has an effect, clearing the list. true does nothing, because presence is the list
   * itself, which the schemes assign before calling this.
   */
  public void setSuccessIsSet(boolean isSet)
  {
    if (!isSet) {
      this.success = null;
    }
  }
  
  /**
   * Uses the list's own toString; for example, an unset result prints
   * "getMemberReservations_result(success:null)".
   */
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getMemberReservations_result(");
    builder.append("success:");
    if (this.success == null) {
      builder.append("null");
    } else {
      builder.append(this.success);
    }
    builder.append(")");
    return builder.toString();
  }
  
  public void unsetSuccess()
  {
    this.success = null;
  }
  
  public void validate() {}
  
  @Override
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
