/*
 * Holds a long memberId, a boolean toAdd and an int hotelId, each with its own bit in one byte
 * that records whether it was assigned. Setters and the full constructor set these bits, while
 * clear and the unset methods drop them. read and write pass the object to the standard or tuple
 * scheme, chosen from the schemes map by the class that t() returns on the protocol. Java
 * serialization goes through the same read and write over a TIOStreamTransport. equals compares
 * only values, while compareTo also orders by isset bits.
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

public class FavoriteRequest implements e<FavoriteRequest, FavoriteRequest$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("FavoriteRequest");

  /**
   * Each descriptor holds the field name, a type byte and the id. The standard scheme's read
   * accepts a value for id 1, 2 or 3 only when the incoming b equals 10, 2 or 8 respectively,
   * matching these bytes.
   */
  static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte)10, (short)1);
  static final d TO_ADD_FIELD_DESC = new d("toAdd", (byte)2, (short)2);
  static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte)8, (short)3);

  /**
   * Keyed by scheme class. A protocol whose t() returns a class not in this map finds no factory,
   * so read or write fails with NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new FavoriteRequest$FavoriteRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new FavoriteRequest$FavoriteRequestTupleSchemeFactory());
  }

  /**
   * These fields are public, and assigning them directly leaves the isset bits as they were. A
   * value assigned that way while its bit is clear is skipped by the tuple scheme's write, so use
   * the setters to keep value and bit in step.
   */
  public long memberId; // required
  public boolean toAdd; // required
  public int hotelId; // required

  // isset id assignments
  private static final int __MEMBERID_ISSET_ID = 0;
  private static final int __TOADD_ISSET_ID = 1;
  private static final int __HOTELID_ISSET_ID = 2;
  /**
   * Bit 0 tracks memberId, bit 1 toAdd and bit 2 hotelId. With all three set the byte is 7;
   * unsetToAdd then clears bit 1, leaving 5.
   */
  private byte __isset_bitfield = 0;
  public static final Map<FavoriteRequest$_Fields, b> metaDataMap;
  static {
    // Each field's entry carries its name and a nested descriptor with the same type byte as its
    // field descriptor. The finished map is read-only and is registered for this class through
    // b.a.
    Map<FavoriteRequest$_Fields, b> tmpMap = new EnumMap<FavoriteRequest$_Fields, b>(FavoriteRequest$_Fields.class);
    tmpMap.put(FavoriteRequest$_Fields.MEMBER_ID, new b("memberId", (byte)3, 
        new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(FavoriteRequest$_Fields.TO_ADD, new b("toAdd", (byte)3, 
        new org.apache.thrift.b.c((byte)2, (byte)0)));
    tmpMap.put(FavoriteRequest$_Fields.HOTEL_ID, new b("hotelId", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(FavoriteRequest.class, metaDataMap);
  }

  public FavoriteRequest() {
  }

  /**
   * Assigns all three values and marks each one as set, so the tuple scheme writes every field.
   */
  public FavoriteRequest(
    long memberId,
    boolean toAdd,
    int hotelId)
  {
    this();
    this.memberId = memberId;
    setMemberIdIsSet(true);
    this.toAdd = toAdd;
    setToAddIsSet(true);
    this.hotelId = hotelId;
    setHotelIdIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FavoriteRequest(FavoriteRequest other) {
    // Copying the bitfield carries the isset state over, and because every field is primitive,
    // plain assignment yields an independent copy.
    __isset_bitfield = other.__isset_bitfield;
    this.memberId = other.memberId;
    this.toAdd = other.toAdd;
    this.hotelId = other.hotelId;
  }

  public FavoriteRequest deepCopy() {
    return new FavoriteRequest(this);
  }

  /**
   * Clears each isset bit and resets each value to 0 or false. Because equals ignores the bits, a
   * cleared object equals new FavoriteRequest() and any instance whose values are all 0 or false.
   */
  public void clear() {
    setMemberIdIsSet(false);
    this.memberId = 0;
    setToAddIsSet(false);
    this.toAdd = false;
    setHotelIdIsSet(false);
    this.hotelId = 0;
  }

  public long getMemberId() {
    return this.memberId;
  }

  public FavoriteRequest setMemberId(long memberId) {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  public void unsetMemberId() {
    // Only the bit is cleared: memberId keeps its value, and getMemberId, equals and toString
    // still see that value.
    __isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
  }

  /** Returns true if field memberId is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberId() {
    return a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  public void setMemberIdIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID, value);
  }

  public boolean isToAdd() {
    return this.toAdd;
  }

  public FavoriteRequest setToAdd(boolean toAdd) {
    this.toAdd = toAdd;
    setToAddIsSet(true);
    return this;
  }

  public void unsetToAdd() {
    __isset_bitfield &= ~(1 << __TOADD_ISSET_ID);
  }

  /** Returns true if field toAdd is set (has been assigned a value) and false otherwise */
  public boolean isSetToAdd() {
    return a_2.a(__isset_bitfield, __TOADD_ISSET_ID);
  }

  public void setToAddIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __TOADD_ISSET_ID, value);
  }

  public int getHotelId() {
    return this.hotelId;
  }

  public FavoriteRequest setHotelId(int hotelId) {
    this.hotelId = hotelId;
    setHotelIdIsSet(true);
    return this;
  }

  public void unsetHotelId() {
    __isset_bitfield &= ~(1 << __HOTELID_ISSET_ID);
  }

  /** Returns true if field hotelId is set (has been assigned a value) and false otherwise */
  public boolean isSetHotelId() {
    return a_2.a(__isset_bitfield, __HOTELID_ISSET_ID);
  }

  public void setHotelIdIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __HOTELID_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's boxed type, so passing
   * an Integer for MEMBER_ID throws ClassCastException.
   */
  public void setFieldValue(FavoriteRequest$_Fields field, Object value) {
    switch (field) {
    case MEMBER_ID:
      if (value == null) {
        unsetMemberId();
      } else {
        setMemberId((Long)value);
      }
      break;

    case TO_ADD:
      if (value == null) {
        unsetToAdd();
      } else {
        setToAdd((Boolean)value);
      }
      break;

    case HOTEL_ID:
      if (value == null) {
        unsetHotelId();
      } else {
        setHotelId((Integer)value);
      }
      break;

    }
  }

  /**
   * Boxes whatever value the field holds, even when it is unset. A null field throws
   * NullPointerException at the switch.
   */
  public Object getFieldValue(FavoriteRequest$_Fields field) {
    switch (field) {
    case MEMBER_ID:
      return Long.valueOf(getMemberId());

    case TO_ADD:
      return Boolean.valueOf(isToAdd());

    case HOTEL_ID:
      return Integer.valueOf(getHotelId());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(FavoriteRequest$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEMBER_ID:
      return isSetMemberId();
    case TO_ADD:
      return isSetToAdd();
    case HOTEL_ID:
      return isSetHotelId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FavoriteRequest)
      return this.equals((FavoriteRequest)that);
    return false;
  }

  /**
   * Every presence flag here is fixed at true, so the check reduces to comparing the three values,
   * and the isset bits play no part.
   */
  public boolean equals(FavoriteRequest that) {
    if (that == null)
      return false;

    boolean this_present_memberId = true;
    boolean that_present_memberId = true;
    if (this_present_memberId || that_present_memberId) {
      if (!(this_present_memberId && that_present_memberId))
        return false;
      if (this.memberId != that.memberId)
        return false;
    }

    boolean this_present_toAdd = true;
    boolean that_present_toAdd = true;
    if (this_present_toAdd || that_present_toAdd) {
      if (!(this_present_toAdd && that_present_toAdd))
        return false;
      if (this.toAdd != that.toAdd)
        return false;
    }

    boolean this_present_hotelId = true;
    boolean that_present_hotelId = true;
    if (this_present_hotelId || that_present_hotelId) {
      if (!(this_present_hotelId && that_present_hotelId))
        return false;
      if (this.hotelId != that.hotelId)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Objects of different classes are ordered by class name. Otherwise each field, in id order,
   * compares its isset bit first with unset before set, and compares values only when both are
   * set. For example, memberId unset here but set in other gives a negative result before any
   * value is read.
   */
  @Override
  public int compareTo(FavoriteRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId()) {
      lastComparison = f.a(this.memberId, other.memberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetToAdd()).compareTo(other.isSetToAdd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetToAdd()) {
      lastComparison = f.a(this.toAdd, other.toAdd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHotelId()).compareTo(other.isSetHotelId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHotelId()) {
      lastComparison = f.a(this.hotelId, other.hotelId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public FavoriteRequest$_Fields fieldForId(int fieldId) {
    return FavoriteRequest$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The scheme is looked up on every call, and its factory builds a new one each time.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Output looks like FavoriteRequest(memberId:5, toAdd:true, hotelId:12), with every value
    // printed whether set or not.
    StringBuilder sb = new StringBuilder("FavoriteRequest(");
    boolean first = true;

    sb.append("memberId:");
    sb.append(this.memberId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("toAdd:");
    sb.append(this.toAdd);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hotelId:");
    sb.append(this.hotelId);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so the calls from the standard scheme before write and after read never reject
   * a request.
   */
  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // A j thrown by write is wrapped in IOException, the only checked exception this hook
      // declares.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // java serialization doesn't call the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
