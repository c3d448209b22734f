/*
 * Holds one deposit entry made of an amount, a transaction time and an optional remark, with the
 * bookkeeping that moves it through two wire encodings. amount and transTime track presence in
 * bits of __isset_bitfield, while remark counts as present when it is non-null. read and write
 * look up a scheme factory in the static schemes map by the protocol's t() key and delegate to the
 * standard or tuple scheme. Java serialization goes through the same path.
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

public class DepositItem implements Serializable, Cloneable, e<DepositItem, DepositItem$_Fields> {
  /**
   * Descriptors pair each field's name with a type byte and an id; the ids match
   * DepositItem$_Fields, and the type bytes are what the standard scheme checks on read.
   */
  static final m_2 STRUCT_DESC = new m_2("DepositItem");
  static final d AMOUNT_FIELD_DESC = new d("amount", (byte)4, (short)1);
  static final d TRANS_TIME_FIELD_DESC = new d("transTime", (byte)10, (short)2);
  static final d REMARK_FIELD_DESC = new d("remark", (byte)11, (short)3);

  /**
   * Keyed by the two abstract scheme classes and filled once in the static block with the standard
   * and tuple factories.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public double amount;
  public long transTime;
  public String remark;
  private static final int __AMOUNT_ISSET_ID = 0;
  private static final int __TRANSTIME_ISSET_ID = 1;
  // bit 0: amount set, bit 1: transTime set
  private byte __isset_bitfield = 0;
  public static final Map<DepositItem$_Fields, b> metaDataMap;

  public DepositItem() {}

  /**
   * Marks amount and transTime as set; whether remark counts as present depends only on whether
   * the argument is null.
   */
  public DepositItem(double amount, long transTime, String remark) {
    this();
    this.amount = amount;
    setAmountIsSet(true);
    this.transTime = transTime;
    setTransTimeIsSet(true);
    this.remark = remark;
  }

  public DepositItem(DepositItem other) {
    // Copying the whole bitfield keeps the other item's set flags; remark is an immutable String,
    // so sharing the reference is enough for deepCopy.
    this.__isset_bitfield = other.__isset_bitfield;
    this.amount = other.amount;
    this.transTime = other.transTime;
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
  }

  public DepositItem deepCopy()
  {
    return new DepositItem(this);
  }

  /**
   * Resets both flags and zeros both values, and a null remark leaves every field reading as
   * unset.
   */
  public void clear()
  {
    setAmountIsSet(false);
    this.amount = 0.0D;
    setTransTimeIsSet(false);
    this.transTime = 0L;
    this.remark = null;
  }

  public double getAmount() {
    return this.amount;
  }

  public DepositItem setAmount(double amount) {
    this.amount = amount;
    setAmountIsSet(true);
    return this;
  }

  public void unsetAmount() {
    // Clears bit 0 but leaves the stored value alone, so getAmount still returns the old number.
    this.__isset_bitfield &= ~1;
  }

  public boolean isSetAmount()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public void setAmountIsSet(boolean value) {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
  }

  public long getTransTime() {
    return this.transTime;
  }

  public DepositItem setTransTime(long transTime) {
    this.transTime = transTime;
    setTransTimeIsSet(true);
    return this;
  }

  public void unsetTransTime() {
    // Clears bit 1; the old transTime stays readable through getTransTime.
    this.__isset_bitfield &= ~2;
  }

  public boolean isSetTransTime()
  {
    return a_2.a(this.__isset_bitfield, 1);
  }

  public void setTransTimeIsSet(boolean value) {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
  }

  public String getRemark() {
    return this.remark;
  }

  /**
   * There is no flag to set: a non-null argument makes remark present and null makes it absent.
   */
  public DepositItem setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  public boolean isSetRemark()
  {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    // Only false has an effect, clearing remark; true cannot mark a null remark as present.
    if (!value)
      this.remark = null;
  }

  public Object getFieldValue(DepositItem$_Fields field)
  {
    switch (field) {
    case AMOUNT:
        return Double.valueOf(getAmount());
    case TRANS_TIME:
        return Long.valueOf(getTransTime());
    case REMARK:
        return getRemark();
    default:
        throw new IllegalStateException();
    }
  }

  /**
   * A null value unsets the field; any other value must be a Double, Long or String to match the
   * field, or the cast throws ClassCastException, e.g. an Integer 5 for AMOUNT.
   */
  public void setFieldValue(DepositItem$_Fields field, Object value)
  {
    switch (field) {
    case AMOUNT:
      if (value == null)
        unsetAmount();
      else
        setAmount(((Double)value).doubleValue());
      break;
    case TRANS_TIME:
      if (value == null)
        unsetTransTime();
      else
        setTransTime(((Long)value).longValue());
      break;
    case REMARK:
      if (value == null)
        unsetRemark();
      else
        setRemark((String)value);
      break;
    default:
      break;
    }
  }

  public boolean isSet(DepositItem$_Fields field)
  {
    // A null field is rejected up front, so callers get IllegalArgumentException rather than an
    // error from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case AMOUNT:
        return isSetAmount();
    case TRANS_TIME:
        return isSetTransTime();
    case REMARK:
        return isSetRemark();
    default:
        throw new IllegalStateException();
    }
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof DepositItem))
      return equals((DepositItem)that);
    return false;
  }

  public boolean equals(DepositItem that) {
    if (that == null) {
      return false;
    }
    // The presence values are fixed at true, so amount and transTime are compared by value alone,
    // whatever their set flags.
    boolean this_present_amount = true;
    boolean that_present_amount = true;
    if ((this_present_amount) || (that_present_amount)) {
      if (!this_present_amount) {
        return false;
      }
      if (!that_present_amount) {
        return false;
      }
      if (this.amount != that.amount) {
        return false;
      }
    }
    boolean this_present_transTime = true;
    boolean that_present_transTime = true;
    if ((this_present_transTime) || (that_present_transTime)) {
      if (!this_present_transTime) {
        return false;
      }
      if (!that_present_transTime) {
        return false;
      }
      if (this.transTime != that.transTime) {
        return false;
      }
    }
    // remark uses real presence: two null remarks match, one null and one non-null do not, and two
    // non-null remarks compare with String.equals.
    boolean this_present_remark = isSetRemark();
    boolean that_present_remark = that.isSetRemark();
    if ((this_present_remark) || (that_present_remark)) {
      if (!this_present_remark) {
        return false;
      }
      if (!that_present_remark) {
        return false;
      }
      if (!this.remark.equals(that.remark)) {
        return false;
      }
    }

    return true;
  }

  public int hashCode()
  {
    return 0;
  }

  public int compareTo(DepositItem other) {
    // Objects of different runtime classes are ordered by their class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, an unset field sorts before a set one because false compares
    // below true, and f.a compares the values only when both are set. Example: if this amount is
    // unset and the other's is set, the result is negative without looking at any value.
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
    lastComparison = Boolean.valueOf(isSetTransTime()).compareTo(Boolean.valueOf(other.isSetTransTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransTime()) {
      lastComparison = f.a(this.transTime, other.transTime);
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

  public DepositItem$_Fields fieldForId(int fieldId)
  {
    return DepositItem$_Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol's t() key must be one of the two classes registered in the static block; any
   * other key gets null from the map and a NullPointerException on getScheme.
   */
  public void read(h iprot) throws j {
    ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
  }

  /**
   * write picks its scheme the same way, so both ends of a round trip must use protocols with the
   * same key.
   */
  public void write(h oprot) throws j {
    ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
  }

  public String toString()
  {
    // amount and transTime print even when unset, so a cleared item shows 0.0 and 0, and a null
    // remark prints as null.
    StringBuilder sb = new StringBuilder("DepositItem(");

    sb.append("amount:");
    sb.append(this.amount);
    sb.append(", ");
    sb.append("transTime:");
    sb.append(this.transTime);
    sb.append(", ");
    sb.append("remark:");
    if (this.remark == null) {
      sb.append("null");
    }
    else {
      sb.append(this.remark);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  /**
   * Java serialization hook that sends the item through write, using an org.apache.thrift.c.c
   * protocol over the object stream and wrapping any j in IOException.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try
    {
      // Starting from cleared flags means only the fields found in the stream end up marked as
      // set.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  static
  {
    // The keys are the abstract bases of the two scheme classes, which is what read and write look
    // up.
    schemes.put(c.class, new DepositItem$DepositItemStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new DepositItem$DepositItemTupleSchemeFactory());

    // The type bytes repeat those in the field descriptors; the map is wrapped as unmodifiable
    // before being passed to b.a.
    Map tmpMap = new EnumMap(DepositItem$_Fields.class);
    tmpMap.put(DepositItem$_Fields.AMOUNT, new b("amount", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(DepositItem$_Fields.TRANS_TIME, new b("transTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(DepositItem$_Fields.REMARK, new b("remark", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(DepositItem.class, metaDataMap);
  }
}
