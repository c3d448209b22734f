/*
 * Holds the single argument of the getAvailableAsset call, an AssetRequest whose presence is just
 * whether the reference is non-null. A static block registers a standard and a tuple scheme
 * factory keyed by scheme class. The read and write methods pick one by the class that
 * protocol.t() returns. Java serialization through readObject and writeObject also runs through
 * these schemes. Copying, equality and ordering all treat an absent request as its own state
 * before comparing contents.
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

public class ISevenDaysService$getAvailableAsset_args
  implements Serializable, Cloneable, e<ISevenDaysService$getAvailableAsset_args, ISevenDaysService$getAvailableAsset_args$_Fields>
{
  /**
   * Name, type byte 12 and id 1 must agree with what the standard scheme checks on read.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  static final m_2 STRUCT_DESC;
  /**
   * Keyed by scheme class; if protocol.t() returns a class missing here, get yields null and read
   * or write throws a NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  public static final Map<ISevenDaysService$getAvailableAsset_args$_Fields, b> metaDataMap;
  public AssetRequest request;
  
  static
  {
    STRUCT_DESC = new m_2("getAvailableAsset_args");
    schemes = new HashMap<>();
    schemes.put(c.class, new ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableAsset_args$getAvailableAsset_argsTupleSchemeFactory());
    Map fieldMetaData = new EnumMap<>(ISevenDaysService$getAvailableAsset_args$_Fields.class);
    fieldMetaData.put(ISevenDaysService$getAvailableAsset_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(AssetRequest.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMetaData);
    b.a(ISevenDaysService$getAvailableAsset_args.class, metaDataMap);
  }
  
  public ISevenDaysService$getAvailableAsset_args() {}
  
  public ISevenDaysService$getAvailableAsset_args(AssetRequest request)
  {
    this();
    this.request = request;
  }
  
  /**
   * Builds a new AssetRequest from the other's request through its copy constructor; an unset
   * request stays null.
   */
  public ISevenDaysService$getAvailableAsset_args(ISevenDaysService$getAvailableAsset_args other)
  {
    if (other.isSetRequest()) {
      this.request = new AssetRequest(other.request);
    }
  }
  
  /**
   * Java deserialization reads the fields through org.apache.thrift.c.c over a TIOStreamTransport
   * on the stream, and rethrows any j as an IOException to fit this method's signature.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }
  
  /**
   * Mirrors readObject on the output side, so the stream holds the Thrift encoding rather than
   * default Java field serialization.
   */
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
    this.request = null;
  }
  
  /**
   * Orders first by class name when the classes differ. Then an unset request sorts before a set
   * one; for example, this unset and other set gives -1. Only then are the two requests compared
   * with f.a.
   */
  public int compareTo(ISevenDaysService$getAvailableAsset_args other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int comparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    int result = comparison;
    if (comparison == 0)
    {
      if (!isSetRequest()) {
        return 0;
      }
      comparison = f.a(this.request, other.request);
      result = comparison;
      if (comparison == 0) {
        return 0;
      }
    }
    return result;
  }
  
  public ISevenDaysService$getAvailableAsset_args deepCopy()
  {
    return new ISevenDaysService$getAvailableAsset_args(this);
  }
  
  /**
   * Two unset requests are equal, and one set with one unset are not; otherwise
   * AssetRequest.equals decides.
   */
  public boolean equals(ISevenDaysService$getAvailableAsset_args other)
  {
    if (other == null) {
      return false;
    }
    boolean thisHasRequest = isSetRequest();
    boolean otherHasRequest = other.isSetRequest();
    if ((thisHasRequest) || (otherHasRequest))
    {
      if ((!thisHasRequest) || (!otherHasRequest)) {
        return false;
      }
      if (!this.request.equals(other.request)) {
        return false;
      }
    }
    return true;
  }
  
  public boolean equals(Object other)
  {
    if ((other == null) || (!(other instanceof ISevenDaysService$getAvailableAsset_args))) {
      return false;
    }
    return equals((ISevenDaysService$getAvailableAsset_args)other);
  }
  
  public ISevenDaysService$getAvailableAsset_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getAvailableAsset_args$_Fields.findByThriftId(fieldId);
  }
  
  public Object getFieldValue(ISevenDaysService$getAvailableAsset_args$_Fields field)
  {
    switch (field)
    {
    case REQUEST: 
      return getRequest();
    default: 
      throw new IllegalStateException();
    }
  }
  
  public AssetRequest getRequest()
  {
    return this.request;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * A null field throws IllegalArgumentException before the switch; with a single constant, the
   * default branch is never reached.
   */
  public boolean isSet(ISevenDaysService$getAvailableAsset_args$_Fields field)
  {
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
  
  /**
   * Looks up the factory for the class protocol.t() returns and lets a fresh scheme fill this
   * object.
   */
  public void read(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
  }
  
  /**
   * A null value unsets request; any other value must be an AssetRequest, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$getAvailableAsset_args$_Fields field, Object value)
  {
    switch (field)
    {
    case REQUEST: 
      if (value == null)
      {
        unsetRequest();
        return;
      }
      setRequest((AssetRequest)value);
      return;
    default: 
      return;
    }
  }
  
  public ISevenDaysService$getAvailableAsset_args setRequest(AssetRequest request)
  {
    this.request = request;
    return this;
  }
  
  /**
   * Presence is the non-null reference, so passing true changes nothing; the schemes call it after
   * assigning request.
   */
  public void setRequestIsSet(boolean isSet)
  {
    if (!isSet) {
      this.request = null;
    }
  }
  
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getAvailableAsset_args(");
    builder.append("request:");
    if (this.request == null) {
      builder.append("null");
    } else {
      builder.append(this.request);
    }
    builder.append(")");
    return builder.toString();
  }
  
  public void unsetRequest()
  {
    this.request = null;
  }
  
  /**
   * Delegates to AssetRequest.validate only when request is present; an absent request passes.
   */
  public void validate()
  {
    if (this.request != null) {
      this.request.validate();
    }
  }
  
  public void write(h protocol)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
  }
}
