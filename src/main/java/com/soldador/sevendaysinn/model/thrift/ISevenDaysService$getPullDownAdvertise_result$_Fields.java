/*
 * Enumerates the one field of the getPullDownAdvertise result, SUCCESS with id 0 and name
 * "success", and resolves it by name or by numeric id. The static block indexes every constant by
 * field name in byName, so findByName is a map lookup while findByThriftId is a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getPullDownAdvertise_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$getPullDownAdvertise_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    Iterator iterator = EnumSet.allOf(ISevenDaysService$getPullDownAdvertise_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getPullDownAdvertise_result$_Fields field = (ISevenDaysService$getPullDownAdvertise_result$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$getPullDownAdvertise_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * An unknown name returns null from the map lookup.
   */
  public static ISevenDaysService$getPullDownAdvertise_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$getPullDownAdvertise_result$_Fields)byName.get(name);
  }

  /**
   * Any id other than 0 returns null rather than throwing.
   */
  public static ISevenDaysService$getPullDownAdvertise_result$_Fields findByThriftId(int id)
  {
    switch (id)
    {
    case 0:
      return SUCCESS;
    default:
      return null;
    }
  }

  /**
   * Wraps findByThriftId for callers that need a field to exist; id 5, for example, throws
   * IllegalArgumentException with "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$getPullDownAdvertise_result$_Fields findByThriftIdOrThrow(int id)
  {
    ISevenDaysService$getPullDownAdvertise_result$_Fields field = findByThriftId(id);
    if (field == null)
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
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
