package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
public enum ISevenDaysService$loginWithoutPow_args$_Fields
        implements k
{
    /**
     * The id 1 and the name "signature" must match SIGNATURE_FIELD_DESC and the case 1 branch in
     * the readers. Changing one without the others breaks decoding.
     */
    SIGNATURE(
            (short)1,
            "signature" );

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$loginWithoutPow_args$_Fields findByName(
            String name )
    {
        // Lookup is an exact, case-sensitive match on the field name, so "Signature" returns null.
        return byName.get( name );
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$loginWithoutPow_args$_Fields findByThriftId(
            int fieldId )
    {
        // Only id 1 resolves; any other id, including 0 and negatives, returns null.
        switch ( fieldId )
        {
            case 1: // SIGNATURE
                return SIGNATURE;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static ISevenDaysService$loginWithoutPow_args$_Fields findByThriftIdOrThrow(
            int fieldId )
    {
        ISevenDaysService$loginWithoutPow_args$_Fields fields = findByThriftId( fieldId );
        if ( fields == null )
        {
            // For id 7 the message reads "Field 7 doesn't exist!".
            throw new IllegalArgumentException( "Field " + fieldId + " doesn't exist!" );
        }
        return fields;
    }

    private static final Map<String, ISevenDaysService$loginWithoutPow_args$_Fields> byName =
            new HashMap<String, ISevenDaysService$loginWithoutPow_args$_Fields>();

    /**
     * This runs after byName is initialized because it comes later in the file. The constants are
     * built before both, so the constructor must not use byName.
     */
    static
    {
        for ( ISevenDaysService$loginWithoutPow_args$_Fields field : EnumSet.allOf( ISevenDaysService$loginWithoutPow_args$_Fields.class ) )
        {
            byName.put( field.getFieldName(), field );
        }
    }

    private final short _thriftId;

    private final String _fieldName;

    ISevenDaysService$loginWithoutPow_args$_Fields(
            short thriftId,
            String fieldName )
    {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    public final short getThriftFieldId()
    {
        return _thriftId;
    }

    public final String getFieldName()
    {
        return _fieldName;
    }
}
