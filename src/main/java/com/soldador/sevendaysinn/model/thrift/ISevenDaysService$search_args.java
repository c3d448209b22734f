/*
 * Wraps the single SearchRequest argument of a search call and treats a null request as unset.
 * read and write pick a scheme factory from the schemes map by protocol.t(). Java serialization
 * reuses read and write over a stream transport. validate passes through to the request, and the
 * standard scheme calls it on both read and write.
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

public class ISevenDaysService$search_args
  implements Serializable, Cloneable, e<ISevenDaysService$search_args, ISevenDaysService$search_args$_Fields>
{
  /**
   * Two factories, standard and tuple, registered once in the static block.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * Field id 1 matches REQUEST in the field enum and case 1 in the standard scheme's reader.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  static final m_2 STRUCT_DESC = new m_2("search_args");
  public static final Map<ISevenDaysService$search_args$_Fields, b> metaDataMap;
  /**
   * Null means unset; isSetRequest is only a null check.
   */
  public SearchRequest request;

  static
  {
    schemes.put(c.class, new ISevenDaysService$search_args$search_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$search_args$search_argsTupleSchemeFactory());
    Map map = new EnumMap(ISevenDaysService$search_args$_Fields.class);
    // Metadata for REQUEST naming SearchRequest as its type; the map is made unmodifiable before
    // being published.
    map.put(ISevenDaysService$search_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(SearchRequest.class)));
    metaDataMap = Collections.unmodifiableMap(map);
    b.a(ISevenDaysService$search_args.class, metaDataMap);
  }

  public ISevenDaysService$search_args()
  {
  }

  /**
   * Deep copy through SearchRequest's copy constructor, so the copy holds its own SearchRequest
   * instance; an unset request stays null.
   */
  public ISevenDaysService$search_args(ISevenDaysService$search_args other)
  {
    if (other.isSetRequest())
      this.request = new SearchRequest(other.request);
  }

  /**
   * Keeps the given request by reference without copying it.
   */
  public ISevenDaysService$search_args(SearchRequest request)
  {
    this();
    this.request = request;
  }

  /**
   * Deserialization runs read over a stream transport and rethrows any j as an IOException.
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
    this.request = null;
  }

  /**
   * Orders by class name if the classes differ, then unset before set, then by f.a on the two
   * requests when both are set. For example, an args with no request sorts before one that has a
   * request.
   */
  public int compareTo(ISevenDaysService$search_args other)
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

  public ISevenDaysService$search_args deepCopy()
  {
    return new ISevenDaysService$search_args(this);
  }

  public e deepCopy_2()
  {
    return deepCopy();
  }

  public boolean equals(ISevenDaysService$search_args other)
  {
    if (other == null)
      return false;
    // i and j are presence flags, 1 when this or other has a request set.
    int i = 0;
    if (isSetRequest())
      i = 1;
    int j = 1;
    if (!other.isSetRequest())
      j = 0;
    // equal when both are unset, or both are set with equal requests
    if (((i != 0) || (j != 0)) && ((i == 0) || (j == 0) || (!this.request.equals(other.request))))
      return false;
    return true;
  }

  public boolean equals(Object object)
  {
    if (object == null)
      return false;
    if (!(object instanceof ISevenDaysService$search_args))
      return false;
    return equals((ISevenDaysService$search_args)object);
  }

  public ISevenDaysService$search_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$search_args$_Fields.findByThriftId(fieldId);
  }

  public k fieldForId_2(int fieldId)
  {
    return fieldForId(fieldId);
  }

  /**
   * REQUEST is the only accepted constant, and the request is returned even when null.
   */
  public Object getFieldValue(ISevenDaysService$search_args$_Fields field)
  {
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case REQUEST:
    }
    return getRequest();
  }

  public Object getFieldValue(k field)
  {
    return getFieldValue((ISevenDaysService$search_args$_Fields)field);
  }

  public SearchRequest getRequest()
  {
    return this.request;
  }

  /**
   * Returns the constant 0 for every instance, which keeps hashing consistent with equals.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Null is rejected with IllegalArgumentException before the switch is reached.
   */
  public boolean isSet(ISevenDaysService$search_args$_Fields field)
  {
    if (field == null)
      throw new IllegalArgumentException();
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case REQUEST:
    }
    return isSetRequest();
  }

  public boolean isSet(k field)
  {
    return isSet((ISevenDaysService$search_args$_Fields)field);
  }

  public boolean isSetRequest()
  {
    return this.request != null;
  }

  /**
   * The factory registered for protocol.t() makes a fresh scheme that fills this object. Only the
   * two classes registered in the static block have entries.
   */
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  /**
   * Unknown fields are ignored. For REQUEST, null unsets the request; any other value is cast to
   * SearchRequest and throws ClassCastException if it has another type.
   */
  public void setFieldValue(ISevenDaysService$search_args$_Fields field, Object value)
  {
    switch (field)
    {
    default:
      return;
    case REQUEST:
    }
    if (value == null)
    {
      unsetRequest();
      return;
    }
    setRequest((SearchRequest)value);
  }

  public void setFieldValue(k field, Object value)
  {
    setFieldValue((ISevenDaysService$search_args$_Fields)field, value);
  }

  /**
   * Returns this for chaining; the reference is stored unchanged.
   */
  public ISevenDaysService$search_args setRequest(SearchRequest request)
  {
    this.request = request;
    return this;
  }

  /**
   * Only false clears the request. true does nothing, because presence is derived from the request
   * being non-null.
   */
  public void setRequestIsSet(boolean value)
  {
    if (!value)
      this.request = null;
  }

  /**
   * An unset request prints as search_args(request:null); otherwise the request's own toString is
   * embedded after request:.
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("search_args(");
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
   * An unset request passes. A set one is checked by its own validate, which the standard scheme
   * triggers before writing and after reading.
   */
  public void validate()
  {
    if (this.request != null)
      this.request.validate();
  }

  /**
   * Mirrors read with the same factory lookup, this time writing this object out.
   */
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
