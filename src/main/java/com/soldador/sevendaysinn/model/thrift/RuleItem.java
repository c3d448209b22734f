/*
 * Holds one record made of an id string, an integer point, a double cheapPrice and a remarks
 * string, and tracks presence so the Thrift schemes can tell set fields from unset ones. id and
 * remarks count as present when non-null, while point and cheapPrice use bits 0 and 1 of a shared
 * byte. read and write pick a standard or tuple scheme from a static map keyed by the protocol's
 * scheme class, and Java serialization is routed through that same read and write. Equality,
 * ordering, copying and generic field access all go through these presence checks.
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

public class RuleItem implements Serializable, Cloneable, e<RuleItem, RuleItem$_Fields> {
    /**
     * These are the bit positions inside __isset_bitfield, and unsetPoint and unsetCheapPrice
     * clear the same bits with the masks 1 and 2.
     */
    private static final int __CHEAPPRICE_ISSET_ID = 1;
    private static final int __POINT_ISSET_ID = 0;
    static final m_2 STRUCT_DESC = new m_2("RuleItem");
    static final d ID_FIELD_DESC = new d("id", (byte) 11, (short) 1);
    static final d POINT_FIELD_DESC = new d("point", (byte) 8, (short) 2);
    static final d CHEAP_PRICE_FIELD_DESC = new d("cheapPrice", (byte) 4, (short) 3);
    static final d REMARKS_FIELD_DESC = new d("remarks", (byte) 11, (short) 4);
    /**
     * Maps a scheme class to the factory that builds that scheme, and read and write look up an
     * entry here on every call.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * Per-field metadata that is read-only once built and is passed to b.a together with
     * RuleItem.class in the static block.
     */
    public static final Map<RuleItem$_Fields, b> metaDataMap;
    public double cheapPrice;
    /**
     * Holds the presence flags for the two primitive fields only, since for the strings null
     * already means unset.
     */
    private byte __isset_bitfield;
    public String id;
    public int point;
    public String remarks;

    static {
        // The standard scheme goes under c.class and the tuple scheme under d.d.class, and read
        // and write depend on exactly these two keys.
        schemes.put(c.class, new RuleItem$RuleItemStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new RuleItem$RuleItemTupleSchemeFactory());
        Map enumMap = new EnumMap(RuleItem$_Fields.class);
        // Each entry pairs the field name with the same type byte that the field's descriptor
        // above uses.
        enumMap.put(RuleItem$_Fields.ID, new b("id", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        enumMap.put(RuleItem$_Fields.POINT, new b("point", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        enumMap.put(RuleItem$_Fields.CHEAP_PRICE, new b("cheapPrice", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        enumMap.put(RuleItem$_Fields.REMARKS, new b("remarks", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(RuleItem.class, metaDataMap);
    }

    public RuleItem() {
        __isset_bitfield = (byte) 0;
    }

    /**
     * Marks point and cheapPrice as set whatever their values, while id and remarks count as set
     * only if the arguments are non-null.
     */
    public RuleItem(String id, int point, double cheapPrice, String remarks) {
        this();
        this.id = id;
        this.point = point;
        setPointIsSet(true);
        this.cheapPrice = cheapPrice;
        setCheapPriceIsSet(true);
        this.remarks = remarks;
    }

    /**
     * The bitfield is copied as it is, so the flags follow the source: an item with point unset
     * yields a copy that has the same point value and is still unset. The strings are shared by
     * reference, which String's immutability permits.
     */
    public RuleItem(RuleItem other) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = other.__isset_bitfield;
        if (other.isSetId()) {
            this.id = other.id;
        }
        this.point = other.point;
        this.cheapPrice = other.cheapPrice;
        if (other.isSetRemarks()) {
            this.remarks = other.remarks;
        }
    }

    /**
     * Java deserialization does not run this class's constructors, so the bitfield is cleared
     * explicitly before the fields are read back, and any j thrown by read surfaces as an
     * IOException.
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
     * Writes through the Thrift write path over a TIOStreamTransport on the stream, with the same
     * protocol setup that readObject uses, and a j becomes an IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    public RuleItem deepCopy() {
        return new RuleItem(this);
    }

    /**
     * Returns every field to its unset state: the strings become null, and the two numbers become
     * zero with their flags cleared.
     */
    public void clear() {
        this.id = null;
        setPointIsSet(false);
        this.point = 0;
        setCheapPriceIsSet(false);
        this.cheapPrice = 0.0d;
        this.remarks = null;
    }

    public String getId() {
        return this.id;
    }

    public RuleItem setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        this.id = null;
    }

    public boolean isSetId() {
        return this.id != null;
    }

    /**
     * id has no flag bit, so passing true does nothing and passing false nulls the string.
     */
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    public int getPoint() {
        return this.point;
    }

    public RuleItem setPoint(int point) {
        this.point = point;
        setPointIsSet(true);
        return this;
    }

    public void unsetPoint() {
        // clear bit 0 (point)
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetPoint() {
        // Presence comes from bit 0, the position named by __POINT_ISSET_ID, which setPoint, the
        // four-argument constructor and both scheme reads turn on.
        return a_2.a(this.__isset_bitfield, 0);
    }

    public void setPointIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public double getCheapPrice() {
        return this.cheapPrice;
    }

    public RuleItem setCheapPrice(double cheapPrice) {
        this.cheapPrice = cheapPrice;
        setCheapPriceIsSet(true);
        return this;
    }

    public void unsetCheapPrice() {
        // clear bit 1 (cheapPrice)
        this.__isset_bitfield &= ~2;
    }

    public boolean isSetCheapPrice() {
        return a_2.a(this.__isset_bitfield, 1);
    }

    public void setCheapPriceIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
    }

    public String getRemarks() {
        return this.remarks;
    }

    public RuleItem setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public void unsetRemarks() {
        this.remarks = null;
    }

    public boolean isSetRemarks() {
        return this.remarks != null;
    }

    /**
     * Follows the same rule as setIdIsSet: true does nothing, and false drops the text.
     */
    public void setRemarksIsSet(boolean value) {
        if (!value) {
            this.remarks = null;
        }
    }

    /**
     * A null value means unset; otherwise the value must be the field's boxed type (String,
     * Integer or Double), or the cast throws ClassCastException.
     */
    public void setFieldValue(RuleItem$_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                    return;
                } else {
                    setId((String) value);
                    return;
                }
            case POINT:
                if (value == null) {
                    unsetPoint();
                    return;
                } else {
                    setPoint(((Integer) value).intValue());
                    return;
                }
            case CHEAP_PRICE:
                if (value == null) {
                    unsetCheapPrice();
                    return;
                } else {
                    setCheapPrice(((Double) value).doubleValue());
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

    public void setFieldValue(k field, Object value) {
        setFieldValue((RuleItem$_Fields) field, value);
    }

    /**
     * point and cheapPrice are boxed and returned even when unset, so an unset point reads as its
     * stored value, which is 0 after clear or the no-argument constructor, rather than as null.
     */
    public Object getFieldValue(RuleItem$_Fields field) {
        switch (field) {
            case ID:
                return getId();
            case POINT:
                return Integer.valueOf(getPoint());
            case CHEAP_PRICE:
                return Double.valueOf(getCheapPrice());
            case REMARKS:
                return getRemarks();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((RuleItem$_Fields) field);
    }

    /**
     * A null field throws IllegalArgumentException, and none of the four constants reaches the
     * default branch.
     */
    public boolean isSet(RuleItem$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isSetId();
            case POINT:
                return isSetPoint();
            case CHEAP_PRICE:
                return isSetCheapPrice();
            case REMARKS:
                return isSetRemarks();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((RuleItem$_Fields) field);
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof RuleItem)) {
            return false;
        }
        return equals((RuleItem) that);
    }

    /**
     * id and remarks are compared only when both are present, and they count as equal when both
     * are absent. point and cheapPrice are compared by value whatever their isset flags say, and
     * the double test uses !=, so NaN never equals NaN while 0.0 equals -0.0.
     */
    public boolean equals(RuleItem that) {
        if (that == null) {
            return false;
        }
        boolean this_present_id = isSetId();
        boolean that_present_id = that.isSetId();
        if (this_present_id || that_present_id) {
            if (!this_present_id || !that_present_id) {
                return false;
            }
            if (!this.id.equals(that.id)) {
                return false;
            }
        }
        if (this.point != that.point) {
            return false;
        }
        if (this.cheapPrice != that.cheapPrice) {
            return false;
        }
        boolean this_present_remarks = isSetRemarks();
        boolean that_present_remarks = that.isSetRemarks();
        if (this_present_remarks || that_present_remarks) {
            if (!this_present_remarks || !that_present_remarks) {
                return false;
            }
            if (!this.remarks.equals(that.remarks)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Compares field by field in id order: first by presence, where an unset field sorts before a
     * set one because false compares below true, then by value through f.a when both are set.
     * Objects of different classes compare by class name, and a null other throws
     * NullPointerException.
     */
    public int compareTo(RuleItem other) {
        int lastComparison;
        if (getClass().equals(other.getClass())) {
            int lastComparison2 = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (isSetId()) {
                lastComparison2 = f.a(this.id, other.id);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            lastComparison2 = Boolean.valueOf(isSetPoint()).compareTo(Boolean.valueOf(other.isSetPoint()));
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (isSetPoint()) {
                lastComparison2 = f.a(this.point, other.point);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            lastComparison2 = Boolean.valueOf(isSetCheapPrice()).compareTo(Boolean.valueOf(other.isSetCheapPrice()));
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (isSetCheapPrice()) {
                lastComparison2 = f.a(this.cheapPrice, other.cheapPrice);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            lastComparison2 = Boolean.valueOf(isSetRemarks()).compareTo(Boolean.valueOf(other.isSetRemarks()));
            if (lastComparison2 != 0) {
                return lastComparison2;
            }
            if (isSetRemarks()) {
                lastComparison2 = f.a(this.remarks, other.remarks);
                if (lastComparison2 != 0) {
                    return lastComparison2;
                }
            }
            return 0;
        }
        lastComparison = getClass().getName().compareTo(other.getClass().getName());
        return lastComparison;
    }

    public RuleItem$_Fields fieldForId(int fieldId) {
        return RuleItem$_Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory is chosen by the class that iprot.t() returns; any key other than the two
     * registered ones finds no entry, and the call then throws NullPointerException.
     */
    public void read(h iprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

    /**
     * point and cheapPrice are printed even when unset, and null strings print as the word null,
     * so a new item gives RuleItem(id:null, point:0, cheapPrice:0.0, remarks:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RuleItem(");
        sb.append("id:");
        if (this.id == null) {
            sb.append("null");
        } else {
            sb.append(this.id);
        }
        sb.append(", ");
        sb.append("point:");
        sb.append(this.point);
        sb.append(", ");
        sb.append("cheapPrice:");
        sb.append(this.cheapPrice);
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

    public void validate() {
    }

    /**
     * Forwards to fieldForId so callers typed against k get the same lookup, and unknown ids give
     * null.
     */
    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * Forwards to deepCopy and returns the copy under the interface type e.
     */
    public e deepCopy_2() {
        return deepCopy();
    }
}
