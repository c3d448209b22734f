/*
 * Holds the arguments of the Startup call, which are a single optional ClientInfo whose presence
 * means only that the field is non-null. read and write choose a scheme object from the static
 * schemes map by the class the protocol reports from t(), so the wire layout lives in the scheme
 * classes and not here. The _Fields enum gives generic, field-keyed access through setFieldValue,
 * getFieldValue and isSet, and metaDataMap describes that same field. Java serialization also goes
 * through write and read, so there is one encoding path for both uses.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$Startup_args 
	implements e<ISevenDaysService$Startup_args, ISevenDaysService$Startup_args$_Fields>, Serializable, Cloneable {
    static final m_2 STRUCT_DESC = new m_2("Startup_args");

    /**
     * Id 1 here must match CLIENT_INFO in the _Fields enum, whose findByThriftId maps 1 back to
     * this field.
     */
    static final d CLIENT_INFO_FIELD_DESC = new d("clientInfo", (byte)12, (short)1);

    /**
     * read and write look up the result of t() in this map; a class with no entry makes get return
     * null, and the following getScheme call then throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
    static {
        schemes.put(c.class, new ISevenDaysService$Startup_args$Startup_argsStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$Startup_args$Startup_argsTupleSchemeFactory());
    }

    /**
     * Public and nullable: null means unset, and there is no separate presence flag to keep in
     * step with it.
     */
    public ClientInfo clientInfo;

    public static final Map<ISevenDaysService$Startup_args$_Fields, b> metaDataMap;
    static {
        Map<ISevenDaysService$Startup_args$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$Startup_args$_Fields, b>(ISevenDaysService$Startup_args$_Fields.class);
        tmpMap.put(ISevenDaysService$Startup_args$_Fields.CLIENT_INFO, new b("clientInfo", (byte)3, 
            new org.apache.thrift.b.e(ClientInfo.class)));
        // Wrapped read-only before it is published, so callers cannot add or remove entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$Startup_args.class, metaDataMap);
    }

    public ISevenDaysService$Startup_args() {
    }

    public ISevenDaysService$Startup_args(
      ClientInfo clientInfo)
    {
        this();
        this.clientInfo = clientInfo;
    }

    /**
     * Performs a deep copy on other.
     */
    public ISevenDaysService$Startup_args(ISevenDaysService$Startup_args other) {
        // An unset source leaves the copy unset, while a set one is cloned through ClientInfo's
        // copy constructor instead of being shared.
        if (other.isSetClientInfo()) {
            this.clientInfo = new ClientInfo(other.clientInfo);
        }
    }

    public ISevenDaysService$Startup_args deepCopy() {
        return new ISevenDaysService$Startup_args(this);
    }

    /**
     * Returns the struct to its unset state, which has the same effect as unsetClientInfo.
     */
    public void clear() {
        this.clientInfo = null;
    }

    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    public ISevenDaysService$Startup_args setClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
        return this;
    }

    public void unsetClientInfo() {
        this.clientInfo = null;
    }

    /** Returns true if field clientInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetClientInfo() {
        return this.clientInfo != null;
    }

    /**
     * Passing true does nothing because presence is only non-null; the schemes call this right
     * after they have already assigned clientInfo.
     */
    public void setClientInfoIsSet(boolean value) {
        if (!value) {
            this.clientInfo = null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setFieldValue(ISevenDaysService$Startup_args$_Fields field, Object value) {
        switch (field) {
        case CLIENT_INFO:
            // A null value clears the field, so setFieldValue(CLIENT_INFO, null) behaves like
            // unsetClientInfo().
            if (value == null) {
                unsetClientInfo();
            } else {
                setClientInfo((ClientInfo)value);
            }
            break;
        }
    }

    public Object getFieldValue(ISevenDaysService$Startup_args$_Fields field) {
        switch (field) {
        case CLIENT_INFO:
            return getClientInfo();
        }
        // Reached only if the enum gains a constant that has no case here; a null field fails
        // earlier at the switch with NullPointerException.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ISevenDaysService$Startup_args$_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
        case CLIENT_INFO:
            return isSetClientInfo();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof ISevenDaysService$Startup_args)
            return this.equals((ISevenDaysService$Startup_args)that);
        return false;
    }

    public boolean equals(ISevenDaysService$Startup_args that) {
        if (that == null)
            return false;

        boolean this_present_clientInfo = true && this.isSetClientInfo();
        boolean that_present_clientInfo = true && that.isSetClientInfo();
        // If both sides are unset they count as equal, if only one is set they are unequal, and if
        // both are set the result comes from ClientInfo.equals.
        if (this_present_clientInfo || that_present_clientInfo) {
            if (!(this_present_clientInfo && that_present_clientInfo))
                return false;
            if (!this.clientInfo.equals(that.clientInfo))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    public int compareTo(ISevenDaysService$Startup_args other) {
        // Objects of different classes are ordered by class name alone, before any field is looked
        // at.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Boolean ordering puts an unset clientInfo before a set one: false compared with true
        // gives a negative result, so the unset side sorts first.
        lastComparison = Boolean.valueOf(isSetClientInfo()).compareTo(other.isSetClientInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Only reached when both sides are set, because unequal presence has already returned; the
        // two values are then compared through f.a.
        if (isSetClientInfo()) {
            lastComparison = f.a(this.clientInfo, other.clientInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$Startup_args$_Fields fieldForId(int fieldId) {
        return ISevenDaysService$Startup_args$_Fields.findByThriftId(fieldId);
    }

    public void read(h iprot) throws j {
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    public void write(h oprot) throws j {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString() {
        // An unset field prints as the word null, giving Startup_args(clientInfo:null).
        StringBuilder sb = new StringBuilder("Startup_args(");

        sb.append("clientInfo:");
        if (this.clientInfo == null) {
            sb.append("null");
        } else {
            sb.append(this.clientInfo);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() {
        // An absent clientInfo passes; only a present one is checked, through its own validate.
        if (clientInfo != null) {
            clientInfo.validate();
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Serialization goes through this object's own write over the stream, and a j thrown
            // there is rethrown as IOException, the checked type this hook may declare.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        try {
            // clientInfo is restored through read rather than by default field restoration, so the
            // stream must hold exactly what writeObject wrote.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        } catch (j te) {
            throw new IOException(te);
        }
    }

}
