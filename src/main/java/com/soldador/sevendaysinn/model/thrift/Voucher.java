/*
 * Holds one voucher (id, value, end time and notice) and converts it to and from Thrift through a
 * scheme chosen per protocol. The accessors, the generic methods keyed by Voucher$_Fields,
 * compareTo and the tuple scheme all consult the set flags. equals and toString look at the three
 * numbers without them. Java serialization is routed through the same Thrift read and write.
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

/**
 * Data holder for one voucher with Thrift encoding. The three numeric fields record their "set"
 * state in a bit field. Notice counts as set exactly when it is non-null.
 */
public class Voucher implements Serializable, Cloneable, e<Voucher, Voucher$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("Voucher");

  /**
   * Type codes follow Thrift: 10 is i64, 4 is double, 11 is string. Field ids 1 to 4 must match
   * Voucher$_Fields and the case labels in the standard scheme.
   */
  static final d VOUCHER_ID_FIELD_DESC = new d("voucherId", (byte)10, (short)1);
  static final d VALUE_FIELD_DESC = new d("value", (byte)4, (short)2);
  static final d END_TIME_FIELD_DESC = new d("endTime", (byte)10, (short)3);
  static final d NOTICE_FIELD_DESC = new d("notice", (byte)11, (short)4);

  /**
   * Keyed by scheme class. read and write look up the factory under the key returned by the
   * protocol's t(), with no fallback for a key other than c or org.apache.thrift.d.d.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new Voucher$VoucherStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new Voucher$VoucherTupleSchemeFactory());
  }

  /**
   * Public and assigned directly by the schemes. Assigning one of the three numbers here bypasses
   * the setters, so its set flag is not raised.
   */
  public long voucherId;
  public double value;
  public long endTime;
  public String notice;

  // isset id assignments
  private static final int __VOUCHERID_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield. With all three numeric fields set the byte is 7. Unsetting
   * value clears bit 1 and leaves 5. A byte has room for at most eight such flags.
   */
  private static final int __VALUE_ISSET_ID = 1;
  private static final int __ENDTIME_ISSET_ID = 2;
  /**
   * Starts at 0, so a new Voucher has no numeric field set. The setters and the four-argument
   * constructor raise bits; clear and the unset methods lower them.
   */
  private byte __isset_bitfield = 0;
  public static final Map<Voucher$_Fields, b> metaDataMap;
  static {
    // Each entry carries the same type code as its FIELD_DESC (10, 4, 10, 11), so both must change
    // together when a field's type changes.
    Map<Voucher$_Fields, b> tmpMap = new EnumMap<Voucher$_Fields, b>(Voucher$_Fields.class);
    tmpMap.put(Voucher$_Fields.VOUCHER_ID, new b("voucherId", (byte)3, 
        new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(Voucher$_Fields.VALUE, new b("value", (byte)3, 
        new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(Voucher$_Fields.END_TIME, new b("endTime", (byte)3, 
        new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(Voucher$_Fields.NOTICE, new b("notice", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(Voucher.class, metaDataMap);
  }

  public Voucher() {
  }

  /**
   * All three numeric flags are raised, but notice is only stored, so passing null leaves it
   * unset. Example: new Voucher(7, 50.0, 0, null) has a flag byte of 7 and isSetNotice false.
   */
  public Voucher(
    long voucherId,
    double value,
    long endTime,
    String notice)
  {
    this();
    this.voucherId = voucherId;
    setVoucherIdIsSet(true);
    this.value = value;
    setValueIsSet(true);
    this.endTime = endTime;
    setEndTimeIsSet(true);
    this.notice = notice;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Voucher(Voucher other) {
    // The flag byte is copied as is, so a field that is unset in the original stays unset in the
    // copy even though its number is copied too. The notice String is shared, not duplicated.
    __isset_bitfield = other.__isset_bitfield;
    this.voucherId = other.voucherId;
    this.value = other.value;
    this.endTime = other.endTime;
    if (other.isSetNotice()) {
      this.notice = other.notice;
    }
  }

  public Voucher deepCopy() {
    return new Voucher(this);
  }

  /**
   * Zeroes the numbers along with their flags and drops notice, leaving the same state as new
   * Voucher().
   */
  public void clear() {
    setVoucherIdIsSet(false);
    this.voucherId = 0;
    setValueIsSet(false);
    this.value = 0.0;
    setEndTimeIsSet(false);
    this.endTime = 0;
    this.notice = null;
  }

  public long getVoucherId() {
    return this.voucherId;
  }

  public Voucher setVoucherId(long voucherId) {
    this.voucherId = voucherId;
    setVoucherIdIsSet(true);
    return this;
  }

  /**
   * Only the flag is cleared. The stored number stays, and getVoucherId still returns it.
   */
  public void unsetVoucherId() {
    __isset_bitfield &= ~(1 << __VOUCHERID_ISSET_ID);
  }

  /** Returns true if field voucherId is set (has been assigned a value) and false otherwise */
  public boolean isSetVoucherId() {
    return a_2.a(__isset_bitfield, __VOUCHERID_ISSET_ID);
  }

  public void setVoucherIdIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __VOUCHERID_ISSET_ID, value);
  }

  public double getValue() {
    return this.value;
  }

  public Voucher setValue(double value) {
    this.value = value;
    setValueIsSet(true);
    return this;
  }

  public void unsetValue() {
    __isset_bitfield &= ~(1 << __VALUE_ISSET_ID);
  }

  /** Returns true if field value is set (has been assigned a value) and false otherwise */
  public boolean isSetValue() {
    return a_2.a(__isset_bitfield, __VALUE_ISSET_ID);
  }

  public void setValueIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __VALUE_ISSET_ID, value);
  }

  public long getEndTime() {
    return this.endTime;
  }

  public Voucher setEndTime(long endTime) {
    this.endTime = endTime;
    setEndTimeIsSet(true);
    return this;
  }

  /**
   * Clears bit 2, so from 7 the byte becomes 3, and getEndTime still returns the old number.
   */
  public void unsetEndTime() {
    __isset_bitfield &= ~(1 << __ENDTIME_ISSET_ID);
  }

  /** Returns true if field endTime is set (has been assigned a value) and false otherwise */
  public boolean isSetEndTime() {
    return a_2.a(__isset_bitfield, __ENDTIME_ISSET_ID);
  }

  public void setEndTimeIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __ENDTIME_ISSET_ID, value);
  }

  public String getNotice() {
    return this.notice;
  }

  public Voucher setNotice(String notice) {
    this.notice = notice;
    return this;
  }

  public void unsetNotice() {
    this.notice = null;
  }

  /** Returns true if field notice is set (has been assigned a value) and false otherwise */
  public boolean isSetNotice() {
    return this.notice != null;
  }

  /**
   * Passing true has no effect; notice becomes set only when a non-null string is stored.
   */
  public void setNoticeIsSet(boolean value) {
    if (!value) {
      this.notice = null;
    }
  }

  /**
   * A null value unsets the field. Otherwise the value is cast, so the boxed type must match
   * exactly: an Integer passed for VOUCHER_ID throws ClassCastException rather than widening to
   * Long.
   */
  public void setFieldValue(Voucher$_Fields field, Object value) {
    switch (field) {
    case VOUCHER_ID:
      if (value == null) {
        unsetVoucherId();
      } else {
        setVoucherId((Long)value);
      }
      break;

    case VALUE:
      if (value == null) {
        unsetValue();
      } else {
        setValue((Double)value);
      }
      break;

    case END_TIME:
      if (value == null) {
        unsetEndTime();
      } else {
        setEndTime((Long)value);
      }
      break;

    case NOTICE:
      if (value == null) {
        unsetNotice();
      } else {
        setNotice((String)value);
      }
      break;

    }
  }

  /**
   * The numbers come back boxed even when unset, so a voucherId that was never assigned yields 0L,
   * not null.
   */
  public Object getFieldValue(Voucher$_Fields field) {
    switch (field) {
    case VOUCHER_ID:
      return Long.valueOf(getVoucherId());

    case VALUE:
      return Double.valueOf(getValue());

    case END_TIME:
      return Long.valueOf(getEndTime());

    case NOTICE:
      return getNotice();

    }
    // Reached only if a constant is added to Voucher$_Fields without a matching case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(Voucher$_Fields field) {
    // A null field is rejected here, before the switch could dereference it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VOUCHER_ID:
      return isSetVoucherId();
    case VALUE:
      return isSetValue();
    case END_TIME:
      return isSetEndTime();
    case NOTICE:
      return isSetNotice();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Voucher)
      return this.equals((Voucher)that);
    return false;
  }

  /**
   * The three numbers are compared whatever their set flags, so an unset field still counts
   * through its stored number. notice must be null on both sides or hold equal strings.
   */
  public boolean equals(Voucher that) {
    if (that == null)
      return false;

    boolean this_present_voucherId = true;
    boolean that_present_voucherId = true;
    if (this_present_voucherId || that_present_voucherId) {
      if (!(this_present_voucherId && that_present_voucherId))
        return false;
      if (this.voucherId != that.voucherId)
        return false;
    }

    boolean this_present_value = true;
    boolean that_present_value = true;
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      // Uses ==, so two NaN values are unequal and 0.0 equals -0.0.
      if (this.value != that.value)
        return false;
    }

    boolean this_present_endTime = true;
    boolean that_present_endTime = true;
    if (this_present_endTime || that_present_endTime) {
      if (!(this_present_endTime && that_present_endTime))
        return false;
      if (this.endTime != that.endTime)
        return false;
    }

    boolean this_present_notice = true && this.isSetNotice();
    boolean that_present_notice = true && that.isSetNotice();
    if (this_present_notice || that_present_notice) {
      if (!(this_present_notice && that_present_notice))
        return false;
      // Reached only when both notices are non-null, so equals is never called on null.
      if (!this.notice.equals(that.notice))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order, comparing the set flags before the values. An unset field
   * sorts before a set one because Boolean false compares below true. Example: if only other has
   * voucherId set, the first comparison returns -1 and nothing else is checked. The numbers of
   * fields unset on both sides are never compared.
   */
  @Override
  public int compareTo(Voucher other) {
    // An object of a different class, such as a subclass, is ordered by class name instead.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetVoucherId()).compareTo(other.isSetVoucherId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVoucherId()) {
      lastComparison = f.a(this.voucherId, other.voucherId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = f.a(this.value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndTime()) {
      lastComparison = f.a(this.endTime, other.endTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNotice()).compareTo(other.isSetNotice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNotice()) {
      lastComparison = f.a(this.notice, other.notice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public Voucher$_Fields fieldForId(int fieldId) {
    return Voucher$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The scheme is chosen on every call from schemes, and its factory hands back a new scheme
    // object each time.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all four fields in id order whatever their set flags, for example
    // Voucher(voucherId:7, value:50.0, endTime:0, notice:null).
    StringBuilder sb = new StringBuilder("Voucher(");
    boolean first = true;

    sb.append("voucherId:");
    sb.append(this.voucherId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("value:");
    sb.append(this.value);
    first = false;
    if (!first) sb.append(", ");
    sb.append("endTime:");
    sb.append(this.endTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("notice:");
    if (this.notice == null) {
      sb.append("null");
    } else {
      sb.append(this.notice);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Empty, so the validate calls in the standard scheme's read and write never reject a struct.
   */
  public void validate() {
  }

  /**
   * Java serialization writes the struct through write on a protocol built over the object stream,
   * and a j thrown there is wrapped in an IOException.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Mirror of writeObject: the object stream is read back through read, and j is rethrown as
   * IOException.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // java serialization doesn't call the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
