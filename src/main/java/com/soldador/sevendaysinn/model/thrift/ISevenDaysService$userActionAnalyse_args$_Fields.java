/*
 * Maps the single argument of userActionAnalyse, userAction with id 1, between its name, its
 * numeric id and an enum constant. The name index is built once when the enum loads, and id lookup
 * is a switch. The argument serializers and accessors go through these constants.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$userActionAnalyse_args$_Fields
  implements k
{
  USER_ACTION((short)1, "userAction");
  
  /**
   * Must be initialized before the static block fills it, which textual order guarantees because
   * it is declared first.
   */
  private static final Map<String, ISevenDaysService$userActionAnalyse_args$_Fields> byName = new HashMap<>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<ISevenDaysService$userActionAnalyse_args$_Fields> localIterator = EnumSet.allOf(ISevenDaysService$userActionAnalyse_args$_Fields.class).iterator();
    while (localIterator.hasNext())
    {
      ISevenDaysService$userActionAnalyse_args$_Fields localFields = localIterator.next();
      byName.put(localFields.getFieldName(), localFields);
    }
  }
  
  private ISevenDaysService$userActionAnalyse_args$_Fields(short paramShort, String paramString)
  {
    _thriftId = paramShort;
    _fieldName = paramString;
  }
  
  public static ISevenDaysService$userActionAnalyse_args$_Fields findByName(String paramString)
  {
    return byName.get(paramString);
  }
  
  /**
   * Only 1 maps to USER_ACTION; 0 and every other id give null.
   */
  public static ISevenDaysService$userActionAnalyse_args$_Fields findByThriftId(int paramInt)
  {
    switch (paramInt)
    {
    case 1: 
      return USER_ACTION;
    default: 
      return null;
    }
  }
  
  /**
   * For id 0 this throws IllegalArgumentException with the message "Field 0 doesn't exist!".
   */
  public static ISevenDaysService$userActionAnalyse_args$_Fields findByThriftIdOrThrow(int paramInt)
  {
    ISevenDaysService$userActionAnalyse_args$_Fields localFields = findByThriftId(paramInt);
    if (localFields == null) {
      throw new IllegalArgumentException("Field " + paramInt + " doesn't exist!");
    }
    return localFields;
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
