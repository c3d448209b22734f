/*
 * Holds the single AdRequest argument of the getPullDownAdvertise call and moves it to and from a
 * Thrift protocol. The static block registers two scheme factories keyed by class, and read and
 * write pick one by the key the protocol returns from t(), so the wire format lives in those
 * scheme classes. A null request counts as unset, and isSetRequest, equals, compareTo, toString
 * and validate all branch on that null check. Java serialization goes through the same read and
 * write path.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getPullDownAdvertise_args
  implements Serializable, Cloneable, e<ISevenDaysService$getPullDownAdvertise_args, ISevenDaysService$getPullDownAdvertise_args$_Fields>
{
  /**
   * Descriptor for the request field, with name "request", type code 12 and field id 1.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  /**
   * Maps each scheme class to its factory; it is filled once in the static block and afterwards
   * only looked up by read and write.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  static final m_2 STRUCT_DESC;
  public static final Map<ISevenDaysService$getPullDownAdvertise_args$_Fields, b> metaDataMap;
  public AdRequest request;

  /**
   * The schemes map must be filled here before any read or write can work, and the metadata map is
   * made unmodifiable before it is passed, with this class, to b.a.
   */
  static
  {
    STRUCT_DESC = new m_2("getPullDownAdvertise_args");
    schemes.put(c.class, new ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getPullDownAdvertise_args$getPullDownAdvertise_argsTupleSchemeFactory());
    EnumMap map = new EnumMap(ISevenDaysService$getPullDownAdvertise_args$_Fields.class);
    map.put(ISevenDaysService$getPullDownAdvertise_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(AdRequest.class)));
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$getPullDownAdvertise_args.class, metaDataMap);
  }

  public ISevenDaysService$getPullDownAdvertise_args()
  {
  }

  public ISevenDaysService$getPullDownAdvertise_args(AdRequest request)
  {
    this();
    this.request = request;
  }

  /**
   * A null request in other leaves this one null, while a set request goes through new
   * AdRequest(other.request), so the two objects never hold the same AdRequest instance; a null
   * other throws NullPointerException.
   */
  public ISevenDaysService$getPullDownAdvertise_args(ISevenDaysService$getPullDownAdvertise_args other)
  {
    if (other.isSetRequest())
      this.request = new AdRequest(other.request);
  }

  /**
   * Java deserialization hook that reads through a TIOStreamTransport over the stream and the same
   * read path Thrift callers use, rethrowing a j as IOException to fit the declared throws clause.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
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
    this.request = null;
  }

  /**
   * Orders first by class name when the classes differ, then by whether request is set, then by
   * f.a on the two requests. Unset sorts first: if this request is null and the other's is set,
   * false.compareTo(true) gives -1.
   */
  public int compareTo(ISevenDaysService$getPullDownAdvertise_args other)
  {
    int i;
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName());
    i = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    if (i != 0)
      return i;
    if (isSetRequest())
    {
      i = f.a(this.request, other.request);
      if (i != 0)
        return i;
    }
    return 0;
  }

  public ISevenDaysService$getPullDownAdvertise_args deepCopy()
  {
    return new ISevenDaysService$getPullDownAdvertise_args(this);
  }

  public e deepCopy_2()
  {
    return deepCopy();
  }

  /**
   * Two unset requests count as equal, and when only one side is set the result is false without
   * calling AdRequest.equals.
   */
  public boolean equals(ISevenDaysService$getPullDownAdvertise_args other)
  {
    if (other == null)
      return false;
    boolean thisHasRequest = isSetRequest();
    boolean otherHasRequest = other.isSetRequest();
    if (!thisHasRequest && !otherHasRequest)
      return true;
    return thisHasRequest && otherHasRequest && this.request.equals(other.request);
  }

  public boolean equals(Object obj)
  {
    if ((obj != null) && ((obj instanceof ISevenDaysService$getPullDownAdvertise_args)))
      return equals((ISevenDaysService$getPullDownAdvertise_args)obj);
    return false;
  }

  public ISevenDaysService$getPullDownAdvertise_args$_Fields fieldForId(int id)
  {
    return ISevenDaysService$getPullDownAdvertise_args$_Fields.findByThriftId(id);
  }

  public k fieldForId_2(int id)
  {
    return fieldForId(id);
  }

  public Object getFieldValue(ISevenDaysService$getPullDownAdvertise_args$_Fields field)
  {
    switch (field)
    {
    case REQUEST:
      return getRequest();
    default:
      throw new IllegalStateException();
    }
  }

  public Object getFieldValue(k field)
  {
    return getFieldValue((ISevenDaysService$getPullDownAdvertise_args$_Fields)field);
  }

  public AdRequest getRequest()
  {
    return this.request;
  }

  /**
   * Every instance hashes to 0, which stays consistent with equals because equal objects then
   * always share a hash.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * A null field throws IllegalArgumentException, and a field other than REQUEST throws
   * IllegalStateException.
   */
  public boolean isSet(ISevenDaysService$getPullDownAdvertise_args$_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    case REQUEST:
      return isSetRequest();
    default:
      throw new IllegalStateException();
    }
  }

  public boolean isSet(k field)
  {
    return isSet((ISevenDaysService$getPullDownAdvertise_args$_Fields)field);
  }

  public boolean isSetRequest()
  {
    return this.request != null;
  }

  /**
   * The class key from protocol.t() selects one of the two factories registered in the static
   * block, and the scheme it supplies fills this object.
   */
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }

  /**
   * A null value unsets the request instead of passing through setRequest, and any other field is
   * ignored, unlike getFieldValue, which throws.
   */
  public void setFieldValue(ISevenDaysService$getPullDownAdvertise_args$_Fields field, Object value)
  {
    switch (field)
    {
    case REQUEST:
      if (value == null)
        unsetRequest();
      else
        setRequest((AdRequest)value);
      break;
    default:
      break;
    }
  }

  public void setFieldValue(k field, Object value)
  {
    setFieldValue((ISevenDaysService$getPullDownAdvertise_args$_Fields)field, value);
  }

  public ISevenDaysService$getPullDownAdvertise_args setRequest(AdRequest request)
  {
    this.request = request;
    return this;
  }

  /**
   * Passing true does nothing, because being set just means a non-null request; only false clears
   * it.
   */
  public void setRequestIsSet(boolean value)
  {
    if (!value)
      this.request = null;
  }

  /**
   * With no request this yields getPullDownAdvertise_args(request:null).
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getPullDownAdvertise_args(");
    builder.append("request:");
    if (this.request == null)
      builder.append("null");
    else
      builder.append(this.request);
    builder.append(")");
    return builder.toString();
  }

  public void unsetRequest()
  {
    this.request = null;
  }

  /**
   * A null request passes with no checks; otherwise the result is whatever AdRequest.validate
   * enforces.
   */
  public void validate()
  {
    if (this.request != null)
      this.request.validate();
  }

  public void write(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
  }
}
