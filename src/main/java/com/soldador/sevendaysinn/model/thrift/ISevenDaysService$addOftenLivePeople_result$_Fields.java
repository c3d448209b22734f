/*
 * Enumerates the single field of the addOftenLivePeople result, SUCCESS with id 0 and name
 * "success", and resolves it from either its name or its numeric id. The static block fills byName
 * from every constant once when the class loads, so findByName is a map lookup. findByThriftId
 * uses a switch instead, and findByThriftIdOrThrow wraps it to turn a null into an exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$addOftenLivePeople_result$_Fields
  implements k
{
  SUCCESS((short) 0, "success");

  /**
   * Keyed by getFieldName, so findByName("success") returns SUCCESS and any other string returns
   * null.
   */
  private static final Map<String, ISevenDaysService$addOftenLivePeople_result$_Fields> byName;
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    byName = new HashMap();
    for (ISevenDaysService$addOftenLivePeople_result$_Fields field : EnumSet.allOf(ISevenDaysService$addOftenLivePeople_result$_Fields.class))
      byName.put(field.getFieldName(), field);
  }

  private ISevenDaysService$addOftenLivePeople_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$addOftenLivePeople_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$addOftenLivePeople_result$_Fields)byName.get(name);
  }

  /**
   * Only id 0 matches; any other id, such as 1 or -1, yields null rather than an error.
   */
  public static ISevenDaysService$addOftenLivePeople_result$_Fields findByThriftId(int thriftId)
  {
    ISevenDaysService$addOftenLivePeople_result$_Fields field;
    switch (thriftId)
    {
    case 0:
      field = SUCCESS;
      break;
    default:
      field = null;
    }
    return field;
  }

  /**
   * For callers that must fail on an unknown id; id 5 gives "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$addOftenLivePeople_result$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$addOftenLivePeople_result$_Fields field = findByThriftId(thriftId);
    if (field == null)
      throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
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
