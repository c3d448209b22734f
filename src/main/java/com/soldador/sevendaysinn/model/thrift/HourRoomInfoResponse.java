/*
 * Holds nine public values: eight numbers whose presence is recorded as bits 0–7 of
 * __isset_bitfield, and a String that counts as present when it is non-null. Numeric setters store
 * a value and set its bit, and numeric unset methods clear the bit but keep the value; clear
 * zeroes everything. read and write pick a scheme factory from schemes using the protocol's t()
 * value, then hand off to the standard or tuple scheme, which read and write the public fields
 * directly. Java serialization goes through the same read and write. equals, compareTo and the
 * static metadata map all cover the same nine fields.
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

public class HourRoomInfoResponse implements e<HourRoomInfoResponse, HourRoomInfoResponse$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("HourRoomInfoResponse");

  /**
   * Each descriptor holds a field's name, type code and id. The standard scheme writes a
   * descriptor before each value, and these type codes must match the ones its read method checks.
   */
  static final d N_BRAND_ID_FIELD_DESC = new d("nBrandID", (byte)8, (short)1);
  static final d N_CITY_ID_FIELD_DESC = new d("nCityID", (byte)8, (short)2);
  static final d N_CHAIN_ID_FIELD_DESC = new d("nChainID", (byte)8, (short)3);
  static final d DT_END_OF_DAY_FIELD_DESC = new d("dtEndOfDay", (byte)10, (short)4);
  static final d N_ROOM_TYPE_ID_FIELD_DESC = new d("nRoomTypeID", (byte)8, (short)5);
  static final d D_HOUR_RATE_FIELD_DESC = new d("dHourRate", (byte)4, (short)6);
  static final d N_ROOM_RATE_TYPE_FIELD_DESC = new d("nRoomRateType", (byte)8, (short)7);
  static final d N_LIFE_TIME_FIELD_DESC = new d("nLifeTime", (byte)8, (short)8);
  static final d ROOM_TYPE_NAME_FIELD_DESC = new d("roomTypeName", (byte)11, (short)9);

  /**
   * Maps each scheme class to the factory that builds it: c.class for the standard scheme,
   * org.apache.thrift.d.d.class for the tuple scheme. The map is filled in the static block at the
   * end of the class.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
  /**
   * Both schemes read and write these public fields directly, bypassing the setters, so each
   * scheme sets the matching bit itself.
   */
  public int nBrandID;
  public int nCityID;
  public int nChainID;
  public long dtEndOfDay;
  public int nRoomTypeID;
  public double dHourRate;
  public int nRoomRateType;
  public int nLifeTime;
  public String roomTypeName;
  /**
   * Bit i records that the numeric field with id i+1 was set; the eight numeric fields use every
   * bit of the byte.
   */
  private byte __isset_bitfield = 0;

  /**
   * These are positions in __isset_bitfield. The accessors below pass the same positions as
   * literals, and each unset mask is 1 shifted left by the position, e.g. 0x10 is 1 << 4 for
   * nRoomTypeID.
   */
  private static final int __NBRANDID_ISSET_ID = 0;
  private static final int __NCITYID_ISSET_ID = 1;
  private static final int __NCHAINID_ISSET_ID = 2;
  private static final int __DTENDOFDAY_ISSET_ID = 3;
  private static final int __NROOMTYPEID_ISSET_ID = 4;
  private static final int __DHOURRATE_ISSET_ID = 5;
  private static final int __NROOMRATETYPE_ISSET_ID = 6;
  private static final int __NLIFETIME_ISSET_ID = 7;
  /**
   * A read-only map from every field constant to its metadata, built in the static block.
   */
  public static final Map<HourRoomInfoResponse$_Fields, b> metaDataMap;

  /**
   * Starts with no field set: every bit is 0, every number is 0 and the name is null.
   */
  public HourRoomInfoResponse()
  {
  }

  /**
   * Marks all eight numeric fields as set; roomTypeName counts as set only when the argument is
   * non-null.
   */
  public HourRoomInfoResponse(int nBrandID, int nCityID, int nChainID, long dtEndOfDay, int nRoomTypeID, double dHourRate, int nRoomRateType, int nLifeTime, String roomTypeName)
  {
    this();
    this.nBrandID = nBrandID;
    setNBrandIDIsSet(true);
    this.nCityID = nCityID;
    setNCityIDIsSet(true);
    this.nChainID = nChainID;
    setNChainIDIsSet(true);
    this.dtEndOfDay = dtEndOfDay;
    setDtEndOfDayIsSet(true);
    this.nRoomTypeID = nRoomTypeID;
    setNRoomTypeIDIsSet(true);
    this.dHourRate = dHourRate;
    setDHourRateIsSet(true);
    this.nRoomRateType = nRoomRateType;
    setNRoomRateTypeIsSet(true);
    this.nLifeTime = nLifeTime;
    setNLifeTimeIsSet(true);
    this.roomTypeName = roomTypeName;
  }
  /**
   * Copies the bit set in one assignment, so presence matches other exactly; the String reference
   * is shared, which is harmless because String is immutable.
   */
  public HourRoomInfoResponse(HourRoomInfoResponse other) { this.__isset_bitfield = other.__isset_bitfield;
    this.nBrandID = other.nBrandID;
    this.nCityID = other.nCityID;
    this.nChainID = other.nChainID;
    this.dtEndOfDay = other.dtEndOfDay;
    this.nRoomTypeID = other.nRoomTypeID;
    this.dHourRate = other.dHourRate;
    this.nRoomRateType = other.nRoomRateType;
    this.nLifeTime = other.nLifeTime;
    if (other.isSetRoomTypeName()) {
      this.roomTypeName = other.roomTypeName;
    }
  }

  /**
   * Copies no deeper than the copy constructor, so the name String is shared.
   */
  public HourRoomInfoResponse deepCopy()
  {
    return new HourRoomInfoResponse(this);
  }

  /**
   * Returns the object to the state of a new instance: every bit cleared, every number zeroed and
   * the name null.
   */
  public void clear()
  {
    setNBrandIDIsSet(false);
    this.nBrandID = 0;
    setNCityIDIsSet(false);
    this.nCityID = 0;
    setNChainIDIsSet(false);
    this.nChainID = 0;
    setDtEndOfDayIsSet(false);
    this.dtEndOfDay = 0L;
    setNRoomTypeIDIsSet(false);
    this.nRoomTypeID = 0;
    setDHourRateIsSet(false);
    this.dHourRate = 0.0D;
    setNRoomRateTypeIsSet(false);
    this.nRoomRateType = 0;
    setNLifeTimeIsSet(false);
    this.nLifeTime = 0;
    this.roomTypeName = null;
  }

  public int getNBrandID()
  {
    return this.nBrandID;
  }

  /**
   * Numeric setters store the value, set the bit and return this, so calls chain, e.g. new
   * HourRoomInfoResponse().setNBrandID(1).setNCityID(2).
   */
  public HourRoomInfoResponse setNBrandID(int nBrandID) {
    this.nBrandID = nBrandID;
    setNBrandIDIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; nBrandID keeps its value, and getNBrandID, equals, toString and the
   * standard write still see that value.
   */
  public void unsetNBrandID() {
    this.__isset_bitfield &= ~1;
  }

  public boolean isSetNBrandID()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  public void setNBrandIDIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 0, value);
  }

  public int getNCityID() {
    return this.nCityID;
  }

  public HourRoomInfoResponse setNCityID(int nCityID) {
    this.nCityID = nCityID;
    setNCityIDIsSet(true);
    return this;
  }

  public void unsetNCityID() {
    this.__isset_bitfield &= ~2;
  }

  public boolean isSetNCityID()
  {
    return a_2.a(this.__isset_bitfield, 1);
  }

  public void setNCityIDIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 1, value);
  }

  public int getNChainID() {
    return this.nChainID;
  }

  public HourRoomInfoResponse setNChainID(int nChainID) {
    this.nChainID = nChainID;
    setNChainIDIsSet(true);
    return this;
  }

  public void unsetNChainID() {
    this.__isset_bitfield &= ~4;
  }

  public boolean isSetNChainID()
  {
    return a_2.a(this.__isset_bitfield, 2);
  }

  public void setNChainIDIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 2, value);
  }

  public long getDtEndOfDay() {
    return this.dtEndOfDay;
  }

  public HourRoomInfoResponse setDtEndOfDay(long dtEndOfDay) {
    this.dtEndOfDay = dtEndOfDay;
    setDtEndOfDayIsSet(true);
    return this;
  }

  public void unsetDtEndOfDay() {
    this.__isset_bitfield &= ~8;
  }

  public boolean isSetDtEndOfDay()
  {
    return a_2.a(this.__isset_bitfield, 3);
  }

  public void setDtEndOfDayIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 3, value);
  }

  public int getNRoomTypeID() {
    return this.nRoomTypeID;
  }

  public HourRoomInfoResponse setNRoomTypeID(int nRoomTypeID) {
    this.nRoomTypeID = nRoomTypeID;
    setNRoomTypeIDIsSet(true);
    return this;
  }

  public void unsetNRoomTypeID() {
    this.__isset_bitfield &= ~0x10;
  }

  public boolean isSetNRoomTypeID()
  {
    return a_2.a(this.__isset_bitfield, 4);
  }

  public void setNRoomTypeIDIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 4, value);
  }

  public double getDHourRate() {
    return this.dHourRate;
  }

  public HourRoomInfoResponse setDHourRate(double dHourRate) {
    this.dHourRate = dHourRate;
    setDHourRateIsSet(true);
    return this;
  }

  public void unsetDHourRate() {
    this.__isset_bitfield &= ~0x20;
  }

  public boolean isSetDHourRate()
  {
    return a_2.a(this.__isset_bitfield, 5);
  }

  public void setDHourRateIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 5, value);
  }

  public int getNRoomRateType() {
    return this.nRoomRateType;
  }

  public HourRoomInfoResponse setNRoomRateType(int nRoomRateType) {
    this.nRoomRateType = nRoomRateType;
    setNRoomRateTypeIsSet(true);
    return this;
  }

  public void unsetNRoomRateType() {
    this.__isset_bitfield &= ~0x40;
  }

  public boolean isSetNRoomRateType()
  {
    return a_2.a(this.__isset_bitfield, 6);
  }

  public void setNRoomRateTypeIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 6, value);
  }

  public int getNLifeTime() {
    return this.nLifeTime;
  }

  public HourRoomInfoResponse setNLifeTime(int nLifeTime) {
    this.nLifeTime = nLifeTime;
    setNLifeTimeIsSet(true);
    return this;
  }

  public void unsetNLifeTime() {
    this.__isset_bitfield &= ~0x80;
  }

  public boolean isSetNLifeTime()
  {
    return a_2.a(this.__isset_bitfield, 7);
  }

  public void setNLifeTimeIsSet(boolean value) {
    this.__isset_bitfield = (byte)a_2.a(this.__isset_bitfield, 7, value);
  }

  public String getRoomTypeName() {
    return this.roomTypeName;
  }

  /**
   * No bit is involved here, so storing null is the same as unsetting the name.
   */
  public HourRoomInfoResponse setRoomTypeName(String roomTypeName) {
    this.roomTypeName = roomTypeName;
    return this;
  }

  public void unsetRoomTypeName() {
    this.roomTypeName = null;
  }

  public boolean isSetRoomTypeName()
  {
    return this.roomTypeName != null;
  }

  /**
   * Passing true does nothing; the name becomes set only when a non-null value is assigned, which
   * is why both schemes assign the field before calling this.
   */
  public void setRoomTypeNameIsSet(boolean value) {
    if (!value)
      this.roomTypeName = null;
  }

  /**
   * A null value unsets the field. Otherwise value must be the exact box for the field's type; for
   * example, an Integer for DT_END_OF_DAY throws ClassCastException because it is cast to Long. A
   * null field throws NullPointerException at the switch.
   */
  public void setFieldValue(HourRoomInfoResponse$_Fields field, Object value)
  {
    switch (field) {
    case N_BRAND_ID:
      if (value == null)
        unsetNBrandID();
      else
        setNBrandID(((Integer)value).intValue());
      break;
    case N_CITY_ID:
      if (value == null)
        unsetNCityID();
      else
        setNCityID(((Integer)value).intValue());
      break;
    case N_CHAIN_ID:
      if (value == null)
        unsetNChainID();
      else
        setNChainID(((Integer)value).intValue());
      break;
    case DT_END_OF_DAY:
      if (value == null)
        unsetDtEndOfDay();
      else
        setDtEndOfDay(((Long)value).longValue());
      break;
    case N_ROOM_TYPE_ID:
      if (value == null)
        unsetNRoomTypeID();
      else
        setNRoomTypeID(((Integer)value).intValue());
      break;
    case D_HOUR_RATE:
      if (value == null)
        unsetDHourRate();
      else
        setDHourRate(((Double)value).doubleValue());
      break;
    case N_ROOM_RATE_TYPE:
      if (value == null)
        unsetNRoomRateType();
      else
        setNRoomRateType(((Integer)value).intValue());
      break;
    case N_LIFE_TIME:
      if (value == null)
        unsetNLifeTime();
      else
        setNLifeTime(((Integer)value).intValue());
      break;
    case ROOM_TYPE_NAME:
      if (value == null)
        unsetRoomTypeName();
      else
        setRoomTypeName((String)value);
      break;
    }
  }

  /**
   * Returns boxed current values whether or not they are set, so an unset numeric field reads as
   * its stored value (0 after clear); only the name can come back null.
   */
  public Object getFieldValue(HourRoomInfoResponse$_Fields field)
  {
    switch (field) {
    case N_BRAND_ID:
      return Integer.valueOf(getNBrandID());
    case N_CITY_ID:
      return Integer.valueOf(getNCityID());
    case N_CHAIN_ID:
      return Integer.valueOf(getNChainID());
    case DT_END_OF_DAY:
      return Long.valueOf(getDtEndOfDay());
    case N_ROOM_TYPE_ID:
      return Integer.valueOf(getNRoomTypeID());
    case D_HOUR_RATE:
      return Double.valueOf(getDHourRate());
    case N_ROOM_RATE_TYPE:
      return Integer.valueOf(getNRoomRateType());
    case N_LIFE_TIME:
      return Integer.valueOf(getNLifeTime());
    case ROOM_TYPE_NAME:
      return getRoomTypeName();
    }
    throw new IllegalStateException();
  }

  /**
   * Rejects a null field explicitly with IllegalArgumentException, unlike setFieldValue and
   * getFieldValue.
   */
  public boolean isSet(HourRoomInfoResponse$_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field) {
    case N_BRAND_ID:
      return isSetNBrandID();
    case N_CITY_ID:
      return isSetNCityID();
    case N_CHAIN_ID:
      return isSetNChainID();
    case DT_END_OF_DAY:
      return isSetDtEndOfDay();
    case N_ROOM_TYPE_ID:
      return isSetNRoomTypeID();
    case D_HOUR_RATE:
      return isSetDHourRate();
    case N_ROOM_RATE_TYPE:
      return isSetNRoomRateType();
    case N_LIFE_TIME:
      return isSetNLifeTime();
    case ROOM_TYPE_NAME:
      return isSetRoomTypeName();
    }
    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof HourRoomInfoResponse)) {
      return equals((HourRoomInfoResponse)that);
    }
    return false;
  }

  /**
   * The presence flags for the eight numeric fields are always true, so those fields are compared
   * by value alone and their isset bits are ignored: an unset nBrandID of 0 equals a set one of 0.
   */
  public boolean equals(HourRoomInfoResponse that) {
    if (that == null)
      return false;

    boolean this_present_nBrandID = true;
    boolean that_present_nBrandID = true;
    if ((this_present_nBrandID) || (that_present_nBrandID)) {
      if (!(this_present_nBrandID) || !(that_present_nBrandID)) {
        return false;
      }
      if (this.nBrandID != that.nBrandID) {
        return false;
      }

    }

    boolean this_present_nCityID = true;
    boolean that_present_nCityID = true;
    if ((this_present_nCityID) || (that_present_nCityID)) {
      if (!(this_present_nCityID) || !(that_present_nCityID)) {
        return false;
      }
      if (this.nCityID != that.nCityID) {
        return false;
      }

    }

    boolean this_present_nChainID = true;
    boolean that_present_nChainID = true;
    if ((this_present_nChainID) || (that_present_nChainID)) {
      if (!(this_present_nChainID) || !(that_present_nChainID)) {
        return false;
      }
      if (this.nChainID != that.nChainID) {
        return false;
      }

    }

    boolean this_present_dtEndOfDay = true;
    boolean that_present_dtEndOfDay = true;
    if ((this_present_dtEndOfDay) || (that_present_dtEndOfDay)) {
      if (!(this_present_dtEndOfDay) || !(that_present_dtEndOfDay)) {
        return false;
      }
      if (this.dtEndOfDay != that.dtEndOfDay) {
        return false;
      }

    }

    boolean this_present_nRoomTypeID = true;
    boolean that_present_nRoomTypeID = true;
    if ((this_present_nRoomTypeID) || (that_present_nRoomTypeID)) {
      if (!(this_present_nRoomTypeID) || !(that_present_nRoomTypeID)) {
        return false;
      }
      if (this.nRoomTypeID != that.nRoomTypeID) {
        return false;
      }

    }

    boolean this_present_dHourRate = true;
    boolean that_present_dHourRate = true;
    if ((this_present_dHourRate) || (that_present_dHourRate)) {
      if (!(this_present_dHourRate) || !(that_present_dHourRate)) {
        return false;
      }
      // Because the rates are compared with !=, a NaN rate never equals anything, not even the
      // same object, while 0.0 and -0.0 compare equal.
      if (this.dHourRate != that.dHourRate) {
        return false;
      }

    }

    boolean this_present_nRoomRateType = true;
    boolean that_present_nRoomRateType = true;
    if ((this_present_nRoomRateType) || (that_present_nRoomRateType)) {
      if (!(this_present_nRoomRateType) || !(that_present_nRoomRateType)) {
        return false;
      }
      if (this.nRoomRateType != that.nRoomRateType) {
        return false;
      }

    }

    boolean this_present_nLifeTime = true;
    boolean that_present_nLifeTime = true;
    if ((this_present_nLifeTime) || (that_present_nLifeTime)) {
      if (!(this_present_nLifeTime) || !(that_present_nLifeTime)) {
        return false;
      }
      if (this.nLifeTime != that.nLifeTime) {
        return false;
      }

    }

    // The name is the only field whose presence matters: both null counts as equal, exactly one
    // null does not, and otherwise String.equals decides.
    boolean this_present_roomTypeName = true && (isSetRoomTypeName());
    boolean that_present_roomTypeName = true && (that.isSetRoomTypeName());
    if ((this_present_roomTypeName) || (that_present_roomTypeName)) {
      if (!(this_present_roomTypeName) || !(that_present_roomTypeName)) {
        return false;
      }
      if (!this.roomTypeName.equals(that.roomTypeName)) {
        return false;
      }

    }

    return true;
  }

  /**
   * Returns the same value for every instance. Equal objects therefore always share a hash code,
   * and all instances share one hash in hash-based collections.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders by class name when the classes differ. Otherwise it compares field by field in id
   * order: an unset field sorts before a set one (false before true), and values go to f.a only
   * when both are set. Unlike equals this uses the bits, so an unset nBrandID of 0 compares below
   * a set one of 0. A null other throws NullPointerException.
   */
  public int compareTo(HourRoomInfoResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetNBrandID()).compareTo(Boolean.valueOf(other.isSetNBrandID()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNBrandID()) {
      lastComparison = f.a(this.nBrandID, other.nBrandID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNCityID()).compareTo(Boolean.valueOf(other.isSetNCityID()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNCityID()) {
      lastComparison = f.a(this.nCityID, other.nCityID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNChainID()).compareTo(Boolean.valueOf(other.isSetNChainID()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNChainID()) {
      lastComparison = f.a(this.nChainID, other.nChainID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDtEndOfDay()).compareTo(Boolean.valueOf(other.isSetDtEndOfDay()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDtEndOfDay()) {
      lastComparison = f.a(this.dtEndOfDay, other.dtEndOfDay);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNRoomTypeID()).compareTo(Boolean.valueOf(other.isSetNRoomTypeID()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNRoomTypeID()) {
      lastComparison = f.a(this.nRoomTypeID, other.nRoomTypeID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDHourRate()).compareTo(Boolean.valueOf(other.isSetDHourRate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDHourRate()) {
      lastComparison = f.a(this.dHourRate, other.dHourRate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNRoomRateType()).compareTo(Boolean.valueOf(other.isSetNRoomRateType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNRoomRateType()) {
      lastComparison = f.a(this.nRoomRateType, other.nRoomRateType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNLifeTime()).compareTo(Boolean.valueOf(other.isSetNLifeTime()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNLifeTime()) {
      lastComparison = f.a(this.nLifeTime, other.nLifeTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRoomTypeName()).compareTo(Boolean.valueOf(other.isSetRoomTypeName()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoomTypeName()) {
      lastComparison = f.a(this.roomTypeName, other.roomTypeName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Unknown ids give null, just as in findByThriftId.
   */
  public HourRoomInfoResponse$_Fields fieldForId(int fieldId)
  {
    return HourRoomInfoResponse$_Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the factory by the value of iprot.t(). A key missing from schemes makes get return
   * null, and the call then throws NullPointerException.
   */
  public void read(h iprot) throws j {
    ((org.apache.thrift.d.b)schemes.get(iprot.t())).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, keyed by oprot.t().
   */
  public void write(h oprot) throws j {
    ((org.apache.thrift.d.b)schemes.get(oprot.t())).getScheme().write(oprot, this);
  }

  /**
   * Prints every field's stored value regardless of isset bits, e.g.
   * HourRoomInfoResponse(nBrandID:1, nCityID:2, ..., roomTypeName:null). first is false after the
   * first field, so every later field gets a leading comma.
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("HourRoomInfoResponse(");
    boolean first = true;

    sb.append("nBrandID:");
    sb.append(this.nBrandID);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nCityID:");
    sb.append(this.nCityID);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nChainID:");
    sb.append(this.nChainID);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dtEndOfDay:");
    sb.append(this.dtEndOfDay);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nRoomTypeID:");
    sb.append(this.nRoomTypeID);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dHourRate:");
    sb.append(this.dHourRate);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nRoomRateType:");
    sb.append(this.nRoomRateType);
    first = false;
    if (!first) sb.append(", ");
    sb.append("nLifeTime:");
    sb.append(this.nLifeTime);
    first = false;
    if (!first) sb.append(", ");
    sb.append("roomTypeName:");
    if (this.roomTypeName == null)
      sb.append("null");
    else {
      sb.append(this.roomTypeName);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate()
  {
  }

  /**
   * Java serialization hook: writes through this class's own write over a TIOStreamTransport
   * wrapping the object stream, and rethrows a j as an IOException carrying it as the cause.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException
  {
    try {
      // Clears every numeric bit first, because the read paths only set bits for fields they find
      // and never clear the others.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  static
  {
    // The keys are the classes the two schemes extend, so the lookups in read and write reach the
    // matching factory.
    schemes.put(c.class, new HourRoomInfoResponse$HourRoomInfoResponseStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new HourRoomInfoResponse$HourRoomInfoResponseTupleSchemeFactory());

    // Each entry pairs a field with its name and a type code equal to the one in its field
    // descriptor; the (byte)3 argument is the same for all nine entries.
    Map tmpMap = new EnumMap(HourRoomInfoResponse$_Fields.class);
    tmpMap.put(HourRoomInfoResponse$_Fields.N_BRAND_ID, new b("nBrandID", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.N_CITY_ID, new b("nCityID", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.N_CHAIN_ID, new b("nChainID", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.DT_END_OF_DAY, new b("dtEndOfDay", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.N_ROOM_TYPE_ID, new b("nRoomTypeID", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.D_HOUR_RATE, new b("dHourRate", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.N_ROOM_RATE_TYPE, new b("nRoomRateType", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.N_LIFE_TIME, new b("nLifeTime", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(HourRoomInfoResponse$_Fields.ROOM_TYPE_NAME, new b("roomTypeName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    // The map is wrapped read-only before it is stored and passed, together with the class, to
    // b.a.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(HourRoomInfoResponse.class, metaDataMap);
  }
}
