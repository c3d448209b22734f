/*
 * Holds one record of ten public values: an int configID, three long times, an int marketId, an
 * int flag and four strings. Six of the fields are primitives, and their presence is kept as bits
 * 0 to 5 of __isset_bitfield. The four strings have no bit and count as present when non-null.
 * read and write pick a scheme factory from the static schemes map by the protocol's t() class and
 * let that scheme move the fields. Java serialization goes through the same write and read over a
 * stream. Equality, ordering and the generic setFieldValue and getFieldValue accessors are keyed
 * by ExchangeCodeInfo$_Fields.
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

public class ExchangeCodeInfo implements Serializable, Cloneable, e<ExchangeCodeInfo, ExchangeCodeInfo$_Fields> {
    /**
     * These descriptors are package-visible so the standard scheme can write them; each one's
     * name, type byte and id must match the corresponding case in the standard scheme's read.
     */
    static final m_2 STRUCT_DESC = new m_2("ExchangeCodeInfo");
    static final d CONFIG_ID_FIELD_DESC = new d("configID", (byte) 8, (short) 1);
    static final d BEGIN_TIME_FIELD_DESC = new d("beginTime", (byte) 10, (short) 2);
    static final d END_TIME_FIELD_DESC = new d("endTime", (byte) 10, (short) 3);
    static final d EXCHANGE_TIME_FIELD_DESC = new d("exchangeTime", (byte) 10, (short) 4);
    static final d EXCHANGE_CODE_FIELD_DESC = new d("exchangeCode", (byte) 11, (short) 5);
    static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte) 8, (short) 6);
    static final d CODE_NAME_FIELD_DESC = new d("codeName", (byte) 11, (short) 7);
    static final d FLAG_FIELD_DESC = new d("flag", (byte) 8, (short) 8);
    static final d MESSAGE_FIELD_DESC = new d("message", (byte) 11, (short) 9);
    static final d REMARKS_FIELD_DESC = new d("remarks", (byte) 11, (short) 10);
    /**
     * Bit positions inside __isset_bitfield. The unset methods clear the same bits with literal
     * masks ~1, ~2, ~4, ~8, ~0x10 and ~0x20, that is 1 shifted left by the position, so moving a
     * bit means changing both places.
     */
    private static final int __CONFIGID_ISSET_ID = 0;
    private static final int __BEGINTIME_ISSET_ID = 1;
    private static final int __ENDTIME_ISSET_ID = 2;
    private static final int __EXCHANGETIME_ISSET_ID = 3;
    private static final int __MARKETID_ISSET_ID = 4;
    private static final int __FLAG_ISSET_ID = 5;
    /**
     * Unmodifiable after the static block, so callers cannot add or replace entries; keyed by
     * every ExchangeCodeInfo$_Fields constant.
     */
    public static final Map<ExchangeCodeInfo$_Fields, b> metaDataMap;
    /**
     * read and write look up the protocol's t() class here; a class with no entry gives null and
     * the call fails with NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Assigning a public primitive field directly does not set its isset bit, so for example
     * isSetBeginTime stays false and tuple write omits the value; the setters keep value and bit
     * together.
     */
    public long beginTime;
    public String codeName;
    public int configID;
    public long endTime;
    public String exchangeCode;
    public long exchangeTime;
    public int flag;
    public int marketId;
    public String message;
    public String remarks;
    /**
     * Only the low six bits are used; 0 means no primitive field is marked as set.
     */
    private byte __isset_bitfield = (byte) 0;

    static {
        // Exactly two factories are registered, standard under c and tuple under d; other scheme
        // classes are not served.
        schemes.put(c.class, new ExchangeCodeInfo$ExchangeCodeInfoStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ExchangeCodeInfo$ExchangeCodeInfoTupleSchemeFactory());
        Map<ExchangeCodeInfo$_Fields, b> tmpMap = new EnumMap(ExchangeCodeInfo$_Fields.class);
        // Each entry repeats the field's name and, in the nested c, the same type byte as its
        // FIELD_DESC constant; the first byte is 3 for all ten entries.
        tmpMap.put(ExchangeCodeInfo$_Fields.CONFIG_ID, new b("configID", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.BEGIN_TIME, new b("beginTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.END_TIME, new b("endTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.EXCHANGE_TIME, new b("exchangeTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.EXCHANGE_CODE, new b("exchangeCode", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.MARKET_ID, new b("marketId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.CODE_NAME, new b("codeName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.FLAG, new b("flag", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.MESSAGE, new b("message", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(ExchangeCodeInfo$_Fields.REMARKS, new b("remarks", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ExchangeCodeInfo.class, metaDataMap);
    }

    /**
     * Leaves every primitive at 0, every string null and every isset bit clear.
     */
    public ExchangeCodeInfo() {
    }

    /**
     * Each primitive is marked set; each string counts as set only if the argument is non-null, so
     * passing null for message leaves it unset.
     */
    public ExchangeCodeInfo(int configID, long beginTime, long endTime, long exchangeTime, String exchangeCode, int marketId, String codeName, int flag, String message, String remarks) {
        this();
        this.configID = configID;
        setConfigIDIsSet(true);
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        this.endTime = endTime;
        setEndTimeIsSet(true);
        this.exchangeTime = exchangeTime;
        setExchangeTimeIsSet(true);
        this.exchangeCode = exchangeCode;
        this.marketId = marketId;
        setMarketIdIsSet(true);
        this.codeName = codeName;
        this.flag = flag;
        setFlagIsSet(true);
        this.message = message;
        this.remarks = remarks;
    }

    /**
     * Copying the whole bitfield makes the six flags match other's exactly. Strings are shared by
     * reference, which is enough because Strings are immutable; a null string in other leaves this
     * one null, the same as copying it.
     */
    public ExchangeCodeInfo(ExchangeCodeInfo other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.configID = other.configID;
        this.beginTime = other.beginTime;
        this.endTime = other.endTime;
        this.exchangeTime = other.exchangeTime;
        if (other.isSetExchangeCode()) {
            this.exchangeCode = other.exchangeCode;
        }
        this.marketId = other.marketId;
        if (other.isSetCodeName()) {
            this.codeName = other.codeName;
        }
        this.flag = other.flag;
        if (other.isSetMessage()) {
            this.message = other.message;
        }
        if (other.isSetRemarks()) {
            this.remarks = other.remarks;
        }
    }

    /**
     * All fields are primitives or Strings, so the copy shares no mutable state with this object.
     */
    public ExchangeCodeInfo deepCopy() {
        return new ExchangeCodeInfo(this);
    }

    /**
     * After clear every value and flag matches a freshly built ExchangeCodeInfo().
     */
    public void clear() {
        setConfigIDIsSet(false);
        this.configID = 0;
        setBeginTimeIsSet(false);
        this.beginTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        setExchangeTimeIsSet(false);
        this.exchangeTime = 0;
        this.exchangeCode = null;
        setMarketIdIsSet(false);
        this.marketId = 0;
        this.codeName = null;
        setFlagIsSet(false);
        this.flag = 0;
        this.message = null;
        this.remarks = null;
    }

    public int getConfigID() {
        return this.configID;
    }

    public ExchangeCodeInfo setConfigID(int configID) {
        this.configID = configID;
        setConfigIDIsSet(true);
        return this;
    }

    /**
     * Clears bit 0 only; the old value stays in configID, so getConfigID still returns it and
     * equals still compares it.
     */
    public void unsetConfigID() {
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetConfigID() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    /**
     * The result of a_2.a is cast back to byte, because the bitfield is a byte.
     */
    public void setConfigIDIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public long getBeginTime() {
        return this.beginTime;
    }

    public ExchangeCodeInfo setBeginTime(long beginTime) {
        this.beginTime = beginTime;
        setBeginTimeIsSet(true);
        return this;
    }

    public void unsetBeginTime() {
        this.__isset_bitfield &= ~2;
    }

    public boolean isSetBeginTime() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public void setBeginTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public ExchangeCodeInfo setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        this.__isset_bitfield &= ~4;
    }

    public boolean isSetEndTime() {
        return a_2.a(this.__isset_bitfield, 2);
    }

    public void setEndTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, value);
    }

    public long getExchangeTime() {
        return this.exchangeTime;
    }

    public ExchangeCodeInfo setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
        setExchangeTimeIsSet(true);
        return this;
    }

    public void unsetExchangeTime() {
        this.__isset_bitfield &= ~8;
    }

    public boolean isSetExchangeTime() {
        return a_2.a(this.__isset_bitfield, 3);
    }

    public void setExchangeTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 3, value);
    }

    public String getExchangeCode() {
        return this.exchangeCode;
    }

    /**
     * Setting null here has the same effect as unsetExchangeCode, since a string's presence is its
     * non-null value.
     */
    public ExchangeCodeInfo setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
        return this;
    }

    public void unsetExchangeCode() {
        this.exchangeCode = null;
    }

    public boolean isSetExchangeCode() {
        return this.exchangeCode != null;
    }

    /**
     * true does nothing because there is no bit to set; only false has an effect, and it nulls the
     * value.
     */
    public void setExchangeCodeIsSet(boolean value) {
        if (!value) {
            this.exchangeCode = null;
        }
    }

    public int getMarketId() {
        return this.marketId;
    }

    public ExchangeCodeInfo setMarketId(int marketId) {
        this.marketId = marketId;
        setMarketIdIsSet(true);
        return this;
    }

    /**
     * 0x10 is 1 shifted left by 4, the __MARKETID_ISSET_ID position.
     */
    public void unsetMarketId() {
        this.__isset_bitfield &= ~0x10;
    }

    public boolean isSetMarketId() {
        return a_2.a(this.__isset_bitfield, 4);
    }

    public void setMarketIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 4, value);
    }

    public String getCodeName() {
        return this.codeName;
    }

    public ExchangeCodeInfo setCodeName(String codeName) {
        this.codeName = codeName;
        return this;
    }

    public void unsetCodeName() {
        this.codeName = null;
    }

    public boolean isSetCodeName() {
        return this.codeName != null;
    }

    public void setCodeNameIsSet(boolean value) {
        if (!value) {
            this.codeName = null;
        }
    }

    public int getFlag() {
        return this.flag;
    }

    public ExchangeCodeInfo setFlag(int flag) {
        this.flag = flag;
        setFlagIsSet(true);
        return this;
    }

    /**
     * 0x20 is 1 shifted left by 5, the __FLAG_ISSET_ID position.
     */
    public void unsetFlag() {
        this.__isset_bitfield &= ~0x20;
    }

    public boolean isSetFlag() {
        return a_2.a(this.__isset_bitfield, 5);
    }

    public void setFlagIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 5, value);
    }

    public String getMessage() {
        return this.message;
    }

    public ExchangeCodeInfo setMessage(String message) {
        this.message = message;
        return this;
    }

    public void unsetMessage() {
        this.message = null;
    }

    public boolean isSetMessage() {
        return this.message != null;
    }

    public void setMessageIsSet(boolean value) {
        if (!value) {
            this.message = null;
        }
    }

    public String getRemarks() {
        return this.remarks;
    }

    public ExchangeCodeInfo setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public void unsetRemarks() {
        this.remarks = null;
    }

    public boolean isSetRemarks() {
        return this.remarks != null;
    }

    public void setRemarksIsSet(boolean value) {
        if (!value) {
            this.remarks = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise value must be the exact boxed type: Integer for
     * CONFIG_ID, MARKET_ID and FLAG, Long for the three times, and String for the rest. Passing
     * Integer 5 for BEGIN_TIME throws ClassCastException rather than widening.
     */
    public void setFieldValue(ExchangeCodeInfo$_Fields field, Object value) {
        switch (field) {
            case CONFIG_ID:
                if (value == null) {
                    unsetConfigID();
                    return;
                } else {
                    setConfigID(((Integer) value).intValue());
                    return;
                }
            case BEGIN_TIME:
                if (value == null) {
                    unsetBeginTime();
                    return;
                } else {
                    setBeginTime(((Long) value).longValue());
                    return;
                }
            case END_TIME:
                if (value == null) {
                    unsetEndTime();
                    return;
                } else {
                    setEndTime(((Long) value).longValue());
                    return;
                }
            case EXCHANGE_TIME:
                if (value == null) {
                    unsetExchangeTime();
                    return;
                } else {
                    setExchangeTime(((Long) value).longValue());
                    return;
                }
            case EXCHANGE_CODE:
                if (value == null) {
                    unsetExchangeCode();
                    return;
                } else {
                    setExchangeCode((String) value);
                    return;
                }
            case MARKET_ID:
                if (value == null) {
                    unsetMarketId();
                    return;
                } else {
                    setMarketId(((Integer) value).intValue());
                    return;
                }
            case CODE_NAME:
                if (value == null) {
                    unsetCodeName();
                    return;
                } else {
                    setCodeName((String) value);
                    return;
                }
            case FLAG:
                if (value == null) {
                    unsetFlag();
                    return;
                } else {
                    setFlag(((Integer) value).intValue());
                    return;
                }
            case MESSAGE:
                if (value == null) {
                    unsetMessage();
                    return;
                } else {
                    setMessage((String) value);
                    return;
                }
            case REMARKS:
                if (value == null) {
                    unsetRemarks();
                    return;
                } else {
                    setRemarks((String) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Primitives are boxed whether or not their isset bit is set, so an unset configID returns 0,
     * not null. A null field makes the enum switch throw NullPointerException.
     */
    public Object getFieldValue(ExchangeCodeInfo$_Fields field) {
        switch (field) {
            case CONFIG_ID:
                return Integer.valueOf(getConfigID());
            case BEGIN_TIME:
                return Long.valueOf(getBeginTime());
            case END_TIME:
                return Long.valueOf(getEndTime());
            case EXCHANGE_TIME:
                return Long.valueOf(getExchangeTime());
            case EXCHANGE_CODE:
                return getExchangeCode();
            case MARKET_ID:
                return Integer.valueOf(getMarketId());
            case CODE_NAME:
                return getCodeName();
            case FLAG:
                return Integer.valueOf(getFlag());
            case MESSAGE:
                return getMessage();
            case REMARKS:
                return getRemarks();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ExchangeCodeInfo$_Fields field) {
        // Null is rejected explicitly with IllegalArgumentException, unlike getFieldValue, which
        // fails inside the switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CONFIG_ID:
                return isSetConfigID();
            case BEGIN_TIME:
                return isSetBeginTime();
            case END_TIME:
                return isSetEndTime();
            case EXCHANGE_TIME:
                return isSetExchangeTime();
            case EXCHANGE_CODE:
                return isSetExchangeCode();
            case MARKET_ID:
                return isSetMarketId();
            case CODE_NAME:
                return isSetCodeName();
            case FLAG:
                return isSetFlag();
            case MESSAGE:
                return isSetMessage();
            case REMARKS:
                return isSetRemarks();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ExchangeCodeInfo)) {
            return false;
        }
        return equals((ExchangeCodeInfo) that);
    }

    /**
     * Primitives are compared by value alone, with isset flags ignored, so an unset configID of 0
     * equals a set configID of 0. Two strings match when both are null or both are non-null and
     * equal.
     */
    public boolean equals(ExchangeCodeInfo that) {
        if (that == null || this.configID != that.configID || this.beginTime != that.beginTime || this.endTime != that.endTime || this.exchangeTime != that.exchangeTime) {
            return false;
        }
        boolean this_present_exchangeCode = isSetExchangeCode();
        boolean that_present_exchangeCode = that.isSetExchangeCode();
        // The local named this_present_exchangeCode is reused below for codeName, message and
        // remarks.
        if ((this_present_exchangeCode || that_present_exchangeCode) && (!this_present_exchangeCode || !that_present_exchangeCode || !this.exchangeCode.equals(that.exchangeCode))) {
            return false;
        }
        if (this.marketId != that.marketId) {
            return false;
        }
        this_present_exchangeCode = isSetCodeName();
        that_present_exchangeCode = that.isSetCodeName();
        if (this_present_exchangeCode || that_present_exchangeCode) {
            if (!(this_present_exchangeCode && that_present_exchangeCode && this.codeName.equals(that.codeName))) {
                return false;
            }
        }
        if (this.flag != that.flag) {
            return false;
        }
        this_present_exchangeCode = isSetMessage();
        that_present_exchangeCode = that.isSetMessage();
        if (this_present_exchangeCode || that_present_exchangeCode) {
            if (!(this_present_exchangeCode && that_present_exchangeCode && this.message.equals(that.message))) {
                return false;
            }
        }
        this_present_exchangeCode = isSetRemarks();
        that_present_exchangeCode = that.isSetRemarks();
        if (this_present_exchangeCode || that_present_exchangeCode) {
            if (!(this_present_exchangeCode && that_present_exchangeCode && this.remarks.equals(that.remarks))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Fields are compared in id order, 1 to 10. For each field an unset one sorts before a set
     * one, because Boolean false is less than true, and values are compared only when both are
     * set. If a has configID unset and b has it set, a sorts first whatever else differs. Objects
     * of different classes are ordered by class name, and a null other throws
     * NullPointerException.
     */
    public int compareTo(ExchangeCodeInfo other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetConfigID()).compareTo(Boolean.valueOf(other.isSetConfigID()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetConfigID()) {
            lastComparison = f.a(this.configID, other.configID);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginTime()).compareTo(Boolean.valueOf(other.isSetBeginTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginTime()) {
            lastComparison = f.a(this.beginTime, other.beginTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(Boolean.valueOf(other.isSetEndTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEndTime()) {
            lastComparison = f.a(this.endTime, other.endTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExchangeTime()).compareTo(Boolean.valueOf(other.isSetExchangeTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExchangeTime()) {
            lastComparison = f.a(this.exchangeTime, other.exchangeTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetExchangeCode()).compareTo(Boolean.valueOf(other.isSetExchangeCode()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExchangeCode()) {
            lastComparison = f.a(this.exchangeCode, other.exchangeCode);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMarketId()).compareTo(Boolean.valueOf(other.isSetMarketId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMarketId()) {
            lastComparison = f.a(this.marketId, other.marketId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCodeName()).compareTo(Boolean.valueOf(other.isSetCodeName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCodeName()) {
            lastComparison = f.a(this.codeName, other.codeName);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFlag()).compareTo(Boolean.valueOf(other.isSetFlag()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFlag()) {
            lastComparison = f.a(this.flag, other.flag);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(other.isSetMessage()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMessage()) {
            lastComparison = f.a(this.message, other.message);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemarks()).compareTo(Boolean.valueOf(other.isSetRemarks()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemarks()) {
            lastComparison = f.a(this.remarks, other.remarks);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 10, as findByThriftId does.
     */
    public ExchangeCodeInfo$_Fields fieldForId(int fieldId) {
        return ExchangeCodeInfo$_Fields.findByThriftId(fieldId);
    }

    /**
     * The same instance is passed to the scheme, so reading fills this object in place rather than
     * creating a new one.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Primitives are printed whether or not they are set, so an unset flag shows as its current
     * value; null strings appear as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("ExchangeCodeInfo(");
        sb.append("configID:");
        sb.append(this.configID);
        sb.append(", ");
        sb.append("beginTime:");
        sb.append(this.beginTime);
        sb.append(", ");
        sb.append("endTime:");
        sb.append(this.endTime);
        sb.append(", ");
        sb.append("exchangeTime:");
        sb.append(this.exchangeTime);
        sb.append(", ");
        sb.append("exchangeCode:");
        if (this.exchangeCode == null) {
            sb.append("null");
        } else {
            sb.append(this.exchangeCode);
        }
        sb.append(", ");
        sb.append("marketId:");
        sb.append(this.marketId);
        sb.append(", ");
        sb.append("codeName:");
        if (this.codeName == null) {
            sb.append("null");
        } else {
            sb.append(this.codeName);
        }
        sb.append(", ");
        sb.append("flag:");
        sb.append(this.flag);
        sb.append(", ");
        sb.append("message:");
        if (this.message == null) {
            sb.append("null");
        } else {
            sb.append(this.message);
        }
        sb.append(", ");
        sb.append("remarks:");
        if (this.remarks == null) {
            sb.append("null");
        } else {
            sb.append(this.remarks);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has an empty body; the standard scheme calls it on read and write, and the tuple scheme
     * never calls it.
     */
    public void validate() {
    }

    /**
     * Java serialization delegates to write with an org.apache.thrift.c.c protocol over the object
     * stream, so the choice of scheme follows that protocol's t(); j is rethrown as IOException
     * with the original as cause.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clearing the bitfield first means the only flags set afterwards are those for fields
            // actually present in the stream.
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
