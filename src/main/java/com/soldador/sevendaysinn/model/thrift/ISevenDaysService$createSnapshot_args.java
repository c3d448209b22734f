/*
 * Holds the one Snapshot argument of the createSnapshot call and moves it to and from a Thrift
 * protocol. A null snapshot stands for unset, and the accessors, equals, compareTo and toString
 * all test that null rather than a separate flag. Reading and writing go to a scheme picked from
 * the static schemes map by the class that protocol.t() returns; the standard and tuple factories
 * are registered when the class loads. Java serialization is routed through the same write and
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

public class ISevenDaysService$createSnapshot_args implements Serializable, Cloneable, e<ISevenDaysService$createSnapshot_args, ISevenDaysService$createSnapshot_args$_Fields> {
    private static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields;
    static final m_2 STRUCT_DESC = new m_2("createSnapshot_args");
    static final d SNAPSHOT_FIELD_DESC = new d("snapshot", (byte) 12, (short) 1);
    /**
     * Maps a scheme class to its factory. read and write index this map with protocol.t(), so a
     * class that was never put here gives null and the call fails with a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    public static final Map<ISevenDaysService$createSnapshot_args$_Fields, b> metaDataMap;
    public Snapshot snapshot;

    static {
        schemes.put(c.class, new ISevenDaysService$createSnapshot_args$createSnapshot_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$createSnapshot_args$createSnapshot_argsTupleSchemeFactory());
        // The metadata is built in an EnumMap keyed by _Fields and frozen with unmodifiableMap, so
        // holders of the public metaDataMap cannot change it. It is then passed to b.a together
        // with this class.
        Map enumMap = new EnumMap(ISevenDaysService$createSnapshot_args$_Fields.class);
        enumMap.put(ISevenDaysService$createSnapshot_args$_Fields.SNAPSHOT, new b("snapshot", (byte) 3, new org.apache.thrift.b.e(Snapshot.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$createSnapshot_args.class, metaDataMap);
    }

    // Lazily built lookup from field ordinal to switch case.
    static int[] $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields() {
        int[] table = $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields;
        if (table == null) {
            table = new int[ISevenDaysService$createSnapshot_args$_Fields.values().length];
            try {
                // If SNAPSHOT cannot be resolved, the NoSuchFieldError is swallowed and its slot
                // stays 0, so switches on this table take their default branch.
                table[ISevenDaysService$createSnapshot_args$_Fields.SNAPSHOT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            $SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields = table;
        }
        return table;
    }

    public ISevenDaysService$createSnapshot_args() {
    }

    public ISevenDaysService$createSnapshot_args(Snapshot snapshot) {
        this();
        this.snapshot = snapshot;
    }

    /**
     * Copy constructor behind deepCopy: the snapshot is cloned through Snapshot's own copy
     * constructor rather than shared, and an unset snapshot stays null.
     */
    public ISevenDaysService$createSnapshot_args(ISevenDaysService$createSnapshot_args other) {
        if (other.isSetSnapshot()) {
            this.snapshot = new Snapshot(other.snapshot);
        }
    }

    public ISevenDaysService$createSnapshot_args deepCopy() {
        return new ISevenDaysService$createSnapshot_args(this);
    }

    public void clear() {
        this.snapshot = null;
    }

    public Snapshot getSnapshot() {
        return this.snapshot;
    }

    public ISevenDaysService$createSnapshot_args setSnapshot(Snapshot snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    public void unsetSnapshot() {
        this.snapshot = null;
    }

    public boolean isSetSnapshot() {
        return this.snapshot != null;
    }

    /**
     * Passing true does nothing because being set is inferred from a non-null snapshot; only false
     * has an effect, and it clears the value.
     */
    public void setSnapshotIsSet(boolean value) {
        if (!value) {
            this.snapshot = null;
        }
    }

    /**
     * A null value unsets the field, and any other value is cast to Snapshot, so a value of the
     * wrong type throws ClassCastException. A slot left at 0 in the switch table is silently
     * ignored.
     */
    public void setFieldValue(ISevenDaysService$createSnapshot_args$_Fields field, Object value) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields()[field.ordinal()]) {
            case 1:
                if (value == null) {
                    unsetSnapshot();
                    return;
                } else {
                    setSnapshot((Snapshot) value);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$createSnapshot_args$_Fields) field, value);
    }

    /**
     * Unlike setFieldValue, an unmapped slot here throws IllegalStateException instead of being
     * ignored.
     */
    public Object getFieldValue(ISevenDaysService$createSnapshot_args$_Fields field) {
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields()[field.ordinal()]) {
            case 1:
                return getSnapshot();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$createSnapshot_args$_Fields) field);
    }

    public boolean isSet(ISevenDaysService$createSnapshot_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch ($SWITCH_TABLE$com$soldador$sevendaysinn$model$thrift$ISevenDaysService$createSnapshot_args$_Fields()[field.ordinal()]) {
            case 1:
                return isSetSnapshot();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$createSnapshot_args$_Fields) field);
    }

    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ISevenDaysService$createSnapshot_args)) {
            return false;
        }
        return equals((ISevenDaysService$createSnapshot_args) obj);
    }

    /**
     * Two unset snapshots count as equal, one set against one unset do not, and two set snapshots
     * defer to Snapshot.equals; for example, both null gives true, while null against any snapshot
     * gives false.
     */
    public boolean equals(ISevenDaysService$createSnapshot_args other) {
        if (other == null) {
            return false;
        }
        boolean isSetSnapshot = isSetSnapshot();
        boolean otherIsSetSnapshot = other.isSetSnapshot();
        if (!isSetSnapshot && !otherIsSetSnapshot) {
            return true;
        }
        if (isSetSnapshot && otherIsSetSnapshot && this.snapshot.equals(other.snapshot)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    /**
     * Orders by set-ness first, and since Boolean ordering puts false before true, an unset struct
     * sorts before a set one. With both set it returns f.a on the two snapshots. Objects of
     * different runtime classes are ordered by class name.
     */
    public int compareTo(ISevenDaysService$createSnapshot_args other) {
        if (getClass().equals(other.getClass())) {
            int compareTo = Boolean.valueOf(isSetSnapshot()).compareTo(Boolean.valueOf(other.isSetSnapshot()));
            if (compareTo != 0) {
                return compareTo;
            }
            if (!isSetSnapshot()) {
                return 0;
            }
            compareTo = f.a(this.snapshot, other.snapshot);
            if (compareTo != 0) {
                return compareTo;
            }
            return 0;
        }
        return getClass().getName().compareTo(other.getClass().getName());
    }

    public ISevenDaysService$createSnapshot_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$createSnapshot_args$_Fields.findByThriftId(fieldId);
    }

    /**
     * The class from protocol.t() chooses the factory, and a new scheme from getScheme() fills
     * this object's fields.
     */
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("createSnapshot_args(");
        stringBuilder.append("snapshot:");
        if (this.snapshot == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.snapshot);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * Only the nested snapshot has checks to run; a null snapshot passes without error.
     */
    public void validate() {
        if (this.snapshot != null) {
            this.snapshot.validate();
        }
    }

    /**
     * Serializes by calling write with an org.apache.thrift.c.c over a TIOStreamTransport that
     * wraps the object stream. Any j thrown is rethrown as IOException, the checked type this hook
     * declares.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirror of writeObject: read rebuilds the fields through the same protocol construction, so
     * the stream must hold what writeObject wrote.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Returns the same copy as deepCopy, typed as the raw e so that callers using the generic
     * interface get this struct.
     */
    public e deepCopy_2() {
        return deepCopy();
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }
}
