/*
 * Holds the single Signature argument of the loginWithoutPow call and moves it through Thrift.
 * read and write look up a scheme factory in the static schemes map by the class the protocol's
 * t() reports, so either the field-tagged scheme or the compact one does the encoding. Java
 * serialization goes through the same write and read over a stream transport. The signature counts
 * as present only when it is non-null, and copying, equality, ordering and validation all follow
 * that rule.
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

public class ISevenDaysService$loginWithoutPow_args
        implements
        Serializable,
        Cloneable,
        e<ISevenDaysService$loginWithoutPow_args, ISevenDaysService$loginWithoutPow_args$_Fields>
{
    static final m_2 STRUCT_DESC = new m_2( "loginWithoutPow_args" );

    // field type 12 is STRUCT
    static final d SIGNATURE_FIELD_DESC = new d( "signature", (byte)12, (short)1 );

    /**
     * A static block fills this map once with two factories keyed by scheme class. If t() returns
     * any other class, get yields null and read or write throws NullPointerException.
     */
    private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes =
            new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

    /**
     * Public and mutable; null means unset, and there is no separate presence flag.
     */
    public Signature signature;

    public ISevenDaysService$loginWithoutPow_args()
    {
    }

    public ISevenDaysService$loginWithoutPow_args(
            Signature signature )
    {
        this();
        this.signature = signature;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public ISevenDaysService$loginWithoutPow_args(
            ISevenDaysService$loginWithoutPow_args other )
    {
        if ( other.isSetSignature() )
        {
            // Gives this object its own Signature instance, built by Signature's copy constructor;
            // an unset signature stays null.
            this.signature = new Signature( other.signature );
        }
    }

    @Override
    public ISevenDaysService$loginWithoutPow_args deepCopy()
    {
        return new ISevenDaysService$loginWithoutPow_args( this );
    }

    public void clear()
    {
        this.signature = null;
    }

    public Signature getSignature()
    {
        return signature;
    }

    public ISevenDaysService$loginWithoutPow_args setSignature(
            Signature signature )
    {
        this.signature = signature;
        return this;
    }

    public void unsetSignature()
    {
        this.signature = null;
    }

    /** Returns true if field signature is set (has been assigned a value) and false otherwise */
    public boolean isSetSignature()
    {
        return this.signature != null;
    }

    public void setSignatureIsSet(
            boolean value )
    {
        // Only false has an effect, and it clears signature; true leaves the field as it is, so
        // callers must assign it before marking it set.
        if ( !value )
        {
            this.signature = null;
        }
    }

    @Override
    public void setFieldValue(
            ISevenDaysService$loginWithoutPow_args$_Fields field,
            Object value )
    {
        switch ( field )
        {
            case SIGNATURE:
                // A null value unsets the field, and a value that is not a Signature fails with
                // ClassCastException at the cast.
                if ( value == null )
                {
                    unsetSignature();
                }
                else
                {
                    setSignature( (Signature)value );
                }
                break;

        }
    }

    @Override
    public Object getFieldValue(
            ISevenDaysService$loginWithoutPow_args$_Fields field )
    {
        // A null field throws NullPointerException at this switch, unlike isSet, which checks for
        // null first.
        switch ( field )
        {
            case SIGNATURE:
                return getSignature();

        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(
            ISevenDaysService$loginWithoutPow_args$_Fields field )
    {
        if ( field == null )
        {
            throw new IllegalArgumentException();
        }

        switch ( field )
        {
            case SIGNATURE:
                return isSetSignature();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(
            Object that )
    {
        if ( that == null )
            return false;
        if ( that instanceof ISevenDaysService$loginWithoutPow_args )
            return this.equals( (ISevenDaysService$loginWithoutPow_args)that );
        return false;
    }

    public boolean equals(
            ISevenDaysService$loginWithoutPow_args that )
    {
        if ( that == null )
            return false;

        boolean this_present_signature = true && this.isSetSignature();
        boolean that_present_signature = true && that.isSetSignature();
        // Two unset signatures count as equal, and one set against one unset is unequal. When both
        // are set, the result comes from Signature.equals.
        if ( this_present_signature || that_present_signature )
        {
            if ( !( this_present_signature && that_present_signature ) )
                return false;
            if ( !this.signature.equals( that.signature ) )
                return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Every instance hashes to 0, so any two objects that are equal under equals also share a
        // hash.
        return 0;
    }

    @Override
    public int compareTo(
            ISevenDaysService$loginWithoutPow_args other )
    {
        if ( !getClass().equals( other.getClass() ) )
        {
            return getClass().getName().compareTo( other.getClass().getName() );
        }

        int lastComparison = 0;

        // An unset signature sorts before a set one because false compares below true; for
        // example, unset against set gives a negative result.
        lastComparison = Boolean.valueOf( isSetSignature() ).compareTo( other.isSetSignature() );
        if ( lastComparison != 0 )
        {
            return lastComparison;
        }
        if ( isSetSignature() )
        {
            lastComparison = f.a( this.signature, other.signature );
            if ( lastComparison != 0 )
            {
                return lastComparison;
            }
        }
        return 0;
    }

    @Override
    public ISevenDaysService$loginWithoutPow_args$_Fields fieldForId(
            int fieldId )
    {
        return ISevenDaysService$loginWithoutPow_args$_Fields.findByThriftId( fieldId );
    }

    @Override
    public void read(
            h iprot )
            throws j
    {
        schemes.get( iprot.t() ).getScheme().read( iprot, this );
    }

    @Override
    public void write(
            h oprot )
            throws j
    {
        schemes.get( oprot.t() ).getScheme().write( oprot, this );
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder( "loginWithoutPow_args(" );
        sb.append( "signature:" );
        // An unset signature prints as loginWithoutPow_args(signature:null); a set one uses the
        // Signature's own toString.
        if ( this.signature == null )
        {
            sb.append( "null" );
        }
        else
        {
            sb.append( this.signature );
        }
        sb.append( ")" );
        return sb.toString();
    }

    public void validate()
    {
        // An unset signature passes; a set one must pass its own validate.
        if ( signature != null )
        {
            signature.validate();
        }
    }

    private void writeObject(
            ObjectOutputStream out )
            throws IOException
    {
        try
        {
            // Writes the struct through org.apache.thrift.c.c over the ObjectOutputStream. Any j
            // thrown is rethrown wrapped in an IOException, the only checked type writeObject may
            // throw.
            write( new org.apache.thrift.c.c( new TIOStreamTransport( out ), (byte)0 ) );
        }
        catch ( j te )
        {
            throw new IOException( te );
        }
    }

    private void readObject(
            ObjectInputStream in )
            throws IOException
    {
        try
        {
            // Mirrors writeObject, so the stream must hold bytes that writeObject produced.
            read( new org.apache.thrift.c.c( new TIOStreamTransport( in ), (byte)0 ) );
        }
        catch ( j te )
        {
            throw new IOException( te );
        }
    }

    static
    {
        // c.class maps to the field-tagged factory and org.apache.thrift.d.d.class to the compact
        // one. Static initializers run in textual order, so the schemes map already exists when
        // these entries are added.
        schemes.put( c.class, new ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsStandardSchemeFactory() );
        schemes.put(
                org.apache.thrift.d.d.class,
                new ISevenDaysService$loginWithoutPow_args$loginWithoutPow_argsTupleSchemeFactory() );
    }

    public static final Map<ISevenDaysService$loginWithoutPow_args$_Fields, b> metaDataMap;
    static
    {
        Map<ISevenDaysService$loginWithoutPow_args$_Fields, b> tmpMap =
                new EnumMap<ISevenDaysService$loginWithoutPow_args$_Fields, b>(
                        ISevenDaysService$loginWithoutPow_args$_Fields.class );
        // The SIGNATURE entry names the Signature class. The map is then wrapped read-only and
        // handed to b.a together with this class.
        tmpMap.put(
                ISevenDaysService$loginWithoutPow_args$_Fields.SIGNATURE,
                new b(
                        "signature",
                        (byte)3,
                        new org.apache.thrift.b.e( Signature.class ) ) );
        metaDataMap = Collections.unmodifiableMap( tmpMap );
        b.a(
                ISevenDaysService$loginWithoutPow_args.class,
                metaDataMap );
    }

}
