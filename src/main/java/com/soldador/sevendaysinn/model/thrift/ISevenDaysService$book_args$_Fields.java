/*
 * Lists the one field of book_args, REQUEST with thrift id 1 and name request, and finds it by
 * name through a map filled once from every constant, or by id through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$book_args$_Fields implements k
{
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$book_args$_Fields> byName;
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    byName = new HashMap();
    Iterator iterator = EnumSet.allOf(ISevenDaysService$book_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$book_args$_Fields field = (ISevenDaysService$book_args$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$book_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Returns null for a name with no constant, such as Request with a capital R, since the HashMap
   * lookup is case-sensitive.
   */
  public static ISevenDaysService$book_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$book_args$_Fields)byName.get(name);
  }

  /**
   * Only id 1 matches; any other id, including 0, falls out of the switch to null, and
   * findByThriftIdOrThrow(0) then throws IllegalArgumentException with the message Field 0 doesn't
   * exist!
   */
  public static ISevenDaysService$book_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 1:
      return REQUEST;
    }
    return null;
  }

  public static ISevenDaysService$book_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$book_args$_Fields field = findByThriftId(fieldId);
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
