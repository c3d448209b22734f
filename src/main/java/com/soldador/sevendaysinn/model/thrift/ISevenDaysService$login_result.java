/*
 * Holds the reply to the login call: one optional Credential, success, which counts as set exactly
 * when it is non-null. read and write look up a scheme in the schemes map by the protocol's t()
 * value, so the standard or tuple scheme is chosen per protocol. Java serialization reuses the
 * same path over a TIOStreamTransport. Copying, equality and ordering all turn on isSetSuccess.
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

public class ISevenDaysService$login_result implements Serializable,
        Cloneable,
        e<ISevenDaysService$login_result, ISevenDaysService$login_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("login_result");

    /**
     * Id 0 and type byte 12 must match the checks in the standard scheme's read, or a written
     * success would not be stored on reading.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);

    /**
     * Filled by the second static block. A t() value with no entry here makes read and write fail
     * with NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Null means unset; no separate isset flag exists.
     */
    public Credential success;

    public static final Map<ISevenDaysService$login_result$_Fields, b> metaDataMap;

    static {
        Map<ISevenDaysService$login_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$login_result$_Fields, b>(ISevenDaysService$login_result$_Fields.class);
        tmpMap.put(ISevenDaysService$login_result$_Fields.SUCCESS, new b("success", (byte) 3,
                new org.apache.thrift.b.e(Credential.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$login_result.class, metaDataMap);
    }

    public ISevenDaysService$login_result() {
    }

    public ISevenDaysService$login_result(
            Credential success) {
        this();
        this.success = success;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$login_result(ISevenDaysService$login_result other) {
        // Builds a new Credential from other.success instead of sharing the reference; an unset
        // source leaves success null.
        if (other.isSetSuccess()) {
            this.success = new Credential(other.success);
        }
    }

    public ISevenDaysService$login_result deepCopy() {
        return new ISevenDaysService$login_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public Credential getSuccess() {
        return this.success;
    }

    public ISevenDaysService$login_result setSuccess(Credential success) {
        this.success = success;
        return this;
    }

    public void unsetSuccess() {
        this.success = null;
    }

    /**
     * Returns true if field success is set (has been assigned a value) and false otherwise
     */
    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Only false has an effect, nulling success; true changes nothing, since being set already
     * means being non-null.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public void setFieldValue(ISevenDaysService$login_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                // A null value unsets the field; a value that is not a Credential throws
                // ClassCastException.
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((Credential) value);
                }
                break;

        }
    }

    public Object getFieldValue(ISevenDaysService$login_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();

        }
        // Reached for any _Fields constant without a case above.
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ISevenDaysService$login_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case SUCCESS:
                return isSetSuccess();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ISevenDaysService$login_result)
            return this.equals((ISevenDaysService$login_result) that);
        return false;
    }

    public boolean equals(ISevenDaysService$login_result that) {
        if (that == null)
            return false;

        // Equal when both lack success, or both have it and Credential.equals agrees; one set and
        // one unset gives false.
        boolean this_present_success = true && this.isSetSuccess();
        boolean that_present_success = true && that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!(this_present_success && that_present_success))
                return false;
            if (!this.success.equals(that.success))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Every instance returns 0, which stays consistent with equals.
        return 0;
    }

    public int compareTo(ISevenDaysService$login_result other) {
        // Different runtime classes are ordered by class name before any field is compared.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean false sorts below true, so an unset success orders before a set one; unset
        // versus set gives a negative result.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSuccess()) {
            // Both sides are set here; a nonzero result from f.a decides the order.
            lastComparison = f.a(this.success, other.success);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$login_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$login_result$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        // With a c protocol the standard scheme is used, with an org.apache.thrift.d.d protocol
        // the tuple scheme.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("login_result(");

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
     * Only the nested Credential is checked; an unset success passes.
     */
    public void validate() {
        // check for sub-struct validity
        if (success != null) {
            success.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization goes through write over the object stream, and a j thrown there
            // is rethrown wrapped in IOException.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Uses the same protocol class and byte argument as writeObject, so a serialized
            // result reads back.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // Static initializers run in source order, so schemes already exists here; read and write
        // depend on these two entries.
        schemes.put(c.class, new ISevenDaysService$login_result$login_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$login_result$login_resultTupleSchemeFactory());
    }

}
