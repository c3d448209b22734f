/*
 * Names the single field of the cancel arguments struct, id 1 called "request", and resolves it by
 * name or by id. Name lookup uses a map filled once at class load, while id lookup is a fixed
 * switch, so a new constant needs both updated.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$cancel_args$_Fields
  implements k
{
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$cancel_args$_Fields> byName;
  private final String _fieldName;
  private final short _thriftId;

  /**
   * Runs after the enum constants exist, so every constant's name is available for the map.
   */
  static
  {
    EnumSet<ISevenDaysService$cancel_args$_Fields> allFields = EnumSet.allOf(ISevenDaysService$cancel_args$_Fields.class);
    byName = new HashMap<>();
    Iterator<ISevenDaysService$cancel_args$_Fields> iterator = allFields.iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$cancel_args$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$cancel_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$cancel_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  /**
   * Ids start at 1 here; 0 or any other number gives null.
   */
  public static ISevenDaysService$cancel_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 1:
      return REQUEST;
    }
  }

  /**
   * For example id 2 throws IllegalArgumentException with "Field 2 doesn't exist!".
   */
  public static ISevenDaysService$cancel_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$cancel_args$_Fields field = findByThriftId(fieldId);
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
