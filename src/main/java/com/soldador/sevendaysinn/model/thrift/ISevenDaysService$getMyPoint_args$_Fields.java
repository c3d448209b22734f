/*
 * Lists the single field of the getMyPoint arguments, pairing Thrift id 1 with the name "request",
 * and maps a name or an id back to that constant. The static block indexes every constant by name
 * at class load. Lookup by id is a fixed switch that returns null for unknown ids, with a throwing
 * variant built on top of it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMyPoint_args$_Fields
  implements k
{
  REQUEST((short)1, "request");

  /**
   * Populated only by the static block, so a lookup for any name other than "request" returns
   * null.
   */
  private static final Map<String, ISevenDaysService$getMyPoint_args$_Fields> byName = new HashMap<>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<ISevenDaysService$getMyPoint_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getMyPoint_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getMyPoint_args$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getMyPoint_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getMyPoint_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  /**
   * Only id 1 maps to REQUEST; id 0, which names a field in the result, gives null here.
   */
  public static ISevenDaysService$getMyPoint_args$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    case 1: 
      return REQUEST;
    default: 
      return null;
    }
  }
  
  /**
   * Wraps findByThriftId and turns its null into an IllegalArgumentException that names the id.
   */
  public static ISevenDaysService$getMyPoint_args$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getMyPoint_args$_Fields field = findByThriftId(thriftId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
    }
    return field;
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
