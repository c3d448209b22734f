/*
 * Holds the boolean outcome of a shareRecord call and moves it to and from a Thrift protocol.
 * Because a primitive false cannot mean absent, bit 0 of __isset_bitfield records whether success
 * was assigned. read and write pick a standard or tuple scheme from the schemes map by protocol
 * key, and those schemes use SUCCESS_FIELD_DESC, isSetSuccess and setSuccessIsSet. The generic
 * accessors map the field enum through FieldSwitchMap, and the methods at the end of the class
 * pass the k- and e-typed calls on to the typed ones.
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

public class ISevenDaysService$shareRecord_result implements Serializable, Cloneable, e<ISevenDaysService$shareRecord_result, ISevenDaysService$shareRecord_result$_Fields> {
    private static final int __SUCCESS_ISSET_ID = 0;
    /**
     * Bit 0 is the set flag for success, and it is cleared by unsetSuccess with mask ~1.
     */
    private byte __isset_bitfield = 0;
    public boolean success;
    static final m_2 STRUCT_DESC = new m_2("shareRecord_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$shareRecord_result$_Fields, b> metaDataMap;

    public ISevenDaysService$shareRecord_result() {
    }

    /**
     * Marks success as set even when the value is false, so a reader can tell an explicit false
     * from an absent field.
     */
    public ISevenDaysService$shareRecord_result(boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    /**
     * Copies the flag as well as the value, so the copy stays marked unset when the source is
     * unset.
     */
    public ISevenDaysService$shareRecord_result(ISevenDaysService$shareRecord_result other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.success = other.success;
    }

    public ISevenDaysService$shareRecord_result deepCopy() {
        return new ISevenDaysService$shareRecord_result(this);
    }

    /**
     * Clears the flag and resets the value to false, matching a newly constructed result.
     */
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public ISevenDaysService$shareRecord_result setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    /**
     * Clears only the flag; success keeps its old value until it is overwritten.
     */
    public void unsetSuccess() {
        this.__isset_bitfield &= ~1;
    }

    public boolean isSetSuccess() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public void setSuccessIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    /**
     * A null value unsets success, and any other value is cast to Boolean, so a wrong type throws
     * ClassCastException. A slot of 0 returns without any change, while a null field throws
     * NullPointerException at ordinal().
     */
    public void setFieldValue(ISevenDaysService$shareRecord_result$_Fields field, Object value) {
        switch (FieldSwitchMap._fields[field.ordinal()]) {
            case 1:
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess(((Boolean) value).booleanValue());
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the boxed value even when success is unset, so an unset result reads as false.
     */
    public Object getFieldValue(ISevenDaysService$shareRecord_result$_Fields field) {
        switch (FieldSwitchMap._fields[field.ordinal()]) {
            case 1:
                return Boolean.valueOf(isSuccess());
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(ISevenDaysService$shareRecord_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (FieldSwitchMap._fields[field.ordinal()]) {
            case 1:
                return isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$shareRecord_result)) {
            return false;
        }
        return equals((ISevenDaysService$shareRecord_result) that);
    }

    /**
     * Compares only the values and ignores the set flags. For example, an unset result holding
     * false equals a result set to false.
     */
    public boolean equals(ISevenDaysService$shareRecord_result that) {
        if (that == null || this.success != that.success) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name, then by set flag, then by value. An unset result sorts before a set
     * one, because Boolean false compares below true.
     */
    public int compareTo(ISevenDaysService$shareRecord_result other) {
        int lastComparison = 0;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetSuccess() && (lastComparison = f.a(this.success, other.success)) != 0) {
            return lastComparison;
        }
        return 0;
    }

    public ISevenDaysService$shareRecord_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$shareRecord_result$_Fields.findByThriftId(fieldId);
    }

    /**
     * A protocol key that is not one of the two registered classes makes get return null, and the
     * call then throws NullPointerException.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Prints the value whether or not it is set, so an unset result shows success:false.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("shareRecord_result(");
        sb.append("success:");
        sb.append(this.success);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Has no checks, so both schemes' calls to validate always pass.
     */
    public void validate() {
    }

    /**
     * Java serialization writes the struct through its own Thrift write, over a protocol wrapped
     * around the object stream; a j failure becomes IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Resets the flag before reading, so success counts as set only if the input carries
            // it.
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers one factory per scheme class; read and write find them by the protocol's key.
        schemes.put(c.class, new ISevenDaysService$shareRecord_result$shareRecord_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$shareRecord_result$shareRecord_resultTupleSchemeFactory());
        Map<ISevenDaysService$shareRecord_result$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$shareRecord_result$_Fields.class);
        tmpMap.put(ISevenDaysService$shareRecord_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$shareRecord_result.class, metaDataMap);
    }

    // Maps field ordinals to the case labels used by the switches above.
    static class FieldSwitchMap {
        /**
         * One slot per enum constant; a slot left at 0 matches no case in the switches.
         */
        static final int[] _fields = new int[ISevenDaysService$shareRecord_result$_Fields.values().length];

        static {
            // A NoSuchFieldError here is swallowed, leaving the slot at 0 instead of failing class
            // initialisation.
            try {
                _fields[ISevenDaysService$shareRecord_result$_Fields.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
        }
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * Casts the untyped k to this struct's field enum, so passing another k type throws
     * ClassCastException.
     */
    public void setFieldValue(k k, Object obj) {
        setFieldValue((ISevenDaysService$shareRecord_result$_Fields) k, obj);
    }

    public Object getFieldValue(k k) {
        return getFieldValue((ISevenDaysService$shareRecord_result$_Fields) k);
    }

    public boolean isSet(k k) {
        return isSet((ISevenDaysService$shareRecord_result$_Fields) k);
    }

    public e deepCopy_2() {
        return deepCopy();
    }
}
