/*
 * Carries the argument of a getPoint call: one optional MemberInfoRequest named request, with null
 * meaning unset. read and write pick a scheme factory from the static schemes map by the class
 * that protocol.t() returns. The standard scheme writes request under field id 1, and the tuple
 * scheme puts a one-bit presence map before it. Java serialization goes through the same read and
 * write. Equality, ordering, copying and reflective access all treat request being non-null as the
 * only set-ness state.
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

public class ISevenDaysService$getPoint_args implements Serializable, Cloneable, e<ISevenDaysService$getPoint_args, ISevenDaysService$getPoint_args$_Fields> {
	
  static final m_2 STRUCT_DESC = new m_2("getPoint_args");
  /**
   * Descriptor the standard scheme's write uses for request, with type code 12 and field id 1; the
   * standard reader checks for the same type code before parsing.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
  /**
   * Filled once in the static block with two factories. A protocol whose t() returns any other
   * class makes read and write fail with NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

  public static final Map<ISevenDaysService$getPoint_args$_Fields, b> metaDataMap;
  public MemberInfoRequest request;

  static
  {
    schemes.put(c.class, new ISevenDaysService$getPoint_args$getPoint_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getPoint_args$getPoint_argsTupleSchemeFactory());
    Map fieldMap = new EnumMap(ISevenDaysService$getPoint_args$_Fields.class);
    // The metadata map is keyed by the _Fields enum, made read-only, and passed to b.a with this
    // class.
    fieldMap.put(ISevenDaysService$getPoint_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$getPoint_args.class, metaDataMap);
  }

  public ISevenDaysService$getPoint_args()
  {
  }

  public ISevenDaysService$getPoint_args(MemberInfoRequest request)
  {
    this();
    this.request = request;
  }

  /**
   * Used by deepCopy: a present request is replaced by a new MemberInfoRequest built from
   * other.request, not shared; an unset one stays null.
   */
  public ISevenDaysService$getPoint_args(ISevenDaysService$getPoint_args other)
  {
    if (other.isSetRequest())
    {
      this.request = new MemberInfoRequest(other.request);
    }
  }

  /**
   * Java serialization hook that reuses read over a TIOStreamTransport wrapped in c, so it parses
   * the bytes that writeObject produced. A j is rethrown inside IOException, the only checked type
   * the method declares.
   */
  private void readObject(ObjectInputStream stream)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
      return;
    }
    catch (j exception)
    {
      throw new IOException(exception);
    }
  }

  /**
   * Writes through the same transport and protocol pairing that readObject reads.
   */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte) 0));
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
   * Different runtime classes are ordered by class name. Otherwise an unset request sorts before a
   * set one, and f.a compares the two requests only when both are set. Example: two unset requests
   * return 0 at once.
   */
  public int compareTo(ISevenDaysService$getPoint_args other)
  {
	  
    int result = 0;
    if (!(getClass().equals(other.getClass())))
    {
      result = getClass().getName().compareTo(other.getClass().getName());
    }
    else
    {
      result = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
      if (result == 0)
      {
        if (isSetRequest())
        {
          result = f.a(this.request, other.request);
          return result;
        }
        return result;
      }
    }
    
    return result;
  }

  public ISevenDaysService$getPoint_args deepCopy()
  {
    return new ISevenDaysService$getPoint_args(this);
  }

  /**
   * Equal when both requests are null, or when both are non-null and equal; one null and one
   * non-null returns false.
   */
  public boolean equals(ISevenDaysService$getPoint_args other)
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
      if (!(this.request.equals(other.request))) {
        return false;
      }
    }return true;
  }

  public boolean equals(Object object)
  {
    if ((object == null) || (!(object instanceof ISevenDaysService$getPoint_args))) {
      return false;
    }
    return equals((ISevenDaysService$getPoint_args)object);
  }

  public ISevenDaysService$getPoint_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getPoint_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * REQUEST returns request; any other constant falls through to IllegalStateException.
   */
  public Object getFieldValue(ISevenDaysService$getPoint_args$_Fields field)
  {
    switch (field)
    {
    case REQUEST:
      return getRequest();
    }
    throw new IllegalStateException();
  }

  public MemberInfoRequest getRequest()
  {
    return this.request;
  }

  // All instances share one hash value.
  public int hashCode()
  {
    return 0;
  }

  /**
   * Unlike getFieldValue, checks for a null field first and rejects it with
   * IllegalArgumentException.
   */
  public boolean isSet(ISevenDaysService$getPoint_args$_Fields field)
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

  public boolean isSetRequest()
  {
    return this.request != null;
  }

  /**
   * Looks up the factory for protocol.t(), takes a fresh scheme from it and lets that scheme fill
   * this object.
   */
  public void read(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  /**
   * A null value goes to unsetRequest; anything else is cast to MemberInfoRequest, so a value of
   * another type throws ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$getPoint_args$_Fields field, Object value)
  {
	  
    switch (field)
    {
    case REQUEST:
      if (value == null)
      {
        unsetRequest();
      }
      else
      {
        setRequest((MemberInfoRequest)value);
      }
    }
  }

  /**
   * Returns this to allow chained calls.
   */
  public ISevenDaysService$getPoint_args setRequest(MemberInfoRequest request)
  {
    this.request = request;
    return this;
  }

  /**
   * Both schemes call this with true after reading request. True does nothing, since set-ness is
   * request being non-null; false clears request.
   */
  public void setRequestIsSet(boolean isSet)
  {
    if (!(isSet))
      this.request = null;
  }

  /**
   * An empty instance prints as getPoint_args(request:null).
   */
  public String toString()
  {
    StringBuilder builder = new StringBuilder("getPoint_args(");
    builder.append("request:");
    if (this.request == null)
    {
      builder.append("null");
    }
    else
    {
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
   * The standard scheme calls this after reading and before writing. It only recurses into a
   * present request, so an unset request passes.
   */
  public void validate()
  {
    if (this.request != null)
      this.request.validate();
  }

  /**
   * Same lookup as read; the chosen scheme emits request only when it is present.
   */
  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
}
