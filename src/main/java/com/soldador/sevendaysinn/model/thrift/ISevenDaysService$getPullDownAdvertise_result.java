/*
 * Holds the reply list of getPullDownAdvertise as a Thrift-style struct with one field, success,
 * which counts as set exactly when it is non-null. The read and write methods pick a scheme
 * factory from schemes, keyed by the class that the protocol's t() returns. The static block fills
 * schemes and metaDataMap when the class loads, so both exist before any read or write runs. Java
 * serialization reuses read and write, and the copy constructor, equals and compareTo all first
 * test whether success is set.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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

public class ISevenDaysService$getPullDownAdvertise_result
        implements Serializable, Cloneable, e<ISevenDaysService$getPullDownAdvertise_result, ISevenDaysService$getPullDownAdvertise_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getPullDownAdvertise_result");

    static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
    /**
     * Maps a key class to the factory whose scheme reads or writes this struct; it is filled only
     * in the static block.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Null means unset, and every set test here is a null check, so an empty list still counts as
     * set.
     */
    public List<Advertise> success;

    public static final Map<ISevenDaysService$getPullDownAdvertise_result$_Fields, b> metaDataMap;

    public ISevenDaysService$getPullDownAdvertise_result() {
    }

    public ISevenDaysService$getPullDownAdvertise_result(List<Advertise> success) {
        this();
        this.success = success;
    }

    /**
     * Builds a new ArrayList holding new Advertise(element) for each element, so later adds or
     * removes on that's list do not reach this one; if that.success is null, success stays null.
     */
    public ISevenDaysService$getPullDownAdvertise_result(ISevenDaysService$getPullDownAdvertise_result that) {
        if (that.isSetSuccess()) {
            List<Advertise> __this__success = new ArrayList<Advertise>();
            for (Advertise other_element : that.success) {
                __this__success.add(new Advertise(other_element));
            }
            this.success = __this__success;
        }
    }

    public ISevenDaysService$getPullDownAdvertise_result deepCopy() {
        return new ISevenDaysService$getPullDownAdvertise_result(this);
    }

    public void clear() {
        this.success = null;
    }

    /**
     * Java serialization hook: wraps the object stream in a TIOStreamTransport, fills the fields
     * through read, and rethrows any j inside an IOException, since the hook may only throw
     * IOException here.
     */
    private void readObject(ObjectInputStream iprot) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(iprot), (byte) 0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    private void writeObject(ObjectOutputStream oprot) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(oprot), (byte) 0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Gives 0 both for a null success and for an empty list, so use isSetSuccess to tell them
     * apart.
     */
    public int getSuccessSize() {
        return (this.success == null) ? 0 : this.success.size();
    }

    /**
     * Unlike getSuccessSize, gives null rather than an empty iterator when success is unset.
     */
    public Iterator<Advertise> getSuccessIterator() {
        return (this.success == null) ? null : this.success.iterator();
    }

    /**
     * Creates the list on first use, so two calls on a fresh object leave success set with size 2.
     */
    public void addToSuccess(Advertise elem) {
        if (this.success == null) {
            this.success = new ArrayList<Advertise>();
        }
        this.success.add(elem);
    }

    public List<Advertise> getSuccess() {
        return this.success;
    }

    /**
     * Keeps the caller's own list rather than a copy and returns this for chaining; passing null
     * unsets the field.
     */
    public ISevenDaysService$getPullDownAdvertise_result setSuccess(List<Advertise> success) {
        this.success = success;
        return this;
    }

    public void unsetSuccess() {
        this.success = null;
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Only false has an effect; true changes nothing, because being set just means success is
     * non-null.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * A null value unsets success; any other value is cast to List, so a non-List throws
     * ClassCastException, and the element type is not checked.
     */
    public void setFieldValue(ISevenDaysService$getPullDownAdvertise_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((List<Advertise>)value);
                }
                return;
            default:
                return;
        }
    }

    public Object getFieldValue(ISevenDaysService$getPullDownAdvertise_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ISevenDaysService$getPullDownAdvertise_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SUCCESS:
                return this.isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ISevenDaysService$getPullDownAdvertise_result) {
            return this.equals((ISevenDaysService$getPullDownAdvertise_result)that);
        }
        return false;
    }

    /**
     * Equal when both leave success unset, or both set it and the lists match under List.equals;
     * one set and one unset never match.
     */
    public boolean equals(ISevenDaysService$getPullDownAdvertise_result that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = this.isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!this_present_success || !that_present_success) {
                return false;
            }
            if (!this.success.equals(that.success)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ISevenDaysService$getPullDownAdvertise_result other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetSuccess() && (lastComparison = f.a(this.success, other.success)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public ISevenDaysService$getPullDownAdvertise_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getPullDownAdvertise_result$_Fields.findByThriftId(fieldId);
    }

    /**
     * Only c.class and org.apache.thrift.d.d.class are registered, so any other key from iprot.t()
     * gets null from the map and the call throws NullPointerException; each call gets a fresh
     * scheme from the factory.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getPullDownAdvertise_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    static {
        // Runs once at class load. It registers the StandardSchemeFactory under c.class and the
        // TupleSchemeFactory under org.apache.thrift.d.d.class, builds a one-entry EnumMap for
        // SUCCESS, wraps it read-only and hands it with this class to b.a.
        schemes.put(c.class, new ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getPullDownAdvertise_result$getPullDownAdvertise_resultTupleSchemeFactory());
        Map<ISevenDaysService$getPullDownAdvertise_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getPullDownAdvertise_result$_Fields, b>(
                ISevenDaysService$getPullDownAdvertise_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getPullDownAdvertise_result$_Fields.SUCCESS,
                new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Advertise.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getPullDownAdvertise_result.class, metaDataMap);
    }
}
