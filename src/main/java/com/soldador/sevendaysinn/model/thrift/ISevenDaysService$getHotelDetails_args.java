/*
 * Holds the argument of the getHotelDetails call: a single HotelRequest, which counts as set
 * exactly when it is non-null. Read and write look up a factory in the static schemes map using
 * the value protocol.t() returns, so the same struct serves both the standard and the tuple
 * scheme. Java serialization reuses that path by wrapping the object streams in a
 * TIOStreamTransport. Copying, equality and ordering all treat a null request as unset and leave
 * the rest to HotelRequest.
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

public class ISevenDaysService$getHotelDetails_args
  implements Serializable, Cloneable, e<ISevenDaysService$getHotelDetails_args, ISevenDaysService$getHotelDetails_args$_Fields>
{
  /**
   * Pairs name "request" with type value 12 and id 1. The standard scheme writes it just before
   * the request body.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  /**
   * Read-only once the static block finishes. It maps REQUEST to metadata built from its name,
   * byte 3 and the HotelRequest class, and the same map is also passed to b.a with this class.
   */
  public static final Map<ISevenDaysService$getHotelDetails_args$_Fields, b> metaDataMap;
  static final m_2 STRUCT_DESC = new m_2("getHotelDetails_args");
  /**
   * Holds only the two entries put in the static block. If protocol.t() returns any other class,
   * get yields null and read or write throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public HotelRequest request;
  
  static
  {
    schemes.put(c.class, new ISevenDaysService$getHotelDetails_args$getHotelDetails_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getHotelDetails_args$getHotelDetails_argsTupleSchemeFactory());
    Map<ISevenDaysService$getHotelDetails_args$_Fields, b> localMap = new EnumMap(ISevenDaysService$getHotelDetails_args$_Fields.class);
    localMap.put(ISevenDaysService$getHotelDetails_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(HotelRequest.class)));
    metaDataMap = Collections.unmodifiableMap(localMap);
    b.a(ISevenDaysService$getHotelDetails_args.class, metaDataMap);
  }
  
  public ISevenDaysService$getHotelDetails_args() {}
  
  public ISevenDaysService$getHotelDetails_args(HotelRequest request)
  {
    this();
    this.request = request;
  }
  
  /**
   * The request is copied through HotelRequest's copy constructor, so the copy and the source hold
   * different request objects. An unset request stays null.
   */
  public ISevenDaysService$getHotelDetails_args(ISevenDaysService$getHotelDetails_args other)
  {
    if (other.isSetRequest()) {
      this.request = new HotelRequest(other.request);
    }
  }
  
  /**
   * Java deserialization rebuilds the fields by running the struct's own read over the object
   * stream. A j thrown by read is wrapped in an IOException, the only checked type this hook may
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
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  /**
   * Mirrors readObject: the struct's own write output goes into the object stream, and a j is
   * wrapped the same way.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
      return;
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  public void clear()
  {
    this.request = null;
  }
  
  @Override
  public int compareTo(ISevenDaysService$getHotelDetails_args other)
  {
    // Objects of different classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // Unset sorts first. If this request is null and the other is not, false.compareTo(true) gives
    // -1.
    int i = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    if (i != 0) {
      return i;
    }
    if (isSetRequest())
    {
      // Both requests are present at this point, so f.a never receives a null request from here.
      i = f.a(this.request, other.request);
      if (i != 0) {
        return i;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$getHotelDetails_args deepCopy()
  {
    return new ISevenDaysService$getHotelDetails_args(this);
  }
  
  @Override
  public boolean equals(Object other)
  {
    if ((other != null) && ((other instanceof ISevenDaysService$getHotelDetails_args))) {
      return equals((ISevenDaysService$getHotelDetails_args)other);
    }
    return false;
  }
  
  public boolean equals(ISevenDaysService$getHotelDetails_args other)
  {
    if (other == null) {
      return false;
    }
    boolean thisPresentRequest = isSetRequest();
    boolean otherPresentRequest = other.isSetRequest();
    // Two args without a request are equal, while one set and one unset are not. A request is
    // compared only when both sides hold one.
    if (!thisPresentRequest && !otherPresentRequest) {
      return true;
    }
    return thisPresentRequest && otherPresentRequest && this.request.equals(other.request);
  }
  
  public ISevenDaysService$getHotelDetails_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getHotelDetails_args$_Fields.findByThriftId(fieldId);
  }
  
  public Object getFieldValue(ISevenDaysService$getHotelDetails_args$_Fields field)
  {
    switch (field)
    {
    case REQUEST: 
      return getRequest();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public HotelRequest getRequest()
  {
    return this.request;
  }
  
  @Override
  public int hashCode()
  {
    return 0;
  }
  
  public boolean isSet(ISevenDaysService$getHotelDetails_args$_Fields field)
  {
    // A null field throws IllegalArgumentException before the switch. getFieldValue and
    // setFieldValue lack this check, so a null there fails in the switch itself with a
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case REQUEST: 
      return isSetRequest();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public boolean isSetRequest()
  {
    return this.request != null;
  }
  
  @Override
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }
  
  public void setFieldValue(ISevenDaysService$getHotelDetails_args$_Fields field, Object value)
  {
    switch (field)
    {
    case REQUEST: 
      // A null value clears the field rather than storing null through setRequest.
      if (value == null)
      {
        unsetRequest();
        return;
      }
      // The cast throws ClassCastException when value is not a HotelRequest.
      setRequest((HotelRequest)value);
      return;
    default: 
      return;
    }
  }
  
  public ISevenDaysService$getHotelDetails_args setRequest(HotelRequest request)
  {
    this.request = request;
    return this;
  }
  
  /**
   * Passing true changes nothing, because presence is the non-null request itself. Both schemes
   * call this only after assigning request.
   */
  public void setRequestIsSet(boolean value)
  {
    if (!value) {
      this.request = null;
    }
  }
  
  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("getHotelDetails_args(");
    localStringBuilder.append("request:");
    // An unset request prints as getHotelDetails_args(request:null).
    if (this.request == null) {
      localStringBuilder.append("null");
    } else {
      localStringBuilder.append(this.request);
    }
    localStringBuilder.append(")");
    return localStringBuilder.toString();
  }
  
  public void unsetRequest()
  {
    this.request = null;
  }
  
  public void validate()
  {
    // Validation only goes into a present request. An unset request passes without error.
    if (this.request != null) {
      this.request.validate();
    }
  }
  
  @Override
  public void write(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
  }
}
