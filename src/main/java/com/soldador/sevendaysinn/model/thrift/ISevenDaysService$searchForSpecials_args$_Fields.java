/*
 * Maps the single argument of searchForSpecials, request with id 1, between its name, its numeric
 * id and an enum constant. A static block fills byName from the constants when the enum loads, and
 * findByName reads that map. findByThriftId switches on the id directly. findByThriftIdOrThrow
 * turns its null for an unknown id into an exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$searchForSpecials_args$_Fields
  implements k
{
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$searchForSpecials_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  /**
   * Enum constants exist before this block runs, so every constant is in the map. An enum
   * constructor may not touch byName, so the map can't be filled there.
   */
  static
  {
    Iterator iterator = EnumSet.allOf(ISevenDaysService$searchForSpecials_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$searchForSpecials_args$_Fields field = (ISevenDaysService$searchForSpecials_args$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$searchForSpecials_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Names are matched exactly, so "Request" or any unknown name returns null.
   */
  public static ISevenDaysService$searchForSpecials_args$_Fields findByName(String fieldName)
  {
    return (ISevenDaysService$searchForSpecials_args$_Fields)byName.get(fieldName);
  }

  /**
   * Only 1 maps to REQUEST, and 0 or any other id returns null. For example,
   * findByThriftIdOrThrow(0) throws IllegalArgumentException "Field 0 doesn't exist!".
   */
  public static ISevenDaysService$searchForSpecials_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 1:
      return REQUEST;
    default:
      return null;
    }
  }

  public static ISevenDaysService$searchForSpecials_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$searchForSpecials_args$_Fields field = findByThriftId(fieldId);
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
