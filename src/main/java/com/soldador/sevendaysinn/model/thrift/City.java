/*
 * Holds a city record with an integer id, a name, a pinyin string and a list of Region values,
 * reachable both as public fields and through chained setters. Set-ness is tracked in two ways:
 * cityId, a primitive, uses bit 0 of __isset_bitfield, while the three reference fields count as
 * set exactly when they are non-null. read and write pick a serializer from the schemes map by the
 * class the protocol reports, choosing between the standard and tuple schemes. Java serialization
 * is routed through the same read and write.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.f;

public class City implements org.apache.thrift.e<City, City$_Fields>, java.io.Serializable, Cloneable {
    static final org.apache.thrift.c.m_2 STRUCT_DESC = new org.apache.thrift.c.m_2("City");

    // Thrift type codes: 8 = i32, 11 = string, 15 = list
    static final org.apache.thrift.c.d CITY_ID_FIELD_DESC = new org.apache.thrift.c.d("cityId", (byte) 8, (short)1);
    /**
     * These descriptors, together with CITY_ID_FIELD_DESC, are what the standard scheme writes
     * ahead of each value. Their ids and type codes must agree with the case labels and type
     * checks in City$CityStandardScheme.read.
     */
    static final org.apache.thrift.c.d NAME_FIELD_DESC = new org.apache.thrift.c.d("name", (byte) 11, (short)2);
    static final org.apache.thrift.c.d PINYIN_FIELD_DESC = new org.apache.thrift.c.d("pinyin", (byte) 11, (short)3);
    static final org.apache.thrift.c.d REGION_FIELD_DESC = new org.apache.thrift.c.d("region", (byte) 15, (short)4);

    /**
     * Maps the scheme class reported by a protocol's t() to a factory. read and write look it up
     * on every call; a class with no entry yields a null factory and then a NullPointerException.
     */
    private static final Map<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends org.apache.thrift.d.a>, org.apache.thrift.d.b>();
    static {
        schemes.put(org.apache.thrift.d.c.class, new City$CityStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new City$CityTupleSchemeFactory());
    }

    /**
     * The fields can be assigned directly, but writing cityId this way leaves its isset bit
     * unchanged, unlike setCityId.
     */
    public int cityId;
    public String name;
    public String pinyin;
    public List<Region> region;

    // isset id assignments
    private static final int __CITYID_ISSET_ID = 0;
    /**
     * Only bit 0 (cityId) is used. The copy constructor copies it, and clear, unsetCityId and
     * readObject zero it.
     */
    private byte __isset_bitfield = 0;
    public static final Map<City$_Fields, org.apache.thrift.b.b> metaDataMap;
    static {
        // Each entry records the field name, a byte 3 shared by all four fields, and the value
        // type; region's type is built from Region.class. The finished map is made unmodifiable
        // and then passed, with City.class, to b.b.a.
        Map<City$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<City$_Fields, org.apache.thrift.b.b>(City$_Fields.class);
        tmpMap.put(City$_Fields.CITY_ID, new org.apache.thrift.b.b("cityId",
                (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 8, (byte) 0)));
        tmpMap.put(City$_Fields.NAME, new org.apache.thrift.b.b("name",
                (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 11, (byte) 0)));
        tmpMap.put(City$_Fields.PINYIN, new org.apache.thrift.b.b("pinyin",
                (byte) 3,
                new org.apache.thrift.b.c(
                        (byte) 11, (byte) 0)));
        tmpMap.put(City$_Fields.REGION, new org.apache.thrift.b.b("region",
                (byte) 3,
                new org.apache.thrift.b.d(
                        new org.apache.thrift.b.e(Region.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(City.class, metaDataMap);
    }

    public City() {
    }

    /**
     * cityId is always marked set here, while a null name, pinyin or region simply leaves that
     * field unset.
     */
    public City(
            int cityId,
            String name,
            String pinyin,
            List<Region> region)
    {
        this();
        this.cityId = cityId;
        setCityIdIsSet(true);
        this.name = name;
        this.pinyin = pinyin;
        this.region = region;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public City(City other) {
        // Copying the bitfield carries cityId's set or unset state over, so copying a City whose
        // id was never set gives a copy whose id is also unset.
        __isset_bitfield = other.__isset_bitfield;
        this.cityId = other.cityId;
        // String values are shared rather than copied, and fields that are null in other stay null
        // here.
        if (other.isSetName()) {
            this.name = other.name;
        }
        if (other.isSetPinyin()) {
            this.pinyin = other.pinyin;
        }
        if (other.isSetRegion()) {
            // region gets a new list in which each element is passed to Region's copy constructor,
            // so adding or removing elements on one City does not change the other.
            List<Region> __this__region = new ArrayList<Region>();
            for (Region other_element : other.region) {
                __this__region.add(new Region(other_element));
            }
            this.region = __this__region;
        }
    }

    public City deepCopy() {
        return new City(this);
    }

    public void clear() {
        // Returns the object to the state of new City(): cityId is 0 and unset, and the other
        // fields are null and therefore unset.
        setCityIdIsSet(false);
        this.cityId = 0;
        this.name = null;
        this.pinyin = null;
        this.region = null;
    }

    public int getCityId() {
        return this.cityId;
    }

    public City setCityId(int cityId) {
        this.cityId = cityId;
        setCityIdIsSet(true);
        return this;
    }

    public void unsetCityId() {
        // Clears bit 0 without touching the value, so getCityId still returns the old number while
        // isSetCityId reports false.
        __isset_bitfield &= ~(1 << __CITYID_ISSET_ID);
    }

    /** Returns true if field cityId is set (has been assigned a value) and false otherwise */
    public boolean isSetCityId() {
        return a_2.a(__isset_bitfield, __CITYID_ISSET_ID);
    }

    public void setCityIdIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __CITYID_ISSET_ID, value);
    }

    public String getName() {
        return this.name;
    }

    public City setName(String name) {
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
     * Passing true does nothing, because name counts as set whenever it is non-null. The schemes
     * call this right after assigning the value, where it has no further effect.
     */
    public void setNameIsSet(boolean value) {
        if (!value) {
            this.name = null;
        }
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public City setPinyin(String pinyin) {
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

    public int getRegionSize() {
        // A null region reports size 0, the same as an empty list, even though isSetRegion differs
        // between the two.
        return (this.region == null) ? 0 : this.region.size();
    }

    public java.util.Iterator<Region> getRegionIterator() {
        // Returns null rather than an empty iterator when region is null, so callers must check
        // before iterating.
        return (this.region == null) ? null : this.region.iterator();
    }

    public void addToRegion(Region elem) {
        // Creates the list on first use, so the first add also makes isSetRegion true.
        if (this.region == null) {
            this.region = new ArrayList<Region>();
        }
        this.region.add(elem);
    }

    public List<Region> getRegion() {
        return this.region;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show through.
     */
    public City setRegion(List<Region> region) {
        this.region = region;
        return this;
    }

    public void unsetRegion() {
        this.region = null;
    }

    /** Returns true if field region is set (has been assigned a value) and false otherwise */
    public boolean isSetRegion() {
        return this.region != null;
    }

    public void setRegionIsSet(boolean value) {
        if (!value) {
            this.region = null;
        }
    }

    public void setFieldValue(City$_Fields field, Object value) {
        // A null value unsets the field. Otherwise the value is cast to the field's type, so a
        // wrong type throws ClassCastException; for CITY_ID it must be an Integer, which is
        // unboxed into cityId.
        switch (field) {
            case CITY_ID:
                if (value == null) {
                    unsetCityId();
                } else {
                    setCityId((Integer)value);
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

            case REGION:
                if (value == null) {
                    unsetRegion();
                } else {
                    setRegion((List<Region>)value);
                }
                break;

        }
    }

    public Object getFieldValue(City$_Fields field) {
        switch (field) {
            case CITY_ID:
                // cityId is boxed and returned whether or not its isset bit is on, so this never
                // yields null for CITY_ID.
                return getCityId();

            case NAME:
                return getName();

            case PINYIN:
                return getPinyin();

            case REGION:
                return getRegion();

        }
        // A null field throws NullPointerException at the switch instead of reaching this line.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(City$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CITY_ID:
                return isSetCityId();
            case NAME:
                return isSetName();
            case PINYIN:
                return isSetPinyin();
            case REGION:
                return isSetRegion();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof City)
            return this.equals((City)that);
        return false;
    }

    public boolean equals(City that) {
        if (that == null)
            return false;

        // cityId is treated as always present, so its values are compared even when either isset
        // bit is off. For example, an unset id of 0 and a set id of 0 are equal here.
        boolean this_present_cityId = true;
        boolean that_present_cityId = true;
        if (this_present_cityId || that_present_cityId) {
            if (!(this_present_cityId && that_present_cityId))
                return false;
            if (this.cityId != that.cityId)
                return false;
        }

        boolean this_present_name = true && this.isSetName();
        boolean that_present_name = true && that.isSetName();
        // A field that is set on one side only makes the objects unequal. For example, name "A"
        // against a null name returns false at the presence check, before equals is called.
        if (this_present_name || that_present_name) {
            if (!(this_present_name && that_present_name))
                return false;
            if (!this.name.equals(that.name))
                return false;
        }

        boolean this_present_pinyin = true && this.isSetPinyin();
        boolean that_present_pinyin = true && that.isSetPinyin();
        if (this_present_pinyin || that_present_pinyin) {
            if (!(this_present_pinyin && that_present_pinyin))
                return false;
            if (!this.pinyin.equals(that.pinyin))
                return false;
        }

        boolean this_present_region = true && this.isSetRegion();
        boolean that_present_region = true && that.isSetRegion();
        if (this_present_region || that_present_region) {
            if (!(this_present_region && that_present_region))
                return false;
            if (!this.region.equals(that.region))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(City other) {
        // Objects of different runtime classes are ordered by class name before any field is
        // examined.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // For each field in id order, presence is compared first using Boolean ordering, so an
        // unset field sorts before a set one: false.compareTo(true) is -1. Values are compared
        // with f.a only when both are set, and the first non-zero result is returned.
        lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCityId()) {
            lastComparison = f.a(this.cityId, other.cityId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetName()) {
            lastComparison = f.a(this.name, other.name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPinyin()).compareTo(other.isSetPinyin());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPinyin()) {
            lastComparison = f.a(this.pinyin, other.pinyin);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRegion()).compareTo(other.isSetRegion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRegion()) {
            lastComparison = f.a(this.region, other.region);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public City$_Fields fieldForId(int fieldId) {
        return City$_Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.c.h iprot) throws org.apache.thrift.j {
        // The protocol's t() selects the factory, getScheme makes a fresh scheme on each call, and
        // that scheme fills this instance in place.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(org.apache.thrift.c.h oprot) throws org.apache.thrift.j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints all four fields in id order, with null for missing references and cityId's raw
        // value regardless of its isset bit, e.g. City(cityId:5, name:null, pinyin:null,
        // region:null).
        StringBuilder sb = new StringBuilder("City(");
        boolean first = true;

        sb.append("cityId:");
        sb.append(this.cityId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("name:");
        if (this.name == null) {
            sb.append("null");
        } else {
            sb.append(this.name);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("pinyin:");
        if (this.pinyin == null) {
            sb.append("null");
        } else {
            sb.append(this.pinyin);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("region:");
        if (this.region == null) {
            sb.append("null");
        } else {
            sb.append(this.region);
        }
        first = false;
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Java serialization stores the encoding that write produces over a TIOStreamTransport
            // wrapped around the object stream. A Thrift error is rethrown as an IOException with
            // the original kept as its cause.
            write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
        } catch (org.apache.thrift.j te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
        try {
            // java serialization doesn't call the default constructor, so the isset flags are reset here
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
        } catch (org.apache.thrift.j te) {
            throw new java.io.IOException(te);
        }
    }

}
