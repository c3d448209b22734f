/*
 * Holds the arguments of getTimeFromServer, a struct with no fields, and routes its reading and
 * writing to the scheme whose class matches what the protocol's t() returns. The static block
 * registers both scheme factories and passes metaDataMap to b.a. Equality, hashing and ordering
 * treat every instance alike. Java serialization goes through write and read over a
 * TIOStreamTransport wrapped around the object stream.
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
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.d.d;
import org.apache.thrift.e;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getTimeFromServer_args implements Serializable, Cloneable, e<ISevenDaysService$getTimeFromServer_args, ISevenDaysService$getTimeFromServer_args$_Fields> {
    /**
     * Keyed by scheme class. read and write look up the factory with the value of t(), so a key
     * absent from this map yields null and the call fails with NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Is empty and unmodifiable, because the field enum declares no constants.
     */
    public static final Map<ISevenDaysService$getTimeFromServer_args$_Fields, b> metaDataMap = Collections.unmodifiableMap(new EnumMap(ISevenDaysService$getTimeFromServer_args$_Fields.class));
    static final m_2 STRUCT_DESC = new m_2("getTimeFromServer_args");

    static {
        // Both factories are registered when the class loads, before any instance can call read or
        // write.
        schemes.put(c.class, new ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsStandardSchemeFactory());
        schemes.put(d.class, new ISevenDaysService$getTimeFromServer_args$getTimeFromServer_argsTupleSchemeFactory());
        b.a(ISevenDaysService$getTimeFromServer_args.class, metaDataMap);
    }

    public ISevenDaysService$getTimeFromServer_args() {
    }

    /**
     * Copy constructor with nothing to copy. deepCopy relies on it.
     */
    public ISevenDaysService$getTimeFromServer_args(ISevenDaysService$getTimeFromServer_args other) {
    }

    public ISevenDaysService$getTimeFromServer_args deepCopy() {
        return new ISevenDaysService$getTimeFromServer_args(this);
    }

    public void clear() {
    }

    /**
     * Delegates to the enum, whose findByThriftId returns null for every id.
     */
    public ISevenDaysService$getTimeFromServer_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getTimeFromServer_args$_Fields.findByThriftId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$getTimeFromServer_args$_Fields field) {
        // Only the default branch exists, so any non-null field throws IllegalStateException. A
        // null field throws NullPointerException from the switch itself.
        switch (field) {
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ISevenDaysService$getTimeFromServer_args$_Fields field) {
        // Rejects a null field with IllegalArgumentException before the switch, which would
        // otherwise throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$getTimeFromServer_args)) {
            return false;
        }
        return equals((ISevenDaysService$getTimeFromServer_args) that);
    }

    /**
     * Any non-null instance equals any other. This matches hashCode's constant 0, so equal objects
     * hash alike.
     */
    public boolean equals(ISevenDaysService$getTimeFromServer_args that) {
        if (that == null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Two objects of the same class compare as 0. Otherwise the order falls back to class names,
     * e.g. a name starting "com.a" sorts before "com.b". A null other throws NullPointerException
     * at getClass.
     */
    public int compareTo(ISevenDaysService$getTimeFromServer_args other) {
        if (getClass().equals(other.getClass())) {
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Accepts any field and value and stores nothing. A null field throws NullPointerException
     * from the switch.
     */
    public void setFieldValue(ISevenDaysService$getTimeFromServer_args$_Fields field, Object value) {
        switch (field) {
            default:
                return;
        }
    }

    /**
     * The protocol's t() picks the factory, and that factory creates a fresh scheme for each call,
     * which then fills this struct.
     */
    public void read(h iprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("getTimeFromServer_args(");
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    /**
     * Wraps the output stream in a TIOStreamTransport and passes it, with the byte 0, to
     * org.apache.thrift.c.c before calling write. A j thrown there is rethrown as IOException, the
     * only checked exception writeObject declares.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Builds the protocol exactly as writeObject does, so the bytes written there read back here.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
