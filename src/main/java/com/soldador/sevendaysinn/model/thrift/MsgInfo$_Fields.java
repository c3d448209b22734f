/*
 * Enumerates MsgInfo's three fields, each pairing a numeric id with a name. Lookup works both
 * ways: by name through a map filled once in the static initializer, and by id through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with methods for finding them by id or name. */
public enum MsgInfo$_Fields implements k { 
    
    MSG_CODE((short)1, "msgCode"),    
    MESSAGE((short)2, "message"),    
    REMARKS((short)3, "remarks");

    /**
     * Keyed by each constant's field name, so "remarks" maps to REMARKS; it is filled once when
     * the enum class initialises.
     */
    private static final Map<String, MsgInfo$_Fields> byName = new HashMap<String, MsgInfo$_Fields>();

    static {
      for (MsgInfo$_Fields field : EnumSet.allOf(MsgInfo$_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
    
    private final short _thriftId;
    private final String _fieldName;
    
    MsgInfo$_Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
    
    /**
     * Returns null for any name not in the map, as HashMap.get does; the match is exact and
     * case-sensitive.
     */
    public static MsgInfo$_Fields findByName(String name)
    {
      return (MsgInfo$_Fields)byName.get(name);
    }
    
    /**
     * Ids other than 1, 2 or 3 give null; findByThriftIdOrThrow turns that null into an
     * IllegalArgumentException naming the id.
     */
    public static MsgInfo$_Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1: 
        return MSG_CODE;
      case 2: 
        return MESSAGE;
      case 3: 
        return REMARKS;
      }
      return null;
    }
    
    public static MsgInfo$_Fields findByThriftIdOrThrow(int fieldId) {
      MsgInfo$_Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }
    
    public final String getFieldName()
    {
      return this._fieldName;
    }
    
    public final short getThriftFieldId()
    {
      return this._thriftId;
    }
}
