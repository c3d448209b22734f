/*
 * Maps the single field of the updateOftenLivePeople result, success with id 0, between its name,
 * its numeric id and an enum constant. A name index is filled once when the enum loads, and id
 * lookup uses a switch. The result class and its serializers reach the field through these
 * constants for metadata and generic access.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$updateOftenLivePeople_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  /**
   * Filled by the static block below. It is declared after SUCCESS and before that block, so it
   * already exists when the block runs.
   */
  private static final Map<String, ISevenDaysService$updateOftenLivePeople_result$_Fields> byName = new HashMap<>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<ISevenDaysService$updateOftenLivePeople_result$_Fields> localIterator = EnumSet.allOf(ISevenDaysService$updateOftenLivePeople_result$_Fields.class).iterator();
    while (localIterator.hasNext())
    {
      ISevenDaysService$updateOftenLivePeople_result$_Fields localFields = localIterator.next();
      byName.put(localFields.getFieldName(), localFields);
    }
  }
  
  private ISevenDaysService$updateOftenLivePeople_result$_Fields(short paramShort, String paramString)
  {
    _thriftId = paramShort;
    _fieldName = paramString;
  }
  
  public static ISevenDaysService$updateOftenLivePeople_result$_Fields findByName(String paramString)
  {
    return byName.get(paramString);
  }
  
  /**
   * Only 0 maps to SUCCESS; any other id, such as 5, gives null.
   */
  public static ISevenDaysService$updateOftenLivePeople_result$_Fields findByThriftId(int paramInt)
  {
    switch (paramInt)
    {
    case 0: 
      return SUCCESS;
    default: 
      return null;
    }
  }
  
  /**
   * For id 5 this throws IllegalArgumentException with the message "Field 5 doesn't exist!"
   * instead of returning null.
   */
  public static ISevenDaysService$updateOftenLivePeople_result$_Fields findByThriftIdOrThrow(int paramInt)
  {
    ISevenDaysService$updateOftenLivePeople_result$_Fields localFields = findByThriftId(paramInt);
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
