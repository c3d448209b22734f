/*
 * Holds the arguments of the getMemberAsset call: a struct with no fields, plus the code that
 * serializes it. read and write take the protocol's t() result, look up the matching factory in
 * the static schemes map and delegate to the scheme it returns; that scheme calls validate. Java
 * serialization goes through the same read and write, using a TIOStreamTransport wrapped around
 * the object stream. Because there is no state, every instance equals every other non-null
 * instance, hashes to 0 and compares as 0 with another instance of the same class.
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

public class ISevenDaysService$getMemberAsset_args implements Serializable, Cloneable,
        e<ISevenDaysService$getMemberAsset_args, ISevenDaysService$getMemberAsset_args$_Fields>
{
    static final m_2 STRUCT_DESC;
    /**
     * After the static block this holds exactly two entries, keyed by c.class and d.class.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    /**
     * Built from an empty EnumMap and wrapped unmodifiable, so it has no entries and rejects
     * changes.
     */
    public static final Map<ISevenDaysService$getMemberAsset_args$_Fields, b> metaDataMap;
    
    public ISevenDaysService$getMemberAsset_args() {
    }
    
    /**
     * deepCopy uses this constructor; there is nothing to copy, so the result is just a new empty
     * instance.
     */
    public ISevenDaysService$getMemberAsset_args(final ISevenDaysService$getMemberAsset_args other) {
    }
    
    @Override
    public ISevenDaysService$getMemberAsset_args deepCopy() {
        return new ISevenDaysService$getMemberAsset_args(this);
    }
    
    public void clear() {
    }
    
    public ISevenDaysService$getMemberAsset_args$_Fields fieldForId(final int fieldId) {
        return ISevenDaysService$getMemberAsset_args$_Fields.findByThriftId(fieldId);
    }
    
    /**
     * Any non-null field and value are accepted without effect; a null field makes the enum switch
     * throw NullPointerException.
     */
    public void setFieldValue(final ISevenDaysService$getMemberAsset_args$_Fields field, final Object value) {
        switch (field) {
            default: {
                break;
            }
        }
    }
    
    /**
     * Every path throws IllegalStateException, so no value can be fetched.
     */
    public Object getFieldValue(final ISevenDaysService$getMemberAsset_args$_Fields field) {
        switch (field) {
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    /**
     * A null field is rejected with IllegalArgumentException before the switch, which would
     * otherwise throw NullPointerException; any other field reaches IllegalStateException.
     */
    public boolean isSet(final ISevenDaysService$getMemberAsset_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    @Override
    public boolean equals(final Object that) {
        return that != null && that instanceof ISevenDaysService$getMemberAsset_args && this.equals((ISevenDaysService$getMemberAsset_args)that);
    }
    
    /**
     * Any non-null instance counts as equal, which agrees with the constant hash of 0.
     */
    public boolean equals(final ISevenDaysService$getMemberAsset_args that) {
        return that != null;
    }
    
    @Override
    public int hashCode() {
        return 0;
    }
    
    @Override
    public int compareTo(final ISevenDaysService$getMemberAsset_args other) {
        // Instances of different runtime classes are ordered by class name; a null other throws
        // NullPointerException at getClass.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        }
        final int lastComparison = 0;
        return lastComparison;
    }
    
    @Override
    public void read(final h iprot) throws org.apache.thrift.j {
        // If t() returns a class that has no entry in schemes, get yields null and the chained
        // getScheme call throws NullPointerException.
        ISevenDaysService$getMemberAsset_args.schemes.get(iprot.t()).getScheme().read(iprot, this);
    }
    
    @Override
    public void write(final h oprot) throws org.apache.thrift.j {
        ISevenDaysService$getMemberAsset_args.schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("getMemberAsset_args(");
        sb.append(")");
        return sb.toString();
    }
    
    public void validate() {
    }
    
    /**
     * Routes Java serialization through write; anything thrown as j is wrapped in IOException to
     * fit writeObject's signature.
     */
    private void writeObject(final ObjectOutputStream out) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        }
        catch (org.apache.thrift.j te) {
            throw new IOException(te);
        }
    }
    
    /**
     * Mirrors writeObject, rebuilding the instance through read with the same (byte)0 argument
     * that writing used.
     */
    private void readObject(final ObjectInputStream in) throws IOException {
        try {
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        }
        catch (org.apache.thrift.j te) {
            throw new IOException(te);
        }
    }
    
    static {
        STRUCT_DESC = new m_2("getMemberAsset_args");
        (schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>()).put(c.class, new ISevenDaysService$getMemberAsset_args$getMemberAsset_argsStandardSchemeFactory());
        schemes.put(d.class, new ISevenDaysService$getMemberAsset_args$getMemberAsset_argsTupleSchemeFactory());
        final Map<ISevenDaysService$getMemberAsset_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$getMemberAsset_args$_Fields, b>(ISevenDaysService$getMemberAsset_args$_Fields.class);
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Hands the already-unmodifiable empty map to b.a together with this class.
        b.a(ISevenDaysService$getMemberAsset_args.class, ISevenDaysService$getMemberAsset_args.metaDataMap);
    }
}
