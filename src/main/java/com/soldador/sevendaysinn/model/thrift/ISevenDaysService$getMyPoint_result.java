/*
 * Wraps the return value of a getMyPoint call, a single optional MyPoint named success, and
 * converts it to and from wire form. read and write choose a factory from schemes by the class the
 * protocol's t() returns. That leads either to the standard scheme, which reads field by field and
 * validates, or to the tuple scheme, which uses a one-bit presence set. success counts as set only
 * when non-null, and Java serialization goes through the same write and read.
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
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getMyPoint_result implements Serializable, Cloneable, e<ISevenDaysService$getMyPoint_result, ISevenDaysService$getMyPoint_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getMyPoint_result");
    /**
     * The standard scheme writes with this descriptor but reads by comparing against the literals
     * 0 and 12, so the id and type byte here must change together with that scheme and with
     * _Fields.findByThriftId.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
    /**
     * Maps c.class to the standard factory and org.apache.thrift.d.d.class to the tuple factory;
     * no other key is present, so an unmatched t() makes read or write throw NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<ISevenDaysService$getMyPoint_result$_Fields, b> metaDataMap;
    /**
     * Null means unset; both the tuple scheme's presence bit and the standard scheme's choice to
     * write the field follow from this null check.
     */
    public MyPoint success;

    static {
        schemes.put(c.class, new ISevenDaysService$getMyPoint_result$getMyPoint_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getMyPoint_result$getMyPoint_resultTupleSchemeFactory());
        Map<ISevenDaysService$getMyPoint_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getMyPoint_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getMyPoint_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.e(MyPoint.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getMyPoint_result.class, metaDataMap);
    }

    public ISevenDaysService$getMyPoint_result() {
    }

    /**
     * Keeps the caller's MyPoint reference; use the copy constructor or deepCopy for an
     * independent object.
     */
    public ISevenDaysService$getMyPoint_result(MyPoint success) {
        this();
        this.success = success;
    }

    /**
     * When other has success, a new MyPoint is built from it via MyPoint's one-argument
     * constructor; an unset success stays null.
     */
    public ISevenDaysService$getMyPoint_result(ISevenDaysService$getMyPoint_result other) {
        if (other.isSetSuccess()) {
            this.success = new MyPoint(other.success);
        }
    }

    public ISevenDaysService$getMyPoint_result deepCopy() {
        return new ISevenDaysService$getMyPoint_result(this);
    }

    // Untyped variant of deepCopy() for the e interface.
    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * success is the only state, so clearing it leaves the object as the no-argument constructor
     * would.
     */
    public void clear() {
        this.success = null;
    }

    public MyPoint getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getMyPoint_result setSuccess(MyPoint success) {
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
     * true has no effect, since set means non-null; both schemes call it with true only right
     * after assigning a fresh MyPoint.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * Null unsets; otherwise the value is cast to MyPoint, throwing ClassCastException for other
     * types.
     */
    public void setFieldValue(ISevenDaysService$getMyPoint_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((MyPoint) value);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * The cast fails with ClassCastException for a k from another struct, such as a
     * getOftenLivePeoples_args field constant.
     */
    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getMyPoint_result$_Fields) field, value);
    }

    public Object getFieldValue(ISevenDaysService$getMyPoint_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getMyPoint_result$_Fields) field);
    }

    /**
     * A null field throws IllegalArgumentException; a SUCCESS query just reports isSetSuccess().
     */
    public boolean isSet(ISevenDaysService$getMyPoint_result$_Fields field) {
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
        return isSet((ISevenDaysService$getMyPoint_result$_Fields) field);
    }

    public boolean equals(Object that) {
        if (that != null && (that instanceof ISevenDaysService$getMyPoint_result)) {
            return equals((ISevenDaysService$getMyPoint_result) that);
        }
        return false;
    }

    /**
     * Example: two results with null success are equal; null against a MyPoint is unequal; two
     * MyPoints are compared with MyPoint.equals.
     */
    public boolean equals(ISevenDaysService$getMyPoint_result that) {
        boolean this_present_success;
        if (that == null) {
            return false;
        }
        if (this.success != null) {
            this_present_success = true;
        } else {
            this_present_success = false;
        }
        boolean that_present_success;
        if (that.success != null) {
            that_present_success = true;
        } else {
            that_present_success = false;
        }
        if (this_present_success || that_present_success) {
            if (!this_present_success || !that_present_success || !this.success.equals(that.success)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Presence is compared first, so an unset success sorts before a set one; only when both are
     * set is f.a applied to the two values. A different runtime class is ordered by class name.
     */
    public int compareTo(ISevenDaysService$getMyPoint_result other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (lastComparison != 0) {
                return lastComparison;
            }
            if (!isSetSuccess()) {
                return 0;
            }
            lastComparison = f.a(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    /**
     * Example: fieldForId(0) gives SUCCESS and any other id gives null, as findByThriftId does.
     */
    public ISevenDaysService$getMyPoint_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getMyPoint_result$_Fields.findByThriftId(fieldId);
    }

    // Untyped variant of fieldForId(int) for the e interface.
    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * Reads in place through the scheme for iprot's t() class; with the standard scheme validate
     * runs at the end, with the tuple scheme it does not.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    /**
     * With the standard scheme validation happens before anything is written; the tuple scheme
     * writes without validating.
     */
    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * Example output with nothing set: getMyPoint_result(success:null).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getMyPoint_result(");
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
     * A missing success is accepted, so an empty result passes; a present one is checked by
     * MyPoint.validate.
     */
    public void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    /**
     * Serialization hook: delegates to write over a new org.apache.thrift.c.c built on a
     * TIOStreamTransport around out, converting j into IOException.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Mirror of writeObject; state is restored only through read, since defaultReadObject is never
     * called.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
