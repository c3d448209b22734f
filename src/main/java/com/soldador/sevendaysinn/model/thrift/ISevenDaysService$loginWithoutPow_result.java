/*
 * Holds the single optional Credential returned by the loginWithoutPow call and moves it through
 * Thrift protocols. read and write pick a scheme object from the static schemes map using the
 * protocol's t() result, so the scheme classes do the actual field encoding. Java serialization
 * reuses that same path by wrapping the object streams in a TIOStreamTransport. Presence of
 * success is tracked only by whether the reference is null, so isSetSuccess, unsetSuccess, clear
 * and setSuccessIsSet all act on that one field. Copying, comparing and equality all treat "unset"
 * as its own state, distinct from any set value.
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

public class ISevenDaysService$loginWithoutPow_result implements Serializable, Cloneable, e<ISevenDaysService$loginWithoutPow_result, ISevenDaysService$loginWithoutPow_result$_Fields> {
    /**
     * Keyed by scheme class and consulted on every read and write; if the protocol's t() result
     * has no entry here, get returns null and the following getScheme call throws a
     * NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * Read-only after the static block; it is also handed to b.a together with this class when the
     * class loads.
     */
    public static final Map<ISevenDaysService$loginWithoutPow_result$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("loginWithoutPow_result");
    /**
     * Field id 0 is the id the result's success field carries on the wire.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 12, (short) 0);
    /**
     * Null means unset; the field is public, so it can be assigned directly without going through
     * setSuccess.
     */
    public Credential success;

    static {
        // Both factories are put in the map while the class loads, so they are present before any
        // read or write can run.
        schemes.put(c.class, new ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$loginWithoutPow_result$loginWithoutPow_resultTupleSchemeFactory());
        // A raw EnumMap is filled and then wrapped unmodifiable, so metaDataMap cannot change
        // later.
        Map enumMap = new EnumMap(ISevenDaysService$loginWithoutPow_result$_Fields.class);
        enumMap.put(ISevenDaysService$loginWithoutPow_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.e(Credential.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$loginWithoutPow_result.class, metaDataMap);
    }

    public ISevenDaysService$loginWithoutPow_result() {
    }

    /**
     * Stores the given reference as is, with no copy; passing null yields an unset result.
     */
    public ISevenDaysService$loginWithoutPow_result(Credential credential) {
        this();
        this.success = credential;
    }

    /**
     * Deep copy: a set success is rebuilt through the Credential copy constructor, and an unset
     * one stays null; passing a null source throws a NullPointerException on the isSetSuccess
     * call.
     */
    public ISevenDaysService$loginWithoutPow_result(ISevenDaysService$loginWithoutPow_result iSevenDaysService$loginWithoutPow_result) {
        if (iSevenDaysService$loginWithoutPow_result.isSetSuccess()) {
            this.success = new Credential(iSevenDaysService$loginWithoutPow_result.success);
        }
    }

    /**
     * Called by Java deserialization; it wraps the stream in a TIOStreamTransport and an
     * org.apache.thrift.c.c protocol, then rethrows j as IOException because readObject may only
     * throw IOException here.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j exception) {
            throw new IOException(exception);
        }
    }

    /**
     * Mirror of readObject, so an object written this way is read back through the same scheme
     * lookup.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j exception) {
            throw new IOException(exception);
        }
    }

    public void clear() {
        this.success = null;
    }

    @Override
    public int compareTo(ISevenDaysService$loginWithoutPow_result iSevenDaysService$loginWithoutPow_result) {
        int compareTo;
        if (getClass().equals(iSevenDaysService$loginWithoutPow_result.getClass())) {
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(iSevenDaysService$loginWithoutPow_result.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = f.a(this.success, iSevenDaysService$loginWithoutPow_result.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = 0;
            }
        } else {
            compareTo = getClass().getName().compareTo(iSevenDaysService$loginWithoutPow_result.getClass().getName());
        }
        return compareTo;
    }

    /**
     * Goes through the copy constructor, so the Credential is duplicated rather than shared.
     */
    public ISevenDaysService$loginWithoutPow_result deepCopy() {
        return new ISevenDaysService$loginWithoutPow_result(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Two unset results are equal, a set and an unset one are not, and two set ones defer to
     * Credential.equals; null gives false.
     */
    public boolean equals(ISevenDaysService$loginWithoutPow_result iSevenDaysService$loginWithoutPow_result) {
        boolean result = false;
        if (iSevenDaysService$loginWithoutPow_result != null) {
            boolean isSetSuccess = isSetSuccess();
            boolean isSetSuccess2 = iSevenDaysService$loginWithoutPow_result.isSetSuccess();
            if (!(isSetSuccess || isSetSuccess2)) {
                result = true;
            } else if (isSetSuccess && isSetSuccess2) {
                result = this.success.equals(iSevenDaysService$loginWithoutPow_result.success);
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ISevenDaysService$loginWithoutPow_result)) ? false : equals((ISevenDaysService$loginWithoutPow_result) obj);
    }

    /**
     * Delegates to findByThriftId, so an unknown id does not throw here.
     */
    public ISevenDaysService$loginWithoutPow_result$_Fields fieldForId(int i) {
        return ISevenDaysService$loginWithoutPow_result$_Fields.findByThriftId(i);
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    /**
     * A switch on a null constant throws a NullPointerException; any constant other than SUCCESS
     * throws IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$loginWithoutPow_result$_Fields iSevenDaysService$loginWithoutPow_result$_Fields) {
        switch (iSevenDaysService$loginWithoutPow_result$_Fields) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$loginWithoutPow_result$_Fields) field);
    }

    public Credential getSuccess() {
        return this.success;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(ISevenDaysService$loginWithoutPow_result$_Fields iSevenDaysService$loginWithoutPow_result$_Fields) {
        if (iSevenDaysService$loginWithoutPow_result$_Fields == null) {
            throw new IllegalArgumentException();
        }
        switch (iSevenDaysService$loginWithoutPow_result$_Fields) {
            case SUCCESS:
                return isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$loginWithoutPow_result$_Fields) field);
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field, and a non-Credential value throws ClassCastException; an
     * unmatched constant returns silently, unlike getFieldValue and isSet.
     */
    public void setFieldValue(ISevenDaysService$loginWithoutPow_result$_Fields iSevenDaysService$loginWithoutPow_result$_Fields, Object obj) {
        switch (iSevenDaysService$loginWithoutPow_result$_Fields) {
            case SUCCESS:
                if (obj == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((Credential) obj);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object obj) {
        setFieldValue((ISevenDaysService$loginWithoutPow_result$_Fields) field, obj);
    }

    public ISevenDaysService$loginWithoutPow_result setSuccess(Credential credential) {
        this.success = credential;
        return this;
    }

    /**
     * Passing true changes nothing, because presence is the reference itself; only false clears
     * the field.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    @Override
    public String toString() {
        // For an unset field the result is "loginWithoutPow_result(success:null)"; otherwise it
        // embeds the Credential's own toString.
        StringBuilder stringBuilder = new StringBuilder("loginWithoutPow_result(");
        stringBuilder.append("success:");
        if (this.success == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.success);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void unsetSuccess() {
        this.success = null;
    }

    /**
     * Only the nested Credential is checked, so an unset success passes validation.
     */
    public void validate() {
        if (this.success != null) {
            this.success.validate();
        }
    }

    @Override
    public void write(h protocol) throws j {
        // Same scheme lookup as read, so a protocol without a registered scheme fails here in the
        // same way.
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
