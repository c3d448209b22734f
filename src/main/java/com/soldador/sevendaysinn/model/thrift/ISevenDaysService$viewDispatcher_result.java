/*
 * Holds the result of a viewDispatcher call as one optional ViewInfo in success, where null means
 * unset. read and write pick a scheme factory from the schemes map by the protocol's t() key, so
 * either the field-by-field scheme or the tuple scheme does the encoding. Java serialization
 * reuses this path through readObject and writeObject. The static block builds the descriptors the
 * schemes use and registers the field metadata with b.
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
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$viewDispatcher_result
        implements Serializable, Cloneable, e<ISevenDaysService$viewDispatcher_result, ISevenDaysService$viewDispatcher_result$_Fields> {
    /**
     * Only the c and d classes are registered here; read and write look up their factory by the
     * protocol's t() value.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    static final d SUCCESS_FIELD_DESC;
    static final m_2 STRUCT_DESC;
    public static final Map<ISevenDaysService$viewDispatcher_result$_Fields, b> metaDataMap;
    public ViewInfo success;

    static {
        STRUCT_DESC = new m_2("viewDispatcher_result");
        // The standard scheme's read checks for this same id 0 and type 12 before building a
        // ViewInfo.
        SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$viewDispatcher_result$viewDispatcher_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$viewDispatcher_result$viewDispatcher_resultTupleSchemeFactory());
        Map<ISevenDaysService$viewDispatcher_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$viewDispatcher_result$_Fields.class);
        // The metadata map is wrapped as unmodifiable before it is published and passed to b.a.
        tmpMap.put(ISevenDaysService$viewDispatcher_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.e(ViewInfo.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$viewDispatcher_result.class, metaDataMap);
    }

    public ISevenDaysService$viewDispatcher_result() {
    }

    /**
     * success is rebuilt through ViewInfo's copy constructor, so the copy holds its own ViewInfo
     * instance; an unset success stays null.
     */
    public ISevenDaysService$viewDispatcher_result(ISevenDaysService$viewDispatcher_result other) {
        if (other.isSetSuccess()) {
            this.success = new ViewInfo(other.success);
        }
    }

    /**
     * Stores the given ViewInfo as is, without copying; passing null leaves the result unset.
     */
    public ISevenDaysService$viewDispatcher_result(ViewInfo success) {
        this();
        this.success = success;
    }

    /**
     * Java deserialization is routed through read over a c protocol wrapped around the stream; a j
     * from the Thrift layer is rethrown as IOException to fit the serialization signature.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirrors readObject: writing goes through the same scheme lookup, and j becomes IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    public void clear() {
        this.success = null;
    }

    /**
     * Orders by class name when the classes differ, then puts an unset success before a set one,
     * and only then compares the two ViewInfo values with f.a. Example: if this is unset and other
     * is set, Boolean false compareTo true gives a negative result.
     */
    public int compareTo(ISevenDaysService$viewDispatcher_result other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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

    public ISevenDaysService$viewDispatcher_result deepCopy() {
        return new ISevenDaysService$viewDispatcher_result(this);
    }

    /**
     * Equal when both lack success, or both have it and the ViewInfo values are equal; the branch
     * below returns false when exactly one side has it.
     */
    public boolean equals(ISevenDaysService$viewDispatcher_result that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success;
        boolean that_present_success;
        if (isSetSuccess()) {
            this_present_success = true;
        } else {
            this_present_success = false;
        }
        if (that.isSetSuccess()) {
            that_present_success = true;
        } else {
            that_present_success = false;
        }
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success)) {
            return false;
        }
        return !this_present_success || this.success.equals(that.success);
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$viewDispatcher_result)) {
            return false;
        }
        return equals((ISevenDaysService$viewDispatcher_result) that);
    }

    public ISevenDaysService$viewDispatcher_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$viewDispatcher_result$_Fields.findByThriftId(fieldId);
    }

    /**
     * Only SUCCESS is handled; any other constant throws IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$viewDispatcher_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public ViewInfo getSuccess() {
        return this.success;
    }

    public int hashCode() {
        return 0;
    }

    public boolean isSet(ISevenDaysService$viewDispatcher_result$_Fields field) {
        // A null field is rejected here, because switching on a null enum would otherwise throw
        // NullPointerException.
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

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * The scheme depends on the protocol's t() value, so the same object can be read in either
     * encoding.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void setFieldValue(ISevenDaysService$viewDispatcher_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                // A null value unsets success instead of going through setSuccess; constants other
                // than SUCCESS are ignored.
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((ViewInfo) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns this so that setters can be chained.
     */
    public ISevenDaysService$viewDispatcher_result setSuccess(ViewInfo success) {
        this.success = success;
        return this;
    }

    /**
     * Passing true changes nothing, since being set is tracked only by success being non-null;
     * passing false clears it. The schemes call this with true right after assigning success.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("viewDispatcher_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public void unsetSuccess() {
        this.success = null;
    }

    /**
     * Delegates to ViewInfo when success is present; an unset success passes.
     */
    public void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }
}
