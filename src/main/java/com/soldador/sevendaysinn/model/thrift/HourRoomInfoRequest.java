/*
 * Holds an hourly-room info query of five fields, three ints and two strings, and moves it through
 * Thrift serialization. The int fields track presence in the __isset_bitfield byte, while the
 * strings count as present exactly when non-null. Setters, unsetters, copying, compareTo and both
 * wire schemes all go through these flags. read and write pick a scheme factory from schemes by
 * the class the protocol reports via t(): c selects the tagged-field scheme and
 * org.apache.thrift.d.d the bit-set one. Java serialization is routed through the same write and
 * read, and field ids 1 to 5 must agree across the descriptors, metaDataMap, _Fields and both
 * schemes.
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

/**
 * 钟点房信息查询请求
 */
public class HourRoomInfoRequest implements Serializable, Cloneable, e<HourRoomInfoRequest, HourRoomInfoRequest$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("HourRoomInfoRequest");

    /**
     * Each descriptor pairs a name with a type code and a field id. The tagged-field scheme writes
     * it before the value, and its read accepts a field only when the incoming code equals the one
     * given here.
     */
    static final d CITY_ID_FIELD_DESC = new d(
            "cityId", (byte) 8, (short) 1);

    static final d N_CHAIN_ID_FIELD_DESC = new d(
            "nChainID", (byte) 8, (short) 2);

    static final d BRAND_FIELD_DESC = new d(
            "brand", (byte) 11, (short) 3);

    static final d DAY_LENGTH_FIELD_DESC = new d(
            "dayLength", (byte) 8, (short) 4);

    static final d BEGIN_DATE_FIELD_DESC = new d(
            "beginDate", (byte) 11, (short) 5);


    /**
     * 城市ID
     */
    public int cityId;
    /**
     * 酒店集团ID
     */
    public int nChainID;
    /**
     * 品牌
     */
    public String brand;
    /**
     * 钟点房时间长度
     */
    public int dayLength;
    /**
     * 入住日期
     */
    public String beginDate;

    // isset id assignments
    private static final int __CITYID_ISSET_ID = 0;
    /**
     * These are bit positions in __isset_bitfield: cityId uses bit 0 (mask 1), nChainID bit 1
     * (mask 2) and dayLength bit 2 (mask 4). The strings need no bit because null marks them
     * unset.
     */
    private static final int __NCHAINID_ISSET_ID = 1;
    private static final int __DAYLENGTH_ISSET_ID = 2;
    /**
     * Presence flags for the int fields, whose default of 0 cannot show absence. With cityId and
     * dayLength set it holds 1 | 4 = 5, and a byte leaves room for eight flags.
     */
    private byte __isset_bitfield = 0;
    /**
     * Per-field metadata keyed by _Fields, filled once in the static block below and read-only
     * afterwards.
     */
    public static final Map<HourRoomInfoRequest$_Fields, b> metaDataMap;

    static {
        // The EnumMap keeps entries in _Fields declaration order. Each entry repeats the field's
        // name and its type code 8 or 11, which must match the descriptors above.
        Map<HourRoomInfoRequest$_Fields, b> tmpMap = new EnumMap<HourRoomInfoRequest$_Fields, b>(HourRoomInfoRequest$_Fields.class);
        tmpMap.put(HourRoomInfoRequest$_Fields.CITY_ID, new b("cityId", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(HourRoomInfoRequest$_Fields.N_CHAIN_ID, new b("nChainID", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(HourRoomInfoRequest$_Fields.BRAND, new b("brand", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        tmpMap.put(HourRoomInfoRequest$_Fields.DAY_LENGTH, new b("dayLength", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(HourRoomInfoRequest$_Fields.BEGIN_DATE, new b("beginDate", (byte) 3,
                new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        // The map is wrapped unmodifiable before it is published, so any put on it throws
        // UnsupportedOperationException; it is then registered with b.a under this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(HourRoomInfoRequest.class, metaDataMap);
    }

    /**
     * Leaves every field at its default: the ints are 0 with flags clear and the strings are null.
     */
    public HourRoomInfoRequest() {
    }

    /**
     * Marks all three int fields as set whatever their values, so a 0 passed in still counts as
     * present. brand and beginDate count as set only if non-null.
     */
    public HourRoomInfoRequest(
            int cityId,
            int nChainID,
            String brand,
            int dayLength,
            String beginDate) {
        this();
        this.cityId = cityId;
        this.setCityIdIsSet(true);
        this.nChainID = nChainID;
        this.setNChainIDIsSet(true);
        this.brand = brand;
        this.dayLength = dayLength;
        this.setDayLengthIsSet(true);
        this.beginDate = beginDate;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public HourRoomInfoRequest(HourRoomInfoRequest other) {
        // Copying the whole byte carries all three int flags at once. The strings are shared
        // references, which is enough for a copy because Java strings are immutable.
        __isset_bitfield = other.__isset_bitfield;
        this.cityId = other.cityId;
        this.nChainID = other.nChainID;
        if (other.isSetBrand()) {
            this.brand = other.brand;
        }
        this.dayLength = other.dayLength;
        if (other.isSetBeginDate()) {
            this.beginDate = other.beginDate;
        }
    }

    /**
     * Returns a separate object built by the copy constructor, so setting fields on one afterwards
     * does not affect the other.
     */
    public HourRoomInfoRequest deepCopy() {
        return new HourRoomInfoRequest(this);
    }

    @Override
    public void clear() {
        // Each int flag is cleared together with its value, so isSet and compareTo treat the field
        // as absent. Nulling a string clears its presence by itself.
        this.setCityIdIsSet(false);
        this.cityId = 0;
        this.setNChainIDIsSet(false);
        this.nChainID = 0;
        this.brand = null;
        this.setDayLengthIsSet(false);
        this.dayLength = 0;
        this.beginDate = null;
    }

    /**
     * 城市ID
     */
    public int getCityId() {
        return this.cityId;
    }

    /**
     * 城市ID
     */
    public HourRoomInfoRequest setCityId(int cityId) {
        this.cityId = cityId;
        this.setCityIdIsSet(true);
        return this;
    }

    public void unsetCityId() {
        // Clears only bit 0 with mask ~1. cityId keeps its old number, which getCityId, equals and
        // toString still report.
        __isset_bitfield &= ~(1 << __CITYID_ISSET_ID);
    }

    /**
     * Returns true if field cityId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetCityId() {
        return a_2.a(__isset_bitfield, __CITYID_ISSET_ID);
    }

    public void setCityIdIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __CITYID_ISSET_ID, value);
    }

    /**
     * 酒店集团ID
     */
    public int getNChainID() {
        return this.nChainID;
    }

    /**
     * 酒店集团ID
     */
    public HourRoomInfoRequest setNChainID(int nChainID) {
        this.nChainID = nChainID;
        this.setNChainIDIsSet(true);
        return this;
    }

    public void unsetNChainID() {
        // Clears bit 1 with mask ~2. For a byte of 7 this leaves 5, so cityId and dayLength stay
        // set.
        __isset_bitfield &= ~(1 << __NCHAINID_ISSET_ID);
    }

    /**
     * Returns true if field nChainID is set (has been assigned a value) and false otherwise
     */
    public boolean isSetNChainID() {
        return a_2.a(__isset_bitfield, __NCHAINID_ISSET_ID);
    }

    public void setNChainIDIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __NCHAINID_ISSET_ID, value);
    }

    /**
     * 品牌
     */
    public String getBrand() {
        return this.brand;
    }

    /**
     * 品牌
     */
    public HourRoomInfoRequest setBrand(String brand) {
        // There is no flag to raise here, so passing null is the same as calling unsetBrand.
        this.brand = brand;
        return this;
    }

    public void unsetBrand() {
        this.brand = null;
    }

    /**
     * Returns true if field brand is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBrand() {
        // Presence is tested by the null check alone.
        return this.brand != null;
    }

    public void setBrandIsSet(boolean value) {
        // Passing true does nothing, since presence follows from the value. Both schemes call it
        // with true right after assigning the string, where it has no effect.
        if (!value) {
            this.brand = null;
        }
    }

    /**
     * 钟点房时间长度
     */
    public int getDayLength() {
        return this.dayLength;
    }

    /**
     * 钟点房时间长度
     */
    public HourRoomInfoRequest setDayLength(int dayLength) {
        this.dayLength = dayLength;
        this.setDayLengthIsSet(true);
        return this;
    }

    public void unsetDayLength() {
        // Clears bit 2 with mask ~4, so 5 becomes 1. The dayLength number stays in the field.
        __isset_bitfield &= ~(1 << __DAYLENGTH_ISSET_ID);
    }

    /**
     * Returns true if field dayLength is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDayLength() {
        return a_2.a(__isset_bitfield, __DAYLENGTH_ISSET_ID);
    }

    public void setDayLengthIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __DAYLENGTH_ISSET_ID, value);
    }

    /**
     * 入住日期
     */
    public String getBeginDate() {
        return this.beginDate;
    }

    /**
     * 入住日期
     */
    public HourRoomInfoRequest setBeginDate(String beginDate) {
        this.beginDate = beginDate;
        return this;
    }

    public void unsetBeginDate() {
        this.beginDate = null;
    }

    /**
     * Returns true if field beginDate is set (has been assigned a value) and false otherwise
     */
    public boolean isSetBeginDate() {
        return this.beginDate != null;
    }

    public void setBeginDateIsSet(boolean value) {
        // Only false has an effect: it drops the date to null.
        if (!value) {
            this.beginDate = null;
        }
    }

    /**
     * A null value unsets the field. Otherwise the value must be an Integer for the int fields or
     * a String for the others, or the cast throws ClassCastException. A null field throws
     * NullPointerException at the enum switch.
     */
    public void setFieldValue(HourRoomInfoRequest$_Fields field, Object value) {
        switch (field) {
            case CITY_ID:
                if (value == null) {
                    unsetCityId();
                } else {
                    setCityId((Integer) value);
                }
                break;

            case N_CHAIN_ID:
                if (value == null) {
                    unsetNChainID();
                } else {
                    setNChainID((Integer) value);
                }
                break;

            case BRAND:
                if (value == null) {
                    unsetBrand();
                } else {
                    setBrand((String) value);
                }
                break;

            case DAY_LENGTH:
                if (value == null) {
                    unsetDayLength();
                } else {
                    setDayLength((Integer) value);
                }
                break;

            case BEGIN_DATE:
                if (value == null) {
                    unsetBeginDate();
                } else {
                    setBeginDate((String) value);
                }
                break;

        }
    }

    /**
     * Int fields come back boxed as Integer even when their flags are clear, so an unset cityId
     * reads as its stored number. A null field throws NullPointerException at the switch.
     */
    public Object getFieldValue(HourRoomInfoRequest$_Fields field) {
        switch (field) {
            case CITY_ID:
                return getCityId();

            case N_CHAIN_ID:
                return getNChainID();

            case BRAND:
                return getBrand();

            case DAY_LENGTH:
                return getDayLength();

            case BEGIN_DATE:
                return getBeginDate();

        }
        // Reached only if _Fields gains a constant this switch does not list.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(HourRoomInfoRequest$_Fields field) {
        // A null field is rejected up front with IllegalArgumentException rather than the
        // NullPointerException the switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case CITY_ID:
                return isSetCityId();
            case N_CHAIN_ID:
                return isSetNChainID();
            case BRAND:
                return isSetBrand();
            case DAY_LENGTH:
                return isSetDayLength();
            case BEGIN_DATE:
                return isSetBeginDate();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof HourRoomInfoRequest)
            return this.equals((HourRoomInfoRequest) that);
        return false;
    }

    /**
     * Int fields are compared by value alone, because both presence variables are fixed at true,
     * so their flags are ignored. String fields match when both are null or both are equal.
     */
    public boolean equals(HourRoomInfoRequest that) {
        if (that == null)
            return false;

        boolean this_present_cityId = true;
        boolean that_present_cityId = true;
        if (this_present_cityId || that_present_cityId) {
            if (!(this_present_cityId && that_present_cityId))
                return false;
            if (this.cityId != that.cityId)
                return false;
        }

        boolean this_present_nChainID = true;
        boolean that_present_nChainID = true;
        if (this_present_nChainID || that_present_nChainID) {
            if (!(this_present_nChainID && that_present_nChainID))
                return false;
            if (this.nChainID != that.nChainID)
                return false;
        }

        // Presence here is the null check, which also keeps this.brand.equals below from running
        // on null. The true && leaves the result unchanged.
        boolean this_present_brand = true && this.isSetBrand();
        boolean that_present_brand = true && that.isSetBrand();
        if (this_present_brand || that_present_brand) {
            if (!(this_present_brand && that_present_brand))
                return false;
            if (!this.brand.equals(that.brand))
                return false;
        }

        boolean this_present_dayLength = true;
        boolean that_present_dayLength = true;
        if (this_present_dayLength || that_present_dayLength) {
            if (!(this_present_dayLength && that_present_dayLength))
                return false;
            if (this.dayLength != that.dayLength)
                return false;
        }

        boolean this_present_beginDate = true && this.isSetBeginDate();
        boolean that_present_beginDate = true && that.isSetBeginDate();
        if (this_present_beginDate || that_present_beginDate) {
            if (!(this_present_beginDate && that_present_beginDate))
                return false;
            if (!this.beginDate.equals(that.beginDate))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes are ordered by class name. Otherwise fields are compared one by one in id
     * order: an unset field sorts before a set one because false < true, and values are passed to
     * f.a only when both sides are set. The first difference decides the result, and all equal
     * gives 0; a null other throws NullPointerException at other.getClass().
     */
    @Override
    public int compareTo(HourRoomInfoRequest other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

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
        lastComparison = Boolean.valueOf(isSetNChainID()).compareTo(other.isSetNChainID());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNChainID()) {
            lastComparison = f.a(this.nChainID, other.nChainID);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBrand()) {
            lastComparison = f.a(this.brand, other.brand);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDayLength()).compareTo(other.isSetDayLength());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDayLength()) {
            lastComparison = f.a(this.dayLength, other.dayLength);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetBeginDate()).compareTo(other.isSetBeginDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetBeginDate()) {
            lastComparison = f.a(this.beginDate, other.beginDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public HourRoomInfoRequest$_Fields fieldForId(int fieldId) {
        return HourRoomInfoRequest$_Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(h iprot) throws j {
        // Looks up the factory by the class iprot.t() returns and makes a new scheme object on
        // each call. A class not in schemes yields null, and the call then throws
        // NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    @Override
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the int fields whether set or not, and prints each string as null when it is
        // absent.
        StringBuilder sb = new StringBuilder("HourRoomInfoRequest(");

        sb.append("cityId:");
        sb.append(this.cityId);
        sb.append(", ");
        sb.append("nChainID:");
        sb.append(this.nChainID);
        sb.append(", ");
        sb.append("brand:");
        if (this.brand == null) {
            sb.append("null");
        } else {
            sb.append(this.brand);
        }
        sb.append(", ");
        sb.append("dayLength:");
        sb.append(this.dayLength);
        sb.append(", ");
        sb.append("beginDate:");
        if (this.beginDate == null) {
            sb.append("null");
        } else {
            sb.append(this.beginDate);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    /**
     * Java serialization hook. The object goes through write onto a TIOStreamTransport wrapping
     * the stream, and a j from write is rethrown as IOException because this hook declares only
     * that type.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(
                    new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirror of writeObject: the fields are read back through read from a wrapper of the stream,
     * so the bytes must have the layout writeObject produces.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // java serialization doesn't call the default constructor, so the isset flags are reset here
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(
                    new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Maps the class a protocol reports to the scheme factory used by read and write.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();

    static {
        // Only these two classes are registered. Any other class leads to the NullPointerException
        // described at read.
        schemes.put(c.class, new HourRoomInfoRequest$HourRoomInfoRequestStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new HourRoomInfoRequest$HourRoomInfoRequestTupleSchemeFactory());
    }

}
