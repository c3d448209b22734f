/*
 * Holds the single PayRequest argument of a pay call and moves it to and from a wire form. Callers
 * reach the field through typed accessors or through the generic setFieldValue, getFieldValue and
 * isSet keyed by _Fields, and in every path "set" simply means non-null. read and write look up a
 * scheme factory in the static schemes map by the key the protocol returns, then hand the work to
 * that scheme. Java serialization takes the same path through writeObject and readObject.
 * Equality, ordering and validation look only at the request field.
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

public class ISevenDaysService$pay_args implements e<ISevenDaysService$pay_args, ISevenDaysService$pay_args$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("pay_args");

  /**
   * Field header for request: id 1 and type code 12, the same code that pay_result's standard
   * scheme checks for a struct field.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);

  /**
   * Maps a scheme class to the factory that builds the matching reader or writer. The static block
   * fills it once; afterwards only read and write use it, and only by lookup.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ISevenDaysService$pay_args$pay_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$pay_args$pay_argsTupleSchemeFactory());
  }

  public PayRequest request;

  public static final Map<ISevenDaysService$pay_args$_Fields, b> metaDataMap;
  static {
    // Built as a mutable EnumMap, then wrapped unmodifiable before it is published and passed to
    // b.a, so later callers cannot change the metadata.
    Map<ISevenDaysService$pay_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$pay_args$_Fields, b>(ISevenDaysService$pay_args$_Fields.class);
    tmpMap.put(ISevenDaysService$pay_args$_Fields.REQUEST, new b("request", (byte)3, 
        new org.apache.thrift.b.e(PayRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$pay_args.class, metaDataMap);
  }

  public ISevenDaysService$pay_args() {
  }

  public ISevenDaysService$pay_args(
    PayRequest request)
  {
    this();
    this.request = request;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$pay_args(ISevenDaysService$pay_args other) {
    // An unset request stays null in the copy; a set one goes through PayRequest's copy
    // constructor, so the two instances never share one PayRequest object.
    if (other.isSetRequest()) {
      this.request = new PayRequest(other.request);
    }
  }

  public ISevenDaysService$pay_args deepCopy() {
    return new ISevenDaysService$pay_args(this);
  }

  public void clear() {
    this.request = null;
  }

  public PayRequest getRequest() {
    return this.request;
  }

  public ISevenDaysService$pay_args setRequest(PayRequest request) {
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
   * Passing true does nothing, because being set just means non-null; only false has an effect,
   * and it clears the field.
   */
  public void setRequestIsSet(boolean value) {
    if (!value) {
      this.request = null;
    }
  }

  public void setFieldValue(ISevenDaysService$pay_args$_Fields field, Object value) {
    switch (field) {
    case REQUEST:
      // A null value goes through unsetRequest; a non-null value must be a PayRequest or the cast
      // throws ClassCastException.
      if (value == null) {
        unsetRequest();
      } else {
        setRequest((PayRequest)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$pay_args$_Fields field) {
    switch (field) {
    case REQUEST:
      return getRequest();

    }
    // A null field never gets here: switching on null throws NullPointerException first.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$pay_args$_Fields field) {
    // Unlike getFieldValue, this rejects a null field up front with IllegalArgumentException.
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
    if (that instanceof ISevenDaysService$pay_args)
      return this.equals((ISevenDaysService$pay_args)that);
    return false;
  }

  public boolean equals(ISevenDaysService$pay_args that) {
    if (that == null)
      return false;

    // Two instances are equal when neither has a request, or both have one and those are equal;
    // one set and one unset gives false.
    boolean this_present_request = true && this.isSetRequest();
    boolean that_present_request = true && that.isSetRequest();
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
  public int compareTo(ISevenDaysService$pay_args other) {
    // Runtime classes that differ, such as a subclass, are ordered by class name instead of by
    // field.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first. Boolean false sorts before true, so for unset versus set,
    // false.compareTo(true) gives -1 and the instance without a request comes first.
    lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequest()) {
      // Reached only when both requests are set, because the presence check has already returned
      // otherwise.
      lastComparison = f.a(this.request, other.request);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$pay_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$pay_args$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // If the key from iprot.t() has no entry in schemes, get returns null and this line throws
    // NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("pay_args(");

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
   * Checks only the nested request, and only when it is present; an absent request passes.
   */
  public void validate() {
    if (request != null) {
      request.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization reuses write over a TIOStreamTransport around the object stream. A j
      // thrown there is rethrown wrapped in IOException, the only checked type this hook may
      // throw.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Mirrors writeObject: read fills the fields instead of default deserialization, so both
      // hooks must build the protocol the same way for a round trip.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
