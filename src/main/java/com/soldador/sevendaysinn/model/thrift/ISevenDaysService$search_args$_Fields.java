/*
 * Names the single field of the search call's argument struct, REQUEST with id 1, and maps field
 * names and numeric ids back to that constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$search_args$_Fields
  implements k
{
  REQUEST((short)1, "request");

  /**
   * Filled once in the static block from every constant, keyed by field name; findByName returns
   * null for names not in it.
   */
  private static final Map<String, ISevenDaysService$search_args$_Fields> byName;
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    byName = new HashMap();
    Iterator<ISevenDaysService$search_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$search_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$search_args$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$search_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$search_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  /**
   * Uses a switch rather than a map: only id 1 yields REQUEST, and any other id yields null.
   */
  public static ISevenDaysService$search_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 1:
    }
    return REQUEST;
  }

  /**
   * Turns the null from findByThriftId into an IllegalArgumentException naming the id; for
   * example, id 5 gives "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$search_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$search_args$_Fields field = findByThriftId(fieldId);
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
