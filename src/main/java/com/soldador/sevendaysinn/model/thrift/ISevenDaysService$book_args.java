/*
 * Holds the one argument of a booking call, a BookingRequest that counts as set exactly when it is
 * non-null, and serializes it through scheme factories picked per protocol. The static block fills
 * the schemes map and field metadata once, before any read or write. read and write then look up a
 * factory by the protocol's t() and hand this object to a new scheme. Copying, equality, ordering
 * and validation all use the same non-null presence rule, and readObject and writeObject route
 * Java serialization through these same read and write calls.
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

public class ISevenDaysService$book_args implements Serializable, Cloneable, e<ISevenDaysService$book_args, ISevenDaysService$book_args$_Fields> {

    static final m_2 STRUCT_DESC = new m_2("book_args");

    /**
     * Type 12 and id 1 here are the same pair the standard scheme checks before reading a
     * BookingRequest.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);

    /**
     * Filled only in the static block; a protocol whose t() matches neither key makes get return
     * null, and read or write then throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    public BookingRequest request;

    public static final Map<ISevenDaysService$book_args$_Fields, b> metaDataMap;

    static {
        schemes.put(c.class, new ISevenDaysService$book_args$book_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$book_args$book_argsTupleSchemeFactory());
        Map<ISevenDaysService$book_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$book_args$_Fields, b>(ISevenDaysService$book_args$_Fields.class);
        tmpMap.put(ISevenDaysService$book_args$_Fields.REQUEST, new b("request", (byte) 3,
                new org.apache.thrift.b.e(BookingRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$book_args.class, metaDataMap);
    }

    public ISevenDaysService$book_args() {
    }

    public ISevenDaysService$book_args(BookingRequest request) {
        this();
        this.request = request;
    }

    /**
     * Builds a new BookingRequest from other's request instead of sharing the reference; an unset
     * request stays null.
     */
    public ISevenDaysService$book_args(ISevenDaysService$book_args other) {
        if (other.isSetRequest()) {
            this.request = new BookingRequest(other.request);
        }
    }

    public ISevenDaysService$book_args deepCopy() {
        return new ISevenDaysService$book_args(this);
    }

    public void clear() {
        this.request = null;
    }

    public BookingRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$book_args setRequest(BookingRequest request) {
        this.request = request;
        return this;
    }

    public void unsetRequest() {
        this.request = null;
    }

    /**
     * * Returns true if field request is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRequest() {
        return this.request != null;
    }

    /**
     * Only false has an effect and passing true changes nothing, so the schemes assign request
     * before calling this with true.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * A null field makes the enum switch throw NullPointerException; any constant not handled
     * reaches IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$book_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();

        }
        throw new IllegalStateException();
    }

    /**
     * A null value unsets the field; any other value must be a BookingRequest or the cast throws
     * ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$book_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                } else {
                    setRequest((BookingRequest) value);
                }
                break;

        }
    }

    /**
     * * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ISevenDaysService$book_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case REQUEST:
                return isSetRequest();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ISevenDaysService$book_args)
            return this.equals((ISevenDaysService$book_args) that);
        return false;
    }

    public boolean equals(ISevenDaysService$book_args that) {
        if (that == null)
            return false;

        boolean this_present_request = true && this.isSetRequest();
        boolean that_present_request = true && that.isSetRequest();
        // Two unset requests are equal, one set and one unset are not, and two set ones defer to
        // BookingRequest.equals.
        if (this_present_request || that_present_request) {
            if (!(this_present_request && that_present_request))
                return false;
            if (!this.request.equals(that.request))
                return false;
        }

        return true;
    }

    /**
     * A constant stays consistent with equals, since any two equal instances both return 0.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ISevenDaysService$book_args other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        ISevenDaysService$book_args typedOther = other;

        // Unset sorts first because false compares below true: unset versus set gives -1 before
        // any request is compared.
        lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(typedOther.isSetRequest()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Reached only when presence matched, so f.a sees two set requests, or is skipped when
        // both are unset.
        if (isSetRequest()) {
            lastComparison = f.a(this.request, typedOther.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }


    /**
     * Reads through a TIOStreamTransport over the object stream into the same read path,
     * rewrapping j as IOException, the only checked exception this method declares.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("book_args(");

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
     * Only a set request is checked, so an empty book_args always passes.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    public ISevenDaysService$book_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$book_args$_Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(h iprot) throws j {
        // The t() result picks the factory registered in the static block, and a new scheme then
        // does the reading.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    @Override
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
}
