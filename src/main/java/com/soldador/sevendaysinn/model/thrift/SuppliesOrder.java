/*
 * Holds one supplies order made of three values (an int supply id, an int quantity and a double
 * price) plus a byte of flags recording which of them have been assigned. Setters and the full
 * constructor turn a flag on, while the unset methods and clear turn it off. The generic
 * setFieldValue, getFieldValue and isSet route through those methods by field enum. read and write
 * pick a scheme from the static schemes map using the protocol's t() value and leave the wire
 * format to it, and Java serialization goes through the same read and write.
 */
package com.soldador.sevendaysinn.model.thrift;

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

public class SuppliesOrder implements e<SuppliesOrder, SuppliesOrder$_Fields>, java.io.Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("SuppliesOrder");

    /**
     * These names, type codes and ids are what the standard scheme writes; type codes 8 and 4 are
     * the ones its read accepts for the int fields and for price.
     */
    static final d SUPPLY_ID_FIELD_DESC = new d("supplyId", (byte) 8, (short) 1);
    static final d QUANTITY_FIELD_DESC = new d("quantity", (byte) 8, (short) 2);
    static final d PRICE_FIELD_DESC = new d("price", (byte) 4, (short) 3);

    /**
     * Maps a scheme class to its factory; it is filled once in the static block and looked up by
     * read and write.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * These fields are public and can be assigned directly, which bypasses the isset flags; the
     * setters keep value and flag in step.
     */
    public int supplyId;
    public int quantity;
    public double price;

    // isset id assignments
    private static final int __SUPPLYID_ISSET_ID = 0;
    private static final int __QUANTITY_ISSET_ID = 1;
    private static final int __PRICE_ISSET_ID = 2;
    /**
     * The unset methods clear bit 1 << id here, so bit 0 is supplyId, bit 1 is quantity and bit 2
     * is price; for example, unsetQuantity turns 7 into 5.
     */
    private byte __isset_bitfield = 0;
    public static final Map<SuppliesOrder$_Fields, b> metaDataMap;

    static {
        // read and write look these entries up by the protocol's t() value; any other key makes
        // get return null, and the call then throws NullPointerException.
        schemes.put(c.class, new SuppliesOrder$SuppliesOrderStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new SuppliesOrder$SuppliesOrderTupleSchemeFactory());
        // The EnumMap keeps entries in field order, and it is wrapped unmodifiable before being
        // published as metaDataMap.
        Map<SuppliesOrder$_Fields, b> tmpMap = new EnumMap<SuppliesOrder$_Fields, b>(SuppliesOrder$_Fields.class);
        tmpMap.put(SuppliesOrder$_Fields.SUPPLY_ID, new b("supplyId", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(SuppliesOrder$_Fields.QUANTITY, new b("quantity", (byte) 3,
                new org.apache.thrift.b.c((byte) 8, (byte) 0)));
        tmpMap.put(SuppliesOrder$_Fields.PRICE, new b("price", (byte) 3,
                new org.apache.thrift.b.c((byte) 4, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(SuppliesOrder.class, metaDataMap);
    }

    public SuppliesOrder() {
    }

    /**
     * Sets all three values and their flags, so a struct built here compares and serializes as
     * fully set.
     */
    public SuppliesOrder(
            int supplyId,
            int quantity,
            double price) {
        this();
        this.supplyId = supplyId;
        setSupplyIdIsSet(true);
        this.quantity = quantity;
        setQuantityIsSet(true);
        this.price = price;
        setPriceIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public SuppliesOrder(SuppliesOrder other) {
        // All members are primitives, so copying the flag byte and the three values is a full
        // copy.
        __isset_bitfield = other.__isset_bitfield;
        this.supplyId = other.supplyId;
        this.quantity = other.quantity;
        this.price = other.price;
    }

    public SuppliesOrder deepCopy() {
        return new SuppliesOrder(this);
    }

    /**
     * Returns the struct to its freshly constructed state, with all flags off and all values 0.
     */
    public void clear() {
        setSupplyIdIsSet(false);
        this.supplyId = 0;
        setQuantityIsSet(false);
        this.quantity = 0;
        setPriceIsSet(false);
        this.price = 0.0;
    }

    public int getSupplyId() {
        return this.supplyId;
    }

    public SuppliesOrder setSupplyId(int supplyId) {
        this.supplyId = supplyId;
        setSupplyIdIsSet(true);
        return this;
    }

    /**
     * Only the flag is cleared; supplyId keeps its value, which getSupplyId and the standard
     * scheme still return.
     */
    public void unsetSupplyId() {
        __isset_bitfield &= ~(1 << __SUPPLYID_ISSET_ID);
    }

    /**
     * Returns true if field supplyId is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSupplyId() {
        return a_2.a(__isset_bitfield, __SUPPLYID_ISSET_ID);
    }

    public void setSupplyIdIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SUPPLYID_ISSET_ID, value);
    }

    public int getQuantity() {
        return this.quantity;
    }

    public SuppliesOrder setQuantity(int quantity) {
        this.quantity = quantity;
        setQuantityIsSet(true);
        return this;
    }

    public void unsetQuantity() {
        __isset_bitfield &= ~(1 << __QUANTITY_ISSET_ID);
    }

    /**
     * Returns true if field quantity is set (has been assigned a value) and false otherwise
     */
    public boolean isSetQuantity() {
        return a_2.a(__isset_bitfield, __QUANTITY_ISSET_ID);
    }

    public void setQuantityIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __QUANTITY_ISSET_ID, value);
    }

    public double getPrice() {
        return this.price;
    }

    public SuppliesOrder setPrice(double price) {
        this.price = price;
        setPriceIsSet(true);
        return this;
    }

    public void unsetPrice() {
        __isset_bitfield &= ~(1 << __PRICE_ISSET_ID);
    }

    /**
     * Returns true if field price is set (has been assigned a value) and false otherwise
     */
    public boolean isSetPrice() {
        return a_2.a(__isset_bitfield, __PRICE_ISSET_ID);
    }

    public void setPriceIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __PRICE_ISSET_ID, value);
    }

    /**
     * A null value unsets the field. Otherwise value must be an Integer for the int fields or a
     * Double for price, or the cast throws ClassCastException. A null field throws
     * NullPointerException at the switch.
     */
    public void setFieldValue(SuppliesOrder$_Fields field, Object value) {
        switch (field) {
            case SUPPLY_ID:
                if (value == null) {
                    unsetSupplyId();
                } else {
                    setSupplyId((Integer) value);
                }
                break;

            case QUANTITY:
                if (value == null) {
                    unsetQuantity();
                } else {
                    setQuantity((Integer) value);
                }
                break;

            case PRICE:
                if (value == null) {
                    unsetPrice();
                } else {
                    setPrice((Double) value);
                }
                break;

        }
    }

    /**
     * Returns the boxed value even when its flag is off, for example Integer 0 for a quantity that
     * was never set; use isSet to tell the two cases apart.
     */
    public Object getFieldValue(SuppliesOrder$_Fields field) {
        switch (field) {
            case SUPPLY_ID:
                return Integer.valueOf(getSupplyId());

            case QUANTITY:
                return Integer.valueOf(getQuantity());

            case PRICE:
                return Double.valueOf(getPrice());

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(SuppliesOrder$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUPPLY_ID:
                return isSetSupplyId();
            case QUANTITY:
                return isSetQuantity();
            case PRICE:
                return isSetPrice();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof SuppliesOrder)
            return this.equals((SuppliesOrder) that);
        return false;
    }

    /**
     * Compares the three raw values only. The presence variables are all true, so the isset flags
     * play no part, and an unset field equals a set one holding the same value.
     */
    public boolean equals(SuppliesOrder that) {
        if (that == null)
            return false;

        boolean this_present_supplyId = true;
        boolean that_present_supplyId = true;
        if (this_present_supplyId || that_present_supplyId) {
            if (!(this_present_supplyId && that_present_supplyId))
                return false;
            if (this.supplyId != that.supplyId)
                return false;
        }

        boolean this_present_quantity = true;
        boolean that_present_quantity = true;
        if (this_present_quantity || that_present_quantity) {
            if (!(this_present_quantity && that_present_quantity))
                return false;
            if (this.quantity != that.quantity)
                return false;
        }

        boolean this_present_price = true;
        boolean that_present_price = true;
        if (this_present_price || that_present_price) {
            if (!(this_present_price && that_present_price))
                return false;
            if (this.price != that.price)
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * When the classes differ, orders by class name first. Otherwise compares field by field in id
     * order: an unset field sorts before a set one, and values are compared only when both are
     * set. A null other throws NullPointerException.
     */
    public int compareTo(SuppliesOrder other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetSupplyId()).compareTo(other.isSetSupplyId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSupplyId()) {
            lastComparison = f.a(this.supplyId, other.supplyId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetQuantity()).compareTo(other.isSetQuantity());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetQuantity()) {
            lastComparison = f.a(this.quantity, other.quantity);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPrice()) {
            lastComparison = f.a(this.price, other.price);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null for any id other than 1, 2 or 3.
     */
    public SuppliesOrder$_Fields fieldForId(int fieldId) {
        return SuppliesOrder$_Fields.findByThriftId(fieldId);
    }

    /**
     * The chosen scheme fills this struct in place; the tuple scheme leaves fields that are
     * missing from the input as they were.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // Prints the raw values whether or not their flags are set.
        StringBuilder sb = new StringBuilder("SuppliesOrder(");
        sb.append("supplyId:");
        sb.append(this.supplyId);
        sb.append(", ");
        sb.append("quantity:");
        sb.append(this.quantity);
        sb.append(", ");
        sb.append("price:");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
        // no required fields to check
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Wraps the Java object stream in a TIOStreamTransport so serialization uses the
            // Thrift write path, and rethrows any Thrift error j as an IOException.
            write(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException {
        try {
            // java serialization doesn't call the default constructor, so the isset flags are reset here.
            __isset_bitfield = 0;
            // The bitfield reset just above matters because a scheme read sets flags only for the
            // fields it finds.
            read(new org.apache.thrift.c.c(new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new java.io.IOException(te);
        }
    }

}
