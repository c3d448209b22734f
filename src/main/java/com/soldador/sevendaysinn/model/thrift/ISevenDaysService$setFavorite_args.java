/*
 * Holds the single request argument of setFavorite as a nullable FavoriteRequest and moves it
 * between objects and a protocol. read and write look up a scheme factory in the static schemes
 * map by the class that protocol.t() returns; the static block registers one factory for the
 * standard scheme and one for the tuple scheme. Java serialization is routed through the same read
 * and write over a TIOStreamTransport. Enum-based access through getFieldValue, setFieldValue and
 * isSet treats a null request as unset.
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

public class ISevenDaysService$setFavorite_args implements Serializable, Cloneable, e<ISevenDaysService$setFavorite_args, ISevenDaysService$setFavorite_args$_Fields> {
    /**
     * Keyed by scheme class. read and write use the class returned by protocol.t() as the key, so
     * any class other than the two put here yields null and then a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
    /**
     * Filled once in the static block, wrapped read-only with Collections.unmodifiableMap, and
     * passed to b.a together with this class.
     */
    public static final Map<ISevenDaysService$setFavorite_args$_Fields, b> metaDataMap;
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);
    static final m_2 STRUCT_DESC = new m_2("setFavorite_args");
    /**
     * Null means unset. isSetRequest, equals, compareTo and toString all test this reference, and
     * there is no separate flag.
     */
    public FavoriteRequest request;

    static {
        schemes.put(c.class, new ISevenDaysService$setFavorite_args$setFavorite_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$setFavorite_args$setFavorite_argsTupleSchemeFactory());
        Map enumMap = new EnumMap(ISevenDaysService$setFavorite_args$_Fields.class);
        enumMap.put(ISevenDaysService$setFavorite_args$_Fields.REQUEST, new b("request", (byte) 3, new org.apache.thrift.b.e(FavoriteRequest.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        b.a(ISevenDaysService$setFavorite_args.class, metaDataMap);
    }

    public ISevenDaysService$setFavorite_args() {
    }

    public ISevenDaysService$setFavorite_args(FavoriteRequest favoriteRequest) {
        this();
        this.request = favoriteRequest;
    }

    /**
     * Copies only when the other side has request set, building a new FavoriteRequest from it;
     * otherwise request stays null.
     */
    public ISevenDaysService$setFavorite_args(ISevenDaysService$setFavorite_args other) {
        if (other.isSetRequest()) {
            this.request = new FavoriteRequest(other.request);
        }
    }

    /**
     * Java deserialization reuses the protocol read path by wrapping the object stream in a
     * TIOStreamTransport; any j thrown is rethrown as an IOException.
     */
    private void readObject(ObjectInputStream objectInputStream) throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(objectInputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    /**
     * Output counterpart of readObject, with j failures wrapped in IOException the same way.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(objectOutputStream), (byte) 0));
        } catch (j e) {
            throw new IOException(e);
        }
    }

    public void clear() {
        this.request = null;
    }

    @Override
    public int compareTo(ISevenDaysService$setFavorite_args other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(other.isSetRequest()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (!isSetRequest()) {
            return 0;
        }
        compareTo = f.a(this.request, other.request);
        return compareTo != 0 ? compareTo : 0;
    }

    public ISevenDaysService$setFavorite_args deepCopy() {
        return new ISevenDaysService$setFavorite_args(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Two unset requests are equal, and a set/unset pair is unequal; only when both are set does
     * it defer to FavoriteRequest.equals. Example: thisSet 1 and otherSet 0 skip both branches and
     * return the initial false.
     */
    public boolean equals(ISevenDaysService$setFavorite_args other) {
        boolean result = false;
        if (other == null) {
            return false;
        }
        int thisSet = isSetRequest() ? 1 : 0;
        int otherSet = other.isSetRequest() ? 1 : 0;
        if (thisSet == 0 && otherSet == 0) {
            result = true;
        } else if (!(thisSet == 0 || otherSet == 0)) {
            result = this.request.equals(other.request) ? true : false;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj == null || !(obj instanceof ISevenDaysService$setFavorite_args)) ? false : equals((ISevenDaysService$setFavorite_args) obj);
    }

    public ISevenDaysService$setFavorite_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$setFavorite_args$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId) {
        return fieldForId(fieldId);
    }

    /**
     * Only REQUEST is handled; any other constant throws IllegalStateException, and a null field
     * fails in the switch itself with NullPointerException.
     */
    public Object getFieldValue(ISevenDaysService$setFavorite_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k field) {
        return getFieldValue((ISevenDaysService$setFavorite_args$_Fields) field);
    }

    public FavoriteRequest getRequest() {
        return this.request;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(ISevenDaysService$setFavorite_args$_Fields field) {
        boolean set = false;
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case REQUEST:
                set = isSetRequest();
                break;
            default:
                throw new IllegalStateException();
        }
        return set;
    }

    public boolean isSet(k field) {
        return isSet((ISevenDaysService$setFavorite_args$_Fields) field);
    }

    public boolean isSetRequest() {
        return this.request != null;
    }

    /**
     * Delegates to the scheme produced by the factory's getScheme for the protocol's t() class,
     * and fetches it again on every call.
     */
    @Override
    public void read(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets request. Any other value is cast to FavoriteRequest, so a value of the
     * wrong type throws ClassCastException. Constants other than REQUEST are ignored here, unlike
     * in getFieldValue.
     */
    public void setFieldValue(ISevenDaysService$setFavorite_args$_Fields field, Object obj) {
        switch (field) {
            case REQUEST:
                if (obj == null) {
                    unsetRequest();
                    return;
                } else {
                    setRequest((FavoriteRequest) obj);
                    return;
                }
            default:
                return;
        }
    }

    public void setFieldValue(k field, Object obj) {
        setFieldValue((ISevenDaysService$setFavorite_args$_Fields) field, obj);
    }

    public ISevenDaysService$setFavorite_args setRequest(FavoriteRequest favoriteRequest) {
        this.request = favoriteRequest;
        return this;
    }

    /**
     * Only false has an effect, clearing request. true cannot mark the field set without a value,
     * so it does nothing.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("setFavorite_args(");
        stringBuilder.append("request:");
        if (this.request == null) {
            stringBuilder.append("null");
        } else {
            stringBuilder.append(this.request);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void unsetRequest() {
        this.request = null;
    }

    /**
     * Checks nested content only: an unset request passes, and a set one must pass its own
     * validate.
     */
    public void validate() {
        if (this.request != null) {
            this.request.validate();
        }
    }

    @Override
    public void write(h protocol) throws j {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }
}
