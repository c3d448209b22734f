/*
 * Holds the arguments of the getLastSuppliesOrder call and routes reading and writing to a scheme
 * picked by the protocol. `read` and `write` use the value of `protocol.t()` as a key into
 * `schemes`, ask the factory found there for a scheme, and pass it the protocol and this object.
 * Java serialization takes the same path by wrapping the object stream in a `TIOStreamTransport`.
 * `metaDataMap` registers no field entries, so every non-null instance equals every other one,
 * compares as 0 against its own class, hashes to 0 and prints as `getLastSuppliesOrder_args()`.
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
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.d.d;
import org.apache.thrift.e;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getLastSuppliesOrder_args implements e<ISevenDaysService$getLastSuppliesOrder_args, ISevenDaysService$getLastSuppliesOrder_args$_Fields>, Serializable, Cloneable
{
  /**
   * Struct descriptor carrying the struct's name; it is shared by every instance.
   */
  static final m_2 STRUCT_DESC = new m_2("getLastSuppliesOrder_args");
  /**
   * Filled once in the static block with two keys, `c.class` for the standard scheme factory and
   * `d.class` for the tuple scheme factory. Only these two keys resolve to a scheme in `read` and
   * `write`.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
  public static final Map<ISevenDaysService$getLastSuppliesOrder_args$_Fields, b> metaDataMap;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsStandardSchemeFactory());
    schemes.put(d.class, new ISevenDaysService$getLastSuppliesOrder_args$getLastSuppliesOrder_argsTupleSchemeFactory());
    // An empty `EnumMap` is wrapped as unmodifiable before it is registered with `b.a`, so nothing
    // can add entries to the published map afterward.
    Map<ISevenDaysService$getLastSuppliesOrder_args$_Fields, b> fieldMap = new EnumMap<>(ISevenDaysService$getLastSuppliesOrder_args$_Fields.class);
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$getLastSuppliesOrder_args.class, metaDataMap);
  }
  
  public ISevenDaysService$getLastSuppliesOrder_args() {}
  
  public ISevenDaysService$getLastSuppliesOrder_args(ISevenDaysService$getLastSuppliesOrder_args other) {}
  
  // Java serialization is delegated to the Thrift protocol
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  public void clear() {}
  
  @Override
  public int compareTo(ISevenDaysService$getLastSuppliesOrder_args other)
  {
    int i;
    // Instances of different classes are ordered by class name. Otherwise the result is 0, because
    // there are no fields to compare.
    if (!getClass().equals(other.getClass())) {
      i = getClass().getName().compareTo(other.getClass().getName());
    } else {
      i = 0;
    }
    return i;
  }
  
  public ISevenDaysService$getLastSuppliesOrder_args deepCopy()
  {
    return new ISevenDaysService$getLastSuppliesOrder_args(this);
  }
  
  public e deepCopy_2()
  {
    return deepCopy();
  }
  
  /**
   * Any non-null argument is equal to this one, since the struct has no field values that could
   * differ.
   */
  public boolean equals(ISevenDaysService$getLastSuppliesOrder_args other)
  {
    boolean result = false;
    if (other != null) {
      result = true;
    }
    return result;
  }
  
  @Override
  public boolean equals(Object object)
  {
    boolean bool;
    if ((object == null) || (!(object instanceof ISevenDaysService$getLastSuppliesOrder_args))) {
      bool = false;
    } else {
      bool = equals((ISevenDaysService$getLastSuppliesOrder_args)object);
    }
    return bool;
  }
  
  public ISevenDaysService$getLastSuppliesOrder_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getLastSuppliesOrder_args$_Fields.findByThriftId(fieldId);
  }
  
  public k fieldForId_2(int fieldId)
  {
    return fieldForId(fieldId);
  }
  
  /**
   * The switch has no cases, so every call ends in `IllegalStateException`.
   */
  public Object getFieldValue(ISevenDaysService$getLastSuppliesOrder_args$_Fields field)
  {
    switch (field)
    {
    default: 
      throw new IllegalStateException();
    }
  }
  
  public Object getFieldValue(k field)
  {
    return getFieldValue((ISevenDaysService$getLastSuppliesOrder_args$_Fields)field);
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * A null field is rejected with `IllegalArgumentException`. Every non-null value reaches the
   * empty switch and throws `IllegalStateException`.
   */
  public boolean isSet(ISevenDaysService$getLastSuppliesOrder_args$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    default: 
      throw new IllegalStateException();
    }
  }
  
  public boolean isSet(k field)
  {
    return isSet((ISevenDaysService$getLastSuppliesOrder_args$_Fields)field);
  }
  
  @Override
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }
  
  /**
   * The switch has no cases, so any field and value are ignored and the call returns without
   * change.
   */
  public void setFieldValue(ISevenDaysService$getLastSuppliesOrder_args$_Fields field, Object value)
  {
    switch (field)
    {
    default: 
      return;
    }
  }
  
  public void setFieldValue(k field, Object value)
  {
    setFieldValue((ISevenDaysService$getLastSuppliesOrder_args$_Fields)field, value);
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getLastSuppliesOrder_args(");
    builder.append(")");
    return builder.toString();
  }
  
  public void validate() {}
  
  @Override
  public void write(h protocol)
    throws j
  {
    // This uses the same `protocol.t()` lookup as `read`, so one protocol always selects the same
    // scheme for both directions.
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
