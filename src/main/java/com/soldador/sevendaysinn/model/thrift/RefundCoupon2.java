/*
 * Holds one refund coupon record of eight fields and converts it to and from Thrift protocols by
 * handing off to the standard or tuple scheme registered in its static block. Each primitive field
 * has a set flag in the one-byte __isset_bitfield, while the two String fields count as set
 * exactly when they are non-null. Setters turn flags on, and the unset methods and clear turn them
 * off. The schemes, compareTo, isSet and the copy constructor all consult these flags. Java
 * serialization is routed through the same Thrift read and write, and metaDataMap exposes the
 * field metadata keyed by _Fields.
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

public class RefundCoupon2 implements Serializable, Cloneable, e<RefundCoupon2, RefundCoupon2$_Fields> {
    /**
     * Each descriptor gives a name, a type code and an id; the standard scheme writes them as
     * headers, and its read accepts for each id only the code declared here: 10 for the long
     * fields, 4 for value, 11 for the Strings and 8 for type.
     */
    static final m_2 STRUCT_DESC = new m_2("RefundCoupon2");
    static final d REFUND_COUPON_ID_FIELD_DESC = new d("refundCouponId", (byte) 10, (short) 1);
    static final d VALUE_FIELD_DESC = new d("value", (byte) 4, (short) 2);
    static final d START_TIME_FIELD_DESC = new d("startTime", (byte) 10, (short) 3);
    static final d END_TIME_FIELD_DESC = new d("endTime", (byte) 10, (short) 4);
    static final d REMARK_FIELD_DESC = new d("remark", (byte) 11, (short) 5);
    static final d SPEC_REMARK_FIELD_DESC = new d("specRemark", (byte) 11, (short) 6);
    static final d TYPE_FIELD_DESC = new d("type", (byte) 8, (short) 7);
    static final d TRANS_TIME_FIELD_DESC = new d("transTime", (byte) 10, (short) 8);
    /**
     * Keyed by scheme class; read and write look a factory up with the value of the protocol's
     * t(), so a key other than the two registered gives null and then a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<RefundCoupon2$_Fields, b> metaDataMap;
    /**
     * Bit indexes into __isset_bitfield for the six primitive fields; the Strings have none. The
     * masks in the unset methods are 1 shifted by these indexes: 1, 2, 4, 8, 0x10, 0x20.
     */
    private static final int __REFUNDCOUPONID_ISSET_ID = 0;
    private static final int __VALUE_ISSET_ID = 1;
    private static final int __STARTTIME_ISSET_ID = 2;
    private static final int __ENDTIME_ISSET_ID = 3;
    private static final int __TYPE_ISSET_ID = 4;
    private static final int __TRANSTIME_ISSET_ID = 5;
    /**
     * Only the six indexes above are used; the copy constructor copies the byte as a whole, and
     * readObject zeroes it before reading.
     */
    private byte __isset_bitfield = (byte) 0;
    /**
     * These fields are public, and assigning them directly does not touch the set flags, so a
     * value stored that way counts as unset until the matching setXxxIsSet(true) call.
     */
    public long refundCouponId;
    public double value;
    public long startTime;
    public long endTime;
    public String remark;
    public String specRemark;
    public int type;
    public long transTime;

    static {
        schemes.put(c.class, new RefundCoupon2$RefundCoupon2StandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new RefundCoupon2$RefundCoupon2TupleSchemeFactory());
        // Each entry pairs a field name with the same type code as its descriptor; the map is
        // wrapped as unmodifiable before it is published and registered with b.a under this class.
        Map enumMap = new EnumMap(RefundCoupon2$_Fields.class);
        enumMap.put(RefundCoupon2$_Fields.REFUND_COUPON_ID, new b("refundCouponId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.VALUE, new b("value", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.START_TIME, new b("startTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.END_TIME, new b("endTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.REMARK, new b("remark", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.SPEC_REMARK, new b("specRemark", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.TYPE, new b("type", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        enumMap.put(RefundCoupon2$_Fields.TRANS_TIME, new b("transTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(RefundCoupon2.class, metaDataMap);
    }

    /**
     * Leaves every primitive at 0, the flag byte at 0 and both Strings null.
     */
    public RefundCoupon2() {
    }

    /**
     * Marks all six primitive flags as set; remark and specRemark need no flag, so passing null
     * for either leaves it unset.
     */
    public RefundCoupon2(long refundCouponId, double value, long startTime, long endTime, String remark, String specRemark, int type, long transTime) {
        this();
        this.refundCouponId = refundCouponId;
        setRefundCouponIdIsSet(true);
        this.value = value;
        setValueIsSet(true);
        this.startTime = startTime;
        setStartTimeIsSet(true);
        this.endTime = endTime;
        setEndTimeIsSet(true);
        this.remark = remark;
        this.specRemark = specRemark;
        this.type = type;
        setTypeIsSet(true);
        this.transTime = transTime;
        setTransTimeIsSet(true);
    }

    /**
     * Copying the flag byte whole carries over each field's set state; the Strings are assigned by
     * reference, which is enough because String is immutable.
     */
    public RefundCoupon2(RefundCoupon2 other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.refundCouponId = other.refundCouponId;
        this.value = other.value;
        this.startTime = other.startTime;
        this.endTime = other.endTime;
        if (other.isSetRemark()) {
            this.remark = other.remark;
        }
        if (other.isSetSpecRemark()) {
            this.specRemark = other.specRemark;
        }
        this.type = other.type;
        this.transTime = other.transTime;
    }

    /**
     * Java deserialization calls this hook in place of running the class's constructor. The flags
     * are zeroed so that only fields present in the stream end up set. The stream is then read
     * with the same protocol over a TIOStreamTransport that writeObject uses, and a failure of
     * type j is rethrown as the IOException this method declares.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Must write exactly what readObject expects: the same protocol class, built over the object
     * stream.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Resets each field to its Java default and its flag to off; afterwards isSet returns false
     * for all eight fields.
     */
    public void clear() {
        setRefundCouponIdIsSet(false);
        this.refundCouponId = 0;
        setValueIsSet(false);
        this.value = 0.0d;
        setStartTimeIsSet(false);
        this.startTime = 0;
        setEndTimeIsSet(false);
        this.endTime = 0;
        this.remark = null;
        this.specRemark = null;
        setTypeIsSet(false);
        this.type = 0;
        setTransTimeIsSet(false);
        this.transTime = 0;
    }

    /**
     * Relies on the copy constructor, so the copy has an identical flag byte and shares the String
     * references.
     */
    public RefundCoupon2 deepCopy() {
        return new RefundCoupon2(this);
    }

    public long getRefundCouponId() {
        return this.refundCouponId;
    }

    /**
     * Setters return this, so calls can chain, as in new
     * RefundCoupon2().setRefundCouponId(7).setType(2).
     */
    public RefundCoupon2 setRefundCouponId(long refundCouponId) {
        this.refundCouponId = refundCouponId;
        setRefundCouponIdIsSet(true);
        return this;
    }

    public void unsetRefundCouponId() {
        // Clears bit 0 (mask 1), the index isSetRefundCouponId and setRefundCouponIdIsSet pass to
        // a_2.a; the stored value is not changed.
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetRefundCouponId() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public void setRefundCouponIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public double getValue() {
        return this.value;
    }

    public RefundCoupon2 setValue(double value) {
        this.value = value;
        setValueIsSet(true);
        return this;
    }

    public void unsetValue() {
        this.__isset_bitfield &= ~2;
    }

    public boolean isSetValue() {
        return a_2.a(this.__isset_bitfield, __VALUE_ISSET_ID);
    }

    public void setValueIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __VALUE_ISSET_ID, value);
    }

    public long getStartTime() {
        return this.startTime;
    }

    public RefundCoupon2 setStartTime(long startTime) {
        this.startTime = startTime;
        setStartTimeIsSet(true);
        return this;
    }

    public void unsetStartTime() {
        this.__isset_bitfield &= ~4;
    }

    public boolean isSetStartTime() {
        return a_2.a(this.__isset_bitfield, __STARTTIME_ISSET_ID);
    }

    public void setStartTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __STARTTIME_ISSET_ID, value);
    }

    public long getEndTime() {
        return this.endTime;
    }

    public RefundCoupon2 setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeIsSet(true);
        return this;
    }

    public void unsetEndTime() {
        this.__isset_bitfield &= ~8;
    }

    public boolean isSetEndTime() {
        return a_2.a(this.__isset_bitfield, __ENDTIME_ISSET_ID);
    }

    public void setEndTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __ENDTIME_ISSET_ID, value);
    }

    public String getRemark() {
        return this.remark;
    }

    public RefundCoupon2 setRemark(String remark) {
        // There is no flag to update: a non-null remark counts as set, and setRemark(null) unsets
        // it.
        this.remark = remark;
        return this;
    }

    public void unsetRemark() {
        this.remark = null;
    }

    public boolean isSetRemark() {
        return this.remark != null;
    }

    /**
     * Passing true does nothing; a remark becomes set only when a non-null string is assigned.
     */
    public void setRemarkIsSet(boolean value) {
        if (!value) {
            this.remark = null;
        }
    }

    public String getSpecRemark() {
        return this.specRemark;
    }

    public RefundCoupon2 setSpecRemark(String specRemark) {
        this.specRemark = specRemark;
        return this;
    }

    public void unsetSpecRemark() {
        this.specRemark = null;
    }

    public boolean isSetSpecRemark() {
        return this.specRemark != null;
    }

    public void setSpecRemarkIsSet(boolean value) {
        if (!value) {
            this.specRemark = null;
        }
    }

    public int getType() {
        return this.type;
    }

    public RefundCoupon2 setType(int type) {
        this.type = type;
        setTypeIsSet(true);
        return this;
    }

    public void unsetType() {
        // Mask 0x10 is bit 4, the value of __TYPE_ISSET_ID and the literal index isSetType and
        // setTypeIsSet pass.
        this.__isset_bitfield &= ~0x10;
    }

    public boolean isSetType() {
        return a_2.a(this.__isset_bitfield, 4);
    }

    public void setTypeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 4, value);
    }

    public long getTransTime() {
        return this.transTime;
    }

    public RefundCoupon2 setTransTime(long transTime) {
        this.transTime = transTime;
        setTransTimeIsSet(true);
        return this;
    }

    public void unsetTransTime() {
        this.__isset_bitfield &= ~0x20;
    }

    public boolean isSetTransTime() {
        return a_2.a(this.__isset_bitfield, __TRANSTIME_ISSET_ID);
    }

    public void setTransTimeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __TRANSTIME_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields: null unsets the field; otherwise the value must be the
     * field's boxed type (Long, Double, Integer or String), or the cast throws ClassCastException.
     * For example, Integer 5 for REFUND_COUPON_ID fails, while Long 5L works.
     */
    public void setFieldValue(RefundCoupon2$_Fields field, Object value) {
        switch (field) {
            case REFUND_COUPON_ID:
                if (value == null) {
                    unsetRefundCouponId();
                    return;
                } else {
                    setRefundCouponId(((Long) value).longValue());
                    return;
                }
            case VALUE:
                if (value == null) {
                    unsetValue();
                    return;
                } else {
                    setValue(((Double) value).doubleValue());
                    return;
                }
            case START_TIME:
                if (value == null) {
                    unsetStartTime();
                    return;
                } else {
                    setStartTime(((Long) value).longValue());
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
            case REMARK:
                if (value == null) {
                    unsetRemark();
                    return;
                } else {
                    setRemark((String) value);
                    return;
                }
            case SPEC_REMARK:
                if (value == null) {
                    unsetSpecRemark();
                    return;
                } else {
                    setSpecRemark((String) value);
                    return;
                }
            case TYPE:
                if (value == null) {
                    unsetType();
                    return;
                } else {
                    setType(((Integer) value).intValue());
                    return;
                }
            case TRANS_TIME:
                if (value == null) {
                    unsetTransTime();
                    return;
                } else {
                    setTransTime(((Long) value).longValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the stored value boxed even when the field is unset, so an unset refundCouponId
     * comes back as 0L; use isSet to tell the two apart. A null field throws NullPointerException
     * at the switch.
     */
    public Object getFieldValue(RefundCoupon2$_Fields field) {
        switch (field) {
            case REFUND_COUPON_ID:
                return Long.valueOf(getRefundCouponId());
            case VALUE:
                return Double.valueOf(getValue());
            case START_TIME:
                return Long.valueOf(getStartTime());
            case END_TIME:
                return Long.valueOf(getEndTime());
            case REMARK:
                return getRemark();
            case SPEC_REMARK:
                return getSpecRemark();
            case TYPE:
                return Integer.valueOf(getType());
            case TRANS_TIME:
                return Long.valueOf(getTransTime());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Unlike getFieldValue, this method rejects a null field explicitly with
     * IllegalArgumentException.
     */
    public boolean isSet(RefundCoupon2$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case REFUND_COUPON_ID:
                return isSetRefundCouponId();
            case VALUE:
                return isSetValue();
            case START_TIME:
                return isSetStartTime();
            case END_TIME:
                return isSetEndTime();
            case REMARK:
                return isSetRemark();
            case SPEC_REMARK:
                return isSetSpecRemark();
            case TYPE:
                return isSetType();
            case TRANS_TIME:
                return isSetTransTime();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that != null && (that instanceof RefundCoupon2)) {
            return equals((RefundCoupon2) that);
        }
        return false;
    }

    /**
     * Primitives are compared directly and their set flags are ignored, so an unset 0 equals a set
     * 0. Because value is compared with !=, a struct whose value is NaN is not equal even to
     * itself, while 0.0 and -0.0 compare equal.
     */
    public boolean equals(RefundCoupon2 that) {
        if (that == null || this.refundCouponId != that.refundCouponId || this.value != that.value || this.startTime != that.startTime || this.endTime != that.endTime) {
            return false;
        }
        boolean this_present_remark;
        boolean that_present_remark;
        if (isSetRemark()) {
            this_present_remark = true;
        } else {
            this_present_remark = false;
        }
        if (that.isSetRemark()) {
            that_present_remark = true;
        } else {
            that_present_remark = false;
        }
        // Fails when exactly one remark is null, or when both are non-null but differ; two null
        // remarks pass.
        if ((this_present_remark || that_present_remark) && (!this_present_remark || !that_present_remark || !this.remark.equals(that.remark))) {
            return false;
        }
        boolean this_present_specRemark;
        boolean that_present_specRemark;
        if (isSetSpecRemark()) {
            this_present_specRemark = true;
        } else {
            this_present_specRemark = false;
        }
        if (that.isSetSpecRemark()) {
            that_present_specRemark = true;
        } else {
            that_present_specRemark = false;
        }
        if ((this_present_specRemark || that_present_specRemark) && (!this_present_specRemark || !that_present_specRemark || !this.specRemark.equals(that.specRemark))) {
            return false;
        }
        if (this.type == that.type && this.transTime == that.transTime) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals; hash-based
     * collections then put every instance in one bucket.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Walks the fields in id order, comparing first whether each is set, where unset sorts before
     * set because Boolean false precedes true. When both are set it compares the values through
     * f.a, and the first nonzero result is returned. Unlike equals, it does not compare the values
     * of two unset primitives, and a null other throws NullPointerException at getClass.
     */
    public int compareTo(RefundCoupon2 other) {
        // Objects of a different runtime class are ordered by their class names.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetRefundCouponId()).compareTo(Boolean.valueOf(other.isSetRefundCouponId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRefundCouponId()) {
            lastComparison = f.a(this.refundCouponId, other.refundCouponId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(other.isSetValue()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetValue()) {
            lastComparison = f.a(this.value, other.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(Boolean.valueOf(other.isSetStartTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartTime()) {
            lastComparison = f.a(this.startTime, other.startTime);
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
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(Boolean.valueOf(other.isSetRemark()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = f.a(this.remark, other.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSpecRemark()).compareTo(Boolean.valueOf(other.isSetSpecRemark()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSpecRemark()) {
            lastComparison = f.a(this.specRemark, other.specRemark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetType()) {
            lastComparison = f.a(this.type, other.type);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTransTime()).compareTo(Boolean.valueOf(other.isSetTransTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTransTime()) {
            lastComparison = f.a(this.transTime, other.transTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for ids outside 1 to 8.
     */
    public RefundCoupon2$_Fields fieldForId(int fieldId) {
        return RefundCoupon2$_Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's t() value picks one of the two factories registered in the static block, and
     * each call gets a new scheme object from that factory.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints primitives as stored, whether set or not, and a null String as the text null; a new
     * instance gives RefundCoupon2(refundCouponId:0, value:0.0, startTime:0, endTime:0,
     * remark:null, specRemark:null, type:0, transTime:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RefundCoupon2(");
        sb.append("refundCouponId:");
        sb.append(this.refundCouponId);
        sb.append(", ");
        sb.append("value:");
        sb.append(this.value);
        sb.append(", ");
        sb.append("startTime:");
        sb.append(this.startTime);
        sb.append(", ");
        sb.append("endTime:");
        sb.append(this.endTime);
        sb.append(", ");
        sb.append("remark:");
        if (this.remark == null) {
            sb.append("null");
        } else {
            sb.append(this.remark);
        }
        sb.append(", ");
        sb.append("specRemark:");
        if (this.specRemark == null) {
            sb.append("null");
        } else {
            sb.append(this.specRemark);
        }
        sb.append(", ");
        sb.append("type:");
        sb.append(this.type);
        sb.append(", ");
        sb.append("transTime:");
        sb.append(this.transTime);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty: no field is required, so the calls to it from the standard scheme never throw.
     */
    public void validate() {
    }
}
