/*
 * Holds the result of a logout call: one boolean, success, plus bit 0 of __isset_bitfield, which
 * tells whether success was assigned. Reading and writing go through the schemes map to one of two
 * schemes, chosen by the class the protocol's t() returns. Those schemes fill or read the public
 * field and its flag directly. Java serialization reuses read and write by wrapping the object
 * streams in a TIOStreamTransport. The static block fills schemes and metaDataMap when the class
 * loads.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$logout_result implements Serializable,
        Cloneable,
        e<ISevenDaysService$logout_result, ISevenDaysService$logout_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("logout_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$logout_result$_Fields, b> metaDataMap;
    /**
     * Bit 0 of __isset_bitfield records success, and isSetSuccess, setSuccessIsSet and
     * unsetSuccess (mask ~1) all address that same bit.
     */
    private static final int __SUCCESS_ISSET_ID = 0;
    private byte __isset_bitfield = 0;
    /**
     * A boolean cannot be null, so whether it was received is tracked separately in
     * __isset_bitfield.
     */
    public boolean success;

    public ISevenDaysService$logout_result() {
    }

    /**
     * Marks success as set, so a value of false still counts as present.
     */
    public ISevenDaysService$logout_result(boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    /**
     * Copies the flag byte along with the value, so the copy reports the same set state.
     */
    public ISevenDaysService$logout_result(ISevenDaysService$logout_result other) {
        __isset_bitfield = other.__isset_bitfield;
        success = other.success;
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Clears the flags first because the schemes only ever turn the flag on, so a field
            // missing from the stream stays unset.
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    public void clear() {
        setSuccessIsSet(false);
        success = false;
    }

    @Override
    public int compareTo(ISevenDaysService$logout_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Unset sorts before set: when this is unset and other is set,
        // Boolean.FALSE.compareTo(TRUE) gives -1. The values are compared only when both are set.
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            lastComparison = f.a(success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$logout_result deepCopy() {
        return new ISevenDaysService$logout_result(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Compares only the success values; the set flags are not consulted.
     */
    public boolean equals(ISevenDaysService$logout_result that) {
        return that != null && success == that.success;
    }

    @Override
    public boolean equals(Object that) {
        return that instanceof ISevenDaysService$logout_result && equals((ISevenDaysService$logout_result) that);
    }

    public ISevenDaysService$logout_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$logout_result$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$logout_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return Boolean.valueOf(isSuccess());
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$logout_result$_Fields) field);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSet(ISevenDaysService$logout_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SUCCESS:
                return isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$logout_result$_Fields) field);
    }

    public boolean isSetSuccess() {
        return a_2.a(__isset_bitfield, 0);
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public void read(h iprot) throws j {
        // Looks up the scheme factory by the class that iprot.t() returns. Any class other than c
        // or org.apache.thrift.d.d gives null, and the call then throws NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void setFieldValue(ISevenDaysService$logout_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                } else {
                    // A non-null value must be a Boolean or the cast throws ClassCastException;
                    // null clears the flag.
                    setSuccess(((Boolean) value).booleanValue());
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object obj) {
        setFieldValue((ISevenDaysService$logout_result$_Fields)field, obj);
    }

    public ISevenDaysService$logout_result setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void setSuccessIsSet(boolean value) {
        // Only the flag changes here; success keeps its value, so clearing the flag does not reset
        // success to false.
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, 0, value);
    }

    @Override
    public String toString() {
        return new StringBuilder("logout_result(success:")
                .append(success)
                .append(")")
                .toString();
    }

    /**
     * Clears bit 0 with the mask ~1, the same bit that isSetSuccess reads, and leaves success at
     * its last value.
     */
    public void unsetSuccess() {
        __isset_bitfield &= ~1;
    }

    public void validate() {
    }

    @Override
    public void write(h oprot) throws j {
        schemes.get(oprot.t())
                .getScheme()
                .write(oprot, this);
    }

    static {
        // These keys match what read and write look up through t(): class c for one scheme and
        // org.apache.thrift.d.d for the tuple scheme.
        schemes.put(c.class, new ISevenDaysService$logout_result$logout_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$logout_result$logout_resultTupleSchemeFactory());
        Map<ISevenDaysService$logout_result$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$logout_result$_Fields.class);
        tmpMap.put(ISevenDaysService$logout_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        // Wrapped read-only so callers of the public metaDataMap cannot change it, then passed to
        // b.a together with this class.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$logout_result.class, metaDataMap);
    }
}
