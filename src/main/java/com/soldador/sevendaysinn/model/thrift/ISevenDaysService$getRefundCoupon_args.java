/*
 * Wraps the single MemberInfoRequest argument of a getRefundCoupon call, with null meaning the
 * argument is absent. read and write look up a scheme factory by the class the protocol's t()
 * returns, choosing between the standard and tuple factories registered in the static block. Both
 * schemes call into request.read or request.write for the nested value. The copy constructor
 * copies request through its own copy constructor, and validate checks the nested request. Java
 * serialization reuses write and read over the object streams.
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

public class ISevenDaysService$getRefundCoupon_args
  implements Serializable, Cloneable, e<ISevenDaysService$getRefundCoupon_args, ISevenDaysService$getRefundCoupon_args$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("getRefundCoupon_args");
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  /**
   * Public and mutable; null is the only unset state, and setRequestIsSet(true) cannot make the
   * field set by itself.
   */
  public MemberInfoRequest request;
  /**
   * Has exactly the two keys added in the static block; any other class from t() gives null here
   * and a NullPointerException at getScheme.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public static final Map<ISevenDaysService$getRefundCoupon_args$_Fields, b> metaDataMap;
  
  /**
   * Gets a fresh scheme on every call, because both registered factories build a new instance each
   * time.
   */
  public void read(h iprot)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
  }
  
  public void write(h oprot)
    throws j
  {
    ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
  }
  
  public ISevenDaysService$getRefundCoupon_args() {}
  
  public ISevenDaysService$getRefundCoupon_args(MemberInfoRequest request)
  {
    this();
    this.request = request;
  }
  
  /**
   * The copy gets its own MemberInfoRequest built from other's, so changing one does not affect
   * the other; an unset source leaves request null.
   */
  public ISevenDaysService$getRefundCoupon_args(ISevenDaysService$getRefundCoupon_args other)
  {
    if (other.isSetRequest()) {
      this.request = new MemberInfoRequest(other.request);
    }
  }
  
  public ISevenDaysService$getRefundCoupon_args deepCopy()
  {
    return new ISevenDaysService$getRefundCoupon_args(this);
  }
  
  public void clear()
  {
    this.request = null;
  }
  
  public MemberInfoRequest getRequest()
  {
    return this.request;
  }
  
  /**
   * Keeps the reference without copying and returns this for chaining.
   */
  public ISevenDaysService$getRefundCoupon_args setRequest(MemberInfoRequest request)
  {
    this.request = request;
    return this;
  }
  
  public void unsetRequest()
  {
    this.request = null;
  }
  
  public boolean isSetRequest()
  {
    return this.request != null;
  }
  
  /**
   * true is a no-op because being set is derived from request being non-null; both schemes call it
   * with true only after filling request.
   */
  public void setRequestIsSet(boolean value)
  {
    if (!value) {
      this.request = null;
    }
  }
  
  /**
   * A null value unsets the field; any other value is cast to MemberInfoRequest and throws
   * ClassCastException if it has the wrong type.
   */
  public void setFieldValue(ISevenDaysService$getRefundCoupon_args$_Fields field, Object value)
  {
    switch (field)
    {
    case REQUEST: 
      if (value == null) {
        unsetRequest();
      } else {
        setRequest((MemberInfoRequest)value);
      }
      break;
    }
  }
  
  public Object getFieldValue(ISevenDaysService$getRefundCoupon_args$_Fields field)
  {
    switch (field)
    {
    case REQUEST: 
      return getRequest();
    }
    throw new IllegalStateException();
  }
  
  /**
   * A null field is rejected explicitly here, while getFieldValue and setFieldValue throw
   * NullPointerException when they switch on null.
   */
  public boolean isSet(ISevenDaysService$getRefundCoupon_args$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case REQUEST: 
      return isSetRequest();
    }
    throw new IllegalStateException();
  }
  
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof ISevenDaysService$getRefundCoupon_args))) {
      return false;
    }
    return equals((ISevenDaysService$getRefundCoupon_args)that);
  }
  
  /**
   * Both unset gives true and exactly one set gives false; otherwise MemberInfoRequest.equals
   * decides.
   */
  public boolean equals(ISevenDaysService$getRefundCoupon_args that)
  {
    if (that == null) {
      return false;
    }
    boolean thisPresentRequest = isSetRequest();
    boolean thatPresentRequest = that.isSetRequest();
    if ((thisPresentRequest) || (thatPresentRequest))
    {
      if ((!thisPresentRequest) || (!thatPresentRequest)) {
        return false;
      }
      if (!this.request.equals(that.request)) {
        return false;
      }
    }
    return true;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * An unset request sorts before a set one because false compares below true; when both are set,
   * f.a on the two requests decides. A null other throws NullPointerException at getClass.
   */
  public int compareTo(ISevenDaysService$getRefundCoupon_args other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequest())
    {
      lastComparison = f.a(this.request, other.request);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$getRefundCoupon_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getRefundCoupon_args$_Fields.findByThriftId(fieldId);
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder("getRefundCoupon_args(");
    sb.append("request:");
    if (this.request == null) {
      sb.append("null");
    } else {
      sb.append(this.request);
    }
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Delegates to the nested request only when it is present, so an absent request passes; the
   * standard scheme calls this before writing and after reading.
   */
  public void validate()
  {
    if (this.request != null) {
      this.request.validate();
    }
  }
  
  /**
   * Serializes through write with an org.apache.thrift.c.c protocol over the stream, turning j
   * into IOException, the checked exception ObjectOutputStream callers expect.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  /**
   * Mirrors writeObject; fields are restored only by read, because no default reading happens.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  static
  {
    // Registered when the class loads, before any instance can call read or write.
    schemes.put(c.class, new ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getRefundCoupon_args$getRefundCoupon_argsTupleSchemeFactory());
    Map<ISevenDaysService$getRefundCoupon_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getRefundCoupon_args$_Fields.class);
    // Metadata for the request field, wrapped as unmodifiable and passed to b.a together with this
    // class.
    tmpMap.put(ISevenDaysService$getRefundCoupon_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getRefundCoupon_args.class, metaDataMap);
  }
}
