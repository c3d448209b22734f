/*
 * Holds the single optional Asset that a getMemberAsset call returns, and moves it to and from a
 * protocol. Presence is simply success being non-null, so setSuccessIsSet, unsetSuccess, clear,
 * isSet and the copy, compare and equality code all read or change that one field. read and write
 * pick a scheme factory from the static schemes map by the class that protocol.t() returns. The
 * Java serialization hooks reuse that same path over a TIOStreamTransport. The static block must
 * have filled schemes and metaDataMap before any read or write can find a scheme.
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

public class ISevenDaysService$getMemberAsset_result
        implements Serializable, Cloneable, e<ISevenDaysService$getMemberAsset_result,
        ISevenDaysService$getMemberAsset_result$_Fields> {
    /**
     * Null means unset; presence checks in this class either call isSetSuccess or test this field
     * against null directly.
     */
    public Asset success;

    public ISevenDaysService$getMemberAsset_result() {
    }

    public ISevenDaysService$getMemberAsset_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getMemberAsset_result$_Fields.findByThriftId(fieldId);
    }

    public Asset getSuccess() {
        return this.success;
    }

    /**
     * Passing true changes nothing, because presence follows from success being non-null; only
     * false has an effect, and it clears the value.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * A null value unsets the field instead of storing null, which has the same result. A value
     * that is not an Asset fails the cast with ClassCastException, and a null field fails at the
     * switch with NullPointerException. Any constant other than SUCCESS reaches default and is
     * ignored without error.
     */
    public void setFieldValue(ISevenDaysService$getMemberAsset_result$_Fields field,
                              Object value) {
        switch (field) {
            default:
                return;
            case SUCCESS:
                if (value == null) {
                    unsetSuccess();
                    return;
                }
                setSuccess((Asset) value);
                return;
        }
    }

    /**
     * Unlike setFieldValue, a field other than SUCCESS throws IllegalStateException here instead
     * of being ignored.
     */
    public Object getFieldValue(ISevenDaysService$getMemberAsset_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Null is rejected up front; SUCCESS falls out of the switch to the presence check below, and
     * any other field throws IllegalStateException.
     */
    public boolean isSet(ISevenDaysService$getMemberAsset_result$_Fields field) {
        if (field == null)
            throw new IllegalArgumentException();

        switch (field) {
            default:
                throw new IllegalStateException();
            case SUCCESS:
        }
        return isSetSuccess();
    }

    /**
     * Field header named "success" with id 0; the 12 is the type code written with it.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
    static final m_2 STRUCT_DESC = new m_2(
            "getMemberAsset_result");
    /**
     * Keyed by the class that protocol.t() yields. A protocol whose t() gives neither registered
     * class finds no factory, and read or write then stops with NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();

    public static final Map<ISevenDaysService$getMemberAsset_result$_Fields, b> metaDataMap;

    static {
        // Registers one factory per scheme kind, under the c.class and org.apache.thrift.d.d.class
        // keys.
        schemes.put(c.class, new ISevenDaysService$getMemberAsset_result$getMemberAsset_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class,
                new ISevenDaysService$getMemberAsset_result$getMemberAsset_resultTupleSchemeFactory());

        EnumMap fieldMap = new EnumMap(
                ISevenDaysService$getMemberAsset_result$_Fields.class);

        fieldMap.put(ISevenDaysService$getMemberAsset_result$_Fields.SUCCESS,
                new b("success", (byte) 3, new org.apache.thrift.b.e(Asset.class)));

        // Wrapped read-only so that callers of this public map cannot add, remove or replace
        // entries.
        metaDataMap = Collections.unmodifiableMap(fieldMap);
        b.a(ISevenDaysService$getMemberAsset_result.class, metaDataMap);
    }

    /**
     * Equivalent to the no-argument constructor followed by setSuccess(success); passing null
     * leaves the result unset.
     */
    public ISevenDaysService$getMemberAsset_result(Asset success) {
        this();
        this.success = success;
    }

    public void clear() {
        this.success = null;
    }

    /**
     * When the source is set, builds a new Asset from the source's Asset, so the copy does not
     * hold the same Asset instance; an unset source gives an unset copy. A null other throws
     * NullPointerException.
     */
    public ISevenDaysService$getMemberAsset_result(ISevenDaysService$getMemberAsset_result other) {
        if (other.isSetSuccess())
            this.success = (new Asset(other.success));
    }

    /**
     * Orders first by class name when the classes differ, then by presence, then by value.
     * Example: this unset and other set gives Boolean.FALSE.compareTo(Boolean.TRUE), which is
     * negative, so unset results sort first; when both are set, the result of f.a on the two
     * Assets decides.
     */
    public int compareTo(ISevenDaysService$getMemberAsset_result other) {
        int result = 0;

        if (!(getClass().equals(other.getClass()))) {
            result = getClass().getName().compareTo(
                    other.getClass().getName());
        } else {
            result = Boolean.valueOf(isSetSuccess()).compareTo(
                    Boolean.valueOf(other.isSetSuccess()));

            if (result == 0)
                if (isSetSuccess()) {
                    result = f.a(this.success,
                            other.success);

                    if (result != 0)
                        return result;

                } else {
                    result = 0;
                }
        }

        return result;
    }

    public ISevenDaysService$getMemberAsset_result deepCopy() {
        return new ISevenDaysService$getMemberAsset_result(this);
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Decoding is done by whichever scheme the protocol selects through the schemes map.
     */
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * Returns the same copy as deepCopy, typed as e.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Two unset results are equal and exactly one set makes them unequal; when both are set,
     * Asset's equals decides.
     */
    public boolean equals(ISevenDaysService$getMemberAsset_result other) {
        if (other == null) {
            return false;
        }

        boolean thisPresentSuccess = isSetSuccess();
        boolean thatPresentSuccess = other.isSetSuccess();

        if ((thisPresentSuccess || thatPresentSuccess) && ((!(thisPresentSuccess)) || (!(thatPresentSuccess)) || (!(this.success.equals(other.success)))))
            return false;

        return true;
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof ISevenDaysService$getMemberAsset_result) {
            return equals((ISevenDaysService$getMemberAsset_result) value);
        }
        return false;
    }

    /**
     * A constant 0 keeps hashCode consistent with equals, since equal results always share it.
     */
    public int hashCode() {
        return 0;
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getMemberAsset_result$_Fields) field);
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getMemberAsset_result$_Fields) field);
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getMemberAsset_result$_Fields) field, value);
    }

    /**
     * Example: an unset result prints getMemberAsset_result(success:null); a set one appends the
     * Asset's own toString after "success:".
     */
    public String toString() {
        StringBuilder builder = new StringBuilder(
                "getMemberAsset_result(");

        builder.append("success:");
        if (this.success == null)
            builder.append("null");
        else {
            builder.append(this.success);
        }

        builder.append(")");
        return builder.toString();
    }

    /**
     * Returns this so that calls can be chained.
     */
    public ISevenDaysService$getMemberAsset_result setSuccess(Asset success) {
        this.success = success;
        return this;
    }

    public void unsetSuccess() {
        this.success = null;
    }

    /**
     * Only the nested Asset is checked; an unset success passes.
     */
    public void validate() {
        if (this.success != null)
            this.success.validate();
    }

    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    /**
     * Java serialization hook: wraps the object stream in a TIOStreamTransport and decodes through
     * read, so it follows the same scheme choice; a j thrown there surfaces as IOException.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(
                    new TIOStreamTransport(in), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Mirror of readObject for writing; both build the protocol the same way so that written bytes
     * read back.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(
                    new TIOStreamTransport(out), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }
}
