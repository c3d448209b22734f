/*
 * Holds a boolean success value as field 0 and converts itself to and from a protocol through the
 * scheme registered for that protocol's class. A boolean cannot be null, so presence is kept apart
 * in __isset_bitfield. The constructors, setters, copy constructor and both schemes update that
 * flag along with the value. The static blocks build the scheme table and the read-only metadata
 * once, at class load.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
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

@SuppressWarnings({"unused", "serial", "cast", "rawtypes", "unchecked"})
public class ISevenDaysService$cancel_result implements e<ISevenDaysService$cancel_result, ISevenDaysService$cancel_result$_Fields>, Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("cancel_result");

    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);

    // Each key is the class a scheme extends: the standard scheme extends c and the tuple scheme
    // extends org.apache.thrift.d.d. read and write pick the entry by the class the protocol's t()
    // returns.
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
    static {
        schemes.put(c.class, new ISevenDaysService$cancel_result$cancel_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$cancel_result$cancel_resultTupleSchemeFactory());
    }

    // The value alone says nothing about presence. Its default is false, so isSetSuccess is the
    // only way to tell an assigned false from no value.
    public boolean success;

    // isset id assignments
    private static final int __SUCCESS_ISSET_ID = 0;
    // Holds the presence flags; unsetSuccess clears bit __SUCCESS_ISSET_ID, which is 0, with the
    // mask ~1.
    private byte __isset_bitfield = 0;
    public static final Map<ISevenDaysService$cancel_result$_Fields, b> metaDataMap;
    static {
        Map<ISevenDaysService$cancel_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$cancel_result$_Fields, b>(ISevenDaysService$cancel_result$_Fields.class);
        tmpMap.put(ISevenDaysService$cancel_result$_Fields.SUCCESS, new b("success", (byte) 3,
                new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$cancel_result.class, metaDataMap);
    }

    public ISevenDaysService$cancel_result() {
    }

    // Marks the field set even for false, so new cancel_result(false) is set while the no-arg
    // constructor leaves it unset.
    public ISevenDaysService$cancel_result(
            boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$cancel_result(ISevenDaysService$cancel_result other) {
        // Both members are primitives, so copying them gives a full copy with no shared state.
        __isset_bitfield = other.__isset_bitfield;
        this.success = other.success;
    }

    public ISevenDaysService$cancel_result deepCopy() {
        return new ISevenDaysService$cancel_result(this);
    }

    // Clears the flag and resets the value, so a cleared instance matches a fresh one.
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public ISevenDaysService$cancel_result setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    // Only the flag changes; the stored value stays, and isSuccess still returns it.
    public void unsetSuccess() {
        __isset_bitfield &= ~1;
    }

    /**
     * Returns true if field success is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSuccess() {
        return a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value) {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID, value);
    }

    // A null value unsets the field. Any other value is cast to Boolean, so a value of the wrong
    // type throws ClassCastException.
    public void setFieldValue(ISevenDaysService$cancel_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((Boolean) value);
                }
                break;

        }
    }

    public Object getFieldValue(ISevenDaysService$cancel_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                // Returns the boxed value even when the field is unset, so false comes back both
                // for an assigned false and for no value.
                return isSuccess();

        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ISevenDaysService$cancel_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ISevenDaysService$cancel_result)
            return this.equals((ISevenDaysService$cancel_result) that);
        return false;
    }

    public boolean equals(ISevenDaysService$cancel_result that) {
        if (that == null)
            return false;

        // Only the values are compared, not the flags. A default instance and new
        // cancel_result(false) are therefore equal.
        if (this.success != that.success)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(ISevenDaysService$cancel_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set because Boolean false orders first. The values are compared by
        // f.a only when both are set.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = f.a(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$cancel_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$cancel_result$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("cancel_result(");

        sb.append("success:");
        // Prints the value whether or not it is set, so an unset result shows false.
        sb.append(this.success);
        sb.append(")");
        return sb.toString();
    }

    // No field is required, so any state passes. The standard scheme still calls this after
    // reading and before writing.
    public void validate() {
    }

    // Java serialization reuses write(), wrapping the object stream in a TIOStreamTransport and
    // org.apache.thrift.c.c. Any j is rethrown as IOException.
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException {
        try {
            // deserialization skips field initializers, so reset the isset flags
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

}
