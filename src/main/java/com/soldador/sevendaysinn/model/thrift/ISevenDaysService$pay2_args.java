/*
 * Holds the argument of a pay2 call: a single PayRequest2, request, which counts as present
 * whenever it is non-null, so there is no separate flag byte. Reading and writing go through the
 * schemes map to the standard or tuple scheme, chosen by the class the protocol's t() returns.
 * Both schemes fill the public request field directly and mark it with setRequestIsSet. Java
 * serialization reuses read and write over an org.apache.thrift.c.c wrapped around a
 * TIOStreamTransport.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$pay2_args implements Serializable, Cloneable, e<ISevenDaysService$pay2_args, ISevenDaysService$pay2_args$_Fields> {
    static final m_2 STRUCT_DESC;
    static final d REQUEST_FIELD_DESC;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<ISevenDaysService$pay2_args$_Fields, b> metaDataMap;
    /**
     * Null means absent, and isSetRequest, equals, compareTo, toString and both schemes all rely
     * on that.
     */
    public PayRequest2 request;


    public ISevenDaysService$pay2_args() {
    }

    /**
     * Stores the reference as given, so a null argument leaves the field absent.
     */
    public ISevenDaysService$pay2_args(PayRequest2 request) {
        this();
        this.request = request;
    }

    public ISevenDaysService$pay2_args(ISevenDaysService$pay2_args other) {
        // Copies through PayRequest2's copy constructor only when other has a request; otherwise
        // request stays null.
        if(other.isSetRequest()) {
            this.request = new PayRequest2(other.request);
        }

    }

    public ISevenDaysService$pay2_args deepCopy() {
        return new ISevenDaysService$pay2_args(this);
    }

    public e deepCopy_2() {
        return this.deepCopy();
    }

    public void clear() {
        this.request = null;
    }

    public PayRequest2 getRequest() {
        return this.request;
    }

    public ISevenDaysService$pay2_args setRequest(PayRequest2 request) {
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
     * Passing true does nothing, because presence comes from the reference and the schemes assign
     * request before calling this with true. Passing false drops the request.
     */
    public void setRequestIsSet(boolean value) {
        if(!value) {
            this.request = null;
        }

    }

    public Object getFieldValue(ISevenDaysService$pay2_args$_Fields field) {
        switch(field) {
        case REQUEST:
            return this.getRequest();
        default:
            throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return this.getFieldValue((ISevenDaysService$pay2_args$_Fields)field);
    }

    public void setFieldValue(ISevenDaysService$pay2_args$_Fields field, Object value) {
        switch(field) {
        case REQUEST:
            // Null clears the request; any other value must be a PayRequest2 or the cast throws
            // ClassCastException.
            if(value == null) {
                this.unsetRequest();
            } else {
                this.setRequest((PayRequest2)value);
            }
        default:
        }
    }

    public void setFieldValue(k field, Object value) {
        this.setFieldValue((ISevenDaysService$pay2_args$_Fields)field, value);
    }

    public boolean isSet(ISevenDaysService$pay2_args$_Fields field) {
        // Null is rejected here, before the switch, which would otherwise throw
        // NullPointerException.
        if(field == null) {
            throw new IllegalArgumentException();
        } else {
            switch(field) {
            case REQUEST:
                return this.isSetRequest();
            default:
                throw new IllegalStateException();
            }
        }
    }

    public boolean isSet(k field) {
        return this.isSet((ISevenDaysService$pay2_args$_Fields)field);
    }

    @Override
    public boolean equals(Object that) {
        return that == null?false:(that instanceof ISevenDaysService$pay2_args?this.equals((ISevenDaysService$pay2_args)that):false);
    }

    public boolean equals(ISevenDaysService$pay2_args that) {
        if(that == null) {
            return false;
        } else {
            boolean this_present_request = this.isSetRequest();
            boolean that_present_request = that.isSetRequest();
            // When both requests are absent the result is true, when exactly one is absent it is
            // false, and only when both are present is PayRequest2.equals consulted.
            return !this_present_request && !that_present_request?true:(!this_present_request?false:(!that_present_request?false:this.request.equals(that.request)));
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public int compareTo(ISevenDaysService$pay2_args other) {
        if(!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            // Absent sorts before present: when this is absent and other is present,
            // FALSE.compareTo(TRUE) gives -1. The requests are compared only when both exist.
            lastComparison = Boolean.valueOf(this.isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if(lastComparison != 0) {
                return lastComparison;
            } else if(this.isSetRequest()) {
                lastComparison = f.a(this.request, other.request);
                if(lastComparison != 0) {
                    return lastComparison;
                }
            }

            return 0;
        }
    }

    public ISevenDaysService$pay2_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$pay2_args$_Fields.findByThriftId(fieldId);
    }

    @Override
    public void read(h iprot) throws j {
        // The class from iprot.t() must be c or org.apache.thrift.d.d; any other key yields null
        // from the map and a NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    @Override
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // With an absent request the output is pay2_args(request:null).
        StringBuilder sb = new StringBuilder("pay2_args(");
        sb.append("request:");
        if(this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the nested request, so an absent request passes.
     */
    public void validate() {
        if(this.request != null) {
            this.request.validate();
        }

    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Unlike logout_result, no flag byte needs resetting here, because presence is carried
            // by the reference itself.
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    public k fieldForId_2(int fieldId) {
        return this.fieldForId(fieldId);
    }

    static {
        // schemes is created first because the two puts below need it.
        schemes = new HashMap<>();
        STRUCT_DESC = new m_2("pay2_args");
        // Type byte 12 and id 1 are the values the standard scheme checks before it reads request.
        REQUEST_FIELD_DESC = new d("request", (byte)12, (short)1);
        schemes.put(c.class, new ISevenDaysService$pay2_args$pay2_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$pay2_args$pay2_argsTupleSchemeFactory());
        EnumMap<ISevenDaysService$pay2_args$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$pay2_args$_Fields.class);
        tmpMap.put(ISevenDaysService$pay2_args$_Fields.REQUEST, new b("request", (byte)3, new org.apache.thrift.b.e(PayRequest2.class)));
        // The EnumMap is wrapped read-only before it is published and passed to b.a.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$pay2_args.class, metaDataMap);
    }
}
