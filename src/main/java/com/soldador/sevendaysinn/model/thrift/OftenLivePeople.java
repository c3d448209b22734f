/*
 * Holds an entry with four String fields and two int paging fields, and serialises itself through
 * the scheme registered for the protocol's t() value. A String counts as set when it is non-null,
 * while the two ints record presence in __isset_bitfield through a_2. The setters, clear, the
 * unset methods and the copy constructor all keep these flags in step. read and write look up a
 * factory in schemes, which the static block fills. Java serialization goes through the same read
 * and write, using a c protocol wrapped around the object stream.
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
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class OftenLivePeople implements Serializable, Cloneable, e<OftenLivePeople, OftenLivePeople$_Fields> {
    static final m_2 STRUCT_DESC = new m_2(
            "OftenLivePeople"
    );

    /**
     * Each descriptor pairs a field name with the code the standard scheme checks on read (11 for
     * the Strings, 8 for the ints) and with the id 1 to 6 that _Fields also uses.
     */
    static final d ID_FIELD_DESC = new d(
            "id",
            (byte) 11,
            (short) 1
    );

    static final d NAME_FIELD_DESC = new d(
            "name",
            (byte) 11,
            (short) 2
    );

    static final d PHONE_FIELD_DESC = new d(
            "phone",
            (byte) 11,
            (short) 3
    );

    static final d REMARK_FIELD_DESC = new d(
            "remark",
            (byte) 11,
            (short) 4
    );

    static final d PAGE_INDEX_FIELD_DESC = new d(
            "pageIndex",
            (byte) 8,
            (short) 5
    );

    static final d PAGE_SIZE_FIELD_DESC = new d(
            "pageSize",
            (byte) 8,
            (short) 6
    );

    /**
     * Maps a scheme class to its factory. read and write pick the entry by the protocol's t(), so
     * a t() that is not a key here gets null and then fails with a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

    /**
     * Per-field metadata keyed by _Fields; it is built in the static block and cannot be changed
     * afterwards.
     */
    public static final Map<OftenLivePeople$_Fields, org.apache.thrift.b.b> metaDataMap;
    /**
     * Bit positions of pageIndex and pageSize in __isset_bitfield. They match the literal 0 and 1
     * passed to a_2 and the masks ~1 and ~2 used by the unset methods.
     */
    private static final int __PAGEINDEX_ISSET_ID = 0;
    private static final int __PAGESIZE_ISSET_ID = 1;
    /**
     * These fields are public and both schemes assign them directly. Outside code that assigns
     * pageIndex or pageSize this way leaves their isset bits unchanged, unlike the setters.
     */
    public String id;
    public String name;
    public String phone;
    public String remark;
    public int pageIndex;
    public int pageSize;
    // bit 0: pageIndex set, bit 1: pageSize set
    private byte __isset_bitfield = 0;

    static {
        // One factory for each scheme class; read and write find them through the protocol's t().
        schemes.put(c.class, new OftenLivePeople$OftenLivePeopleStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new OftenLivePeople$OftenLivePeopleTupleSchemeFactory());
        // Each field gets metadata with the same 3 and the same value code as its descriptor. The
        // map is then made unmodifiable and passed to org.apache.thrift.b.b.a.
        Map tmpMap = new EnumMap(OftenLivePeople$_Fields.class);
        tmpMap.put(OftenLivePeople$_Fields.ID, new org.apache.thrift.b.b("id", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(OftenLivePeople$_Fields.NAME, new org.apache.thrift.b.b("name", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(OftenLivePeople$_Fields.PHONE, new org.apache.thrift.b.b("phone", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(OftenLivePeople$_Fields.REMARK, new org.apache.thrift.b.b("remark", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(OftenLivePeople$_Fields.PAGE_INDEX, new org.apache.thrift.b.b("pageIndex", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(OftenLivePeople$_Fields.PAGE_SIZE, new org.apache.thrift.b.b("pageSize", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(OftenLivePeople.class, metaDataMap);
    }

    public OftenLivePeople() {
    }

    /**
     * Only the two ints are marked set here, because their presence lives in the bitfield. A null
     * String passed in simply stays unset.
     */
    public OftenLivePeople(String id, String name, String phone, String remark, int pageIndex, int pageSize) {
        this();
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.remark = remark;
        this.pageIndex = pageIndex;
        setPageIndexIsSet(true);
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
    }

    public OftenLivePeople(OftenLivePeople other) {
        // Copying the whole byte carries both int isset bits at once. Copying a String only when
        // it is non-null gives the same result as copying it outright.
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetId()) {
            this.id = other.id;
        }
        if (other.isSetName()) {
            this.name = other.name;
        }
        if (other.isSetPhone()) {
            this.phone = other.phone;
        }
        if (other.isSetRemark()) {
            this.remark = other.remark;
        }
        this.pageIndex = other.pageIndex;
        this.pageSize = other.pageSize;
    }

    private void readObject(ObjectInputStream in)
            throws IOException {
        try {
            // Java deserialization runs neither this class's constructors nor its initialisers.
            // The bitfield is cleared explicitly before read fills the struct from the stream.
            this.__isset_bitfield = 0;
            // The struct reads its own encoding from the wrapped stream instead of default field
            // serialization. Any j is rethrown inside an IOException to fit the method's
            // signature.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try {
            // Must build the protocol exactly as readObject does, so that what is written can be
            // read back.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Returns the struct to the state the no-arg constructor leaves: Strings null, ints 0 and both
     * isset bits off.
     */
    public void clear() {
        this.id = null;
        this.name = null;
        this.phone = null;
        this.remark = null;
        setPageIndexIsSet(false);
        this.pageIndex = 0;
        setPageSizeIsSet(false);
        this.pageSize = 0;
    }

    /**
     * Delegates to the copy constructor, so the copy shares the String references but has its own
     * ints and bitfield.
     */
    public OftenLivePeople deepCopy() {
        return new OftenLivePeople(this);
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders first by class name, then field by field in id order. For each field an unset value
     * sorts before a set one (false before true), and the values are compared with f.a only when
     * both are set. A struct with id unset, for example, sorts before every struct with id set,
     * whatever its other fields hold.
     */
    public int compareTo(OftenLivePeople other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = f.a(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(other.isSetName()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = f.a(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPhone()).compareTo(Boolean.valueOf(other.isSetPhone()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPhone()) {
            lastComparison = f.a(this.phone, other.phone);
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

    /**
     * Returns null for an id outside 1 to 6, just as findByThriftId does.
     */
    public OftenLivePeople$_Fields fieldForId(int fieldId) {
        return OftenLivePeople$_Fields.findByThriftId(fieldId);
    }

    /**
     * The ints come back boxed as Integer, which is the form setFieldValue casts back from.
     */
    public Object getFieldValue(OftenLivePeople$_Fields field) {
        switch (field) {
            case ID:
                return this.id;
            case NAME:
                return this.name;
            case PHONE:
                return this.phone;
            case REMARK:
                return this.remark;
            case PAGE_INDEX:
                return this.pageIndex;
            case PAGE_SIZE:
                return this.pageSize;
        }
        throw new IllegalStateException();
    }

    public String getId() {
        return this.id;
    }

    public OftenLivePeople setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Passing true does nothing, because a String counts as set as soon as it is non-null; only
     * false has an effect, by nulling id. The name, phone and remark versions below behave the
     * same way.
     */
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public String getName() {
        return this.name;
    }

    public OftenLivePeople setName(String name) {
        this.name = name;
        return this;
    }

    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getPhone() {
        return this.phone;
    }

    public OftenLivePeople setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void setPhoneIsSet(boolean value) {
        if (!value) {
            this.phone = null;
        }
    }

    public String getRemark() {
        return this.remark;
    }

    public OftenLivePeople setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public void setRemarkIsSet(boolean value) {
        if (!value) {
            this.remark = null;
        }
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public OftenLivePeople setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        setPageIndexIsSet(true);
        return this;
    }

    public void setPageIndexIsSet(boolean value) {
        // Position 0 here and in isSetPageIndex must match the ~1 mask in unsetPageIndex.
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public OftenLivePeople setPageSize(int pageSize) {
        this.pageSize = pageSize;
        setPageSizeIsSet(true);
        return this;
    }

    public void setPageSizeIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    /**
     * A null value unsets the field instead of storing it. For the ints this clears only the isset
     * bit and keeps the number: after setPageIndex(5) and then null, getPageIndex() still returns
     * 5. A value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(OftenLivePeople$_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((String) value);
                }
                return;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String) value);
                }
                return;
            case PHONE:
                if (value == null) {
                    unsetPhone();
                } else {
                    setPhone((String) value);
                }
                return;
            case REMARK:
                if (value == null) {
                    unsetRemark();
                } else {
                    setRemark((String) value);
                }
                return;
            case PAGE_INDEX:
                if (value == null) {
                    unsetPageIndex();
                } else {
                    setPageIndex(((Integer) value).intValue());
                }
                return;
            case PAGE_SIZE:
                if (value == null) {
                    unsetPageSize();
                } else {
                    setPageSize(((Integer) value).intValue());
                }
                return;
        }
    }

    /**
     * A null field is rejected at once with IllegalArgumentException; a switch on null would throw
     * NullPointerException.
     */
    public boolean isSet(OftenLivePeople$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isSetId();
            case NAME:
                return isSetName();
            case PHONE:
                return isSetPhone();
            case REMARK:
                return isSetRemark();
            case PAGE_INDEX:
                return isSetPageIndex();
            case PAGE_SIZE:
                return isSetPageSize();
        }
        throw new IllegalStateException();
    }

    public boolean isSetId() {
        return this.id != null;
    }

    public boolean isSetName() {
        return this.name != null;
    }

    public boolean isSetPhone() {
        return this.phone != null;
    }

    public boolean isSetRemark() {
        return this.remark != null;
    }

    /**
     * Reads bit 0, the position that setPageIndexIsSet writes.
     */
    public boolean isSetPageIndex() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSetPageSize() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if ((that instanceof OftenLivePeople)) {
            return equals((OftenLivePeople) that);
        }
        return false;
    }

    /**
     * Two Strings match only when both are absent, or both are present and equal. The ints are
     * compared by value alone.
     */
    public boolean equals(OftenLivePeople that) {
        if (that == null) {
            return false;
        }
        boolean this_present_id = isSetId();
        boolean that_present_id = that.isSetId();
        if ((this_present_id) || (that_present_id)) {
            if ((!this_present_id) || (!that_present_id)) {
                return false;
            }
            if (!this.id.equals(that.id)) {
                return false;
            }
        }
        boolean this_present_name = isSetName();
        boolean that_present_name = that.isSetName();
        if ((this_present_name) || (that_present_name)) {
            if ((!this_present_name) || (!that_present_name)) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }
        boolean this_present_phone = isSetPhone();
        boolean that_present_phone = that.isSetPhone();
        if ((this_present_phone) || (that_present_phone)) {
            if ((!this_present_phone) || (!that_present_phone)) {
                return false;
            }
            if (!this.phone.equals(that.phone)) {
                return false;
            }
        }
        boolean this_present_remark = isSetRemark();
        boolean that_present_remark = that.isSetRemark();
        if ((this_present_remark) || (that_present_remark)) {
            if ((!this_present_remark) || (!that_present_remark)) {
                return false;
            }
            if (!this.remark.equals(that.remark)) {
                return false;
            }
        }
        if (this.pageIndex != that.pageIndex) {
            return false;
        }
        if (this.pageSize != that.pageSize) {
            return false;
        }
        return true;
    }

    /**
     * The protocol's t() picks the scheme, so the same struct is read in standard or tuple form
     * depending on the protocol passed in.
     */
    public void read(h iprot) throws j {
        (schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

    public void validate() {
    }

    /**
     * Must map to the same scheme as the reading side, or the data will not read back.
     */
    public void write(h oprot) throws j {
        (schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

    /**
     * A null String prints as null, and the ints always print their value whether set or not. A
     * cleared struct, for example, gives OftenLivePeople(id:null, name:null, phone:null,
     * remark:null, pageIndex:0, pageSize:0).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("OftenLivePeople(");

        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("phone:");
        if (this.phone == null) {
            sb.append("null");
        } else {
            sb.append(this.phone);
        }
        sb.append(", ");
        sb.append("remark:");
        if (this.remark == null) {
            sb.append("null");
        } else {
            sb.append(this.remark);
        }
        sb.append(", ");
        sb.append("pageIndex:");
        sb.append(this.pageIndex);
        sb.append(", ");
        sb.append("pageSize:");
        sb.append(this.pageSize);
        sb.append(")");
        return sb.toString();
    }

    public void unsetId() {
        this.id = null;
    }

    public void unsetName() {
        this.name = null;
    }

    public void unsetPhone() {
        this.phone = null;
    }

    public void unsetRemark() {
        this.remark = null;
    }

    public void unsetPageIndex() {
        // Clears only the flag bit. pageIndex keeps its number, unlike clear(), which also sets it
        // to 0.
        this.__isset_bitfield &= ~1;
    }

    public void unsetPageSize() {
        // The mask ~2 clears bit 1, the pageSize position, and leaves bit 0 alone.
        this.__isset_bitfield &= ~2;
    }
}
