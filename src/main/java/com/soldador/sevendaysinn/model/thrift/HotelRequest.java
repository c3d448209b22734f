/*
 * Carries seven values: hotelId, checkinTime, checkoutTime, ignoreRoomInfo, memberId, marketId and
 * jsonstr. The six primitives record presence in bits of one byte, while jsonstr counts as present
 * whenever it is non-null. Setters set a bit, unset methods clear it, and the scheme classes
 * assign the public fields directly and then set the bit. write and read pick the standard or
 * tuple scheme from a map keyed by the protocol's scheme class, and Java serialization goes
 * through the same path. Access by field, comparison and metadata are all organised around
 * _Fields.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 查询酒店信息请求
 */
public class HotelRequest implements Serializable, Cloneable, e<HotelRequest, HotelRequest$_Fields> {
    /** 在 SchemeFactory 注册 */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;

    /** 结构描述 */
    static final m_2 STRUCT_DESC = new m_2("HotelRequest");

    // 7 个字段的描述
    static final d HOTEL_ID_FIELD_DESC            = new d("hotelId",        (byte) 8,  (short) 1);
    /**
     * The second argument is the type code that the standard scheme's read requires before storing
     * a field (10 here, and also for checkoutTime and memberId). The third is the field id that
     * its switch and _Fields use.
     */
    static final d CHECKIN_TIME_FIELD_DESC        = new d("checkinTime",    (byte) 10, (short) 2);
    static final d CHECKOUT_TIME_FIELD_DESC       = new d("checkoutTime",   (byte) 10, (short) 3);
    static final d IGNORE_ROOM_INFO_FIELD_DESC    = new d("ignoreRoomInfo", (byte) 2,  (short) 6);
    static final d MEMBER_ID_FIELD_DESC           = new d("memberId",       (byte) 10, (short) 5);
    static final d MARKET_ID_FIELD_DESC           = new d("marketId",       (byte) 8,  (short) 4);
    static final d JSONSTR_FIELD_DESC             = new d("jsonstr",        (byte) 11, (short) 7);

    /**
     * These fields are public so the schemes can assign them. A direct assignment does not touch
     * the presence bit, so a value set that way reads as unset until the matching
     * set...IsSet(true) call.
     */
    public int hotelId;
    public long checkinTime;
    public long checkoutTime;
    public boolean ignoreRoomInfo;
    public long memberId;
    public int marketId;
    public String jsonstr;
    /** 各基本类型字段在 __isset_bitfield 中的位下标 */
    private static final int __HOTELID_ISSET_ID           = 0;
    /**
     * Indexes 0–5 follow the _Fields declaration order and so match the first six tuple bitmap
     * positions. Six bits fit in the byte __isset_bitfield, and jsonstr needs none.
     */
    private static final int __CHECKINTIME_ISSET_ID       = 1;
    private static final int __CHECKOUTTIME_ISSET_ID      = 2;
    private static final int __IGNOREROOMINFO_ISSET_ID    = 3;
    private static final int __MEMBERID_ISSET_ID          = 4;
    private static final int __MARKETID_ISSET_ID          = 5;
    /** 记录域是否设置 */
    private byte __isset_bitfield = 0;


    /** 字段元数据, 在静态块中初始化 */
    public static final Map<HotelRequest$_Fields, b> metaDataMap;



    /**
     * ************************************** constructor ******************************************
     */

    public HotelRequest() {
    }

    /**
     * Marks all six primitives present. jsonstr counts as present only if the argument is
     * non-null, so passing null leaves isSetJsonstr false.
     */
    public HotelRequest(int hotelId, long checkinTime, long checkoutTime, boolean ignoreRoomInfo, long memberId,
                        int marketId, String jsonstr) {
        this();
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        this.checkinTime = checkinTime;
        setCheckinTimeIsSet(true);
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        this.ignoreRoomInfo = ignoreRoomInfo;
        setIgnoreRoomInfoIsSet(true);
        this.memberId = memberId;
        setMemberIdIsSet(true);
        this.marketId = marketId;
        setMarketIdIsSet(true);
        this.jsonstr = jsonstr;
    }

    /** 拷贝构造函数 */
    public HotelRequest(HotelRequest other) {
        // Copying the whole byte carries over every presence bit at once. Primitives are copied by
        // value, and the jsonstr String reference is shared, not duplicated.
        __isset_bitfield = other.__isset_bitfield;
        this.hotelId = other.hotelId;
        this.checkinTime = other.checkinTime;
        this.checkoutTime = other.checkoutTime;
        this.ignoreRoomInfo = other.ignoreRoomInfo;
        this.memberId = other.memberId;
        this.marketId = other.marketId;
        if (other.isSetJsonstr()) {
            this.jsonstr = other.jsonstr;
        }
    }


    /** Java 反序列化, 通过 thrift 协议读取 */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Java 反序列化不调用默认构造函数, 需手动重置
            __isset_bitfield = 0;
            // The object stream is wrapped in a TIOStreamTransport under a c.c protocol built with
            // (byte) 0, and read then picks a scheme from that protocol's key. writeObject builds
            // the same pairing, and the two must match for a round trip.
            read(new org.apache.thrift.c.c(
                    new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            // j is the exception type read declares; wrapping it lets the failure leave through
            // the IOException this hook may throw.
            throw new IOException(te);
        }
    }

    /** Java 序列化, 通过 thrift 协议写入 */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Mirrors readObject's protocol construction, so an object written here can be read
            // back there.
            write(new org.apache.thrift.c.c(
                    new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Resets both the value and the presence of every field, leaving the bitfield at 0 and jsonstr
     * null, the same state as a new instance.
     */
    public void clear() {
        setHotelIdIsSet(false);
        this.hotelId = 0;
        setCheckinTimeIsSet(false);
        this.checkinTime = 0;
        setCheckoutTimeIsSet(false);
        this.checkoutTime = 0;
        setIgnoreRoomInfoIsSet(false);
        this.ignoreRoomInfo = false;
        setMemberIdIsSet(false);
        this.memberId = 0;
        setMarketIdIsSet(false);
        this.marketId = 0;
        this.jsonstr = null;
    }

    /**
     * 依次比较各字段: 先比较是否设置, 再比较值
     */
    @Override
    public int compareTo(HotelRequest other) {
        int lastComparison = 0;
        // Objects of different classes are ordered by class name before any field is examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Each field compares presence first, with false sorting before true, and compares values
        // with f.a only when both are set; the first non-zero result wins. Example: if this has
        // hotelId set and other does not, true.compareTo(false) is positive and no later field is
        // examined.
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
        lastComparison = Boolean.valueOf(isSetCheckinTime()).compareTo(other.isSetCheckinTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckinTime()) {
            lastComparison = f.a(this.checkinTime, other.checkinTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCheckoutTime()) {
            lastComparison = f.a(this.checkoutTime, other.checkoutTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIgnoreRoomInfo()).compareTo(other.isSetIgnoreRoomInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIgnoreRoomInfo()) {
            lastComparison = f.a(this.ignoreRoomInfo, other.ignoreRoomInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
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
        lastComparison = Boolean.valueOf(isSetMarketId()).compareTo(other.isSetMarketId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMarketId()) {
            lastComparison = f.a(this.marketId, other.marketId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetJsonstr()).compareTo(other.isSetJsonstr());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetJsonstr()) {
            // Reached only when both strings are non-null, so f.a never receives a null jsonstr
            // here.
            lastComparison = f.a(this.jsonstr, other.jsonstr);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reaching here means every field has the same presence and, where set, the same value.
        return 0;
    }


    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        // Any HotelRequest, including a subclass, goes to the typed equals; other types give
        // false.
        if (that instanceof HotelRequest) {
            return this.equals((HotelRequest) that);
        }
        return false;
    }

    public HotelRequest deepCopy() {
        // Goes through the copy constructor, so the copy has the same presence bits and values as
        // this one.
        return new HotelRequest(this);
    }

    /**
     * Returns the same copy as deepCopy, typed as the e interface.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    public boolean equals(HotelRequest that) {
        if (that == null) {
            return false;
        }
        // The six primitives are compared by value without consulting their presence bits; only
        // jsonstr compares presence first.
        if (this.hotelId != that.hotelId) {
            return false;
        }
        if (this.checkinTime != that.checkinTime) {
            return false;
        }
        if (this.checkoutTime != that.checkoutTime) {
            return false;
        }
        if (this.ignoreRoomInfo != that.ignoreRoomInfo) {
            return false;
        }
        if (this.memberId != that.memberId) {
            return false;
        }
        if (this.marketId != that.marketId) {
            return false;
        }
        boolean this_present_jsonstr = this.isSetJsonstr();
        boolean that_present_jsonstr = that.isSetJsonstr();
        // If exactly one side has jsonstr the objects differ; if both do, the strings must be
        // equal; if neither does, the check passes.
        if (this_present_jsonstr || that_present_jsonstr) {
            if (!(this_present_jsonstr && that_present_jsonstr)) {
                return false;
            }
            // this.jsonstr is non-null here because both presence flags were true.
            if (!this.jsonstr.equals(that.jsonstr)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }


    /**
     * ****************************** getter /setter ********************************
     */
    public int getHotelId() {
        return this.hotelId;
    }

    /**
     * Each presence read passes the byte and a bit index to a_2.a, and each IsSet setter stores
     * a_2.a's result back after a cast to byte.
     */
    public boolean isSetHotelId() {
        return a_2.a(__isset_bitfield, __HOTELID_ISSET_ID);
    }

    public void setHotelIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(__isset_bitfield, __HOTELID_ISSET_ID, value);
    }

    public long getCheckinTime() {
        return this.checkinTime;
    }

    public boolean isSetCheckinTime() {
        return a_2.a(__isset_bitfield, __CHECKINTIME_ISSET_ID);
    }

    public void setCheckinTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(
                __isset_bitfield,
                __CHECKINTIME_ISSET_ID, value);
    }

    public long getCheckoutTime() {
        return this.checkoutTime;
    }

    public boolean isSetCheckoutTime() {
        return a_2.a(
                __isset_bitfield,
                __CHECKOUTTIME_ISSET_ID);
    }

    public void setCheckoutTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(
                __isset_bitfield, __CHECKOUTTIME_ISSET_ID, value);
    }

    public boolean isIgnoreRoomInfo() {
        return this.ignoreRoomInfo;
    }

    public boolean isSetIgnoreRoomInfo() {
        return a_2.a(
                __isset_bitfield,
                __IGNOREROOMINFO_ISSET_ID);
    }

    public void setIgnoreRoomInfoIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(__isset_bitfield,
                __IGNOREROOMINFO_ISSET_ID, value);
    }

    public long getMemberId() {
        return this.memberId;
    }

    public boolean isSetMemberId() {
        return a_2.a(__isset_bitfield,
                __MEMBERID_ISSET_ID);
    }

    public void setMemberIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID, value);
    }

    public int getMarketId() {
        return this.marketId;
    }

    public boolean isSetMarketId() {
        return a_2.a(__isset_bitfield, __MARKETID_ISSET_ID);
    }

    public void setMarketIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(__isset_bitfield, __MARKETID_ISSET_ID, value);
    }

    public String getJsonstr() {
        return this.jsonstr;
    }

    /**
     * jsonstr's presence is its non-null value, so false clears the string while true changes
     * nothing. The schemes call this with true only after assigning a string.
     */
    public void setJsonstrIsSet(boolean value) {
        if (!value) {
            this.jsonstr = null;
        }
    }
    /**
     * This is the only presence test for jsonstr; clear, unsetJsonstr and setJsonstr(null) all
     * make it false.
     */
    public boolean isSetJsonstr() {
        return this.jsonstr != null;
    }

    /**
     * ************************************ 按字段枚举存取 ***********************************************
     */
    public void setFieldValue(HotelRequest$_Fields field, Object value) {
        // A null value unsets the field; otherwise the value is cast to the field's boxed type and
        // unboxed, so a Long passed for HOTEL_ID throws ClassCastException. A null field throws
        // NullPointerException at the switch.
        switch (field) {
            case HOTEL_ID:
                if (value == null) {
                    unsetHotelId();
                } else {
                    setHotelId((Integer) value);
                }
                break;
            case CHECKIN_TIME:
                if (value == null) {
                    unsetCheckinTime();
                } else {
                    setCheckinTime((Long) value);
                }
                break;
            case CHECKOUT_TIME:
                if (value == null) {
                    unsetCheckoutTime();
                } else {
                    setCheckoutTime((Long) value);
                }
                break;
            case IGNORE_ROOM_INFO:
                if (value == null) {
                    unsetIgnoreRoomInfo();
                } else {
                    setIgnoreRoomInfo((Boolean) value);
                }
                break;
            case MEMBER_ID:
                if (value == null) {
                    unsetMemberId();
                } else {
                    setMemberId((Long) value);
                }
                break;
            case MARKET_ID:
                if (value == null) {
                    unsetMarketId();
                } else {
                    setMarketId((Integer) value);
                }
                break;
            case JSONSTR:
                if (value == null) {
                    unsetJsonstr();
                } else {
                    setJsonstr((String) value);
                }
                break;
            default:
                break;
        }
    }

    public void setFieldValue(k field, Object value) {
        // Any k that is not a HotelRequest$_Fields fails this cast with ClassCastException.
        setFieldValue((HotelRequest$_Fields) field, value);
    }

    public Object getFieldValue(HotelRequest$_Fields field) {
        Object value;
        // Returns the stored value boxed even when the field is unset, such as Integer 0 for an
        // unset hotelId; only jsonstr can yield null. A null field throws NullPointerException
        // here.
        switch (field) {
            case HOTEL_ID:
                value = getHotelId();
                break;
            case CHECKIN_TIME:
                value = getCheckinTime();
                break;
            case CHECKOUT_TIME:
                value = getCheckoutTime();
                break;
            case IGNORE_ROOM_INFO:
                value = isIgnoreRoomInfo();
                break;
            case MEMBER_ID:
                value = getMemberId();
                break;
            case MARKET_ID:
                value = getMarketId();
                break;
            case JSONSTR:
                value = getJsonstr();
                break;
            default:
                throw new java.lang.IllegalStateException();
        }
        return value;
    }

    public Object getFieldValue(k field) {
        return getFieldValue((HotelRequest$_Fields) field);
    }

    /**
     * Returns null for ids outside 1–7.
     */
    public HotelRequest$_Fields fieldForId(int fieldId) {
        return HotelRequest$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public boolean isSet(HotelRequest$_Fields field) {
        // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
        if (field == null) {
            throw new java.lang.IllegalArgumentException();
        }
        boolean isSet;
        switch (field) {
            case HOTEL_ID:
                isSet = isSetHotelId();
                break;
            case CHECKIN_TIME:
                isSet = isSetCheckinTime();
                break;
            case CHECKOUT_TIME:
                isSet = isSetCheckoutTime();
                break;
            case IGNORE_ROOM_INFO:
                isSet = isSetIgnoreRoomInfo();
                break;
            case MEMBER_ID:
                isSet = isSetMemberId();
                break;
            case MARKET_ID:
                isSet = isSetMarketId();
                break;
            case JSONSTR:
                isSet = isSetJsonstr();
                break;
            default:
                throw new java.lang.IllegalStateException();
        }
        return isSet;
    }

    public boolean isSet(k field) {
        return isSet((HotelRequest$_Fields) field);
    }

    /**
     * Each setter stores the value, marks it present and returns this so calls can chain, as in
     * new HotelRequest().setHotelId(5).setMarketId(2).
     */
    public HotelRequest setHotelId(int hotelId) {
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        return this;
    }

    public void unsetHotelId() {
        // Clears only the presence bit and keeps the value. For index 0 the mask is ~1, so a
        // bitfield of 0b000011 becomes 0b000010; the compound &= narrows the int result back to
        // byte.
        this.__isset_bitfield &= ~(1 << __HOTELID_ISSET_ID);
    }

    public HotelRequest setCheckinTime(long checkinTime) {
        this.checkinTime = checkinTime;
        setCheckinTimeIsSet(true);
        return this;
    }

    public void unsetCheckinTime() {
        // Index 1 gives the mask ~0b10, so 0b000111 becomes 0b000101.
        this.__isset_bitfield &= ~(1 << __CHECKINTIME_ISSET_ID);
    }

    public HotelRequest setCheckoutTime(long checkoutTime) {
        this.checkoutTime = checkoutTime;
        setCheckoutTimeIsSet(true);
        return this;
    }

    public void unsetCheckoutTime() {
        this.__isset_bitfield &= ~(1 << __CHECKOUTTIME_ISSET_ID);
    }

    public HotelRequest setIgnoreRoomInfo(boolean ignoreRoomInfo) {
        this.ignoreRoomInfo = ignoreRoomInfo;
        setIgnoreRoomInfoIsSet(true);
        return this;
    }

    public void unsetIgnoreRoomInfo() {
        this.__isset_bitfield &= ~(1 << __IGNOREROOMINFO_ISSET_ID);
    }

    public HotelRequest setMemberId(long memberId) {
        this.memberId = memberId;
        setMemberIdIsSet(true);
        return this;
    }

    public void unsetMemberId() {
        // Index 4 gives the mask ~0b10000, so 0b010001 becomes 0b000001, and memberId keeps its
        // old value.
        this.__isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
    }

    public HotelRequest setMarketId(int marketId) {
        this.marketId = marketId;
        setMarketIdIsSet(true);
        return this;
    }

    public void unsetMarketId() {
        this.__isset_bitfield &= ~(1 << __MARKETID_ISSET_ID);
    }

    /**
     * There is no bit to set; passing null here has the same effect as unsetJsonstr.
     */
    public HotelRequest setJsonstr(String jsonstr) {
        this.jsonstr = jsonstr;
        return this;
    }

    public void unsetJsonstr() {
        this.jsonstr = null;
    }
    /**
     * ************************************ override Method ***********************************************
     * pojo 的 toString 方法
     */
    @Override
    public String toString() {
        // All six primitives are printed whether or not they are set, so an unset field shows its
        // current value; an absent jsonstr prints as null.
        StringBuilder sb = new StringBuilder("HotelRequest(");
        sb.append("hotelId:");
        sb.append(this.hotelId);
        sb.append(", ");
        sb.append("checkinTime:");
        sb.append(this.checkinTime);
        sb.append(", ");
        sb.append("checkoutTime:");
        sb.append(this.checkoutTime);
        sb.append(", ");
        sb.append("ignoreRoomInfo:");
        sb.append(this.ignoreRoomInfo);
        sb.append(", ");
        sb.append("memberId:");
        sb.append(this.memberId);
        sb.append(", ");
        sb.append("marketId:");
        sb.append(this.marketId);
        sb.append(", ");
        sb.append("jsonstr:");
        if (this.jsonstr == null) {
            sb.append("null");
        } else {
            sb.append(this.jsonstr);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    static {
        // The keys are the base classes of the two scheme classes: c for the standard scheme and
        // org.apache.thrift.d.d for the tuple scheme. Each factory builds a new scheme per call.
        schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
        schemes.put(c.class,
                new HotelRequest$HotelRequestStandardSchemeFactory());
        schemes.put(
                org.apache.thrift.d.d.class,
                new HotelRequest$HotelRequestTupleSchemeFactory());

        // An EnumMap iterates in _Fields declaration order. Each entry repeats the field's name
        // and the type code its descriptor uses, and the map is wrapped as unmodifiable before it
        // is published and passed to b.a.
        Map<HotelRequest$_Fields, b> tmpMap = new EnumMap<HotelRequest$_Fields, b>(
                HotelRequest$_Fields.class);
        tmpMap.put(HotelRequest$_Fields.HOTEL_ID, new b("hotelId",
                (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(HotelRequest$_Fields.CHECKIN_TIME, new b(
                "checkinTime", (byte) 3,
                new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(HotelRequest$_Fields.CHECKOUT_TIME, new b(
                "checkoutTime", (byte) 3,
                new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(HotelRequest$_Fields.IGNORE_ROOM_INFO, new b(
                "ignoreRoomInfo", (byte) 3,
                new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        tmpMap.put(HotelRequest$_Fields.MEMBER_ID, new b("memberId",
                (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(HotelRequest$_Fields.MARKET_ID, new b("marketId",
                (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(HotelRequest$_Fields.JSONSTR, new b("jsonstr",
                (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(HotelRequest.class,
                metaDataMap);
    }

    /**
     * 按协议对应的 scheme 序列化自身
     */
    @Override
    public void write(h oprot) throws j {
        // The key comes from the protocol's t(). A class other than the two registered ones makes
        // get return null, and this line then throws NullPointerException.
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * 按协议对应的 scheme 反序列化自身
     */
    @Override
    public void read(h iprot) throws j {
        // Same lookup as write. The chosen scheme fills this instance in place, so fields absent
        // from the input keep their current values.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }
}
