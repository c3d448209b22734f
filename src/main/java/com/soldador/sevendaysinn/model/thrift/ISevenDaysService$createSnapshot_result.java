/*
 * Holds the string returned by the createSnapshot call in its success field and moves it to and
 * from a Thrift protocol. A null success means unset, and copying, equality, ordering and both
 * schemes key off that null. read and write pick a scheme through the schemes map, using the class
 * that protocol.t() returns. Java serialization reuses the same write and read.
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

public class ISevenDaysService$createSnapshot_result implements Serializable, Cloneable, e<ISevenDaysService$createSnapshot_result, ISevenDaysService$createSnapshot_result$_Fields> {
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields;
    static final m_2 STRUCT_DESC = new m_2("createSnapshot_result");
    /**
     * Id 0 here matches case 0 in the standard scheme's read and findByThriftId(0); write emits
     * this descriptor just before the string.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 11, (short) 0);
    /**
     * Keyed by scheme class; read and write look the factory up with protocol.t(), and a class
     * that is absent gives null and a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<ISevenDaysService$createSnapshot_result$_Fields, b> metaDataMap;
    /**
     * Null means no result. The standard scheme writes this field only when it is non-null, and
     * the tuple scheme sets its bit only in that case.
     */
    public String success;

    static {
        schemes.put(c.class, new ISevenDaysService$createSnapshot_result$createSnapshot_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$createSnapshot_result$createSnapshot_resultTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$createSnapshot_result$_Fields.class);
        // The frozen EnumMap becomes the public metaDataMap and is also handed to b.a with this
        // class.
        enumMap.put(ISevenDaysService$createSnapshot_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$createSnapshot_result.class, metaDataMap);
    }

    // Lazily built lookup from field ordinal to switch case.
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields() {
        int[] table = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields;
        if (table == null) {
            table = new int[ISevenDaysService$createSnapshot_result$_Fields.values().length];
            try {
                // SUCCESS is the only _Fields constant, so the table has one slot holding 1, and
                // each switch on it takes case 1. If resolving SUCCESS throws NoSuchFieldError,
                // that slot stays 0.
                table[ISevenDaysService$createSnapshot_result$_Fields.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields = table;
        }
        return table;
    }

    public ISevenDaysService$createSnapshot_result() {
    }

    public ISevenDaysService$createSnapshot_result(String success) {
        this();
        this.success = success;
    }

    /**
     * Copies the reference only; a Java String is immutable, so sharing it is enough for deepCopy.
     */
    public ISevenDaysService$createSnapshot_result(ISevenDaysService$createSnapshot_result other) {
        if (other.isSetSuccess()) {
            this.success = other.success;
        }
    }

    public ISevenDaysService$createSnapshot_result deepCopy() {
        return new ISevenDaysService$createSnapshot_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public String getSuccess() {
        return this.success;
    }

    public ISevenDaysService$createSnapshot_result setSuccess(String success) {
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
     * true is a no-op because set-ness is just success being non-null; false clears it.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * A null value unsets success; a value that is not a String fails the cast with
     * ClassCastException.
     */
    public void setFieldValue(ISevenDaysService$createSnapshot_result$_Fields field, Object value) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields()[field.ordinal()]) {
            case 1:
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((String) value);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$createSnapshot_result$_Fields) field, value);
    }

    public Object getFieldValue(ISevenDaysService$createSnapshot_result$_Fields field) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields()[field.ordinal()]) {
            case 1:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$createSnapshot_result$_Fields) field);
    }

    /**
     * A null field is rejected here before field.ordinal() would throw a NullPointerException.
     */
    public boolean isSet(ISevenDaysService$createSnapshot_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_result$_Fields()[field.ordinal()]) {
            case 1:
                return isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$createSnapshot_result$_Fields) field);
    }

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ISevenDaysService$createSnapshot_result)) {
            return false;
        }
        return equals((ISevenDaysService$createSnapshot_result) obj);
    }

    /**
     * Both unset compare equal, and both set compare by String.equals. For example, two results
     * whose success is "id" are equal, but "id" against an unset result is not.
     */
    public boolean equals(ISevenDaysService$createSnapshot_result other) {
        if (other == null) {
            return false;
        }
        boolean isSetSuccess = isSetSuccess();
        boolean otherIsSetSuccess = other.isSetSuccess();
        if (!isSetSuccess && !otherIsSetSuccess) {
            return true;
        }
        if (isSetSuccess && otherIsSetSuccess && this.success.equals(other.success)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unset sorts before set because false orders before true. With both set, a nonzero result of
     * f.a on the two strings decides. Different runtime classes are ordered by class name.
     */
    public int compareTo(ISevenDaysService$createSnapshot_result other) {
        if (getClass().equals(other.getClass())) {
            int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (!isSetSuccess()) {
                return 0;
            }
            compareTo = f.a(this.success, other.success);
            if (compareTo != 0) {
                return compareTo;
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public ISevenDaysService$createSnapshot_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$createSnapshot_result$_Fields.findByThriftId(fieldId);
    }

    /**
     * The scheme factory comes from the schemes map via protocol.t(), and a fresh scheme does the
     * decoding.
     */
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("createSnapshot_result(");
        stringBuilder.append("success:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * There are no checks, so the validate calls that the standard scheme makes after read and
     * before write never reject this struct.
     */
    public void validate() {
    }

    /**
     * Serialization writes the Thrift form through an org.apache.thrift.c.c over a
     * TIOStreamTransport and turns any j into an IOException.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Rebuilds success with read over the same protocol construction that writeObject uses.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns the deepCopy result typed as the raw e, for callers that go through the generic
     * interface.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }
}
