/*
 * Carries the MemberInfoRequest argument of getRecentHotel as a struct with one field, request,
 * which is set exactly when it is non-null. read and write choose a scheme factory from schemes
 * using the protocol's t() key. The standard scheme reads fields by header and the tuple scheme by
 * a presence bit. The static block registers both factories and builds metaDataMap at class load.
 * Java serialization, equals and compareTo all go through the same null test on request.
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

public class ISevenDaysService$getRecentHotel_args
        implements Serializable, Cloneable, e<ISevenDaysService$getRecentHotel_args, ISevenDaysService$getRecentHotel_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getRecentHotel_args");

    /**
     * Its id 1 and type byte 12 are exactly what the standard scheme's read checks before it reads
     * request, so changing either here breaks round trips unless read is changed to match.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Null means unset; the standard and tuple schemes both create a new MemberInfoRequest before
     * reading into it.
     */
    public MemberInfoRequest request;

    public static final Map<ISevenDaysService$getRecentHotel_args$_Fields, b> metaDataMap;

    public ISevenDaysService$getRecentHotel_args() {
    }

    public ISevenDaysService$getRecentHotel_args(MemberInfoRequest request) {
        this();
        this.request = request;
    }

    /**
     * Copies through new MemberInfoRequest(that.request), so this object never holds that's
     * request object itself; an unset request stays null.
     */
    public ISevenDaysService$getRecentHotel_args(ISevenDaysService$getRecentHotel_args that) {
        if (that.isSetRequest()) {
            this.request = new MemberInfoRequest(that.request);
        }
    }

    public ISevenDaysService$getRecentHotel_args deepCopy() {
        return new ISevenDaysService$getRecentHotel_args(this);
    }

    public void clear() {
        this.request = null;
    }

    /**
     * Java serialization hook: reads through read over a TIOStreamTransport wrapping the object
     * stream and rethrows any j as an IOException.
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

    public MemberInfoRequest getRequest() {
        return this.request;
    }

    /**
     * Keeps the caller's object rather than a copy and returns this; passing null unsets request.
     */
    public ISevenDaysService$getRecentHotel_args setRequest(MemberInfoRequest request) {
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
     * Both schemes call this with true after reading, which changes nothing; only false clears
     * request.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * A null value unsets request; a value that is not a MemberInfoRequest throws
     * ClassCastException at the cast.
     */
    public void setFieldValue(ISevenDaysService$getRecentHotel_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                } else {
                    setRequest((MemberInfoRequest)value);
                }
                return;
            default:
                return;
        }
    }

    public Object getFieldValue(ISevenDaysService$getRecentHotel_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ISevenDaysService$getRecentHotel_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case REQUEST:
                return this.isSetRequest();
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ISevenDaysService$getRecentHotel_args) {
            return this.equals((ISevenDaysService$getRecentHotel_args)that);
        }
        return false;
    }

    /**
     * Equal when both requests are null, or both are non-null and request.equals agrees; exactly
     * one null never matches.
     */
    public boolean equals(ISevenDaysService$getRecentHotel_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request = this.isSetRequest();
        boolean that_present_request = that.isSetRequest();
        if (this_present_request || that_present_request) {
            if (!this_present_request || !that_present_request) {
                return false;
            }
            if (!this.request.equals(that.request)) {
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
    public int compareTo(ISevenDaysService$getRecentHotel_args other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRequest() && (lastComparison = f.a(this.request, other.request)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public ISevenDaysService$getRecentHotel_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getRecentHotel_args$_Fields.findByThriftId(fieldId);
    }

    /**
     * Throws NullPointerException when iprot.t() is neither of the two classes registered in the
     * static block.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getRecentHotel_args(");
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
     * A null request passes; otherwise the check is delegated to request.validate(), which the
     * standard scheme runs after reading and before writing.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    static {
        // Runs once at class load. It maps c.class to the standard factory and
        // org.apache.thrift.d.d.class to the tuple factory, builds a read-only EnumMap entry for
        // REQUEST and passes it with this class to b.a.
        schemes.put(c.class, new ISevenDaysService$getRecentHotel_args$getRecentHotel_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getRecentHotel_args$getRecentHotel_argsTupleSchemeFactory());
        Map<ISevenDaysService$getRecentHotel_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getRecentHotel_args$_Fields, b>(
                ISevenDaysService$getRecentHotel_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getRecentHotel_args$_Fields.REQUEST,
                new b("request", (byte)3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getRecentHotel_args.class, metaDataMap);
    }
}
