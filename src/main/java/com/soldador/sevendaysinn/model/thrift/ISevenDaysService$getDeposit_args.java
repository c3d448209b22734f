/*
 * Holds the single argument of a getDeposit call, a MemberInfoRequest, and lets Thrift code
 * serialize, copy, compare and inspect it. Presence is tracked only by whether request is null, so
 * every isSet, equals, compareTo, toString and validate path reads that one reference. read and
 * write pick a factory from schemes using the class that the protocol's t() returns, then let the
 * standard or tuple scheme move the field. The static block fills schemes and metaDataMap during
 * class initialization, so both exist before any instance is read or written.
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

public class ISevenDaysService$getDeposit_args implements Serializable, Cloneable, e<ISevenDaysService$getDeposit_args, ISevenDaysService$getDeposit_args$_Fields> {
    /**
     * Field id 1 with type code 12, the same code the standard result scheme checks before it
     * parses a struct.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    static final m_2 STRUCT_DESC = new m_2("getDeposit_args");
    /**
     * Keyed by the scheme base class; the standard scheme factory sits under c.class and the tuple
     * scheme factory under org.apache.thrift.d.d.class, the classes those schemes extend.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Read-only after the static block; it has one entry, for REQUEST.
     */
    public static final Map<ISevenDaysService$getDeposit_args$_Fields, b> metaDataMap;
    /**
     * Public and mutable; null means unset, so assigning it directly is the same as calling
     * setRequest or unsetRequest.
     */
    public MemberInfoRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$getDeposit_args$getDeposit_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getDeposit_args$getDeposit_argsTupleSchemeFactory());
        // An EnumMap keeps the entries in enum order before the map is wrapped as unmodifiable.
        Map<ISevenDaysService$getDeposit_args$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$getDeposit_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getDeposit_args$_Fields.REQUEST,
                new b("request", (byte) 3, new org.apache.thrift.b.e(MemberInfoRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata for this class with b.a once, at class load.
        b.a(ISevenDaysService$getDeposit_args.class, metaDataMap);
    }

    public ISevenDaysService$getDeposit_args() {
    }

    public ISevenDaysService$getDeposit_args(MemberInfoRequest request) {
        this();
        this.request = request;
    }

    /**
     * Deep copy: a set request is duplicated through MemberInfoRequest's copy constructor, and an
     * unset one stays null. Passing null for other throws NullPointerException.
     */
    public ISevenDaysService$getDeposit_args(ISevenDaysService$getDeposit_args other) {
        if (other.isSetRequest()) {
            this.request = new MemberInfoRequest(other.request);
        }
    }

    public ISevenDaysService$getDeposit_args deepCopy() {
        return new ISevenDaysService$getDeposit_args(this);
    }

    /**
     * Returns the same copy as deepCopy, typed as e.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    public void clear() {
        this.request = null;
    }

    public MemberInfoRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$getDeposit_args setRequest(MemberInfoRequest request) {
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
     * Only false has an effect, clearing request; true leaves it alone, because presence comes
     * only from a non-null request, which the schemes assign before calling this.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    /**
     * Any constant other than REQUEST throws IllegalStateException, and so does a null field, when
     * the switch reads it.
     */
    public Object getFieldValue(ISevenDaysService$getDeposit_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getDeposit_args$_Fields) field);
    }

    /**
     * A null value unsets the field instead of storing null.
     */
    public void setFieldValue(ISevenDaysService$getDeposit_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                if (value == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((MemberInfoRequest) value);
                    return;
                }
            // Unknown fields are ignored here, while getFieldValue and isSet throw for them.
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getDeposit_args$_Fields) field, value);
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch.
     */
    public boolean isSet(ISevenDaysService$getDeposit_args$_Fields field) {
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
        return isSet((ISevenDaysService$getDeposit_args$_Fields) field);
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof ISevenDaysService$getDeposit_args) {
            return equals((ISevenDaysService$getDeposit_args) that);
        }
        return false;
    }

    public boolean equals(ISevenDaysService$getDeposit_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_request;
        if (isSetRequest()) {
            this_present_request = true;
        } else {
            this_present_request = false;
        }
        boolean that_present_request;
        if (that.isSetRequest()) {
            that_present_request = true;
        } else {
            that_present_request = false;
        }
        // Two unset requests are equal; if only one is set, the result is false; if both are set,
        // MemberInfoRequest.equals decides.
        if (!this_present_request && !that_present_request) {
            return true;
        }
        return this_present_request && that_present_request && this.request.equals(that.request);
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set, because Boolean false compares lower than true; when both are set,
     * f.a on the two requests decides the order.
     */
    public int compareTo(ISevenDaysService$getDeposit_args other) {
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
        // Objects of different classes are ordered by class name. A null other throws
        // NullPointerException at getClass.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public ISevenDaysService$getDeposit_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getDeposit_args$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * The factory is looked up by the class that t() returns; a class with no entry makes get
     * return null, and the call then throws NullPointerException.
     */
    public void read(h iprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

    /**
     * Prints, for example, getDeposit_args(request:null) when unset; otherwise the request's own
     * toString goes between the parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getDeposit_args(");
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
     * An unset request passes; only a present one is checked, through its own validate.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    /**
     * Java serialization hook: it writes the fields through a protocol wrapped around the stream,
     * and it rethrows any j as IOException so the hook keeps its signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Counterpart of writeObject; it fills this object's fields from the stream through the same
     * protocol type.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
