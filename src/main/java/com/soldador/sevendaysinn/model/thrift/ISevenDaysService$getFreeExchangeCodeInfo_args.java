/*
 * Represents the argument struct of getFreeExchangeCodeInfo, which carries no fields. As a result,
 * copying, clearing and validation do nothing, and any two instances compare equal. read and write
 * take a factory from the static schemes map by the key that the protocol returns from t(), then
 * hand the work to that factory's scheme. Java serialization reuses the same path over the object
 * stream. The static block registers the standard and tuple factories and publishes an empty,
 * unmodifiable metadata map.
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
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getFreeExchangeCodeInfo_args
  implements org.apache.thrift.e<ISevenDaysService$getFreeExchangeCodeInfo_args, ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields>, Serializable, Cloneable
{
  static final m_2 STRUCT_DESC = new m_2("getFreeExchangeCodeInfo_args");

  /**
   * Only the static block writes to this map. A protocol key other than c.class or d.class gives
   * null, and the getScheme call then throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  public static final Map<ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields, b> metaDataMap;

  public void clear()
  {
  }

  @Override
  public ISevenDaysService$getFreeExchangeCodeInfo_args deepCopy()
  {
    // The copy constructor copies nothing because there is no state. The result is a new instance
    // equal to this one.
    return new ISevenDaysService$getFreeExchangeCodeInfo_args(this);
  }

  @Override
  public ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields fieldForId(int fieldId)
  {
    // Always returns null, because the _Fields enum has no constants.
    return ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void setFieldValue(ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields field, Object value)
  {
    // No field can be set, so the default branch ignores the value. A null field throws
    // NullPointerException at the switch.
    switch (field) { default:
      break; }
  }

  /**
   * With no cases, every non-null field reaches the throw. A null field fails earlier at the
   * switch with NullPointerException.
   */
  public Object getFieldValue(ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }

  /**
   * A null field gets IllegalArgumentException first. Any other field falls through to
   * IllegalStateException.
   */
  public boolean isSet(ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$getFreeExchangeCodeInfo_args)) {
      return equals((ISevenDaysService$getFreeExchangeCodeInfo_args)that);
    }
    return false;
  }

  /**
   * Any non-null instance equals any other, since there are no fields that could differ.
   */
  public boolean equals(ISevenDaysService$getFreeExchangeCodeInfo_args that)
  {
    if (that == null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$getFreeExchangeCodeInfo_args other)
  {
    // Different classes are ordered by class name. The same class always gives 0, which agrees
    // with equals.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    return 0;
  }

  @Override
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j
  {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("getFreeExchangeCodeInfo_args(");

    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  /**
   * Writes the Thrift encoding in place of default serialization. The checked j is wrapped because
   * this method may only throw IOException.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back the encoding that writeObject produced and wraps any j in an IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  public ISevenDaysService$getFreeExchangeCodeInfo_args()
  {
  }

  public ISevenDaysService$getFreeExchangeCodeInfo_args(ISevenDaysService$getFreeExchangeCodeInfo_args other)
  {
  }

  /**
   * Runs once when the class loads, so both schemes exist before the first read or write. The
   * metadata map is registered even though it is empty.
   */
  static
  {
    schemes.put(c.class, new ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsStandardSchemeFactory());

    schemes.put(d.class, new ISevenDaysService$getFreeExchangeCodeInfo_args$getFreeExchangeCodeInfo_argsTupleSchemeFactory());

    Map tmpMap = new EnumMap(ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields.class);

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getFreeExchangeCodeInfo_args.class, metaDataMap);
  }
}
