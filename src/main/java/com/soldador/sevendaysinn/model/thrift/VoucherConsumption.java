/*
 * Holds one voucher consumption, a long voucher id and a double value, each with its own isset
 * flag kept as a bit in one byte. read and write pick a standard or tuple scheme from the schemes
 * map, and Java serialization calls the same read and write over a TIOStreamTransport. The static
 * block builds the descriptors the standard scheme writes, registers both scheme factories and
 * publishes the field metadata map before any instance exists. Setters set the matching flag,
 * while the unset methods and clear reset it.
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

public class VoucherConsumption
    implements Serializable, Cloneable, e<VoucherConsumption,VoucherConsumption$_Fields>
{
    public long voucherId;
    public double value;
    /**
     * Bit indexes into __isset_bitfield, bit 0 for voucherId and bit 1 for value; unsetVoucherId
     * and unsetValue hard-code the matching masks 1 and 2, so ids and masks must change together.
     */
    private static final int __VALUE_ISSET_ID = 1;
    private static final int __VOUCHERID_ISSET_ID = 0;
    static final m_2 STRUCT_DESC;
    static final d VOUCHER_ID_FIELD_DESC;
    static final d VALUE_FIELD_DESC;
    /**
     * Keyed by scheme base class: c for the standard scheme and org.apache.thrift.d.d for the
     * tuple scheme, the types the two scheme classes extend.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes;
    public static final Map<VoucherConsumption$_Fields, b> metaDataMap;
    private byte __isset_bitfield;

    public VoucherConsumption()
    {
        __isset_bitfield = 0;
    }

    public VoucherConsumption(long voucherId, double value)
    {
        this();
        this.voucherId = voucherId;
        setVoucherIdIsSet(true);
        this.value = value;
        setValueIsSet(true);
    }

    /**
     * Copies the flags along with both primitive fields, so the copy keeps other's set and unset
     * state.
     */
    public VoucherConsumption(VoucherConsumption other)
    {
        __isset_bitfield = 0;
        __isset_bitfield = other.__isset_bitfield;
        voucherId = other.voucherId;
        value = other.value;
    }

    /**
     * Java deserialization does not run a constructor here, so the flags are zeroed explicitly
     * before read refills them; Thrift exceptions are rethrown as IOException to fit the
     * serialization signature.
     */
    private void readObject(ObjectInputStream in)
        throws IOException
    {
        try
        {
            __isset_bitfield = 0;
            read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte)0));
        }
        catch (j ex)
        {
            throw new IOException(ex);
        }
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        try
        {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte)0));
        }
        catch (j ex)
        {
            throw new IOException(ex);
        }
    }

    public void clear()
    {
        setVoucherIdIsSet(false);
        voucherId = 0L;
        setValueIsSet(false);
        value = 0.0D;
    }

    @Override
    public int compareTo(VoucherConsumption other)
    {
        int result;
        // Objects of different classes are ordered by class name alone.
        if(!getClass().equals(other.getClass()))
        {
            result = getClass().getName().compareTo(other.getClass().getName());
        } else
        {
            // An unset field sorts before a set one, since false compares below true, and f.a
            // compares values only when both sides have the field set. Example: this without
            // voucherId against other with it gives -1, returned without looking at value.
            result = Boolean.valueOf(isSetVoucherId()).compareTo(Boolean.valueOf(other.isSetVoucherId()));
            if(result == 0)
            {
                if(isSetVoucherId())
                {
                    result = f.a(voucherId, other.voucherId);
                    if(result != 0)
                    {
                        return result;
                    }
                }
                result = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(other.isSetValue()));
                if(result == 0)
                {
                    if(isSetValue())
                    {
                        result = f.a(value, other.value);
                        if(result != 0)
                        {
                            return result;
                        }
                    }
                    // Reached when both flags match and any set values compare equal through f.a.
                    return 0;
                }
            }
        }
        return result;
    }

    public VoucherConsumption deepCopy()
    {
        return new VoucherConsumption(this);
    }

    public e deepCopy_2()
    {
        return deepCopy();
    }

    /**
     * Compares only the raw values, not the isset flags, using == on the double, so 0.0 equals
     * -0.0 and NaN never equals itself.
     */
    public boolean equals(VoucherConsumption other)
    {
        if(other == null)
        {
            return false;
        }
        return voucherId == other.voucherId && value == other.value;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null)
        {
            return false;
        }
        if(obj instanceof VoucherConsumption)
        {
            return equals((VoucherConsumption)obj);
        } else
        {
            return false;
        }
    }

    public VoucherConsumption$_Fields fieldForId(int fieldId)
    {
        return VoucherConsumption$_Fields.findByThriftId(fieldId);
    }

    public k fieldForId_2(int fieldId)
    {
        return fieldForId(fieldId);
    }

    /**
     * Boxes the primitive value; a null field throws NullPointerException at the enum switch.
     */
    public Object getFieldValue(VoucherConsumption$_Fields field)
    {
        switch(field)
        {
        default:
            throw new IllegalStateException();

        case VOUCHER_ID:
            return Long.valueOf(getVoucherId());

        case VALUE:
            return Double.valueOf(getValue());
        }
    }

    public Object getFieldValue(k field)
    {
        return getFieldValue((VoucherConsumption$_Fields)field);
    }

    public double getValue()
    {
        return value;
    }

    public long getVoucherId()
    {
        return voucherId;
    }

    @Override
    public int hashCode()
    {
        // A constant code stays consistent with equals, since equal objects always share it.
        return 0;
    }

    public boolean isSet(VoucherConsumption$_Fields field)
    {
        if(field == null)
        {
            throw new IllegalArgumentException();
        }
        switch(field)
        {
        default:
            throw new IllegalStateException();

        case VOUCHER_ID:
            return isSetVoucherId();

        case VALUE:
            return isSetValue();
        }
    }

    public boolean isSet(k field)
    {
        return isSet((VoucherConsumption$_Fields)field);
    }

    public boolean isSetValue()
    {
        return a_2.a(__isset_bitfield, __VALUE_ISSET_ID);
    }

    public boolean isSetVoucherId()
    {
        return a_2.a(__isset_bitfield, __VOUCHERID_ISSET_ID);
    }

    @Override
    public void read(h protocol)
        throws j
    {
        // Uses the factory stored under the key protocol.t() returns; a key that matches neither
        // registered class yields null, and the chained call then throws NullPointerException.
        schemes.get(protocol.t()).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets the field instead of storing zero, and a value of the wrong box type,
     * such as an Integer for VOUCHER_ID, throws ClassCastException.
     */
    public void setFieldValue(VoucherConsumption$_Fields field, Object fieldValue)
    {
        switch(field)
        {
        default:
            return;

        case VOUCHER_ID:
            if(fieldValue == null)
            {
                unsetVoucherId();
                return;
            } else
            {
                setVoucherId(((Long)fieldValue).longValue());
                return;
            }

        case VALUE:
            if(fieldValue == null)
            {
                unsetValue();
                return;
            } else
            {
                setValue(((Double)fieldValue).doubleValue());
                return;
            }
        }
    }

    public void setFieldValue(k field, Object fieldValue)
    {
        setFieldValue((VoucherConsumption$_Fields)field, fieldValue);
    }

    public VoucherConsumption setValue(double value)
    {
        this.value = value;
        setValueIsSet(true);
        return this;
    }

    public void setValueIsSet(boolean isSet)
    {
        __isset_bitfield = (byte)a_2.a(__isset_bitfield, __VALUE_ISSET_ID, isSet);
    }

    public VoucherConsumption setVoucherId(long voucherId)
    {
        this.voucherId = voucherId;
        setVoucherIdIsSet(true);
        return this;
    }

    public void setVoucherIdIsSet(boolean isSet)
    {
        __isset_bitfield = (byte)a_2.a(__isset_bitfield, __VOUCHERID_ISSET_ID, isSet);
    }

    @Override
    public String toString()
    {
        // Prints the current values whether or not their flags are set, so an unset field shows as
        // 0 or 0.0 after clear.
        StringBuilder stringbuilder = new StringBuilder("VoucherConsumption(");
        stringbuilder.append("voucherId:");
        stringbuilder.append(voucherId);
        stringbuilder.append(", ");
        stringbuilder.append("value:");
        stringbuilder.append(value);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }

    public void unsetValue()
    {
        __isset_bitfield &= ~2;
    }

    public void unsetVoucherId()
    {
        __isset_bitfield &= ~1;
    }

    /**
     * Performs no checks, so the standard scheme's read and write accept both fields being unset.
     */
    public void validate()
    {
    }

    @Override
    public void write(h protocol)
        throws j
    {
        schemes.get(protocol.t()).getScheme().write(protocol, this);
    }

    static 
    {
        // Each field descriptor carries the name, the type code (10 for the i64 id, 4 for the
        // double) and the field id, matching the type checks in the standard scheme's read.
        STRUCT_DESC = new m_2("VoucherConsumption");
        VOUCHER_ID_FIELD_DESC = new d("voucherId", (byte)10, (short)1);
        VALUE_FIELD_DESC = new d("value", (byte)4, (short)2);
        schemes = new HashMap<>();
        schemes.put(c.class, new VoucherConsumption$VoucherConsumptionStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new VoucherConsumption$VoucherConsumptionTupleSchemeFactory());
        // An EnumMap keyed by _Fields, wrapped read-only before it is published and passed to b.a
        // with the class.
        Map map = new EnumMap(VoucherConsumption$_Fields.class);
        map.put(VoucherConsumption$_Fields.VOUCHER_ID, new b("voucherId", (byte)3, new org.apache.thrift.b.c((byte)10, (byte)0)));
        map.put(VoucherConsumption$_Fields.VALUE, new b("value", (byte)3, new org.apache.thrift.b.c((byte)4, (byte)0)));
        metaDataMap = Collections.unmodifiableMap(map);
        b.a(VoucherConsumption.class, metaDataMap);
    }
}
