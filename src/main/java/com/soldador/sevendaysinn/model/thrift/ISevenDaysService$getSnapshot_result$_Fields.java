/*
 * Maps the single result field of getSnapshot between its enum constant, its wire id 0 and its
 * name "success". The static block indexes every constant by name after construction, while id
 * lookups go through a switch. The OrThrow variant turns a null lookup into an
 * IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getSnapshot_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  /**
   * Filled once at class load; a lookup of an unknown name returns null.
   */
  private static final Map<String, ISevenDaysService$getSnapshot_result$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  static
  {
    Iterator<ISevenDaysService$getSnapshot_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getSnapshot_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getSnapshot_result$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$getSnapshot_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$getSnapshot_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  public static ISevenDaysService$getSnapshot_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    // Only id 0 maps to SUCCESS, so an id such as 1 returns null.
    case 0:
    }
    return SUCCESS;
  }

  public static ISevenDaysService$getSnapshot_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getSnapshot_result$_Fields field = findByThriftId(fieldId);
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
