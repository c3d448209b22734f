/*
 * Carries three ints, hotelId, pageIndex and pageSize, and keeps a bit for each in
 * __isset_bitfield that records whether it was given. Setters and the three-argument constructor
 * set those bits, the unset methods clear them, and the tuple scheme uses them to decide what to
 * send. read and write pick the standard or tuple scheme from the schemes map, using the class key
 * the protocol returns. Java serialization reuses that same path.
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

public class HotelCommentRequest implements Serializable, Cloneable, e<HotelCommentRequest, HotelCommentRequest$_Fields> {
    /**
     * Bit positions in __isset_bitfield: hotelId is bit 0 (value 1), pageIndex is bit 1 (2) and
     * pageSize is bit 2 (4). All three set gives 7.
     */
    private static final int __HOTELID_ISSET_ID = 0;
    private static final int __PAGEINDEX_ISSET_ID = 1;
    private static final int __PAGESIZE_ISSET_ID = 2;
    private byte __isset_bitfield = (byte) 0;
    static final m_2 STRUCT_DESC = new m_2("HotelCommentRequest");
    static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte) 8, (short) 1);
    static final d PAGE_INDEX_FIELD_DESC = new d("pageIndex", (byte) 8, (short) 2);
    static final d PAGE_SIZE_FIELD_DESC = new d("pageSize", (byte) 8, (short) 3);
    /**
     * Keyed by scheme class; read and write look up the factory for the protocol's scheme here.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<HotelCommentRequest$_Fields, b> metaDataMap;
    /**
     * Assigning these public fields directly leaves the set flag unchanged. The setters keep value
     * and flag together.
     */
    public int hotelId;
    public int pageIndex;
    public int pageSize;

    static {
        schemes = new HashMap();
        schemes.put(c.class, new HotelCommentRequest$HotelCommentRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new HotelCommentRequest$HotelCommentRequestTupleSchemeFactory());
        Map enumMap = new EnumMap(HotelCommentRequest$_Fields.class);
        enumMap.put(HotelCommentRequest$_Fields.HOTEL_ID, new b("hotelId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        enumMap.put(HotelCommentRequest$_Fields.PAGE_INDEX, new b("pageIndex", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        enumMap.put(HotelCommentRequest$_Fields.PAGE_SIZE, new b("pageSize", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        // Wrapped read-only, so the entries cannot change after class load.
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(HotelCommentRequest.class, metaDataMap);
    }

    public HotelCommentRequest() {
    }

    /**
     * Marks all three fields as set, unlike the no-argument constructor, which leaves every flag
     * clear.
     */
    public HotelCommentRequest(int hotelId, int pageIndex, int pageSize) {
        this();
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        this.pageIndex = pageIndex;
        setPageIndexIsSet(true);
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
    }

    public HotelCommentRequest(HotelCommentRequest other) {
        // Copies the flag byte too, so the copy reports the same fields as set. All state is
        // primitive, so the copy shares nothing with other.
        this.__isset_bitfield = other.__isset_bitfield;
        this.hotelId = other.hotelId;
        this.pageIndex = other.pageIndex;
        this.pageSize = other.pageSize;
    }

    public HotelCommentRequest deepCopy() {
        return new HotelCommentRequest(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Resets both flags and values, so afterwards every getter returns 0 and every isSet check is
     * false.
     */
    public void clear() {
        setHotelIdIsSet(false);
        this.hotelId = 0;
        setPageIndexIsSet(false);
        this.pageIndex = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
    }

    public int getHotelId() {
        return this.hotelId;
    }

    public HotelCommentRequest setHotelId(int hotelId) {
        this.hotelId = hotelId;
        setHotelIdIsSet(true);
        return this;
    }

    public void unsetHotelId() {
        // -2 has every bit but bit 0 set, so the AND clears only hotelId's flag: 7 becomes 6. The
        // stored value stays.
        this.__isset_bitfield &= -2;
    }

    public boolean isSetHotelId() {
        return a_2.a(this.__isset_bitfield, __HOTELID_ISSET_ID);
    }

    public void setHotelIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __HOTELID_ISSET_ID, value);
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public HotelCommentRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        setPageIndexIsSet(true);
        return this;
    }

    public void unsetPageIndex() {
        // -3 clears only bit 1: 7 becomes 5.
        this.__isset_bitfield &= -3;
    }

    public boolean isSetPageIndex() {
        return a_2.a(this.__isset_bitfield, __PAGEINDEX_ISSET_ID);
    }

    public void setPageIndexIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __PAGEINDEX_ISSET_ID, value);
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public HotelCommentRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }

    public void unsetPageSize() {
        // -5 clears only bit 2: 7 becomes 3.
        this.__isset_bitfield &= -5;
    }

    public boolean isSetPageSize() {
        return a_2.a(this.__isset_bitfield, __PAGESIZE_ISSET_ID);
    }

    public void setPageSizeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, __PAGESIZE_ISSET_ID, value);
    }

    /**
     * A null value unsets the field. Any non-null value must be an Integer, or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(HotelCommentRequest$_Fields field, Object value) {
        switch (field) {
            case HOTEL_ID:
                if (value != null) {
                    setHotelId(((Integer) value).intValue());
                    return;
                } else {
                    unsetHotelId();
                    return;
                }
            case PAGE_INDEX:
                if (value != null) {
                    setPageIndex(((Integer) value).intValue());
                    return;
                } else {
                    unsetPageIndex();
                    return;
                }
            case PAGE_SIZE:
                if (value != null) {
                    setPageSize(((Integer) value).intValue());
                    return;
                } else {
                    unsetPageSize();
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((HotelCommentRequest$_Fields) field, value);
    }

    /**
     * Returns the boxed value even when the field is unset, so an unset field reads as its stored
     * int, 0 by default.
     */
    public Object getFieldValue(HotelCommentRequest$_Fields field) {
        switch (field) {
            case HOTEL_ID:
                return Integer.valueOf(getHotelId());
            case PAGE_INDEX:
                return Integer.valueOf(getPageIndex());
            case PAGE_SIZE:
                return Integer.valueOf(getPageSize());
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((HotelCommentRequest$_Fields) field);
    }

    public boolean isSet(HotelCommentRequest$_Fields field) {
        // Null is rejected with IllegalArgumentException before the switch is reached.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case HOTEL_ID:
                return isSetHotelId();
            case PAGE_INDEX:
                return isSetPageIndex();
            case PAGE_SIZE:
                return isSetPageSize();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((HotelCommentRequest$_Fields) field);
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof HotelCommentRequest)) {
            return false;
        }
        return equals((HotelCommentRequest) that);
    }

    /**
     * Compares only the three values, not the set flags, so an unset hotelId of 0 equals a set
     * hotelId of 0.
     */
    public boolean equals(HotelCommentRequest that) {
        return that != null && this.hotelId == that.hotelId && this.pageIndex == that.pageIndex && this.pageSize == that.pageSize;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order. For each field it first checks whether the field is
     * set; an unset field sorts before a set one, since false precedes true. When both are set, it
     * compares the values with f.a, and the first nonzero result is returned. For example, this
     * without hotelId against other with hotelId set gives a negative number. other must not be
     * null.
     */
    public int compareTo(HotelCommentRequest other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetHotelId()).compareTo(Boolean.valueOf(other.isSetHotelId()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetHotelId()) {
                lastComparison = f.a(this.hotelId, other.hotelId);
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
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public HotelCommentRequest$_Fields fieldForId(int fieldId) {
        // Unknown ids return null, as findByThriftId does.
        return HotelCommentRequest$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public void read(h iprot) throws j {
        // The key from t must be c.class or org.apache.thrift.d.d.class, the only two entries in
        // schemes. Any other key gives null here, and the call throws NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        // Uses the same lookup as read. The scheme chosen decides what is sent: the standard
        // scheme sends all three fields, the tuple scheme only the set ones.
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints the stored values whatever their flags, for example HotelCommentRequest(hotelId:5,
     * pageIndex:1, pageSize:20).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("HotelCommentRequest(");
        sb.append("hotelId:");
        sb.append(this.hotelId);
        sb.append(", ");
        sb.append("pageIndex:");
        sb.append(this.pageIndex);
        sb.append(", ");
        sb.append("pageSize:");
        sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called at the end of the standard read and at the start of its write. It checks nothing, so
     * any int values pass.
     */
    public void validate() {
    }

    /**
     * Java serialization hook: the object is written by its own write over the stream, and a j
     * failure is rethrown as IOException with the cause kept.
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
            // Field initializers do not run when deserialization creates the object, so the flags
            // are zeroed here before read sets them field by field.
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
