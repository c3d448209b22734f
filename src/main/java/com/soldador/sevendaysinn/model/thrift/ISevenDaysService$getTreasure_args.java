/*
 * Carries the argument of the treasure call: one MemberInfoRequest, present exactly when the
 * reference is non-null, so no flag byte is needed. read and write look up a scheme factory in
 * schemes by the protocol's t() result and delegate to it, and Java serialization goes through the
 * same path. The copy constructor builds a new nested request, equality and ordering compare
 * presence first and then the request, and validate passes on to the nested request when there is
 * one.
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

public class ISevenDaysService$getTreasure_args implements Serializable, Cloneable, e<ISevenDaysService$getTreasure_args, ISevenDaysService$getTreasure_args$_Fields> {
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
  public static final Map<ISevenDaysService$getTreasure_args$_Fields, b> metaDataMap;
  static final m_2 STRUCT_DESC;
  static final d REQUEST_FIELD_DESC;
  /**
   * Null means unset; every set and unset helper below works only on this reference.
   */
  public MemberInfoRequest request;

  public ISevenDaysService$getTreasure_args() {
  }

  /**
   * Stores the caller's object itself, so later changes to it show through here.
   */
  public ISevenDaysService$getTreasure_args(MemberInfoRequest request) {
    this();
    this.request = request;
  }

  /**
   * Builds a new MemberInfoRequest from other's, so the copy shares no nested object; an unset
   * request stays null.
   */
  public ISevenDaysService$getTreasure_args(ISevenDaysService$getTreasure_args other) {
    if (other.isSetRequest()) {
      this.request = new MemberInfoRequest(other.request);
    }

  }

  public ISevenDaysService$getTreasure_args deepCopy() {
    return new ISevenDaysService$getTreasure_args(this);
  }

  public void clear() {
    this.request = null;
  }

  public MemberInfoRequest getRequest() {
    return this.request;
  }

  public ISevenDaysService$getTreasure_args setRequest(MemberInfoRequest request) {
    this.request = request;
    return this;
  }

  public void unsetRequest() {
    this.request = null;
  }

  public boolean isSetRequest() {
    return this.request != null;
  }

  /**
   * Passing true does nothing, because presence comes from the reference; only false clears it.
   */
  public void setRequestIsSet(boolean value) {
    if (!value) {
      this.request = null;
    }

  }

  /**
   * Null unsets; any other value is cast to MemberInfoRequest and throws ClassCastException if it
   * is another type.
   */
  public void setFieldValue(ISevenDaysService$getTreasure_args$_Fields field, Object value) {
    switch(field) {
    case REQUEST:
      if (value == null) {
        this.unsetRequest();
      } else {
        this.setRequest((MemberInfoRequest)value);
      }
      break;
    default:
      break;
    }

  }

  public Object getFieldValue(ISevenDaysService$getTreasure_args$_Fields field) {
    switch(field) {
    case REQUEST:
      return this.getRequest();
    default:
      throw new IllegalStateException();
    }
  }

  public boolean isSet(ISevenDaysService$getTreasure_args$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    } else {
      switch(field) {
      case REQUEST:
        return this.isSetRequest();
      default:
        throw new IllegalStateException();
      }
    }
  }

  public boolean equals(Object that) {
    return that == null ? false : (that instanceof ISevenDaysService$getTreasure_args ? this.equals((ISevenDaysService$getTreasure_args)that) : false);
  }

  /**
   * Two unset requests are equal and one set with one unset are not; when both are set the result
   * is MemberInfoRequest.equals.
   */
  public boolean equals(ISevenDaysService$getTreasure_args that) {
    if (that == null) {
      return false;
    } else {
      boolean this_present_request = this.isSetRequest();
      boolean that_present_request = that.isSetRequest();
      boolean either_present_request = this_present_request || that_present_request;
      if (either_present_request) {
        if (!this_present_request || !that_present_request) {
          return false;
        }

        if (!this.request.equals(that.request)) {
          return false;
        }
      }

      return true;
    }
  }

  public int hashCode() {
    return 0;
  }

  /**
   * Unset sorts before set, and with both set the order comes from f.a on the two requests; for
   * example null against a present request compares Boolean false with true and returns a negative
   * number.
   */
  public int compareTo(ISevenDaysService$getTreasure_args other) {
    if (!this.getClass().equals(other.getClass())) {
      return this.getClass().getName().compareTo(other.getClass().getName());
    } else {
      int lastComparison = 0;
      lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(other.isSetRequest());
      if (lastComparison != 0) {
        return lastComparison;
      } else {
        if (this.isSetRequest()) {
          lastComparison = f.a(this.request, other.request);
          if (lastComparison != 0) {
            return lastComparison;
          }
        }

        return 0;
      }
    }
  }

  public ISevenDaysService$getTreasure_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$getTreasure_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme comes from schemes using iprot.t() as the key.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * Prints null for an unset request, otherwise the request's own toString.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("getTreasure_args(");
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
   * Only a present request is validated, so an args object with no request passes.
   */
  public void validate() {
    if (this.request != null) {
      this.request.validate();
    }

  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j e1) {
      throw new IOException(e1);
    }
  }

  /**
   * Deserialization fills request through the same read path the protocols use, wrapping any j in
   * IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j e1) {
      throw new IOException(e1);
    }
  }

  static {
    schemes = new HashMap();
    // Read and write depend on these two entries; no other key is present.
    schemes.put(c.class, new ISevenDaysService$getTreasure_args$getTreasure_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getTreasure_args$getTreasure_argsTupleSchemeFactory());
    Map<ISevenDaysService$getTreasure_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getTreasure_args$_Fields.class);
    tmpMap.put(ISevenDaysService$getTreasure_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getTreasure_args.class, metaDataMap);
    STRUCT_DESC = new m_2("getTreasure_args");
    // Id 1 matches REQUEST in the _Fields enum and the case the standard scheme reads; that scheme
    // writes this descriptor before the request.
    REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
  }
}
