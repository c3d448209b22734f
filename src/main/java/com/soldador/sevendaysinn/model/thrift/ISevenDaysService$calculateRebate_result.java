/*
 * Holds the outcome of a rebate calculation as one double, success, plus a presence flag kept in a
 * bit field because a primitive cannot be null. Reading and writing are delegated to one of two
 * schemes chosen per protocol, and Java serialization goes through the same path by wrapping the
 * object stream. The value-taking constructor and setSuccess raise the flag, while clear and
 * unsetSuccess lower it.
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

public class ISevenDaysService$calculateRebate_result
  implements Serializable, Cloneable, e<ISevenDaysService$calculateRebate_result, ISevenDaysService$calculateRebate_result$_Fields>
{
  private static final int __SUCCESS_ISSET_ID = 0;
  static final m_2 STRUCT_DESC;
  static final d SUCCESS_FIELD_DESC;
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  public static final Map<ISevenDaysService$calculateRebate_result$_Fields, b> metaDataMap;
  /**
   * Bit 0 (__SUCCESS_ISSET_ID) records whether success holds a real value, since 0.0 alone cannot
   * tell set from unset.
   */
  private byte __isset_bitfield = 0;
  public double success;

  static
  {
    STRUCT_DESC = new m_2("calculateRebate_result");
    SUCCESS_FIELD_DESC = new d("success", (byte)4, (short)0);
    schemes = new HashMap<>();
    // The key returned by protocol.t() in read and write picks one of these two factories.
    schemes.put(c.class, new ISevenDaysService$calculateRebate_result$calculateRebate_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$calculateRebate_result$calculateRebate_resultTupleSchemeFactory());
    Map<ISevenDaysService$calculateRebate_result$_Fields, b> metaData = new EnumMap<>(ISevenDaysService$calculateRebate_result$_Fields.class);
    metaData.put(ISevenDaysService$calculateRebate_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
    // Wrapped as unmodifiable so callers of the public map cannot change the field metadata.
    metaDataMap = Collections.unmodifiableMap(metaData);
    b.a(ISevenDaysService$calculateRebate_result.class, metaDataMap);
  }

  public ISevenDaysService$calculateRebate_result()
  {
  }

  public ISevenDaysService$calculateRebate_result(double success)
  {
    this();
    this.success = success;
    setSuccessIsSet(true);
  }

  /**
   * Copies the presence bits along with the value, so a copy of an unset result stays unset.
   */
  public ISevenDaysService$calculateRebate_result(ISevenDaysService$calculateRebate_result other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      // Presence flags come only from the stream, not from whatever the field held before reading.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j exception)
    {
      // Failures of type j are wrapped so Java serialization callers see only IOException.
      throw new IOException(exception);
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
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }

  public void clear()
  {
    setSuccessIsSet(false);
    this.success = 0.0D;
  }

  @Override
  public int compareTo(ISevenDaysService$calculateRebate_result other)
  {
    int result;
    // Objects of different classes order by class name.
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      // Presence orders first: an unset value sorts before a set one, for example unset versus set
      // gives false.compareTo(true), which is negative.
      result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (result == 0)
      {
        if (isSetSuccess())
        {
          // Values are compared only when both are set; two unset results compare equal whatever
          // success holds.
          result = f.a(this.success, other.success);
          if (result != 0)
            return result;
        }
        result = 0;
      }
    }
    return result;
  }

  public ISevenDaysService$calculateRebate_result deepCopy()
  {
    return new ISevenDaysService$calculateRebate_result(this);
  }

  public boolean equals(ISevenDaysService$calculateRebate_result other)
  {
    if (other == null)
      return false;
    return this.success == other.success;
  }

  @Override
  public boolean equals(Object other)
  {
    if ((other == null) || (!(other instanceof ISevenDaysService$calculateRebate_result)))
      return false;
    return equals((ISevenDaysService$calculateRebate_result)other);
  }

  public ISevenDaysService$calculateRebate_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$calculateRebate_result$_Fields.findByThriftId(fieldId);
  }

  public Object getFieldValue(ISevenDaysService$calculateRebate_result$_Fields field)
  {
    // The empty SUCCESS case falls through to the return below, which boxes the double; a null
    // field throws NullPointerException from the switch.
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SUCCESS:
    }
    return getSuccess();
  }

  public double getSuccess()
  {
    return this.success;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$calculateRebate_result$_Fields field)
  {
    // Null is rejected explicitly here, unlike in getFieldValue.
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

  @Override
  public void read(h protocol)
    throws j
  {
    // Only the two keys registered in schemes are handled; any other key gives null and a
    // NullPointerException.
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  public void setFieldValue(ISevenDaysService$calculateRebate_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS:
      // Null unsets; any value that is not a Double fails the cast with ClassCastException.
      if (value == null)
        unsetSuccess();
      else
        setSuccess((Double)value);
      break;
    default:
      break;
    }
  }

  public ISevenDaysService$calculateRebate_result setSuccess(double success)
  {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void setSuccessIsSet(boolean isSet)
  {
    this.__isset_bitfield = ((byte)a_2.a(this.__isset_bitfield, 0, isSet));
  }

  @Override
  public String toString()
  {
    // Prints success even when unset, showing 0.0.
    return "calculateRebate_result(" + "success:" + this.success + ")";
  }

  public void unsetSuccess()
  {
    // Masking with 0xFFFFFFFE clears only bit 0, so a bit field of 1 becomes 0; success keeps its
    // old value.
    this.__isset_bitfield = ((byte)(0xFFFFFFFE & this.__isset_bitfield));
  }

  public void validate()
  {
  }

  @Override
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
