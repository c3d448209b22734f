/*
 * Names the one field of the getBTWCookie result, SUCCESS with thrift id 0 and name "success", and
 * maps names and ids back to it. The static block fills byName from every constant once they
 * exist, so findByName works on the field name string. findByThriftId is a plain switch, so only
 * id 0 resolves and any other id gives null, which findByThriftIdOrThrow turns into an
 * IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getBTWCookie_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  private static final Map<String, ISevenDaysService$getBTWCookie_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator iterator = EnumSet.allOf(ISevenDaysService$getBTWCookie_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getBTWCookie_result$_Fields field = (ISevenDaysService$getBTWCookie_result$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getBTWCookie_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  /**
   * The lookup is exact and case-sensitive: "success" gives SUCCESS, while "Success" or a null
   * name gives null.
   */
  public static ISevenDaysService$getBTWCookie_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$getBTWCookie_result$_Fields)byName.get(name);
  }
  
  public static ISevenDaysService$getBTWCookie_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 0: 
      return SUCCESS;
    default: 
      return null;
    }
  }
  
  public static ISevenDaysService$getBTWCookie_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    // For example, fieldId 3 finds nothing and throws with the message "Field 3 doesn't exist!".
    ISevenDaysService$getBTWCookie_result$_Fields field = findByThriftId(fieldId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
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
