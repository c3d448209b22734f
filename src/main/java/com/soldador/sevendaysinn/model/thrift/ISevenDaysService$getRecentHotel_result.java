/*
 * Holds what getRecentHotel returns, a list of Hotel in success, and moves it to and from the wire
 * in either of two encodings. The static block maps each scheme class to its factory. read and
 * write pick a factory using the key that the protocol's t() returns, so the same object works
 * with the field-by-field scheme and with the compact one. Presence means only that success is
 * non-null: isSetSuccess, unsetSuccess, clear and setSuccessIsSet(false) all test or clear that
 * one reference. The generic accessors keyed by _Fields go through a lazily built ordinal table to
 * reach the typed getters and setters.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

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

public class ISevenDaysService$getRecentHotel_result implements Serializable, Cloneable,
        e<ISevenDaysService$getRecentHotel_result, ISevenDaysService$getRecentHotel_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getRecentHotel_result");
    /**
     * Used by the standard scheme's write. Its id 0 and byte 15 are the same values the standard
     * read checks for.
     */
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short) 0);
    /**
     * read and write cast the looked-up entry without a null check, so a key with no entry fails
     * at the getScheme call.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * The map is read-only once the class is loaded, and the EnumMap keeps its entries in _Fields
     * order.
     */
    public static final Map<ISevenDaysService$getRecentHotel_result$_Fields, org.apache.thrift.b.b> metaDataMap;
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields;
    public List<Hotel> success;

    static {
        schemes.put(c.class, new ISevenDaysService$getRecentHotel_result$getRecentHotel_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getRecentHotel_result$getRecentHotel_resultTupleSchemeFactory());
        Map<ISevenDaysService$getRecentHotel_result$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap(ISevenDaysService$getRecentHotel_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getRecentHotel_result$_Fields.SUCCESS, new org.apache.thrift.b.b("success", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Hotel.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Passes the unmodifiable map, together with this class, to org.apache.thrift.b.b.a.
        org.apache.thrift.b.b.a(ISevenDaysService$getRecentHotel_result.class, metaDataMap);
    }

    /**
     * Builds the table on first use and caches it. Each _Fields ordinal maps to a case number,
     * with SUCCESS mapping to 1; any ordinal left at 0 falls to the default branch of the switches
     * below. A NoSuchFieldError is caught, so the table is still stored.
     */
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields() {
        int[] iArr = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields;
        if (iArr == null) {
            iArr = new int[ISevenDaysService$getRecentHotel_result$_Fields.values().length];
            try {
                iArr[ISevenDaysService$getRecentHotel_result$_Fields.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields = iArr;
        }
        return iArr;
    }

    public ISevenDaysService$getRecentHotel_result() {
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up
     * here.
     */
    public ISevenDaysService$getRecentHotel_result(List<Hotel> success) {
        this();
        this.success = success;
    }

    /**
     * Copies deeply: each Hotel goes through Hotel's copy constructor into a new ArrayList. When
     * other.success is null, this.success stays null.
     */
    public ISevenDaysService$getRecentHotel_result(ISevenDaysService$getRecentHotel_result other) {
        if (other.isSetSuccess()) {
            List<Hotel> copiedSuccess = new ArrayList();
            for (Hotel otherElement : other.success) {
                copiedSuccess.add(new Hotel(otherElement));
            }
            this.success = copiedSuccess;
        }
    }

    public ISevenDaysService$getRecentHotel_result deepCopy() {
        return new ISevenDaysService$getRecentHotel_result(this);
    }

    /**
     * Returns the same deep copy as the general type e.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    public void clear() {
        this.success = null;
    }

    public int getSuccessSize() {
        return this.success == null ? 0 : this.success.size();
    }

    /**
     * Unlike getSuccessSize, which reports 0, this returns null when success is unset, so callers
     * must check before they iterate.
     */
    public Iterator<Hotel> getSuccessIterator() {
        return this.success == null ? null : this.success.iterator();
    }

    /**
     * Creates the list on the first add, so the field becomes set. For example, two adds on a
     * fresh object give a size of 2.
     */
    public void addToSuccess(Hotel elem) {
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(elem);
    }

    public List<Hotel> getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getRecentHotel_result setSuccess(List<Hotel> success) {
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
     * Only false has an effect. true does nothing because presence is the list being non-null,
     * which is why the readers assign success before they call this.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * A null value unsets success instead of storing null. Any other value is cast to a raw List,
     * so element types are not checked here.
     */
    public void setFieldValue(ISevenDaysService$getRecentHotel_result$_Fields field, Object value) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields()[field.ordinal()]) {
            case 1:
                if (value == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((List) value);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getRecentHotel_result$_Fields) field, value);
    }

    /**
     * Any field other than SUCCESS reaches the default branch and throws IllegalStateException. A
     * null field fails at field.ordinal(), before the switch runs.
     */
    public Object getFieldValue(ISevenDaysService$getRecentHotel_result$_Fields field) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields()[field.ordinal()]) {
            case 1:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getRecentHotel_result$_Fields) field);
    }

    public boolean isSet(ISevenDaysService$getRecentHotel_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getRecentHotel_result$_Fields()[field.ordinal()]) {
            case 1:
                return isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getRecentHotel_result$_Fields) field);
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$getRecentHotel_result)) {
            return false;
        }
        return equals((ISevenDaysService$getRecentHotel_result) that);
    }

    /**
     * Two unset results are equal, and a set result never equals an unset one. Two set results
     * compare their lists with List.equals, which checks the Hotel elements pairwise in order.
     */
    public boolean equals(ISevenDaysService$getRecentHotel_result that) {
        if (that == null) {
            return false;
        }
        boolean this_present_success = isSetSuccess();
        boolean that_present_success = that.isSetSuccess();
        if (this_present_success || that_present_success) {
            if (!this_present_success || !that_present_success) {
                return false;
            }
            if (!this.success.equals(that.success)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by class name first, then puts unset before set, because false sorts before true, and
     * finally uses what f.a returns for the two lists. For example, an unset result compared with
     * a set one gives -1.
     */
    public int compareTo(ISevenDaysService$getRecentHotel_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // When both results are unset, the lists are never compared and the answer is 0.
        if (!isSetSuccess() || (lastComparison = f.a(this.success, other.success)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public ISevenDaysService$getRecentHotel_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getRecentHotel_result$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * The factory builds a new scheme on each call, so no scheme state carries over from one read
     * to the next.
     */
    public void read(h iprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(iprot.t())).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        ((org.apache.thrift.d.b) schemes.get(oprot.t())).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("getRecentHotel_result(");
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
    }

    /**
     * Java serialization goes through write, using a new org.apache.thrift.c.c over a
     * TIOStreamTransport that wraps the object stream. A j failure is rethrown as an IOException,
     * and readObject mirrors this with read.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }
}
