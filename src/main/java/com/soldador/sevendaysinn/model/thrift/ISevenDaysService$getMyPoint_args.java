/*
 * Holds the single optional request argument, a MemberInfoRequest, for a getMyPoint call and moves
 * it to and from a wire form. read and write pick a scheme factory from the static schemes map by
 * the class the protocol's t() returns, so the standard and tuple schemes do the field work. Java
 * serialization is routed through the same write and read. Presence is tracked only by whether
 * request is non-null, and equals, compareTo, validate and the copy constructor all rely on that.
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

public class ISevenDaysService$getMyPoint_args implements Serializable, Cloneable, e<ISevenDaysService$getMyPoint_args, ISevenDaysService$getMyPoint_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getMyPoint_args");
    /**
     * request travels as field 1 with type byte 12; the getMyPoint result's success field uses the
     * same type byte but id 0.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    /**
     * Keyed by class: c.class selects the standard scheme factory and org.apache.thrift.d.d.class
     * the tuple one. A protocol whose t() returns any other class finds no entry, and read or
     * write then throw NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Built once in the static block as an EnumMap with one entry per field and exposed
     * unmodifiable, so callers cannot add or replace entries.
     */
    public static final Map<ISevenDaysService$getMyPoint_args$_Fields, b> metaDataMap;
    /**
     * Public and nullable; null means the argument is unset, so assigning the field directly has
     * the same effect as setRequest or unsetRequest.
     */
    public MemberInfoRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$getMyPoint_args$getMyPoint_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getMyPoint_args$getMyPoint_argsTupleSchemeFactory());
        Map<ISevenDaysService$getMyPoint_args$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getMyPoint_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getMyPoint_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getMyPoint_args.class, metaDataMap);
    }

    public ISevenDaysService$getMyPoint_args() {
    }

    /**
     * Stores the given reference as is; unlike the copy constructor it creates no new
     * MemberInfoRequest, so later changes to the passed object are visible here.
     */
    public ISevenDaysService$getMyPoint_args(MemberInfoRequest request) {
        this();
        this.request = request;
    }

    /**
     * Builds a new MemberInfoRequest from other's value through its one-argument constructor
     * instead of sharing the reference; when other has no request, this one stays null.
     */
    public ISevenDaysService$getMyPoint_args(ISevenDaysService$getMyPoint_args other) {
        if (other.isSetRequest()) {
            this.request = new MemberInfoRequest(other.request);
        }
    }

    /**
     * Goes through the copy constructor, so the copy's request is a new object, not the one held
     * here.
     */
    public ISevenDaysService$getMyPoint_args deepCopy() {
        return new ISevenDaysService$getMyPoint_args(this);
    }

    // Untyped variant of deepCopy() for the e interface.
    public e deepCopy_2() {
        return deepCopy();
    }

    public void clear() {
        this.request = null;
    }

    public MemberInfoRequest getRequest() {
        return this.request;
    }

    /**
     * Returns this so calls can be chained; passing null is allowed and leaves the field unset.
     */
    public ISevenDaysService$getMyPoint_args setRequest(MemberInfoRequest request) {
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
     * Only false has an effect: it clears request. true changes nothing, because presence is
     * derived from the value, so a request must be assigned first.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * A null value unsets the field; any other value is cast to MemberInfoRequest, so a value of
     * another type throws ClassCastException. A null field makes the enum switch throw
     * NullPointerException.
     */
    public void setFieldValue(ISevenDaysService$getMyPoint_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((MemberInfoRequest) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Casts to this struct's own field enum, so passing a k belonging to another struct throws
     * ClassCastException.
     */
    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getMyPoint_args$_Fields) field, value);
    }

    public Object getFieldValue(ISevenDaysService$getMyPoint_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getMyPoint_args$_Fields) field);
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
     * before the switch is reached.
     */
    public boolean isSet(ISevenDaysService$getMyPoint_args$_Fields field) {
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

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getMyPoint_args$_Fields) field);
    }

    public boolean equals(Object that) {
        if (that != null && (that instanceof ISevenDaysService$getMyPoint_args)) {
            return equals((ISevenDaysService$getMyPoint_args) that);
        }
        return false;
    }

    /**
     * Treats two unset requests as equal and one set against one unset as unequal; only when both
     * are present does it defer to MemberInfoRequest.equals. For example, two args built with the
     * no-argument constructor compare equal.
     */
    public boolean equals(ISevenDaysService$getMyPoint_args that) {
        boolean this_present_request;
        if (that == null) {
            return false;
        }
        if (this.request != null) {
            this_present_request = true;
        } else {
            this_present_request = false;
        }
        boolean that_present_request;
        if (that.request != null) {
            that_present_request = true;
        } else {
            that_present_request = false;
        }
        if (this_present_request || that_present_request) {
            if (!this_present_request || !that_present_request || !this.request.equals(that.request)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders unset before set, since Boolean false compares below true; two unset values give 0
     * without calling f.a, so f.a only ever sees two non-null requests. Objects of a different
     * runtime class are ordered by class name instead.
     */
    public int compareTo(ISevenDaysService$getMyPoint_args other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (!isSetRequest()) {
                return 0;
            }
            lastComparison = f.a(this.request, other.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public ISevenDaysService$getMyPoint_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getMyPoint_args$_Fields.findByThriftId(fieldId);
    }

    // Untyped variant of fieldForId(int) for the e interface.
    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * Looks up the factory by the class iprot.t() returns and lets its scheme fill this object in
     * place.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    /**
     * Uses the same lookup as read, so the write and read of one stream go through the same scheme
     * only if both protocols report the same t() class.
     */
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Example: with no request the output is getMyPoint_args(request:null); otherwise the
     * request's own toString is embedded between the parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getMyPoint_args(");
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
     * An unset request passes; a set one is checked by its own validate, and any exception from
     * there propagates unchanged.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    /**
     * Java serialization hook: writes through a new org.apache.thrift.c.c over a
     * TIOStreamTransport wrapping the stream, and wraps the checked j in IOException, the only
     * checked exception the hook's signature allows.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject; it must build the same c with the same byte argument so the
     * bytes written there read back here. State is restored only by read, since defaultReadObject
     * is never called.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
