/*
 * Holds one ActiImgInfo record of three strings and three longs, and reads and writes it through a
 * protocol using either of two schemes. A string counts as present whenever it is non-null, while
 * each long tracks presence in a bit of __isset_bitfield. The setters, unsetters, clear and the
 * copy constructor must therefore keep value and flag in step. read and write pick a scheme from
 * the schemes map by the class returned from the protocol's t(), and Java serialization reuses the
 * same write and read over a stream transport.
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

public class ActiImgInfo implements Serializable, Cloneable, e<ActiImgInfo, ActiImgInfo$_Fields>
{
    public String activityName;
    public String imgUrl_back;
    public String imgUrl_front;
    public long timeEnd;
    public long timeStart;
    public long currentTime;
    /**
     * These descriptors are passed by the standard scheme when writing; each pairs a field name
     * with its type code and an id that matches ActiImgInfo$_Fields.
     */
    static final m_2 STRUCT_DESC = new m_2("ActiImgInfo");
    static final d ACTIVITY_NAME_FIELD_DESC = new d("activityName", (byte)11, (short)1);
    static final d IMG_URL_FRONT_FIELD_DESC = new d("imgUrl_front", (byte)11, (short)2);
    static final d IMG_URL_BACK_FIELD_DESC = new d("imgUrl_back", (byte)11, (short)3);
    static final d TIME_START_FIELD_DESC = new d("timeStart", (byte)10, (short)4);
    static final d TIME_END_FIELD_DESC = new d("timeEnd", (byte)10, (short)5);
    static final d CURRENT_TIME_FIELD_DESC = new d("currentTime", (byte)10, (short)6);
    /**
     * Bit positions in __isset_bitfield. unsetTimeStart, unsetTimeEnd and unsetCurrentTime clear
     * them with the masks ~1, ~2 and ~4, which must stay in line with these indexes.
     */
    private static final int __TIMESTART_ISSET_ID = 0;
    private static final int __TIMEEND_ISSET_ID = 1;
    private static final int __CURRENTTIME_ISSET_ID = 2;
    /**
     * Only the low three bits are used; the strings need no bit because null already means absent.
     */
    private byte __isset_bitfield = 0;
    /**
     * Filled in the static block with one factory per scheme class. read and write throw
     * NullPointerException if the protocol reports a class not in this map.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    /**
     * Per-field metadata, wrapped as unmodifiable so it cannot be changed through this map after
     * the static block builds it.
     */
    public static final Map<ActiImgInfo$_Fields, b> metaDataMap;

    public ActiImgInfo(){
    }

    /**
     * Strings are stored as given, so passing null leaves that string unset, while the three longs
     * are always marked set, even when 0.
     */
    public ActiImgInfo(
            String activityName,
            String imgUrl_front,
            String imgUrl_back,
            long timeStart,
            long timeEnd,
            long currentTime)
    {
        this();
        this.activityName = activityName;
        this.imgUrl_front = imgUrl_front;
        this.imgUrl_back = imgUrl_back;
        this.timeStart = timeStart;
        setTimeStartIsSet(true);
        this.timeEnd = timeEnd;
        setTimeEndIsSet(true);
        this.currentTime = currentTime;
        setCurrentTimeIsSet(true);
    }

    /**
     * Copies the presence bits first, then the values; string references are shared rather than
     * duplicated, and an absent string on other leaves this side null.
     */
    public ActiImgInfo(ActiImgInfo other)
    {
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetActivityName()) {
            this.activityName = other.activityName;
        }
        if (other.isSetImgUrl_front()) {
            this.imgUrl_front = other.imgUrl_front;
        }
        if (other.isSetImgUrl_back()) {
            this.imgUrl_back = other.imgUrl_back;
        }
        this.timeStart = other.timeStart;
        this.timeEnd = other.timeEnd;
        this.currentTime = other.currentTime;
    }

    /**
     * Delegates to the copy constructor, so the result carries the same values and presence bits.
     */
    public ActiImgInfo deepCopy()
    {
        return new ActiImgInfo(this);
    }

    /**
     * Leaves every field absent, with strings null, long flags cleared and longs reset to 0,
     * matching a freshly built ActiImgInfo().
     */
    public void clear()
    {
        this.activityName = null;
        this.imgUrl_front = null;
        this.imgUrl_back = null;
        setTimeStartIsSet(false);
        this.timeStart = 0L;
        setTimeEndIsSet(false);
        this.timeEnd = 0L;
        setCurrentTimeIsSet(false);
        this.currentTime = 0L;
    }

    public String getActivityName()
    {
        return this.activityName;
    }

    /**
     * Passing null here unsets the field, since presence is judged by null alone.
     */
    public ActiImgInfo setActivityName(String activityName)
    {
        this.activityName = activityName;
        return this;
    }

    public void unsetActivityName()
    {
        this.activityName = null;
    }

    /** Returns true if field activityName is set (has been assigned a value) and false otherwise */
    public boolean isSetActivityName()
    {
        return this.activityName != null;
    }

    /**
     * true is a no-op for strings, because presence comes only from a non-null value; false
     * discards the current value.
     */
    public void setActivityNameIsSet(boolean value)
    {
        if (!value) {
            this.activityName = null;
        }
    }

    public String getImgUrl_front()
    {
        return this.imgUrl_front;
    }

    public ActiImgInfo setImgUrl_front(String imgUrl_front)
    {
        this.imgUrl_front = imgUrl_front;
        return this;
    }

    public void unsetImgUrl_front()
    {
        this.imgUrl_front = null;
    }

    /** Returns true if field imgUrl_front is set (has been assigned a value) and false otherwise */
    public boolean isSetImgUrl_front()
    {
        return this.imgUrl_front != null;
    }

    public void setImgUrl_frontIsSet(boolean value)
    {
        if (!value) {
            this.imgUrl_front = null;
        }
    }

    public String getImgUrl_back()
    {
        return this.imgUrl_back;
    }

    public ActiImgInfo setImgUrl_back(String imgUrl_back)
    {
        this.imgUrl_back = imgUrl_back;
        return this;
    }

    public void unsetImgUrl_back()
    {
        this.imgUrl_back = null;
    }

    /** Returns true if field imgUrl_back is set (has been assigned a value) and false otherwise */
    public boolean isSetImgUrl_back()
    {
        return this.imgUrl_back != null;
    }

    public void setImgUrl_backIsSet(boolean value)
    {
        if (!value) {
            this.imgUrl_back = null;
        }
    }

    public long getTimeStart()
    {
        return this.timeStart;
    }

    /**
     * This sets the flag too, so a value of 0 still counts as present.
     */
    public ActiImgInfo setTimeStart(long timeStart)
    {
        this.timeStart = timeStart;
        setTimeStartIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 but keeps the old number in timeStart, which getTimeStart, equals and toString
     * still see. Example: a bitfield of 7 becomes 7 & ~1 = 6.
     */
    public void unsetTimeStart()
    {
        this.__isset_bitfield &= ~1;
    }

    /** Returns true if field timeStart is set (has been assigned a value) and false otherwise */
    public boolean isSetTimeStart()
    {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public void setTimeStartIsSet(boolean value)
    {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public long getTimeEnd()
    {
        return this.timeEnd;
    }

    public ActiImgInfo setTimeEnd(long timeEnd)
    {
        this.timeEnd = timeEnd;
        setTimeEndIsSet(true);
        return this;
    }

    /**
     * Example: a bitfield of 7 becomes 7 & ~2 = 5, leaving timeStart and currentTime marked.
     */
    public void unsetTimeEnd()
    {
        this.__isset_bitfield &= ~2;
    }

    /** Returns true if field timeEnd is set (has been assigned a value) and false otherwise */
    public boolean isSetTimeEnd()
    {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public void setTimeEndIsSet(boolean value)
    {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    public long getCurrentTime()
    {
        return this.currentTime;
    }

    public ActiImgInfo setCurrentTime(long currentTime)
    {
        this.currentTime = currentTime;
        setCurrentTimeIsSet(true);
        return this;
    }

    /**
     * Example: a bitfield of 5, with timeStart and currentTime set, becomes 5 & ~4 = 1.
     */
    public void unsetCurrentTime()
    {
        this.__isset_bitfield &= ~4;
    }

    /** Returns true if field currentTime is set (has been assigned a value) and false otherwise */
    public boolean isSetCurrentTime()
    {
        return a_2.a(this.__isset_bitfield, 2);
    }

    public void setCurrentTimeIsSet(boolean value)
    {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, value);
    }

    /**
     * A null value unsets the field. Otherwise strings must be String and longs must be a boxed
     * Long, so passing an Integer for TIME_START throws ClassCastException. A null field makes the
     * switch throw NullPointerException.
     */
    public void setFieldValue(ActiImgInfo$_Fields field, Object value)
    {
        switch (field)
        {
            case ACTIVITY_NAME:
                if (value == null) {
                    unsetActivityName();
                }
                else {
                    setActivityName((String)value);
                }
                break;
            case IMG_URL_FRONT:
                if (value == null) {
                    unsetImgUrl_front();
                }
                else {
                    setImgUrl_front((String)value);
                }
                break;
            case IMG_URL_BACK:
                if (value == null) {
                    unsetImgUrl_back();
                }
                else {
                    setImgUrl_back((String)value);
                }
                break;
            case TIME_START:
                if (value == null) {
                    unsetTimeStart();
                }
                else {
                    setTimeStart(((Long)value).longValue());
                }
                break;
            case TIME_END:
                if (value == null) {
                    unsetTimeEnd();
                }
                else {
                    setTimeEnd(((Long)value).longValue());
                }
                break;
            case CURRENT_TIME:
                if (value == null) {
                    unsetCurrentTime();
                }
                else {
                    setCurrentTime(((Long)value).longValue());
                }
                break;
        }
    }

    /**
     * Longs come back boxed and are returned even when unset, as 0 after clear, so callers that
     * care must ask isSet first. No enum constant reaches the trailing throw.
     */
    public Object getFieldValue(ActiImgInfo$_Fields field)
    {
        switch (field)
        {
            case ACTIVITY_NAME:
                return getActivityName();
            case IMG_URL_FRONT:
                return getImgUrl_front();
            case IMG_URL_BACK:
                return getImgUrl_back();
            case TIME_START:
                return Long.valueOf(getTimeStart());
            case TIME_END:
                return Long.valueOf(getTimeEnd());
            case CURRENT_TIME:
                return Long.valueOf(getCurrentTime());
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ActiImgInfo$_Fields field)
    {
        // Unlike getFieldValue and setFieldValue, a null field is rejected with
        // IllegalArgumentException rather than failing inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
            case ACTIVITY_NAME:
                return isSetActivityName();
            case IMG_URL_FRONT:
                return isSetImgUrl_front();
            case IMG_URL_BACK:
                return isSetImgUrl_back();
            case TIME_START:
                return isSetTimeStart();
            case TIME_END:
                return isSetTimeEnd();
            case CURRENT_TIME:
                return isSetCurrentTime();
        }
        throw new IllegalStateException();
    }

    /**
     * Any argument that is null or not an ActiImgInfo is unequal; otherwise the cast hands off to
     * the typed overload.
     */
    public boolean equals(Object that)
    {
        if ((that == null) || (!(that instanceof ActiImgInfo))) {
            return false;
        }
        return equals((ActiImgInfo)that);
    }

    public boolean equals(ActiImgInfo that)
    {
        if (that == null) {
            return false;
        }
        // For each string, both sides must be absent, or both present and equal. One present and
        // one absent makes the records differ.
        boolean this_present_activityName = isSetActivityName();
        boolean that_present_activityName = that.isSetActivityName();
        if ((this_present_activityName) || (that_present_activityName))
        {
            if ((!this_present_activityName) || (!that_present_activityName)) {
                return false;
            }
            if (!this.activityName.equals(that.activityName)) {
                return false;
            }
        }
        boolean this_present_imgUrl_front = isSetImgUrl_front();
        boolean that_present_imgUrl_front = that.isSetImgUrl_front();
        if ((this_present_imgUrl_front) || (that_present_imgUrl_front))
        {
            if ((!this_present_imgUrl_front) || (!that_present_imgUrl_front)) {
                return false;
            }
            if (!this.imgUrl_front.equals(that.imgUrl_front)) {
                return false;
            }
        }
        boolean this_present_imgUrl_back = isSetImgUrl_back();
        boolean that_present_imgUrl_back = that.isSetImgUrl_back();
        if ((this_present_imgUrl_back) || (that_present_imgUrl_back))
        {
            if ((!this_present_imgUrl_back) || (!that_present_imgUrl_back)) {
                return false;
            }
            if (!this.imgUrl_back.equals(that.imgUrl_back)) {
                return false;
            }
        }
        // The longs are compared by value alone, ignoring presence bits, so an unset timeStart of
        // 0 equals a set timeStart of 0.
        if (this.timeStart != that.timeStart) {
            return false;
        }
        if (this.timeEnd != that.timeEnd) {
            return false;
        }
        if (this.currentTime != that.currentTime) {
            return false;
        }
        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field, an absent value
     * sorts before a present one because Boolean false compares below true, and values are passed
     * to f.a only when both are present. Example: if this lacks activityName and other has one,
     * the result is negative at once. A null other throws NullPointerException at getClass.
     */
    public int compareTo(ActiImgInfo other)
    {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetActivityName()).compareTo(Boolean.valueOf(other.isSetActivityName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActivityName())
        {
            lastComparison = f.a(this.activityName, other.activityName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImgUrl_front()).compareTo(Boolean.valueOf(other.isSetImgUrl_front()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImgUrl_front())
        {
            lastComparison = f.a(this.imgUrl_front, other.imgUrl_front);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetImgUrl_back()).compareTo(Boolean.valueOf(other.isSetImgUrl_back()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetImgUrl_back())
        {
            lastComparison = f.a(this.imgUrl_back, other.imgUrl_back);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, the longs take part only through their presence bits and, when both are
        // set, their values, so two unset timeStart values never affect the order.
        lastComparison = Boolean.valueOf(isSetTimeStart()).compareTo(Boolean.valueOf(other.isSetTimeStart()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeStart())
        {
            lastComparison = f.a(this.timeStart, other.timeStart);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTimeEnd()).compareTo(Boolean.valueOf(other.isSetTimeEnd()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTimeEnd())
        {
            lastComparison = f.a(this.timeEnd, other.timeEnd);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrentTime()).compareTo(Boolean.valueOf(other.isSetCurrentTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrentTime())
        {
            lastComparison = f.a(this.currentTime, other.currentTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ActiImgInfo$_Fields fieldForId(int fieldId)
    {
        return ActiImgInfo$_Fields.findByThriftId(fieldId);
    }

    /**
     * The class from t() selects the factory, and getScheme returns a new scheme that fills this
     * object.
     */
    public void read(h iprot)
            throws j
    {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot)
            throws j
    {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Absent strings print as null, but the longs always print their value, so an unset timeStart
     * shows as 0.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder("ActiImgInfo(");

        sb.append("activityName:");
        if (this.activityName == null) {
            sb.append("null");
        } else {
            sb.append(this.activityName);
        }
        sb.append(", ");
        sb.append("imgUrl_front:");
        if (this.imgUrl_front == null) {
            sb.append("null");
        } else {
            sb.append(this.imgUrl_front);
        }
        sb.append(", ");
        sb.append("imgUrl_back:");
        if (this.imgUrl_back == null) {
            sb.append("null");
        } else {
            sb.append(this.imgUrl_back);
        }
        sb.append(", ");
        sb.append("timeStart:");
        sb.append(this.timeStart);
        sb.append(", ");
        sb.append("timeEnd:");
        sb.append(this.timeEnd);
        sb.append(", ");
        sb.append("currentTime:");
        sb.append(this.currentTime);
        sb.append(")");
        return sb.toString();
    }

    public void validate()
    {
    }

    /**
     * Java serialization hook that encodes through write over a stream transport instead of
     * default field serialization, wrapping any j in IOException.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        try
        {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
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
            // Presence bits start at zero so that only the long fields actually stored during read
            // end up marked set.
            this.__isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        }
        catch (j te)
        {
            throw new IOException(te);
        }
    }

    /**
     * Registers each factory under the class its scheme extends, c for the standard scheme and
     * org.apache.thrift.d.d for the tuple scheme; read and write look these up.
     */
    static
    {
        schemes = new HashMap();
        schemes.put(c.class, new ActiImgInfo$ActiImgInfoStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ActiImgInfo$ActiImgInfoTupleSchemeFactory());

        // The EnumMap keeps entries in ActiImgInfo$_Fields order, and each entry repeats the type
        // code used in the matching descriptor above, 11 for the strings and 10 for the longs.
        Map<ActiImgInfo$_Fields, b> tmpMap = new EnumMap(ActiImgInfo$_Fields.class);
        tmpMap.put(ActiImgInfo$_Fields.ACTIVITY_NAME, new b("activityName", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(ActiImgInfo$_Fields.IMG_URL_FRONT, new b("imgUrl_front", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(ActiImgInfo$_Fields.IMG_URL_BACK, new b("imgUrl_back", (byte)3, new org.apache.thrift.b.c((byte)11, (byte)0)));
        tmpMap.put(ActiImgInfo$_Fields.TIME_START, new b("timeStart", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        tmpMap.put(ActiImgInfo$_Fields.TIME_END, new b("timeEnd", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        tmpMap.put(ActiImgInfo$_Fields.CURRENT_TIME, new b("currentTime", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ActiImgInfo.class, metaDataMap);
    }
}
