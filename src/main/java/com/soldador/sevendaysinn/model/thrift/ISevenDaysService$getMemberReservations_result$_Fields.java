/*
 * Lists the single field of the getMemberReservations result, pairing Thrift id 0 with the name
 * "success", and maps a name or an id back to that constant. When the class loads, a static block
 * fills a name map from every constant. Lookup by id uses a fixed switch and does not use that
 * map.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberReservations_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  /**
   * Filled only by the static block below, so findByName returns null for any name other than
   * "success".
   */
  private static final Map<String, ISevenDaysService$getMemberReservations_result$_Fields> byName = new HashMap<>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<ISevenDaysService$getMemberReservations_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getMemberReservations_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getMemberReservations_result$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getMemberReservations_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getMemberReservations_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  /**
   * Only id 0 maps to SUCCESS, and any other id gives null; for example, 1 returns null.
   */
  public static ISevenDaysService$getMemberReservations_result$_Fields findByThriftId(int thriftId)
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
   * Does the same lookup but fails loudly; for example, id 5 raises IllegalArgumentException with
   * the message "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$getMemberReservations_result$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getMemberReservations_result$_Fields field = findByThriftId(thriftId);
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
