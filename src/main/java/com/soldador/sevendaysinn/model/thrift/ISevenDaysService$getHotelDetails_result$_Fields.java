/*
 * Lists the one field of the getHotelDetails result struct, SUCCESS, with id 0 and name "success".
 * Name lookup uses a map filled once when the enum class initializes. Id lookup uses a switch that
 * returns null for every id except 0, and the throwing variant turns that null into an
 * IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getHotelDetails_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  /**
   * Keyed by field name, so findByName returns null for any name other than "success".
   */
  private static final Map<String, ISevenDaysService$getHotelDetails_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static {
    for (ISevenDaysService$getHotelDetails_result$_Fields field : EnumSet.allOf(ISevenDaysService$getHotelDetails_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getHotelDetails_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getHotelDetails_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  public static ISevenDaysService$getHotelDetails_result$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId) {
    // Id 0 is the only known id, so an id such as 1 falls to the default and yields null.
    case 0: 
      return SUCCESS;
    default: 
      return null;
    }
  }
  
  public static ISevenDaysService$getHotelDetails_result$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getHotelDetails_result$_Fields field = findByThriftId(thriftId);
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
