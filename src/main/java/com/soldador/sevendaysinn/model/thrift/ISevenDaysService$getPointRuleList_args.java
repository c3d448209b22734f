/*
 * Holds the four arguments of a getPointRuleList call (two int ids and two date strings) and moves
 * them into and out of Thrift protocol data. The int fields record whether they are present in
 * bits of __isset_bitfield. The string fields count as present whenever they are non-null. read
 * and write look up a scheme factory in the static schemes map by the protocol's t() key and hand
 * the field encoding to the scheme it supplies. Java serialization runs through the same read and
 * write path by way of writeObject and readObject.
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

public class ISevenDaysService$getPointRuleList_args
  implements Serializable, Cloneable, e<ISevenDaysService$getPointRuleList_args, ISevenDaysService$getPointRuleList_args$_Fields>
{
  /**
   * Bit positions in __isset_bitfield are 0 for innId and 1 for roomTypeId. The methods below use
   * the literals 0, 1, ~1 and ~2 rather than these constants, so a change to one must be matched
   * in the other.
   */
  private static final int __INNID_ISSET_ID = 0;
  private static final int __ROOMTYPEID_ISSET_ID = 1;
  /**
   * Presence flags for the two int fields, which cannot be null; a byte has room for eight such
   * bits.
   */
  private byte __isset_bitfield = 0;
  public int innId;
  public int roomTypeId;
  public String startDate;
  public String endDate;
  static final m_2 STRUCT_DESC = new m_2("getPointRuleList_args");
  /**
   * Field ids 1 to 4 in these descriptors must agree with the _Fields enum and with the peer's
   * definition, because fields are matched by id. The type byte is 8 for the int fields and 11 for
   * the string fields.
   */
  static final d INN_ID_FIELD_DESC = new d("innId", (byte)8, (short)1);
  static final d ROOM_TYPE_ID_FIELD_DESC = new d("roomTypeId", (byte)8, (short)2);
  static final d START_DATE_FIELD_DESC = new d("startDate", (byte)11, (short)3);
  static final d END_DATE_FIELD_DESC = new d("endDate", (byte)11, (short)4);
  /**
   * Filled only in the static block below, with one factory per scheme class. read and write find
   * nothing here for a protocol whose t() key was not registered.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  public static final Map<ISevenDaysService$getPointRuleList_args$_Fields, b> metaDataMap;
  
  public ISevenDaysService$getPointRuleList_args() {}
  
  /**
   * Marks both ints as set. The strings need no flag because presence means non-null, so passing
   * null for a date leaves that date unset.
   */
  public ISevenDaysService$getPointRuleList_args(int innId, int roomTypeId, String startDate, String endDate)
  {
    this();
    this.innId = innId;
    setInnIdIsSet(true);
    this.roomTypeId = roomTypeId;
    setRoomTypeIdIsSet(true);
    this.startDate = startDate;
    this.endDate = endDate;
  }
  
  /**
   * Copies the bitfield as a whole, so the copy keeps the other object's presence flags. The
   * string references are shared, which is enough because String is immutable.
   */
  public ISevenDaysService$getPointRuleList_args(ISevenDaysService$getPointRuleList_args other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.innId = other.innId;
    this.roomTypeId = other.roomTypeId;
    if (other.isSetStartDate()) {
      this.startDate = other.startDate;
    }
    if (other.isSetEndDate()) {
      this.endDate = other.endDate;
    }
  }
  
  public ISevenDaysService$getPointRuleList_args deepCopy()
  {
    return new ISevenDaysService$getPointRuleList_args(this);
  }
  
  /**
   * Returns the object to its just-constructed state: both bits cleared, both ints zeroed and both
   * strings null.
   */
  public void clear()
  {
    setInnIdIsSet(false);
    this.innId = 0;
    setRoomTypeIdIsSet(false);
    this.roomTypeId = 0;
    this.startDate = null;
    this.endDate = null;
  }
  
  public int getInnId()
  {
    return this.innId;
  }
  
  public ISevenDaysService$getPointRuleList_args setInnId(int innId)
  {
    this.innId = innId;
    setInnIdIsSet(true);
    return this;
  }
  
  public void unsetInnId()
  {
    // Clears bit 0 and keeps every other bit. For example, 0b11 becomes 0b10 and roomTypeId stays
    // set. The int value itself is left as it was.
    this.__isset_bitfield &= ~1;
  }
  
  public boolean isSetInnId()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }
  
  public void setInnIdIsSet(boolean value)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
  }
  
  public int getRoomTypeId()
  {
    return this.roomTypeId;
  }
  
  public ISevenDaysService$getPointRuleList_args setRoomTypeId(int roomTypeId)
  {
    this.roomTypeId = roomTypeId;
    setRoomTypeIdIsSet(true);
    return this;
  }
  
  public void unsetRoomTypeId()
  {
    // ~2 clears only bit 1, so 0b11 becomes 0b01.
    this.__isset_bitfield &= ~2;
  }
  
  public boolean isSetRoomTypeId()
  {
    return a_2.a(this.__isset_bitfield, 1);
  }
  
  public void setRoomTypeIdIsSet(boolean value)
  {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 1, value);
  }
  
  public String getStartDate()
  {
    return this.startDate;
  }
  
  public ISevenDaysService$getPointRuleList_args setStartDate(String startDate)
  {
    this.startDate = startDate;
    return this;
  }
  
  public void unsetStartDate()
  {
    this.startDate = null;
  }
  
  /**
   * For the string fields the value serves as the flag: null means unset and any other value means
   * set.
   */
  public boolean isSetStartDate()
  {
    return this.startDate != null;
  }
  
  /**
   * Passing true does nothing, because a string can only be marked set by giving it a value.
   */
  public void setStartDateIsSet(boolean value)
  {
    if (!value) {
      this.startDate = null;
    }
  }
  
  public String getEndDate()
  {
    return this.endDate;
  }
  
  public ISevenDaysService$getPointRuleList_args setEndDate(String endDate)
  {
    this.endDate = endDate;
    return this;
  }
  
  public void unsetEndDate()
  {
    this.endDate = null;
  }
  
  public boolean isSetEndDate()
  {
    return this.endDate != null;
  }
  
  public void setEndDateIsSet(boolean value)
  {
    if (!value) {
      this.endDate = null;
    }
  }
  
  /**
   * A null value unsets the field. Otherwise the value must be an Integer for the two ids and a
   * String for the two dates, or the cast throws ClassCastException.
   */
  public void setFieldValue(ISevenDaysService$getPointRuleList_args$_Fields field, Object value)
  {
    switch (field)
    {
    case INN_ID: 
      if (value == null) {
        unsetInnId();
      } else {
        setInnId(((Integer)value).intValue());
      }
      break;
    case ROOM_TYPE_ID: 
      if (value == null) {
        unsetRoomTypeId();
      } else {
        setRoomTypeId(((Integer)value).intValue());
      }
      break;
    case START_DATE: 
      if (value == null) {
        unsetStartDate();
      } else {
        setStartDate((String)value);
      }
      break;
    case END_DATE: 
      if (value == null) {
        unsetEndDate();
      } else {
        setEndDate((String)value);
      }
      break;
    }
  }
  
  /**
   * The ids come back boxed even when their bit is clear, so an unset id still yields its stored
   * int and never null.
   */
  public Object getFieldValue(ISevenDaysService$getPointRuleList_args$_Fields field)
  {
    switch (field)
    {
    case INN_ID: 
      return Integer.valueOf(getInnId());
    case ROOM_TYPE_ID: 
      return Integer.valueOf(getRoomTypeId());
    case START_DATE: 
      return getStartDate();
    case END_DATE: 
      return getEndDate();
    }
    throw new IllegalStateException();
  }
  
  public boolean isSet(ISevenDaysService$getPointRuleList_args$_Fields field)
  {
    // A null field is rejected here with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case INN_ID: 
      return isSetInnId();
    case ROOM_TYPE_ID: 
      return isSetRoomTypeId();
    case START_DATE: 
      return isSetStartDate();
    case END_DATE: 
      return isSetEndDate();
    }
    throw new IllegalStateException();
  }
  
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof ISevenDaysService$getPointRuleList_args))) {
      return false;
    }
    return equals((ISevenDaysService$getPointRuleList_args)that);
  }
  
  public boolean equals(ISevenDaysService$getPointRuleList_args that)
  {
    if (that == null) {
      return false;
    }
    // The ints are compared by value only and their presence bits are ignored, so an unset innId
    // of 0 equals a set innId of 0.
    if ((this.innId != that.innId) || (this.roomTypeId != that.roomTypeId)) {
      return false;
    }
    boolean this_present_startDate = isSetStartDate();
    boolean that_present_startDate = that.isSetStartDate();
    // Two strings match when both are absent, or when both are present and equal; if exactly one
    // is present, the objects are not equal.
    if (((this_present_startDate) || (that_present_startDate)) && 
      ((!this_present_startDate) || (!that_present_startDate) || (!this.startDate
      .equals(that.startDate)))) {
      return false;
    }
    boolean this_present_endDate = isSetEndDate();
    boolean that_present_endDate = that.isSetEndDate();
    if (((this_present_endDate) || (that_present_endDate)) && 
      ((!this_present_endDate) || (!that_present_endDate) || (!this.endDate
      .equals(that.endDate)))) {
      return false;
    }
    return true;
  }
  
  public int hashCode()
  {
    return 0;
  }
  
  /**
   * Compares fields in id order. For each field the presence flags are compared first, and false
   * sorts before true. Values are compared only when both objects have the field set. For example,
   * if this innId is unset and other's is set, the method returns -1 without looking at any value.
   * The first nonzero result is returned.
   */
  public int compareTo(ISevenDaysService$getPointRuleList_args other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = 0;
    
    lastComparison = Boolean.valueOf(isSetInnId()).compareTo(Boolean.valueOf(other.isSetInnId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInnId())
    {
      lastComparison = f.a(this.innId, other.innId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomTypeId()).compareTo(Boolean.valueOf(other.isSetRoomTypeId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomTypeId())
    {
      lastComparison = f.a(this.roomTypeId, other.roomTypeId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartDate()).compareTo(Boolean.valueOf(other.isSetStartDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDate())
    {
      lastComparison = f.a(this.startDate, other.startDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndDate()).compareTo(Boolean.valueOf(other.isSetEndDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndDate())
    {
      lastComparison = f.a(this.endDate, other.endDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  
  public ISevenDaysService$getPointRuleList_args$_Fields fieldForId(int fieldId)
  {
    return ISevenDaysService$getPointRuleList_args$_Fields.findByThriftId(fieldId);
  }
  
  public void read(h iprot)
    throws j
  {
    // Looks up the factory registered for the protocol's t() key, gets a scheme from it and has
    // that scheme fill this object from iprot.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }
  
  public void write(h oprot)
    throws j
  {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }
  
  public String toString()
  {
    StringBuilder sb = new StringBuilder("getPointRuleList_args(");
    
    sb.append("innId:");
    sb.append(this.innId);
    sb.append(", ");
    sb.append("roomTypeId:");
    sb.append(this.roomTypeId);
    sb.append(", ");
    sb.append("startDate:");
    if (this.startDate == null) {
      sb.append("null");
    } else {
      sb.append(this.startDate);
    }
    sb.append(", ");
    sb.append("endDate:");
    if (this.endDate == null) {
      sb.append("null");
    } else {
      sb.append(this.endDate);
    }
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Checks nothing, so every combination of set and unset fields passes when the schemes call it.
   */
  public void validate() {}
  
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      // Java serialization writes the Thrift encoding in place of the default field data. The
      // protocol exception j is wrapped because writeObject may throw only IOException.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Presence bits are cleared before reading, so that only the fields found in the stream end
      // up marked set.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    }
    catch (j te)
    {
      throw new IOException(te);
    }
  }
  
  static
  {
    // One key maps to the standard scheme factory and the other to the tuple scheme factory; read
    // and write choose between them by the protocol's t() key.
    schemes.put(c.class, new ISevenDaysService$getPointRuleList_args$getPointRuleList_argsStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getPointRuleList_args$getPointRuleList_argsTupleSchemeFactory());
    
    // The EnumMap keeps entries in _Fields order. It is wrapped as unmodifiable before it is
    // published and passed to b.a together with this class.
    Map<ISevenDaysService$getPointRuleList_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getPointRuleList_args$_Fields.class);
    tmpMap.put(ISevenDaysService$getPointRuleList_args$_Fields.INN_ID, new b("innId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    
    tmpMap.put(ISevenDaysService$getPointRuleList_args$_Fields.ROOM_TYPE_ID, new b("roomTypeId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
    
    tmpMap.put(ISevenDaysService$getPointRuleList_args$_Fields.START_DATE, new b("startDate", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    
    tmpMap.put(ISevenDaysService$getPointRuleList_args$_Fields.END_DATE, new b("endDate", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
    
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(ISevenDaysService$getPointRuleList_args.class, metaDataMap);
  }
}
