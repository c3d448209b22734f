/*
 * Carries the one SearchRequest argument of the getHourRoomInfo call and encodes or decodes it
 * through one of two schemes. The static block fills schemes with the standard and tuple scheme
 * factories and builds metaDataMap from _Fields before any instance exists. read and write then
 * look up a factory by the protocol's t() result and hand this struct to a fresh scheme. request
 * counts as present exactly when it is non-null, which is what isSetRequest, equals, compareTo,
 * deepCopy and both schemes test.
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

public class ISevenDaysService$getHourRoomInfo_args
    implements e<ISevenDaysService$getHourRoomInfo_args, ISevenDaysService$getHourRoomInfo_args$_Fields>, Serializable, Cloneable {
    static final m_2 STRUCT_DESC;
    static final d REQUEST_FIELD_DESC;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<ISevenDaysService$getHourRoomInfo_args$_Fields, b> metaDataMap;
    public SearchRequest request;

    static {
        STRUCT_DESC = new m_2("getHourRoomInfo_args");
        // Field id 1 matches REQUEST in _Fields and the case 1 branch of the standard scheme's
        // read; changing one means changing all three.
        REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
        (schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>()).put(c.class, new ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getHourRoomInfo_args$getHourRoomInfo_argsTupleSchemeFactory());
        final Map<ISevenDaysService$getHourRoomInfo_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getHourRoomInfo_args$_Fields, b>(ISevenDaysService$getHourRoomInfo_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getHourRoomInfo_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(SearchRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getHourRoomInfo_args.class, ISevenDaysService$getHourRoomInfo_args.metaDataMap);
    }

    public ISevenDaysService$getHourRoomInfo_args() {
    }

    public ISevenDaysService$getHourRoomInfo_args(final ISevenDaysService$getHourRoomInfo_args other) {
        if (other.isSetRequest()) {
            // Copies through SearchRequest's copying constructor, so the copy does not share the
            // caller's SearchRequest instance; an unset request stays null.
            this.request = new SearchRequest(other.request);
        }
    }

    public ISevenDaysService$getHourRoomInfo_args(final SearchRequest request) {
        this();
        this.request = request;
    }

    /**
     * Java serialization hook that rebuilds the struct with read over a c.c protocol wrapping the
     * stream, turning the j exception into the IOException this hook is allowed to throw.
     */
    private void readObject(final ObjectInputStream in) throws IOException {
        try {
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors readObject: writing goes through the struct's own write rather than default field
     * serialization.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        }
        catch (j te) {
            throw new IOException(te);
        }
    }

    @Override
    public void clear() {
        this.request = null;
    }

    @Override
    public int compareTo(final ISevenDaysService$getHourRoomInfo_args other) {
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        // An unset request sorts first: this unset against other set compares false with true and
        // returns -1.
        lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(other.isSetRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetRequest()) {
            lastComparison = f.a(this.request, other.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$getHourRoomInfo_args deepCopy() {
        return new ISevenDaysService$getHourRoomInfo_args(this);
    }

    public boolean equals(final ISevenDaysService$getHourRoomInfo_args that) {
        if (that == null) {
            return false;
        }
        final boolean this_present_request = this.isSetRequest();
        final boolean that_present_request = that.isSetRequest();
        // Both unset is equal; both set compares the requests; one set and one unset is unequal.
        return (!this_present_request && !that_present_request) || (this_present_request && that_present_request && this.request.equals(that.request));
    }

    @Override
    public boolean equals(final Object that) {
        return that != null && that instanceof ISevenDaysService$getHourRoomInfo_args && this.equals((ISevenDaysService$getHourRoomInfo_args)that);
    }

    @Override
    public ISevenDaysService$getHourRoomInfo_args$_Fields fieldForId(final int fieldId) {
        return ISevenDaysService$getHourRoomInfo_args$_Fields.findByThriftId(fieldId);
    }

    @Override
    public Object getFieldValue(final ISevenDaysService$getHourRoomInfo_args$_Fields field) {
        switch (field) {
            case REQUEST: {
                return this.getRequest();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    public SearchRequest getRequest() {
        return this.request;
    }

    @Override
    public int hashCode() {
        // A constant is always consistent with equals, whatever request holds.
        return 0;
    }

    @Override
    public boolean isSet(final ISevenDaysService$getHourRoomInfo_args$_Fields field) {
        // Only isSet checks for a null field; getFieldValue and setFieldValue would throw
        // NullPointerException from switching on null.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case REQUEST: {
                return this.isSetRequest();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }

    public boolean isSetRequest() {
        return this.request != null;
    }

    @Override
    public void read(final h iprot) throws j {
        // If iprot.t() names a class not in schemes, get returns null and this throws
        // NullPointerException.
        ISevenDaysService$getHourRoomInfo_args.schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    @Override
    public void setFieldValue(final ISevenDaysService$getHourRoomInfo_args$_Fields field, final Object value) {
        switch (field) {
            case REQUEST: {
                // Null clears the field through unsetRequest rather than storing null through
                // setRequest.
                if (value == null) {
                    this.unsetRequest();
                    break;
                }
                this.setRequest((SearchRequest)value);
                break;
            }
        }
    }

    public ISevenDaysService$getHourRoomInfo_args setRequest(final SearchRequest request) {
        this.request = request;
        return this;
    }

    /**
     * true has no effect, because presence comes from request being non-null; schemes call it with
     * true after assigning.
     */
    public void setRequestIsSet(final boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("getHourRoomInfo_args(");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        }
        else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetRequest() {
        this.request = null;
    }

    public void validate() {
        // An unset request passes; only a present one is checked, through its own validate.
        if (this.request != null) {
            this.request.validate();
        }
    }

    @Override
    public void write(final h oprot) throws j {
        ISevenDaysService$getHourRoomInfo_args.schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
}
