/*
 * Names the single field of the search call's result struct, SUCCESS with id 0, and resolves it by
 * field name or numeric id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$search_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  /**
   * Built once in the static block from every constant, keyed by field name; findByName returns
   * null for any other name.
   */
  private static final Map<String, ISevenDaysService$search_result$_Fields> byName;
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    byName = new HashMap();
    Iterator<ISevenDaysService$search_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$search_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$search_result$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$search_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$search_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  /**
   * Only id 0 maps to SUCCESS; every other id, including 1, yields null.
   */
  public static ISevenDaysService$search_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 0:
    }
    return SUCCESS;
  }

  /**
   * Wraps findByThriftId and turns its null into an IllegalArgumentException naming the id; for
   * example, id 3 gives "Field 3 doesn't exist!".
   */
  public static ISevenDaysService$search_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$search_result$_Fields field = findByThriftId(fieldId);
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
