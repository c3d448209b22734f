/*
 * Lists the fields of the result struct, which here is the single constant SUCCESS with id 0 and
 * name "success", and maps a field name or a numeric id back to that constant. The static block
 * fills the name map from every constant once the enum loads, so findByName is a plain map lookup
 * while findByThriftId uses a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getHourRoomInfo_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  private static final Map<String, ISevenDaysService$getHourRoomInfo_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    for (ISevenDaysService$getHourRoomInfo_result$_Fields field : EnumSet.allOf(ISevenDaysService$getHourRoomInfo_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getHourRoomInfo_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  /**
   * Returns null for any name other than "success", including a null name, because HashMap.get
   * accepts a null key.
   */
  public static ISevenDaysService$getHourRoomInfo_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$getHourRoomInfo_result$_Fields)byName.get(name);
  }
  
  /**
   * Only id 0 resolves. Any other id, such as 5, gives null rather than an exception.
   */
  public static ISevenDaysService$getHourRoomInfo_result$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    case 0: 
      return SUCCESS;
    default: 
      return null;
    }
  }
  
  /**
   * Callers that need a field get an exception instead of null: id 5 throws
   * IllegalArgumentException with the message "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$getHourRoomInfo_result$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getHourRoomInfo_result$_Fields field = findByThriftId(thriftId);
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
