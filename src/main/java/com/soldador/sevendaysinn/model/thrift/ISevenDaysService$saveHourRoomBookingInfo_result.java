/*
 * Holds the boolean outcome of saveHourRoomBookingInfo together with a flag, kept in
 * __isset_bitfield, that tells whether the outcome was assigned. read and write look up a scheme
 * factory in the static schemes map by the class protocol.t() returns, and the standard and tuple
 * schemes do the encoding and set the flag through setSuccessIsSet. Java serialization goes
 * through the same read and write over a stream transport. setSuccess, the boolean constructor and
 * clear change the value and the flag together, while unsetSuccess clears only the flag.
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

public class ISevenDaysService$saveHourRoomBookingInfo_result
  implements Serializable, Cloneable, e<ISevenDaysService$saveHourRoomBookingInfo_result, ISevenDaysService$saveHourRoomBookingInfo_result$_Fields>
{
  private static final int __SUCCESS_ISSET_ID = 0;
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);
  static final m_2 STRUCT_DESC = new m_2("saveHourRoomBookingInfo_result");
  public static final Map<ISevenDaysService$saveHourRoomBookingInfo_result$_Fields, b> metaDataMap;
  /**
   * The flag is needed because success alone can't tell an assigned false from the default false.
   */
  private byte __isset_bitfield = 0;
  public boolean success;

  static
  {
    schemes = new HashMap();
    // protocol.t() must return one of these two classes for read and write to find a factory. For
    // any other class, get returns null and the call fails with NullPointerException.
    schemes.put(c.class, new ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$saveHourRoomBookingInfo_result$saveHourRoomBookingInfo_resultTupleSchemeFactory());
    Map map = new EnumMap(ISevenDaysService$saveHourRoomBookingInfo_result$_Fields.class);
    map.put(ISevenDaysService$saveHourRoomBookingInfo_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
    // Wrapped as unmodifiable so that callers can't change the public metaDataMap.
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$saveHourRoomBookingInfo_result.class, metaDataMap);
  }

  public ISevenDaysService$saveHourRoomBookingInfo_result()
  {
  }

  /**
   * Copies the flag byte and the value as they are, so an unset source gives an unset copy.
   * deepCopy relies on this, since a boolean needs no deeper copy.
   */
  public ISevenDaysService$saveHourRoomBookingInfo_result(ISevenDaysService$saveHourRoomBookingInfo_result other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  public ISevenDaysService$saveHourRoomBookingInfo_result(boolean success)
  {
    this();
    this.success = success;
    setSuccessIsSet(true);
  }

  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Clears the flags first, so only fields the scheme actually reads from the stream end up
      // marked set.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      return;
    }
    catch (j ex)
    {
      // A j raised while reading is wrapped in IOException, the only checked type readObject
      // declares.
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

  public void clear()
  {
    setSuccessIsSet(false);
    // Resetting both the flag and the value makes the object match one built by the no-argument
    // constructor.
    this.success = false;
  }

  public int compareTo(ISevenDaysService$saveHourRoomBookingInfo_result other)
  {
    // Objects of different runtime classes are ordered by class name and never reach the field
    // comparison.
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    // Whether success is set is compared first, and Boolean false sorts before true. For example,
    // an unset result compared with a set one returns -1, and the values are compared through f.a
    // only when both are set.
    int comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
    if (comparison != 0)
      return comparison;
    if (isSetSuccess())
    {
      comparison = f.a(this.success, other.success);
      if (comparison != 0)
        return comparison;
    }
    return 0;
  }

  public ISevenDaysService$saveHourRoomBookingInfo_result deepCopy()
  {
    return new ISevenDaysService$saveHourRoomBookingInfo_result(this);
  }

  public boolean equals(ISevenDaysService$saveHourRoomBookingInfo_result other)
  {
    return (other != null) && (this.success == other.success);
  }

  public boolean equals(Object other)
  {
    if ((other == null) || (!(other instanceof ISevenDaysService$saveHourRoomBookingInfo_result)))
      return false;
    return equals((ISevenDaysService$saveHourRoomBookingInfo_result)other);
  }

  public ISevenDaysService$saveHourRoomBookingInfo_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$saveHourRoomBookingInfo_result$_Fields.findByThriftId(fieldId);
  }

  public Object getFieldValue(ISevenDaysService$saveHourRoomBookingInfo_result$_Fields field)
  {
    // For SUCCESS the switch falls through to return the boxed isSuccess(). A null field throws
    // NullPointerException at the switch.
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SUCCESS:
    }
    return Boolean.valueOf(isSuccess());
  }

  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$saveHourRoomBookingInfo_result$_Fields field)
  {
    // A null field is rejected here with IllegalArgumentException before the switch would throw
    // NullPointerException.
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
    return a_2.a(this.__isset_bitfield, 0);
  }

  public boolean isSuccess()
  {
    return this.success;
  }

  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  public void setFieldValue(ISevenDaysService$saveHourRoomBookingInfo_result$_Fields field, Object value)
  {
    switch (field)
    {
    default:
      return;
    case SUCCESS:
    }
    // A null value clears only the flag and leaves the stored boolean as it was. Any other value
    // must be a Boolean, or the cast throws ClassCastException.
    if (value == null)
    {
      unsetSuccess();
      return;
    }
    setSuccess(((Boolean)value).booleanValue());
  }

  public ISevenDaysService$saveHourRoomBookingInfo_result setSuccess(boolean success)
  {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void setSuccessIsSet(boolean isSet)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, isSet);
  }

  public String toString()
  {
    // Prints the stored value even when its flag is clear, so an unset result shows false.
    return "saveHourRoomBookingInfo_result(success:" + this.success + ")";
  }

  public void unsetSuccess()
  {
    // Clears bit 0 with a mask instead of through a_2.a. success keeps its value, so isSuccess can
    // still return true afterwards.
    this.__isset_bitfield &= ~1;
  }

  public void validate()
  {
  }

  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
