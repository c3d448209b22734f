/*
 * Holds one region record with an int id and two string fields, and carries it across Thrift
 * protocols and Java serialization. The id's presence lives in a bit of __isset_bitfield, while a
 * string counts as set when it is non-null. read and write pick a scheme factory from schemes by
 * the key the protocol supplies. The standard scheme writes id-tagged fields and the tuple scheme
 * writes a presence bitset followed by values. writeObject and readObject route Java serialization
 * through the same write and read.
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

public class Region implements Serializable, Cloneable, e<Region, Region$_Fields> {

    /**
     * Orders by class name when the classes differ, then field by field in id order. For each
     * field an unset value sorts before a set one, and only when both are set are the values
     * passed to f.a; the first nonzero result wins. Example: with equal ids, a Region without a
     * name sorts before one with a name.
     */
    @Override
    public int compareTo(Region otherRegion) {
        int lastComparison = 0;

        if (!getClass().equals(otherRegion.getClass())) {
            return getClass().getName().compareTo(otherRegion.getClass().getName());
        }

        lastComparison = java.lang.Boolean.valueOf(isSetRegionId()).compareTo(otherRegion.isSetRegionId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegionId()) {
            lastComparison = f.a(this.regionId, otherRegion.regionId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetName()).compareTo(otherRegion.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = f.a(this.name, otherRegion.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = java.lang.Boolean.valueOf(isSetPinyin()).compareTo(otherRegion.isSetPinyin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPinyin()) {
            lastComparison = f.a(this.pinyin, otherRegion.pinyin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Puts every field back to its unset form: the id flag off with value 0, and both strings
     * null.
     */
    public void clear() {
        setRegionIdIsSet(false);
        this.regionId = 0;
        this.name = null;
        this.pinyin = null;
    }

    /**
     * Maps a scheme class to its factory. read and write look up the key the protocol returns, so
     * only the two keys put below lead to a scheme.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();

    public static final Map<Region$_Fields, b> metaDataMap;

    static {
        schemes.put(c.class, new Region$RegionStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new Region$RegionTupleSchemeFactory());

        Map tmpMap = new EnumMap(Region$_Fields.class);
        // Each entry repeats the field name and the type code from the matching descriptor below:
        // 8 for the id and 11 for the strings.
        tmpMap.put(Region$_Fields.REGION_ID, new b("regionId",
                (byte)3,
                new org.apache.thrift.b.c((byte)8,
                        (byte)0)));
        tmpMap.put(Region$_Fields.NAME, new b("name",
                (byte)3,
                new org.apache.thrift.b.c((byte)11,
                        (byte)0)));
        tmpMap.put(Region$_Fields.PINYIN, new b("pinyin",
                (byte)3,
                new org.apache.thrift.b.c((byte)11,
                        (byte)0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(Region.class, metaDataMap);
    }

    /**
     * 地区Id
     */
    public int regionId;
    /**
     * 地区名称
     */
    public String name;
    /**
     * 拼音
     */
    public String pinyin;

    static final m_2 STRUCT_DESC = new m_2("Region");
    static final d REGION_ID_FIELD_DESC = new d("regionId", (byte)8, (short)1);
    static final d NAME_FIELD_DESC = new d("name", (byte)11, (short)2);
    static final d PINYIN_FIELD_DESC = new d("pinyin", (byte)11, (short)3);

    /**
     * Only the id needs a flag bit, because an int cannot be null; the strings signal absence with
     * null.
     */
    private static final int __REGIONID_ISSET_ID = 0;
    private byte __isset_bitfield = 0;

    public Region() {
    }

    /**
     * Marks the id as set, but a null name or pinyin passed here stays unset, since their presence
     * is simply being non-null.
     */
    public Region(
            int regionId,
            String name,
            String pinyin)
    {
        this();
        this.regionId = regionId;
        setRegionIdIsSet(true);
        this.name = name;
        this.pinyin = pinyin;
    }

    /**
     * Copies the flag byte as is, so the id keeps its set state. The strings are shared rather
     * than copied, because String values cannot change.
     */
    public Region(Region other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.regionId = other.regionId;
        if (other.isSetName()) {
            this.name = other.name;
        }
        if (other.isSetPinyin()) {
            this.pinyin = other.pinyin;
        }
    }

    public Region deepCopy() {
        return new Region(this);
    }

    public int getRegionId() {
        return this.regionId;
    }

    public Region setRegionId(int regionId) {
        this.regionId = regionId;
        setRegionIdIsSet(true);
        return this;
    }


    /**
     * Clears bit 0, the bit __REGIONID_ISSET_ID names. The stored value is kept, so getRegionId
     * still returns it.
     */
    public void unsetRegionId() {
        this.__isset_bitfield &= ~1;
    }

    /** Returns true if field regionId is set (has been assigned a value) and false otherwise */
    public boolean isSetRegionId() {
        return a_2.a(this.__isset_bitfield, __REGIONID_ISSET_ID);
    }

    public void setRegionIdIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public String getName() {
        return this.name;
    }

    /**
     * 地区名称
     */

    public Region setName(String name) {
        this.name = name;
        return this;
    }

    public void unsetName() {
        this.name = null;
    }

    /** Returns true if field name is set (has been assigned a value) and false otherwise */
    public boolean isSetName() {
        return this.name != null;
    }

    /**
     * Passing true has no effect, because after a scheme assigns a string its presence already
     * follows from being non-null; only false changes anything, by clearing name.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getPinyin() {
        return this.pinyin;
    }

    /**
     * 拼音
     */

    public Region setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    public void unsetPinyin() {
        this.pinyin = null;
    }

    /** Returns true if field pinyin is set (has been assigned a value) and false otherwise */
    public boolean isSetPinyin() {
        return this.pinyin != null;
    }

    public void setPinyinIsSet(boolean value) {
        if (!value) {
            this.pinyin = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast, so a wrong type such as a Long for
     * REGION_ID throws ClassCastException.
     */
    public void setFieldValue(Region$_Fields field, Object value) {
        switch(field) {
            case REGION_ID:
                if (value == null) {
                    unsetRegionId();
                } else {
                    setRegionId((Integer)value);
                }
                break;
            case NAME:
                if (value == null) {
                    unsetName();
                } else {
                    setName((String)value);
                }
                break;
            case PINYIN:
                if (value == null) {
                    unsetPinyin();
                } else {
                    setPinyin((String)value);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The id is returned boxed whether or not it is set, so only isSet tells an unset id apart.
     */
    public Object getFieldValue(Region$_Fields field) {
        switch(field) {
            case REGION_ID:
                return getRegionId();
            case NAME:
                return getName();
            case PINYIN:
                return getPinyin();
            default:
                throw new IllegalStateException();
        }
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(Region$_Fields field) {
        // A null field is rejected here with IllegalArgumentException rather than reaching the
        // switch, where it would raise NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch(field) {
            case REGION_ID:
                return isSetRegionId();
            case NAME:
                return isSetName();
            case PINYIN:
                return isSetPinyin();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Region) {
            return equals((Region)that);
        }
        return false;
    }

    public boolean equals(Region that) {
        if (that == null) {
            return false;
        }

        // Both presence flags for the id are fixed to true, so ids compare by raw value and the
        // set flag is ignored. For example, an unset id of 0 equals a set id of 0.
        boolean this_present_regionId = true;
        boolean that_present_regionId = true;
        if (this_present_regionId || that_present_regionId) {
            if (!(this_present_regionId && that_present_regionId)) {
                return false;
            }
            if (this.regionId != that.regionId) {
                return false;
            }
        }

        // Two strings match when both are null or both hold equal text; one null and one non-null
        // gives false.
        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name)) {
                return false;
            }
            if (!this.name.equals(that.name)) {
                return false;
            }
        }

        boolean this_present_pinyin = true && this.isSetPinyin();
        boolean that_present_pinyin = true && that.isSetPinyin();
        if (this_present_pinyin || that_present_pinyin) {
            if (!(this_present_pinyin && that_present_pinyin)) {
                return false;
            }
            if (!this.pinyin.equals(that.pinyin)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the same value for every instance, which keeps it consistent with equals for any
     * pair.
     */
    public int hashCode() {
        return 0;
    }

    public Region$_Fields fieldForId(int fieldId) {
        return Region$_Fields.findByThriftId(fieldId);
    }

    /**
     * Looks up the factory under the key that iprot.t() returns, then reads into this object. The
     * standard scheme then calls validate, and the tuple scheme does not.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints the id even when it is unset, and shows a null string as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("Region(");

        sb.append("regionId:");
        sb.append(this.regionId);
        sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        }
        else {
            sb.append(this.name);
        }
        sb.append(", ");
        sb.append("pinyin:");
        if (this.pinyin == null) {
            sb.append("null");
        }
        else {
            sb.append(this.pinyin);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks, so the standard scheme's calls before writing and after reading accept any
     * mix of set fields.
     */
    public void validate() {
    }

    /**
     * Java serialization goes through write, using a protocol built on the object stream. A j
     * failure is rethrown as IOException, the checked type writeObject may throw.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * The flag byte is reset first, so the id's set state comes only from what read finds in the
     * stream.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.__isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

}
