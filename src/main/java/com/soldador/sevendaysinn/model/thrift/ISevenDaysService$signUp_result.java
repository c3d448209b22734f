/*
 * Holds the outcome of the signUp call as a single optional Credential, success, whose presence is
 * simply whether the field is non-null. read and write do no encoding themselves. They look up the
 * class returned by protocol.t() in the static schemes map and hand the work to the scheme factory
 * registered there. Java serialization is routed through those same read and write methods.
 * validate only descends into the Credential when one is present.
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

public class ISevenDaysService$signUp_result implements Serializable, Cloneable, e<ISevenDaysService$signUp_result, ISevenDaysService$signUp_result$_Fields>
{

    public ISevenDaysService$signUp_result()
    {
    }

    public ISevenDaysService$signUp_result(Credential credential)
    {
        this();
        success = credential;
    }

    /**
     * Copy constructor behind deepCopy. When other has no success, this one stays unset; otherwise
     * a new Credential is built from other's rather than sharing the same object.
     */
    public ISevenDaysService$signUp_result(ISevenDaysService$signUp_result other)
    {
        if(other.isSetSuccess())
            success = new Credential(other.success);
    }

    private void readObject(ObjectInputStream in)
        throws IOException
    {
        try
        {
            // Wraps the object stream in a TIOStreamTransport so the normal read path fills this
            // instance. Any j thrown is rethrown as IOException because the hook declares only
            // that checked type.
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
            return;
        }
        catch(j ex)
        {
            throw new IOException(ex);
        }
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        try
        {
            // Builds the protocol with the same arguments as readObject, keeping the two
            // serialization hooks symmetric.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
            return;
        }
        catch(j ex)
        {
            throw new IOException(ex);
        }
    }

    public void clear()
    {
        success = null;
    }

    public int compareTo(ISevenDaysService$signUp_result other)
    {
        // Objects of different runtime classes are ordered by class name before any field is
        // looked at.
        if (!getClass().equals(other.getClass())) return getClass().getName().compareTo(other.getClass().getName());
        // Boolean ordering puts false before true, so an unset success sorts first. For example,
        // this unset and other set gives false.compareTo(true) = -1.
        int r = java.lang.Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (r == 0) { } else {
            return r;
        }
        // Only reached when both sides agree on presence. When both are unset, the method falls
        // through and returns 0.
        if (isSetSuccess())
        {
            r = f.a(success, other.success);
            if(r != 0) return r;
        }
        return 0;
    }

    public ISevenDaysService$signUp_result deepCopy()
    {
        return new ISevenDaysService$signUp_result(this);
    }

    public boolean equals(ISevenDaysService$signUp_result other)
    {
        if(other == null)
            return false;
        boolean thisHasSuccess = isSetSuccess();
        boolean otherHasSuccess = other.isSetSuccess();
        // Both unset counts as equal, exactly one set is unequal, and both set defers to
        // Credential.equals.
        if(thisHasSuccess || otherHasSuccess)
            return thisHasSuccess && otherHasSuccess && success.equals(other.success);
        else
            return true;
    }

    public boolean equals(Object other)
    {
        if(other == null)
            return false;
        if(other instanceof ISevenDaysService$signUp_result)
            return equals((ISevenDaysService$signUp_result)other);
        else
            return false;
    }

    public ISevenDaysService$signUp_result$_Fields fieldForId(int i)
    {
        return ISevenDaysService$signUp_result$_Fields.findByThriftId(i);
    }

    public Object getFieldValue(ISevenDaysService$signUp_result$_Fields field)
    {
        switch (field)
        {
        default:
            // A null field throws NullPointerException from the switch itself before any case
            // runs.
            throw new IllegalStateException();

        case SUCCESS:
            return getSuccess();
        }
    }

    public Credential getSuccess()
    {
        return success;
    }

    public int hashCode()
    {
        return 0;
    }

    public boolean isSet(ISevenDaysService$signUp_result$_Fields field)
    {
        // Unlike getFieldValue and setFieldValue, a null field is rejected here explicitly with
        // IllegalArgumentException.
        if(field == null)
            throw new IllegalArgumentException();
        switch (field)
        {
        default:
            throw new IllegalStateException();

        case SUCCESS:
            return isSetSuccess();
        }
    }

    public boolean isSetSuccess()
    {
        // Presence is defined only by nullness and there is no separate flag. Assigning null and
        // calling unsetSuccess leave the same state.
        return success != null;
    }

    public void read(h protocol)
        throws j
    {
        // A protocol whose t() class is not a key in schemes gets null from the map and fails with
        // NullPointerException on getScheme.
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    public void setFieldValue(ISevenDaysService$signUp_result$_Fields field, Object value)
    {
        switch (field)
        {
        default:
            // Fields this switch does not match are ignored silently rather than rejected.
            break;
        case SUCCESS:
        	// A null value clears the field through unsetSuccess instead of being stored through
        	// setSuccess; both end with success null.
        	if(value == null)
        		unsetSuccess();
        	else
        		setSuccess((Credential)value);
        	break;
        }
    }

    public ISevenDaysService$signUp_result setSuccess(Credential credential)
    {
        success = credential;
        return this;
    }

    public void setSuccessIsSet(boolean isSet)
    {
        // Passing true does nothing, since presence can only come from assigning a Credential;
        // false clears it.
        if(!isSet)
            success = null;
    }

    public String toString()
    {
        // Produces, for example, signUp_result(success:null) when unset; otherwise the
        // Credential's own toString appears between the parentheses.
        StringBuilder builder = new StringBuilder("signUp_result(");
        builder.append("success:");
        if(success == null)
        	builder.append("null");
        else
        	builder.append(success);
        builder.append(")");
        return builder.toString();
    }

    public void unsetSuccess()
    {
        success = null;
    }

    public void validate()
    {
        // An unset success passes; a present one must pass its own validate.
        if(success != null)
        	success.validate();
    }

    public void write(h protocol)
        throws j
    {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    static final m_2 STRUCT_DESC = new m_2("signUp_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte)12, (short)0);
    public Credential success;
    /**
     * Keyed by the class a protocol reports from t(). read and write depend on this map having
     * been filled by the static block below.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<ISevenDaysService$signUp_result$_Fields, b> metaDataMap;

    static
    {
        schemes = new HashMap();
        schemes.put(c.class, new ISevenDaysService$signUp_result$signUp_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$signUp_result$signUp_resultTupleSchemeFactory());
        // Metadata is built in a mutable EnumMap and published only through an unmodifiable view,
        // so holders of metaDataMap cannot change it.
        Map map = new EnumMap(ISevenDaysService$signUp_result$_Fields.class);
        map.put(ISevenDaysService$signUp_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.e(Credential.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        b.a(ISevenDaysService$signUp_result.class, metaDataMap);
    }
}
