/*
 * Holds the boolean outcome of a userActionAnalyse call. A primitive boolean cannot be null, so
 * whether success was assigned is kept in a bit of __isset_bitfield. Setters, the copy constructor
 * and clear keep that bit in step with the value, and both schemes set it after decoding. read and
 * write pick a standard or tuple scheme factory from the static map by the key protocol.t()
 * returns, and Java serialization passes through those methods.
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

public class ISevenDaysService$userActionAnalyse_result implements Serializable, Cloneable, e<ISevenDaysService$userActionAnalyse_result, ISevenDaysService$userActionAnalyse_result$_Fields> {
    /**
     * Bit position of the success flag. unsetSuccess clears it with the literal mask ~1 and
     * isSetSuccess tests the literal 0, so changing this id means updating both.
     */
    private static final int __SUCCESS_ISSET_ID = 0;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    static final m_2 STRUCT_DESC;
    static final d SUCCESS_FIELD_DESC;
    public static final Map<ISevenDaysService$userActionAnalyse_result$_Fields, b> metaDataMap;
    /**
     * Starts at 0, so a new result reports success as unset even though the value reads false.
     */
    private byte __isset_bitfield = 0;
    public boolean success;

    static {
        schemes = new HashMap();
        // The keys c and d are the base classes the standard and tuple schemes extend, each mapped
        // to the factory for that scheme.
        schemes.put(c.class, new ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$userActionAnalyse_result$userActionAnalyse_resultTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$userActionAnalyse_result$_Fields.class);
        enumMap.put(ISevenDaysService$userActionAnalyse_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$userActionAnalyse_result.class, metaDataMap);
        STRUCT_DESC = new m_2("userActionAnalyse_result");
        // This (short) 0, SUCCESS's id in the field enum and the case 0 in the standard scheme's
        // read must all agree.
        SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);
    }

    public ISevenDaysService$userActionAnalyse_result() {
    }

    /**
     * Copies the bitfield too, so the isset state matches the source; both are primitives, so the
     * copy is independent.
     */
    public ISevenDaysService$userActionAnalyse_result(ISevenDaysService$userActionAnalyse_result other) {
        this.__isset_bitfield = other.__isset_bitfield;
        this.success = other.success;
    }

    /**
     * Marks the flag set, so new result(false) is set, while the no-arg constructor leaves the
     * same false value unset.
     */
    public ISevenDaysService$userActionAnalyse_result(boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Reset before decoding so the isset bit reflects only what read sets, since no
            // default field reading happens here.
            this.__isset_bitfield = (byte) 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Clears both the bit and the value, giving the no-arg state.
     */
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
    }

    /**
     * Same ordering as the args struct: class name first, then isset with unset first, then f.a on
     * the booleans only when both are set. Two unset results compare as 0 whatever values they
     * store.
     */
    public int compareTo(ISevenDaysService$userActionAnalyse_result other) {
        int comparison;
        if (!getClass().equals(other.getClass())) {
            comparison = getClass().getName().compareTo(other.getClass().getName());
        } else {
            comparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (comparison == 0) {
                if (isSetSuccess()) {
                    comparison = f.a(this.success, other.success);
                    if (comparison != 0) {
                        return comparison;
                    }
                }
                return 0;
            }
        }
        return comparison;
    }

    public ISevenDaysService$userActionAnalyse_result deepCopy() {
        return new ISevenDaysService$userActionAnalyse_result(this);
    }

    // Untyped overloads required by the thrift base interface.
    public e deepCopy_2() {
        return deepCopy();
    }

    public boolean equals(ISevenDaysService$userActionAnalyse_result other) {
        return other != null && this.success == other.success;
    }

    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ISevenDaysService$userActionAnalyse_result) && equals((ISevenDaysService$userActionAnalyse_result) obj);
    }

    public ISevenDaysService$userActionAnalyse_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$userActionAnalyse_result$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$userActionAnalyse_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                // Returns the boxed value even when unset, so an unset result reads as
                // Boolean.FALSE.
                return Boolean.valueOf(isSuccess());
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$userActionAnalyse_result$_Fields) field);
    }

    public int hashCode() {
        return 0;
    }

    public boolean isSet(ISevenDaysService$userActionAnalyse_result$_Fields field) {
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
        return isSet((ISevenDaysService$userActionAnalyse_result$_Fields) field);
    }

    public boolean isSetSuccess() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Gets a scheme from the factory stored under the key protocol.t() returns, which then fills
     * this object.
     */
    public void read(h protocol) throws j {
        ((org.apache.thrift.d.b) schemes.get(protocol.t())).getScheme().read(protocol, this);
    }

    /**
     * A null value clears only the isset bit and leaves the stored boolean unchanged. Any other
     * value is cast to Boolean and passed to setSuccess, which also marks the bit.
     */
    public void setFieldValue(ISevenDaysService$userActionAnalyse_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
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

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$userActionAnalyse_result$_Fields) field, value);
    }

    /**
     * Returns this for chaining and marks the flag set for false as well as true.
     */
    public ISevenDaysService$userActionAnalyse_result setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void setSuccessIsSet(boolean isSet) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, (int) __SUCCESS_ISSET_ID, isSet);
    }

    /**
     * Prints the stored value whether or not it is set, e.g.
     * userActionAnalyse_result(success:false) for a new object.
     */
    public String toString() {
        return new StringBuilder("userActionAnalyse_result(").append("success:").append(this.success).append(")").toString();
    }

    public void unsetSuccess() {
        this.__isset_bitfield &= ~1;
    }

    /**
     * The standard scheme calls this after reading and before writing, so any checks added here
     * run on both of its paths.
     */
    public void validate() {
    }

    public void write(h protocol) throws j {
        ((org.apache.thrift.d.b) schemes.get(protocol.t())).getScheme().write(protocol, this);
    }
}
