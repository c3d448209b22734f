/*
 * Holds the single request argument of a getReservation call and moves it across Thrift protocols.
 * read and write look up the protocol's scheme class in the static schemes map and delegate to the
 * registered standard or tuple scheme. The argument counts as set exactly when its reference is
 * non-null, so clear, unsetRequest and setRequestIsSet(false) all unset it by nulling it. Java
 * serialization is routed through the same write and read path.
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

public class ISevenDaysService$getReservation_args implements Serializable, Cloneable, e<ISevenDaysService$getReservation_args, ISevenDaysService$getReservation_args$_Fields> {
    /**
     * Descriptor for field id 1 named request; the standard scheme writes it just before the
     * request body.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    /**
     * Keyed by the class that read and write obtain from the protocol's t(); filled once in the
     * static block and only read afterward.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$getReservation_args$_Fields, org.apache.thrift.b.b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("getReservation_args");
    /**
     * Public and mutable: null means unset, so assigning this field directly also changes what
     * isSetRequest reports.
     */
    public ReservationRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$getReservation_args$getReservation_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getReservation_args$getReservation_argsTupleSchemeFactory());
        // EnumMap keeps entries in enum order; it is wrapped unmodifiable before being published
        // as metaDataMap.
        Map<ISevenDaysService$getReservation_args$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<>(ISevenDaysService$getReservation_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getReservation_args$_Fields.REQUEST, new org.apache.thrift.b.b("request", (byte) 3, new org.apache.thrift.b.e(ReservationRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(ISevenDaysService$getReservation_args.class, metaDataMap);
    }

    public ISevenDaysService$getReservation_args() {
    }

    public ISevenDaysService$getReservation_args(ReservationRequest request2) {
        this();
        this.request = request2;
    }

    /**
     * Copy constructor: a present request is copied through ReservationRequest's own copy
     * constructor, so the copy gets a separate ReservationRequest instance; an unset request stays
     * null.
     */
    public ISevenDaysService$getReservation_args(ISevenDaysService$getReservation_args other) {
        if (other.isSetRequest()) {
            this.request = new ReservationRequest(other.request);
        }
    }

    public ISevenDaysService$getReservation_args deepCopy() {
        return new ISevenDaysService$getReservation_args(this);
    }

    public void clear() {
        this.request = null;
    }

    public ReservationRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$getReservation_args setRequest(ReservationRequest request2) {
        this.request = request2;
        return this;
    }

    public void unsetRequest() {
        this.request = null;
    }

    public boolean isSetRequest() {
        return this.request != null;
    }

    /**
     * Passing true does nothing, because being set follows from a non-null request; the scheme
     * readers call it with true only after assigning the field.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * Any field other than REQUEST reaches the default branch and throws IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$getReservation_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null value unsets the field, and other values are cast, so a non-ReservationRequest object
     * fails with ClassCastException; fields other than REQUEST are ignored without error.
     */
    public void setFieldValue(ISevenDaysService$getReservation_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((ReservationRequest) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, whereas
     * getFieldValue would fail on a null field in the switch itself.
     */
    public boolean isSet(ISevenDaysService$getReservation_args$_Fields field) {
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
        // Null and objects of any other type compare unequal; everything else goes to the typed
        // overload.
        if (that == null || !(that instanceof ISevenDaysService$getReservation_args)) {
            return false;
        }
        return equals((ISevenDaysService$getReservation_args) that);
    }

    /**
     * Equal when both requests are absent, or both are present and equal by
     * ReservationRequest.equals; when exactly one is present the result is false.
     */
    public boolean equals(ISevenDaysService$getReservation_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request = isSetRequest();
        boolean that_present_request = that.isSetRequest();
        if (!this_present_request && !that_present_request) {
            return true;
        }
        if (!this_present_request || !that_present_request) {
            return false;
        }
        if (this.request.equals(that.request)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name when the classes differ, then unset before set, then by f.a on the two
     * requests; two unset requests give 0. Example: this unset and other set compares false to
     * true, giving -1.
     */
    public int compareTo(ISevenDaysService$getReservation_args other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetRequest() || (lastComparison = f.a(this.request, other.request)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public ISevenDaysService$getReservation_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getReservation_args$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        // If the class from t() is not a key in schemes, get returns null and the getScheme call
        // throws NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    public String toString() {
        // An unset request prints as null, giving getReservation_args(request:null); otherwise the
        // request's own toString is used.
        StringBuilder sb = new StringBuilder("getReservation_args(");
        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
        // An absent request passes, so only a present request can make validation fail.
        if (this.request != null) {
            this.request.validate();
        }
    }

    /**
     * Java serialization goes through write over a protocol built on the object stream, and a j
     * thrown there is rethrown as IOException so it fits writeObject's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Restores the field through read rather than default deserialization, so it accepts exactly
     * the bytes writeObject produced.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
