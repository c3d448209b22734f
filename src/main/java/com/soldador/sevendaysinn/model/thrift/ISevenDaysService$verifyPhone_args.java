/*
 * Holds the single request argument of verifyPhone, a ModifyRequest, where null is the only way of
 * being unset. Read and write pick the standard or tuple scheme factory from the schemes map,
 * keyed by what the protocol's t() returns, and hand this object to that scheme. Java
 * serialization goes through the same write and read path. Copying, equality, ordering and access
 * by _Fields constant all treat an unset request as its own state.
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

public class ISevenDaysService$verifyPhone_args implements Serializable, Cloneable, e<ISevenDaysService$verifyPhone_args, ISevenDaysService$verifyPhone_args$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("verifyPhone_args");

  /**
   * The name "request", value 12 and id 1 here are what the standard scheme checks on read and
   * writes ahead of the request.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short)1);

  /**
   * Read and write look the factory up on each call, so every call gets a new scheme object.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$verifyPhone_args$verifyPhone_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$verifyPhone_args$verifyPhone_argsTupleSchemeFactory());
  }

  public ModifyRequest request;

  public static final Map<ISevenDaysService$verifyPhone_args$_Fields, b> metaDataMap;
  static {
    Map<ISevenDaysService$verifyPhone_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$verifyPhone_args$_Fields, b>(ISevenDaysService$verifyPhone_args$_Fields.class);
    tmpMap.put(ISevenDaysService$verifyPhone_args$_Fields.REQUEST, new b("request", (byte) 3, 
        new org.apache.thrift.b.e(ModifyRequest.class)));
    // The map is made unmodifiable before being handed to b.a together with this class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$verifyPhone_args.class, metaDataMap);
  }

  public ISevenDaysService$verifyPhone_args() {
  }

  public ISevenDaysService$verifyPhone_args(
    ModifyRequest request)
  {
    this();
    this.request = request;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$verifyPhone_args(ISevenDaysService$verifyPhone_args other) {
    // An unset source leaves request null; a set one is passed to the ModifyRequest copy
    // constructor.
    if (other.isSetRequest()) {
      this.request = new ModifyRequest(other.request);
    }
  }

  public ISevenDaysService$verifyPhone_args deepCopy() {
    return new ISevenDaysService$verifyPhone_args(this);
  }

  public void clear() {
    this.request = null;
  }

  public ModifyRequest getRequest() {
    return this.request;
  }

  public ISevenDaysService$verifyPhone_args setRequest(ModifyRequest request) {
    this.request = request;
    return this;
  }

  public void unsetRequest() {
    this.request = null;
  }

  /** Returns true if field request is set (has been assigned a value) and false otherwise */
  public boolean isSetRequest() {
    return this.request != null;
  }

  /**
   * Passing true has no effect, since being set only means request is non-null; false clears it.
   */
  public void setRequestIsSet(boolean value) {
    if (!value) {
      this.request = null;
    }
  }

  public void setFieldValue(ISevenDaysService$verifyPhone_args$_Fields field, Object value) {
    switch (field) {
    case REQUEST:
      // A null value unsets request instead of being cast; a value that is not a ModifyRequest
      // throws ClassCastException.
      if (value == null) {
        unsetRequest();
      } else {
        setRequest((ModifyRequest)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$verifyPhone_args$_Fields field) {
    switch (field) {
    case REQUEST:
      return getRequest();

    }
    // Only reached for a constant without a case; a null field fails earlier, in the switch, with
    // NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$verifyPhone_args$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REQUEST:
      return isSetRequest();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$verifyPhone_args)
      return this.equals((ISevenDaysService$verifyPhone_args)that);
    return false;
  }

  public boolean equals(ISevenDaysService$verifyPhone_args that) {
    if (that == null)
      return false;

    boolean this_present_request = true && this.isSetRequest();
    boolean that_present_request = true && that.isSetRequest();
    // Two unset requests are equal, exactly one set makes them unequal, and two set ones defer to
    // ModifyRequest.equals.
    if (this_present_request || that_present_request) {
      if (!(this_present_request && that_present_request))
        return false;
      if (!this.request.equals(that.request))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The constant 0 keeps equal instances with equal hashes whatever request holds.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$verifyPhone_args other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ISevenDaysService$verifyPhone_args typedOther = (ISevenDaysService$verifyPhone_args)other;

    // Presence is compared first, so an unset request sorts before a set one: false compared to
    // true gives -1.
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequest()) {
      // Presence matched above, so both requests are set here and f.a decides their order.
      lastComparison = f.a(this.request, typedOther.request);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$verifyPhone_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$verifyPhone_args$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("verifyPhone_args(");

    sb.append("request:");
    // An unset request prints as verifyPhone_args(request:null).
    if (this.request == null) {
      sb.append("null");
    } else {
      sb.append(this.request);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
    // An unset request passes with no check; a set one is checked by its own validate.
    if (request != null) {
      request.validate();
    }
  }

  /**
   * Java serialization writes through the same scheme path, wrapping any j in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Deserialization mirrors writeObject, so both must build the same protocol over the stream.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
