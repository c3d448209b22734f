/*
 * Holds the outcome of a searchForSpecials call, a list of Hotel objects, and converts it to and
 * from a protocol stream. As in the argument class, read and write pick a scheme factory from the
 * static schemes map by the class from protocol.t(), and Java serialization goes through those
 * same methods. A null list is the only marker of an unset result. Copying, comparison, equality,
 * the size and iterator helpers and toString all branch on it.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$searchForSpecials_result implements Serializable, Cloneable, e<ISevenDaysService$searchForSpecials_result, ISevenDaysService$searchForSpecials_result$_Fields> {
    public static final Map<ISevenDaysService$searchForSpecials_result$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC;
    static final d SUCCESS_FIELD_DESC;
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public List<Hotel> success;

    static {
        STRUCT_DESC = new m_2("searchForSpecials_result");
        // Id 0 matches the standard scheme's switch case and the SUCCESS constant of the _Fields
        // enum. The 15 here is the value the standard reader checks before reading field 0.
        SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short) 0);
        // Standard and tuple serialization schemes, keyed by scheme type
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$searchForSpecials_result$searchForSpecials_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$searchForSpecials_result$searchForSpecials_resultTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$searchForSpecials_result$_Fields.class);
        enumMap.put(ISevenDaysService$searchForSpecials_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Hotel.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        org.apache.thrift.b.b.a(ISevenDaysService$searchForSpecials_result.class, metaDataMap);
    }

    public ISevenDaysService$searchForSpecials_result() {
    }

    /**
     * Deep copy: a new list is built and each Hotel is copied through its copy constructor, so
     * neither the list nor its elements are shared with other.
     */
    public ISevenDaysService$searchForSpecials_result(ISevenDaysService$searchForSpecials_result other) {
        if (other.isSetSuccess()) {
            List arrayList = new ArrayList();
            for (Hotel hotel : other.success) {
                arrayList.add(new Hotel(hotel));
            }
            this.success = arrayList;
        }
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show through.
     */
    public ISevenDaysService$searchForSpecials_result(List<Hotel> list) {
        this();
        this.success = list;
    }

    /**
     * Java deserialization reads the state back through read, wrapping any j in an IOException as
     * the argument class does.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Creates the list on first use, so after one add isSetSuccess turns true even if no list was
     * set before.
     */
    public void addToSuccess(Hotel hotel) {
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(hotel);
    }

    public void clear() {
        this.success = null;
    }

    public int compareTo(ISevenDaysService$searchForSpecials_result other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        // An unset result orders before a set one. Two set lists are compared by f.a, and two
        // unset ones give 0.
        return compareTo != 0 ? compareTo : isSetSuccess() ? f.a(this.success, other.success) : compareTo;
    }

    public ISevenDaysService$searchForSpecials_result deepCopy() {
        return new ISevenDaysService$searchForSpecials_result(this);
    }

    public boolean equals(ISevenDaysService$searchForSpecials_result other) {
        if (other == null) {
            return false;
        }
        boolean thisPresent = isSetSuccess();
        boolean thatPresent = other.isSetSuccess();
        // List equality is element-wise through Hotel.equals and depends on order, so the same
        // hotels in another order make two results unequal.
        return (!thisPresent && !thatPresent) || (thisPresent && thatPresent && this.success.equals(other.success));
    }

    public boolean equals(Object obj) {
        return obj == null ? false : obj instanceof ISevenDaysService$searchForSpecials_result ? equals((ISevenDaysService$searchForSpecials_result) obj) : false;
    }

    public ISevenDaysService$searchForSpecials_result$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$searchForSpecials_result$_Fields.findByThriftId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$searchForSpecials_result$_Fields field) {
        switch (field) {
            case SUCCESS:
                return getSuccess();
            default:
                throw new IllegalStateException();
        }
    }

    public List<Hotel> getSuccess() {
        return this.success;
    }

    /**
     * Returns null, not an empty iterator, when unset, so callers must check before iterating.
     */
    public Iterator<Hotel> getSuccessIterator() {
        return this.success == null ? null : this.success.iterator();
    }

    /**
     * Gives 0 for both an unset and an empty list; use isSetSuccess to tell them apart.
     */
    public int getSuccessSize() {
        return this.success == null ? 0 : this.success.size();
    }

    public int hashCode() {
        return 0;
    }

    public boolean isSet(ISevenDaysService$searchForSpecials_result$_Fields field) {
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

    public boolean isSetSuccess() {
        return this.success != null;
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public void setFieldValue(ISevenDaysService$searchForSpecials_result$_Fields field, Object obj) {
        switch (field) {
            case SUCCESS:
                // A null value unsets the result. Any other value is cast to List without checking
                // its elements, so a wrong element type surfaces only when the list is used.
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

    public ISevenDaysService$searchForSpecials_result setSuccess(List<Hotel> list) {
        this.success = list;
        return this;
    }

    /**
     * Only false has an effect, clearing the list; true changes nothing because presence is simply
     * the list being non-null.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("searchForSpecials_result(");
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
     * Has no checks, so every result passes, including an unset one; the standard reader and
     * writer still call it.
     */
    public void validate() {
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
