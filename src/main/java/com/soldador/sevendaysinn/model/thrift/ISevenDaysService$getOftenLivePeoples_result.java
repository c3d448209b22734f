/*
 * Holds the reply of a getOftenLivePeoples call, which is one optional list of OftenLivePeople,
 * and moves it to and from a wire form. The static block registers a standard and a tuple scheme
 * factory, each keyed by a class. read and write pick a factory using the result of the protocol's
 * t() and hand the whole object to its scheme. Java serialization goes through the same read and
 * write. A null list means the field is unset, and isSet, equals, compareTo, toString and the copy
 * constructor all branch on that.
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

public class ISevenDaysService$getOftenLivePeoples_result implements Serializable, Cloneable, e<ISevenDaysService$getOftenLivePeoples_result, ISevenDaysService$getOftenLivePeoples_result$_Fields> {
    /**
     * Unmodifiable map from the field enum to its descriptor; the static block also passes it to
     * b.a together with this class.
     */
    public static final Map<ISevenDaysService$getOftenLivePeoples_result$_Fields, b> metaDataMap;
    /**
     * Scheme factories keyed by class; read and write look up the class returned by the protocol's
     * t() to choose one.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    static final d SUCCESS_FIELD_DESC;
    static final m_2 STRUCT_DESC;
    /**
     * The reply list; null marks it unset, and no separate flag tracks whether it is present.
     */
    public List<OftenLivePeople> success;

    static {
        STRUCT_DESC = new m_2("getOftenLivePeoples_result");
        // Descriptor for the only field, with id 0 and type code 15.
        SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short) 0);
        // Only two keys are registered, so a protocol whose t() returns any other class finds no
        // factory in read or write.
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getOftenLivePeoples_result$getOftenLivePeoples_resultTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$getOftenLivePeoples_result$_Fields.class);
        enumMap.put(ISevenDaysService$getOftenLivePeoples_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(OftenLivePeople.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$getOftenLivePeoples_result.class, metaDataMap);
    }

    public ISevenDaysService$getOftenLivePeoples_result() {
    }

    public ISevenDaysService$getOftenLivePeoples_result(List<OftenLivePeople> list) {
        this();
        // Keeps the caller's list itself rather than a copy, so later changes to that list show
        // through this object.
        this.success = list;
    }

    /**
     * Copies element by element with the OftenLivePeople copy constructor, so the new list shares
     * no elements with other; an unset source leaves this one unset.
     */
    public ISevenDaysService$getOftenLivePeoples_result(ISevenDaysService$getOftenLivePeoples_result other) {
        if (other.isSetSuccess()) {
            List arrayList = new ArrayList();
            for (OftenLivePeople oftenLivePeople : other.success) {
                arrayList.add(new OftenLivePeople(oftenLivePeople));
            }
            this.success = arrayList;
        }
    }

    /**
     * Java deserialization hook: fills the fields through read, using a c protocol over a
     * TIOStreamTransport on the object stream; any j thrown is rethrown wrapped in an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Java serialization hook, mirroring readObject: the state is written through write rather
     * than by default field serialization.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    /**
     * Creates the list on first use, so adding to an unset result leaves it set with one element.
     */
    public void addToSuccess(OftenLivePeople oftenLivePeople) {
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(oftenLivePeople);
    }

    public void clear() {
        this.success = null;
    }

    @Override
    public int compareTo(ISevenDaysService$getOftenLivePeoples_result other) {
        int compareTo;
        if (getClass().equals(other.getClass())) {
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo == 0) {
                if (isSetSuccess()) {
                    compareTo = f.a(this.success, other.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                return 0;
            }
            return compareTo;
        }
        compareTo = getClass().getName().compareTo(other.getClass().getName());
        return compareTo;
    }

    public ISevenDaysService$getOftenLivePeoples_result deepCopy() {
        return new ISevenDaysService$getOftenLivePeoples_result(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    public boolean equals(ISevenDaysService$getOftenLivePeoples_result other) {
        if (other == null) {
            return false;
        }
        // Presence is held as 1 or null, so the result is true when both are unset or both are set
        // with lists equal by List.equals; one set and one unset gives false.
        Object thisPresent = isSetSuccess() ? 1 : null;
        Object thatPresent = other.isSetSuccess() ? 1 : null;
        return (thisPresent == null && thatPresent == null) || !(thisPresent == null || thatPresent == null || !this.success.equals(other.success));
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ISevenDaysService$getOftenLivePeoples_result)) ? false : equals((ISevenDaysService$getOftenLivePeoples_result) obj);
    }

    public ISevenDaysService$getOftenLivePeoples_result$_Fields fieldForId(int i) {
        return ISevenDaysService$getOftenLivePeoples_result$_Fields.findByThriftId(i);
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    /**
     * Returns the list, possibly null; any field other than SUCCESS throws IllegalStateException.
     */
    public Object getFieldValue(ISevenDaysService$getOftenLivePeoples_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getOftenLivePeoples_result$_Fields) field);
    }

    public List<OftenLivePeople> getSuccess() {
        return this.success;
    }

    /**
     * Returns null rather than an empty iterator when unset, while getSuccessSize reports 0 in
     * that case.
     */
    public Iterator<OftenLivePeople> getSuccessIterator() {
        return this.success == null ? null : this.success.iterator();
    }

    public int getSuccessSize() {
        return this.success == null ? 0 : this.success.size();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null field is rejected with IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(ISevenDaysService$getOftenLivePeoples_result$_Fields field) {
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

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getOftenLivePeoples_result$_Fields) field);
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the list, and a non-null one is cast to List without checking its
     * element type; other fields are ignored without error.
     */
    public void setFieldValue(ISevenDaysService$getOftenLivePeoples_result$_Fields field, Object obj) {
        switch (field) {
            case SUCCESS:
                if (obj == null) {
                    unsetSuccess();
                    return;
                } else {
                    setSuccess((List) obj);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object obj) {
        setFieldValue((ISevenDaysService$getOftenLivePeoples_result$_Fields) field, obj);
    }

    /**
     * Returns this so setter calls can be chained.
     */
    public ISevenDaysService$getOftenLivePeoples_result setSuccess(List<OftenLivePeople> list) {
        this.success = list;
        return this;
    }

    /**
     * Only false has an effect; true cannot mark the list set without giving it a value.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    @Override
    public String toString() {
        // For example, an unset result prints getOftenLivePeoples_result(success:null).
        StringBuilder stringBuilder = new StringBuilder("getOftenLivePeoples_result(");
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
     * Performs no checks, so every state, including an unset list, passes.
     */
    public void validate() {
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
