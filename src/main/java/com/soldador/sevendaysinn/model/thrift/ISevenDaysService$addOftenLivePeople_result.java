/*
 * Holds the boolean outcome of the addOftenLivePeople call, together with a one-bit flag that
 * records whether that outcome was ever set. read and write look up a scheme factory by the
 * protocol's t() value and delegate to the standard or tuple scheme, which read and write success
 * and the flag directly. Java serialization takes the same path by wrapping the object streams in
 * a TIOStreamTransport. The static block registers both scheme factories and the field metadata
 * before any instance is used.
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

public class ISevenDaysService$addOftenLivePeople_result
  implements Serializable, Cloneable, e<ISevenDaysService$addOftenLivePeople_result, ISevenDaysService$addOftenLivePeople_result$_Fields>
{

  public boolean success;
  /**
   * Bit 0 is the isset flag for success; a primitive boolean is never null, so this bit is the
   * only way to tell a default false from an explicit false.
   */
  private byte __isset_bitfield = 0;
  private static final int __SUCCESS_ISSET_ID = 0;
  /**
   * c.class selects the standard scheme and org.apache.thrift.d.d.class the tuple scheme; read and
   * write cast whatever get returns, so t() must yield one of these two keys.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * Wrapped as unmodifiable, so callers can read the SUCCESS entry but cannot replace it.
   */
  public static final Map<ISevenDaysService$addOftenLivePeople_result$_Fields, org.apache.thrift.b.b> metaDataMap;
  static final m_2 STRUCT_DESC = new m_2("addOftenLivePeople_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);

  static
  {
    schemes.put(c.class, new ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$addOftenLivePeople_result$addOftenLivePeople_resultTupleSchemeFactory());
    Map fieldMetaData = new EnumMap(ISevenDaysService$addOftenLivePeople_result$_Fields.class);
    fieldMetaData.put(ISevenDaysService$addOftenLivePeople_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(fieldMetaData);
    org.apache.thrift.b.b.a(ISevenDaysService$addOftenLivePeople_result.class, metaDataMap);
  }

  public ISevenDaysService$addOftenLivePeople_result()
  {
  }

  /**
   * Copies the whole bitfield, so the copy reports success as set exactly when the source did.
   */
  public ISevenDaysService$addOftenLivePeople_result(ISevenDaysService$addOftenLivePeople_result other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.success = other.success;
  }

  /**
   * Unlike the no-argument constructor, this one marks success as set, so a result built with
   * false still writes the field.
   */
  public ISevenDaysService$addOftenLivePeople_result(boolean success)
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
      // Starts from a cleared flag, so success counts as set only if the scheme reads it from the
      // stream.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    }
    catch (j ex)
    {
      // Any j thrown by read is rethrown as an IOException, the only checked type readObject
      // declares.
      throw new IOException(ex);
    }
  }

  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  /**
   * Resets both the flag and the value, leaving the object as the no-argument constructor builds
   * it.
   */
  public void clear()
  {
    setSuccessIsSet(false);
    this.success = false;
  }

  /**
   * Orders by class name first, then by whether success is set, then by the two values through
   * f.a; a result with success unset sorts before one with it set, because Boolean false compares
   * below true.
   */
  public int compareTo(ISevenDaysService$addOftenLivePeople_result other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
      result = getClass().getName().compareTo(other.getClass().getName());
    else
    {
      result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (result == 0)
      {
        if (isSetSuccess())
        {
          result = f.a(this.success, other.success);
          if (result != 0)
            return result;
        }
        // Reached when both flags match and either both are unset or f.a returned 0.
        result = 0;
      }
    }
    return result;
  }

  public ISevenDaysService$addOftenLivePeople_result deepCopy()
  {
    return new ISevenDaysService$addOftenLivePeople_result(this);
  }

  public boolean equals(ISevenDaysService$addOftenLivePeople_result other)
  {
    if (other == null)
      return false;
    // Compares only the values, not the flags, so an unset result equals one explicitly set to
    // false.
    return this.success == other.success;
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof ISevenDaysService$addOftenLivePeople_result)
      return equals((ISevenDaysService$addOftenLivePeople_result)obj);
    return false;
  }

  public ISevenDaysService$addOftenLivePeople_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$addOftenLivePeople_result$_Fields.findByThriftId(fieldId);
  }

  /**
   * Only SUCCESS falls through to the return; any other constant would reach the throwing default.
   */
  public Object getFieldValue(ISevenDaysService$addOftenLivePeople_result$_Fields field)
  {
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case SUCCESS:
    }
    return Boolean.valueOf(isSuccess());
  }

  /**
   * Every instance hashes to 0, which agrees with equals whatever the success values are.
   */
  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$addOftenLivePeople_result$_Fields field)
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

  public boolean isSetSuccess()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public boolean isSuccess()
  {
    return this.success;
  }

  /**
   * Chooses the scheme by the key that protocol.t() returns; getScheme builds a new scheme object
   * on every call.
   */
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }

  /**
   * Constants other than SUCCESS are ignored here, whereas getFieldValue and isSet throw for them.
   */
  public void setFieldValue(ISevenDaysService$addOftenLivePeople_result$_Fields field, Object value)
  {
    switch (field)
    {
    default:
      return;
    case SUCCESS:
    }
    // A null value means unset: the flag is cleared, but success keeps its old value.
    if (value == null)
    {
      unsetSuccess();
      return;
    }
    // Any non-null value must be a Boolean, or the cast throws ClassCastException.
    setSuccess(((Boolean)value).booleanValue());
  }

  public ISevenDaysService$addOftenLivePeople_result setSuccess(boolean success)
  {
    this.success = success;
    setSuccessIsSet(true);
    return this;
  }

  public void setSuccessIsSet(boolean isSet)
  {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, isSet);
  }

  public String toString()
  {
    // Prints success even when it is unset, so a fresh result shows success:false.
    return "addOftenLivePeople_result(success:" + this.success + ")";
  }

  public void unsetSuccess()
  {
    // Clears bit 0 with a mask; ~1 leaves the other bits of the byte unchanged.
    this.__isset_bitfield &= ~1;
  }

  public void validate()
  {
  }

  /**
   * Mirrors read and writes with whichever scheme the protocol's t() key selects.
   */
  public void write(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
  }
}
