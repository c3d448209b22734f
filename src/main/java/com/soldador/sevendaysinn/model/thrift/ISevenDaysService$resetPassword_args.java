/*
 * Holds the single request argument of resetPassword_args, with a null ModifyRequest meaning
 * unset, and builds copying, access by _Fields, equality, ordering and text form on that rule.
 * read and write look up a scheme factory in the static schemes map by the protocol's t() value
 * and let the chosen scheme fill or emit request. Class loading registers both scheme factories
 * and the field metadata once.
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

public class ISevenDaysService$resetPassword_args
  implements Serializable, Cloneable, e<ISevenDaysService$resetPassword_args, ISevenDaysService$resetPassword_args$_Fields>
{
  static final m_2 STRUCT_DESC = new m_2("resetPassword_args");

  /**
   * The name, type 12 and id 1 here are what the standard scheme checks incoming entries against
   * and writes ahead of request.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  public ModifyRequest request;
  public static final Map<ISevenDaysService$resetPassword_args$_Fields, b> metaDataMap;
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

  static { schemes.put(c.class, new ISevenDaysService$resetPassword_args$resetPassword_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$resetPassword_args$resetPassword_argsTupleSchemeFactory());

    Map tmpMap = new EnumMap(ISevenDaysService$resetPassword_args$_Fields.class);
    // Metadata for REQUEST carries the field name, byte 3 and the ModifyRequest class; the map is
    // made unmodifiable before being passed to b.a.
    tmpMap.put(ISevenDaysService$resetPassword_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(ModifyRequest.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$resetPassword_args.class, metaDataMap); }


  public ISevenDaysService$resetPassword_args()
  {
  }

  public ISevenDaysService$resetPassword_args(ModifyRequest request)
  {
    this();
    this.request = request;
  }

  public ISevenDaysService$resetPassword_args(ISevenDaysService$resetPassword_args other)
  {
    // An unset request stays null; a set one goes through the ModifyRequest copy constructor, so
    // the copy holds a different instance.
    if (other.isSetRequest())
      this.request = new ModifyRequest(other.request);
  }

  public ISevenDaysService$resetPassword_args deepCopy()
  {
    return new ISevenDaysService$resetPassword_args(this);
  }

  public void clear()
  {
    this.request = null;
  }

  public ModifyRequest getRequest()
  {
    return this.request;
  }

  public ISevenDaysService$resetPassword_args setRequest(ModifyRequest request)
  {
    this.request = request;
    return this;
  }

  public void unsetRequest() {
    this.request = null;
  }

  public boolean isSetRequest()
  {
    return this.request != null;
  }

  public void setRequestIsSet(boolean value) {
    // Only false has an effect, clearing request; true changes nothing because presence is read
    // from request itself.
    if (!value)
      this.request = null;
  }

  public Object getFieldValue(ISevenDaysService$resetPassword_args$_Fields field)
  {
    // A null field makes this enum switch throw NullPointerException; a constant without a case
    // falls through to IllegalStateException.
    switch (field) {
    case REQUEST:
      return getRequest();
    }
    throw new IllegalStateException();
  }

  public void setFieldValue(ISevenDaysService$resetPassword_args$_Fields field, Object value)
  {
    switch (field) {
    case REQUEST:
      // A null value unsets request; any other value must be a ModifyRequest or the cast throws
      // ClassCastException.
      if (value == null)
        unsetRequest();
      else
        setRequest((ModifyRequest)value);
      break;
    }
  }

  public boolean isSet(ISevenDaysService$resetPassword_args$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case REQUEST:
      return isSetRequest();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$resetPassword_args))
      return equals((ISevenDaysService$resetPassword_args)that);
    return false;
  }

  public boolean equals(ISevenDaysService$resetPassword_args that)
  {
    if (that == null)
      return false;
    boolean this_present_request;
    if (isSetRequest())
      this_present_request = true;
    else
      this_present_request = false;
    boolean that_present_request;
    if (that.isSetRequest())
      that_present_request = true;
    else
      that_present_request = false;
    // Two absent requests count as equal, one absent and one present as unequal, and two present
    // ones defer to ModifyRequest.equals.
    if ((this_present_request) || (that_present_request)) {
      if (!this_present_request || !that_present_request) {
        return false;
      }
      if (!this.request.equals(that.request))
        return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Every instance hashes to 0, so objects that are equal always share a hash code.
    return 0;
  }

  public int compareTo(ISevenDaysService$resetPassword_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: with this unset and other set, false compareTo true gives -1, which
    // is returned.
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequest()) {
      // Both requests are non-null here because the presence comparison returned 0 with this one
      // set; f.a then orders them.
      lastComparison = f.a(this.request, other.request);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$resetPassword_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$resetPassword_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * Dispatches to the scheme registered for iprot.t(); only the two keys put into schemes at class
   * load can be found.
   */
  public void read(h iprot) throws j {
    ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
  }

  public String toString()
  {
    // With no request the text is resetPassword_args(request:null); otherwise the request's own
    // toString is embedded.
    StringBuilder sb = new StringBuilder("resetPassword_args(");

    sb.append("request:");
    if (this.request == null)
      sb.append("null");
    else {
      sb.append(this.request);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
    if (this.request != null)
      this.request.validate();
  }

  // Java serialization is delegated to the Thrift protocol over the object stream.
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      // j is wrapped in IOException so the failure fits the checked exceptions that writeObject
      // may throw.
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject, rebuilding the state with read over the same protocol construction, so
   * both must keep matching arguments.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }
}
