/*
 * Carries the single url string argument of a viewDispatcher call and moves it through Thrift
 * protocols. Presence is tracked by nullness alone: url counts as set exactly when it is not null,
 * so there is no isset bitfield. read and write pick the standard or tuple scheme factory from the
 * static schemes map by the key the protocol returns from t(). Both schemes assign url directly
 * and then call setUrlIsSet. Java serialization funnels into the same read and write.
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

public class ISevenDaysService$viewDispatcher_args implements e<ISevenDaysService$viewDispatcher_args, ISevenDaysService$viewDispatcher_args$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("viewDispatcher_args");

  /**
   * Field id 1 with type 11, the string type the standard scheme checks for when reading url.
   */
  static final d URL_FIELD_DESC = new d("url", (byte)11, (short)1);

  /**
   * c.class selects the standard scheme and org.apache.thrift.d.d.class the tuple scheme. Any
   * other key returns null, and read or write then throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  public String url;

  public static final Map<ISevenDaysService$viewDispatcher_args$_Fields, b> metaDataMap;
  static {
    schemes.put(c.class, new ISevenDaysService$viewDispatcher_args$viewDispatcher_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$viewDispatcher_args$viewDispatcher_argsTupleSchemeFactory());
    Map<ISevenDaysService$viewDispatcher_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$viewDispatcher_args$_Fields, b>(ISevenDaysService$viewDispatcher_args$_Fields.class);
    tmpMap.put(ISevenDaysService$viewDispatcher_args$_Fields.URL, new b("url", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$viewDispatcher_args.class, metaDataMap);
  }

  public ISevenDaysService$viewDispatcher_args() {
  }

  public ISevenDaysService$viewDispatcher_args(
    String url)
  {
    this();
    // Passing null leaves url unset, since presence is just url != null.
    this.url = url;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ISevenDaysService$viewDispatcher_args(ISevenDaysService$viewDispatcher_args other) {
    // Shares the same String reference, which is enough because Java strings cannot change; an
    // unset source leaves url null.
    if (other.isSetUrl()) {
      this.url = other.url;
    }
  }

  public ISevenDaysService$viewDispatcher_args deepCopy() {
    return new ISevenDaysService$viewDispatcher_args(this);
  }

  public void clear() {
    // Nulling url both resets it and marks it unset.
    this.url = null;
  }

  public String getUrl() {
    return this.url;
  }

  public ISevenDaysService$viewDispatcher_args setUrl(String url) {
    this.url = url;
    return this;
  }

  public void unsetUrl() {
    this.url = null;
  }

  /** Returns true if field url is set (has been assigned a value) and false otherwise */
  public boolean isSetUrl() {
    return this.url != null;
  }

  public void setUrlIsSet(boolean value) {
    // Only false has an effect. setUrlIsSet(true) on a null url leaves it null and isSetUrl false,
    // which is why the schemes assign url before calling it.
    if (!value) {
      this.url = null;
    }
  }

  public Object getFieldValue(ISevenDaysService$viewDispatcher_args$_Fields field) {
    switch (field) {
    case URL:
      return getUrl();

    }
    throw new IllegalStateException();
  }

  public void setFieldValue(ISevenDaysService$viewDispatcher_args$_Fields field, Object value) {
    switch (field) {
    case URL:
      if (value == null) {
        // null unsets; anything else is cast to String, so a non-String throws ClassCastException.
        unsetUrl();
      } else {
        setUrl((String)value);
      }
      break;

    }
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ISevenDaysService$viewDispatcher_args$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case URL:
      return isSetUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ISevenDaysService$viewDispatcher_args)
      return this.equals((ISevenDaysService$viewDispatcher_args)that);
    return false;
  }

  public boolean equals(ISevenDaysService$viewDispatcher_args that) {
    if (that == null)
      return false;

    // Two unset urls are equal, and one set url against a null one is not. Two set urls are
    // compared with String.equals, so two separately built "a" strings are equal.
    boolean this_present_url = true && this.isSetUrl();
    boolean that_present_url = true && that.isSetUrl();
    if (this_present_url || that_present_url) {
      if (!(this_present_url && that_present_url))
        return false;
      if (!this.url.equals(that.url))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(ISevenDaysService$viewDispatcher_args other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts first: false compared with true is -1, so a null url orders before any set url.
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Reached only with both urls set, because differing presence already returned; the value
    // comparison goes to f.a.
    if (isSetUrl()) {
      lastComparison = f.a(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$viewDispatcher_args$_Fields fieldForId(int fieldId) {
    return ISevenDaysService$viewDispatcher_args$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("viewDispatcher_args(");

    sb.append("url:");
    // Writes the word null for an unset url, for example viewDispatcher_args(url:null).
    if (this.url == null) {
      sb.append("null");
    } else {
      sb.append(this.url);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so the standard scheme's calls before writing and after reading accept any url,
   * including null.
   */
  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization goes through the Thrift write path; a j failure is rethrown as
      // IOException, the only checked type this hook declares.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // read assigns url only when the stream carries it, so an omitted url leaves the field at
      // the null default that Java deserialization gives it.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
