/*
 * Holds the outcome of a getAvailableAsset call as one optional Asset, where a null field means no
 * result was set. Reading and writing go through the schemes map to a standard or tuple scheme
 * factory chosen by the protocol, and Java serialization reuses that same path through writeObject
 * and readObject. Equality, ordering and copying check presence first and leave the value itself
 * to Asset.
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

public class ISevenDaysService$getAvailableAsset_result implements e<ISevenDaysService$getAvailableAsset_result, ISevenDaysService$getAvailableAsset_result$_Fields>, Serializable, Cloneable {
    /**
     * Per-field metadata keyed by the field enum, built once in the static block and wrapped
     * read-only, so any later put throws UnsupportedOperationException.
     */
    public static final Map<ISevenDaysService$getAvailableAsset_result$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("getAvailableAsset_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
    /**
     * Maps the class value a protocol's t() returns to the factory whose scheme encodes this
     * struct; it is filled in the static block before any instance can be read or written.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Null is the unset marker: isSetSuccess, equals, compareTo and the copy constructor all test
     * this field against null rather than a separate flag.
     */
    public Asset success;

    static {
        schemes.put(c.class, new ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableAsset_result$getAvailableAsset_resultTupleSchemeFactory());
        Map<ISevenDaysService$getAvailableAsset_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getAvailableAsset_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getAvailableAsset_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.e(Asset.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getAvailableAsset_result.class, metaDataMap);
    }

    public ISevenDaysService$getAvailableAsset_result() {
    }

    public ISevenDaysService$getAvailableAsset_result(Asset success) {
        this();
        this.success = success;
    }

    /**
     * A present success is duplicated through Asset's copy constructor, so the two results share
     * no Asset; an unset source leaves this one null.
     */
    public ISevenDaysService$getAvailableAsset_result(ISevenDaysService$getAvailableAsset_result other) {
        if (other.isSetSuccess()) {
            this.success = new Asset(other.success);
        }
    }

    public ISevenDaysService$getAvailableAsset_result deepCopy() {
        return new ISevenDaysService$getAvailableAsset_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public Asset getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getAvailableAsset_result setSuccess(Asset success) {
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
     * Only false has an effect, clearing the field; true does nothing because presence is read
     * from the field itself, so success must already be assigned.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * A null value unsets the field; any value that is not an Asset fails the cast with
     * ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$getAvailableAsset_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((Asset) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(ISevenDaysService$getAvailableAsset_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * A null field is rejected here with IllegalArgumentException, whereas getFieldValue's switch
     * on null throws NullPointerException.
     */
    public boolean isSet(ISevenDaysService$getAvailableAsset_result$_Fields field) {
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
        if (that instanceof ISevenDaysService$getAvailableAsset_result) {
            return equals((ISevenDaysService$getAvailableAsset_result) that);
        }
        return false;
    }

    /**
     * Equal when both lack success or both hold equal Asset values; if only one side is present
     * the result is false.
     */
    public boolean equals(ISevenDaysService$getAvailableAsset_result that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if (!this_present_success && !that_present_success) {
            return true;
        }
        if (this_present_success && that_present_success && this.success.equals(that.success)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by presence first, then by value: Boolean.compareTo puts false before true, so an
     * unset result against a set one returns -1, and only when both are set does the Asset pair
     * reach f.a.
     */
    public int compareTo(ISevenDaysService$getAvailableAsset_result other) {
        if (getClass().equals(other.getClass())) {
            int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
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
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public ISevenDaysService$getAvailableAsset_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getAvailableAsset_result$_Fields.findByThriftId(fieldId);
    }

    /**
     * The value iprot.t() returns picks the factory, and a fresh scheme from it fills this
     * instance; write follows the same lookup for output.
     */
    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    /**
     * An unset result prints as getAvailableAsset_result(success:null); otherwise the Asset's own
     * toString goes inside the parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("getAvailableAsset_result(");
        sb.append("success:");
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    /**
     * Java serialization goes through this struct's own write over a TIOStreamTransport wrapping
     * the stream, and a j failure is rethrown as IOException to fit the hook's signature.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    /**
     * Rebuilds the object through read; success starts null because no constructor of this class
     * runs during deserialization, so a stream without the field leaves it unset.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
