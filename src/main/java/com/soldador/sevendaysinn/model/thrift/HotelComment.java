/*
 * Holds a record of three strings (author, content, reply), a double rate and two long times, each
 * with public storage and a set flag. The strings count as set when non-null, while the three
 * primitives use bits of __isset_bitfield. read and write fetch a scheme factory from the schemes
 * map, keyed by what the protocol's t() returns. The static block fills that map and registers
 * field metadata. Java serialization goes through the same write and read.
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

public class HotelComment implements Serializable, Cloneable, e<HotelComment, HotelComment$_Fields>
{
    /**
     * Each descriptor pairs a field name with a type number and an id, for example 11 and 1 for
     * author. The standard scheme writes these descriptors, and its read checks the same numbers.
     */
    static final m_2 STRUCT_DESC = new m_2("HotelComment");
    static final d AUTHOR_FIELD_DESC = new d("author", (byte)11, (short)1);
    static final d CREATE_TIME_FIELD_DESC = new d("createTime", (byte)10, (short)2);
    static final d CONTENT_FIELD_DESC = new d("content", (byte)11, (short)3);
    static final d RATE_FIELD_DESC = new d("rate", (byte)4, (short)4);
    static final d REPLY_FIELD_DESC = new d("reply", (byte)11, (short)5);
    static final d REPLY_TIME_FIELD_DESC = new d("replyTime", (byte)10, (short)6);
    /**
     * Only the static block fills this map. read and write call get on it, so a key with no
     * factory yields null and then a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<HotelComment$_Fields, b> metaDataMap;
    /**
     * These are bit positions in __isset_bitfield: createTime uses bit 0, rate bit 1 and replyTime
     * bit 2, matching the masks ~1, ~2 and ~4 in the unset methods.
     */
    private static final int __CREATETIME_ISSET_ID = 0;
    private static final int __RATE_ISSET_ID = 1;
    private static final int __REPLYTIME_ISSET_ID = 2;
    /**
     * Starts at 0, so a new object has no primitive marked set even though the values read as
     * zero.
     */
    private byte __isset_bitfield = 0;
    public String author;
    public long createTime;
    public String content;
    public double rate;
    public String reply;
    public long replyTime;

    public HotelComment()
    {
    }

    /**
     * Copies the flag byte as is. Strings are assigned by reference; since String is immutable,
     * neither object can change the other's text.
     */
    public HotelComment(HotelComment that)
    {
        this.__isset_bitfield = that.__isset_bitfield;
        if (that.isSetAuthor())
        {
            this.author = that.author;
        }
        this.createTime = that.createTime;
        if (that.isSetContent())
        {
            this.content = that.content;
        }
        this.rate = that.rate;
        if (that.isSetReply())
        {
            this.reply = that.reply;
        }
        this.replyTime = that.replyTime;
    }

    /**
     * Marks all three primitive flags set; each string counts as set only if its argument is
     * non-null.
     */
    public HotelComment(String author, long createTime, String content, double rate, String reply, long replyTime)
    {
        this();
        this.author = author;
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        this.content = content;
        this.rate = rate;
        setRateIsSet(true);
        this.reply = reply;
        this.replyTime = replyTime;
        setReplyTimeIsSet(true);
    }

    /**
     * Gives the same result as the copy constructor: a new object with the same flag byte and the
     * same string references.
     */
    public HotelComment deepCopy()
    {
        return new HotelComment(this);
    }

    public String getAuthor()
    {
        return this.author;
    }

    public HotelComment setAuthor(String author)
    {
        this.author = author;
        return this;
    }

    public void unsetAuthor()
    {
        this.author = null;
    }

    public boolean isSetAuthor()
    {
        return this.author != null;
    }

    /**
     * Passing true does nothing, because a string's set state comes only from being non-null. The
     * schemes' call with true after assigning therefore changes nothing.
     */
    public void setAuthorIsSet(boolean value)
    {
        if (!value)
            this.author = null;
    }

    public long getCreateTime()
    {
        return this.createTime;
    }

    /**
     * Setting the value also turns its flag on. unsetCreateTime later clears only the flag and
     * leaves the stored number.
     */
    public HotelComment setCreateTime(long createTime)
    {
        this.createTime = createTime;
        setCreateTimeIsSet(true);
        return this;
    }

    public void unsetCreateTime()
    {
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetCreateTime()
    {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public void setCreateTimeIsSet(boolean value)
    {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public String getContent()
    {
        return this.content;
    }

    public HotelComment setContent(String content)
    {
        this.content = content;
        return this;
    }

    public void unsetContent()
    {
        this.content = null;
    }

    public boolean isSetContent()
    {
        return this.content != null;
    }

    public void setContentIsSet(boolean value)
    {
        if (!value)
            this.content = null;
    }

    public double getRate()
    {
        return this.rate;
    }

    public HotelComment setRate(double rate)
    {
        this.rate = rate;
        setRateIsSet(true);
        return this;
    }

    public void unsetRate()
    {
        this.__isset_bitfield &= ~2;
    }

    public boolean isSetRate()
    {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public void setRateIsSet(boolean value)
    {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    public String getReply()
    {
        return this.reply;
    }

    public HotelComment setReply(String reply)
    {
        this.reply = reply;
        return this;
    }

    public void unsetReply()
    {
        this.reply = null;
    }

    public boolean isSetReply()
    {
        return this.reply != null;
    }

    public void setReplyIsSet(boolean value)
    {
        if (!value)
            this.reply = null;
    }

    public long getReplyTime()
    {
        return this.replyTime;
    }

    public HotelComment setReplyTime(long replyTime)
    {
        this.replyTime = replyTime;
        setReplyTimeIsSet(true);
        return this;
    }

    public void unsetReplyTime()
    {
        this.__isset_bitfield &= ~4;
    }

    public boolean isSetReplyTime()
    {
        return a_2.a(this.__isset_bitfield, 2);
    }

    public void setReplyTimeIsSet(boolean value)
    {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, value);
    }

    /**
     * A null value unsets the field. Otherwise the value is cast to String, Long or Double, and a
     * mismatched boxed type throws ClassCastException. A null field throws NullPointerException
     * from the switch.
     */
    public void setFieldValue(HotelComment$_Fields field, Object value)
    {
        switch (field)
        {
        case AUTHOR:
            if (value == null)
            {
                unsetAuthor();
            }
            else {
                setAuthor((String)value);
            }
            break;
        case CREATE_TIME:
            if (value == null)
            {
                unsetCreateTime();
            }
            else {
                setCreateTime(((Long)value).longValue());
            }
            break;
        case CONTENT:
            if (value == null)
            {
                unsetContent();
            }
            else {
                setContent((String)value);
            }
            break;
        case RATE:
            if (value == null)
            {
                unsetRate();
            }
            else {
                setRate(((Double)value).doubleValue());
            }
            break;
        case REPLY:
            if (value == null)
            {
                unsetReply();
            }
            else {
                setReply((String)value);
            }
            break;
        case REPLY_TIME:
            if (value == null)
            {
                unsetReplyTime();
            }
            else
                setReplyTime(((Long)value).longValue());
        }
    }

    /**
     * Primitives are boxed and returned even when their flag is off, so an unset rate reads as its
     * stored number, not null.
     */
    public Object getFieldValue(HotelComment$_Fields field)
    {
        switch (field)
        {
        case AUTHOR:
            return getAuthor();
        case CREATE_TIME:
            return Long.valueOf(getCreateTime());
        case CONTENT:
            return getContent();
        case RATE:
            return Double.valueOf(getRate());
        case REPLY:
            return getReply();
        case REPLY_TIME:
            return Long.valueOf(getReplyTime());
        }
        throw new IllegalStateException();
    }

    /**
     * Unlike setFieldValue, this rejects a null field with IllegalArgumentException before the
     * switch.
     */
    public boolean isSet(HotelComment$_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
        case AUTHOR:
            return isSetAuthor();
        case CREATE_TIME:
            return isSetCreateTime();
        case CONTENT:
            return isSetContent();
        case RATE:
            return isSetRate();
        case REPLY:
            return isSetReply();
        case REPLY_TIME:
            return isSetReplyTime();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that)
    {
        if (that == null)
            return false;
        if ((that instanceof HotelComment))
            return equals((HotelComment)that);
        return false;
    }

    /**
     * Strings must be both null or both equal. Primitives are compared by value alone, ignoring
     * set flags, so a comment whose createTime is 0 and unset equals one whose createTime is 0 and
     * set.
     */
    public boolean equals(HotelComment that)
    {
        if (that == null) {
            return false;
        }
        boolean this_present_author = isSetAuthor();
        boolean that_present_author = that.isSetAuthor();
        if ((this_present_author) || (that_present_author))
            if ((!this_present_author) || (!that_present_author))
                return false;
            else if (!this.author.equals(that.author)) {
                return false;
            }
        // Set flags are not consulted for primitives; these constants make the presence branch
        // always compare the values.
        boolean this_present_createTime = true;
        boolean that_present_createTime = true;
        if ((this_present_createTime) || (that_present_createTime))
            if ((!this_present_createTime) || (!that_present_createTime))
                return false;
            else if (this.createTime != that.createTime) {
                return false;
            }
        boolean this_present_content = isSetContent();
        boolean that_present_content = that.isSetContent();
        if ((this_present_content) || (that_present_content))
            if ((!this_present_content) || (!that_present_content))
                return false;
            else if (!this.content.equals(that.content)) {
                return false;
            }
        boolean this_present_rate = true;
        boolean that_present_rate = true;
        if ((this_present_rate) || (that_present_rate))
            if ((!this_present_rate) || (!that_present_rate))
                return false;
            else if (this.rate != that.rate) {
                return false;
            }
        boolean this_present_reply = isSetReply();
        boolean that_present_reply = that.isSetReply();
        if ((this_present_reply) || (that_present_reply))
            if ((!this_present_reply) || (!that_present_reply))
                return false;
            else if (!this.reply.equals(that.reply)) {
                return false;
            }
        boolean this_present_replyTime = true;
        boolean that_present_replyTime = true;
        if ((this_present_replyTime) || (that_present_replyTime))
            if ((!this_present_replyTime) || (!that_present_replyTime))
                return false;
            else if (this.replyTime != that.replyTime) {
                return false;
            }
        return true;
    }

    /**
     * Using one constant for every instance keeps hashCode consistent with equals, whatever the
     * field values are.
     */
    public int hashCode()
    {
        return 0;
    }

    /**
     * Compares fields in id order and stops at the first difference. For each field it first
     * compares the set flags, where unset sorts before set because false precedes true. If both
     * are set, it then compares the values through f.a. Unlike equals, the primitive flags matter
     * here. Example: if this has an author and other does not, the result is positive.
     */
    public int compareTo(HotelComment other) {
        // Objects of different classes are ordered by class name; a null other throws
        // NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetAuthor()).compareTo(Boolean.valueOf(other.isSetAuthor()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAuthor()) {
            lastComparison = f.a(this.author, other.author);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCreateTime()).compareTo(Boolean.valueOf(other.isSetCreateTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateTime()) {
            lastComparison = f.a(this.createTime, other.createTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetContent()).compareTo(Boolean.valueOf(other.isSetContent()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetContent()) {
            lastComparison = f.a(this.content, other.content);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRate()).compareTo(Boolean.valueOf(other.isSetRate()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRate()) {
            lastComparison = f.a(this.rate, other.rate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReply()).compareTo(Boolean.valueOf(other.isSetReply()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReply()) {
            lastComparison = f.a(this.reply, other.reply);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetReplyTime()).compareTo(Boolean.valueOf(other.isSetReplyTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReplyTime()) {
            lastComparison = f.a(this.replyTime, other.replyTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 6.
     */
    public HotelComment$_Fields fieldForId(int fieldId)
    {
        return HotelComment$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot)
            throws j
    {
        // Looks up the factory under the key from iprot.t() and lets a fresh scheme fill this
        // object.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot)
            throws j
    {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints stored values even for unset primitives, and prints the word null for null strings.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("HotelComment(");

        sb.append("author:");
        if (this.author == null)
            sb.append("null");
        else {
            sb.append(this.author);
        }
        sb.append(", ");
        sb.append("createTime:");
        sb.append(this.createTime);
        sb.append(", ");
        sb.append("content:");
        if (this.content == null)
            sb.append("null");
        else {
            sb.append(this.content);
        }
        sb.append(", ");
        sb.append("rate:");
        sb.append(this.rate);
        sb.append(", ");
        sb.append("reply:");
        if (this.reply == null)
            sb.append("null");
        else {
            sb.append(this.reply);
        }
        sb.append(", ");
        sb.append("replyTime:");
        sb.append(this.replyTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate()
    {
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try
        {
            // Java serialization writes the object through write, over a TIOStreamTransport that
            // wraps the stream. The library exception j is rethrown as an IOException with j as
            // its cause.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException
    {
        try
        {
            // Deserialization does not run this class's constructors, so the flags are cleared
            // explicitly. After read, only the primitives present in the stream are marked set.
            this.__isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    public void clear()
    {
        // Returns every field to its unset state: strings to null, primitive flags off and values
        // to zero.
        this.author = null;

        setCreateTimeIsSet(false);
        this.createTime = 0L;

        this.content = null;

        setRateIsSet(false);
        this.rate = 0.0D;

        this.reply = null;

        setReplyTimeIsSet(false);
        this.replyTime = 0L;
    }

    static
    {
        // Each key is the class that the registered factory's scheme extends: c for the standard
        // scheme and org.apache.thrift.d.d for the tuple scheme.
        schemes.put(c.class, new HotelComment$HotelCommentStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new HotelComment$HotelCommentTupleSchemeFactory());

        // Each metadata entry reuses its field's name and type number from the descriptor, and all
        // share the same byte 3. The resulting read-only map is then passed to b.a together with
        // this class.
        Map tmpMap = new EnumMap(HotelComment$_Fields.class);
        tmpMap.put(HotelComment$_Fields.AUTHOR, new b("author", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

        tmpMap.put(HotelComment$_Fields.CREATE_TIME, new b("createTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

        tmpMap.put(HotelComment$_Fields.CONTENT, new b("content", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

        tmpMap.put(HotelComment$_Fields.RATE, new b("rate", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));

        tmpMap.put(HotelComment$_Fields.REPLY, new b("reply", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));

        tmpMap.put(HotelComment$_Fields.REPLY_TIME, new b("replyTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);

        b.a(HotelComment.class, metaDataMap);
    }
}
