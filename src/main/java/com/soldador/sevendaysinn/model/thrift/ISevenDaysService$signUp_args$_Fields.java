/*
 * Maps the one field of the signUp argument struct, MEMBER, to its numeric id 1 and its name
 * "member", and resolves either key back to the constant. The static block fills byName from every
 * constant once at class load, so name lookups are a single HashMap get, while id lookups go
 * through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$signUp_args$_Fields
  implements k
{
  MEMBER((short) 1, "member");

  private static final Map<String, ISevenDaysService$signUp_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    for (ISevenDaysService$signUp_args$_Fields field : EnumSet.allOf(ISevenDaysService$signUp_args$_Fields.class))
    {
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$signUp_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Exact, case-sensitive match: "member" gives MEMBER, while "Member" or null give null.
   */
  public static ISevenDaysService$signUp_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$signUp_args$_Fields)byName.get(name);
  }

  /**
   * The lone case drops out of the switch to the return below, so findByThriftId(1) gives MEMBER
   * and findByThriftId(2) gives null.
   */
  public static ISevenDaysService$signUp_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 1:
    }
    return MEMBER;
  }

  public static ISevenDaysService$signUp_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$signUp_args$_Fields field = findByThriftId(fieldId);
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
