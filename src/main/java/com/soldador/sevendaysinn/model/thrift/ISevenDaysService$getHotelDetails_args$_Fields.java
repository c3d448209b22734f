/*
 * Lists the one field of the getHotelDetails argument struct, REQUEST, with id 1 and name
 * "request". Name lookup goes through a map that the static block fills once when the enum class
 * initializes. Id lookup goes through a switch that returns null for every id except 1, and
 * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getHotelDetails_args$_Fields
  implements k
{
  REQUEST((short)1, "request");
  
  /**
   * Keyed by field name, so findByName returns null for any name other than "request", including
   * null itself.
   */
  private static final Map<String, ISevenDaysService$getHotelDetails_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static {
    for (ISevenDaysService$getHotelDetails_args$_Fields field : EnumSet.allOf(ISevenDaysService$getHotelDetails_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getHotelDetails_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getHotelDetails_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  public static ISevenDaysService$getHotelDetails_args$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId) {
    case 1: 
      return REQUEST;
    default: 
      return null;
    }
  }
  
  /**
   * For example, id 2 misses the switch, and the exception message reads Field 2 doesn't exist!
   */
  public static ISevenDaysService$getHotelDetails_args$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getHotelDetails_args$_Fields field = findByThriftId(thriftId);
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
