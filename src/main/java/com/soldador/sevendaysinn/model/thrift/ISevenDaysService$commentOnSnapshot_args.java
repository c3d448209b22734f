/*
 * Wraps one optional SnapshotCommentRequest, request, whose set state is simply whether the
 * reference is non-null, so there is no separate flag. read and write choose the standard or tuple
 * scheme from the schemes map by the class that the passed object's t() returns, and those schemes
 * call back into the request's own read and write. The standard scheme also runs validate, which
 * passes through to the request. Copying, equality, ordering and toString all treat a null request
 * as the unset state.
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

@SuppressWarnings("all") public class ISevenDaysService$commentOnSnapshot_args implements Serializable, Cloneable, e<ISevenDaysService$commentOnSnapshot_args, ISevenDaysService$commentOnSnapshot_args$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("commentOnSnapshot_args");
  static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);

  /**
   * Holds the two factories registered in the static block; a t() class with no entry makes read
   * and write throw NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  /**
   * null means unset; isSetRequest, the schemes and equals all go by the reference alone.
   */
  public SnapshotCommentRequest request;

  public static final Map<ISevenDaysService$commentOnSnapshot_args$_Fields, b> metaDataMap;

  static {
    schemes.put(c.class, new ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$commentOnSnapshot_args$commentOnSnapshot_argsTupleSchemeFactory());
    Map<ISevenDaysService$commentOnSnapshot_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$commentOnSnapshot_args$_Fields, b>(ISevenDaysService$commentOnSnapshot_args$_Fields.class);
    tmpMap.put(ISevenDaysService$commentOnSnapshot_args$_Fields.REQUEST, new b("request", (byte) 3,
        new org.apache.thrift.b.e(SnapshotCommentRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$commentOnSnapshot_args.class, metaDataMap);
  }

  public ISevenDaysService$commentOnSnapshot_args() {
  }

  /**
   * Keeps the given reference without copying it, so later changes to that request show through
   * here; null leaves the field unset.
   */
  public ISevenDaysService$commentOnSnapshot_args(
    SnapshotCommentRequest request)
  {
    this();
    this.request = request;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$commentOnSnapshot_args(ISevenDaysService$commentOnSnapshot_args other) {
    // Only this constructor copies: a set request is duplicated through SnapshotCommentRequest's
    // copy constructor, while an unset one stays null.
    if (other.isSetRequest()) {
      this.request = new SnapshotCommentRequest(other.request);
    }
  }

  public ISevenDaysService$commentOnSnapshot_args deepCopy() {
    return new ISevenDaysService$commentOnSnapshot_args(this);
  }

  public void clear() {
    this.request = null;
  }

  public SnapshotCommentRequest getRequest() {
    return this.request;
  }

  public ISevenDaysService$commentOnSnapshot_args setRequest(SnapshotCommentRequest request) {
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
   * There is no flag to raise, so true does nothing and relies on request being assigned already,
   * as the schemes do just before calling it; false drops the reference.
   */
  public void setRequestIsSet(boolean value) {
    if (!value) {
      this.request = null;
    }
  }

  /**
   * A null value unsets; anything else is cast to SnapshotCommentRequest and throws
   * ClassCastException if it is of another type.
   */
  public void setFieldValue(ISevenDaysService$commentOnSnapshot_args$_Fields field, Object value) {
    switch (field) {
    case REQUEST:
      if (value == null) {
        unsetRequest();
      } else {
        setRequest((SnapshotCommentRequest)value);
      }
      break;

    }
  }

  public Object getFieldValue(ISevenDaysService$commentOnSnapshot_args$_Fields field) {
    switch (field) {
    case REQUEST:
      return getRequest();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$commentOnSnapshot_args$_Fields field) {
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
    if (that instanceof ISevenDaysService$commentOnSnapshot_args)
      return this.equals((ISevenDaysService$commentOnSnapshot_args)that);
    return false;
  }

  /**
   * Two unset requests count as equal, one set and one unset do not, and two set requests defer to
   * SnapshotCommentRequest.equals.
   */
  public boolean equals(ISevenDaysService$commentOnSnapshot_args that) {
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
    return 0;
  }

  /**
   * An unset request sorts before a set one; with both set the order comes from f.a on the two
   * requests. Example: this set and other unset gives Boolean.TRUE.compareTo(false), which is 1.
   */
  @Override
  public int compareTo(ISevenDaysService$commentOnSnapshot_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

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

  public ISevenDaysService$commentOnSnapshot_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$commentOnSnapshot_args$_Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme replaces request only when the input carries one, so a missing field leaves the
   * current reference in place.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("commentOnSnapshot_args(");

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
   * Adds no checks of its own: a missing request passes, and a present one must pass its own
   * validate.
   */
  public void validate() {
    if (request != null) {
      request.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * request starts out null under Java deserialization, so it stays unset when the input omits it;
   * any j is rethrown as IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }
}
