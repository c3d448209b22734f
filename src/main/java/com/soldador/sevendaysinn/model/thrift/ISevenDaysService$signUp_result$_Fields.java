/*
 * Maps the one field of the signUp result struct, SUCCESS, to its id 0 and name "success", and
 * resolves either key back to the constant. byName is filled from every constant once in the
 * static block, so name lookups are one HashMap get, while id lookups use a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$signUp_result$_Fields
  implements k
{
  SUCCESS((short) 0, "success");

  private static final Map<String, ISevenDaysService$signUp_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    for (ISevenDaysService$signUp_result$_Fields field : EnumSet.allOf(ISevenDaysService$signUp_result$_Fields.class))
    {
      byName.put(field.getFieldName(), field);
    }
  }

  private ISevenDaysService$signUp_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$signUp_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$signUp_result$_Fields)byName.get(name);
  }

  /**
   * Id 0 drops out of the switch to return SUCCESS; any other id, such as 1, gives null, and
   * findByThriftIdOrThrow(1) then throws IllegalArgumentException with "Field 1 doesn't exist!".
   */
  public static ISevenDaysService$signUp_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default:
      return null;
    case 0:
    }
    return SUCCESS;
  }

  public static ISevenDaysService$signUp_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$signUp_result$_Fields field = findByThriftId(fieldId);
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
