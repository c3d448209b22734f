/*
 * Holds the arguments for getOftenLivePeoples: one optional nested OftenLivePeople value, whose
 * presence is simply whether the field is non-null. read and write look up a scheme factory with
 * the value the protocol's t() gives, then delegate to either the field-tagged or the compact
 * scheme. Static descriptors give the field id 1 and type code 12 to those schemes and to
 * metaDataMap. Java serialization goes through the same write and read over a TIOStreamTransport
 * wrapped around the object stream.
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

public class ISevenDaysService$getOftenLivePeoples_args implements e<ISevenDaysService$getOftenLivePeoples_args, ISevenDaysService$getOftenLivePeoples_args$_Fields>, Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("getOftenLivePeoples_args");

    /**
     * The standard scheme's read tests id 1 and code 12 with its own literals, so a change here
     * must be matched there.
     */
    static final d OFTEN_LIVE_PEOPLE_FIELD_DESC = new d("oftenLivePeople", (byte) 12, (short) 1);

    /**
     * The static block fills two entries, c.class and org.apache.thrift.d.d.class. A protocol
     * whose t() value is neither gets null here, and read or write then throws
     * NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    static {
        schemes.put(c.class, new ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getOftenLivePeoples_args$getOftenLivePeoples_argsTupleSchemeFactory());
    }

    public static final Map<ISevenDaysService$getOftenLivePeoples_args$_Fields, b> metaDataMap;

    static {
        Map<ISevenDaysService$getOftenLivePeoples_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getOftenLivePeoples_args$_Fields, b>(ISevenDaysService$getOftenLivePeoples_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getOftenLivePeoples_args$_Fields.OFTEN_LIVE_PEOPLE, new b("oftenLivePeople", (byte) 3,
                new org.apache.thrift.b.e(OftenLivePeople.class)));
        // Wrapping the map as unmodifiable keeps callers from altering the shared field table
        // through metaDataMap.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getOftenLivePeoples_args.class, metaDataMap);
    }

    public OftenLivePeople oftenLivePeople;

    public ISevenDaysService$getOftenLivePeoples_args() {
    }

    /**
     * Stores the given reference as is; a null argument leaves the field unset.
     */
    public ISevenDaysService$getOftenLivePeoples_args(
            OftenLivePeople oftenLivePeople) {
        this();
        this.oftenLivePeople = oftenLivePeople;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$getOftenLivePeoples_args(ISevenDaysService$getOftenLivePeoples_args other) {
        // Builds a new OftenLivePeople from the source's value through its copy constructor
        // instead of sharing the reference. An unset source leaves this field null.
        if (other.isSetOftenLivePeople()) {
            this.oftenLivePeople = new OftenLivePeople(other.oftenLivePeople);
        }
    }

    public ISevenDaysService$getOftenLivePeoples_args deepCopy() {
        return new ISevenDaysService$getOftenLivePeoples_args(this);
    }

    public void clear() {
        this.oftenLivePeople = null;
    }

    public OftenLivePeople getOftenLivePeople() {
        return this.oftenLivePeople;
    }

    public ISevenDaysService$getOftenLivePeoples_args setOftenLivePeople(OftenLivePeople oftenLivePeople) {
        this.oftenLivePeople = oftenLivePeople;
        return this;
    }

    public void unsetOftenLivePeople() {
        this.oftenLivePeople = null;
    }

    /**
     * Returns true if field oftenLivePeople is set (has been assigned a value) and false otherwise
     */
    public boolean isSetOftenLivePeople() {
        return this.oftenLivePeople != null;
    }

    /**
     * Passing true changes nothing, since presence comes from the field being non-null; only false
     * clears it.
     */
    public void setOftenLivePeopleIsSet(boolean value) {
        if (!value) {
            this.oftenLivePeople = null;
        }
    }

    /**
     * A null value unsets the field. Any other value is cast, so an object that is not an
     * OftenLivePeople throws ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$getOftenLivePeoples_args$_Fields field, Object value) {
        switch (field) {
            case OFTEN_LIVE_PEOPLE:
                if (value == null) {
                    unsetOftenLivePeople();
                } else {
                    setOftenLivePeople((OftenLivePeople) value);
                }
                break;
        }
    }

    /**
     * Returns the nested struct, which may be null. A field constant with no case here reaches the
     * IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$getOftenLivePeoples_args$_Fields field) {
        switch (field) {
            case OFTEN_LIVE_PEOPLE:
                return getOftenLivePeople();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ISevenDaysService$getOftenLivePeoples_args$_Fields field) {
        // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
        // switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case OFTEN_LIVE_PEOPLE:
                return isSetOftenLivePeople();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ISevenDaysService$getOftenLivePeoples_args)
            return this.equals((ISevenDaysService$getOftenLivePeoples_args) that);
        return false;
    }

    /**
     * Two args are equal when both lack the field, or when both hold it and the nested values are
     * equal. For example, one null and one set gives false.
     */
    public boolean equals(ISevenDaysService$getOftenLivePeoples_args that) {
        if (that == null)
            return false;

        boolean this_present_oftenLivePeople = true && this.isSetOftenLivePeople();
        boolean that_present_oftenLivePeople = true && that.isSetOftenLivePeople();
        if (this_present_oftenLivePeople || that_present_oftenLivePeople) {
            if (!(this_present_oftenLivePeople && that_present_oftenLivePeople))
                return false;
            if (!this.oftenLivePeople.equals(that.oftenLivePeople))
                return false;
        }

        return true;
    }

    /**
     * Returns 0 for every instance, so objects that equals treats as equal always share a hash
     * code.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Objects of different classes are ordered by class name. Otherwise presence is compared
     * first, and an unset field sorts before a set one because Boolean false compares below true.
     * When both are set, the result of f.a on the two nested values decides.
     */
    public int compareTo(ISevenDaysService$getOftenLivePeoples_args other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        lastComparison = Boolean.valueOf(isSetOftenLivePeople()).compareTo(other.isSetOftenLivePeople());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOftenLivePeople()) {
            lastComparison = f.a(this.oftenLivePeople, other.oftenLivePeople);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$getOftenLivePeoples_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getOftenLivePeoples_args$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        // The scheme is chosen on each call from the protocol, so the same object can be read in
        // either encoding.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getOftenLivePeoples_args(");

        sb.append("oftenLivePeople:");
        if (this.oftenLivePeople == null) {
            sb.append("null");
        } else {
            sb.append(this.oftenLivePeople);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the nested struct, and only when it is present; an absent field passes.
     */
    public void validate() {
        if (oftenLivePeople != null) {
            oftenLivePeople.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Thrift failures are rethrown as IOException so that they fit the writeObject and
            // readObject signatures.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

}
