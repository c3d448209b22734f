package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
     * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
     */
public enum ISevenDaysService$loginWithoutPow_result$_Fields
        implements k
{
    /**
     * SUCCESS uses id 0, which must match SUCCESS_FIELD_DESC and the case 0 branch in the readers.
     */
    SUCCESS(
            (short)0,
            "success" );

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static ISevenDaysService$loginWithoutPow_result$_Fields findByName(
            String name )
    {
        // Exact, case-sensitive lookup, so "Success" returns null.
        return byName.get( name );
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static ISevenDaysService$loginWithoutPow_result$_Fields findByThriftId(
            int fieldId )
    {
        // Only id 0 resolves; id 1 or any other id returns null.
        switch ( fieldId )
        {
            case 0: // SUCCESS
                return SUCCESS;
            default:
                return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static ISevenDaysService$loginWithoutPow_result$_Fields findByThriftIdOrThrow(
            int fieldId )
    {
        ISevenDaysService$loginWithoutPow_result$_Fields fields = findByThriftId( fieldId );
        if ( fields == null )
        {
            // For id 3 the message reads "Field 3 doesn't exist!".
            throw new IllegalArgumentException( "Field " + fieldId + " doesn't exist!" );
        }
        return fields;
    }

    private static final Map<String, ISevenDaysService$loginWithoutPow_result$_Fields> byName =
            new HashMap<String, ISevenDaysService$loginWithoutPow_result$_Fields>();

    /**
     * byName is initialized above this block. The enum constants exist before both, so the
     * constructor must not use byName.
     */
    static
    {
        for ( ISevenDaysService$loginWithoutPow_result$_Fields field : EnumSet.allOf( ISevenDaysService$loginWithoutPow_result$_Fields.class ) )
        {
            byName.put( field.getFieldName(), field );
        }
    }

    private final short _thriftId;

    private final String _fieldName;

    ISevenDaysService$loginWithoutPow_result$_Fields(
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
