/*
 * Maps the single field of the saveHourRoomBookingInfo result, success with id 0, between its
 * name, its numeric id and an enum constant. A static block fills byName from the constants when
 * the enum loads, and findByName reads that map. findByThriftId switches on the id directly.
 * findByThriftIdOrThrow wraps it so that an unknown id becomes an exception instead of null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$saveHourRoomBookingInfo_result$_Fields
    implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$saveHourRoomBookingInfo_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  /**
   * Enum constants are created before this block runs, so every constant is in the map. The
   * constructor could not fill it, because an enum constructor may not use a static field like
   * byName.
   */
  static
  {
    Iterator iterator = EnumSet.allOf(ISevenDaysService$saveHourRoomBookingInfo_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$saveHourRoomBookingInfo_result$_Fields field = (ISevenDaysService$saveHourRoomBookingInfo_result$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$saveHourRoomBookingInfo_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Names are matched exactly, so an unknown or differently cased name such as "Success" returns
   * null.
   */
  public static ISevenDaysService$saveHourRoomBookingInfo_result$_Fields findByName(String fieldName)
  {
    return (ISevenDaysService$saveHourRoomBookingInfo_result$_Fields)byName.get(fieldName);
  }

  /**
   * Any id other than 0, negatives included, yields null. For example, findByThriftIdOrThrow(5)
   * turns that null into IllegalArgumentException "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$saveHourRoomBookingInfo_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 0:
      return SUCCESS;
    default:
      return null;
    }
  }

  public static ISevenDaysService$saveHourRoomBookingInfo_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$saveHourRoomBookingInfo_result$_Fields field = findByThriftId(fieldId);
    if (field == null)
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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
