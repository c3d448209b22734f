/*
 * Maps the one field of getSnapshot_args between its enum constant, its wire id 1 and its name
 * "request". byName is filled in a static block that runs after the constants exist, so findByName
 * works from first use, while findByThriftId uses a switch instead of a map.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getSnapshot_args$_Fields
  implements k
{
  REQUEST((short)1, "request");

  /**
   * Keyed by field name; an unknown name returns null.
   */
  private static final Map<String, ISevenDaysService$getSnapshot_args$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  static
  {
    Iterator<ISevenDaysService$getSnapshot_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getSnapshot_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getSnapshot_args$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$getSnapshot_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$getSnapshot_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  public static ISevenDaysService$getSnapshot_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    // Only id 1 falls through to REQUEST; every other id returns null.
    case 1:
    }
    return REQUEST;
  }

  public static ISevenDaysService$getSnapshot_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getSnapshot_args$_Fields field = findByThriftId(fieldId);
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
