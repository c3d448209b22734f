/*
 * Holds the single SearchRequest argument of a searchHourRoom call and serializes it through a
 * scheme chosen by the protocol's t() result. The standard factory is keyed under c.class and the
 * tuple factory under d.class. Presence of the request is tracked only by whether it is non-null,
 * so there is no separate flag to keep in step. Field metadata is built in the static block and
 * passed to b.a at class load. Java serialization is routed through the same write and read
 * methods via a TIOStreamTransport wrapped around the object stream.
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

public class ISevenDaysService$searchHourRoom_args implements Serializable, Cloneable, e<ISevenDaysService$searchHourRoom_args, ISevenDaysService$searchHourRoom_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("searchHourRoom_args");
    /**
     * Header for field 1 with type code 12, written before the request body. The standard reader
     * checks for the same id and code.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
    public SearchRequest request;
    public static final Map<ISevenDaysService$searchHourRoom_args$_Fields, b> metaDataMap;
    /**
     * Keyed by scheme class. read and write fetch the entry for t(); a class missing from the map
     * yields null, and the getScheme call then throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();

    public ISevenDaysService$searchHourRoom_args() {
    }

    public ISevenDaysService$searchHourRoom_args(SearchRequest request) {
        this();
        this.request = request;
    }

    /**
     * A present request becomes a new SearchRequest built from the other's request rather than the
     * same reference; an absent request stays null.
     */
    public ISevenDaysService$searchHourRoom_args(ISevenDaysService$searchHourRoom_args other) {
        if (other.isSetRequest()) {
            this.request = new SearchRequest(other.request);
        }

    }

    public ISevenDaysService$searchHourRoom_args deepCopy() {
        return new ISevenDaysService$searchHourRoom_args(this);
    }

    public void clear() {
        this.request = null;
    }

    public SearchRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$searchHourRoom_args setRequest(SearchRequest request) {
        this.request = request;
        return this;
    }

    public void unsetRequest() {
        this.request = null;
    }

    public boolean isSetRequest() {
        return this.request != null;
    }

    /**
     * True has no effect, because presence is simply a non-null request; false clears the request.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }

    }

    /**
     * A null value unsets the request. Any other value is cast to SearchRequest, so a value of the
     * wrong type throws ClassCastException. REQUEST then falls through into the empty default,
     * which does nothing.
     */
    public void setFieldValue(ISevenDaysService$searchHourRoom_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    this.unsetRequest();
                } else {
                    this.setRequest((SearchRequest)value);
                }
            default:
        }
    }

    public Object getFieldValue(ISevenDaysService$searchHourRoom_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return this.getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(ISevenDaysService$searchHourRoom_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            switch (field) {
                case REQUEST:
                    return this.isSetRequest();
                default:
                    throw new IllegalStateException();
            }
        }
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof ISevenDaysService$searchHourRoom_args ? this.equals((ISevenDaysService$searchHourRoom_args)that) : false);
    }

    /**
     * Two instances are equal when both requests are absent, or when both are present and
     * SearchRequest.equals returns true. If one is present and the other absent, they are unequal.
     */
    public boolean equals(ISevenDaysService$searchHourRoom_args that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_request = this.isSetRequest();
            boolean that_present_request = that.isSetRequest();
            if (!this_present_request && !that_present_request) {
                return true;
            } else {
                return !this_present_request || !that_present_request ? false : this.request.equals(that.request);
            }
        }
    }

    /**
     * Every instance hashes to 0, which keeps equal instances on equal hash codes.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Compares by class name when the classes differ. Otherwise it compares presence, where unset
     * sorts below set because false is less than true, and then the result of f.a on the two
     * requests. Example: an instance without a request compared to one with a request returns a
     * negative number. A null other throws NullPointerException.
     */
    public int compareTo(ISevenDaysService$searchHourRoom_args other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(other.isSetRequest());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetRequest()) {
                    lastComparison = f.a(this.request, other.request);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                return 0;
            }
        }
    }

    public ISevenDaysService$searchHourRoom_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$searchHourRoom_args$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        // Each call asks the factory for a fresh scheme matching iprot.t() and lets that scheme
        // fill this instance.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("searchHourRoom_args(");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Only a present request is checked; an absent request passes without error.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }

    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Failures of type j are rethrown as IOException so they fit the signature of Java's
            // writeObject hook.
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Default deserialization does not run this class's constructors, so request starts null and
     * is filled only by the read.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // Both factories are registered at class load, before any read or write can look them up.
        schemes.put(c.class, new ISevenDaysService$searchHourRoom_args$searchHourRoom_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$searchHourRoom_args$searchHourRoom_argsTupleSchemeFactory());
        Map<ISevenDaysService$searchHourRoom_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$searchHourRoom_args$_Fields.class);
        // REQUEST metadata records the name "request", code 3, and a descriptor built on
        // SearchRequest.class.
        tmpMap.put(ISevenDaysService$searchHourRoom_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(SearchRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$searchHourRoom_args.class, metaDataMap);
    }
}
