/*
 * Lists the one field of the delOftenLivePeople_result struct, id 0 named "success", and finds it
 * by numeric id or by name. The name map is built from every constant when the class loads. Id
 * lookup is a fixed switch, so a new constant needs its own case there before findByThriftId can
 * return it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$delOftenLivePeople_result$_Fields
implements k
{
  SUCCESS((short)0, "success");

  /**
   * Filled once by the static block; an unknown name, or null, makes findByName return null.
   */
  private static final Map<String, ISevenDaysService$delOftenLivePeople_result$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  public static ISevenDaysService$delOftenLivePeople_result$_Fields findByThriftId(int fieldId)
  {
    // Only id 0 falls through to the SUCCESS return; id 1 and every other value give null.
    switch (fieldId)
    {
    default:
      return null;
    case 0:
    }
    return SUCCESS;
  }

  /**
   * Wraps findByThriftId and replaces a null result with IllegalArgumentException; for example, id
   * 3 gives "Field 3 doesn't exist!".
   */
  public static ISevenDaysService$delOftenLivePeople_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$delOftenLivePeople_result$_Fields field = findByThriftId(fieldId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return field;
  }

  public static ISevenDaysService$delOftenLivePeople_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$delOftenLivePeople_result$_Fields)byName.get(name);
  }

  private ISevenDaysService$delOftenLivePeople_result$_Fields(short thriftId, String fieldName)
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
    Iterator iterator = EnumSet.allOf(ISevenDaysService$delOftenLivePeople_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$delOftenLivePeople_result$_Fields field = (ISevenDaysService$delOftenLivePeople_result$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
}
