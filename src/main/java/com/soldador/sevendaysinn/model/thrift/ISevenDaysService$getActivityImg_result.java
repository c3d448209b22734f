/*
 * Holds the single ActiImgInfo value returned by a getActivityImg call and converts it to and from
 * Thrift protocols. read and write take a scheme factory from the static schemes map by the class
 * key the protocol supplies, and the scheme that factory returns reads or writes this instance.
 * The success field counts as set exactly when it is non-null, and copying, equals, compareTo,
 * validate and Java serialization all follow that rule.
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

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getActivityImg_result implements e<ISevenDaysService$getActivityImg_result, ISevenDaysService$getActivityImg_result$_Fields>, Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("getActivityImg_result");

    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);

    /**
     * Keyed by scheme class. If a protocol's key is neither of the classes registered in the
     * static block, the lookup in read or write gets null and fails with a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Null means unset and there is no separate flag, so assigning this field directly has the
     * same effect as setSuccess.
     */
    public ActiImgInfo success;

    public static final Map<ISevenDaysService$getActivityImg_result$_Fields, org.apache.thrift.b.b> metaDataMap;

    static {
        schemes.put(c.class, new ISevenDaysService$getActivityImg_result$getActivityImg_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getActivityImg_result$getActivityImg_resultTupleSchemeFactory());
        Map<ISevenDaysService$getActivityImg_result$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<ISevenDaysService$getActivityImg_result$_Fields, org.apache.thrift.b.b>(ISevenDaysService$getActivityImg_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getActivityImg_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte) 3,
                new org.apache.thrift.b.e(ActiImgInfo.class)));
        // Wrapped unmodifiable so holders of the public map cannot add or replace its one SUCCESS
        // entry.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(ISevenDaysService$getActivityImg_result.class, metaDataMap);
    }

    public ISevenDaysService$getActivityImg_result() {
    }

    public ISevenDaysService$getActivityImg_result(
            ActiImgInfo success) {
        this();
        this.success = success;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$getActivityImg_result(ISevenDaysService$getActivityImg_result other) {
        // other must not be null. A set success is rebuilt through the ActiImgInfo copy
        // constructor, and an unset one stays null.
        if (other.isSetSuccess()) {
            this.success = new ActiImgInfo(other.success);
        }
    }

    public ISevenDaysService$getActivityImg_result deepCopy() {
        return new ISevenDaysService$getActivityImg_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public ActiImgInfo getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getActivityImg_result setSuccess(ActiImgInfo success) {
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
     * Passing true does nothing, since being set just means success is non-null; only false clears
     * the field.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public void setFieldValue(ISevenDaysService$getActivityImg_result$_Fields field, Object value) {
        switch (field) {
            case SUCCESS:
                // Null unsets the field, and a non-null value that is not an ActiImgInfo fails the
                // cast with ClassCastException.
                if (value == null) {
                    unsetSuccess();
                } else {
                    setSuccess((ActiImgInfo) value);
                }
                break;
        }
    }

    public Object getFieldValue(ISevenDaysService$getActivityImg_result$_Fields field) {
        // A null field makes this switch throw NullPointerException, whereas isSet checks for null
        // first. The IllegalStateException is reached only by a constant the switch does not list.
        switch (field) {
            case SUCCESS:
                return getSuccess();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ISevenDaysService$getActivityImg_result$_Fields field) {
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
        if (that instanceof ISevenDaysService$getActivityImg_result)
            return this.equals((ISevenDaysService$getActivityImg_result) that);
        return false;
    }

    public boolean equals(ISevenDaysService$getActivityImg_result that) {
        if (that == null)
            return false;

        // Both unset counts as equal, exactly one set gives false, and both set defers to
        // ActiImgInfo.equals.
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
        return 0;
    }

    public int compareTo(ISevenDaysService$getActivityImg_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set. With this unset and other set, Boolean.FALSE.compareTo(true) is
        // negative and is returned at once. The values are compared through f.a only when both are
        // set.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(other.isSetSuccess());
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

    public ISevenDaysService$getActivityImg_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getActivityImg_result$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // An unset field prints as getActivityImg_result(success:null), while a set one uses
        // ActiImgInfo's own toString.
        StringBuilder sb = new StringBuilder("getActivityImg_result(");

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
     * A null success passes; a set one must pass its own validate.
     */
    public void validate() throws j {
        // check for sub-struct validity
        if (success != null) {
            success.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization stores the Thrift encoding that write produces over the object
            // stream. A Thrift j failure is rethrown as IOException so it fits writeObject's
            // signature.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Must build the protocol the same way as writeObject, including the (byte) 0
            // argument, so the bytes read back match the bytes written.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

}
