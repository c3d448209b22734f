/*
 * Request arguments for getMemberInfo, a struct with no fields. Its _Fields enum has no constants,
 * so every instance equals every other, copying and clearing have nothing to do, and the field
 * accessors can only ever receive null. read and write pick a scheme factory from the static
 * schemes map by the class that protocol.t() returns. Java serialization goes through the same
 * read and write over a TIOStreamTransport.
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

public class ISevenDaysService$getMemberInfo_args
        implements Serializable, Cloneable, e<ISevenDaysService$getMemberInfo_args, ISevenDaysService$getMemberInfo_args$_Fields> {
    public ISevenDaysService$getMemberInfo_args() {
    }

    /**
     * field.ordinal() is the only statement, so a null field throws NullPointerException; because
     * the enum has no constants, null is the only value this method can receive.
     */
    public void setFieldValue(ISevenDaysService$getMemberInfo_args$_Fields field, Object value) {
        field.ordinal();
    }

    /**
     * Every call throws: NullPointerException for a null field, otherwise IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$getMemberInfo_args$_Fields field) {
        field.ordinal();
        throw new IllegalStateException();
    }

    public ISevenDaysService$getMemberInfo_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getMemberInfo_args$_Fields.findByThriftId(fieldId);
    }

    /**
     * Rejects null with IllegalArgumentException; the remaining path always throws
     * IllegalStateException.
     */
    public boolean isSet(ISevenDaysService$getMemberInfo_args$_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();

        field.ordinal();
        throw new IllegalStateException();
    }

    static final m_2 STRUCT_DESC = new m_2(
            "getMemberInfo_args");

    /**
     * Filled in the static block with two factories. A protocol whose t() gives any other class
     * finds none, and read or write fails with NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

    public static final Map<ISevenDaysService$getMemberInfo_args$_Fields, b> metaDataMap;

    static {
        schemes.put(c.class, new ISevenDaysService$getMemberInfo_args$getMemberInfo_argsStandardSchemeFactory());
        schemes.put(d.class, new ISevenDaysService$getMemberInfo_args$getMemberInfo_argsTupleSchemeFactory());

        // Left empty, so metaDataMap describes no fields.
        Map fieldMap = new EnumMap(
                ISevenDaysService$getMemberInfo_args$_Fields.class);

        metaDataMap = Collections.unmodifiableMap(fieldMap);
        b.a(ISevenDaysService$getMemberInfo_args.class, metaDataMap);
    }

    /**
     * Copies nothing because the struct has no state; other is not even dereferenced.
     */
    public ISevenDaysService$getMemberInfo_args(ISevenDaysService$getMemberInfo_args other) {  }

    public void clear() {
    }

    /**
     * Two instances of this exact class always compare as 0; only a subclass instance is ordered,
     * by class name.
     */
    public int compareTo(ISevenDaysService$getMemberInfo_args other) {
        boolean sameClass = getClass().equals(other.getClass());

        int result = 0;

        if (!(sameClass)) {
            result = getClass().getName().compareTo(
                    other.getClass().getName());
        }

        return result;
    }

    public ISevenDaysService$getMemberInfo_args deepCopy() {
        return new ISevenDaysService$getMemberInfo_args(this);
    }

    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Any non-null instance counts as equal, which matches the constant hashCode of 0.
     */
    public boolean equals(ISevenDaysService$getMemberInfo_args other) {
        if (other == null) {
            return false;
        }

        return true;
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }

        if (value instanceof ISevenDaysService$getMemberInfo_args)
            return equals((ISevenDaysService$getMemberInfo_args) value);

        return false;
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public int hashCode() {
        return 0;
    }

    /**
     * The k overloads cast first, so a k from another enum throws ClassCastException before the
     * typed method runs.
     */
    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getMemberInfo_args$_Fields) field);
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getMemberInfo_args$_Fields) field);
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getMemberInfo_args$_Fields) field, value);
    }

    /**
     * Always yields "getMemberInfo_args()".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(
                "getMemberInfo_args(");

        builder.append(")");
        return builder.toString();
    }

    public void validate() {
    }

    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    /**
     * Serialization hook: wraps the stream in a TIOStreamTransport and decodes through read; a j
     * thrown there becomes an IOException.
     */
    private void readObject(ObjectInputStream in)
            throws IOException {
        try {
            read(new org.apache.thrift.c.c(
                    new TIOStreamTransport(in), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Mirror of readObject; both build the protocol the same way so that the written form reads
     * back.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException {
        try {
            write(new org.apache.thrift.c.c(
                    new TIOStreamTransport(out), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }
}
