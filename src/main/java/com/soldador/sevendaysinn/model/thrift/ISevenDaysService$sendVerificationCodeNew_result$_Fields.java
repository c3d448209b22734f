/*
 * Names the single field of the sendVerificationCodeNew result, SUCCESS with id 0, and resolves it
 * by name or by id. The static block fills byName from every constant, so findByName sees them
 * all. findByThriftIdOrThrow turns the null from an unknown id into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$sendVerificationCodeNew_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$sendVerificationCodeNew_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    for (ISevenDaysService$sendVerificationCodeNew_result$_Fields field : EnumSet.allOf(ISevenDaysService$sendVerificationCodeNew_result$_Fields.class))
      byName.put(field.getFieldName(), field);
  }

  private ISevenDaysService$sendVerificationCodeNew_result$_Fields(short thriftId, String fieldName)
  {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public static ISevenDaysService$sendVerificationCodeNew_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  public static ISevenDaysService$sendVerificationCodeNew_result$_Fields findByThriftId(int fieldId)
  {
    // Any id other than 0 takes the default branch and returns null, while case 0 drops out of the
    // switch and returns SUCCESS; for example, 0 gives SUCCESS and 1 gives null.
    switch (fieldId)
    {
    default:
      return null;
    case 0:
    }
    return SUCCESS;
  }

  public static ISevenDaysService$sendVerificationCodeNew_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$sendVerificationCodeNew_result$_Fields field = findByThriftId(fieldId);
    if (field == null)
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return field;
  }

  public final String getFieldName()
  {
    return _fieldName;
  }

  public final short getThriftFieldId()
  {
    return _thriftId;
  }
}
