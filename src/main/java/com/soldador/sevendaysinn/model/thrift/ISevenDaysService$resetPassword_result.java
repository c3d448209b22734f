/*
 * Carries one boolean, success, plus a bit in __isset_bitfield recording whether it was assigned,
 * because a primitive cannot be null. Typed accessors and the generic setFieldValue, getFieldValue
 * and isSet, keyed by the _Fields enum, all work on those two pieces of state. read and write pick
 * a factory from the static schemes map by the key the protocol's t() returns and hand this object
 * to that scheme. Java serialization is routed through the same read and write.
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

import org.apache.thrift.a_2;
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

public class ISevenDaysService$resetPassword_result implements Serializable, Cloneable, e<ISevenDaysService$resetPassword_result, ISevenDaysService$resetPassword_result$_Fields>
{
    static final m_2 STRUCT_DESC = new m_2("resetPassword_result");

    static final d SUCCESS_FIELD_DESC = new d("success", (byte) 2, (short) 0);

    /**
     * Filled once in the static block: key c maps to the standard scheme factory and
     * org.apache.thrift.d.d to the tuple one, and read and write consult only this map.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();

    public boolean success;
    private static final int __SUCCESS_ISSET_ID = 0;
    /**
     * Bit 0 (__SUCCESS_ISSET_ID) records whether success was assigned; success keeps its last
     * value even after the bit is cleared.
     */
    private byte __isset_bitfield = 0;
    public static final Map<ISevenDaysService$resetPassword_result$_Fields, b> metaDataMap;

    static
    {
        schemes.put(c.class, new ISevenDaysService$resetPassword_result$resetPassword_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$resetPassword_result$resetPassword_resultTupleSchemeFactory());
        Map<ISevenDaysService$resetPassword_result$_Fields, b> tmpMap = new EnumMap<ISevenDaysService$resetPassword_result$_Fields, b>(ISevenDaysService$resetPassword_result$_Fields.class);
        tmpMap.put(ISevenDaysService$resetPassword_result$_Fields.SUCCESS, new b("success", (byte) 3, new org.apache.thrift.b.c(
                (byte) 2, (byte) 0)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        b.a(ISevenDaysService$resetPassword_result.class, metaDataMap);
    }

    public ISevenDaysService$resetPassword_result()
    {
    }

    public ISevenDaysService$resetPassword_result(boolean success)
    {
        this();
        this.success = success;
        // Marks the value as assigned, so a result built from false still reports isSetSuccess
        // true, unlike the no-arg constructor.
        setSuccessIsSet(true);
    }

    public ISevenDaysService$resetPassword_result(ISevenDaysService$resetPassword_result other)
    {
        // Copies the whole bitfield and the primitive value, so the copy shares no state with
        // other and reports the same set state.
        __isset_bitfield = other.__isset_bitfield;
        this.success = other.success;
    }

    public ISevenDaysService$resetPassword_result deepCopy()
    {
        return new ISevenDaysService$resetPassword_result(this);
    }

    public e deepCopy_2()
    {
        return deepCopy();
    }

    public void clear()
    {
        // Clears both the set bit and the value, leaving the same state as a new no-arg instance.
        setSuccessIsSet(false);
        this.success = false;
    }

    public boolean isSuccess()
    {
        return this.success;
    }

    public ISevenDaysService$resetPassword_result setSuccess(boolean success)
    {
        this.success = success;
        setSuccessIsSet(true);
        return this;
    }

    public void unsetSuccess()
    {
        // 1 << 0 is 1, and its complement has every bit but bit 0 set, so a bitfield of 1 becomes
        // 0 while other bits stay as they were; success itself is left untouched.
        __isset_bitfield &= ~(1 << __SUCCESS_ISSET_ID);
    }

    /** Returns true if field success is set (has been assigned a value) and false otherwise */
    public boolean isSetSuccess()
    {
        return a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID);
    }

    public void setSuccessIsSet(boolean value)
    {
        __isset_bitfield = (byte) a_2.a(__isset_bitfield, __SUCCESS_ISSET_ID, value);
    }

    public void setFieldValue(ISevenDaysService$resetPassword_result$_Fields field, Object value)
    {
        switch (field)
        {
            case SUCCESS:
                // A null value only clears the set bit and leaves success as it was; any non-null
                // value must be a Boolean or the cast throws ClassCastException.
                if (value == null)
                {
                    unsetSuccess();
                }
                else
                {
                    setSuccess((Boolean) value);
                }
                break;
        }
    }

    public void setFieldValue(k field, Object value)
    {
        setFieldValue((ISevenDaysService$resetPassword_result$_Fields) field, value);
    }

    public Object getFieldValue(ISevenDaysService$resetPassword_result$_Fields field)
    {
        // A null field makes this switch throw NullPointerException, whereas isSet checks for null
        // first and throws IllegalArgumentException.
        switch (field)
        {
            case SUCCESS:
                // Boxes the current value whether or not it is set, so an unset field reads as
                // false or as whatever value it held before unsetSuccess.
                return Boolean.valueOf(isSuccess());
        }
        throw new IllegalStateException();
    }

    public Object getFieldValue(k field)
    {
        return getFieldValue((ISevenDaysService$resetPassword_result$_Fields) field);
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(ISevenDaysService$resetPassword_result$_Fields field)
    {
        if (field == null)
        {
            throw new IllegalArgumentException();
        }

        switch (field)
        {
            case SUCCESS:
                return isSetSuccess();
        }
        throw new IllegalStateException();
    }

    public boolean isSet(k field)
    {
        return isSet((ISevenDaysService$resetPassword_result$_Fields) field);
    }

    @Override
    public boolean equals(Object that)
    {
        if (that == null) return false;
        if (that instanceof ISevenDaysService$resetPassword_result) return this.equals((ISevenDaysService$resetPassword_result) that);
        return false;
    }

    public boolean equals(ISevenDaysService$resetPassword_result that)
    {
        if (that == null) return false;

        // Both presence flags are fixed at true, so the result depends only on the two success
        // values and the set bits are never compared.
        boolean this_present_success = true;
        boolean that_present_success = true;
        if (this_present_success || that_present_success)
        {
            if (!(this_present_success && that_present_success)) return false;
            if (this.success != that.success) return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public int compareTo(ISevenDaysService$resetPassword_result other)
    {
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Set state orders first: Boolean false sorts before true, so an unset result compares
        // below a set one (-1) before any value is looked at.
        lastComparison = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        // Values are compared only when both are set, because the step above already returned when
        // the set states differ; two unset results compare 0 whatever their values.
        if (isSetSuccess())
        {
            lastComparison = f.a(this.success, other.success);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    public ISevenDaysService$resetPassword_result$_Fields fieldForId(int fieldId)
    {
        return ISevenDaysService$resetPassword_result$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId)
    {
        return fieldForId(fieldId);
    }

    @Override
    public void read(h iprot) throws j
    {
        // If iprot.t() returns a key other than the two registered in the static block, get
        // returns null and this call throws NullPointerException.
        schemes.get(iprot.t()).getScheme().read(iprot, this);
    }

    @Override
    public void write(h oprot) throws j
    {
        schemes.get(oprot.t()).getScheme().write(oprot, this);
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder("resetPassword_result(");

        sb.append("success:");
        sb.append(this.success);
        sb.append(")");
        return sb.toString();
    }

    public void validate()
    {
    }

    private void writeObject(ObjectOutputStream out) throws IOException
    {
        try
        {
            // Java serialization writes through a protocol org.apache.thrift.c.c over the object
            // stream, and a j from that path is rethrown wrapped in IOException, the exception
            // type writeObject declares.
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
        }
        catch (j te)
        {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException
    {
        try
        {
            // java serialization doesn't call the default constructor, so the bitfield is reset here.
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
        }
        catch (j te)
        {
            throw new IOException(te);
        }
    }
}
