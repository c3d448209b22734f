/*
 * Carries the arguments of a getBrandList call. The struct has no fields, so every instance holds
 * the same empty state. read and write look up a scheme factory in schemes by the class that
 * protocol.t() returns, and the scheme it builds does the work. Java serialization goes through
 * those same two methods over a TIOStreamTransport. The field-access methods take the field enum
 * but have nothing to reach, so they either throw or do nothing, and any two instances compare and
 * test equal.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getBrandList_args implements Serializable, Cloneable, e<ISevenDaysService$getBrandList_args, ISevenDaysService$getBrandList_args$_Fields> {
    static final m_2 STRUCT_DESC;
    /**
     * Keyed by the two classes registered in the static block. A protocol whose t() returns any
     * other class makes get yield null, and read or write then fail with a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<ISevenDaysService$getBrandList_args$_Fields, b> metaDataMap;

    public ISevenDaysService$getBrandList_args() {
    }

    /**
     * There are no fields to copy, so the copy constructor ignores other, and deepCopy relies on
     * it to hand back a fresh, equal instance.
     */
    public ISevenDaysService$getBrandList_args(ISevenDaysService$getBrandList_args other) {
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getBrandList_args(");
        return sb.append(")").toString();
    }

    public void validate() {
    }

    /**
     * Java serialization is routed through write, so the stream carries the scheme's encoding
     * instead of default field serialization; any j thrown inside is rethrown as the IOException
     * this hook may throw.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject: the same wrapper over the input stream feeds read, so both sides must
     * agree for a round trip to work.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    public void clear() {
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    public ISevenDaysService$getBrandList_args$_Fields fieldForId(int i) {
        return ISevenDaysService$getBrandList_args$_Fields.findByThriftId(i);
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getBrandList_args$_Fields) field);
    }

    /**
     * No case matches, so every field throws IllegalStateException; a null field fails earlier,
     * because switching on a null enum throws NullPointerException.
     */
    public Object getFieldValue(ISevenDaysService$getBrandList_args$_Fields field) {
        switch (field) {
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getBrandList_args$_Fields) field);
    }

    public boolean isSet(ISevenDaysService$getBrandList_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            default:
                throw new IllegalStateException();
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getBrandList_args$_Fields) field, value);
    }

    /**
     * The empty switch makes this a no-op for any field, but a null field still throws
     * NullPointerException from the switch.
     */
    public void setFieldValue(ISevenDaysService$getBrandList_args$_Fields field, Object value) {
        switch (field) {
        }
    }

    @Override
    public int compareTo(ISevenDaysService$getBrandList_args other) {
        // Instances of different classes are ordered by class name; two instances of this class
        // always tie at 0 because there are no fields to compare.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        return 0;
    }

    public ISevenDaysService$getBrandList_args deepCopy() {
        return new ISevenDaysService$getBrandList_args(this);
    }

    /**
     * Any non-null instance equals any other, which matches the single constant that hashCode
     * returns.
     */
    public boolean equals(ISevenDaysService$getBrandList_args other) {
        return other != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ISevenDaysService$getBrandList_args)) {
            return false;
        }
        return equals((ISevenDaysService$getBrandList_args) obj);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    static {
        STRUCT_DESC = new m_2("getBrandList_args");
        schemes = new HashMap<>();
        // c.class maps to the standard scheme factory and d.class to the tuple one; read and write
        // look these up by the class that protocol.t() returns.
        schemes.put(c.class, new ISevenDaysService$getBrandList_args$getBrandList_argsStandardSchemeFactory());
        schemes.put(d.class, new ISevenDaysService$getBrandList_args$getBrandList_argsTupleSchemeFactory());
        metaDataMap = Collections.unmodifiableMap(new EnumMap<ISevenDaysService$getBrandList_args$_Fields, b>(ISevenDaysService$getBrandList_args$_Fields.class));
        b.a(ISevenDaysService$getBrandList_args.class, metaDataMap);
    }
}
