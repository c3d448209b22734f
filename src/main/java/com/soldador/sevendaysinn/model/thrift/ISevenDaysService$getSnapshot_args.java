/*
 * Carries the MemberInfoRequest argument of getSnapshot and encodes it through whichever scheme
 * matches the protocol. read and write look up schemes by protocol.t(), build a scheme from that
 * factory and let it fill or emit this object. Java serialization goes through the same read and
 * write. The request counts as set exactly when it is non-null, so every mutator works by
 * assigning or nulling that field.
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

public class ISevenDaysService$getSnapshot_args
  implements e<ISevenDaysService$getSnapshot_args, ISevenDaysService$getSnapshot_args$_Fields>, Serializable, Cloneable
{
  /**
   * Read-only view over the EnumMap built in the static block; any mutating call throws
   * UnsupportedOperationException.
   */
  public static final Map<ISevenDaysService$getSnapshot_args$_Fields, b> metaDataMap;

  /**
   * Public, and assigned directly by both schemes; assigning null unsets it.
   */
  public MemberInfoRequest request;
  static final m_2 STRUCT_DESC;
  static final d REQUEST_FIELD_DESC;
  /**
   * Declared with an initializer ahead of the static block, so the map exists when the factories
   * are put into it.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

  public ISevenDaysService$getSnapshot_args()
  {
  }

  public ISevenDaysService$getSnapshot_args(MemberInfoRequest request)
  {
    this();
    this.request = request;
  }

  public ISevenDaysService$getSnapshot_args(ISevenDaysService$getSnapshot_args other)
  {
    // A new MemberInfoRequest is built from the source's, so the two objects do not hold the same
    // instance.
    if (other.isSetRequest())
      this.request = new MemberInfoRequest(other.request);
  }

  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Wraps the object stream in a TIOStreamTransport and decodes through read; a j is rethrown
      // as IOException, the only checked exception this hook declares.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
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
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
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

  public int compareTo(ISevenDaysService$getSnapshot_args other)
  {
    int lastComparison = 0;
    if (!getClass().equals(other.getClass()))
    {
      // Objects of different runtime classes are ordered by class name and nothing else.
      lastComparison = getClass().getName().compareTo(other.getClass().getName());
      return lastComparison;
    }
    // False sorts before true, so an object without a request comes before one that has it;
    // comparing unset against set gives a negative result.
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    if (lastComparison != 0)
      return lastComparison;
    if (isSetRequest())
    {
      // Reached only when both requests are set.
      lastComparison = f.a(this.request, other.request);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  public ISevenDaysService$getSnapshot_args deepCopy()
  {
    return new ISevenDaysService$getSnapshot_args(this);
  }

  public boolean equals(ISevenDaysService$getSnapshot_args other)
  {
    if (other == null)
      return false;
    boolean thisHasRequest = isSetRequest();
    boolean otherHasRequest = other.isSetRequest();
    // Equal when neither has a request, unequal when only one does; otherwise
    // MemberInfoRequest.equals decides.
    if (thisHasRequest || otherHasRequest)
    {
      if (!(thisHasRequest && otherHasRequest))
        return false;
      if (!this.request.equals(other.request))
        return false;
    }
    return true;
  }

  public boolean equals(Object other)
  {
    return other != null && other instanceof ISevenDaysService$getSnapshot_args
        ? equals((ISevenDaysService$getSnapshot_args) other) : false;
  }

  public ISevenDaysService$getSnapshot_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getSnapshot_args$_Fields.findByThriftId(fieldId);
  }

  public Object getFieldValue(ISevenDaysService$getSnapshot_args$_Fields field)
  {
    // A null field throws NullPointerException at the switch.
    switch (field)
    {
    default:
      throw new IllegalStateException();
    case REQUEST:
    }
    return getRequest();
  }

  public MemberInfoRequest getRequest()
  {
    return this.request;
  }

  public int hashCode()
  {
    return 0;
  }

  public boolean isSet(ISevenDaysService$getSnapshot_args$_Fields field)
  {
    // Null is turned into IllegalArgumentException here, before the switch can fail on it.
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

  public boolean isSetRequest()
  {
    return this.request != null;
  }

  public void read(h protocol)
    throws j
  {
    // Each call gets a new scheme from the factory; if t() returns a class with no entry, get
    // returns null and this line throws NullPointerException.
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }

  public void setFieldValue(ISevenDaysService$getSnapshot_args$_Fields field, Object value)
  {
    switch (field)
    {
    default:
      return;
    case REQUEST:
    }
    // A null value unsets the request; a value of another type throws ClassCastException in the
    // cast below.
    if (value == null)
    {
      unsetRequest();
      return;
    }
    setRequest((MemberInfoRequest)value);
  }

  public ISevenDaysService$getSnapshot_args setRequest(MemberInfoRequest request)
  {
    this.request = request;
    // Returns this for chaining.
    return this;
  }

  public void setRequestIsSet(boolean value)
  {
    // Passing true is a no-op, since being set only means that request is non-null.
    if (!value)
      this.request = null;
  }

  public String toString()
  {
    // Yields getSnapshot_args(request:null) when unset, and otherwise the request's own toString
    // inside the parentheses.
    StringBuilder builder = new StringBuilder("getSnapshot_args(");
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

  public void validate()
  {
    // Validation is handed to the nested request; a missing request passes.
    if (this.request != null)
      this.request.validate();
  }

  public void write(h protocol)
    throws j
  {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }

  static
  {
    // Registers the two encodings under the base classes their schemes extend, which are the keys
    // read and write look up.
    schemes.put(c.class, new ISevenDaysService$getSnapshot_args$getSnapshot_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getSnapshot_args$getSnapshot_argsTupleSchemeFactory());
    EnumMap fieldMap = new EnumMap(ISevenDaysService$getSnapshot_args$_Fields.class);
    fieldMap.put(ISevenDaysService$getSnapshot_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    b.a(ISevenDaysService$getSnapshot_args.class, metaDataMap);
    STRUCT_DESC = new m_2("getSnapshot_args");
    // Header with field id 1 and type code 12, matching the REQUEST constant's id and the type the
    // standard scheme checks when reading.
    REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  }
}
