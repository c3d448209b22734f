/*
 * Holds a snapshot comment request made of a String snapshotId, an int comment and a boolean
 * needService, and tracks which fields are set. snapshotId counts as set when it is non-null,
 * while the two primitives use bits in __isset_bitfield. Setters mark their field set and the
 * unset methods clear it; compareTo and the tuple scheme honour these flags. read and write look
 * up the standard or tuple scheme factory in schemes by protocol key, and Java serialization goes
 * through the same methods over a stream transport.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 评论请求（快照）
 */
public class SnapshotCommentRequest implements Serializable, Cloneable, e<SnapshotCommentRequest, SnapshotCommentRequest$_Fields> {
  /**
   * Set means non-null; this field has no flag bit.
   */
  public String snapshotId;
  public int comment;
  public boolean needService;

  // isset id assignments
  private static final int __COMMENT_ISSET_ID = 0;
  private static final int __NEEDSERVICE_ISSET_ID = 1;
  /**
   * Flag bits for comment and needService, indexed by the two ISSET_ID constants; snapshotId is
   * not tracked here.
   */
  private byte __isset_bitfield = 0;
  /**
   * Maps each _Fields constant to a descriptor carrying its name; it is built in an EnumMap,
   * wrapped unmodifiable, and then passed with the class to org.apache.thrift.b.b.a.
   */
  public static final Map<SnapshotCommentRequest$_Fields, org.apache.thrift.b.b> metaDataMap;
  static {
    Map<SnapshotCommentRequest$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<SnapshotCommentRequest$_Fields, org.apache.thrift.b.b>(SnapshotCommentRequest$_Fields.class);
    tmpMap.put(SnapshotCommentRequest$_Fields.SNAPSHOT_ID, new org.apache.thrift.b.b("snapshotId", (byte) 3, 
        new org.apache.thrift.b.c((byte) 11, (byte) 0)));
    tmpMap.put(SnapshotCommentRequest$_Fields.COMMENT, new org.apache.thrift.b.b("comment", (byte) 3, 
        new org.apache.thrift.b.c((byte) 8, (byte) 0)));
    tmpMap.put(SnapshotCommentRequest$_Fields.NEED_SERVICE, new org.apache.thrift.b.b("needService", (byte) 3, 
        new org.apache.thrift.b.c((byte) 2, (byte) 0)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.b.b.a(SnapshotCommentRequest.class, metaDataMap);
  }

  public SnapshotCommentRequest() {
  }

  /**
   * Marks comment and needService set, but snapshotId counts as set only if the argument is
   * non-null.
   */
  public SnapshotCommentRequest(
    String snapshotId,
    int comment,
    boolean needService)
  {
    this();
    this.snapshotId = snapshotId;
    this.comment = comment;
    setCommentIsSet(true);
    this.needService = needService;
    setNeedServiceIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SnapshotCommentRequest(SnapshotCommentRequest other) {
    // Copying the flag byte first keeps other's set state; snapshotId ends up as the same String
    // reference, and the primitives are copied by value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetSnapshotId()) {
      this.snapshotId = other.snapshotId;
    }
    this.comment = other.comment;
    this.needService = other.needService;
  }

  public SnapshotCommentRequest deepCopy() {
    return new SnapshotCommentRequest(this);
  }

  /**
   * Resets the values as well as the flags, so a cleared request matches a new one field for
   * field.
   */
  public void clear() {
    this.snapshotId = null;
    setCommentIsSet(false);
    this.comment = 0;
    setNeedServiceIsSet(false);
    this.needService = false;
  }

  public String getSnapshotId() {
    return this.snapshotId;
  }

  public SnapshotCommentRequest setSnapshotId(String snapshotId) {
    this.snapshotId = snapshotId;
    return this;
  }

  public void unsetSnapshotId() {
    this.snapshotId = null;
  }

  /** Returns true if field snapshotId is set (has been assigned a value) and false otherwise */
  public boolean isSetSnapshotId() {
    return this.snapshotId != null;
  }

  /**
   * Only false has an effect, and it clears snapshotId; true leaves the field as it is, since
   * being set here just means being non-null.
   */
  public void setSnapshotIdIsSet(boolean value) {
    if (!value) {
      this.snapshotId = null;
    }
  }

  public int getComment() {
    return this.comment;
  }

  public SnapshotCommentRequest setComment(int comment) {
    this.comment = comment;
    setCommentIsSet(true);
    return this;
  }

  public void unsetComment() {
    // The mask clears the lowest bit: with both flags set the byte is 3, and 3 & ~1 leaves 2.
    __isset_bitfield &= ~1;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return a_2.a(__isset_bitfield, __COMMENT_ISSET_ID);
  }

  public void setCommentIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __COMMENT_ISSET_ID, value);
  }

  public boolean isNeedService() {
    return this.needService;
  }

  public SnapshotCommentRequest setNeedService(boolean needService) {
    this.needService = needService;
    setNeedServiceIsSet(true);
    return this;
  }

  public void unsetNeedService() {
    __isset_bitfield &= ~2;
  }

  /** Returns true if field needService is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedService() {
    return a_2.a(__isset_bitfield, __NEEDSERVICE_ISSET_ID);
  }

  public void setNeedServiceIsSet(boolean value) {
    __isset_bitfield = (byte) a_2.a(__isset_bitfield, __NEEDSERVICE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to String, Integer or Boolean, so a
   * value of another type throws ClassCastException, and the setter marks the field set.
   */
  public void setFieldValue(SnapshotCommentRequest$_Fields field, Object value) {
    switch (field) {
    case SNAPSHOT_ID:
      if (value == null) {
        unsetSnapshotId();
      } else {
        setSnapshotId((String)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((Integer)value);
      }
      break;

    case NEED_SERVICE:
      if (value == null) {
        unsetNeedService();
      } else {
        setNeedService((Boolean)value);
      }
      break;

    }
  }

  /**
   * Primitives are boxed and returned even when unset, so an unset comment reads as 0. A null
   * field throws NullPointerException at the switch.
   */
  public Object getFieldValue(SnapshotCommentRequest$_Fields field) {
    switch (field) {
    case SNAPSHOT_ID:
      return getSnapshotId();

    case COMMENT:
      return Integer.valueOf(getComment());

    case NEED_SERVICE:
      return Boolean.valueOf(isNeedService());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(SnapshotCommentRequest$_Fields field) {
    // Checked before the switch, because switching on a null enum would throw NullPointerException
    // instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SNAPSHOT_ID:
      return isSetSnapshotId();
    case COMMENT:
      return isSetComment();
    case NEED_SERVICE:
      return isSetNeedService();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SnapshotCommentRequest)
      return this.equals((SnapshotCommentRequest)that);
    return false;
  }

  /**
   * snapshotId must be set on both sides or on neither, and then be equal. comment and needService
   * are compared by value whatever their flags, so a new instance equals one whose primitives were
   * set to 0 and false.
   */
  public boolean equals(SnapshotCommentRequest that) {
    if (that == null)
      return false;

    boolean this_present_snapshotId = true && this.isSetSnapshotId();
    boolean that_present_snapshotId = true && that.isSetSnapshotId();
    if (this_present_snapshotId || that_present_snapshotId) {
      if (!(this_present_snapshotId && that_present_snapshotId))
        return false;
      if (!this.snapshotId.equals(that.snapshotId))
        return false;
    }

    boolean this_present_comment = true;
    boolean that_present_comment = true;
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (this.comment != that.comment)
        return false;
    }

    boolean this_present_needService = true;
    boolean that_present_needService = true;
    if (this_present_needService || that_present_needService) {
      if (!(this_present_needService && that_present_needService))
        return false;
      if (this.needService != that.needService)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Compares class names first. Then, for each field in id order, an unset field sorts before a
   * set one, so the result is -1 when only other has snapshotId; when both are set, the values are
   * compared with f.a.
   */
  public int compareTo(SnapshotCommentRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetSnapshotId()).compareTo(other.isSetSnapshotId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSnapshotId()) {
      lastComparison = f.a(this.snapshotId, other.snapshotId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = f.a(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedService()).compareTo(other.isSetNeedService());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedService()) {
      lastComparison = f.a(this.needService, other.needService);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public SnapshotCommentRequest$_Fields fieldForId(int fieldId) {
    return SnapshotCommentRequest$_Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(h iprot) throws j {
    // The key from iprot.t() picks a factory in schemes; a key that is neither registered class
    // yields null, and the chained getScheme call then throws NullPointerException.
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  @Override
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // An unset snapshotId prints as null, and the primitives print even when unset, for example
    // SnapshotCommentRequest(snapshotId:null, comment:0, needService:false) for a new instance;
    // every field after the first gets a separator.
    StringBuilder sb = new StringBuilder("SnapshotCommentRequest(");
    boolean first = true;

    sb.append("snapshotId:");
    if (this.snapshotId == null) {
      sb.append("null");
    } else {
      sb.append(this.snapshotId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("comment:");
    sb.append(this.comment);
    first = false;
    if (!first) sb.append(", ");
    sb.append("needService:");
    sb.append(this.needService);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Runs after the standard scheme reads and before it writes.
   */
  public void validate() {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization goes through write with an org.apache.thrift.c.c protocol over the
      // stream; a j failure is wrapped in IOException, which is what writeObject declares.
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
    try {
      // The flags are cleared first, so only fields present in the stream end up marked set.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Keys are the base classes of the two scheme types: org.apache.thrift.d.c for the standard
   * scheme and org.apache.thrift.d.d for the tuple scheme.
   */
  private static final Map<Class<? extends org.apache.thrift.d.a>, 
          org.apache.thrift.d.b> schemes = new HashMap<
            Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();
  static final m_2                       STRUCT_DESC = new m_2("SnapshotCommentRequest");
  /**
   * Each descriptor pairs a field name with its id and with the type code that the standard read
   * compares before assigning.
   */
  static final d                    SNAPSHOT_ID_FIELD_DESC = new d("snapshotId", (byte) 11, (short)1);
  static final d                    COMMENT_FIELD_DESC = new d("comment", (byte) 8, (short)2);
  static final d                    NEED_SERVICE_FIELD_DESC = new d("needService", (byte) 2, (short)3);

  static {
    // This block must stay below the schemes declaration, since static initializers run in textual
    // order and the map would still be null above it.
    schemes.put(org.apache.thrift.d.c.class, new SnapshotCommentRequest$SnapshotCommentRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new SnapshotCommentRequest$SnapshotCommentRequestTupleSchemeFactory());
  }

}
