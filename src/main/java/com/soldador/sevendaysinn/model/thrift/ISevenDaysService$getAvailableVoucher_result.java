/*
 * Holds the reply of a getAvailableVoucher call: one optional list of Voucher objects in the
 * public field success. A null list means unset, and any non-null list counts as set, even an
 * empty one. Generic callers reach the field through the _Fields enum via setFieldValue,
 * getFieldValue and isSet. Each of these turns the enum constant into a case number through the
 * cached switch table before branching. read and write pick a scheme factory from schemes by the
 * class that the protocol's t() returns, and Java serialization is routed through the same write
 * and read.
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

public class ISevenDaysService$getAvailableVoucher_result implements Serializable, Cloneable, e<ISevenDaysService$getAvailableVoucher_result, ISevenDaysService$getAvailableVoucher_result$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getAvailableVoucher_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short) 0);
    /**
     * Keyed by class, with only the two entries put in the static block; read or write with any
     * other key finds null and fails with a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    /**
     * Read-only once the static block wraps the EnumMap, and it holds a single entry, for SUCCESS.
     */
    public static final Map<ISevenDaysService$getAvailableVoucher_result$_Fields, b> metaDataMap;
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields = null;
    /**
     * Null means unset; no separate flag tracks presence.
     */
    public List<Voucher> success;

    /**
     * Builds the ordinal-to-case array on the first call and caches it in the static field.
     * SUCCESS maps to case 1, and any ordinal left at 0 reaches the default branch of the switches
     * below.
     */
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields() {
        int[] iArr = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields;
        if (iArr == null) {
            iArr = new int[ISevenDaysService$getAvailableVoucher_result$_Fields.values().length];
            try {
                iArr[ISevenDaysService$getAvailableVoucher_result$_Fields.SUCCESS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields = iArr;
        }
        return iArr;
    }

    public ISevenDaysService$getAvailableVoucher_result() {
    }

    public ISevenDaysService$getAvailableVoucher_result(List<Voucher> success) {
        this();
        this.success = success;
    }

    /**
     * Deep copy: builds a new ArrayList and copies each Voucher through Voucher's copy
     * constructor, so the two results share no list or element. An unset source leaves this one
     * unset, and an empty source gives an empty list that counts as set.
     */
    public ISevenDaysService$getAvailableVoucher_result(ISevenDaysService$getAvailableVoucher_result other) {
        if (other.isSetSuccess()) {
            List<Voucher> __this__success = new ArrayList();
            for (Voucher other_element : other.success) {
                __this__success.add(new Voucher(other_element));
            }
            this.success = __this__success;
        }
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    public ISevenDaysService$getAvailableVoucher_result deepCopy() {
        return new ISevenDaysService$getAvailableVoucher_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public int getSuccessSize() {
        // Returns 0 both when unset and when the list is empty, so it cannot tell the two apart;
        // use isSetSuccess for that.
        return this.success == null ? 0 : this.success.size();
    }

    public Iterator<Voucher> getSuccessIterator() {
        // Unlike getSuccessSize, returns null rather than an empty iterator when unset.
        return this.success == null ? null : this.success.iterator();
    }

    public void addToSuccess(Voucher elem) {
        // Creates the list on the first add, which also makes the field count as set.
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(elem);
    }

    public List<Voucher> getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getAvailableVoucher_result setSuccess(List<Voucher> success) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through;
        // passing null unsets the field.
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
     * Passing true has no effect, since presence follows only from a non-null list; only false
     * changes state, by clearing it.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getAvailableVoucher_result$_Fields) field, value);
    }

    public void setFieldValue(ISevenDaysService$getAvailableVoucher_result$_Fields field, Object value) {
        // A null field throws NullPointerException at ordinal(). A null value unsets the field;
        // otherwise the value is cast to List without checking its elements. Unknown cases return
        // silently, unlike getFieldValue and isSet, which throw.
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields()[field.ordinal()]) {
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

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getAvailableVoucher_result$_Fields) field);
    }

    public Object getFieldValue(ISevenDaysService$getAvailableVoucher_result$_Fields field) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields()[field.ordinal()]) {
            case 1:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getAvailableVoucher_result$_Fields) field);
    }

    public boolean isSet(ISevenDaysService$getAvailableVoucher_result$_Fields field) {
        // Rejects null explicitly, whereas getFieldValue and setFieldValue fail only when
        // ordinal() is called on it.
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getAvailableVoucher_result$_Fields()[field.ordinal()]) {
            case 1:
                return isSetSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$getAvailableVoucher_result)) {
            return false;
        }
        return equals((ISevenDaysService$getAvailableVoucher_result) that);
    }

    public boolean equals(ISevenDaysService$getAvailableVoucher_result that) {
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
        // Both unset counts as equal, and one set with one unset is unequal. When both are set,
        // List.equals compares element by element. For example, two results holding empty lists
        // are equal, but an empty list and an unset field are not.
        if ((this_present_success || that_present_success) && (!this_present_success || !that_present_success || !this.success.equals(that.success))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns the same value for every instance, so it stays consistent with equals whatever
        // the list holds.
        return 0;
    }

    public int compareTo(ISevenDaysService$getAvailableVoucher_result other) {
        // Different classes are ordered by class name. Otherwise an unset field sorts before a set
        // one, because Boolean false compares below true, and two set lists are ordered by f.a.
        // Two unset fields give 0, and a null other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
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

    public ISevenDaysService$getAvailableVoucher_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getAvailableVoucher_result$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public void read(h iprot) throws j {
        // The factory creates a fresh scheme on each call; the key must be one of the two classes
        // registered in the static block.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("getAvailableVoucher_result(");
        sb.append("success:");
        // Gives getAvailableVoucher_result(success:null) when unset; otherwise it uses the list's
        // own toString, so an empty list prints as success:[].
        if (this.success == null) {
            sb.append("null");
        } else {
            sb.append(this.success);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Performs no checks, so a reply with an unset success can still be written and read.
     */
    public void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes the Thrift encoding instead of the default field-by-field
            // form; any j thrown is rethrown wrapped in an IOException.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Reads into this instance, whose own constructors did not run during deserialization,
            // so success starts null until the scheme fills it.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers the two scheme factories under c.class and org.apache.thrift.d.d.class; these
        // are the only keys read and write can use.
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAvailableVoucher_result$getAvailableVoucher_resultTupleSchemeFactory());
        Map<ISevenDaysService$getAvailableVoucher_result$_Fields, b> tmpMap = new EnumMap(ISevenDaysService$getAvailableVoucher_result$_Fields.class);
        tmpMap.put(ISevenDaysService$getAvailableVoucher_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Voucher.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$getAvailableVoucher_result.class, metaDataMap);
    }
}
