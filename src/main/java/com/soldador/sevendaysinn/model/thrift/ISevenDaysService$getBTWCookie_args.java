/*
 * Holds the arguments of a getBTWCookie call: one optional String, oldCookie, which is public and
 * read directly by the two schemes, with null meaning unset. Generic access goes through the
 * _Fields enum. The cached switch table turns each constant into a case number before
 * setFieldValue, getFieldValue and isSet branch on it. read and write select a scheme by the class
 * that the protocol's t() returns, and Java serialization is routed through the same write and
 * read.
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

public class ISevenDaysService$getBTWCookie_args implements Serializable, Cloneable, e<ISevenDaysService$getBTWCookie_args, ISevenDaysService$getBTWCookie_args$_Fields> {
    static final m_2 STRUCT_DESC = new m_2("getBTWCookie_args");
    /**
     * Its values 11 and 1 are the b and c that the standard scheme checks when reading, so
     * changing one means changing the other.
     */
    static final d OLD_COOKIE_FIELD_DESC = new d("oldCookie", (byte) 11, (short) 1);
    /**
     * Only the two classes registered in the static block are keys; any other key yields null and
     * a NullPointerException in read or write.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<ISevenDaysService$getBTWCookie_args$_Fields, org.apache.thrift.b.b> metaDataMap;
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields = null;
    public String oldCookie;

    /**
     * Built on the first call and cached. OLD_COOKIE maps to case 1, and an ordinal left at 0 goes
     * to the default branch.
     */
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields() {
        int[] iArr = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields;
        if (iArr == null) {
            iArr = new int[ISevenDaysService$getBTWCookie_args$_Fields.values().length];
            try {
                iArr[ISevenDaysService$getBTWCookie_args$_Fields.OLD_COOKIE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields = iArr;
        }
        return iArr;
    }

    public ISevenDaysService$getBTWCookie_args() {
    }

    public ISevenDaysService$getBTWCookie_args(String oldCookie) {
        this();
        this.oldCookie = oldCookie;
    }

    /**
     * Copying the String reference is enough for a deep copy, since Java strings are immutable; an
     * unset source leaves this one unset.
     */
    public ISevenDaysService$getBTWCookie_args(ISevenDaysService$getBTWCookie_args other) {
        if (other.isSetOldCookie()) {
            this.oldCookie = other.oldCookie;
        }
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    public ISevenDaysService$getBTWCookie_args deepCopy() {
        return new ISevenDaysService$getBTWCookie_args(this);
    }

    public void clear() {
        this.oldCookie = null;
    }

    public String getOldCookie() {
        return this.oldCookie;
    }

    /**
     * Passing null unsets the field, as unsetOldCookie does, and any non-null string counts as
     * set.
     */
    public ISevenDaysService$getBTWCookie_args setOldCookie(String oldCookie) {
        this.oldCookie = oldCookie;
        return this;
    }

    public void unsetOldCookie() {
        this.oldCookie = null;
    }

    public boolean isSetOldCookie() {
        return this.oldCookie != null;
    }

    /**
     * Passing true is a no-op, because presence follows only from a non-null value; the schemes
     * call it with true right after assigning the field.
     */
    public void setOldCookieIsSet(boolean value) {
        if (!value) {
            this.oldCookie = null;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getBTWCookie_args$_Fields) field, value);
    }

    public void setFieldValue(ISevenDaysService$getBTWCookie_args$_Fields field, Object value) {
        // A null value unsets the field, and a non-String value throws ClassCastException at the
        // cast. A null field throws NullPointerException at ordinal().
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields()[field.ordinal()]) {
            case 1:
                if (value == null) {
                    unsetOldCookie();
                    return;
                } else {
                    setOldCookie((String) value);
                    return;
                }
            default:
                return;
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getBTWCookie_args$_Fields) field);
    }

    public Object getFieldValue(ISevenDaysService$getBTWCookie_args$_Fields field) {
        // The default branch throws, unlike setFieldValue, which returns silently.
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields()[field.ordinal()]) {
            case 1:
                return getOldCookie();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getBTWCookie_args$_Fields) field);
    }

    public boolean isSet(ISevenDaysService$getBTWCookie_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$getBTWCookie_args$_Fields()[field.ordinal()]) {
            case 1:
                return isSetOldCookie();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(Object that) {
        if (that == null || !(that instanceof ISevenDaysService$getBTWCookie_args)) {
            return false;
        }
        return equals((ISevenDaysService$getBTWCookie_args) that);
    }

    public boolean equals(ISevenDaysService$getBTWCookie_args that) {
        if (that == null) {
            return false;
        }
        boolean this_present_oldCookie;
        boolean that_present_oldCookie;
        if (isSetOldCookie()) {
            this_present_oldCookie = true;
        } else {
            this_present_oldCookie = false;
        }
        if (that.isSetOldCookie()) {
            that_present_oldCookie = true;
        } else {
            that_present_oldCookie = false;
        }
        // Both unset is equal, exactly one set is unequal, and both set compares with
        // String.equals. So abc equals abc but not ABC.
        if ((this_present_oldCookie || that_present_oldCookie) && (!this_present_oldCookie || !that_present_oldCookie || !this.oldCookie.equals(that.oldCookie))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns a constant for every instance, which keeps it consistent with equals.
        return 0;
    }

    public int compareTo(ISevenDaysService$getBTWCookie_args other) {
        // Orders by class name first. Then an unset cookie sorts before a set one, because Boolean
        // false compares below true. Two set cookies are ordered by f.a, two unset ones give 0,
        // and a null other throws NullPointerException.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        lastComparison = Boolean.valueOf(isSetOldCookie()).compareTo(Boolean.valueOf(other.isSetOldCookie()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOldCookie()) {
            lastComparison = f.a(this.oldCookie, other.oldCookie);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$getBTWCookie_args$_Fields fieldForId(int fieldId) {
        // Returns null for any id other than 1.
        return ISevenDaysService$getBTWCookie_args$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    public void read(h iprot) throws j {
        // The factory supplies a new scheme instance on every call.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    public String toString() {
        // For example, oldCookie abc gives getBTWCookie_args(oldCookie:abc), and an unset cookie
        // prints null.
        StringBuilder sb = new StringBuilder("getBTWCookie_args(");
        sb.append("oldCookie:");
        if (this.oldCookie == null) {
            sb.append("null");
        } else {
            sb.append(this.oldCookie);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty, yet the standard scheme calls it after each read and before each write, so checks
     * added here run on both paths of that scheme.
     */
    public void validate() {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization writes this struct's Thrift encoding, and any j thrown is
            // rethrown inside an IOException.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Reads into this instance, whose own constructors did not run during deserialization,
            // so oldCookie starts null.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    static {
        // Registers both scheme factories and builds the read-only metaDataMap, which holds the
        // single OLD_COOKIE entry.
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$getBTWCookie_args$getBTWCookie_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getBTWCookie_args$getBTWCookie_argsTupleSchemeFactory());
        Map<ISevenDaysService$getBTWCookie_args$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap(ISevenDaysService$getBTWCookie_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getBTWCookie_args$_Fields.OLD_COOKIE, new org.apache.thrift.b.b("oldCookie", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(ISevenDaysService$getBTWCookie_args.class, metaDataMap);
    }
}
