/*
 * Holds one boolean, toTurnOn, and a byte whose bit 0 records whether it has been assigned. read
 * and write go through the schemes map, which picks the standard or the tuple scheme by the key
 * protocol.t() returns. Java serialization uses the same path: readObject and writeObject wrap the
 * stream in a TIOStreamTransport and call read or write, rethrowing j as IOException.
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

public class RemoteNotificationRequest
  implements Serializable, Cloneable, e<RemoteNotificationRequest, RemoteNotificationRequest$_Fields>
{
  private static final int __TOTURNON_ISSET_ID = 0;
  static final m_2 STRUCT_DESC = new m_2("RemoteNotificationRequest");
  static final d TO_TURN_ON_FIELD_DESC = new d("toTurnOn", (byte)2, (short)1);
  /**
   * Only the two classes registered in the static block have entries; read and write look up their
   * factory here on every call.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public static final Map<RemoteNotificationRequest$_Fields, b> metaDataMap;
  /**
   * With bit 0 clear, toTurnOn counts as unset whatever it holds; with bit 0 set, false is an
   * explicit value.
   */
  private byte __isset_bitfield = 0;
  public boolean toTurnOn;

  static
  {
    schemes.put(c.class, new RemoteNotificationRequest$RemoteNotificationRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new RemoteNotificationRequest$RemoteNotificationRequestTupleSchemeFactory());
    Map map = new EnumMap(RemoteNotificationRequest$_Fields.class);
    map.put(RemoteNotificationRequest$_Fields.TO_TURN_ON, new b("toTurnOn", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(RemoteNotificationRequest.class, metaDataMap);
  }

  public RemoteNotificationRequest()
  {
  }

  /**
   * Copies the set bits along with the value, so deepCopy's result reports isSetToTurnOn exactly
   * as the source does.
   */
  public RemoteNotificationRequest(RemoteNotificationRequest other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.toTurnOn = other.toTurnOn;
  }

  /**
   * Unlike the no-argument constructor, this marks toTurnOn as set even when it is false.
   */
  public RemoteNotificationRequest(boolean toTurnOn)
  {
    this();
    this.toTurnOn = toTurnOn;
    setToTurnOnIsSet(true);
  }

  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Resets the set bits so that only fields actually present in the stream end up marked as
      // set.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  public void clear()
  {
    setToTurnOnIsSet(false);
    this.toTurnOn = false;
  }

  @Override
  public int compareTo(RemoteNotificationRequest other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      result = Boolean.valueOf(isSetToTurnOn()).compareTo(Boolean.valueOf(other.isSetToTurnOn()));
      if (result == 0)
      {
        if (isSetToTurnOn())
        {
          result = f.a(this.toTurnOn, other.toTurnOn);
          if (result != 0)
            return result;
        }
        result = 0;
      }
    }
    return result;
  }

  public RemoteNotificationRequest deepCopy()
  {
    return new RemoteNotificationRequest(this);
  }

  /**
   * Compares only toTurnOn and ignores the set bits, so an unset request equals one explicitly set
   * to false.
   */
  public boolean equals(RemoteNotificationRequest other)
  {
    return (other != null) && (this.toTurnOn == other.toTurnOn);
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && ((other instanceof RemoteNotificationRequest)))
      return equals((RemoteNotificationRequest)other);
    return false;
  }

  public RemoteNotificationRequest$_Fields fieldForId(int fieldId)
  {
    return RemoteNotificationRequest$_Fields.findByThriftId(fieldId);
  }

  /**
   * Returns the stored value whether or not bit 0 is on, so after unsetToTurnOn it still yields
   * the old value.
   */
  public Object getFieldValue(RemoteNotificationRequest$_Fields field)
  {
    switch (field)
    {
    case TO_TURN_ON:
      return Boolean.valueOf(isToTurnOn());
    default:
      throw new IllegalStateException();
    }
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * A null field throws IllegalArgumentException; with a single constant, no non-null argument
   * reaches the default branch.
   */
  public boolean isSet(RemoteNotificationRequest$_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case TO_TURN_ON:
      return isSetToTurnOn();
    default:
      throw new IllegalStateException();
    }
  }

  public boolean isSetToTurnOn()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public boolean isToTurnOn()
  {
    return this.toTurnOn;
  }

  /**
   * Looks up the factory for protocol.t() and builds a new scheme for every call.
   */
  @Override
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }

  /**
   * A null value clears only the set bit and leaves the stored boolean as it was; any non-Boolean
   * value fails the cast with ClassCastException.
   */
  public void setFieldValue(RemoteNotificationRequest$_Fields field, Object value)
  {
    switch (field)
    {
    case TO_TURN_ON:
      if (value == null)
        unsetToTurnOn();
      else
        setToTurnOn(((Boolean)value).booleanValue());
      break;
    default:
      break;
    }
  }

  public RemoteNotificationRequest setToTurnOn(boolean toTurnOn)
  {
    this.toTurnOn = toTurnOn;
    setToTurnOnIsSet(true);
    return this;
  }

  public void setToTurnOnIsSet(boolean isSet)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, isSet);
  }

  @Override
  public String toString()
  {
    // Prints the value even when it is unset.
    return "RemoteNotificationRequest(toTurnOn:" + this.toTurnOn + ")";
  }

  public void unsetToTurnOn()
  {
    // Clears bit 0 of __isset_bitfield and leaves toTurnOn unchanged.
    this.__isset_bitfield &= ~1;
  }

  /**
   * Has no checks, so the schemes' calls to it before writing and after reading never reject a
   * request.
   */
  public void validate()
  {
  }

  @Override
  public void write(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
  }
}
