/*
 * Carries the MsgInfo reply of sendVerificationCodeNew as the single field success and moves it to
 * and from a Thrift protocol. read and write pick the standard or tuple scheme from schemes by
 * protocol.t(), and both factories are registered in the static block. The success field counts as
 * set only when it is non-null, and equality, ordering, validation and printing all follow that
 * test. Java serialization reuses the same read and write paths.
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

public class ISevenDaysService$sendVerificationCodeNew_result
  implements Serializable, Cloneable, e<ISevenDaysService$sendVerificationCodeNew_result, ISevenDaysService$sendVerificationCodeNew_result$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("sendVerificationCodeNew_result");
  static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
  /**
   * Maps a scheme class to its factory; only the two classes put here in the static block can be
   * looked up.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public static final Map<ISevenDaysService$sendVerificationCodeNew_result$_Fields, b> metaDataMap;
  /**
   * Null means no reply has been set; the schemes call setSuccessIsSet(true) after a read, but
   * that call changes nothing.
   */
  public MsgInfo success;

  static
  {
    schemes.put(c.class, new ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$sendVerificationCodeNew_result$sendVerificationCodeNew_resultTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(ISevenDaysService$sendVerificationCodeNew_result$_Fields.class);
    fieldMap.put(ISevenDaysService$sendVerificationCodeNew_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(MsgInfo.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$sendVerificationCodeNew_result.class, metaDataMap);
  }

  public ISevenDaysService$sendVerificationCodeNew_result()
  {
  }

  /**
   * Builds a new MsgInfo from the other's instead of sharing it; an unset success stays null.
   */
  public ISevenDaysService$sendVerificationCodeNew_result(ISevenDaysService$sendVerificationCodeNew_result other)
  {
    if (other.isSetSuccess())
      success = new MsgInfo(other.success);
  }

  public ISevenDaysService$sendVerificationCodeNew_result(MsgInfo success)
  {
    this();
    this.success = success;
  }

  /**
   * Java serialization hook that reads through an org.apache.thrift.c.c over a TIOStreamTransport
   * and wraps any j in IOException.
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

  public void clear()
  {
    success = null;
  }

  /**
   * Orders by class name first, then unset before set, then by f.a on the MsgInfo values; two
   * results that are both unset compare as 0.
   */
  public int compareTo(ISevenDaysService$sendVerificationCodeNew_result other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      result = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
      if (result == 0)
      {
        if (isSetSuccess())
        {
          result = f.a(success, other.success);
          if (result != 0)
            return result;
        }
        result = 0;
      }
    }
    return result;
  }

  public ISevenDaysService$sendVerificationCodeNew_result deepCopy()
  {
    return new ISevenDaysService$sendVerificationCodeNew_result(this);
  }

  /**
   * Equal when neither has success set, unequal when only one does, and otherwise MsgInfo.equals
   * decides.
   */
  public boolean equals(ISevenDaysService$sendVerificationCodeNew_result other)
  {
    if (other == null)
      return false;
    boolean thisHasSuccess = isSetSuccess();
    boolean otherHasSuccess = other.isSetSuccess();
    if ((!thisHasSuccess) && (!otherHasSuccess))
      return true;
    return (thisHasSuccess) && (otherHasSuccess) && (success.equals(other.success));
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    if ((other instanceof ISevenDaysService$sendVerificationCodeNew_result))
      return equals((ISevenDaysService$sendVerificationCodeNew_result)other);
    return false;
  }

  public ISevenDaysService$sendVerificationCodeNew_result$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$sendVerificationCodeNew_result$_Fields.findByThriftId(fieldId);
  }

  /**
   * Passing null throws NullPointerException from the switch itself.
   */
  public Object getFieldValue(ISevenDaysService$sendVerificationCodeNew_result$_Fields field)
  {
    switch (field)
    {
    case SUCCESS:
      return getSuccess();
    default:
      throw new IllegalStateException();
    }
  }

  public MsgInfo getSuccess()
  {
    return success;
  }

  public int hashCode()
  {
    return 0;
  }

  /**
   * Rejects a null field with IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(ISevenDaysService$sendVerificationCodeNew_result$_Fields field)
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
    return success != null;
  }

  /**
   * Creates the scheme for protocol.t() from its factory on each call, so no scheme state is
   * shared between reads.
   */
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  /**
   * A null value unsets success; any other value must be a MsgInfo, or the cast fails.
   */
  public void setFieldValue(ISevenDaysService$sendVerificationCodeNew_result$_Fields field, Object value)
  {
    switch (field)
    {
    case SUCCESS:
      if (value == null)
      {
        unsetSuccess();
        return;
      }
      setSuccess((MsgInfo)value);
      return;
    default:
      return;
    }
  }

  /**
   * Returns this so that setters can be chained.
   */
  public ISevenDaysService$sendVerificationCodeNew_result setSuccess(MsgInfo success)
  {
    this.success = success;
    return this;
  }

  /**
   * Only false clears success; true is accepted and ignored.
   */
  public void setSuccessIsSet(boolean isSet)
  {
    if (!isSet)
      success = null;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder("sendVerificationCodeNew_result(");
    builder.append("success:");
    if (success == null)
      builder.append("null");
    else
      builder.append(success);
    builder.append(")");
    return builder.toString();
  }

  public void unsetSuccess()
  {
    success = null;
  }

  /**
   * An unset success passes, and a set one is checked through MsgInfo.validate; both schemes call
   * this, on read after parsing and on write before output.
   */
  public void validate()
  {
    if (success == null)
      return;
    success.validate();
  }

  /**
   * Uses the same scheme lookup as read, so the protocol must report a registered scheme class.
   */
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
