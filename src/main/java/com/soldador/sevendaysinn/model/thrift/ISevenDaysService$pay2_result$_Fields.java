/*
 * Maps the one field of the pay2 result struct, success with id 0, to its wire id and its name,
 * and looks it up either way. The static block fills byName from every constant once, when the
 * enum loads, so findByName works from the first call. findByThriftId needs no map because it
 * switches on the id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$pay2_result$_Fields implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$pay2_result$_Fields> byName = new HashMap<String, ISevenDaysService$pay2_result$_Fields>();
  private final short _thriftId;
  private final String _fieldName;

  /**
   * Returns null for any id other than 0. findByThriftIdOrThrow turns that null into an
   * IllegalArgumentException that names the id.
   */
  public static ISevenDaysService$pay2_result$_Fields findByThriftId(int id)
  {
    switch (id)
    {
    default: 
      return null;
    case 0: 
      return SUCCESS;
    }
  }

  public static ISevenDaysService$pay2_result$_Fields findByThriftIdOrThrow(int id)
  {
    ISevenDaysService$pay2_result$_Fields field = findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  /**
   * Exact, case-sensitive match on the field name: "success" gives SUCCESS, and any other string,
   * null included, gives null.
   */
  public static ISevenDaysService$pay2_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  private ISevenDaysService$pay2_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public final short getThriftFieldId()
  {
    return this._thriftId;
  }

  public final String getFieldName()
  {
    return this._fieldName;
  }

  static
  {
    Iterator<ISevenDaysService$pay2_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$pay2_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$pay2_result$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
}
