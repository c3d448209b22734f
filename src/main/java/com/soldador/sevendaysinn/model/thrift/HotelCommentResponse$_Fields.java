package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience methods for finding them.
 */
public enum HotelCommentResponse$_Fields
    implements k
{
    /**
     * Ids must match the field descriptors and the cases in both schemes' read and write.
     */
    COUNT((short)1, "count"),
    COMMENT((short)2, "comment");

    private static final Map<String, HotelCommentResponse$_Fields> byName = new HashMap<String, HotelCommentResponse$_Fields>();
    private final short _thriftId;
    private final String _fieldName;

    static 
    {
        // Built once when the class loads, from every constant. Lookups are exact and
        // case-sensitive.
        for(HotelCommentResponse$_Fields field : EnumSet.allOf(HotelCommentResponse$_Fields.class))
            byName.put(field.getFieldName(), field);
    }

    HotelCommentResponse$_Fields(short thriftId, String fieldName)
    {
        _thriftId = thriftId;
        _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static HotelCommentResponse$_Fields findByName(String name)
    {
        return byName.get(name);
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static HotelCommentResponse$_Fields findByThriftId(int fieldId)
    {
        // Must list every constant's id. An unknown id returns null, which callers reading the
        // stream rely on.
        switch(fieldId)
        {
        case 1:
            return COUNT;

        case 2:
            return COMMENT;

        default:
            return null;
        }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static HotelCommentResponse$_Fields findByThriftIdOrThrow(int fieldId)
    {
        // For example, id 3 throws "Field 3 doesn't exist!".
        HotelCommentResponse$_Fields fields = findByThriftId(fieldId);
        if(fields == null)
            throw new IllegalArgumentException((new StringBuilder()).append("Field ").append(fieldId).append(" doesn't exist!").toString());
        else
            return fields;
    }

    public final String getFieldName()
    {
        return _fieldName;
    }

    public final short getThriftFieldId()
    {
        return _thriftId;
    }
}
