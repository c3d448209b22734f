/*
 * Holds one price line made of a transaction date string, a double amount and a remark string,
 * along with copy, compare, generic field access and serialization code. The two strings count as
 * set when non-null. amount is a primitive, so its set state lives in bit 0 of __isset_bitfield.
 * read and write look up a scheme factory in the schemes map by the class from the protocol's t();
 * the static block fills that map and metaDataMap. Java serialization goes through the same write
 * and read.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class PriceItem
    implements Serializable, Cloneable, e<PriceItem, PriceItem$_Fields> {
  /**
   * These fields are public and the schemes assign them directly. Assigning a string changes its
   * set state, since that state comes from null. Assigning amount directly leaves its bit
   * unchanged.
   */
  public String transDate;
  public double amount;
  public String remark;

  public PriceItem() {}

  /**
   * Marks amount set even when 0.0 is passed, while null strings stay unset.
   */
  public PriceItem(String transDate, double amount, String remark) {
    this();
    this.transDate = transDate;
    this.amount = amount;
    setAmountIsSet(true);
    this.remark = remark;
  }

  /**
   * Copies the bit field first so amount's set state carries over. String references are shared,
   * since String is immutable.
   */
  public PriceItem(PriceItem other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetTransDate()) {
      this.transDate = other.transDate;
    }
    this.amount = other.amount;
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
  }

  public PriceItem deepCopy() {
    return new PriceItem(this);
  }

  public e deepCopy_2() {
    return deepCopy();
  }

  /**
   * Returns to the no-arg state: both strings null, amount's bit cleared and its value 0.0.
   */
  public void clear() {
    this.transDate = null;
    setAmountIsSet(false);
    this.amount = 0.0;
    this.remark = null;
  }

  public String getTransDate() {
    return this.transDate;
  }

  public PriceItem setTransDate(String transDate) {
    this.transDate = transDate;
    return this;
  }

  public void unsetTransDate() {
    this.transDate = null;
  }

  public boolean isSetTransDate() {
    return this.transDate != null;
  }

  /**
   * Passing true does nothing, because a string only becomes set by assigning a non-null value.
   */
  public void setTransDateIsSet(boolean value) {
    if (!value) {
      this.transDate = null;
    }
  }

  public double getAmount() {
    return this.amount;
  }

  public PriceItem setAmount(double amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    // clears the amount bit
    this.__isset_bitfield &= ~1;
  }

  /**
   * Passes bit index 0, the value of __AMOUNT_ISSET_ID. An amount of 0.0 can be set or unset,
   * depending on this bit alone.
   */
  public boolean isSetAmount() {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public void setAmountIsSet(boolean value) {
    // The result is cast back to byte because the bit field is one byte wide.
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
  }

  public String getRemark() {
    return this.remark;
  }

  public PriceItem setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  public boolean isSetRemark() {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    if (!value) {
      this.remark = null;
    }
  }

  /**
   * A null value unsets the field. A non-null value must be a String for the two strings and a
   * Double for AMOUNT, or the cast throws ClassCastException.
   */
  public void setFieldValue(PriceItem$_Fields field, Object value) {
    switch (field) {
      case TRANS_DATE:
        if (value == null) {
          unsetTransDate();
        } else {
          setTransDate((String)value);
        }
        break;
      case AMOUNT:
        if (value == null) {
          unsetAmount();
        } else {
          setAmount(((Double)value).doubleValue());
        }

        break;
      case REMARK:
        if (value == null) {
          unsetRemark();
        } else
          setRemark((String)value);
        break;
    }
  }

  /**
   * Casting k to PriceItem$_Fields throws ClassCastException for a field constant of any other
   * type.
   */
  public void setFieldValue(k field, Object value) {
    setFieldValue((PriceItem$_Fields)field, value);
  }

  /**
   * AMOUNT is boxed and returned even when unset, for example 0.0 after clear().
   */
  public Object getFieldValue(PriceItem$_Fields field) {
    switch (field) {
      case TRANS_DATE:
        return getTransDate();
      case AMOUNT:
        return Double.valueOf(getAmount());
      case REMARK:
        return getRemark();
    }
    throw new IllegalStateException();
  }

  public Object getFieldValue(k field)
  {
    return getFieldValue((PriceItem$_Fields)field);
  }

  public boolean isSet(PriceItem$_Fields field) {
    // This check turns a null field into IllegalArgumentException; without it, the switch would
    // throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
      case TRANS_DATE:
        return isSetTransDate();
      case AMOUNT:
        return isSetAmount();
      case REMARK:
        return isSetRemark();
    }
    throw new IllegalStateException();
  }

  public boolean isSet(k field)
  {
    return isSet((PriceItem$_Fields)field);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false;
    if ((that instanceof PriceItem))
      return equals((PriceItem)that);
    return false;
  }

  /**
   * Each string must be null on both sides or equal. amount is compared with != whatever its set
   * bit, so NaN never equals NaN, while 0.0 equals -0.0.
   */
  public boolean equals(PriceItem that) {
    if (that == null)
      return false;
    boolean this_present_transDate = isSetTransDate();
    boolean that_present_transDate = that.isSetTransDate();
    if ((this_present_transDate) || (that_present_transDate)) {
      if (!(this_present_transDate && that_present_transDate)) return false;
      if (!this.transDate.equals(that.transDate)) return false;
    }

    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if ((this_present_amount) || (that_present_amount)) {
      if (!(this_present_amount && that_present_amount)) return false;
      if (this.amount != that.amount) return false;
    }

    boolean this_present_remark = isSetRemark();
    boolean that_present_remark = that.isSetRemark();
    if ((this_present_remark) || (that_present_remark)) {
      if (!(this_present_remark && that_present_remark)) return false;
      if (!this.remark.equals(that.remark)) return false;
    }

    return true;
  }

  public int hashCode() {
    return 0;
  }

  /**
   * When the classes differ, orders by class name. Otherwise it goes field by field in id order:
   * an unset field sorts before a set one (false before true), and values are compared with f.a
   * only when both are set.
   */
  public int compareTo(PriceItem other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetTransDate()).compareTo(Boolean.valueOf(other.isSetTransDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransDate()) {
      lastComparison = f.a(this.transDate, other.transDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAmount()).compareTo(Boolean.valueOf(other.isSetAmount()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAmount()) {
      lastComparison = f.a(this.amount, other.amount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemark()).compareTo(Boolean.valueOf(other.isSetRemark()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemark()) {
      lastComparison = f.a(this.remark, other.remark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public PriceItem$_Fields fieldForId(int fieldId) {
    return PriceItem$_Fields.findByThriftId(fieldId);
  }

  public k fieldForId_2(int fieldId)
  {
    return fieldForId(fieldId);
  }

  /**
   * A protocol whose t() class is not in schemes gets null here, and the getScheme call then
   * throws NullPointerException.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * Prints amount even when unset, and null strings as the word null; after clear() this gives
   * PriceItem(transDate:null, amount:0.0, remark:null).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("PriceItem(");

    sb.append("transDate:");
    if (this.transDate == null)
      sb.append("null");
    else {
      sb.append(this.transDate);
    }
    sb.append(", ");
    sb.append("amount:");
    sb.append(this.amount);
    sb.append(", ");
    sb.append("remark:");
    if (this.remark == null)
      sb.append("null");
    else {
      sb.append(this.remark);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  private void writeObject(ObjectOutputStream out) throws IOException
  {
    try {
      // Writes through org.apache.thrift.c.c over the object stream and rethrows j as IOException,
      // as the serialization hooks require.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Zeroes the bit field before reading, because deserialization does not run field
      // initializers; amount then counts as set only if read marks it.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  static final m_2 STRUCT_DESC = new m_2("PriceItem");

  /**
   * The type bytes and ids here must match the checks in the standard scheme's read and the ids in
   * PriceItem$_Fields.
   */
  static final d TRANS_DATE_FIELD_DESC = new d("transDate", (byte)11, (short)1);
  static final d AMOUNT_FIELD_DESC = new d("amount", (byte)4, (short)2);
  static final d REMARK_FIELD_DESC = new d("remark", (byte)11, (short)3);

  /**
   * Filled once in the static block, keyed by scheme class, and read by read and write.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
  private byte __isset_bitfield = 0;
  private static final int __AMOUNT_ISSET_ID = 0;
  public static final Map<PriceItem$_Fields, b> metaDataMap;

  static
  {
    schemes.put(c.class, new PriceItem$PriceItemStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new PriceItem$PriceItemTupleSchemeFactory());

    // Builds one entry per field from the same names and type bytes, wraps the map as
    // unmodifiable, then passes it with the class to b.a.
    Map tmpMap = new EnumMap(PriceItem$_Fields.class);
    tmpMap.put(PriceItem$_Fields.TRANS_DATE, new b("transDate", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(PriceItem$_Fields.AMOUNT, new b("amount", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(PriceItem$_Fields.REMARK, new b("remark", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(PriceItem.class, metaDataMap);
  }
}
