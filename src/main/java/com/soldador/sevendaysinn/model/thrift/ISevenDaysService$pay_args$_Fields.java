/*
 * Maps the one field of the pay arguments struct, request with id 1, to its wire id and its name,
 * and back. The static block fills byName from every constant when the enum loads, and
 * findByThriftId switches on the id directly. Ids start at 1 here, unlike the 0 of the result's
 * success.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$pay_args$_Fields implements k
{
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$pay_args$_Fields> byName = new HashMap<String, ISevenDaysService$pay_args$_Fields>();
  private final short _thriftId;
  private final String _fieldName;

  /**
   * Any id other than 1 gives null, 0 included. findByThriftIdOrThrow turns that null into an
   * IllegalArgumentException that names the id.
   */
  public static ISevenDaysService$pay_args$_Fields findByThriftId(int id)
  {
    switch (id)
    {
    default: 
      return null;
    case 1: 
      return REQUEST;
    }
  }

  public static ISevenDaysService$pay_args$_Fields findByThriftIdOrThrow(int id)
  {
    ISevenDaysService$pay_args$_Fields field = findByThriftId(id);
    if (field == null) {
      throw new IllegalArgumentException("Field " + id + " doesn't exist!");
    }
    return field;
  }

  /**
   * Exact, case-sensitive lookup: only "request" matches, and any other name gives null.
   */
  public static ISevenDaysService$pay_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  private ISevenDaysService$pay_args$_Fields(short thriftId, String fieldName)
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

  /**
   * Runs once at class load, after the constants exist, so byName is complete before any
   * findByName call.
   */
  static
  {
    Iterator<ISevenDaysService$pay_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$pay_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$pay_args$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
}
