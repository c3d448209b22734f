/*
 * Holds the single SearchRequest argument of a searchForSpecials call and converts it to and from
 * a protocol stream. Both read and write look up a scheme factory in the static schemes map, keyed
 * by the class that protocol.t() returns, so the wire layout depends on the protocol passed in.
 * Whether the argument is present is tracked only by request being null or not. Copying,
 * comparison, equality, validation and toString all branch on that. Java serialization goes
 * through the same read and write methods.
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

public class ISevenDaysService$searchForSpecials_args implements Serializable, Cloneable, e<ISevenDaysService$searchForSpecials_args, ISevenDaysService$searchForSpecials_args$_Fields> {
    /**
     * An unmodifiable view over an EnumMap with one entry, for REQUEST, so any attempt to put into
     * it throws UnsupportedOperationException.
     */
    public static final Map<ISevenDaysService$searchForSpecials_args$_Fields, b> metaDataMap;
    static final d REQUEST_FIELD_DESC;
    static final m_2 STRUCT_DESC;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    /**
     * Null means the argument is unset; there is no separate presence flag to keep in step.
     */
    public SearchRequest request;

    static {
        STRUCT_DESC = new m_2("searchForSpecials_args");
        REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
        // Standard and tuple serialization schemes, keyed by scheme type
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$searchForSpecials_args$searchForSpecials_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$searchForSpecials_args$searchForSpecials_argsTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$searchForSpecials_args$_Fields.class);
        enumMap.put(ISevenDaysService$searchForSpecials_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(SearchRequest.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        org.apache.thrift.b.b.a(ISevenDaysService$searchForSpecials_args.class, metaDataMap);
    }

    public ISevenDaysService$searchForSpecials_args() {
    }

    public ISevenDaysService$searchForSpecials_args(SearchRequest searchRequest) {
        this();
        this.request = searchRequest;
    }

    /**
     * Deep copy: the request is copied through the SearchRequest copy constructor, so changes to
     * the copy's request do not reach other, and an unset request stays null.
     */
    public ISevenDaysService$searchForSpecials_args(ISevenDaysService$searchForSpecials_args other) {
        if (other.isSetRequest()) {
            this.request = new SearchRequest(other.request);
        }
    }

    /**
     * Java deserialization rebuilds the state by reading through TIOStreamTransport over the
     * object stream. Any j thrown is wrapped in an IOException, the only checked exception this
     * method declares.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Must build the protocol exactly as readObject does, including the 0 byte argument, or a
     * serialized object cannot be read back.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public void clear() {
        this.request = null;
    }

    public int compareTo(ISevenDaysService$searchForSpecials_args other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // An unset request orders before a set one: if only this has a request, Boolean true
        // compared with false gives 1. f.a is consulted only when both are set, and two unset
        // arguments give 0.
        int compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        return compareTo != 0 ? compareTo : isSetRequest() ? f.a(this.request, other.request) : compareTo;
    }

    public ISevenDaysService$searchForSpecials_args deepCopy() {
        return new ISevenDaysService$searchForSpecials_args(this);
    }

    public boolean equals(ISevenDaysService$searchForSpecials_args other) {
        if (other == null) {
            return false;
        }
        boolean thisPresent = isSetRequest();
        boolean thatPresent = other.isSetRequest();
        // Two unset arguments are equal, a set and an unset one never are, and two set ones defer
        // to SearchRequest.equals.
        return (!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.request.equals(other.request));
    }

    public boolean equals(Object obj) {
        return obj == null ? false : obj instanceof ISevenDaysService$searchForSpecials_args ? equals((ISevenDaysService$searchForSpecials_args) obj) : false;
    }

    public ISevenDaysService$searchForSpecials_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$searchForSpecials_args$_Fields.findByThriftId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$searchForSpecials_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public SearchRequest getRequest() {
        return this.request;
    }

    public int hashCode() {
        return 0;
    }

    public boolean isSet(ISevenDaysService$searchForSpecials_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case REQUEST:
                return isSetRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSetRequest() {
        return this.request != null;
    }

    @Override
    public void read(h protocol) throws j {
        // The scheme is chosen per call from protocol.t(). That class must be one of the two keys
        // registered in the static block.
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public void setFieldValue(ISevenDaysService$searchForSpecials_args$_Fields field, Object obj) {
        switch (field) {
            case REQUEST:
                // A null value unsets the argument rather than storing null through setRequest;
                // both leave request null, so the outcome is the same.
                if (obj == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((SearchRequest) obj);
                    return;
                }
            default:
                return;
        }
    }

    public ISevenDaysService$searchForSpecials_args setRequest(SearchRequest searchRequest) {
        this.request = searchRequest;
        return this;
    }

    /**
     * Only false has an effect, clearing the request; true leaves the field as it is, since
     * presence cannot be marked without a value.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("searchForSpecials_args(");
        stringBuilder.append("request:");
        if (this.request == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.request);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void unsetRequest() {
        this.request = null;
    }

    /**
     * An unset request passes. A set one is checked by SearchRequest.validate, and its failures
     * propagate to the caller.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
