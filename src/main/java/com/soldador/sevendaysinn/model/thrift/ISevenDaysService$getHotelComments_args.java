/*
 * Holds one optional HotelCommentRequest, with null meaning unset, and gives it equality,
 * ordering, copying and serialization. read and write pick a factory from the static schemes map
 * by the class that paramh.t() returns, and hand this object to the scheme that factory produces.
 * Java serialization is routed through those same read and write methods. The overloads taking k
 * only cast to this class's _Fields type and forward.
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

public class ISevenDaysService$getHotelComments_args
        implements e<ISevenDaysService$getHotelComments_args, ISevenDaysService$getHotelComments_args$_Fields>,
                Serializable,
                Cloneable {
    /**
     * Built once in the static block with a single REQUEST entry and wrapped unmodifiable, so a
     * put on it throws UnsupportedOperationException.
     */
    public static final Map<ISevenDaysService$getHotelComments_args$_Fields, b> metaDataMap;
    static final d REQUEST_FIELD_DESC = new d("request",
            (byte)12, (short)1);
    static final m_2 STRUCT_DESC = new m_2("getHotelComments_args");
    /**
     * Keyed by class; read and write call get with the class from paramh.t(), so any class other
     * than the two registered below yields null and the call fails with NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Null is the unset state: there is no separate flag, so every set or unset check in this
     * class is a null test on this field.
     */
    public HotelCommentRequest request;

        static {
            schemes.put(c.class, new ISevenDaysService$getHotelComments_args$getHotelComments_argsStandardSchemeFactory());
            schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getHotelComments_args$getHotelComments_argsTupleSchemeFactory());
            Map localEnumMap = new EnumMap(ISevenDaysService$getHotelComments_args$_Fields.class);
            localEnumMap.put(ISevenDaysService$getHotelComments_args$_Fields.REQUEST,
                    new b("request",
                    (byte)3, new org.apache.thrift.b.e(HotelCommentRequest.class)));
            metaDataMap = Collections.unmodifiableMap(localEnumMap);
            b.a(ISevenDaysService$getHotelComments_args.class, metaDataMap);
        }

    public ISevenDaysService$getHotelComments_args() {
    }

    public ISevenDaysService$getHotelComments_args(HotelCommentRequest paramHotelCommentRequest) {
        this();
        this.request = paramHotelCommentRequest;
    }

    /**
     * Creates a new HotelCommentRequest from the source's value instead of sharing the reference;
     * an unset source leaves this copy unset, and a null argument throws NullPointerException at
     * the isSetRequest call.
     */
    public ISevenDaysService$getHotelComments_args(ISevenDaysService$getHotelComments_args paramgetHotelComments_args) {
        if (paramgetHotelComments_args.isSetRequest())
            this.request = new HotelCommentRequest(paramgetHotelComments_args.request);
    }

    /**
     * Java serialization hook that replaces default field handling: it wraps the stream in
     * TIOStreamTransport and an org.apache.thrift.c.c, then fills this object through read,
     * rewrapping j as IOException because that is all this hook declares.
     */
    private void readObject(ObjectInputStream paramObjectInputStream)
            throws IOException {
        try {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(paramObjectInputStream), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    private void writeObject(ObjectOutputStream paramObjectOutputStream)
            throws IOException {
        try {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(paramObjectOutputStream), (byte) 0));
        } catch (j ex) {
            throw new IOException(ex);
        }
    }

    public void clear() {
        this.request = null;
    }

    /**
     * Orders by class name when the classes differ; otherwise an unset request sorts before a set
     * one, since Boolean false compares below true (this unset and the other set gives -1), and
     * only when both are set is the result left to f.a.
     */
    public int compareTo(ISevenDaysService$getHotelComments_args paramgetHotelComments_args) {
        int i = 0;
        if (!getClass().equals(paramgetHotelComments_args.getClass())) {
            i = getClass().getName().compareTo(paramgetHotelComments_args.getClass().getName());
        } else {
            i = Boolean.valueOf(isSetRequest()).compareTo(Boolean.valueOf(paramgetHotelComments_args.isSetRequest()));
            if (i == 0 && isSetRequest() && (i = f.a(this.request, paramgetHotelComments_args.request)) != 0) {
                return i;
            }
        }
        return i;
    }

    public ISevenDaysService$getHotelComments_args deepCopy() {
        return new ISevenDaysService$getHotelComments_args(this);
    }

    public e deepCopy_2() {
        return deepCopy();
    }

    /**
     * Two unset requests are equal, one set and one unset are not, and two set requests defer to
     * HotelCommentRequest.equals; a null argument gives false.
     */
    public boolean equals(ISevenDaysService$getHotelComments_args paramgetHotelComments_args) {
        if (paramgetHotelComments_args != null) {
            boolean bool1 = isSetRequest();
            boolean bool2 = paramgetHotelComments_args.isSetRequest();
            if (bool1 || bool2)
                return (bool1) && (bool2) && (this.request.equals(paramgetHotelComments_args.request));
            return true;
        }
        return false;
    }

    public boolean equals(Object paramObject) {
        if (paramObject == null) return false;
        if (paramObject instanceof ISevenDaysService$getHotelComments_args)
            return equals((ISevenDaysService$getHotelComments_args) paramObject);
        return false;
    }

    public ISevenDaysService$getHotelComments_args$_Fields fieldForId(int paramInt) {
        return ISevenDaysService$getHotelComments_args$_Fields.findByThriftId(paramInt);
    }

    public k fieldForId_2(int paramInt) {
        return fieldForId(paramInt);
    }

    /**
     * Any constant other than REQUEST throws IllegalStateException, and a null argument throws
     * NullPointerException from the enum switch.
     */
    public Object getFieldValue(ISevenDaysService$getHotelComments_args$_Fields paramgetHotelComments_args$_Fields) {
        switch (paramgetHotelComments_args$_Fields) {
            case REQUEST:
                return getRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public Object getFieldValue(k paramk) {
        return getFieldValue((ISevenDaysService$getHotelComments_args$_Fields) paramk);
    }

    public HotelCommentRequest getRequest() {
        return this.request;
    }

    /**
     * Returns 0 for every instance, so equal objects always share a hash code as the equals
     * contract requires.
     */
    public int hashCode() {
        return 0;
    }

    /**
     * Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
     */
    public boolean isSet(ISevenDaysService$getHotelComments_args$_Fields paramgetHotelComments_args$_Fields) {
        if (paramgetHotelComments_args$_Fields == null) {
            throw new IllegalArgumentException();
        }
        switch (paramgetHotelComments_args$_Fields) {
            case REQUEST:
                return isSetRequest();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean isSet(k paramk) {
        return isSet((ISevenDaysService$getHotelComments_args$_Fields) paramk);
    }

    public boolean isSetRequest() {
        return this.request != null;
    }

    public void read(h paramh)
            throws j {
        schemes.get(paramh.t()).getScheme().read(paramh, this);
    }

    /**
     * A null value unsets the request, a value that is not a HotelCommentRequest throws
     * ClassCastException, and a constant other than REQUEST is ignored without error.
     */
    public void setFieldValue(ISevenDaysService$getHotelComments_args$_Fields paramgetHotelComments_args$_Fields, Object paramObject) {
        switch (paramgetHotelComments_args$_Fields) {
            case REQUEST:
                if (paramObject == null) {
                    unsetRequest();
                    return;
                }
                setRequest((HotelCommentRequest) paramObject);
                return;
            default:
                return;
        }
    }

    public void setFieldValue(k paramk, Object paramObject) {
        setFieldValue((ISevenDaysService$getHotelComments_args$_Fields) paramk, paramObject);
    }

    /**
     * Stores the reference without copying, accepts null as unset, and returns this so calls can
     * be chained.
     */
    public ISevenDaysService$getHotelComments_args setRequest(HotelCommentRequest paramHotelCommentRequest) {
        this.request = paramHotelCommentRequest;
        return this;
    }

    /**
     * With no flag to set, true leaves request as it is; only false has an effect, clearing it.
     */
    public void setRequestIsSet(boolean paramBoolean) {
        if (!paramBoolean)
            this.request = null;
    }

    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder("getHotelComments_args(");
        localStringBuilder.append("request:");
        if (this.request == null)
            localStringBuilder.append("null");
        else
        localStringBuilder.append(this.request);
        localStringBuilder.append(")");
        return localStringBuilder.toString();
    }

    public void unsetRequest() {
        this.request = null;
    }

    /**
     * A null request passes; a set one is checked by its own validate, and any j it throws
     * propagates.
     */
    public void validate()
            throws j {
        if (this.request != null)
            this.request.validate();
    }

    public void write(h paramh)
            throws j {
        schemes.get(paramh.t()).getScheme().write(paramh, this);
    }
}
