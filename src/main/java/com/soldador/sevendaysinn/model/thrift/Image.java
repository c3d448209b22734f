/*
 * Holds an image's url as a single optional string, which counts as unset whenever it is null.
 * read and write pick a factory from schemes by the Class the protocol's t() returns, and the
 * standard or tuple scheme moves the url. writeObject and readObject reuse read and write for Java
 * serialization. equals and compareTo both check whether url is set before they compare values,
 * and the copy constructor keeps the same set state.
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

/**
 *
 * 图片结构
 * @param url 图片地址
 *
 */
public class Image implements Serializable, Cloneable, e<Image, Image$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("Image");

  static final d URL_FIELD_DESC = new d("url", (byte)11, (short)1);

  /**
   * Filled once by the static block below. If t() returns a class that is not a key here, get
   * yields null and read or write throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

  /**
   * Null means unset and there is no separate flag, so setUrlIsSet(true) does nothing.
   */
  public String url;

  public static final Map<Image$_Fields, b> metaDataMap;
  static {
    Map<Image$_Fields, b> tmpMap = new EnumMap<Image$_Fields, b>(Image$_Fields.class);
    tmpMap.put(Image$_Fields.URL, new b("url", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(Image.class, metaDataMap);
  }

  static {
    schemes.put(c.class, new Image$ImageStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new Image$ImageTupleSchemeFactory());
  }

  public Image() {
  }

  public Image(
    String url)
  {
    this();
    this.url = url;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Image(Image other) {
    // Strings are immutable, so sharing the reference is enough to keep the copy independent.
    if (other.isSetUrl()) {
      this.url = other.url;
    }
  }

  public Image deepCopy() {
    return new Image(this);
  }

  public void clear() {
    this.url = null;
  }

  public String getUrl() {
    return this.url;
  }

  public Image setUrl(String url) {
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
    if (!value) {
      this.url = null;
    }
  }

  public void setFieldValue(Image$_Fields field, Object value) {
    switch (field) {
    case URL:
      // A null value unsets url. Any other value is cast to String, so a value of another type
      // throws ClassCastException.
      if (value == null) {
        unsetUrl();
      } else {
        setUrl((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(Image$_Fields field) {
    switch (field) {
    case URL:
      return getUrl();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Image$_Fields field) {
    // A null field throws IllegalArgumentException here. getFieldValue and setFieldValue fail
    // instead with the NullPointerException that a switch on a null enum throws.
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
    if (that instanceof Image)
      return this.equals((Image)that);
    return false;
  }

  public boolean equals(Image that) {
    if (that == null)
      return false;

    boolean this_present_url = true && this.isSetUrl();
    boolean that_present_url = true && that.isSetUrl();
    // A url of "a" against an unset url gives false, two unset urls are equal, and "a" against "a"
    // is equal by String.equals.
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

  public int compareTo(Image other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset url against a set one gives false.compareTo(true), which is -1, so unset sorts
    // first. Only when both are set does f.a compare the strings.
    lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUrl()) {
      lastComparison = f.a(this.url, other.url);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Image$_Fields fieldForId(int fieldId) {
    // Image$_Fields.findByThriftId maps only id 1 to URL, so any other id, such as 2, returns
    // null.
    return Image$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Image(");

    sb.append("url:");
    // An unset url prints as Image(url:null).
    if (this.url == null) {
      sb.append("null");
    } else {
      sb.append(this.url);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so the validate calls in the schemes always pass for an Image.
   */
  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // A j is wrapped in IOException because writeObject declares only IOException.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Deserialization runs none of this class's constructors, so read alone fills url from the
      // stream.
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
