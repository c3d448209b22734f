/*
 * Holds five values (a long, two ints and two strings) as a Thrift struct. Presence of the three
 * numbers is kept as bits in __isset_bitfield, while a string counts as present when it is
 * non-null; setters raise a flag, and the unset methods and clear drop it. read and write pick a
 * scheme from the schemes map by the protocol's t() result and hand this object to it, and Java
 * serialization goes through the same write and read. Copying, equality and ordering follow the
 * five fields in id order.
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

public class MemberInfoRequest implements e<MemberInfoRequest, MemberInfoRequest$_Fields>, Serializable, Cloneable
{
  /**
   * Built once in the static block and wrapped by Collections.unmodifiableMap, so put calls on it
   * throw UnsupportedOperationException.
   */
  public static final Map<MemberInfoRequest$_Fields, b> metaDataMap;
  public long memberId;
  public int pageIndex;
  public int pageSize;
  public String jsonstr;
  public String marketid;
  /**
   * Bit 0 tracks memberId, bit 1 pageIndex and bit 2 pageSize, matching the ISSET_ID constants and
   * the masks 1, 2 and 4 used by the unset methods.
   */
  private byte __isset_bitfield = 0;
  static final m_2 STRUCT_DESC = new m_2("MemberInfoRequest");
  /**
   * Each descriptor pairs a field name with a type code and the id used by the schemes and
   * _Fields; the standard scheme writes the descriptor before each value.
   */
  static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte)10, (short)1);
  static final d PAGE_INDEX_FIELD_DESC = new d("pageIndex", (byte)8, (short)2);
  static final d PAGE_SIZE_FIELD_DESC = new d("pageSize", (byte)8, (short)3);

  static final d JSONSTR_FIELD_DESC = new d("jsonstr", (byte)11, (short)4);

  static final d MARKETID_FIELD_DESC = new d("marketid", (byte)11, (short)5);
  private static final int __MEMBERID_ISSET_ID = 0;
  private static final int __PAGEINDEX_ISSET_ID = 1;
  private static final int __PAGESIZE_ISSET_ID = 2;
  /**
   * Keyed by the two scheme base classes and filled in the static block; read and write find their
   * factory here.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
 

  
  public MemberInfoRequest()
  {
  }

  /**
   * The three numbers are marked present, while each string is stored as given and counts as
   * present only if it is non-null.
   */
  public MemberInfoRequest(long memberId, int pageIndex, int pageSize, String jsonstr, String marketid)
  {
    this();
    this.memberId = memberId;
    setMemberIdIsSet(true);
    this.pageIndex = pageIndex;
    setPageIndexIsSet(true);
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    this.jsonstr = jsonstr;

    this.marketid = marketid;
  }

  /**
   * Copies the presence bits along with the numbers, so a source with pageSize unset gives a copy
   * with pageSize unset; the strings are assigned by reference, which is harmless because String
   * is immutable.
   */
  public MemberInfoRequest(MemberInfoRequest other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    this.memberId = other.memberId;
    this.pageIndex = other.pageIndex;
    this.pageSize = other.pageSize;
    if (other.isSetJsonstr()) {
      this.jsonstr = other.jsonstr;
    }
    if (other.isSetMarketid())
      this.marketid = other.marketid;
  }

  /**
   * Delegates to the copy constructor, so the copy has its own presence bits but the same string
   * references.
   */
  public MemberInfoRequest deepCopy()
  {
    return new MemberInfoRequest(this);
  }

  /**
   * Returns the struct to the state left by the no-argument constructor: all flags clear, numbers
   * zero, strings null.
   */
  public void clear()
  {
    setMemberIdIsSet(false);
    this.memberId = 0L;
    setPageIndexIsSet(false);
    this.pageIndex = 0;
    setPageSizeIsSet(false);
    this.pageSize = 0;

    this.jsonstr = null;

    this.marketid = null;
  }

  public long getMemberId()
  {
    return this.memberId;
  }

  /**
   * Returns this so calls can chain, for example new
   * MemberInfoRequest().setMemberId(7).setPageSize(20).
   */
  public MemberInfoRequest setMemberId(long memberId)
  {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; memberId keeps its value, which getMemberId and the standard scheme
   * still expose.
   */
  public void unsetMemberId() {
    this.__isset_bitfield &= ~1;
  }

  /**
   * Passes the bitfield and position 0, the position unsetMemberId clears with mask 1, to a_2.a.
   */
  public boolean isSetMemberId()
  {
    return a_2.a(this.__isset_bitfield, 0);
  }

  /**
   * The result of a_2.a is cast back to byte because __isset_bitfield is a byte.
   */
  public void setMemberIdIsSet(boolean value) {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
  }

  public int getPageIndex()
  {
    return this.pageIndex;
  }

  public MemberInfoRequest setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
    setPageIndexIsSet(true);
    return this;
  }

  public void unsetPageIndex() {
    this.__isset_bitfield &= ~2;
  }

  
  public boolean isSetPageIndex()
  {
    return a_2.a(this.__isset_bitfield, 1);
  }

  public void setPageIndexIsSet(boolean value) {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
  }

  public int getPageSize()
  {
    return this.pageSize;
  }

  public MemberInfoRequest setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    return this;
  }

  public void unsetPageSize() {
    this.__isset_bitfield &= ~4;
  }

  public boolean isSetPageSize()
  {
    return a_2.a(this.__isset_bitfield, 2);
  }

  public void setPageSizeIsSet(boolean value) {
    this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, value);
  }

  public String getJsonstr()
  {
    return this.jsonstr;
  }

  /**
   * The strings have no separate flag: a non-null value is what makes isSetJsonstr true, so
   * setting null amounts to unsetting.
   */
  public MemberInfoRequest setJsonstr(String jsonstr)
  {
    this.jsonstr = jsonstr;
    return this;
  }

  public void unsetJsonstr() {
    this.jsonstr = null;
  }

  public boolean isSetJsonstr()
  {
    return this.jsonstr != null;
  }

  /**
   * Passing true changes nothing; only false has an effect, and it clears the string.
   */
  public void setJsonstrIsSet(boolean value) {
    if (!value)
      this.jsonstr = null;
  }

  public String getMarketid()
  {
    return this.marketid;
  }

  public MemberInfoRequest setMarketid(String marketid)
  {
    this.marketid = marketid;
    return this;
  }

  public void unsetMarketid() {
    this.marketid = null;
  }

  public boolean isSetMarketid()
  {
    return this.marketid != null;
  }

  public void setMarketidIsSet(boolean value) {
    if (!value)
      this.marketid = null;
  }

  /**
   * A null value unsets the field. Any other value must be the field's boxed type, so passing an
   * Integer for MEMBER_ID throws ClassCastException.
   */
  public void setFieldValue(MemberInfoRequest$_Fields field, Object value)
  {
    switch (field)
    {
    case MEMBER_ID:
      if (value == null)
        unsetMemberId();
      else {
        setMemberId(((Long)value).longValue());
      }

      break;
    case PAGE_INDEX:
      if (value == null)
        unsetPageIndex();
      else {
        setPageIndex(((Integer)value).intValue());
      }

      break;
    case PAGE_SIZE:
      if (value == null)
        unsetPageSize();
      else {
        setPageSize(((Integer)value).intValue());
      }

      break;
    case JSONSTR:
      if (value == null)
        unsetJsonstr();
      else {
        setJsonstr((String)value);
      }

      break;
    case MARKETID:
      if (value == null)
        unsetMarketid();
      else
        setMarketid((String)value);
      break;
    }
  }

  /**
   * Numbers come back boxed whether or not their flag is set, so an unset pageIndex reads as its
   * stored value rather than null; strings come back as stored, possibly null.
   */
  public Object getFieldValue(MemberInfoRequest$_Fields field)
  {
    switch (field)
    {
    case MEMBER_ID:
      return Long.valueOf(getMemberId());

    case PAGE_INDEX:
      return Integer.valueOf(getPageIndex());

    case PAGE_SIZE:
      return Integer.valueOf(getPageSize());

    case JSONSTR:
      return getJsonstr();

    case MARKETID:
      return getMarketid();
    }

    // A null field throws NullPointerException at the switch before this line is reached.
    throw new IllegalStateException();
  }

  public boolean isSet(MemberInfoRequest$_Fields field)
  {
    // The null check comes first because switching on a null enum would throw NullPointerException
    // instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field)
    {
    case MEMBER_ID:
      return isSetMemberId();
    case PAGE_INDEX:
      return isSetPageIndex();
    case PAGE_SIZE:
      return isSetPageSize();
    case JSONSTR:
      return isSetJsonstr();
    case MARKETID:
      return isSetMarketid();
    }
    throw new IllegalStateException();
  }

  /**
   * Delegates to the typed equals for any MemberInfoRequest and returns false for null or any
   * other type.
   */
  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof MemberInfoRequest))
      return equals((MemberInfoRequest)that);
    return false;
  }

  /**
   * The three numbers are compared by value with their flags ignored, so a request with memberId 0
   * unset equals one with memberId 0 set. Each string must be null on both sides or equal by
   * String.equals.
   */
  public boolean equals(MemberInfoRequest that) {
    if (that == null) {
      return false;
    }
    boolean this_present_memberId = true;
    boolean that_present_memberId = true;
    if ((this_present_memberId) || (that_present_memberId)) {
      if ((!this_present_memberId) || (!that_present_memberId))
        return false;
      if (this.memberId != that.memberId) {
        return false;
      }
    }
    boolean this_present_pageIndex = true;
    boolean that_present_pageIndex = true;
    if ((this_present_pageIndex) || (that_present_pageIndex)) {
      if ((!this_present_pageIndex) || (!that_present_pageIndex))
        return false;
      if (this.pageIndex != that.pageIndex) {
        return false;
      }
    }
    boolean this_present_pageSize = true;
    boolean that_present_pageSize = true;
    if ((this_present_pageSize) || (that_present_pageSize)) {
      if ((!this_present_pageSize) || (!that_present_pageSize))
        return false;
      if (this.pageSize != that.pageSize) {
        return false;
      }
    }
    boolean this_present_jsonstr = isSetJsonstr();
    boolean that_present_jsonstr = that.isSetJsonstr();
    if ((this_present_jsonstr) || (that_present_jsonstr)) {
      if ((!this_present_jsonstr) || (!that_present_jsonstr))
        return false;
      if (!this.jsonstr.equals(that.jsonstr)) {
        return false;
      }
    }
    boolean this_present_marketid = isSetMarketid();
    boolean that_present_marketid = that.isSetMarketid();
    if ((this_present_marketid) || (that_present_marketid)) {
      if ((!this_present_marketid) || (!that_present_marketid))
        return false;
      if (!this.marketid.equals(that.marketid)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns 0 for every instance, which keeps it consistent with equals whatever the fields hold.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Walks the fields in id order and returns the first non-zero result: presence flags first,
   * where unset sorts before set because false compares below true, then the values through f.a
   * when both are set. For example, if this has memberId unset and other has it set, the result is
   * negative without the values being looked at.
   */
  public int compareTo(MemberInfoRequest other) {
    // A null other throws NullPointerException here; objects of different runtime classes are
    // ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(Boolean.valueOf(other.isSetMemberId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId()) {
      lastComparison = f.a(this.memberId, other.memberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageIndex()).compareTo(Boolean.valueOf(other.isSetPageIndex()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageIndex()) {
      lastComparison = f.a(this.pageIndex, other.pageIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(Boolean.valueOf(other.isSetPageSize()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageSize()) {
      lastComparison = f.a(this.pageSize, other.pageSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJsonstr()).compareTo(Boolean.valueOf(other.isSetJsonstr()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJsonstr()) {
      lastComparison = f.a(this.jsonstr, other.jsonstr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarketid()).compareTo(Boolean.valueOf(other.isSetMarketid()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarketid()) {
      lastComparison = f.a(this.marketid, other.marketid);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 5.
   */
  public MemberInfoRequest$_Fields fieldForId(int fieldId)
  {
    return MemberInfoRequest$_Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the factory by iprot.t(); a result that is neither registered key gives null and then
   * a NullPointerException. The chosen scheme fills this object in place.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * Prints the three numbers even when they are unset, and prints an absent string as null, for
   * example MemberInfoRequest(memberId:7, pageIndex:1, pageSize:20, jsonstr:null, marketid:null).
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("MemberInfoRequest(");

    sb.append("memberId:");
    sb.append(this.memberId);
    sb.append(", ");
    sb.append("pageIndex:");
    sb.append(this.pageIndex);
    sb.append(", ");
    sb.append("pageSize:");
    sb.append(this.pageSize);
    sb.append(", ");
    sb.append("jsonstr:");
    if (this.jsonstr == null) {
      sb.append("null");
    } else {
      sb.append(this.jsonstr);
    }
    sb.append(", ");
    sb.append("marketid:");
    if (this.marketid == null) {
      sb.append("null");
    } else {
      sb.append(this.marketid);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so the calls from the standard scheme's read and write never fail here.
   */
  public void validate()
  {
  }

  /**
   * Java serialization is replaced by write over a new org.apache.thrift.c.c built around a
   * TIOStreamTransport on the object stream; a j thrown while writing is rethrown wrapped in
   * IOException.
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

  private void readObject(ObjectInputStream in)
    throws IOException
  {
    try
    {
      // Presence bits are cleared first, so after reading, only the fields the scheme actually
      // reads are flagged.
      this.__isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

  static
  {
    // The keys are the base classes the two scheme classes extend: c for the standard scheme and
    // org.apache.thrift.d.d for the tuple scheme.
    schemes.put(c.class, new MemberInfoRequest$MemberInfoRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new MemberInfoRequest$MemberInfoRequestTupleSchemeFactory());

    // Each entry holds the field name, the byte 3, and the same type code as the matching
    // FIELD_DESC constant.
    Map tmpMap = new EnumMap(MemberInfoRequest$_Fields.class);
    tmpMap.put(MemberInfoRequest$_Fields.MEMBER_ID, new b("memberId", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

    tmpMap.put(MemberInfoRequest$_Fields.PAGE_INDEX, new b("pageIndex", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(MemberInfoRequest$_Fields.PAGE_SIZE, new b("pageSize", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));

    tmpMap.put(MemberInfoRequest$_Fields.JSONSTR, new b("jsonstr", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    tmpMap.put(MemberInfoRequest$_Fields.MARKETID, new b("marketid", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    // The finished read-only map is passed to b.a together with this class.
    b.a(MemberInfoRequest.class, metaDataMap);
  }
}
