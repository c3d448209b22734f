/*
 * Carries the single AdRequest argument of a getAdvertise call and converts it to and from Thrift
 * protocols. read and write choose between the standard and tuple schemes registered in the static
 * block by the class key the protocol supplies. Both schemes assign the public request field
 * directly and mark presence by whether it is non-null. The same non-null rule drives copying,
 * equals, compareTo, validate and Java serialization, which itself goes through write and read.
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

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getAdvertise_args implements e<ISevenDaysService$getAdvertise_args, ISevenDaysService$getAdvertise_args$_Fields>, Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("getAdvertise_args");

    /**
     * Field id 1 and type code 12 must stay in step with the standard scheme, which writes this
     * descriptor and, when reading, accepts REQUEST only with id 1 and type code 12.
     */
    static final d REQUEST_FIELD_DESC = new d("request", (byte) 12, (short) 1);

    /**
     * Filled only in the static block below, so the two factories registered there are the only
     * schemes read and write can reach. Any other key yields null and a NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Public because the schemes in this package read and assign it directly; null means unset.
     */
    public AdRequest request;

    public static final Map<ISevenDaysService$getAdvertise_args$_Fields, org.apache.thrift.b.b> metaDataMap;

    static {
        schemes.put(c.class, new ISevenDaysService$getAdvertise_args$getAdvertise_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getAdvertise_args$getAdvertise_argsTupleSchemeFactory());
        Map<ISevenDaysService$getAdvertise_args$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<ISevenDaysService$getAdvertise_args$_Fields, org.apache.thrift.b.b>(ISevenDaysService$getAdvertise_args$_Fields.class);
        tmpMap.put(ISevenDaysService$getAdvertise_args$_Fields.REQUEST, new org.apache.thrift.b.b("request", (byte) 3,
                new org.apache.thrift.b.e(AdRequest.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.b.b.a(ISevenDaysService$getAdvertise_args.class, metaDataMap);
    }

    public ISevenDaysService$getAdvertise_args() {
    }

    public ISevenDaysService$getAdvertise_args(
            AdRequest request) {
        this();
        this.request = request;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$getAdvertise_args(ISevenDaysService$getAdvertise_args other) {
        // other must not be null. An unset request stays null, and a set one is rebuilt through
        // the AdRequest copy constructor, so the copy gets its own AdRequest object.
        if (other.isSetRequest()) {
            this.request = new AdRequest(other.request);
        }
    }

    public ISevenDaysService$getAdvertise_args deepCopy() {
        return new ISevenDaysService$getAdvertise_args(this);
    }

    public void clear() {
        this.request = null;
    }

    public AdRequest getRequest() {
        return this.request;
    }

    public ISevenDaysService$getAdvertise_args setRequest(AdRequest request) {
        this.request = request;
        return this;
    }

    public void unsetRequest() {
        this.request = null;
    }

    /**
     * Returns true if field request is set (has been assigned a value) and false otherwise
     */
    public boolean isSetRequest() {
        return this.request != null;
    }

    /**
     * The schemes call this with true after reading a request, which changes nothing because
     * presence just means non-null; only false has an effect.
     */
    public void setRequestIsSet(boolean value) {
        if (!value) {
            this.request = null;
        }
    }

    public void setFieldValue(ISevenDaysService$getAdvertise_args$_Fields field, Object value) {
        switch (field) {
            case REQUEST:
                // Null unsets the field, and a non-null value that is not an AdRequest fails the
                // cast with ClassCastException.
                if (value == null) {
                    unsetRequest();
                } else {
                    setRequest((AdRequest) value);
                }
                break;
        }
    }

    public Object getFieldValue(ISevenDaysService$getAdvertise_args$_Fields field) {
        switch (field) {
            case REQUEST:
                return getRequest();
        }
        throw new IllegalStateException();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise
     */
    public boolean isSet(ISevenDaysService$getAdvertise_args$_Fields field) {
        // Unlike getFieldValue, a null field is rejected here with IllegalArgumentException before
        // the switch. The IllegalStateException is reached only by a constant the switch does not
        // list.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case REQUEST:
                return isSetRequest();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ISevenDaysService$getAdvertise_args)
            return this.equals((ISevenDaysService$getAdvertise_args) that);
        return false;
    }

    public boolean equals(ISevenDaysService$getAdvertise_args that) {
        if (that == null)
            return false;

        // Both unset counts as equal, exactly one set gives false, and both set defers to
        // AdRequest.equals.
        boolean this_present_request = true && this.isSetRequest();
        boolean that_present_request = true && that.isSetRequest();
        if (this_present_request || that_present_request) {
            if (!(this_present_request && that_present_request))
                return false;
            if (!this.request.equals(that.request))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(ISevenDaysService$getAdvertise_args other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Unset sorts before set. This unset against other set gives
        // Boolean.FALSE.compareTo(true), a negative result returned at once, while both unset
        // gives 0.
        lastComparison = Boolean.valueOf(isSetRequest()).compareTo(other.isSetRequest());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequest()) {
            lastComparison = f.a(this.request, other.request);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$getAdvertise_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$getAdvertise_args$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("getAdvertise_args(");

        sb.append("request:");
        if (this.request == null) {
            sb.append("null");
        } else {
            sb.append(this.request);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The standard scheme calls this after every read and before every write. A null request
     * passes; a set one must pass its own validate.
     */
    public void validate() throws j {
        // check for sub-struct validity
        if (request != null) {
            request.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization stores the Thrift encoding produced by write over the object
            // stream. A Thrift j failure becomes IOException to fit writeObject's signature.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // Must build the protocol exactly as writeObject does so the bytes read back match
            // those written.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

}
