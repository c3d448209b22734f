/*
 * Holds the string argument of a userActionAnalyse call and moves it between objects and protocol
 * streams. A null userAction means unset, so there is no separate isset flag, and equals,
 * compareTo and the copy constructor branch on that null test. The static block fills a shared map
 * from key classes to scheme factories. read and write pick a factory from that map by the key
 * protocol.t() returns, and Java serialization is routed through those same two methods.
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

public class ISevenDaysService$userActionAnalyse_args implements Serializable, Cloneable, e<ISevenDaysService$userActionAnalyse_args, ISevenDaysService$userActionAnalyse_args$_Fields> {
    /**
     * Shared by every instance and filled once in the static block; read and write both look up
     * their factory here.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    static final m_2 STRUCT_DESC;
    static final d USER_ACTION_FIELD_DESC;
    public static final Map<ISevenDaysService$userActionAnalyse_args$_Fields, b> metaDataMap;
    /**
     * Public, so it can be assigned directly; null doubles as the unset state, exactly as
     * unsetUserAction leaves it.
     */
    public String userAction;

    static {
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$userActionAnalyse_args$userActionAnalyse_argsTupleSchemeFactory());
        // Built as an EnumMap keyed by the field enum, then wrapped read-only, so any put on
        // metaDataMap throws UnsupportedOperationException.
        Map enumMap = new EnumMap(ISevenDaysService$userActionAnalyse_args$_Fields.class);
        enumMap.put(ISevenDaysService$userActionAnalyse_args$_Fields.USER_ACTION, new b("userAction", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$userActionAnalyse_args.class, metaDataMap);
        STRUCT_DESC = new m_2("userActionAnalyse_args");
        USER_ACTION_FIELD_DESC = new d("userAction", (byte) 11, (short) 1);
    }

    public ISevenDaysService$userActionAnalyse_args() {
    }

    /**
     * Copies only a set value, and an unset source leaves this one null as the no-arg constructor
     * does. String is immutable, so sharing the reference keeps the copy independent.
     */
    public ISevenDaysService$userActionAnalyse_args(ISevenDaysService$userActionAnalyse_args other) {
        if (other.isSetUserAction()) {
            this.userAction = other.userAction;
        }
    }

    /**
     * Passing null yields an unset object, the same as the no-arg constructor.
     */
    public ISevenDaysService$userActionAnalyse_args(String userAction) {
        this();
        this.userAction = userAction;
    }

    /**
     * Java deserialization calls this instead of reading fields by default. The object stream is
     * wrapped in a TIOStreamTransport and handed through a protocol object to read, so the
     * serialized form is the one read and write use. A j from read is rethrown as IOException, the
     * only checked type declared here.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirror of readObject using the same wrapping around write; the two must stay symmetric.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public void clear() {
        this.userAction = null;
    }

    /**
     * Orders by class name when the classes differ, then by whether userAction is set, and only
     * when both are set by f.a on the two strings. Example: this unset and other set gives
     * FALSE.compareTo(TRUE), which is negative and returned at once, so unset sorts first.
     */
    public int compareTo(ISevenDaysService$userActionAnalyse_args other) {
        int comparison;
        if (!getClass().equals(other.getClass())) {
            comparison = getClass().getName().compareTo(other.getClass().getName());
        } else {
            comparison = Boolean.valueOf(isSetUserAction()).compareTo(Boolean.valueOf(other.isSetUserAction()));
            if (comparison == 0) {
                if (isSetUserAction()) {
                    comparison = f.a(this.userAction, other.userAction);
                    if (comparison != 0) {
                        return comparison;
                    }
                }
                return 0;
            }
        }
        return comparison;
    }

    public ISevenDaysService$userActionAnalyse_args deepCopy() {
        return new ISevenDaysService$userActionAnalyse_args(this);
    }

    // Untyped overloads required by the thrift base interface.
    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Equal when both are unset, or when both are set and String.equals holds; a set value never
     * equals an unset one, so "" against null gives false.
     */
    public boolean equals(ISevenDaysService$userActionAnalyse_args other) {
        if (other == null) {
            return false;
        }
        boolean isSetUserAction = isSetUserAction();
        boolean otherIsSetUserAction = other.isSetUserAction();
        return (!isSetUserAction && !otherIsSetUserAction) || (isSetUserAction && otherIsSetUserAction && this.userAction.equals(other.userAction));
    }

    public boolean equals(Object obj) {
        return obj != null && (obj instanceof ISevenDaysService$userActionAnalyse_args) && equals((ISevenDaysService$userActionAnalyse_args) obj);
    }

    public ISevenDaysService$userActionAnalyse_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$userActionAnalyse_args$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * A null field throws NullPointerException from the enum switch itself, and a constant with no
     * case falls to IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$userActionAnalyse_args$_Fields field) {
        switch (field) {
            case USER_ACTION:
                return getUserAction();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$userActionAnalyse_args$_Fields) field);
    }

    public String getUserAction() {
        return this.userAction;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
     */
    public boolean isSet(ISevenDaysService$userActionAnalyse_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case USER_ACTION:
                return isSetUserAction();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$userActionAnalyse_args$_Fields) field);
    }

    public boolean isSetUserAction() {
        return this.userAction != null;
    }

    /**
     * Gets a scheme from the factory stored under the key protocol.t() returns and lets that
     * scheme fill this object.
     */
    public void read(h protocol) throws j {
        ((org.apache.thrift.d.b) schemes.get(protocol.t())).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field; any other value is cast to String, so a non-String throws
     * ClassCastException. Constants without a case return without effect.
     */
    public void setFieldValue(ISevenDaysService$userActionAnalyse_args$_Fields field, Object value) {
        switch (field) {
            case USER_ACTION:
                if (value == null) {
                    unsetUserAction();
                    return;
                } else {
                    setUserAction((String) value);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$userActionAnalyse_args$_Fields) field, value);
    }

    public ISevenDaysService$userActionAnalyse_args setUserAction(String userAction) {
        this.userAction = userAction;
        return this;
    }

    /**
     * Only false has an effect, clearing the value, because being set is derived from non-null and
     * cannot be switched on here.
     */
    public void setUserActionIsSet(boolean isSet) {
        if (!isSet) {
            this.userAction = null;
        }
    }

    /**
     * An unset field prints as the word null, e.g. userActionAnalyse_args(userAction:null).
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("userActionAnalyse_args(");
        stringBuilder.append("userAction:");
        if (this.userAction == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.userAction);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void unsetUserAction() {
        this.userAction = null;
    }

    public void validate() {
    }

    public void write(h protocol) throws j {
        ((org.apache.thrift.d.b) schemes.get(protocol.t())).getScheme().write(protocol, this);
    }
}
