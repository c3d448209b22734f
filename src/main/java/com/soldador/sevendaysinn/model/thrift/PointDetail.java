/*
 * Holds an int point, two longs createTime and expireTime, and a String source, and moves them to
 * and from a protocol h through a scheme factory picked by protocol.t(). Each of the three numeric
 * fields has a set-flag in bits 0 to 2 of one byte, while source counts as set whenever it is
 * non-null. Java serialization goes through the same write and read, using org.apache.thrift.c.c
 * over the object streams.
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

import org.apache.thrift.a_2;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.b;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class PointDetail implements Serializable, Cloneable, e<PointDetail, PointDetail$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("PointDetail");
  
  /**
   * Each descriptor gives a field its name, a byte code and an id from 1 to 4. The standard scheme
   * writes these and checks what it reads against the same codes and ids.
   */
  static final d POINT_FIELD_DESC = new d("point", (byte)8, (short)1);
  
  static final d CREATE_TIME_FIELD_DESC = new d("createTime", (byte)10, (short)2);
  
  static final d EXPIRE_TIME_FIELD_DESC = new d("expireTime", (byte)10, (short)3);
  
  static final d SOURCE_FIELD_DESC = new d("source", (byte)11, (short)4);
  
  /**
   * The static block puts in two entries: c.class maps to the standard scheme factory and
   * org.apache.thrift.d.d.class maps to the tuple scheme factory.
   */
  private static final Map<Class<? extends a>, b> schemes = 
    new HashMap<Class<? extends a>, b>();
  
  /**
   * These fields are public, and assigning point, createTime or expireTime directly does not
   * change their set-flags, unlike the setters.
   */
  public int point;
  
  public long createTime;
  
  public long expireTime;
  
  public String source;
  
  private static final int __POINT_ISSET_ID = 0;
  
  private static final int __CREATETIME_ISSET_ID = 1;
  
  private static final int __EXPIRETIME_ISSET_ID = 2;
  
  /**
   * Bit 0 is point, bit 1 is createTime and bit 2 is expireTime. The flag setters pass these
   * positions to a_2.a, while the unset methods clear the same bits with the masks ~1, ~2 and ~4.
   */
  private byte __isset_bitfield = 0;
  
  public static final Map<PointDetail$_Fields, org.apache.thrift.b.b> metaDataMap;
  
  static {
    schemes.put(c.class, new PointDetail$PointDetailStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new PointDetail$PointDetailTupleSchemeFactory());
    // EnumMap keeps one entry per field in enum order, each with the field name, byte 3 and the
    // same type byte as its descriptor. The map is wrapped as unmodifiable before being passed to
    // org.apache.thrift.b.b.a.
    Map<PointDetail$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<PointDetail$_Fields, org.apache.thrift.b.b>(PointDetail$_Fields.class);
    tmpMap.put(PointDetail$_Fields.POINT, new org.apache.thrift.b.b("point", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(PointDetail$_Fields.CREATE_TIME, new org.apache.thrift.b.b("createTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(PointDetail$_Fields.EXPIRE_TIME, new org.apache.thrift.b.b("expireTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(PointDetail$_Fields.SOURCE, new org.apache.thrift.b.b("source", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.b.b.a(PointDetail.class, metaDataMap);
  }
  
  public PointDetail() {}
  
  /**
   * Only the three numeric fields are flagged here. A non-null source already makes isSetSource
   * true, and a null one leaves it unset.
   */
  public PointDetail(int point, long createTime, long expireTime, String source) {
    this();
    this.point = point;
    setPointIsSet(true);
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    this.expireTime = expireTime;
    setExpireTimeIsSet(true);
    this.source = source;
  }
  
  /**
   * Copying the whole bitfield carries every numeric set-flag across. The source String is shared
   * by reference, which is enough because String is immutable.
   */
  public PointDetail(PointDetail other) {
    this.__isset_bitfield = other.__isset_bitfield;
    this.point = other.point;
    this.createTime = other.createTime;
    this.expireTime = other.expireTime;
    if (other.isSetSource())
      this.source = other.source; 
  }
  
  public PointDetail deepCopy() {
    return new PointDetail(this);
  }
  
  /**
   * Every field goes back to its Java default and all flags are cleared, so the object matches one
   * built with the no-argument constructor.
   */
  public void clear() {
    setPointIsSet(false);
    this.point = 0;
    setCreateTimeIsSet(false);
    this.createTime = 0L;
    setExpireTimeIsSet(false);
    this.expireTime = 0L;
    this.source = null;
  }
  
  public int getPoint() {
    return this.point;
  }
  
  public PointDetail setPoint(int point) {
    this.point = point;
    setPointIsSet(true);
    return this;
  }
  
  /**
   * Only bit 0 is cleared. The stored value stays, so getPoint still returns it.
   */
  public void unsetPoint() {
    this.__isset_bitfield &= ~1;
  }
  
  public boolean isSetPoint() {
    return a_2.a(this.__isset_bitfield, 0);
  }
  
  public void setPointIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
  }
  
  public long getCreateTime() {
    return this.createTime;
  }
  
  public PointDetail setCreateTime(long createTime) {
    this.createTime = createTime;
    setCreateTimeIsSet(true);
    return this;
  }
  
  public void unsetCreateTime() {
    this.__isset_bitfield &= ~2;
  }
  
  public boolean isSetCreateTime() {
    return a_2.a(this.__isset_bitfield, 1);
  }
  
  public void setCreateTimeIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 1, value);
  }
  
  public long getExpireTime() {
    return this.expireTime;
  }
  
  public PointDetail setExpireTime(long expireTime) {
    this.expireTime = expireTime;
    setExpireTimeIsSet(true);
    return this;
  }
  
  public void unsetExpireTime() {
    this.__isset_bitfield &= ~4;
  }
  
  public boolean isSetExpireTime() {
    return a_2.a(this.__isset_bitfield, 2);
  }
  
  public void setExpireTimeIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 2, value);
  }
  
  public String getSource() {
    return this.source;
  }
  
  /**
   * There is no flag to update, so passing null here has the same effect as unsetSource.
   */
  public PointDetail setSource(String source) {
    this.source = source;
    return this;
  }
  
  public void unsetSource() {
    this.source = null;
  }
  
  public boolean isSetSource() {
    return (this.source != null);
  }
  
  /**
   * Passing true does nothing, because source counts as set only while it holds a non-null value.
   * Passing false drops the value.
   */
  public void setSourceIsSet(boolean value) {
    if (!value)
      this.source = null; 
  }
  
  /**
   * A null value unsets the field. Otherwise the value must be the boxed type of the field
   * (Integer for point, Long for both times, String for source), or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(PointDetail$_Fields field, Object value) {
    switch (field) {
      case POINT:
        if (value == null) {
          unsetPoint();
          break;
        } 
        setPoint(((Integer)value).intValue());
        break;
      case CREATE_TIME:
        if (value == null) {
          unsetCreateTime();
          break;
        } 
        setCreateTime(((Long)value).longValue());
        break;
      case EXPIRE_TIME:
        if (value == null) {
          unsetExpireTime();
          break;
        } 
        setExpireTime(((Long)value).longValue());
        break;
      case SOURCE:
        if (value == null) {
          unsetSource();
          break;
        } 
        setSource((String)value);
        break;
    } 
  }
  
  /**
   * Numeric fields are boxed and returned even when unset, so an unset point comes back as its
   * stored value, for example 0 after clear.
   */
  public Object getFieldValue(PointDetail$_Fields field) {
    switch (field) {
      case POINT:
        return Integer.valueOf(getPoint());
      case CREATE_TIME:
        return Long.valueOf(getCreateTime());
      case EXPIRE_TIME:
        return Long.valueOf(getExpireTime());
      case SOURCE:
        return getSource();
    } 
    throw new IllegalStateException();
  }
  
  /**
   * A null field is rejected with IllegalArgumentException before the switch runs.
   */
  public boolean isSet(PointDetail$_Fields field) {
    if (field == null)
      throw new IllegalArgumentException(); 
    switch (field) {
      case POINT:
        return isSetPoint();
      case CREATE_TIME:
        return isSetCreateTime();
      case EXPIRE_TIME:
        return isSetExpireTime();
      case SOURCE:
        return isSetSource();
    } 
    throw new IllegalStateException();
  }
  
  public boolean equals(Object that) {
    return (that != null && that instanceof PointDetail) ? equals((PointDetail)that) : false;
  }
  
  /**
   * The numeric fields are compared by value whatever their set-flags say, so an unset point of 0
   * equals a set point of 0. Sources match when both are null or both hold equal strings.
   */
  public boolean equals(PointDetail other) {
    if (other == null)
      return false; 
    boolean equal = true;
    equal = (equal && this.point == other.point) ? true : false;
    equal = (equal && this.createTime == other.createTime) ? true : false;
    equal = (equal && this.expireTime == other.expireTime) ? true : false;
    boolean thisHasSource = isSetSource();
    boolean otherHasSource = other.isSetSource();
    equal = (equal && (!(thisHasSource || otherHasSource) || (thisHasSource && otherHasSource && this.source.equals(other.source)))) ? true : false;
    return equal;
  }
  
  /**
   * Every instance hashes to 0, so any two objects that are equal under equals share a hash code.
   */
  public int hashCode() {
    return 0;
  }
  
  /**
   * When the classes differ, the class names decide the order. Otherwise fields are checked in id
   * order: an unset field sorts before a set one (false before true), and when both are set a
   * nonzero f.a result ends the comparison. Unlike equals, set-flags matter here, so two objects
   * that are equal under equals can still compare nonzero.
   */
  public int compareTo(PointDetail other) {
    if (!getClass().equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName()); 
    int cmp;
    cmp = Boolean.valueOf(isSetPoint()).compareTo(Boolean.valueOf(other.isSetPoint()));
    if (cmp != 0)
      return cmp; 
    if (isSetPoint()) {
      cmp = f.a(this.point, other.point);
      if (cmp != 0)
        return cmp; 
    } 
    cmp = Boolean.valueOf(isSetCreateTime()).compareTo(Boolean.valueOf(other.isSetCreateTime()));
    if (cmp != 0)
      return cmp; 
    if (isSetCreateTime()) {
      cmp = f.a(this.createTime, other.createTime);
      if (cmp != 0)
        return cmp; 
    } 
    cmp = Boolean.valueOf(isSetExpireTime()).compareTo(Boolean.valueOf(other.isSetExpireTime()));
    if (cmp != 0)
      return cmp; 
    if (isSetExpireTime()) {
      cmp = f.a(this.expireTime, other.expireTime);
      if (cmp != 0)
        return cmp; 
    } 
    cmp = Boolean.valueOf(isSetSource()).compareTo(Boolean.valueOf(other.isSetSource()));
    if (cmp != 0)
      return cmp; 
    if (isSetSource()) {
      cmp = f.a(this.source, other.source);
      if (cmp != 0)
        return cmp; 
    } 
    return 0;
  }
  
  public PointDetail$_Fields fieldForId(int fieldId) {
    return PointDetail$_Fields.findByThriftId(fieldId);
  }
  
  /**
   * A fresh scheme fills this object without clearing it first, so fields missing from the input
   * keep their old values and flags.
   */
  public void read(h protocol) throws j {
    schemes.get(protocol.t()).getScheme().read(protocol, this);
  }
  
  /**
   * Both the standard and tuple write paths read the current fields and flags, so values and flags
   * set on the object decide what is sent.
   */
  public void write(h protocol) throws j {
    schemes.get(protocol.t()).getScheme().write(protocol, this);
  }
  
  /**
   * The raw numeric values are printed whether or not they are set, and the word null stands in
   * for a missing source.
   */
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("PointDetail(");
    stringBuilder.append("point:");
    stringBuilder.append(this.point);
    stringBuilder.append(", ");
    stringBuilder.append("createTime:");
    stringBuilder.append(this.createTime);
    stringBuilder.append(", ");
    stringBuilder.append("expireTime:");
    stringBuilder.append(this.expireTime);
    stringBuilder.append(", ");
    stringBuilder.append("source:");
    if (this.source == null) {
      stringBuilder.append("null");
    } else {
      stringBuilder.append(this.source);
    } 
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
  
  /**
   * There are no checks, so the validate calls in both standard-scheme methods accept any state,
   * including every field unset.
   */
  public void validate() {}
  
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Any j thrown while writing is wrapped in an IOException, as the serialization hook's
      // signature requires.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j ex) {
      throw new IOException(ex);
    } 
  }
  
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Field initializers do not run during deserialization, so the flag byte is set to 0
      // explicitly before read fills the fields in again.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j ex) {
      throw new IOException(ex);
    } 
  }
}
