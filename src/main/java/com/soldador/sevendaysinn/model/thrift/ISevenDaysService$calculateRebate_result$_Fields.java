/*
 * Names the single field of the rebate result struct, id 0 called "success", and resolves it from
 * either its name or its numeric id. Name lookup goes through a map built once when the enum
 * loads, while id lookup is a fixed switch, so both must be edited whenever a constant is added or
 * renumbered.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$calculateRebate_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$calculateRebate_result$_Fields> byName;
  private final String _fieldName;
  private final short _thriftId;

  /**
   * Enum constants are built before this block runs, so getFieldName already returns each
   * constant's name when the map is filled.
   */
  static
  {
    EnumSet<ISevenDaysService$calculateRebate_result$_Fields> allFields = EnumSet.allOf(ISevenDaysService$calculateRebate_result$_Fields.class);
    byName = new HashMap<>();
    Iterator<ISevenDaysService$calculateRebate_result$_Fields> iterator = allFields.iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$calculateRebate_result$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$calculateRebate_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$calculateRebate_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  /**
   * Returns null for any id other than 0; for example 1 gives null.
   */
  public static ISevenDaysService$calculateRebate_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 0:
      return SUCCESS;
    }
  }

  public static ISevenDaysService$calculateRebate_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$calculateRebate_result$_Fields field = findByThriftId(fieldId);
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
