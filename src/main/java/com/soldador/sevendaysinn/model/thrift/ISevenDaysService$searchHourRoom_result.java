/*
 * Holds the result of a searchHourRoom call as one optional list of Hotel objects, where a null
 * list means the field is unset. read and write look up a scheme factory in the static schemes map
 * and pass this object to the scheme it produces. Java serialization goes through the same read
 * and write. Comparison and equality first check whether the list is set, and only then compare
 * its contents.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$searchHourRoom_result implements Serializable, Cloneable, e<ISevenDaysService$searchHourRoom_result, ISevenDaysService$searchHourRoom_result$_Fields>
{
  /**
   * Scheme factories keyed by class, filled once in the static block with two entries; read and
   * write pick one on every call.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * Descriptor for the success field, which has field id 0.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
  static final m_2 STRUCT_DESC = new m_2("searchHourRoom_result");
  public static final Map<ISevenDaysService$searchHourRoom_result$_Fields, b> metaDataMap;
  /**
   * Null means unset: isSetSuccess, getSuccessSize, getSuccessIterator and toString all branch on
   * null.
   */
  public List<Hotel> success;

  static
  {
    schemes.put(c.class, new ISevenDaysService$searchHourRoom_result$searchHourRoom_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$searchHourRoom_result$searchHourRoom_resultTupleSchemeFactory());
    // EnumMap is keyed by the field enum, so entries iterate in declaration order; it is wrapped
    // unmodifiable before being published as metaDataMap.
    Map map = new EnumMap(ISevenDaysService$searchHourRoom_result$_Fields.class);
    map.put(ISevenDaysService$searchHourRoom_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Hotel.class))));
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$searchHourRoom_result.class, metaDataMap);
  }

  public ISevenDaysService$searchHourRoom_result()
  {
  }

  /**
   * Deep copy: each Hotel goes through its copy constructor into a fresh ArrayList, so the new
   * list and its Hotel instances are distinct objects from those in other; an unset list stays
   * null.
   */
  public ISevenDaysService$searchHourRoom_result(ISevenDaysService$searchHourRoom_result other)
  {
    if (other.isSetSuccess())
    {
      ArrayList<Hotel> list = new ArrayList<Hotel>();
      Iterator<Hotel> iterator = other.success.iterator();
      while (iterator.hasNext())
      {
        Hotel hotel = iterator.next();
        list.add(new Hotel(hotel));
      }
      this.success = list;
    }
  }

  /**
   * Stores the given list by reference, so the caller and this object share the same list.
   */
  public ISevenDaysService$searchHourRoom_result(List<Hotel> success)
  {
    this();
    this.success = success;
  }

  /**
   * Java deserialization hook: it fills this object through read over a stream-backed transport
   * and rethrows any j as an IOException, so stream callers see only IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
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
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  /**
   * Creates the list lazily on the first add, so adding to an unset result also marks it set.
   */
  public void addToSuccess(Hotel hotel)
  {
    if (this.success == null)
      this.success = new ArrayList();
    this.success.add(hotel);
  }

  public void clear()
  {
    this.success = null;
  }

  /**
   * Orders by class name when classes differ, then unset before set (Boolean false sorts before
   * true), then by f.a on the two lists only when both are set.
   */
  public int compareTo(ISevenDaysService$searchHourRoom_result other)
  {
    int i;
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    i = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (i != 0)
      return i;
    if (isSetSuccess())
    {
      i = f.a(this.success, other.success);
      if (i != 0)
        return i;
    }
    return 0;
  }

  public ISevenDaysService$searchHourRoom_result deepCopy()
  {
    return new ISevenDaysService$searchHourRoom_result(this);
  }

  public e deepCopy_2()
  {
    return deepCopy();
  }

  public boolean equals(ISevenDaysService$searchHourRoom_result other)
  {
    if (other == null)
      return false;
    // i and j act as presence flags, 1 when this or other has success set.
    int i = 0;
    if (isSetSuccess())
      i = 1;
    int j = 1;
    if (!other.isSetSuccess())
      j = 0;
    // equal when both are unset, or both are set with equal lists
    if (((i != 0) || (j != 0)) && ((i == 0) || (j == 0) || (!this.success.equals(other.success))))
      return false;
    return true;
  }

  public boolean equals(Object object)
  {
    if (object == null)
      return false;
    if (!(object instanceof ISevenDaysService$searchHourRoom_result))
      return false;
    return equals((ISevenDaysService$searchHourRoom_result)object);
  }

  public ISevenDaysService$searchHourRoom_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$searchHourRoom_result$_Fields.findByThriftId(fieldId);
  }

  public k fieldForId_2(int fieldId)
  {
    return fieldForId(fieldId);
  }

  public Object getFieldValue(ISevenDaysService$searchHourRoom_result$_Fields field)
  {
    // SUCCESS is the only handled constant; any other throws IllegalStateException. The list is
    // returned as is, possibly null.
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SUCCESS:
    }
    return getSuccess();
  }

  public Object getFieldValue(k field)
  {
    return getFieldValue((ISevenDaysService$searchHourRoom_result$_Fields)field);
  }

  public List<Hotel> getSuccess()
  {
    return this.success;
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before iterating.
   */
  public Iterator<Hotel> getSuccessIterator()
  {
    if (this.success == null)
      return null;
    return this.success.iterator();
  }

  /**
   * An unset list counts as size 0, so this cannot tell an unset list from an empty one.
   */
  public int getSuccessSize()
  {
    if (this.success == null)
      return 0;
    return this.success.size();
  }

  /**
   * Returns the same constant 0 for every instance, so equal objects always hash alike.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Null is rejected with IllegalArgumentException before the switch, because switching on a null
   * enum would throw NullPointerException instead.
   */
  public boolean isSet(ISevenDaysService$searchHourRoom_result$_Fields field)
  {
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

  public boolean isSet(k field)
  {
    return isSet((ISevenDaysService$searchHourRoom_result$_Fields)field);
  }

  public boolean isSetSuccess()
  {
    return this.success != null;
  }

  /**
   * The factory registered under the key from protocol.t() builds a fresh scheme that fills this
   * object. Only the two classes registered in the static block have entries.
   */
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  public void setFieldValue(ISevenDaysService$searchHourRoom_result$_Fields field, Object value)
  {
    // Unknown fields are ignored silently. For SUCCESS, a null value unsets the list; any other
    // value is cast to List, so a value of another type throws ClassCastException.
    switch (field)
    {
    default:
      return;
    case SUCCESS:
    }
    if (value == null)
    {
      unsetSuccess();
      return;
    }
    setSuccess((List)value);
  }

  public void setFieldValue(k field, Object value)
  {
    setFieldValue((ISevenDaysService$searchHourRoom_result$_Fields)field, value);
  }

  /**
   * Returns this so setters can be chained; the list is kept by reference.
   */
  public ISevenDaysService$searchHourRoom_result setSuccess(List<Hotel> success)
  {
    this.success = success;
    return this;
  }

  /**
   * Only false has an effect, clearing the list. true does nothing, because being set is derived
   * from the list being non-null.
   */
  public void setSuccessIsSet(boolean value)
  {
    if (!value)
      this.success = null;
  }

  /**
   * An unset list prints as searchHourRoom_result(success:null); otherwise the list's own toString
   * is embedded after success:.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("searchHourRoom_result(");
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
  }

  /**
   * Mirrors read: the same lookup in schemes, with the chosen scheme writing this object out.
   */
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
