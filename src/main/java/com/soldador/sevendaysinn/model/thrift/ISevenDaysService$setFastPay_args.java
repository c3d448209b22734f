/*
 * Wraps the single FastPayRequest argument of the setFastPay call as a Thrift struct. A non-null
 * request is what marks it present, so there are no flag bits, and setRequestIsSet can only clear.
 * read and write fetch a scheme from the factory registered in the static schemes map under the
 * protocol's t() class: the standard scheme tags each field and calls validate around the
 * transfer, while the tuple scheme sends a presence BitSet. Java serialization goes through the
 * same read and write.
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

/**
 * @Description: 快速支付
 */
@SuppressWarnings("all")
public class ISevenDaysService$setFastPay_args implements Serializable, Cloneable, e<ISevenDaysService$setFastPay_args, ISevenDaysService$setFastPay_args$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("setFastPay_args");

  /**
   * Id 1 and type 12 here match the REQUEST constant and the nested-struct check in the standard
   * scheme.
   */
  static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);

  /**
   * Filled only in the static block; a protocol whose class has no entry makes read and write
   * fail.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  public static final Map<ISevenDaysService$setFastPay_args$_Fields, b> metaDataMap;

  public FastPayRequest request;

  public ISevenDaysService$setFastPay_args() {
  }

  /**
   * No flag to set: storing a non-null request marks it present, and passing null builds an empty
   * struct.
   */
  public ISevenDaysService$setFastPay_args(FastPayRequest request) {
    this();
    this.request = request;
  }

  /**
   * Builds a new FastPayRequest from the other one, so the copy does not share that request
   * object; an absent request stays null.
   */
  public ISevenDaysService$setFastPay_args(ISevenDaysService$setFastPay_args other) {
    if (other.isSetRequest()) {
      this.request = new FastPayRequest(other.request);
    }
  }

  public ISevenDaysService$setFastPay_args deepCopy() {
    return new ISevenDaysService$setFastPay_args(this);
  }

  public e deepCopy_2() {
    return deepCopy();
  }

  public void clear() {
    this.request = null;
  }

  public FastPayRequest getRequest() {
    return this.request;
  }

  /**
   * Passing null here has the same effect as unsetRequest.
   */
  public ISevenDaysService$setFastPay_args setRequest(FastPayRequest request) {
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
   * Only false has an effect; true cannot create a value, so the schemes assign request before
   * calling this.
   */
  public void setRequestIsSet(boolean value) {
    if (!value) {
      this.request = null;
    }
  }

  /**
   * A null value unsets the request; a value that is not a FastPayRequest fails the cast with
   * ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$setFastPay_args$_Fields field, Object value) {
    switch (field) {
    case REQUEST:
      if (value == null) {
        unsetRequest();
      } else {
        setRequest((FastPayRequest)value);
      }
      break;

    }
  }

  public void setFieldValue(k field, Object value) {
    setFieldValue((ISevenDaysService$setFastPay_args$_Fields) field, value);
  }

  /**
   * Returns the request itself, or null when it is absent; a null field makes the switch throw
   * NullPointerException.
   */
  public Object getFieldValue(ISevenDaysService$setFastPay_args$_Fields field) {
    switch (field) {
    case REQUEST:
      return getRequest();

    }
    throw new IllegalStateException();
  }

  public Object getFieldValue(k field) {
    return getFieldValue((ISevenDaysService$setFastPay_args$_Fields) field);
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$setFastPay_args$_Fields field) {
    // Null fields are rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case REQUEST:
      return isSetRequest();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(k field) {
    return isSet((ISevenDaysService$setFastPay_args$_Fields) field);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$setFastPay_args)
      return this.equals((ISevenDaysService$setFastPay_args)that);
    return false;
  }

  /**
   * Two absent requests are equal, a present and an absent one are not, and two present requests
   * defer to FastPayRequest.equals; for example, an instance built with a null request equals one
   * built with no arguments.
   */
  public boolean equals(ISevenDaysService$setFastPay_args that) {
    if (that == null)
      return false;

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
    // Every instance returns 0, so equal instances always share a hash code.
    return 0;
  }

  @Override
  public int compareTo(ISevenDaysService$setFastPay_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An absent request sorts before a present one because false orders before true; f.a compares
    // the requests only when both are present.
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

  public ISevenDaysService$setFastPay_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$setFastPay_args$_Fields.findByThriftId(fieldId);
  }

  public k fieldForId_2(int fieldId) {
    return fieldForId(fieldId);
  }

  /**
   * Each call takes a scheme from the factory registered under iprot.t(); the setFastPay_args
   * factories build a new scheme on each call.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("setFastPay_args(");

    sb.append("request:");
    // An absent request prints as null, giving setFastPay_args(request:null).
    if (this.request == null) {
      sb.append("null");
    } else {
      sb.append(this.request);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the nested request is checked, so an instance with no request always passes.
   */
  public void validate() {
    // check for sub-struct validity
    if (request != null) {
      request.validate();
    }
  }

  /**
   * Routes Java serialization through this class's write over a TIOStreamTransport, and rethrows j
   * as IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  static {
    // Both factories are registered once, when the class is loaded, after the schemes map above
    // has been created in textual order.
    schemes.put(c.class, new ISevenDaysService$setFastPay_args$setFastPay_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$setFastPay_args$setFastPay_argsTupleSchemeFactory());
    Map<ISevenDaysService$setFastPay_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$setFastPay_args$_Fields, b>(ISevenDaysService$setFastPay_args$_Fields.class);
    // The REQUEST metadata records the FastPayRequest class; the map is made unmodifiable before
    // it is published and passed with this class to b.a.
    tmpMap.put(ISevenDaysService$setFastPay_args$_Fields.REQUEST, new b("request", (byte) 3, 
        new org.apache.thrift.b.e(FastPayRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$setFastPay_args.class, metaDataMap);
  }
}
