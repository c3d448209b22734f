/*
 * Carries the return value of a getReservation2 call, one Reservation2 in the field success, and
 * moves it through a protocol. A result counts as set only while success is non-null, and the id 0
 * in SUCCESS_FIELD_DESC and the _Fields enum matches the case the standard scheme reads. read and
 * write pick a scheme factory from the static schemes map by the class the protocol's t() returns:
 * the standard scheme goes field by field, the tuple scheme writes a presence bit set then the
 * struct. Java serialization reuses the same read and write.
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

public class ISevenDaysService$getReservation2_result implements Serializable, Cloneable, e<ISevenDaysService$getReservation2_result, ISevenDaysService$getReservation2_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getReservation2_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
    /**
     * Holds exactly two factories, keyed by c.class and org.apache.thrift.d.d.class; a t() result
     * matching neither makes get return null, and read or write then throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    public static final Map<ISevenDaysService$getReservation2_result$_Fields, b> metaDataMap;
    public Reservation2 success;

    static {
        ISevenDaysService$getReservation2_result.schemes.put(c.class, new ISevenDaysService$getReservation2_result$getReservation2_resultStandardSchemeFactory());
        ISevenDaysService$getReservation2_result.schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getReservation2_result$getReservation2_resultTupleSchemeFactory());
        Map<ISevenDaysService$getReservation2_result$_Fields, b> tmpMap = new EnumMap<>(ISevenDaysService$getReservation2_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getReservation2_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.e(Reservation2.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getReservation2_result.class, metaDataMap);
    }

    public ISevenDaysService$getReservation2_result() {
    }

    public ISevenDaysService$getReservation2_result(Reservation2 success) {
        this();
        this.success = success;
    }

    /**
     * The copy gets a new Reservation2 from that type's copy constructor rather than the same
     * object; an unset success stays null.
     */
    public ISevenDaysService$getReservation2_result(ISevenDaysService$getReservation2_result other) {
        if (other.isSetSuccess()) {
            this.success = new Reservation2(other.success);
        }
    }

    public ISevenDaysService$getReservation2_result deepCopy() {
        return new ISevenDaysService$getReservation2_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public Reservation2 getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getReservation2_result setSuccess(Reservation2 success) {
        this.success = success;
        return this;
    }

    public void unsetSuccess() {
        this.success = null;
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Only false has an effect; both schemes call this with true after assigning success, which
     * changes nothing.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * A null value unsets success; an unknown field is ignored, whereas getFieldValue and isSet
     * throw IllegalStateException.
     */
    public void setFieldValue(ISevenDaysService$getReservation2_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((Reservation2) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(ISevenDaysService$getReservation2_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field throws IllegalArgumentException rather than reaching the switch.
     */
    public boolean isSet(ISevenDaysService$getReservation2_result$_Fields field) {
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

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$getReservation2_result)) {
            return false;
        }
        return equals((ISevenDaysService$getReservation2_result) that);
    }

    public boolean equals(ISevenDaysService$getReservation2_result that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        // Both absent is equal, exactly one present is unequal, and both present compares via
        // Reservation2.equals.
        if ((!this_present_success && !that_present_success) || (this_present_success && that_present_success && this.success.equals(that.success))) {
            return true;
        }
        return false;
    }

    /**
     * The constant 0 means any two equal results share a hash code regardless of success.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Example: this has success and other doesn't, so Boolean true compareTo false is 1 and this
     * sorts after; f.a compares the two values only when both are present.
     */
    public int compareTo(ISevenDaysService$getReservation2_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        return lastComparison == 0 ? isSetSuccess() ? f.a(this.success, other.success) : 0 : lastComparison;
    }

    public ISevenDaysService$getReservation2_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getReservation2_result$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("getReservation2_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Null success is valid; otherwise Reservation2's validate decides, and the standard scheme
     * runs this before writing and after reading.
     */
    public void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Deserialization does not run this class's constructors, so success begins null and read
     * fills it from a c built on the ObjectInputStream; a j failure surfaces as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
