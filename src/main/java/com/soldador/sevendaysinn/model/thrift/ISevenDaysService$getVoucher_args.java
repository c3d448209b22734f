/*
 * Holds the single argument of a getVoucher call, a MemberInfoRequest, and moves it to and from a
 * Thrift protocol. The request counts as set exactly when it is non-null, so unsetRequest, clear
 * and setRequestIsSet(false) all just null it. read and write pick a scheme factory from the
 * static schemes map by the class the protocol reports and hand this struct to the scheme it
 * makes. Java serialization goes through the same write and read. Equality and ordering look first
 * at whether request is set, then at its value.
 */
package com.soldador.sevendaysinn.model.thrift;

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

public class ISevenDaysService$getVoucher_args implements e<ISevenDaysService$getVoucher_args, ISevenDaysService$getVoucher_args$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("getVoucher_args");

  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);

  /**
   * Filled once in the static block below and holds only the two keys put there, one per scheme
   * class.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  /**
   * Public so scheme code can assign it directly; null is the only marker of unset, there is no
   * separate flag.
   */
  public MemberInfoRequest request;

  public static final Map<ISevenDaysService$getVoucher_args$_Fields, b> metaDataMap;
  static {
    schemes.put(c.class, new ISevenDaysService$getVoucher_args$getVoucher_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getVoucher_args$getVoucher_argsTupleSchemeFactory());
    Map<ISevenDaysService$getVoucher_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getVoucher_args$_Fields, b>(ISevenDaysService$getVoucher_args$_Fields.class);
    tmpMap.put(ISevenDaysService$getVoucher_args$_Fields.REQUEST, new b("request", (byte) 3, 
        new org.apache.thrift.b.e(MemberInfoRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getVoucher_args.class, metaDataMap);
  }

  public ISevenDaysService$getVoucher_args() {
  }

  public ISevenDaysService$getVoucher_args(
    MemberInfoRequest request)
  {
    this();
    // Stores the caller's reference as is, so later changes to that request show through here.
    this.request = request;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$getVoucher_args(ISevenDaysService$getVoucher_args other) {
    // An unset request in other stays null here; a set one goes through MemberInfoRequest's copy
    // constructor, so the two structs never share a request object.
    if (other.isSetRequest()) {
      this.request = new MemberInfoRequest(other.request);
    }
  }

  public ISevenDaysService$getVoucher_args deepCopy() {
    return new ISevenDaysService$getVoucher_args(this);
  }

  public void clear() {
    this.request = null;
  }

  public MemberInfoRequest getRequest() {
    return this.request;
  }

  public ISevenDaysService$getVoucher_args setRequest(MemberInfoRequest request) {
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
   * Only false has an effect; setRequestIsSet(true) leaves request untouched, since being set is
   * derived from non-null.
   */
  public void setRequestIsSet(boolean value) {
    if (!value) {
      this.request = null;
    }
  }

  public void setFieldValue(ISevenDaysService$getVoucher_args$_Fields field, Object value) {
    switch (field) {
    case REQUEST:
      // Null means unset; any other value is cast, so an object that is not a MemberInfoRequest
      // throws ClassCastException.
      if (value == null) {
        unsetRequest();
      } else {
        setRequest((MemberInfoRequest)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$getVoucher_args$_Fields field) {
    switch (field) {
    case REQUEST:
      return getRequest();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$getVoucher_args$_Fields field) {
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
    if (that instanceof ISevenDaysService$getVoucher_args)
      return this.equals((ISevenDaysService$getVoucher_args)that);
    return false;
  }

  public boolean equals(ISevenDaysService$getVoucher_args that) {
    if (that == null)
      return false;

    boolean this_present_request = true && this.isSetRequest();
    boolean that_present_request = true && that.isSetRequest();
    // Both unset counts as equal, exactly one set returns false, and only when both are set are
    // the requests compared.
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
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$getVoucher_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // false orders before true, so an args with no request sorts before one with a request; f.a is
    // called only when both are set.
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequest()) {
      lastComparison = f.a(this.request, other.request);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$getVoucher_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getVoucher_args$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    // A protocol whose t() class was never registered gets null from the map, and this line throws
    // NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // With no request this builds getVoucher_args(request:null).
    StringBuilder sb = new StringBuilder("getVoucher_args(");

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
   * Checks only what the nested request checks; an unset request passes.
   */
  public void validate() {
    // check for sub-struct validity
    if (request != null) {
      request.validate();
    }
  }

  /**
   * Java serialization hook: the object stream is wrapped in a TIOStreamTransport and written
   * through write, with j rethrown as IOException, the only checked type this method declares.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject; both build the protocol the same way so the bytes written there read
   * back here.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

}
