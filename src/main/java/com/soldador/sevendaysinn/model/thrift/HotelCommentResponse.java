/*
 * Holds a hotel comment reply, a count plus a list of HotelComment, and tracks whether each field
 * is present. count's presence lives in bit 0 of __isset_bitfield, while comment is present
 * exactly when the list is non-null. read and write pick one of two registered schemes,
 * field-tagged or tuple, by the key the protocol's t() returns. Java serialization goes through
 * the same write and read.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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
 * 宾馆评论返回对象
 */
public class HotelCommentResponse implements e<HotelCommentResponse, HotelCommentResponse$_Fields>, Serializable, Cloneable {
  static final m_2 STRUCT_DESC = new m_2("HotelCommentResponse");

  /**
   * Ids 1 and 2 match the standard scheme's switch cases and the _Fields constants, and these type
   * bytes are the ones that scheme's read checks. Changing either here alone makes read skip the
   * field.
   */
  static final d COUNT_FIELD_DESC = new d("count", (byte)8, (short)1);
  static final d COMMENT_FIELD_DESC = new d("comment", (byte)15, (short)2);

  /**
   * Keyed by scheme class. read and write look up the factory with the protocol's t() result, so a
   * key not registered here gives null and a NullPointerException at getScheme.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new HotelCommentResponse$HotelCommentResponseStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new HotelCommentResponse$HotelCommentResponseTupleSchemeFactory());
  }

  public int count;
  public List<HotelComment> comment;

  // isset id assignments
  private static final int __COUNT_ISSET_ID = 0;
  /**
   * Only count uses this byte; comment needs no bit because a null list already means unset.
   */
  private byte __isset_bitfield = 0;
  public static final Map<HotelCommentResponse$_Fields, b> metaDataMap;
  static {
    Map<HotelCommentResponse$_Fields, b> tmpMap = new EnumMap<HotelCommentResponse$_Fields, b>(HotelCommentResponse$_Fields.class);
    tmpMap.put(HotelCommentResponse$_Fields.COUNT, new b("count", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(HotelCommentResponse$_Fields.COMMENT, new b("comment", (byte)3, 
        new org.apache.thrift.b.d(new org.apache.thrift.b.e(HotelComment.class))));
    // The map is wrapped unmodifiable before it is published through the public field and passed
    // to b.a.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    b.a(HotelCommentResponse.class, metaDataMap);
  }

  public HotelCommentResponse() {
  }

  public HotelCommentResponse(
    int count,
    List<HotelComment> comment)
  {
    this();
    this.count = count;
    // Marks count set but leaves comment's presence to whether the given list is null.
    setCountIsSet(true);
    this.comment = comment;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public HotelCommentResponse(HotelCommentResponse other) {
    // Copying the raw byte carries count's set flag over as is. The list is rebuilt with a copy of
    // each element from HotelComment's copy constructor, and a null list stays null.
    __isset_bitfield = other.__isset_bitfield;
    this.count = other.count;
    if (other.isSetComment()) {
      List<HotelComment> __this__comment = new ArrayList<HotelComment>();
      for (HotelComment other_element : other.comment) {
        __this__comment.add(new HotelComment(other_element));
      }
      this.comment = __this__comment;
    }
  }

  public HotelCommentResponse deepCopy() {
    return new HotelCommentResponse(this);
  }

  public void clear() {
    setCountIsSet(false);
    this.count = 0;
    this.comment = null;
  }

  public int getCount() {
    return this.count;
  }

  public HotelCommentResponse setCount(int count) {
    this.count = count;
    setCountIsSet(true);
    return this;
  }

  public void unsetCount() {
    // Clears bit 0, the same bit __COUNT_ISSET_ID names; the value of count is left untouched.
    __isset_bitfield &= ~1;
  }

  /** Returns true if field count is set (has been assigned a value) and false otherwise */
  public boolean isSetCount() {
    return a_2.a(__isset_bitfield, __COUNT_ISSET_ID);
  }

  public void setCountIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __COUNT_ISSET_ID, value);
  }

  public int getCommentSize() {
    return (this.comment == null) ? 0 : this.comment.size();
  }

  public Iterator<HotelComment> getCommentIterator() {
    // Returns null rather than an empty iterator when there is no list, so callers must check,
    // unlike getCommentSize, which reports 0.
    return (this.comment == null) ? null : this.comment.iterator();
  }

  public void addToComment(HotelComment elem) {
    if (this.comment == null) {
      // Creating the list here also makes comment count as set.
      this.comment = new ArrayList<HotelComment>();
    }
    this.comment.add(elem);
  }

  public List<HotelComment> getComment() {
    return this.comment;
  }

  public HotelCommentResponse setComment(List<HotelComment> comment) {
    this.comment = comment;
    return this;
  }

  public void unsetComment() {
    this.comment = null;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return this.comment != null;
  }

  public void setCommentIsSet(boolean value) {
    // Passing true does nothing, since presence follows the list; only false changes state, by
    // dropping the list.
    if (!value) {
      this.comment = null;
    }
  }

  public void setFieldValue(HotelCommentResponse$_Fields field, Object value) {
    switch (field) {
    case COUNT:
      // A null value unsets the field; otherwise the value is cast, so a value of the wrong type
      // fails with ClassCastException.
      if (value == null) {
        unsetCount();
      } else {
        setCount((Integer)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((List<HotelComment>)value);
      }
      break;

    }
  }

  public Object getFieldValue(HotelCommentResponse$_Fields field) {
    switch (field) {
    case COUNT:
      return Integer.valueOf(getCount());

    case COMMENT:
      return getComment();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(HotelCommentResponse$_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COUNT:
      return isSetCount();
    case COMMENT:
      return isSetComment();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof HotelCommentResponse)
      return this.equals((HotelCommentResponse)that);
    return false;
  }

  public boolean equals(HotelCommentResponse that) {
    if (that == null)
      return false;

    // count is compared whether or not it is set, so an unset count of 0 equals a set count of 0.
    if (this.count != that.count)
      return false;

    boolean this_present_comment = this.isSetComment();
    boolean that_present_comment = that.isSetComment();
    // If both are absent they are equal and if only one is absent they are not. If both are
    // present the result comes from List.equals, which compares elements in order.
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (!this.comment.equals(that.comment))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public int compareTo(HotelCommentResponse other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts false before true, so an instance with count unset sorts before one with
    // it set. Values are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(other.isSetCount()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCount()) {
      lastComparison = f.a(this.count, other.count);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(Boolean.valueOf(other.isSetComment()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = f.a(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public HotelCommentResponse$_Fields fieldForId(int fieldId) {
    // Returns null for any id other than 1 or 2.
    return HotelCommentResponse$_Fields.findByThriftId(fieldId);
  }

  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("HotelCommentResponse(");

    sb.append("count:");
    sb.append(this.count);
    sb.append(", ");
    sb.append("comment:");
    if (this.comment == null) {
      sb.append("null");
    } else {
      sb.append(this.comment);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Serialization runs through the same write the protocols use, over a stream transport on
      // the object stream. A thrown j is wrapped in IOException because writeObject may only throw
      // IOException.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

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
