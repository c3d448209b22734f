/*
 * Holds one rule result (a String id, an int point, a double cheapPrice and String remarks) and
 * converts it to and from a Thrift protocol. Whether id and remarks are present is decided by
 * whether they are null. Whether point and cheapPrice are present is tracked separately, as two
 * bits in __isset_bitfield. read and write pick the standard or tuple scheme from the schemes map
 * according to the protocol. Java serialization is routed through those same read and write
 * methods, and the static initializer registers metaDataMap with b.a.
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

// 规则结果
public class RuleItemResult implements Serializable, Cloneable, e<RuleItemResult, RuleItemResult$_Fields> {
  /**
   * The standard scheme's write loads this descriptor into a local before it emits the fields.
   */
  static final m_2 STRUCT_DESC = new m_2("RuleItemResult");

  /**
   * Each descriptor holds the wire name, a type code and a field id. The ids 1–4 must match
   * RuleItemResult$_Fields and the case labels in the standard scheme's read. The type codes must
   * match the checks made there: 11 for both strings, 8 for point and 4 for cheapPrice.
   */
  static final d ID_FIELD_DESC = new d("id", (byte)11, (short)1);
  static final d POINT_FIELD_DESC = new d("point", (byte)8, (short)2);
  static final d CHEAP_PRICE_FIELD_DESC = new d("cheapPrice", (byte)4, (short)3);
  static final d REMARKS_FIELD_DESC = new d("remarks", (byte)11, (short)4);

  /**
   * Keyed by scheme class. read and write look up the entry for the class that iprot.t() or
   * oprot.t() returns, so a protocol that reports any other class gets null here, and the call
   * then throws NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new RuleItemResultStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new RuleItemResultTupleSchemeFactory());
  }

  /**
   * These fields are public and can be assigned directly. Assigning point or cheapPrice that way
   * leaves their isset bits unchanged, while for id and remarks presence simply follows whether
   * the value is null.
   */
  public String id;
  public int point;
  public double cheapPrice;
  public String remarks;

  // isset id assignments
  private static final int __POINT_ISSET_ID = 0;
  /**
   * These are bit positions in __isset_bitfield. unsetPoint and unsetCheapPrice clear their bits
   * with the literal masks ~1 and ~2, which match only while these constants stay 0 and 1.
   */
  private static final int __CHEAPPRICE_ISSET_ID = 1;
  /**
   * Starts at 0, so a new object reports point and cheapPrice as unset even though they hold 0 and
   * 0.0.
   */
  private byte __isset_bitfield = 0;
  public static final Map<RuleItemResult$_Fields, b> metaDataMap;
  static {
    // The EnumMap keeps its entries in the enum's declaration order. The map is wrapped as
    // unmodifiable before it is passed to b.a together with the class.
    Map<RuleItemResult$_Fields, b> tmpMap = new EnumMap<RuleItemResult$_Fields, b>(RuleItemResult$_Fields.class);
    tmpMap.put(RuleItemResult$_Fields.ID, new b("id", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(RuleItemResult$_Fields.POINT, new b("point", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(RuleItemResult$_Fields.CHEAP_PRICE, new b("cheapPrice", (byte)3, 
        new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(RuleItemResult$_Fields.REMARKS, new b("remarks", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(RuleItemResult.class, metaDataMap);
  }

  /**
   * Leaves every field unset: both strings are null and both isset bits are clear.
   */
  public RuleItemResult() {
  }

  /**
   * point and cheapPrice are marked set even when they are 0 or 0.0. id and remarks count as set
   * only if non-null arguments are passed.
   */
  public RuleItemResult(
    String id,
    int point,
    double cheapPrice,
    String remarks)
  {
    this();
    this.id = id;
    this.point = point;
    setPointIsSet(true);
    this.cheapPrice = cheapPrice;
    setCheapPriceIsSet(true);
    this.remarks = remarks;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public RuleItemResult(RuleItemResult other) {
    // Copying the bitfield first carries over the set or unset state of point and cheapPrice,
    // whose values are then copied unconditionally. The String references are shared rather than
    // duplicated, since String is immutable.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetId()) {
      this.id = other.id;
    }
    this.point = other.point;
    this.cheapPrice = other.cheapPrice;
    if (other.isSetRemarks()) {
      this.remarks = other.remarks;
    }
  }

  public RuleItemResult deepCopy() {
    return new RuleItemResult(this);
  }

  /**
   * Returns the object to the state the empty constructor gives: strings null, isset bits clear,
   * numbers zero.
   */
  public void clear() {
    this.id = null;
    setPointIsSet(false);
    this.point = 0;
    setCheapPriceIsSet(false);
    this.cheapPrice = 0.0;
    this.remarks = null;
  }

  public String getId() {
    return this.id;
  }

  public RuleItemResult setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Passing true does nothing, because a String field counts as set exactly when it is non-null.
   * The schemes call this with true right after assigning id; only false changes anything.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public int getPoint() {
    return this.point;
  }

  public RuleItemResult setPoint(int point) {
    this.point = point;
    setPointIsSet(true);
    return this;
  }

  /**
   * Clears bit 0, the same bit as __POINT_ISSET_ID, but keeps the stored value. getPoint, toString
   * and equals still see the old number afterwards.
   */
  public void unsetPoint() {
    __isset_bitfield &= ~1;
  }

  /** Returns true if field point is set (has been assigned a value) and false otherwise */
  public boolean isSetPoint() {
    return a_2.a(__isset_bitfield, __POINT_ISSET_ID);
  }

  public void setPointIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __POINT_ISSET_ID, value);
  }

  public double getCheapPrice() {
    return this.cheapPrice;
  }

  public RuleItemResult setCheapPrice(double cheapPrice) {
    this.cheapPrice = cheapPrice;
    setCheapPriceIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 (__CHEAPPRICE_ISSET_ID) and, as with unsetPoint, leaves the stored double in
   * place.
   */
  public void unsetCheapPrice() {
    __isset_bitfield &= ~2;
  }

  /** Returns true if field cheapPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetCheapPrice() {
    return a_2.a(__isset_bitfield, __CHEAPPRICE_ISSET_ID);
  }

  public void setCheapPriceIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __CHEAPPRICE_ISSET_ID, value);
  }

  public String getRemarks() {
    return this.remarks;
  }

  public RuleItemResult setRemarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

  public void unsetRemarks() {
    this.remarks = null;
  }

  /** Returns true if field remarks is set (has been assigned a value) and false otherwise */
  public boolean isSetRemarks() {
    return this.remarks != null;
  }

  public void setRemarksIsSet(boolean value) {
    if (!value) {
      this.remarks = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's Java type, so a value of
   * the wrong type throws ClassCastException. Integer and Double are unboxed before setPoint or
   * setCheapPrice, which also mark the field as set.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(RuleItemResult$_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case POINT:
      if (value == null) {
        unsetPoint();
      } else {
        setPoint((Integer)value);
      }
      break;

    case CHEAP_PRICE:
      if (value == null) {
        unsetCheapPrice();
      } else {
        setCheapPrice((Double)value);
      }
      break;

    case REMARKS:
      if (value == null) {
        unsetRemarks();
      } else {
        setRemarks((String)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed as Integer or Double, even when they are unset. A null field
   * fails at the switch with NullPointerException; the trailing IllegalStateException is reached
   * only if an enum constant has no case.
   */
  public Object getFieldValue(RuleItemResult$_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case POINT:
      return getPoint();

    case CHEAP_PRICE:
      return getCheapPrice();

    case REMARKS:
      return getRemarks();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(RuleItemResult$_Fields field) {
    // Unlike getFieldValue, this rejects a null field explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case POINT:
      return isSetPoint();
    case CHEAP_PRICE:
      return isSetCheapPrice();
    case REMARKS:
      return isSetRemarks();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof RuleItemResult)
      return this.equals((RuleItemResult)that);
    return false;
  }

  /**
   * The two strings must be both null or equal. point and cheapPrice are compared by value
   * whatever their isset bits, so an unset point of 0 equals a set point of 0. cheapPrice is
   * compared with !=, so 0.0 equals -0.0 and NaN never equals NaN.
   */
  public boolean equals(RuleItemResult that) {
    if (that == null)
      return false;

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_point = true;
    boolean that_present_point = true;
    if (this_present_point || that_present_point) {
      if (!(this_present_point && that_present_point))
        return false;
      if (this.point != that.point)
        return false;
    }

    boolean this_present_cheapPrice = true;
    boolean that_present_cheapPrice = true;
    if (this_present_cheapPrice || that_present_cheapPrice) {
      if (!(this_present_cheapPrice && that_present_cheapPrice))
        return false;
      if (this.cheapPrice != that.cheapPrice)
        return false;
    }

    boolean this_present_remarks = true && this.isSetRemarks();
    boolean that_present_remarks = true && that.isSetRemarks();
    if (this_present_remarks || that_present_remarks) {
      if (!(this_present_remarks && that_present_remarks))
        return false;
      if (!this.remarks.equals(that.remarks))
        return false;
    }

    return true;
  }

  /**
   * A constant 0 stays consistent with equals for any pair of instances.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Walks the fields in id order and returns the first nonzero result. For each field, an unset
   * value sorts before a set one, and only when both are set are the values passed to f.a. Unlike
   * equals, this respects the isset bits: two objects with point 0, one set and one unset, are
   * equal by equals but compare as nonzero. Example: this has id "a" and other has a null id, so
   * true compared with false gives 1.
   */
  @Override
  public int compareTo(RuleItemResult other) {
    // A null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = f.a(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPoint()).compareTo(other.isSetPoint());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPoint()) {
      lastComparison = f.a(this.point, other.point);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheapPrice()).compareTo(other.isSetCheapPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheapPrice()) {
      lastComparison = f.a(this.cheapPrice, other.cheapPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(other.isSetRemarks());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemarks()) {
      lastComparison = f.a(this.remarks, other.remarks);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public RuleItemResult$_Fields fieldForId(int fieldId) {
    return RuleItemResult$_Fields.findByThriftId(fieldId);
  }

  /**
   * Each call gets a new scheme from its factory: the standard scheme for the c key and the tuple
   * scheme for org.apache.thrift.d.d.
   */
  @Override
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * point and cheapPrice are printed even when their isset bits are clear.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("RuleItemResult(");

    sb.append("id:");
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
    }
    sb.append(", ");
    sb.append("point:");
    sb.append(this.point);
    sb.append(", ");
    sb.append("cheapPrice:");
    sb.append(this.cheapPrice);
    sb.append(", ");
    sb.append("remarks:");
    if (this.remarks == null) {
      sb.append("null");
    } else {
      sb.append(this.remarks);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, although the standard scheme calls it after reading and before writing.
   */
  public void validate() {
  }

  /**
   * Java serialization calls this private hook instead of writing the fields itself. The object is
   * encoded by write through org.apache.thrift.c.c over the stream, and a j failure is rethrown as
   * IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject by decoding through read, so the bytes must have been produced by
   * writeObject.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // java serialization doesn't call the default constructor, so the isset flags are reset here
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
