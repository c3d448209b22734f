/*
 * Holds the single optional Signature argument of the login call and moves it through Thrift
 * protocols. read and write look up a scheme factory in the static schemes map using the
 * protocol's t() result: the standard scheme writes field headers, and the tuple scheme writes a
 * presence bit set. Java serialization goes through the same read and write by wrapping the object
 * streams. Null-ness of signature is the only presence flag, and copy, comparison and equality all
 * follow it.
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

public class ISevenDaysService$login_args implements Serializable, Cloneable, e<ISevenDaysService$login_args, ISevenDaysService$login_args$_Fields> {
    /**
     * Looked up on each read and write; a t() result without an entry makes get return null and
     * getScheme throw a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$login_args$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("login_args");
    /**
     * Id 1 here must match SIGNATURE in the _Fields enum and the case 1 branch of the standard
     * scheme's read.
     */
    static final d SIGNATURE_FIELD_DESC = new d("signature", (byte) 12, (short) 1);
    /**
     * Null means unset; the scheme classes assign this public field directly and then call
     * setSignatureIsSet(true).
     */
    public Signature signature;

    static {
        // The factories are registered while the class loads, before any instance can be read or
        // written.
        schemes.put(c.class, new ISevenDaysService$login_args$login_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$login_args$login_argsTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$login_args$_Fields.class);
        // The metadata is wrapped unmodifiable and also passed to b.a with this class.
        enumMap.put(ISevenDaysService$login_args$_Fields.SIGNATURE, new b("signature", (byte) 3, new org.apache.thrift.b.e(Signature.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$login_args.class, metaDataMap);
    }

    public ISevenDaysService$login_args() {
    }

    /**
     * Copies a set signature through the Signature copy constructor, so the copy shares no
     * Signature with its source.
     */
    public ISevenDaysService$login_args(ISevenDaysService$login_args iSevenDaysService$login_args) {
        if (iSevenDaysService$login_args.isSetSignature()) {
            this.signature = new Signature(iSevenDaysService$login_args.signature);
        }
    }

    /**
     * Keeps the caller's Signature reference rather than copying it.
     */
    public ISevenDaysService$login_args(Signature signature) {
        this();
        this.signature = signature;
    }

    /**
     * Java deserialization enters here; a j thrown by the scheme is wrapped in an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j exception) {
            throw new IOException(exception);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j exception) {
            throw new IOException(exception);
        }
    }

    public void clear() {
        this.signature = null;
    }

    @Override
    public int compareTo(ISevenDaysService$login_args iSevenDaysService$login_args) {
        int compareTo;
        if (getClass().equals(iSevenDaysService$login_args.getClass())) {
            compareTo = Boolean.valueOf(isSetSignature()).compareTo(Boolean.valueOf(iSevenDaysService$login_args.isSetSignature()));
            if (compareTo == 0) {
                if (isSetSignature()) {
                    compareTo = f.a(this.signature, iSevenDaysService$login_args.signature);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = 0;
            }
        } else {
            compareTo = getClass().getName().compareTo(iSevenDaysService$login_args.getClass().getName());
        }
        return compareTo;
    }

    public ISevenDaysService$login_args deepCopy() {
        return new ISevenDaysService$login_args(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Equal when both are unset, or when both are set and Signature.equals agrees; a mismatch in
     * presence gives false.
     */
    public boolean equals(ISevenDaysService$login_args iSevenDaysService$login_args) {
        boolean result = false;
        if (iSevenDaysService$login_args != null) {
            boolean isSetSignature = isSetSignature();
            boolean isSetSignature2 = iSevenDaysService$login_args.isSetSignature();
            if (!(isSetSignature || isSetSignature2)) {
                result = true;
            } else if (isSetSignature && isSetSignature2) {
                result = this.signature.equals(iSevenDaysService$login_args.signature);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ISevenDaysService$login_args)) ? false : equals((ISevenDaysService$login_args) obj);
    }

    public ISevenDaysService$login_args$_Fields fieldForId(int i) {
        return ISevenDaysService$login_args$_Fields.findByThriftId(i);
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    public Object getFieldValue(ISevenDaysService$login_args$_Fields iSevenDaysService$login_args$_Fields) {
        switch (iSevenDaysService$login_args$_Fields) {
            case SIGNATURE:
                return getSignature();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$login_args$_Fields) field);
    }

    public Signature getSignature() {
        return this.signature;
    }

    @Override
    public int hashCode() {
        // Constant 0 for every instance, which still agrees with equals.
        return 0;
    }

    /**
     * Null is rejected with IllegalArgumentException; a null passed to getFieldValue would instead
     * throw a NullPointerException from the switch.
     */
    public boolean isSet(ISevenDaysService$login_args$_Fields iSevenDaysService$login_args$_Fields) {
        if (iSevenDaysService$login_args$_Fields == null) {
            throw new IllegalArgumentException();
        }
        switch (iSevenDaysService$login_args$_Fields) {
            case SIGNATURE:
                return isSetSignature();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$login_args$_Fields) field);
    }

    public boolean isSetSignature() {
        return this.signature != null;
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value clears the field; any other value is cast to Signature and throws
     * ClassCastException if it is of another type.
     */
    public void setFieldValue(ISevenDaysService$login_args$_Fields iSevenDaysService$login_args$_Fields, Object obj) {
        switch (iSevenDaysService$login_args$_Fields) {
            case SIGNATURE:
                if (obj == null) {
                    unsetSignature();
                    return;
                } else {
                    setSignature((Signature) obj);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object obj) {
        setFieldValue((ISevenDaysService$login_args$_Fields) field, obj);
    }

    public ISevenDaysService$login_args setSignature(Signature signature) {
        this.signature = signature;
        return this;
    }

    /**
     * Only false has an effect, clearing signature; true relies on the reference already having
     * been assigned.
     */
    public void setSignatureIsSet(boolean value) {
        if (!value) {
            this.signature = null;
        }
    }

    @Override
    public String toString() {
        // With no signature this yields "login_args(signature:null)".
        StringBuilder stringBuilder = new StringBuilder("login_args(");
        stringBuilder.append("signature:");
        if (this.signature == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.signature);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void unsetSignature() {
        this.signature = null;
    }

    /**
     * Checks only a nested signature; an absent one is accepted, so validate never fails on an
     * empty args object.
     */
    public void validate() {
        if (this.signature != null) {
            this.signature.validate();
        }
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
