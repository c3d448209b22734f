/*
 * Holds the single MemberInfoRequest argument of a getRefundCoupon2 call and hands reading and
 * writing to a scheme chosen by the protocol. The static block registers two scheme factories
 * keyed by class, builds an unmodifiable per-field metadata map and passes that map to
 * org.apache.thrift.b.b.a with this class. The request counts as set only when it is non-null, so
 * clear, unsetRequest, setRequestIsSet(false) and setFieldValue with null all have the same
 * effect. Java serialization is routed through read and write over a stream-backed transport.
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

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getRefundCoupon2_args implements Serializable, Cloneable, e<ISevenDaysService$getRefundCoupon2_args, ISevenDaysService$getRefundCoupon2_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getRefundCoupon2_args");
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    /**
     * read and write look up this map with protocol.t() as the key; a key matching neither
     * registered class gives null, and the following getScheme call then throws
     * NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<ISevenDaysService$getRefundCoupon2_args$_Fields, org.apache.thrift.b.b> metaDataMap;
    /**
     * Public and nullable; null means unset, and every presence check, equals and compareTo depend
     * on that.
     */
    public MemberInfoRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getRefundCoupon2_args$getRefundCoupon2_argsTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$getRefundCoupon2_args$_Fields.class);
        enumMap.put(ISevenDaysService$getRefundCoupon2_args$_Fields.REQUEST, new org.apache.thrift.b.b("request", (byte) 3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        org.apache.thrift.b.b.a(ISevenDaysService$getRefundCoupon2_args.class, metaDataMap);
    }

    public ISevenDaysService$getRefundCoupon2_args() {
    }

    public ISevenDaysService$getRefundCoupon2_args(MemberInfoRequest memberInfoRequest) {
        this();
        this.request = memberInfoRequest;
    }

    /**
     * Builds a new MemberInfoRequest from the other object's request rather than sharing the
     * reference; an unset request stays null.
     */
    public ISevenDaysService$getRefundCoupon2_args(ISevenDaysService$getRefundCoupon2_args other) {
        if (other.isSetRequest()) {
            this.request = new MemberInfoRequest(other.request);
        }
    }

    /**
     * Java deserialization fills the fields through read over a TIOStreamTransport on the object
     * stream; a j thrown while reading is wrapped in IOException, the only checked exception this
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
     * Mirror of readObject: serialization goes through write, and any j is rethrown wrapped in
     * IOException.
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

    /**
     * Different classes are ordered by class name; otherwise an unset request sorts first, since
     * Boolean false compares below true (this unset, other set gives -1); when both are set, f.a
     * compares the two requests.
     */
    public int compareTo(ISevenDaysService$getRefundCoupon2_args other) {
        int compareTo;
        if (getClass().equals(other.getClass())) {
            compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (compareTo == 0) {
                if (isSetRequest()) {
                    compareTo = f.a(this.request, other.request);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                return 0;
            }
            return compareTo;
        }
        compareTo = getClass().getName().compareTo(other.getClass().getName());
        return compareTo;
    }

    public ISevenDaysService$getRefundCoupon2_args deepCopy() {
        return new ISevenDaysService$getRefundCoupon2_args(this);
    }

    /**
     * Two unset requests are equal; exactly one set gives false; both set defer to
     * MemberInfoRequest.equals.
     */
    public boolean equals(ISevenDaysService$getRefundCoupon2_args other) {
        if (other == null) {
            return false;
        }
        boolean isSetRequest = isSetRequest();
        boolean otherIsSetRequest = other.isSetRequest();
        if (isSetRequest || otherIsSetRequest) {
            if (!(isSetRequest && otherIsSetRequest)) {
                return false;
            }
            if (!this.request.equals(other.request)) {
                return false;
            }
        }
        return true;
    }

    /**
     * null and objects of any other type are never equal; instances of this class go to the typed
     * overload.
     */
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ISevenDaysService$getRefundCoupon2_args)) ? false : equals((ISevenDaysService$getRefundCoupon2_args) obj);
    }

    public ISevenDaysService$getRefundCoupon2_args$_Fields fieldForId(int i) {
        return ISevenDaysService$getRefundCoupon2_args$_Fields.findByThriftId(i);
    }

    /**
     * Only REQUEST is handled; a null field makes the enum switch throw NullPointerException.
     */
    public Object getFieldValue(ISevenDaysService$getRefundCoupon2_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public MemberInfoRequest getRequest() {
        return this.request;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(ISevenDaysService$getRefundCoupon2_args$_Fields field) {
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

    /**
     * Picks the scheme registered for protocol.t() and lets it fill this object from the protocol.
     */
    public void read(h protocol) throws j {
        ((org.apache.thrift.d.b) schemes.get(protocol.t())).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the request; a value that is not a MemberInfoRequest throws
     * ClassCastException; any other field is ignored without error.
     */
    public void setFieldValue(ISevenDaysService$getRefundCoupon2_args$_Fields field, Object obj) {
        switch (field) {
            case REQUEST:
                if (obj == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((MemberInfoRequest) obj);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns this so calls can be chained.
     */
    public ISevenDaysService$getRefundCoupon2_args setRequest(MemberInfoRequest memberInfoRequest) {
        this.request = memberInfoRequest;
        return this;
    }

    /**
     * Only false has an effect; true leaves the request untouched, because presence comes solely
     * from it being non-null.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * An unset request prints as getRefundCoupon2_args(request:null).
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("getRefundCoupon2_args(");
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
     * An unset request passes; only a set request runs its own validate.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    /**
     * Uses the same protocol.t() scheme lookup as read.
     */
    public void write(h protocol) throws j {
        ((org.apache.thrift.d.b) schemes.get(protocol.t())).getScheme().write(protocol, this);
    }
}
