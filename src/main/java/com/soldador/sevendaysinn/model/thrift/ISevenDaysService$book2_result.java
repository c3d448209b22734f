/*
 * Carries one Reservation2 in the field success and moves it to and from a protocol stream. read
 * and write pick a scheme factory from the static schemes map by protocol.t(): the standard scheme
 * works through field headers, and the tuple scheme works through a presence bit. readObject and
 * writeObject send Java serialization through those same calls. Presence means exactly that
 * success is non-null, which every isSet, unset, copy, compare and equals step tests.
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

public class ISevenDaysService$book2_result
  implements Serializable, Cloneable, e<ISevenDaysService$book2_result, ISevenDaysService$book2_result$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("book2_result");
  /**
   * Type code 12 and id 0: the standard scheme reads success only when an incoming header matches
   * both values, and findByThriftId(0) maps the same id to SUCCESS.
   */
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
  /**
   * A t() value missing from this map makes get return null, so read or write then fails with
   * NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public Reservation2 success;
  public static final Map<ISevenDaysService$book2_result$_Fields, b> metaDataMap;

  static
  {
    schemes.put(c.class, new ISevenDaysService$book2_result$book2_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$book2_result$book2_resultTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(ISevenDaysService$book2_result$_Fields.class);
    fieldMap.put(ISevenDaysService$book2_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Reservation2.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$book2_result.class, metaDataMap);
  }

  public ISevenDaysService$book2_result()
  {
  }

  public ISevenDaysService$book2_result(Reservation2 success)
  {
    this();
    this.success = success;
  }

  /**
   * Used by deepCopy: a set success is rebuilt by the Reservation2 copy constructor, and an unset
   * one stays null in the copy.
   */
  public ISevenDaysService$book2_result(ISevenDaysService$book2_result other)
  {
    if (other.isSetSuccess())
    {
      Reservation2 successCopy = new Reservation2(other.success);
      this.success = successCopy;
    }
  }

  // Java serialization is delegated to the Thrift protocol.
  private void readObject(ObjectInputStream in) throws IOException
  {
    try
    {
      // The stream is wrapped in a TIOStreamTransport, and a j from the scheme is wrapped in
      // IOException with the j kept as its cause.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
      return;
    }
    catch (j ex)
    {
      throw new IOException(ex);
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException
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
    this.success = null;
  }

  /**
   * Different classes are ordered by class name. For the same class an unset success sorts before
   * a set one, since Boolean false is below true (unset versus set gives -1). Only when both are
   * set is the answer delegated to f.a.
   */
  public int compareTo(ISevenDaysService$book2_result other)
  {
    int result;
    if (!(getClass().equals(other.getClass())))
      result = getClass().getName().compareTo(other.getClass().getName());
    else
    {
      result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (result == 0)
        if (isSetSuccess())
        {
          result = f.a(this.success, other.success);
        }
        else
        {
          result = 0;
        }
    }
    return result;
  }

  public ISevenDaysService$book2_result deepCopy()
  {
    return new ISevenDaysService$book2_result(this);
  }

  /**
   * Equal when both are unset, or both are set and equal by Reservation2.equals; a set value never
   * equals an unset one.
   */
  public boolean equals(ISevenDaysService$book2_result other)
  {
    if (other == null)
      return false;
    boolean thisPresent = isSetSuccess();
    boolean thatPresent = other.isSetSuccess();
    return (!thisPresent && !thatPresent)
        || (thisPresent && thatPresent && this.success.equals(other.success));
  }

  public boolean equals(Object obj)
  {
    if ((obj != null) && ((obj instanceof ISevenDaysService$book2_result)))
      return equals((ISevenDaysService$book2_result)obj);
    return false;
  }

  public ISevenDaysService$book2_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$book2_result$_Fields.findByThriftId(fieldId);
  }

  /**
   * A null field throws NullPointerException from the switch itself, whereas isSet rejects null
   * with IllegalArgumentException before switching.
   */
  public Object getFieldValue(ISevenDaysService$book2_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS:
      return getSuccess();
    default:
      throw new IllegalStateException();
    }
  }

  public Reservation2 getSuccess()
  {
    return this.success;
  }

  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$book2_result$_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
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

  public void read(h protocol) throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  /**
   * A null value unsets success and a non-Reservation2 value throws ClassCastException; other
   * fields are ignored by the default branch.
   */
  public void setFieldValue(ISevenDaysService$book2_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS:
      if (value == null) unsetSuccess(); else setSuccess((Reservation2)value);
      break;
    default:
      break;
    }
  }

  public ISevenDaysService$book2_result setSuccess(Reservation2 success)
  {
    this.success = success;
    return this;
  }

  /**
   * Both schemes call this with true after assigning success; because presence is the non-null
   * field, true leaves it as it is and only false clears it.
   */
  public void setSuccessIsSet(boolean isSet)
  {
    if (!isSet)
      this.success = null;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("book2_result(");
    sb.append("success:");
    if (this.success == null)
      sb.append("null");
    else
      sb.append(this.success);
    sb.append(")");
    return sb.toString();
  }

  public void unsetSuccess()
  {
    this.success = null;
  }

  /**
   * Only a present success is validated; an unset one passes.
   */
  public void validate()
  {
    if (this.success != null)
      this.success.validate();
  }

  public void write(h protocol) throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }

}
