/*
 * Holds one snapshot record of 13 fields (strings, a list of strings, ints and longs) and offers
 * copying, clearing, access by _Fields constant, equality, ordering, reading and writing over
 * them. String and list fields count as set when non-null. The seven int and long fields track
 * presence in bits 0 to 6 of __isset_bitfield, which their setters, unsetters, clear and the full
 * constructor keep up to date. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class and delegate to the standard or tuple scheme, which read and write the
 * public fields directly. Java serialization also goes through write and read, via writeObject and
 * readObject.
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
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Fields are public and the schemes assign them directly. Code that assigns an int or long field
 * without its setter must also call the matching setXIsSet(true), or the tuple scheme, compareTo
 * and isSet treat it as unset.
 */
public class Snapshot
implements Serializable, Cloneable, e<Snapshot, Snapshot$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("Snapshot");
    /**
     * Each descriptor pairs a field name with the type code and id that the standard scheme writes
     * ahead of the value and checks on read. Changing an id here without changing the reader's
     * case label and _Fields breaks round trips.
     */
    static final d SNAPSHOT_ID_FIELD_DESC = new d("snapshotId", (byte)11, (short)1);
    static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte)10, (short)2);
    static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte)8, (short)3);
    static final d TOPIC_FIELD_DESC = new d("topic", (byte)11, (short)5);
    static final d TOPIC_DESCRIPTION_FIELD_DESC = new d("topicDescription", (byte)11, (short)6);
    static final d IMAGE_URL_FIELD_DESC = new d("imageUrl", (byte)15, (short)7);
    static final d HOTEL_NAME_FIELD_DESC = new d("hotelName", (byte)11, (short)13);
    static final d CREATE_TIME_FIELD_DESC = new d("createTime", (byte)10, (short)8);
    static final d TOPIC_TYPE_FIELD_DESC = new d("topicType", (byte)8, (short)4);
    static final d REPLY_FIELD_DESC = new d("reply", (byte)11, (short)9);
    static final d REPLY_TIME_FIELD_DESC = new d("replyTime", (byte)10, (short)10);
    static final d COMMENT_FIELD_DESC = new d("comment", (byte)8, (short)11);
    static final d COMMENT_TIME_FIELD_DESC = new d("commentTime", (byte)10, (short)12);
    /**
     * Keyed by scheme class and filled in the static block with the standard and tuple factories;
     * read and write look up their scheme here on every call.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * A null string or list means unset, while the int and long fields below rely on
     * __isset_bitfield for that, since their zero value can be a real value.
     */
    public String snapshotId;
    public long memberId;
    public int hotelId;
    public String topic;
    public String topicDescription;
    public List<String> imageUrl;
    public String hotelName;
    public long createTime;
    public int topicType;
    public String reply;
    public long replyTime;
    public int comment;
    public long commentTime;
    /**
     * Bit positions in __isset_bitfield. Only seven are used, so a byte holds them all. Example:
     * memberId and createTime set gives bits 0 and 2, a bitfield of 5.
     */
    private static final int __MEMBERID_ISSET_ID = 0;
    private static final int __HOTELID_ISSET_ID = 1;
    private static final int __CREATETIME_ISSET_ID = 2;
    private static final int __TOPICTYPE_ISSET_ID = 3;
    private static final int __REPLYTIME_ISSET_ID = 4;
    private static final int __COMMENT_ISSET_ID = 5;
    private static final int __COMMENTTIME_ISSET_ID = 6;
    /**
     * Starts at 0, so a new Snapshot reports every int and long field unset.
     */
    private byte __isset_bitfield = 0;
    /**
     * Built in the static block as an unmodifiable EnumMap with one entry per _Fields constant.
     */
    public static final Map<Snapshot$_Fields, b> metaDataMap;

    /**
     * Leaves every field at its default: null strings and list, zero numbers and a zero bitfield,
     * so nothing is set.
     */
    public Snapshot() {
    }

    /**
     * Marks all seven int and long fields set whatever their values. The string and list arguments
     * count as set only if non-null, and imageUrl keeps the caller's list rather than a copy.
     */
    public Snapshot(String snapshotId, long memberId, int hotelId, String topic, String topicDescription, List<String> imageUrl, String hotelName, long createTime, int topicType, String reply, long replyTime, int comment, long commentTime) {
        // this() adds nothing beyond default values, so every bit starts clear before the
        // setXIsSet(true) calls below.
        this();
        Snapshot.this.snapshotId = snapshotId;
        Snapshot.this.memberId = memberId;
        Snapshot.this.setMemberIdIsSet(true);
        Snapshot.this.hotelId = hotelId;
        Snapshot.this.setHotelIdIsSet(true);
        Snapshot.this.topic = topic;
        Snapshot.this.topicDescription = topicDescription;
        Snapshot.this.imageUrl = imageUrl;
        Snapshot.this.hotelName = hotelName;
        Snapshot.this.createTime = createTime;
        Snapshot.this.setCreateTimeIsSet(true);
        Snapshot.this.topicType = topicType;
        Snapshot.this.setTopicTypeIsSet(true);
        Snapshot.this.reply = reply;
        Snapshot.this.replyTime = replyTime;
        Snapshot.this.setReplyTimeIsSet(true);
        Snapshot.this.comment = comment;
        Snapshot.this.setCommentIsSet(true);
        Snapshot.this.commentTime = commentTime;
        Snapshot.this.setCommentTimeIsSet(true);
    }

    public Snapshot(Snapshot other) {
        // Copies the bitfield first, so presence of each int and long field matches other exactly.
        Snapshot.this.__isset_bitfield = other.__isset_bitfield;
        // Strings are immutable, so sharing the reference is enough; a null stays null because of
        // the isSet check.
        if (other.isSetSnapshotId()) {
            Snapshot.this.snapshotId = other.snapshotId;
        }
        // Int and long values are copied unconditionally; their presence already came across with
        // the bitfield.
        Snapshot.this.memberId = other.memberId;
        Snapshot.this.hotelId = other.hotelId;
        if (other.isSetTopic()) {
            Snapshot.this.topic = other.topic;
        }
        if (other.isSetTopicDescription()) {
            Snapshot.this.topicDescription = other.topicDescription;
        }
        // Builds a new ArrayList with the same elements, so later adds or removes on either list
        // do not affect the other; the strings themselves are shared.
        if (other.isSetImageUrl()) {
            ArrayList<String> __this__imageUrl = new ArrayList<String>();
            for (String other_element : other.imageUrl) {
                __this__imageUrl.add(other_element);
            }
            Snapshot.this.imageUrl = __this__imageUrl;
        }
        if (other.isSetHotelName()) {
            Snapshot.this.hotelName = other.hotelName;
        }
        Snapshot.this.createTime = other.createTime;
        Snapshot.this.topicType = other.topicType;
        if (other.isSetReply()) {
            Snapshot.this.reply = other.reply;
        }
        Snapshot.this.replyTime = other.replyTime;
        Snapshot.this.comment = other.comment;
        Snapshot.this.commentTime = other.commentTime;
    }

    @Override
    public Snapshot deepCopy() {
        // Uses the copy constructor, so imageUrl gets a new list while string values are shared.
        return new Snapshot(Snapshot.this);
    }

    /**
     * Returns the object to the state of a fresh Snapshot: strings and list become null, each
     * isset bit is cleared, and each number is zeroed.
     */
    public void clear() {
        Snapshot.this.snapshotId = null;
        // Clearing the bit matters more than zeroing the value, because isSetMemberId, the tuple
        // scheme and compareTo read only the bit.
        Snapshot.this.setMemberIdIsSet(false);
        Snapshot.this.memberId = 0L;
        Snapshot.this.setHotelIdIsSet(false);
        Snapshot.this.hotelId = 0;
        Snapshot.this.topic = null;
        Snapshot.this.topicDescription = null;
        Snapshot.this.imageUrl = null;
        Snapshot.this.hotelName = null;
        Snapshot.this.setCreateTimeIsSet(false);
        Snapshot.this.createTime = 0L;
        Snapshot.this.setTopicTypeIsSet(false);
        Snapshot.this.topicType = 0;
        Snapshot.this.reply = null;
        Snapshot.this.setReplyTimeIsSet(false);
        Snapshot.this.replyTime = 0L;
        Snapshot.this.setCommentIsSet(false);
        Snapshot.this.comment = 0;
        Snapshot.this.setCommentTimeIsSet(false);
        Snapshot.this.commentTime = 0L;
    }

    public String getSnapshotId() {
        return Snapshot.this.snapshotId;
    }

    /**
     * Passing null is the same as unsetSnapshotId, since presence is the non-null value.
     */
    public Snapshot setSnapshotId(String snapshotId) {
        Snapshot.this.snapshotId = snapshotId;
        return Snapshot.this;
    }

    public void unsetSnapshotId() {
        Snapshot.this.snapshotId = null;
    }

    /**
     * Only null means absent; there is no separate bit for string fields.
     */
    public boolean isSetSnapshotId() {
        return Snapshot.this.snapshotId != null;
    }

    /**
     * Passing true has no effect, because presence for a string is its non-null value; false drops
     * the value.
     */
    public void setSnapshotIdIsSet(boolean value) {
        if (!value) {
            Snapshot.this.snapshotId = null;
        }
    }

    public long getMemberId() {
        return Snapshot.this.memberId;
    }

    /**
     * Sets the value and bit 0 together and returns this, so calls can be chained.
     */
    public Snapshot setMemberId(long memberId) {
        Snapshot.this.memberId = memberId;
        Snapshot.this.setMemberIdIsSet(true);
        return Snapshot.this;
    }

    public void unsetMemberId() {
        // Clears only bit 0. memberId keeps its value, so getMemberId, equals and the standard
        // scheme still see it.
        Snapshot.this.__isset_bitfield &= ~1;
    }

    public boolean isSetMemberId() {
        // Reads index 0 through a_2.a, the same index setMemberIdIsSet writes and unsetMemberId's
        // mask ~1 clears.
        return a_2.a(Snapshot.this.__isset_bitfield, 0);
    }

    public void setMemberIdIsSet(boolean value) {
        // The result is narrowed back to byte; all indices in use, 0 to 6, fit.
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 0, value);
    }

    public int getHotelId() {
        return Snapshot.this.hotelId;
    }

    public Snapshot setHotelId(int hotelId) {
        Snapshot.this.hotelId = hotelId;
        Snapshot.this.setHotelIdIsSet(true);
        return Snapshot.this;
    }

    public void unsetHotelId() {
        // Mask ~2 clears bit 1, the hotelId index, and leaves hotelId's value in place.
        Snapshot.this.__isset_bitfield &= ~2;
    }

    public boolean isSetHotelId() {
        return a_2.a(Snapshot.this.__isset_bitfield, 1);
    }

    public void setHotelIdIsSet(boolean value) {
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 1, value);
    }

    public String getTopic() {
        return Snapshot.this.topic;
    }

    public Snapshot setTopic(String topic) {
        Snapshot.this.topic = topic;
        return Snapshot.this;
    }

    public void unsetTopic() {
        Snapshot.this.topic = null;
    }

    public boolean isSetTopic() {
        return Snapshot.this.topic != null;
    }

    public void setTopicIsSet(boolean value) {
        if (!value) {
            Snapshot.this.topic = null;
        }
    }

    public String getTopicDescription() {
        return Snapshot.this.topicDescription;
    }

    public Snapshot setTopicDescription(String topicDescription) {
        Snapshot.this.topicDescription = topicDescription;
        return Snapshot.this;
    }

    public void unsetTopicDescription() {
        Snapshot.this.topicDescription = null;
    }

    public boolean isSetTopicDescription() {
        return Snapshot.this.topicDescription != null;
    }

    public void setTopicDescriptionIsSet(boolean value) {
        if (!value) {
            Snapshot.this.topicDescription = null;
        }
    }

    public int getImageUrlSize() {
        // Treats an unset list as empty and returns 0 rather than failing.
        return Snapshot.this.imageUrl == null ? 0 : Snapshot.this.imageUrl.size();
    }

    public Iterator<String> getImageUrlIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return Snapshot.this.imageUrl == null ? null : Snapshot.this.imageUrl.iterator();
    }

    /**
     * Creates the list on first use, which also makes isSetImageUrl true from then on.
     */
    public void addToImageUrl(String elem) {
        if (Snapshot.this.imageUrl == null) {
            Snapshot.this.imageUrl = new ArrayList<String>();
        }
        Snapshot.this.imageUrl.add(elem);
    }

    public List<String> getImageUrl() {
        return Snapshot.this.imageUrl;
    }

    /**
     * Stores the caller's list itself, so later changes through either reference show up in both.
     */
    public Snapshot setImageUrl(List<String> imageUrl) {
        Snapshot.this.imageUrl = imageUrl;
        return Snapshot.this;
    }

    public void unsetImageUrl() {
        Snapshot.this.imageUrl = null;
    }

    public boolean isSetImageUrl() {
        return Snapshot.this.imageUrl != null;
    }

    public void setImageUrlIsSet(boolean value) {
        if (!value) {
            Snapshot.this.imageUrl = null;
        }
    }

    public String getHotelName() {
        return Snapshot.this.hotelName;
    }

    public Snapshot setHotelName(String hotelName) {
        Snapshot.this.hotelName = hotelName;
        return Snapshot.this;
    }

    public void unsetHotelName() {
        Snapshot.this.hotelName = null;
    }

    public boolean isSetHotelName() {
        return Snapshot.this.hotelName != null;
    }

    public void setHotelNameIsSet(boolean value) {
        if (!value) {
            Snapshot.this.hotelName = null;
        }
    }

    public long getCreateTime() {
        return Snapshot.this.createTime;
    }

    public Snapshot setCreateTime(long createTime) {
        Snapshot.this.createTime = createTime;
        Snapshot.this.setCreateTimeIsSet(true);
        return Snapshot.this;
    }

    public void unsetCreateTime() {
        // Mask ~4 clears bit 2, the createTime index.
        Snapshot.this.__isset_bitfield &= ~4;
    }

    public boolean isSetCreateTime() {
        return a_2.a(Snapshot.this.__isset_bitfield, 2);
    }

    public void setCreateTimeIsSet(boolean value) {
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 2, value);
    }

    public int getTopicType() {
        return Snapshot.this.topicType;
    }

    public Snapshot setTopicType(int topicType) {
        Snapshot.this.topicType = topicType;
        Snapshot.this.setTopicTypeIsSet(true);
        return Snapshot.this;
    }

    public void unsetTopicType() {
        // Mask ~8 clears bit 3, the topicType index.
        Snapshot.this.__isset_bitfield &= ~8;
    }

    public boolean isSetTopicType() {
        return a_2.a(Snapshot.this.__isset_bitfield, 3);
    }

    public void setTopicTypeIsSet(boolean value) {
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 3, value);
    }

    public String getReply() {
        return Snapshot.this.reply;
    }

    public Snapshot setReply(String reply) {
        Snapshot.this.reply = reply;
        return Snapshot.this;
    }

    public void unsetReply() {
        Snapshot.this.reply = null;
    }

    public boolean isSetReply() {
        return Snapshot.this.reply != null;
    }

    public void setReplyIsSet(boolean value) {
        if (!value) {
            Snapshot.this.reply = null;
        }
    }

    public long getReplyTime() {
        return Snapshot.this.replyTime;
    }

    public Snapshot setReplyTime(long replyTime) {
        Snapshot.this.replyTime = replyTime;
        Snapshot.this.setReplyTimeIsSet(true);
        return Snapshot.this;
    }

    public void unsetReplyTime() {
        // 0x10 is bit 4, the replyTime index.
        Snapshot.this.__isset_bitfield &= ~0x10;
    }

    public boolean isSetReplyTime() {
        return a_2.a(Snapshot.this.__isset_bitfield, 4);
    }

    public void setReplyTimeIsSet(boolean value) {
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 4, value);
    }

    public int getComment() {
        return Snapshot.this.comment;
    }

    public Snapshot setComment(int comment) {
        Snapshot.this.comment = comment;
        Snapshot.this.setCommentIsSet(true);
        return Snapshot.this;
    }

    public void unsetComment() {
        // 0x20 is bit 5, the comment index.
        Snapshot.this.__isset_bitfield &= ~0x20;
    }

    public boolean isSetComment() {
        return a_2.a(Snapshot.this.__isset_bitfield, 5);
    }

    public void setCommentIsSet(boolean value) {
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 5, value);
    }

    public long getCommentTime() {
        return Snapshot.this.commentTime;
    }

    public Snapshot setCommentTime(long commentTime) {
        Snapshot.this.commentTime = commentTime;
        Snapshot.this.setCommentTimeIsSet(true);
        return Snapshot.this;
    }

    public void unsetCommentTime() {
        // 0x40 is bit 6, the highest bit in use.
        Snapshot.this.__isset_bitfield &= ~0x40;
    }

    public boolean isSetCommentTime() {
        return a_2.a(Snapshot.this.__isset_bitfield, 6);
    }

    public void setCommentTimeIsSet(boolean value) {
        Snapshot.this.__isset_bitfield = (byte)a_2.a(Snapshot.this.__isset_bitfield, 6, value);
    }

    /**
     * Null unsets the field; any other value is cast to the field's wrapper type, so passing an
     * Integer for MEMBER_ID throws ClassCastException.
     */
    public void setFieldValue(Snapshot$_Fields field, Object value) {
        switch (field) {
            case SNAPSHOT_ID: {
                if (value == null) {
                    Snapshot.this.unsetSnapshotId();
                    break;
                }
                Snapshot.this.setSnapshotId((String)value);
                break;
            }
            case MEMBER_ID: {
                if (value == null) {
                    Snapshot.this.unsetMemberId();
                    break;
                }
                // Unboxing through setMemberId also sets bit 0, so a value set here counts as
                // present.
                Snapshot.this.setMemberId((Long)value);
                break;
            }
            case HOTEL_ID: {
                if (value == null) {
                    Snapshot.this.unsetHotelId();
                    break;
                }
                Snapshot.this.setHotelId((Integer)value);
                break;
            }
            case TOPIC: {
                if (value == null) {
                    Snapshot.this.unsetTopic();
                    break;
                }
                Snapshot.this.setTopic((String)value);
                break;
            }
            case TOPIC_DESCRIPTION: {
                if (value == null) {
                    Snapshot.this.unsetTopicDescription();
                    break;
                }
                Snapshot.this.setTopicDescription((String)value);
                break;
            }
            case IMAGE_URL: {
                if (value == null) {
                    Snapshot.this.unsetImageUrl();
                    break;
                }
                // The cast is unchecked: element types are not verified here, and a list holding
                // non-strings fails only when an element is used as a String.
                Snapshot.this.setImageUrl((List<String>)value);
                break;
            }
            case HOTEL_NAME: {
                if (value == null) {
                    Snapshot.this.unsetHotelName();
                    break;
                }
                Snapshot.this.setHotelName((String)value);
                break;
            }
            case CREATE_TIME: {
                if (value == null) {
                    Snapshot.this.unsetCreateTime();
                    break;
                }
                Snapshot.this.setCreateTime((Long)value);
                break;
            }
            case TOPIC_TYPE: {
                if (value == null) {
                    Snapshot.this.unsetTopicType();
                    break;
                }
                Snapshot.this.setTopicType((Integer)value);
                break;
            }
            case REPLY: {
                if (value == null) {
                    Snapshot.this.unsetReply();
                    break;
                }
                Snapshot.this.setReply((String)value);
                break;
            }
            case REPLY_TIME: {
                if (value == null) {
                    Snapshot.this.unsetReplyTime();
                    break;
                }
                Snapshot.this.setReplyTime((Long)value);
                break;
            }
            case COMMENT: {
                if (value == null) {
                    Snapshot.this.unsetComment();
                    break;
                }
                Snapshot.this.setComment((Integer)value);
                break;
            }
            case COMMENT_TIME: {
                if (value == null) {
                    Snapshot.this.unsetCommentTime();
                    break;
                }
                Snapshot.this.setCommentTime((Long)value);
            }
        }
    }

    /**
     * Int and long values are boxed and returned whether or not their bit is set, so an unset
     * memberId reads as 0L; use isSet to tell them apart.
     */
    public Object getFieldValue(Snapshot$_Fields field) {
        switch (field) {
            case SNAPSHOT_ID: {
                return Snapshot.this.getSnapshotId();
            }
            case MEMBER_ID: {
                return Snapshot.this.getMemberId();
            }
            case HOTEL_ID: {
                return Snapshot.this.getHotelId();
            }
            case TOPIC: {
                return Snapshot.this.getTopic();
            }
            case TOPIC_DESCRIPTION: {
                return Snapshot.this.getTopicDescription();
            }
            case IMAGE_URL: {
                return Snapshot.this.getImageUrl();
            }
            case HOTEL_NAME: {
                return Snapshot.this.getHotelName();
            }
            case CREATE_TIME: {
                return Snapshot.this.getCreateTime();
            }
            case TOPIC_TYPE: {
                return Snapshot.this.getTopicType();
            }
            case REPLY: {
                return Snapshot.this.getReply();
            }
            case REPLY_TIME: {
                return Snapshot.this.getReplyTime();
            }
            case COMMENT: {
                return Snapshot.this.getComment();
            }
            case COMMENT_TIME: {
                return Snapshot.this.getCommentTime();
            }
        }
        // Reached only for a constant with no case; a null field fails earlier at the switch with
        // NullPointerException.
        throw new IllegalStateException();
    }

    public boolean isSet(Snapshot$_Fields field) {
        // Null is rejected explicitly here, unlike getFieldValue and setFieldValue, where a null
        // field throws NullPointerException at the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SNAPSHOT_ID: {
                return Snapshot.this.isSetSnapshotId();
            }
            case MEMBER_ID: {
                return Snapshot.this.isSetMemberId();
            }
            case HOTEL_ID: {
                return Snapshot.this.isSetHotelId();
            }
            case TOPIC: {
                return Snapshot.this.isSetTopic();
            }
            case TOPIC_DESCRIPTION: {
                return Snapshot.this.isSetTopicDescription();
            }
            case IMAGE_URL: {
                return Snapshot.this.isSetImageUrl();
            }
            case HOTEL_NAME: {
                return Snapshot.this.isSetHotelName();
            }
            case CREATE_TIME: {
                return Snapshot.this.isSetCreateTime();
            }
            case TOPIC_TYPE: {
                return Snapshot.this.isSetTopicType();
            }
            case REPLY: {
                return Snapshot.this.isSetReply();
            }
            case REPLY_TIME: {
                return Snapshot.this.isSetReplyTime();
            }
            case COMMENT: {
                return Snapshot.this.isSetComment();
            }
            case COMMENT_TIME: {
                return Snapshot.this.isSetCommentTime();
            }
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Anything that is not a Snapshot is unequal; null was already handled above.
        if (that instanceof Snapshot) {
            return Snapshot.this.equals((Snapshot)that);
        }
        return false;
    }

    /**
     * Walks the fields in _Fields order and returns false at the first difference.
     */
    public boolean equals(Snapshot that) {
        if (that == null) {
            return false;
        }
        boolean this_present_snapshotId = Snapshot.this.isSetSnapshotId();
        boolean that_present_snapshotId = that.isSetSnapshotId();
        // For string and list fields, both unset counts as equal, one unset as different, and both
        // set compares with equals.
        if (this_present_snapshotId || that_present_snapshotId) {
            if (!(this_present_snapshotId && that_present_snapshotId && Snapshot.this.snapshotId.equals(that.snapshotId))) {
                return false;
            }
        }
        // Presence flags for int and long fields are fixed at true, so their values are compared
        // directly and isset bits play no part. Example: a fresh Snapshot equals one after
        // setMemberId(0).
        boolean this_present_memberId = true;
        boolean that_present_memberId = true;
        if (this_present_memberId || that_present_memberId) {
            if (!(this_present_memberId && that_present_memberId && Snapshot.this.memberId == that.memberId)) {
                return false;
            }
        }
        boolean this_present_hotelId = true;
        boolean that_present_hotelId = true;
        if (this_present_hotelId || that_present_hotelId) {
            if (!(this_present_hotelId && that_present_hotelId && Snapshot.this.hotelId == that.hotelId)) {
                return false;
            }
        }
        boolean this_present_topic = Snapshot.this.isSetTopic();
        boolean that_present_topic = that.isSetTopic();
        if (this_present_topic || that_present_topic) {
            if (!(this_present_topic && that_present_topic && Snapshot.this.topic.equals(that.topic))) {
                return false;
            }
        }
        boolean this_present_topicDescription = Snapshot.this.isSetTopicDescription();
        boolean that_present_topicDescription = that.isSetTopicDescription();
        if (this_present_topicDescription || that_present_topicDescription) {
            if (!(this_present_topicDescription && that_present_topicDescription && Snapshot.this.topicDescription.equals(that.topicDescription))) {
                return false;
            }
        }
        boolean this_present_imageUrl = Snapshot.this.isSetImageUrl();
        boolean that_present_imageUrl = that.isSetImageUrl();
        if (this_present_imageUrl || that_present_imageUrl) {
            // List equality compares element by element in order, so the same URLs in another
            // order are unequal.
            if (!(this_present_imageUrl && that_present_imageUrl && Snapshot.this.imageUrl.equals(that.imageUrl))) {
                return false;
            }
        }
        boolean this_present_hotelName = Snapshot.this.isSetHotelName();
        boolean that_present_hotelName = that.isSetHotelName();
        if (this_present_hotelName || that_present_hotelName) {
            if (!(this_present_hotelName && that_present_hotelName && Snapshot.this.hotelName.equals(that.hotelName))) {
                return false;
            }
        }
        boolean this_present_createTime = true;
        boolean that_present_createTime = true;
        if (this_present_createTime || that_present_createTime) {
            if (!(this_present_createTime && that_present_createTime && Snapshot.this.createTime == that.createTime)) {
                return false;
            }
        }
        boolean this_present_topicType = true;
        boolean that_present_topicType = true;
        if (this_present_topicType || that_present_topicType) {
            if (!(this_present_topicType && that_present_topicType && Snapshot.this.topicType == that.topicType)) {
                return false;
            }
        }
        boolean this_present_reply = Snapshot.this.isSetReply();
        boolean that_present_reply = that.isSetReply();
        if (this_present_reply || that_present_reply) {
            if (!(this_present_reply && that_present_reply && Snapshot.this.reply.equals(that.reply))) {
                return false;
            }
        }
        boolean this_present_replyTime = true;
        boolean that_present_replyTime = true;
        if (this_present_replyTime || that_present_replyTime) {
            if (!(this_present_replyTime && that_present_replyTime && Snapshot.this.replyTime == that.replyTime)) {
                return false;
            }
        }
        boolean this_present_comment = true;
        boolean that_present_comment = true;
        if (this_present_comment || that_present_comment) {
            if (!(this_present_comment && that_present_comment && Snapshot.this.comment == that.comment)) {
                return false;
            }
        }
        boolean this_present_commentTime = true;
        boolean that_present_commentTime = true;
        if (this_present_commentTime || that_present_commentTime) {
            if (!(this_present_commentTime && that_present_commentTime && Snapshot.this.commentTime == that.commentTime)) {
                return false;
            }
        }
        // Reached only when all 13 fields match.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, which always agrees with equals.
        return 0;
    }

    /**
     * Orders first by class name, then field by field in _Fields order. For each field an unset
     * value sorts before a set one, two set values are compared with f.a, and the first nonzero
     * result wins.
     */
    @Override
    public int compareTo(Snapshot other) {
        int lastComparison = 0;
        // other must not be null, or other.getClass() throws NullPointerException.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean order puts false first: if only other has snapshotId, false.compareTo(true) is
        // -1, so this sorts first.
        lastComparison = Boolean.valueOf(Snapshot.this.isSetSnapshotId()).compareTo(other.isSetSnapshotId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when this field is set; the flag check above already ensured
        // other has it set too.
        if (Snapshot.this.isSetSnapshotId() && (lastComparison = f.a(Snapshot.this.snapshotId, other.snapshotId)) != 0) {
            return lastComparison;
        }
        // Int and long fields use their isset bits here. So a fresh Snapshot sorts before one
        // after setMemberId(0), even though equals treats the two as equal.
        lastComparison = Boolean.valueOf(Snapshot.this.isSetMemberId()).compareTo(other.isSetMemberId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetMemberId() && (lastComparison = f.a(Snapshot.this.memberId, other.memberId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetHotelId()).compareTo(other.isSetHotelId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetHotelId() && (lastComparison = f.a(Snapshot.this.hotelId, other.hotelId)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetTopic()).compareTo(other.isSetTopic());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetTopic() && (lastComparison = f.a(Snapshot.this.topic, other.topic)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetTopicDescription()).compareTo(other.isSetTopicDescription());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetTopicDescription() && (lastComparison = f.a(Snapshot.this.topicDescription, other.topicDescription)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetImageUrl()).compareTo(other.isSetImageUrl());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetImageUrl() && (lastComparison = f.a(Snapshot.this.imageUrl, other.imageUrl)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetHotelName()).compareTo(other.isSetHotelName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetHotelName() && (lastComparison = f.a(Snapshot.this.hotelName, other.hotelName)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetCreateTime()).compareTo(other.isSetCreateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetCreateTime() && (lastComparison = f.a(Snapshot.this.createTime, other.createTime)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetTopicType()).compareTo(other.isSetTopicType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetTopicType() && (lastComparison = f.a(Snapshot.this.topicType, other.topicType)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetReply()).compareTo(other.isSetReply());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetReply() && (lastComparison = f.a(Snapshot.this.reply, other.reply)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetReplyTime()).compareTo(other.isSetReplyTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetReplyTime() && (lastComparison = f.a(Snapshot.this.replyTime, other.replyTime)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetComment()).compareTo(other.isSetComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetComment() && (lastComparison = f.a(Snapshot.this.comment, other.comment)) != 0) {
            return lastComparison;
        }
        lastComparison = Boolean.valueOf(Snapshot.this.isSetCommentTime()).compareTo(other.isSetCommentTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (Snapshot.this.isSetCommentTime() && (lastComparison = f.a(Snapshot.this.commentTime, other.commentTime)) != 0) {
            return lastComparison;
        }
        // 0 only when the class, every set flag and every set value agree.
        return 0;
    }

    /**
     * Delegates to findByThriftId, so an unknown id yields null.
     */
    public Snapshot$_Fields fieldForId(int fieldId) {
        return Snapshot$_Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(h iprot) throws j {
        // Chooses the scheme by the class iprot.t() returns. A class with no entry in schemes
        // makes get return null, and the call throws NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, Snapshot.this);
    }

    @Override
    public void write(h oprot) throws j {
        // Same lookup as read, so data must be read back with a protocol whose scheme class maps
        // to the same scheme that wrote it.
        schemes.get(oprot.t()).getScheme().write(oprot, Snapshot.this);
    }

    /**
     * Prints every field in _Fields order. Unset int and long fields show their current value, 0
     * on a fresh object, and unset strings or list show null, so the text does not reveal isset
     * bits.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Snapshot(");
        sb.append("snapshotId:");
        if (Snapshot.this.snapshotId == null) {
            sb.append("null");
        } else {
            sb.append(Snapshot.this.snapshotId);
        }
        sb.append(", ");
        sb.append("memberId:");
        sb.append(Snapshot.this.memberId);
        sb.append(", ");
        sb.append("hotelId:");
        sb.append(Snapshot.this.hotelId);
        sb.append(", ");
        sb.append("topic:");
        if (Snapshot.this.topic == null) {
            sb.append("null");
        } else {
            sb.append(Snapshot.this.topic);
        }
        sb.append(", ");
        sb.append("topicDescription:");
        if (Snapshot.this.topicDescription == null) {
            sb.append("null");
        } else {
            sb.append(Snapshot.this.topicDescription);
        }
        sb.append(", ");
        sb.append("imageUrl:");
        if (Snapshot.this.imageUrl == null) {
            sb.append("null");
        } else {
            // The list prints through List.toString, for example [a, b].
            sb.append(Snapshot.this.imageUrl);
        }
        sb.append(", ");
        sb.append("hotelName:");
        if (Snapshot.this.hotelName == null) {
            sb.append("null");
        } else {
            sb.append(Snapshot.this.hotelName);
        }
        sb.append(", ");
        sb.append("createTime:");
        sb.append(Snapshot.this.createTime);
        sb.append(", ");
        sb.append("topicType:");
        sb.append(Snapshot.this.topicType);
        sb.append(", ");
        sb.append("reply:");
        if (Snapshot.this.reply == null) {
            sb.append("null");
        } else {
            sb.append(Snapshot.this.reply);
        }
        sb.append(", ");
        sb.append("replyTime:");
        sb.append(Snapshot.this.replyTime);
        sb.append(", ");
        sb.append("comment:");
        sb.append(Snapshot.this.comment);
        sb.append(", ");
        sb.append("commentTime:");
        sb.append(Snapshot.this.commentTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty body: read and write accept any mix of set and unset fields.
     */
    public void validate() {
    }

    /**
     * Java serialization hook: encodes the struct with write over a TIOStreamTransport wrapping
     * the stream, and rethrows j as IOException to fit the serialization signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            Snapshot.this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Java serialization hook: decodes through read from a TIOStreamTransport over the stream,
     * rethrowing j as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Cleared before reading so only the int and long fields present in the stream end up
            // marked set.
            Snapshot.this.__isset_bitfield = 0;
            Snapshot.this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // Keys are the two base classes the scheme types extend, org.apache.thrift.d.c for the
        // standard scheme and org.apache.thrift.d.d for the tuple scheme; read and write find
        // their factory by these.
        schemes.put(org.apache.thrift.d.c.class, new Snapshot$SnapshotStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new Snapshot$SnapshotTupleSchemeFactory());
        // One entry per field, each with the field name, (byte)3 and its value type; IMAGE_URL
        // wraps its element type in org.apache.thrift.b.d.
        EnumMap<Snapshot$_Fields, b> tmpMap = new EnumMap<Snapshot$_Fields, b>(Snapshot$_Fields.class);
        tmpMap.put(Snapshot$_Fields.SNAPSHOT_ID, new b("snapshotId", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(Snapshot$_Fields.MEMBER_ID, new b("memberId", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        tmpMap.put(Snapshot$_Fields.HOTEL_ID, new b("hotelId", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
        tmpMap.put(Snapshot$_Fields.TOPIC, new b("topic", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(Snapshot$_Fields.TOPIC_DESCRIPTION, new b("topicDescription", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(Snapshot$_Fields.IMAGE_URL, new b("imageUrl", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte)11, (byte)0))));
        tmpMap.put(Snapshot$_Fields.HOTEL_NAME, new b("hotelName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(Snapshot$_Fields.CREATE_TIME, new b("createTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        tmpMap.put(Snapshot$_Fields.TOPIC_TYPE, new b("topicType", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
        tmpMap.put(Snapshot$_Fields.REPLY, new b("reply", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(Snapshot$_Fields.REPLY_TIME, new b("replyTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        tmpMap.put(Snapshot$_Fields.COMMENT, new b("comment", (byte)3, new org.apache.thrift.b.c((byte)8, (byte)0)));
        tmpMap.put(Snapshot$_Fields.COMMENT_TIME, new b("commentTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        // Wrapped unmodifiable so callers of the public metaDataMap cannot change it, then handed
        // with the class to b.a.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(Snapshot.class, metaDataMap);
    }
}
