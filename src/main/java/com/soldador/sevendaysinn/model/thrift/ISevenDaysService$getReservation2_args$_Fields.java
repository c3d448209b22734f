/*
 * Maps the one request field of the getReservation2 arguments between its name, its id and an enum
 * constant. The static block builds the name index when the class loads. Id lookup goes through a
 * switch, and findByThriftIdOrThrow turns a null lookup into an exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getReservation2_args$_Fields
  implements k
{
  REQUEST((short)1, "request");
  
  /**
   * Keyed by field name and filled only in the static block below.
   */
  private static final Map<String, ISevenDaysService$getReservation2_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator iterator = EnumSet.allOf(ISevenDaysService$getReservation2_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getReservation2_args$_Fields field = (ISevenDaysService$getReservation2_args$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getReservation2_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getReservation2_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$getReservation2_args$_Fields)byName.get(name);
  }
  
  /**
   * Only id 1 maps to REQUEST; id 0, for example, returns null.
   */
  public static ISevenDaysService$getReservation2_args$_Fields findByThriftId(int thriftId)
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
   * For id 0 this throws with the message "Field 0 doesn't exist!".
   */
  public static ISevenDaysService$getReservation2_args$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getReservation2_args$_Fields field = findByThriftId(thriftId);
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
