/*
 * Holds the arguments of the getActivityImg call, a struct with no fields, so its copy, clear,
 * validate and field accessors do nothing or throw. read and write use the protocol's t() result
 * to pick a scheme factory from the static schemes map, then delegate to the standard or tuple
 * scheme that factory returns. Java serialization goes through the same write and read by wrapping
 * the object streams in a TIOStreamTransport. equals, hashCode and compareTo treat every instance
 * of this class as equal.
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

public class ISevenDaysService$getActivityImg_args implements Serializable, Cloneable, e<ISevenDaysService$getActivityImg_args, ISevenDaysService$getActivityImg_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getActivityImg_args");
    /**
     * Keyed by scheme class and filled once in the static block; if t() returns a class with no
     * entry, the lookup yields null and the following getScheme call throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Empty and unmodifiable because the field enum has no constants; the static block passes it
     * to b.a.
     */
    public static final Map<ISevenDaysService$getActivityImg_args$_Fields, b> metaDataMap;

    public ISevenDaysService$getActivityImg_args() {
    }



    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$getActivityImg_args(ISevenDaysService$getActivityImg_args other) {
    }

    /**
     * Relies on the copy constructor, which has nothing to copy, so the result is a fresh instance
     * that equals this one.
     */
    public ISevenDaysService$getActivityImg_args deepCopy() {
        return new ISevenDaysService$getActivityImg_args(this);
    }

    /**
     * Nothing to reset, since the struct stores no values.
     */
    public void clear() {

    }


    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSet(ISevenDaysService$getActivityImg_args$_Fields field) {
        // The enum has no constants, so only null can arrive here, and both branches throw; isSet
        // never returns a value.
        if (field == null) {
            throw new IllegalArgumentException();
        } else {
            throw new IllegalStateException();
        }
    }


    public boolean equals(Object that) {
        // Passes same-class objects to the typed overload; null and objects of other types give
        // false.
        return that == null ? false : (that instanceof ISevenDaysService$getActivityImg_args ? this.equals((ISevenDaysService$getActivityImg_args) that) : false);
    }

    /**
     * Any non-null instance counts as equal, because there are no fields to compare.
     */
    public boolean equals(ISevenDaysService$getActivityImg_args that) {
        if (that == null) {
            return false;
        } else {

            return true;

        }
    }

    public int hashCode() {
        // A constant 0 keeps hashCode consistent with equals, which treats all instances as equal.
        return 0;
    }

    public int compareTo(ISevenDaysService$getActivityImg_args other) {
        // Objects of different runtime classes are ordered by class name, and the same class
        // compares as 0; a null other throws NullPointerException at getClass.
        if (!this.getClass().equals(other.getClass())) {
            return this.getClass().getName().compareTo(other.getClass().getName());
        } else {
            return 0;
        }
    }



    public ISevenDaysService$getActivityImg_args$_Fields fieldForId(int fieldId) {
        // Delegates to the enum lookup, which returns null for every id.
        return ISevenDaysService$getActivityImg_args$_Fields.findByThriftId(fieldId);
    }

    /**
     * The factory is chosen by the protocol's t() value, and getScheme builds a new scheme on each
     * call.
     */
    public void read(h iprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

    /**
     * Mirrors read: the same map lookup on t(), so reading and writing with one protocol reach the
     * same scheme family.
     */
    public void write(h oprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

    public String toString() {
        // With no fields to append, the result is always "getActivityImg_args()".
        StringBuilder sb = new StringBuilder("getActivityImg_args(");

        sb.append(")");
        return sb.toString();
    }

    /**
     * There are no required fields, so this never throws; both standard-scheme methods call it.
     */
    public void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Wraps the object stream in a TIOStreamTransport under a c protocol built with byte
            // 0, and rethrows the library's j exception as IOException so it fits the writeObject
            // contract.
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Must build the protocol exactly as writeObject does, so that deserialization reads
            // back what writeObject wrote.
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public Object getFieldValue(ISevenDaysService$getActivityImg_args$_Fields field) {
        // Only null can be passed, since the enum has no constants, and switching on a null enum
        // throws NullPointerException before the default branch is reached.
        switch (field) {
                default:
                    throw new IllegalStateException();
        }
    }

    public void setFieldValue(ISevenDaysService$getActivityImg_args$_Fields field, Object value) {
        // Likewise, a null field throws NullPointerException at the switch, and no value is ever
        // stored.
        switch (field) {
            default:
                break;
        }
    }

    static {
        // read and write find a factory only if t() returns one of these keys: c.class maps to the
        // standard scheme and d.class to the tuple scheme.
        schemes.put(c.class, new ISevenDaysService$getActivityImg_args$getActivityImg_argsStandardSchemeFactory());
        schemes.put(d.class, new ISevenDaysService$getActivityImg_args$getActivityImg_argsTupleSchemeFactory());
        metaDataMap = Collections.unmodifiableMap(new EnumMap(ISevenDaysService$getActivityImg_args$_Fields.class));
        b.a(ISevenDaysService$getActivityImg_args.class, metaDataMap);
    }
}
