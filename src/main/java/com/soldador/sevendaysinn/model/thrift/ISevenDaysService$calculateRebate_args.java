/*
 * Holds the single argument of a calculateRebate call, a BookedRoomInfo, and reads or writes it
 * through Thrift. read and write look up a factory in the static schemes map by the class the
 * protocol's t() returns, so the standard or the tuple scheme handles the bytes. Either scheme
 * sets bookedRoomInfo directly. A null bookedRoomInfo means unset, and isSet, equals, compareTo,
 * toString and validate all branch on that null check. Java serialization reuses the same write
 * and read through a protocol over the object stream.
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

public class ISevenDaysService$calculateRebate_args
  implements Serializable, Cloneable, e<ISevenDaysService$calculateRebate_args, ISevenDaysService$calculateRebate_args$_Fields>
{
  /**
   * Null stands for unset, so the set state always follows this reference.
   */
  public BookedRoomInfo bookedRoomInfo;
  static final m_2 STRUCT_DESC = new m_2("calculateRebate_args");
  /**
   * Field id 1 and type code 12 match the values the standard scheme checks when reading this
   * field, and this descriptor is the header it writes.
   */
  static final d BOOKED_ROOM_INFO_FIELD_DESC = new d("bookedRoomInfo", (byte)12, (short)1);
  /**
   * Keyed by c.class and org.apache.thrift.d.d.class. A protocol whose t() class is not a key
   * makes read and write throw a NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  public static final Map<ISevenDaysService$calculateRebate_args$_Fields, b> metaDataMap;

  static
  {
    schemes.put(c.class, new ISevenDaysService$calculateRebate_args$calculateRebate_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$calculateRebate_args$calculateRebate_argsTupleSchemeFactory());
    Map<ISevenDaysService$calculateRebate_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$calculateRebate_args$_Fields, b>(ISevenDaysService$calculateRebate_args$_Fields.class);
    tmpMap.put(ISevenDaysService$calculateRebate_args$_Fields.BOOKED_ROOM_INFO, new b("bookedRoomInfo", (byte)3, new org.apache.thrift.b.e(BookedRoomInfo.class)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$calculateRebate_args.class, metaDataMap);
  }

  public ISevenDaysService$calculateRebate_args()
  {
  }

  /**
   * Keeps the caller's reference without copying, so both sides share one BookedRoomInfo.
   */
  public ISevenDaysService$calculateRebate_args(BookedRoomInfo bookedRoomInfo)
  {
    this();
    this.bookedRoomInfo = bookedRoomInfo;
  }

  /**
   * Builds a new BookedRoomInfo from other's instead of sharing the reference. An unset field in
   * other stays null.
   */
  public ISevenDaysService$calculateRebate_args(ISevenDaysService$calculateRebate_args other)
  {
    if (other.isSetBookedRoomInfo())
    {
      this.bookedRoomInfo = new BookedRoomInfo(other.bookedRoomInfo);
    }
  }

  public ISevenDaysService$calculateRebate_args deepCopy() {
    return new ISevenDaysService$calculateRebate_args(this);
  }

  public void clear()
  {
    this.bookedRoomInfo = null;
  }

  public BookedRoomInfo getBookedRoomInfo() {
    return this.bookedRoomInfo;
  }

  public ISevenDaysService$calculateRebate_args setBookedRoomInfo(BookedRoomInfo bookedRoomInfo) {
    this.bookedRoomInfo = bookedRoomInfo;
    return this;
  }

  public void unsetBookedRoomInfo() {
    this.bookedRoomInfo = null;
  }

  public boolean isSetBookedRoomInfo()
  {
    return this.bookedRoomInfo != null;
  }

  /**
   * Passing true has no effect, because the set state comes from the reference alone. The schemes
   * call it with true after assigning, which changes nothing.
   */
  public void setBookedRoomInfoIsSet(boolean value) {
    if (!value)
      this.bookedRoomInfo = null;
  }

  /**
   * A null value unsets the field, and any other value is cast to BookedRoomInfo. A value of the
   * wrong type throws ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$calculateRebate_args$_Fields field, Object value)
  {
    switch (field) {
    case BOOKED_ROOM_INFO:
      if (value == null)
        unsetBookedRoomInfo();
      else
        setBookedRoomInfo((BookedRoomInfo)value);
      break;
    }
  }

  /**
   * A null field throws NullPointerException from the enum switch. Any case not handled ends in
   * IllegalStateException.
   */
  public Object getFieldValue(ISevenDaysService$calculateRebate_args$_Fields field)
  {
    switch (field) {
    case BOOKED_ROOM_INFO:
      return getBookedRoomInfo();
    }

    throw new IllegalStateException();
  }

  public boolean isSet(ISevenDaysService$calculateRebate_args$_Fields field)
  {
    // Rejects a null field explicitly with IllegalArgumentException, where getFieldValue would
    // throw NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case BOOKED_ROOM_INFO:
      return isSetBookedRoomInfo();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ISevenDaysService$calculateRebate_args))
      return equals((ISevenDaysService$calculateRebate_args)that);
    return false;
  }

  public boolean equals(ISevenDaysService$calculateRebate_args that)
  {
    if (that == null) {
      return false;
    }
    boolean this_present_bookedRoomInfo = isSetBookedRoomInfo();
    boolean that_present_bookedRoomInfo = that.isSetBookedRoomInfo();
    // Equal when neither has bookedRoomInfo, or when both do and BookedRoomInfo.equals agrees.
    // Exactly one present means unequal.
    if ((this_present_bookedRoomInfo) || (that_present_bookedRoomInfo)) {
      if ((!this_present_bookedRoomInfo) || (!that_present_bookedRoomInfo))
        return false;
      if (!this.bookedRoomInfo.equals(that.bookedRoomInfo))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders by class name when the classes differ. Otherwise unset sorts before set: this set and
   * other unset gives true.compareTo(false) = 1. When both are set, the result is whatever f.a
   * returns for the two BookedRoomInfo values.
   */
  @Override
  public int compareTo(ISevenDaysService$calculateRebate_args other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetBookedRoomInfo()).compareTo(Boolean.valueOf(other.isSetBookedRoomInfo()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBookedRoomInfo()) {
      lastComparison = f.a(this.bookedRoomInfo, other.bookedRoomInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public ISevenDaysService$calculateRebate_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$calculateRebate_args$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot)
    throws j
  {
    // The scheme fills this object in place, so fields it does not read keep their earlier values.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot)
    throws j
  {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder("calculateRebate_args(");

    sb.append("bookedRoomInfo:");
    if (this.bookedRoomInfo == null)
      sb.append("null");
    else {
      sb.append(this.bookedRoomInfo);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only a BookedRoomInfo that is present, so an args object with nothing set passes.
   */
  public void validate()
  {
    if (this.bookedRoomInfo != null)
      this.bookedRoomInfo.validate();
  }

  /**
   * Writes through a protocol over the object stream and wraps any j in an IOException, the only
   * checked exception writeObject may throw.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads with the same protocol construction writeObject uses, so the bytes match, and wraps any
   * j in an IOException.
   */
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }
}
