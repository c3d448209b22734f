/*
 * Holds the reply of the getTreasure call, a single optional list of Treasure. The list's nullness
 * is the only record of whether the field is set. read and write look up a scheme factory by the
 * protocol's key and hand the work to the standard or tuple serializer. Java serialization goes
 * through those same methods. Copying, equality and ordering treat a null list as absent and
 * compare lists only when both sides have one.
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
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class ISevenDaysService$getTreasure_result
    implements Serializable, Cloneable, e<ISevenDaysService$getTreasure_result, ISevenDaysService$getTreasure_result$_Fields>
{
    /**
     * An unmodifiable map from each field constant to its metadata, filled once in the static
     * block.
     */
    public static final Map<ISevenDaysService$getTreasure_result$_Fields, b> metaDataMap;
    static final m_2 STRUCT_DESC = new m_2("getTreasure_result");
    static final d SUCCESS_FIELD_DESC = new d("success", (byte)15, (short)0);
    /**
     * Has two entries, one per scheme class, each mapped to the factory that builds the matching
     * serializer.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
    /**
     * Null means unset; every isSet, equals, compareTo and write path checks this field for null.
     */
    public List<Treasure> success;

    static {
        schemes.put(org.apache.thrift.d.c.class, new ISevenDaysService$getTreasure_result$getTreasure_resultStandardSchemeFactory());
        schemes.put(org.apache.thrift.d.d.class, new ISevenDaysService$getTreasure_result$getTreasure_resultTupleSchemeFactory());
        Map fieldMetaData = new EnumMap(ISevenDaysService$getTreasure_result$_Fields.class);
        fieldMetaData.put(ISevenDaysService$getTreasure_result$_Fields.SUCCESS, new b("success", (byte)3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Treasure.class))));
        metaDataMap = Collections.unmodifiableMap(fieldMetaData);
        org.apache.thrift.b.b.a(ISevenDaysService$getTreasure_result.class, metaDataMap);
    }

    public ISevenDaysService$getTreasure_result()
    {
    }

    public ISevenDaysService$getTreasure_result(List<Treasure> success)
    {
        this();
        this.success = success;
    }

    /**
     * Makes a deep copy: each Treasure is rebuilt with its own copy constructor, so later changes
     * to the source's elements do not show here. A null list stays null, and an empty list becomes
     * a new empty list.
     */
    public ISevenDaysService$getTreasure_result(ISevenDaysService$getTreasure_result other)
    {
        if (other.isSetSuccess())
        {
            ArrayList copiedSuccess = new ArrayList();
            Iterator iterator = other.success.iterator();
            while (iterator.hasNext()) {
                copiedSuccess.add(new Treasure((Treasure)iterator.next()));
            }
            this.success = copiedSuccess;
        }
    }

    /**
     * Java deserialization is routed through this struct's read, using an org.apache.thrift.c.c
     * protocol over the object stream; Thrift's j exception is wrapped in IOException.
     */
    private void readObject(ObjectInputStream stream)
        throws IOException
    {
        try
        {
            read(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
            return;
        }
        catch (j ex)
        {
            throw new IOException(ex);
        }
    }

    /**
     * Java serialization mirrors readObject, writing through the same protocol type so the two
     * hooks stay symmetric.
     */
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        try
        {
            write(new org.apache.thrift.c.c(new TIOStreamTransport(stream), (byte)0));
            return;
        }
        catch (j ex)
        {
            throw new IOException(ex);
        }
    }

    /**
     * The list is created on the first add, so adding to an unset result also makes the field set.
     */
    public void addToSuccess(Treasure treasure)
    {
        if (this.success == null) {
            this.success = new ArrayList();
        }
        this.success.add(treasure);
    }

    public void clear()
    {
        this.success = null;
    }

    /**
     * Results of different classes are ordered by class name. A result without success sorts
     * before one with it, because false compares below true. When both have a list, the outcome of
     * f.a decides.
     */
    public int compareTo(ISevenDaysService$getTreasure_result other)
    {
        int compareTo;
        if (!getClass().equals(other.getClass()))
        {
            compareTo = getClass().getName().compareTo(other.getClass().getName());
        }
        else
        {
            compareTo = Boolean.valueOf(isSetSuccess()).compareTo(Boolean.valueOf(other.isSetSuccess()));
            if (compareTo == 0)
            {
                if (isSetSuccess())
                {
                    compareTo = f.a(this.success, other.success);
                    if (compareTo != 0) {
                        return compareTo;
                    }
                }
                compareTo = 0;
            }
        }
        return compareTo;
    }

    public ISevenDaysService$getTreasure_result deepCopy()
    {
        return new ISevenDaysService$getTreasure_result(this);
    }

    /**
     * Two results with no list are equal, and a result with a list never equals one without;
     * otherwise List.equals compares the two lists element by element.
     */
    public boolean equals(ISevenDaysService$getTreasure_result other)
    {
        if (other == null) {
            return false;
        }
        boolean thisPresentSuccess = isSetSuccess();
        boolean thatPresentSuccess = other.isSetSuccess();
        if ((!thisPresentSuccess) && (!thatPresentSuccess)) {
            return true;
        }
        if ((!thisPresentSuccess) || (!thatPresentSuccess)) {
            return false;
        }
        if (this.success.equals(other.success)) {
            return true;
        }
        return false;
    }

    public boolean equals(Object other)
    {
        if ((other == null) || (!(other instanceof ISevenDaysService$getTreasure_result))) {
            return false;
        }
        return equals((ISevenDaysService$getTreasure_result)other);
    }

    public ISevenDaysService$getTreasure_result$_Fields fieldForId(int fieldId)
    {
        return ISevenDaysService$getTreasure_result$_Fields.findByThriftId(fieldId);
    }

    public Object getFieldValue(ISevenDaysService$getTreasure_result$_Fields field)
    {
        switch (field)
        {
        case SUCCESS: 
            return getSuccess();
        default: 
            throw new IllegalStateException();
        }
    }

    public List<Treasure> getSuccess()
    {
        return this.success;
    }

    /**
     * Returns null rather than an empty iterator when success is unset, so callers must check
     * before iterating.
     */
    public Iterator<Treasure> getSuccessIterator()
    {
        if (this.success == null) {
            return null;
        }
        return this.success.iterator();
    }

    /**
     * Gives 0 both for a null list and for an empty one, so it cannot tell unset from empty.
     */
    public int getSuccessSize()
    {
        if (this.success == null) {
            return 0;
        }
        return this.success.size();
    }

    public int hashCode()
    {
        return 0;
    }

    /**
     * A null field throws IllegalArgumentException before the switch is reached.
     */
    public boolean isSet(ISevenDaysService$getTreasure_result$_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field)
        {
        case SUCCESS: 
            return isSetSuccess();
        default: 
            throw new IllegalStateException();
        }
    }

    public boolean isSetSuccess()
    {
        return this.success != null;
    }

    /**
     * The factory is chosen by the key protocol.t() returns; a key that is not in the schemes map
     * yields null, and the call then fails with a NullPointerException.
     */
    public void read(h protocol)
        throws j
    {
        ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().read(protocol, this);
    }

    /**
     * A null value unsets success instead of storing null through setSuccess.
     */
    public void setFieldValue(ISevenDaysService$getTreasure_result$_Fields field, Object value)
    {
        switch (field)
        {
        default: 
            return;
        case SUCCESS: 
            if (value == null)
            {
                unsetSuccess();
                return;
            }
            setSuccess((List)value);
            return;
        }
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to it show up in this
     * result.
     */
    public ISevenDaysService$getTreasure_result setSuccess(List<Treasure> success)
    {
        this.success = success;
        return this;
    }

    /**
     * Only false has an effect, clearing the list; true cannot make a list appear.
     */
    public void setSuccessIsSet(boolean isSet)
    {
        if (!isSet) {
            this.success = null;
        }
    }

    /**
     * Gives, for example, "getTreasure_result(success:null)" when unset, or the list's own text
     * inside the parentheses when set.
     */
    public String toString()
    {
        StringBuilder builder = new StringBuilder("getTreasure_result(");
        builder.append("success:");
        if (this.success == null)
        {
            builder.append("null");
        }
        else
        {
            builder.append(this.success);
        }
        builder.append(")");
        return builder.toString();
    }

    public void unsetSuccess()
    {
        this.success = null;
    }

    public void validate()
    {
    }

    /**
     * Uses the same scheme lookup as read, so a given protocol always reads and writes through the
     * same serializer.
     */
    public void write(h protocol)
        throws j
    {
        ((org.apache.thrift.d.b)schemes.get(protocol.t())).getScheme().write(protocol, this);
    }
}
