/*
 * Holds the reply to a getBrandList call: one optional success list of BrandInfo, where a null
 * list means the field is unset. read and write pick a scheme from schemes by the class that
 * protocol.t() returns, and the chosen scheme fills or emits success. Java serialization reuses
 * the same path over a TIOStreamTransport. The accessors, the generic field-enum methods, equals
 * and compareTo all key off isSetSuccess, so null is the only marker of absence and an empty list
 * counts as set.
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

public class ISevenDaysService$getBrandList_result implements Serializable, Cloneable, e<ISevenDaysService$getBrandList_result, ISevenDaysService$getBrandList_result$_Fields> {
    static final d SUCCESS_FIELD_DESC;
    static final m_2 STRUCT_DESC;
    /**
     * Holds one factory for c.class and one for org.apache.thrift.d.d.class; a protocol whose t()
     * returns another class makes get yield null, and read or write then throw
     * NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<ISevenDaysService$getBrandList_result$_Fields, b> metaDataMap;
    /**
     * A null value means unset. The constructor and setSuccess store the list reference as given,
     * so later changes made through that reference show up here.
     */
    public List<BrandInfo> success;

    public ISevenDaysService$getBrandList_result() {
    }

    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    /**
     * this() runs first and does nothing else; the list is then kept by reference, not copied.
     */
    public ISevenDaysService$getBrandList_result(List<BrandInfo> list) {
        this();
        this.success = list;
    }

    /**
     * Builds a fresh ArrayList holding new BrandInfo(element) for each entry, so the copy never
     * shares the list object with other; an unset source leaves success null.
     */
    public ISevenDaysService$getBrandList_result(ISevenDaysService$getBrandList_result other) {
        if (other.isSetSuccess()) {
            ArrayList arrayList = new ArrayList();
            Iterator<BrandInfo> it = other.success.iterator();
            while (it.hasNext()) {
                arrayList.add(new BrandInfo(it.next()));
            }
            this.success = arrayList;
        }
    }

    public ISevenDaysService$getBrandList_result deepCopy() {
        return new ISevenDaysService$getBrandList_result(this);
    }

    public void clear() {
        this.success = null;
    }

    public int getSuccessSize() {
        List<BrandInfo> list = this.success;
        return list == null ? 0 : list.size();
    }

    /**
     * Unlike getSuccessSize, which reports 0 for an unset list, this returns null, so callers must
     * check for null before iterating.
     */
    public Iterator<BrandInfo> getSuccessIterator() {
        List<BrandInfo> list = this.success;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset result sets the field; e.g. two calls
     * on a fresh result make getSuccessSize() return 2.
     */
    public void addToSuccess(BrandInfo brandInfo) {
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(brandInfo);
    }

    public List<BrandInfo> getSuccess() {
        return this.success;
    }

    public ISevenDaysService$getBrandList_result setSuccess(List<BrandInfo> list) {
        this.success = list;
        return this;
    }

    public void unsetSuccess() {
        this.success = null;
    }

    public boolean isSetSuccess() {
        return this.success != null;
    }

    /**
     * Passing true does nothing, because being set means the list is non-null; both schemes call
     * it with true only after assigning success. Passing false clears the list.
     */
    public void setSuccessIsSet(boolean value) {
        if (!value) {
            this.success = null;
        }
    }

    /**
     * SUCCESS is the only constant, so the ordinal test passes for every non-null field, while a
     * null field throws NullPointerException from ordinal(). A null value unsets the field; any
     * other value is cast to a raw List and stored through setSuccess.
     */
    public void setFieldValue(ISevenDaysService$getBrandList_result$_Fields field, Object value) {
        if (field.ordinal() != 0) {
            return;
        }
        if (value == null) {
            unsetSuccess();
        } else {
            setSuccess((List) value);
        }
    }

    public Object getFieldValue(ISevenDaysService$getBrandList_result$_Fields field) {
        if (field.ordinal() == 0) {
            return getSuccess();
        }
        throw new IllegalStateException();
    }

    public boolean isSet(ISevenDaysService$getBrandList_result$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        } else if (field.ordinal() == 0) {
            return isSetSuccess();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof ISevenDaysService$getBrandList_result)) {
            return false;
        }
        return equals((ISevenDaysService$getBrandList_result) obj);
    }

    /**
     * Two unset results are equal, a set and an unset result are not, and two set results compare
     * their lists with List.equals, element by element.
     */
    public boolean equals(ISevenDaysService$getBrandList_result other) {
        if (other == null) {
            return false;
        }
        boolean thisSet = isSetSuccess();
        boolean otherSet = other.isSetSuccess();
        if (!(thisSet || otherSet)) {
            return true;
        }
        if (thisSet && otherSet && this.success.equals(other.success)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * A null other throws NullPointerException from getClass. After the class check, an unset
     * result sorts before a set one because Boolean false orders below true. When both are set,
     * the lists go to f.a and its result is returned unchanged.
     */
    @Override
    public int compareTo(ISevenDaysService$getBrandList_result other) {
        int compareTo;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int setCompare = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (setCompare != 0) {
            return setCompare;
        }
        if (!isSetSuccess() || (compareTo = f.a(this.success, other.success)) == 0) {
            return 0;
        }
        return compareTo;
    }

    public ISevenDaysService$getBrandList_result$_Fields fieldForId(int i) {
        return ISevenDaysService$getBrandList_result$_Fields.findByThriftId(i);
    }

    /**
     * Prints getBrandList_result(success:null) when unset; otherwise it appends the list's own
     * toString, as in getBrandList_result(success:[...]).
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getBrandList_result(");
        sb.append("success:");
        List<BrandInfo> list = this.success;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append(list);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
    }

    /**
     * Java serialization goes through write instead of default field serialization, and any j is
     * rethrown as the IOException this hook may throw.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Mirrors writeObject over the input stream, so the same scheme lookup decides how the bytes
     * are read back.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    public k fieldForId_2(int i) {
        return fieldForId(i);
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$getBrandList_result$_Fields) field);
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$getBrandList_result$_Fields) field);
    }

    public void setFieldValue(k field, Object value) {
        setFieldValue((ISevenDaysService$getBrandList_result$_Fields) field, value);
    }

    static {
        STRUCT_DESC = new m_2("getBrandList_result");
        // The name "success", type byte 15 and id 0 line up with the SUCCESS constant and with the
        // type the standard scheme checks before it reads the list.
        SUCCESS_FIELD_DESC = new d("success", (byte) 15, (short) 0);
        schemes = new HashMap<>();
        schemes.put(c.class, new ISevenDaysService$getBrandList_result$getBrandList_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getBrandList_result$getBrandList_resultTupleSchemeFactory());
        Map<ISevenDaysService$getBrandList_result$_Fields, b> enumMap = new EnumMap<>(ISevenDaysService$getBrandList_result$_Fields.class);
        // The single metadata entry pairs SUCCESS with the name "success" and names BrandInfo as
        // the element class; the map is then wrapped as unmodifiable.
        enumMap.put(ISevenDaysService$getBrandList_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(BrandInfo.class))));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$getBrandList_result.class, metaDataMap);
    }
}
