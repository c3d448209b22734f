/*
 * Carries the one argument of a getAvailableRefundCoupon call, an optional AssetRequest, with null
 * meaning absent. Encoding goes through the schemes map, which picks the standard or tuple scheme
 * factory by the protocol's t() value, and the schemes fill request directly through the public
 * field. Copying, equality and ordering check presence before deferring to AssetRequest, and Java
 * serialization reuses the same read and write path.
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

public class ISevenDaysService$getAvailableRefundCoupon_args implements e<ISevenDaysService$getAvailableRefundCoupon_args, ISevenDaysService$getAvailableRefundCoupon_args$_Fields>, Serializable, Cloneable {
    /**
     * Built from an EnumMap with one entry for REQUEST and exposed read-only, so changes throw
     * UnsupportedOperationException.
     */
    public static final Map<ISevenDaysService$getAvailableRefundCoupon_args$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("getAvailableRefundCoupon_args");
    /**
     * The standard scheme writes this as the header before the request body, and its reader keeps
     * field 1 only when the header byte equals this 12.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    /**
     * Filled in the static block before any instance exists, so read and write find a factory for
     * either registered key.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Public because the scheme classes assign it directly; null here is the only record that no
     * request was given.
     */
    public AssetRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableRefundCoupon_args$getAvailableRefundCoupon_argsTupleSchemeFactory());
        Map<ISevenDaysService$getAvailableRefundCoupon_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getAvailableRefundCoupon_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getAvailableRefundCoupon_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(AssetRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getAvailableRefundCoupon_args.class, metaDataMap);
    }

    public ISevenDaysService$getAvailableRefundCoupon_args() {
    }

    public ISevenDaysService$getAvailableRefundCoupon_args(AssetRequest request) {
        this();
        this.request = request;
    }

    /**
     * A present request is duplicated through AssetRequest's copy constructor, so changes to one
     * copy's request don't reach the other.
     */
    public ISevenDaysService$getAvailableRefundCoupon_args(ISevenDaysService$getAvailableRefundCoupon_args other) {
        if (other.isSetRequest()) {
            this.request = new AssetRequest(other.request);
        }
    }

    public ISevenDaysService$getAvailableRefundCoupon_args deepCopy() {
        return new ISevenDaysService$getAvailableRefundCoupon_args(this);
    }

    public void clear() {
        this.request = null;
    }

    public AssetRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$getAvailableRefundCoupon_args setRequest(AssetRequest request) {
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
     * Both schemes call this with true right after assigning request, where it does nothing; only
     * false clears the field.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * Null unsets the field rather than being stored; any other value must be an AssetRequest or
     * the cast throws ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$getAvailableRefundCoupon_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((AssetRequest) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(ISevenDaysService$getAvailableRefundCoupon_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Rejects a null field with IllegalArgumentException before the switch would throw
     * NullPointerException on it.
     */
    public boolean isSet(ISevenDaysService$getAvailableRefundCoupon_args$_Fields field) {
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

    public boolean equals(Object that) {
        if (that instanceof ISevenDaysService$getAvailableRefundCoupon_args) {
            return equals((ISevenDaysService$getAvailableRefundCoupon_args) that);
        }
        return false;
    }

    /**
     * Absent on both sides counts as equal, present on both compares through AssetRequest.equals,
     * and a presence mismatch is unequal.
     */
    public boolean equals(ISevenDaysService$getAvailableRefundCoupon_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request = isSetRequest();
        boolean that_present_request = that.isSetRequest();
        if (!this_present_request && !that_present_request) {
            return true;
        }
        if (this_present_request && that_present_request && this.request.equals(that.request)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Presence decides first: false sorts before true, so args without a request compare as -1
     * against args with one; only two present requests reach f.a.
     */
    public int compareTo(ISevenDaysService$getAvailableRefundCoupon_args other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (isSetRequest()) {
                lastComparison = f.a(this.request, other.request);
                if (lastComparison != 0) {
                    return lastComparison;
                }
            }
            return 0;
        }
        // Objects of different runtime classes are ordered by class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public ISevenDaysService$getAvailableRefundCoupon_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getAvailableRefundCoupon_args$_Fields.findByThriftId(fieldId);
    }

    /**
     * The protocol's t() value picks the factory, and a fresh scheme from it decodes into this
     * object.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Args with no request print as getAvailableRefundCoupon_args(request:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getAvailableRefundCoupon_args(");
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
     * Only a present request is checked; the standard scheme runs this after reading and before
     * writing.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    /**
     * Serialization hook that writes through the struct's own write over a TIOStreamTransport
     * around the stream; a j failure becomes an IOException with the original as its cause.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Rebuilds the object through read; request begins null because no constructor of this class
     * runs during deserialization, so a stream without the field leaves it unset.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
