/*
 * Holds the single argument of a getReservation2 call, a ReservationRequest in the field request,
 * and moves it through a protocol. Whether the argument is set is only whether request is
 * non-null, so every set, unset and isSet method touches that one reference. read and write look
 * up a factory in the static schemes map by the class the protocol's t() returns and pass the work
 * to its scheme. Java serialization goes through the same read and write.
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

public class ISevenDaysService$getReservation2_args implements Serializable, Cloneable, e<ISevenDaysService$getReservation2_args, ISevenDaysService$getReservation2_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getReservation2_args");
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    /**
     * The static block puts exactly two entries here, keyed by c.class and
     * org.apache.thrift.d.d.class; if t() returns any other class, get yields null and read or
     * write throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * Built from an EnumMap with the one entry REQUEST and wrapped unmodifiable, so put attempts
     * throw; the same map is handed with this class to b.a.
     */
    public static final Map<ISevenDaysService$getReservation2_args$_Fields, b> metaDataMap;
    public ReservationRequest request;

    static {
        ISevenDaysService$getReservation2_args.schemes.put(c.class, new ISevenDaysService$getReservation2_args$getReservation2_argsStandardSchemeFactory());
        ISevenDaysService$getReservation2_args.schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getReservation2_args$getReservation2_argsTupleSchemeFactory());
        Map<ISevenDaysService$getReservation2_args$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$getReservation2_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getReservation2_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(ReservationRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getReservation2_args.class, metaDataMap);
    }

    public ISevenDaysService$getReservation2_args() {
    }

    public ISevenDaysService$getReservation2_args(ReservationRequest request) {
        this();
        this.request = request;
    }

    /**
     * The copy gets its own ReservationRequest from that type's copy constructor, so the two args
     * don't share one request object; an unset request stays null.
     */
    public ISevenDaysService$getReservation2_args(ISevenDaysService$getReservation2_args other) {
        if (other.isSetRequest()) {
            this.request = new ReservationRequest(other.request);
        }
    }

    public ISevenDaysService$getReservation2_args deepCopy() {
        return new ISevenDaysService$getReservation2_args(this);
    }

    public void clear() {
        this.request = null;
    }

    public ReservationRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$getReservation2_args setRequest(ReservationRequest request) {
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
     * true has no effect because presence is non-nullness of request; false clears it like
     * unsetRequest.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * A null value unsets the field instead of storing null through a cast; a field other than
     * REQUEST is ignored, while getFieldValue and isSet throw IllegalStateException for it.
     */
    public void setFieldValue(ISevenDaysService$getReservation2_args$_Fields field, Object value) {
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

    public Object getFieldValue(ISevenDaysService$getReservation2_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ISevenDaysService$getReservation2_args$_Fields field) {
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
        if (that == null || !(that instanceof ISevenDaysService$getReservation2_args)) {
            return false;
        }
        return equals((ISevenDaysService$getReservation2_args) that);
    }

    public boolean equals(ISevenDaysService$getReservation2_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request = isSetRequest();
        boolean that_present_request = that.isSetRequest();
        // Two unset requests are equal, one set and one unset never are, and two set ones defer to
        // ReservationRequest.equals.
        if ((!this_present_request && !that_present_request) || (this_present_request && that_present_request && this.request.equals(that.request))) {
            return true;
        }
        return false;
    }

    /**
     * The constant 0 keeps equal instances at the same hash code whatever their request holds.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Different classes order by class name. Otherwise unset sorts first: with this unset and
     * other set, Boolean false compareTo true gives -1. f.a compares the requests only when both
     * are set; both unset gives 0.
     */
    public int compareTo(ISevenDaysService$getReservation2_args other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        return lastComparison == 0 ? isSetRequest() ? f.a(this.request, other.request) : 0 : lastComparison;
    }

    public ISevenDaysService$getReservation2_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getReservation2_args$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("getReservation2_args(");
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
        if (this.request != null) {
            this.request.validate();
        }
    }

    /**
     * Serialization hook: writes through write using a c built on a TIOStreamTransport over the
     * stream, and rewraps j as the IOException this hook declares.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization skips this class's constructors, so request starts null and read fills it
     * from the stream; j failures surface as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
