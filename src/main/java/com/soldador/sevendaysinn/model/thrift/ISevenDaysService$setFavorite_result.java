/*
 * Carries the boolean outcome of setFavorite plus a one-bit flag for whether it was assigned,
 * because a primitive cannot be null. The boolean constructor and setSuccess set bit 0; clear and
 * unsetSuccess clear it. read and write pick the standard or tuple scheme from the static schemes
 * map using protocol.t(), and Java serialization is routed through the same read and write.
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

public class ISevenDaysService$setFavorite_result implements Serializable, Cloneable, e<ISevenDaysService$setFavorite_result, ISevenDaysService$setFavorite_result$_Fields> {
    /**
     * Position of the success flag in __isset_bitfield; the methods below use the literal 0 and
     * mask 1 for the same bit.
     */
    private static final int __SUCCESS_ISSET_ID = 0;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$setFavorite_result$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("setFavorite_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);
    // bit 0 records whether success has been set
    private byte __isset_bitfield;
    /**
     * Meaningful only when bit 0 is set; an unset result still holds false by default.
     */
    public boolean success;

    static {
        schemes.put(c.class, new ISevenDaysService$setFavorite_result$setFavorite_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$setFavorite_result$setFavorite_resultTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$setFavorite_result$_Fields.class);
        enumMap.put(ISevenDaysService$setFavorite_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$setFavorite_result.class, metaDataMap);
    }

    public ISevenDaysService$setFavorite_result() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Copies the bit field along with the value, so an unset source yields an unset copy.
     */
    public ISevenDaysService$setFavorite_result(ISevenDaysService$setFavorite_result other) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = other.__isset_bitfield;
        this.success = other.success;
    }

    /**
     * Goes through this() so that the bit field starts at zero before bit 0 is set.
     */
    public ISevenDaysService$setFavorite_result(boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Clears every flag first, so only the fields that read actually decodes end up marked
            // set.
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
     * Drops the flag and resets the value to false, which is the same state as a freshly
     * constructed result.
     */
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
    }

    @Override
    public int compareTo(ISevenDaysService$setFavorite_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (!isSetSuccess()) {
            return 0;
        }
        compareTo = f.a(this.success, other.success);
        return compareTo != 0 ? compareTo : 0;
    }

    public ISevenDaysService$setFavorite_result deepCopy() {
        return new ISevenDaysService$setFavorite_result(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Compares only the boolean values, not the set flags, so an unset result and one set to false
     * are equal here.
     */
    public boolean equals(ISevenDaysService$setFavorite_result other) {
        return other != null && this.success == other.success;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ISevenDaysService$setFavorite_result)) ? false : equals((ISevenDaysService$setFavorite_result) obj);
    }

    public ISevenDaysService$setFavorite_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$setFavorite_result$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$setFavorite_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                // Boxes the primitive; the value is returned whether or not the flag is set.
                return Boolean.valueOf(isSuccess());
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$setFavorite_result$_Fields) field);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public boolean isSet(ISevenDaysService$setFavorite_result$_Fields field) {
        boolean set = false;
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case SUCCESS:
                set = isSetSuccess();
                break;
            default:
                throw new IllegalStateException();
        }
        return set;
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$setFavorite_result$_Fields) field);
    }

    public boolean isSetSuccess() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSuccess() {
        return this.success;
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public void setFieldValue(ISevenDaysService$setFavorite_result$_Fields field, Object obj) {
        switch (field) {
            case SUCCESS:
                // Null unsets. Any other value must be a Boolean, or the cast throws
                // ClassCastException. Other constants fall through and do nothing.
                if (obj == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess(((Boolean) obj).booleanValue());
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object obj) {
        setFieldValue((ISevenDaysService$setFavorite_result$_Fields) field, obj);
    }

    /**
     * Sets the value and its flag together and returns this so calls can be chained.
     */
    public ISevenDaysService$setFavorite_result setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void setSuccessIsSet(boolean value) {
        // Both true and false are passed on to a_2.a, unlike setRequestIsSet in the args class,
        // where only false has an effect.
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    @Override
    public String toString() {
        // Prints success even when the flag is clear, so an unset result shows false.
        return "setFavorite_result(success:" + this.success + ")";
    }

    public void unsetSuccess() {
        // Clears only bit 0 with mask ~1; success keeps its old value, which equals and toString
        // still see.
        this.__isset_bitfield &= ~1;
    }

    /**
     * Nothing to check, because a primitive boolean has no missing state to reject.
     */
    public void validate() {
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
