/*
 * Holds two optional strings, a view name and a JSON text, as a Thrift struct in which a field
 * counts as present only when it is non-null. Field descriptors and metadata give both fields type
 * code 11, with ids 1 and 2. read and write hand off to the standard or tuple scheme chosen by the
 * protocol's t() key. Equality and ordering check presence first and values second, and Java
 * serialization goes through the same Thrift write and read.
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

public class ViewInfo implements e<ViewInfo, ViewInfo$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("ViewInfo");

  static final d VIEW_NAME_FIELD_DESC = new d("viewName", (byte) 11, (short)1);
  static final d JSON_STR_FIELD_DESC = new d("jsonStr", (byte) 11, (short)2);

  /**
   * Maps the key returned by a protocol's t() to the factory whose scheme encodes this struct;
   * only c.class and org.apache.thrift.d.d.class are registered.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new ViewInfo$ViewInfoStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ViewInfo$ViewInfoTupleSchemeFactory());
  }

  public String viewName;
  public String jsonStr;

  /**
   * Unmodifiable map from each field to its metadata, built once in the static block and passed to
   * b.a together with this class.
   */
  public static final Map<ViewInfo$_Fields, b> metaDataMap;
  static {
    Map<ViewInfo$_Fields, b> tmpMap = new EnumMap<ViewInfo$_Fields, b>(ViewInfo$_Fields.class);
    tmpMap.put(ViewInfo$_Fields.VIEW_NAME, new b("viewName", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(ViewInfo$_Fields.JSON_STR, new b("jsonStr", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ViewInfo.class, metaDataMap);
  }

  public ViewInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ViewInfo(ViewInfo other) {
    // A field that is unset in other stays null here; the strings are shared by reference, which
    // the immutability of String makes as good as a copy.
    if (other.isSetViewName()) {
      this.viewName = other.viewName;
    }
    if (other.isSetJsonStr()) {
      this.jsonStr = other.jsonStr;
    }
  }

  /**
   * Either argument may be null, which leaves that field unset.
   */
  public ViewInfo(String viewName, String jsonStr) {
    this();
    this.viewName = viewName;
    this.jsonStr = jsonStr;
  }

  public ViewInfo deepCopy() {
    return new ViewInfo(this);
  }

  public void clear() {
    this.viewName = null;
    this.jsonStr = null;
  }

  public String getViewName() {
    return this.viewName;
  }

  public ViewInfo setViewName(String viewName) {
    this.viewName = viewName;
    return this;
  }

  public void unsetViewName() {
    this.viewName = null;
  }

  /** Returns true if field viewName is set (has been assigned a value) and false otherwise */
  public boolean isSetViewName() {
    return this.viewName != null;
  }

  /**
   * Passing true changes nothing, because being set is derived from being non-null; only false
   * clears the field, which is why the schemes can call this with true right after assigning a
   * value.
   */
  public void setViewNameIsSet(boolean value) {
    if (!value) {
      this.viewName = null;
    }
  }

  public String getJsonStr() {
    return this.jsonStr;
  }

  public ViewInfo setJsonStr(String jsonStr) {
    this.jsonStr = jsonStr;
    return this;
  }

  public void unsetJsonStr() {
    this.jsonStr = null;
  }

  /** Returns true if field jsonStr is set (has been assigned a value) and false otherwise */
  public boolean isSetJsonStr() {
    return this.jsonStr != null;
  }

  public void setJsonStrIsSet(boolean value) {
    if (!value) {
      this.jsonStr = null;
    }
  }

  /**
   * A null value unsets the field; any other value is cast to String, so a value of another type
   * throws ClassCastException.
   */
  public void setFieldValue(ViewInfo$_Fields field, Object value) {
    switch (field) {
    case VIEW_NAME:
      if (value == null) {
        unsetViewName();
      } else {
        setViewName((String)value);
      }
      break;

    case JSON_STR:
      if (value == null) {
        unsetJsonStr();
      } else {
        setJsonStr((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(ViewInfo$_Fields field) {
    switch (field) {
    case VIEW_NAME:
      return getViewName();

    case JSON_STR:
      return getJsonStr();

    }
    // Both ViewInfo$_Fields constants return above, so this line is reached only for a constant
    // that has no case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(ViewInfo$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VIEW_NAME:
      return isSetViewName();
    case JSON_STR:
      return isSetJsonStr();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ViewInfo)
      return this.equals((ViewInfo)that);
    return false;
  }

  public boolean equals(ViewInfo that) {
    if (that == null)
      return false;

    boolean this_present_viewName = true && this.isSetViewName();
    boolean that_present_viewName = true && that.isSetViewName();
    // A field absent on both sides counts as equal; present on exactly one side makes the objects
    // unequal, and the strings are compared only when both are present.
    if (this_present_viewName || that_present_viewName) {
      if (!(this_present_viewName && that_present_viewName))
        return false;
      if (!this.viewName.equals(that.viewName))
        return false;
    }

    boolean this_present_jsonStr = true && this.isSetJsonStr();
    boolean that_present_jsonStr = true && that.isSetJsonStr();
    if (this_present_jsonStr || that_present_jsonStr) {
      if (!(this_present_jsonStr && that_present_jsonStr))
        return false;
      if (!this.jsonStr.equals(that.jsonStr))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(ViewInfo other) {
    // Objects of different runtime classes are ordered by class name before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts unset before set: if this has a viewName and other does not, true
    // compared with false gives 1, so this sorts after.
    lastComparison = Boolean.valueOf(isSetViewName()).compareTo(other.isSetViewName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetViewName()) {
      // Values are compared only when both sides are set, since a presence mismatch has already
      // returned above.
      lastComparison = f.a(this.viewName, other.viewName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJsonStr()).compareTo(other.isSetJsonStr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJsonStr()) {
      lastComparison = f.a(this.jsonStr, other.jsonStr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ViewInfo$_Fields fieldForId(int fieldId) {
    return ViewInfo$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The scheme is chosen by the class key from iprot.t(); a key not registered in schemes makes
    // get return null, and this line then throws NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ViewInfo(");

    sb.append("viewName:");
    if (this.viewName == null) {
      sb.append("null");
    } else {
      sb.append(this.viewName);
    }
    sb.append(", ");
    sb.append("jsonStr:");
    if (this.jsonStr == null) {
      sb.append("null");
    } else {
      sb.append(this.jsonStr);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Java serialization hook that writes the object with this struct's own Thrift write over the
   * stream; j is wrapped in IOException because that is the checked exception the hook may throw.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject, so the stream must hold data written by it; read fills the fields of this
   * instance.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
