/*
 * Holds the boolean outcome of a commentOnSnapshot call together with a one-byte bitfield that
 * records whether the outcome has been set. read and write pick a scheme from the static schemes
 * map using protocol.t(), so the field-by-field and tuple encodings share one struct. Java
 * serialization takes the same path through a protocol built over the object stream. The _Fields
 * enum links wire ids and names to the generic getFieldValue, setFieldValue and isSet methods.
 * metaDataMap is registered with b.a when the class loads.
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

public class ISevenDaysService$commentOnSnapshot_result implements Serializable, Cloneable, e<ISevenDaysService$commentOnSnapshot_result, ISevenDaysService$commentOnSnapshot_result$_Fields> {
    private static final int __SUCCESS_ISSET_ID = 0;
    static final m_2 STRUCT_DESC = new m_2("commentOnSnapshot_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<ISevenDaysService$commentOnSnapshot_result$_Fields, b> metaDataMap;
    /**
     * Bit 0 records whether success holds a real value, since a primitive boolean cannot be null;
     * the isset methods and unsetSuccess act on this byte.
     */
    private byte __isset_bitfield;
    public boolean success;

    static {
        // Keys are the two scheme base classes, and read and write look up the value of
        // protocol.t() here. That value must match one of these keys, or getScheme is called on
        // null.
        schemes.put(c.class, new ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$commentOnSnapshot_result$commentOnSnapshot_resultTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$commentOnSnapshot_result$_Fields.class);
        enumMap.put(ISevenDaysService$commentOnSnapshot_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$commentOnSnapshot_result.class, metaDataMap);
    }

    public ISevenDaysService$commentOnSnapshot_result() {
        this.__isset_bitfield = (byte) 0;
    }

    /**
     * Marks the value present as well, so isSetSuccess is true even when success is false.
     */
    public ISevenDaysService$commentOnSnapshot_result(boolean success) {
        this();
        this.success = success;
        setSuccessIsSet(true);
    }

    /**
     * Copies the whole bitfield along with the value, so the copy keeps the original's isset
     * state; deepCopy relies on this constructor.
     */
    public ISevenDaysService$commentOnSnapshot_result(ISevenDaysService$commentOnSnapshot_result other) {
        this.__isset_bitfield = (byte) 0;
        this.__isset_bitfield = other.__isset_bitfield;
        this.success = other.success;
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            // Deserialization skips the constructors, so the bitfield is reset before read sets
            // bits from the stream.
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
     * Clears the isset state and resets success to false, returning the struct to the state the
     * no-arg constructor leaves.
     */
    public void clear() {
        setSuccessIsSet(false);
        this.success = false;
    }

    /**
     * Orders first by presence (unset before set, since Boolean false sorts before true), then by
     * value when both are set. Structs of another class are ordered by class name. Example: an
     * unset result compared with one set to true returns -1.
     */
    public int compareTo(ISevenDaysService$commentOnSnapshot_result other) {
        int compareTo;
        if (getClass().equals(other.getClass())) {
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (isSetSuccess()) {
                compareTo = f.a(this.success, other.success);
                if (compareTo != 0) {
                    return compareTo;
                }
            }
            return 0;
        }
        compareTo = getClass().getName().compareTo(other.getClass().getName());
        return compareTo;
    }

    public ISevenDaysService$commentOnSnapshot_result deepCopy() {
        return new ISevenDaysService$commentOnSnapshot_result(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Compares only the success values and ignores the isset bits, so an unset result equals one
     * explicitly set to false.
     */
    public boolean equals(ISevenDaysService$commentOnSnapshot_result other) {
        if (other == null) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        return true;
    }

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ISevenDaysService$commentOnSnapshot_result)) {
            return false;
        }
        return equals((ISevenDaysService$commentOnSnapshot_result) obj);
    }

    /**
     * Delegates to the enum's switch, so any id other than 0 gives null.
     */
    public ISevenDaysService$commentOnSnapshot_result$_Fields fieldForId(int i) {
        return ISevenDaysService$commentOnSnapshot_result$_Fields.findByThriftId(i);
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    /**
     * Boxes the current value whether or not it is set, so an unset result reports false.
     */
    public Object getFieldValue(ISevenDaysService$commentOnSnapshot_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return Boolean.valueOf(isSuccess());
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Casts to the enum, so a k belonging to another struct's field set fails with
     * ClassCastException; the other k overloads below behave the same way.
     */
    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$commentOnSnapshot_result$_Fields) field);
    }

    /**
     * Returns 0 for every instance, which stays consistent with equals because equal structs
     * always share that hash.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch, which would
     * otherwise throw NullPointerException.
     */
    public boolean isSet(ISevenDaysService$commentOnSnapshot_result$_Fields field) {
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
        return isSet((ISevenDaysService$commentOnSnapshot_result$_Fields) field);
    }

    public boolean isSetSuccess() {
        return a_2.a(this.__isset_bitfield, 0);
    }

    public boolean isSuccess() {
        return this.success;
    }

    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field rather than changing success. Any non-null value must be a
     * Boolean, or the cast throws ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$commentOnSnapshot_result$_Fields field, Object obj) {
        switch (field) {
            case SUCCESS:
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
        setFieldValue((ISevenDaysService$commentOnSnapshot_result$_Fields) field, obj);
    }

    public ISevenDaysService$commentOnSnapshot_result setSuccess(boolean success) {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void setSuccessIsSet(boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }

    public String toString() {
        return "commentOnSnapshot_result(success:" + this.success + ")";
    }

    public void unsetSuccess() {
        // Clears bit 0 of the bitfield with a mask and leaves success itself holding its last
        // value.
        this.__isset_bitfield &= ~1;
    }

    /**
     * Empty because no field is required, so a result with success unset still passes read and
     * write.
     */
    public void validate() {
    }

    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
