/*
 * Holds the reply of the setRemoteNotification call: one boolean success value plus a presence
 * flag kept in __isset_bitfield, so a false value can be told apart from an absent one. Reading
 * and writing are handed to a scheme object that is picked from the static schemes map by the
 * class that protocol.t() returns. Java serialization goes through the same read and write. The
 * static block builds the descriptors, the scheme map and the metadata once, at class load.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$setRemoteNotification_result implements Serializable, Cloneable, e<ISevenDaysService$setRemoteNotification_result, ISevenDaysService$setRemoteNotification_result$_Fields>
{
    private static final int __SUCCESS_ISSET_ID = 0;
    static final m_2 STRUCT_DESC;
    static final d SUCCESS_FIELD_DESC;
    /**
     * Presence flags, where bit 0 records whether success was assigned. It starts at 0, so a new
     * result reports success as unset until setSuccess or the boolean constructor runs.
     */
    private byte __isset_bitfield;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public boolean success;
    public static final Map<ISevenDaysService$setRemoteNotification_result$_Fields, b> metaDataMap;
    
    public ISevenDaysService$setRemoteNotification_result() {
        this.__isset_bitfield = 0;
    }
    
    /**
     * Marks the flag set even when success is false, so a false value still counts as present.
     */
    public ISevenDaysService$setRemoteNotification_result(final boolean success) {
        this();
        this.success = success;
        this.setSuccessIsSet(true);
    }
    
    /**
     * Copies the value and the whole flag byte, so the copy reports the same presence as the
     * source; deepCopy relies on this.
     */
    public ISevenDaysService$setRemoteNotification_result(final ISevenDaysService$setRemoteNotification_result setRemoteNotification_result) {
        this.__isset_bitfield = 0;
        this.__isset_bitfield = setRemoteNotification_result.__isset_bitfield;
        this.success = setRemoteNotification_result.success;
    }
    
    private void readObject(final ObjectInputStream objectInputStream) throws IOException {
        try {
            // Clears the flags before reading, so that only fields found in the stream end up
            // marked set.
            this.__isset_bitfield = 0;
            // Wraps the object stream in a TIOStreamTransport so Java serialization reuses the
            // Thrift read path; a j thrown there surfaces as an IOException.
            this.read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        }
        catch (j ex) {
            throw new IOException(ex);
        }
    }
    
    private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
        try {
            this.write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        }
        catch (j ex) {
            throw new IOException(ex);
        }
    }
    
    /**
     * Returns the object to the state of a new instance: the flag is cleared and the value goes
     * back to false.
     */
    public void clear() {
        this.setSuccessIsSet(false);
        this.success = false;
    }
    
    /**
     * Orders results by class name first, then by presence of success, then by the value itself.
     */
    public int compareTo(final ISevenDaysService$setRemoteNotification_result setRemoteNotification_result) {
        if (!this.getClass().equals(setRemoteNotification_result.getClass())) {
            return this.getClass().getName().compareTo(setRemoteNotification_result.getClass().getName());
        }
        // A result without success sorts before one that has it, because
        // Boolean.FALSE.compareTo(true) gives -1.
        final int compareTo = Boolean.valueOf(this.isSetSuccess()).compareTo(setRemoteNotification_result.isSetSuccess());
        if (compareTo == 0) {
            // The flags are equal at this point, so the values are compared only when both sides
            // have success set.
            if (this.isSetSuccess()) {
                final int compareTo2 = f.a(this.success, setRemoteNotification_result.success);
                if (compareTo2 != 0) {
                    return compareTo2;
                }
            }
            return 0;
        }
        return compareTo;
    }
    
    public ISevenDaysService$setRemoteNotification_result deepCopy() {
        return new ISevenDaysService$setRemoteNotification_result(this);
    }
    
    /**
     * Compares only the success values; a null argument gives false.
     */
    public boolean equals(final ISevenDaysService$setRemoteNotification_result setRemoteNotification_result) {
        return setRemoteNotification_result != null && this.success == setRemoteNotification_result.success;
    }
    
    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof ISevenDaysService$setRemoteNotification_result && this.equals((ISevenDaysService$setRemoteNotification_result)o);
    }
    
    public ISevenDaysService$setRemoteNotification_result$_Fields fieldForId(final int fieldId) {
        return ISevenDaysService$setRemoteNotification_result$_Fields.findByThriftId(fieldId);
    }
    
    public Object getFieldValue(final ISevenDaysService$setRemoteNotification_result$_Fields setRemoteNotification_result$_Fields) {
        switch (setRemoteNotification_result$_Fields) {
            case SUCCESS: {
                // The boolean is boxed to a Boolean for the generic accessor.
                return this.isSuccess();
            }
            default: {
                throw new IllegalStateException();
            }
        }
    }
    
    @Override
    public int hashCode() {
        return 0;
    }
    
    public boolean isSet(final ISevenDaysService$setRemoteNotification_result$_Fields setRemoteNotification_result$_Fields) {
        // Null is rejected here because a switch on a null enum would throw a
        // NullPointerException.
        if (setRemoteNotification_result$_Fields == null) {
            throw new IllegalArgumentException();
        }
        boolean result = false;
        switch (setRemoteNotification_result$_Fields) {
            case SUCCESS: {
                result = this.isSetSuccess();
                break;
            }
        }
        return result;
    }
    
    public boolean isSetSuccess() {
        return a_2.a(this.__isset_bitfield, 0);
    }
    
    public boolean isSuccess() {
        return this.success;
    }
    
    public void read(final h protocol) throws j {
        // The scheme is looked up by the class that protocol.t() returns. The static block
        // registers the standard scheme under c and the tuple scheme under org.apache.thrift.d.d.
        ISevenDaysService$setRemoteNotification_result.schemes.get(protocol.t()).getScheme().read(protocol, this);
    }
    
    public void setFieldValue(final ISevenDaysService$setRemoteNotification_result$_Fields setRemoteNotification_result$_Fields, final Object o) {
        switch (setRemoteNotification_result$_Fields) {
            case SUCCESS: {
                // A null value unsets the flag but leaves the stored boolean as it is.
                if (o == null) {
                    this.unsetSuccess();
                    break;
                }
                // A non-null value must be a Boolean; anything else fails the cast with a
                // ClassCastException.
                this.setSuccess((boolean)o);
            }
        }
    }
    
    public ISevenDaysService$setRemoteNotification_result setSuccess(final boolean success) {
        this.success = success;
        this.setSuccessIsSet(true);
        return this;
    }
    
    public void setSuccessIsSet(final boolean value) {
        this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
    }
    
    @Override
    public String toString() {
        // Prints the stored value whether or not the flag is set.
        return "setRemoteNotification_result(success:" + this.success + ")";
    }
    
    public void unsetSuccess() {
        // Clears bit 0 directly and keeps the stored value.
        this.__isset_bitfield &= ~1;
    }
    
    public void validate() {
    }
    
    public void write(final h protocol) throws j {
        // Uses the same scheme lookup as read, so data written with one protocol class has to be
        // read back with the same class.
        ISevenDaysService$setRemoteNotification_result.schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
    
    static {
        STRUCT_DESC = new m_2("setRemoteNotification_result");
        // Descriptor for success, with type code 2 and field id 0.
        SUCCESS_FIELD_DESC = new d("success", (byte)2, (short)0);
        (schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>()).put(c.class, new ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultStandardSchemeFactory());
        ISevenDaysService$setRemoteNotification_result.schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$setRemoteNotification_result$setRemoteNotification_resultTupleSchemeFactory());
        final EnumMap<ISevenDaysService$setRemoteNotification_result$_Fields, b> enumMap = new EnumMap<ISevenDaysService$setRemoteNotification_result$_Fields, b>(ISevenDaysService$setRemoteNotification_result$_Fields.class);
        enumMap.put(ISevenDaysService$setRemoteNotification_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.c((byte)2, (byte)0)));
        // metaDataMap is an unmodifiable view of the EnumMap, so callers cannot change the field
        // metadata.
        b.a(ISevenDaysService$setRemoteNotification_result.class, metaDataMap = Collections.unmodifiableMap((Map<? extends ISevenDaysService$setRemoteNotification_result$_Fields, ? extends b>)enumMap));
    }
}
