/*
 * Carries the one Signature argument of sendVerificationCodeNew and moves it to and from a Thrift
 * protocol. read and write look up a factory in schemes by the class that protocol.t() returns, so
 * the static block must register both scheme factories before either method runs. The signature
 * counts as set only when it is non-null, and isSet, equals, compareTo, validate and toString all
 * depend on that null test. Java serialization goes through the same read and write paths.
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

public class ISevenDaysService$sendVerificationCodeNew_args
  implements Serializable, Cloneable, e<ISevenDaysService$sendVerificationCodeNew_args, ISevenDaysService$sendVerificationCodeNew_args$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("sendVerificationCodeNew_args");
  static final d SIGNATURE_FIELD_DESC = new d("signature", (byte)12, (short)1);
  /**
   * Keyed by scheme class; read and write index it with protocol.t(), so a protocol reporting any
   * other class finds no factory here.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * Read-only field metadata, built once in the static block and also passed to b.a together with
   * this class.
   */
  public static final Map<ISevenDaysService$sendVerificationCodeNew_args$_Fields, b> metaDataMap;
  /**
   * Null means unset; there is no separate presence flag to keep in step.
   */
  public Signature signature;

  static
  {
    schemes.put(c.class, new ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$sendVerificationCodeNew_args$sendVerificationCodeNew_argsTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(ISevenDaysService$sendVerificationCodeNew_args$_Fields.class);
    fieldMap.put(ISevenDaysService$sendVerificationCodeNew_args$_Fields.SIGNATURE, new b("signature", (byte)3, new org.apache.thrift.b.e(Signature.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$sendVerificationCodeNew_args.class, metaDataMap);
  }

  public ISevenDaysService$sendVerificationCodeNew_args()
  {
  }

  /**
   * Builds a new Signature from the other's rather than sharing the reference; if the other's
   * signature is unset, this one stays null.
   */
  public ISevenDaysService$sendVerificationCodeNew_args(ISevenDaysService$sendVerificationCodeNew_args other)
  {
    if (other.isSetSignature())
      signature = new Signature(other.signature);
  }

  public ISevenDaysService$sendVerificationCodeNew_args(Signature signature)
  {
    this();
    this.signature = signature;
  }

  /**
   * Java serialization hook that rebuilds the fields by reading through an org.apache.thrift.c.c
   * over a TIOStreamTransport, rethrowing any j as IOException because that is all readObject may
   * throw.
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

  /**
   * Mirror of readObject: writes through the same kind of protocol and wraps any j in IOException.
   */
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
    signature = null;
  }

  /**
   * Orders by class name when the classes differ, then unset before set, then by f.a on the two
   * signatures; for example, an unset this against a set other gives Boolean false compared with
   * true, which is -1, and two unset instances give 0.
   */
  public int compareTo(ISevenDaysService$sendVerificationCodeNew_args other)
  {
    int result;
    if (!getClass().equals(other.getClass()))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      result = Boolean.valueOf(isSetSignature()).compareTo(Boolean.valueOf(other.isSetSignature()));
      if (result == 0)
      {
        if (isSetSignature())
        {
          result = f.a(signature, other.signature);
          if (result != 0)
            return result;
        }
        result = 0;
      }
    }
    return result;
  }

  public ISevenDaysService$sendVerificationCodeNew_args deepCopy()
  {
    return new ISevenDaysService$sendVerificationCodeNew_args(this);
  }

  /**
   * Two instances without a signature are equal, one with and one without are not, and otherwise
   * Signature.equals decides.
   */
  public boolean equals(ISevenDaysService$sendVerificationCodeNew_args other)
  {
    if (other == null)
      return false;
    boolean thisHasSignature = isSetSignature();
    boolean otherHasSignature = other.isSetSignature();
    if ((!thisHasSignature) && (!otherHasSignature))
      return true;
    return (thisHasSignature) && (otherHasSignature) && (signature.equals(other.signature));
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    if ((other instanceof ISevenDaysService$sendVerificationCodeNew_args))
      return equals((ISevenDaysService$sendVerificationCodeNew_args)other);
    return false;
  }

  public ISevenDaysService$sendVerificationCodeNew_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$sendVerificationCodeNew_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * A null field makes the switch throw NullPointerException, unlike isSet, which checks for null
   * first.
   */
  public Object getFieldValue(ISevenDaysService$sendVerificationCodeNew_args$_Fields field)
  {
    switch (field)
    {
    case SIGNATURE:
      return getSignature();
    default:
      throw new IllegalStateException();
    }
  }

  public Signature getSignature()
  {
    return signature;
  }

  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$sendVerificationCodeNew_args$_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case SIGNATURE:
      return isSetSignature();
    default:
      throw new IllegalStateException();
    }
  }

  public boolean isSetSignature()
  {
    return signature != null;
  }

  /**
   * Builds a new scheme from the factory registered for protocol.t() on every call, then lets it
   * fill this object.
   */
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  /**
   * A null value unsets the signature; any other value must be a Signature, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$sendVerificationCodeNew_args$_Fields field, Object value)
  {
    switch (field)
    {
    case SIGNATURE:
      if (value == null)
      {
        unsetSignature();
        return;
      }
      setSignature((Signature)value);
      return;
    default:
      return;
    }
  }

  /**
   * Returns this so that setters can be chained.
   */
  public ISevenDaysService$sendVerificationCodeNew_args setSignature(Signature signature)
  {
    this.signature = signature;
    return this;
  }

  /**
   * Only false has an effect; true leaves the field alone, since presence comes from the value
   * being non-null.
   */
  public void setSignatureIsSet(boolean isSet)
  {
    if (!isSet)
      signature = null;
  }

  public String toString()
  {
    StringBuilder builder = new StringBuilder("sendVerificationCodeNew_args(");
    builder.append("signature:");
    if (signature == null)
      builder.append("null");
    else
      builder.append(signature);
    builder.append(")");
    return builder.toString();
  }

  public void unsetSignature()
  {
    signature = null;
  }

  /**
   * An unset signature passes, because the field is optional here; otherwise the check is passed
   * on to Signature.validate.
   */
  public void validate()
  {
    if (signature == null)
      return;
    signature.validate();
  }

  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
