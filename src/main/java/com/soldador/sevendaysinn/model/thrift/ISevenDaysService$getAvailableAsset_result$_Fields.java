/*
 * Enumerates the fields of the getAvailableAsset result struct, which has one constant, SUCCESS,
 * with Thrift id 0 and name "success". Each constant stores its id and name. A static block fills
 * a name-keyed map when the class loads, so findByName is a map lookup. findByThriftId switches on
 * the id and returns null for anything but 0, and findByThriftIdOrThrow converts that null into an
 * IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getAvailableAsset_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  private static final Map<String, ISevenDaysService$getAvailableAsset_result$_Fields> byName = new HashMap<>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<ISevenDaysService$getAvailableAsset_result$_Fields> fieldIterator = EnumSet.allOf(ISevenDaysService$getAvailableAsset_result$_Fields.class).iterator();
    while (fieldIterator.hasNext())
    {
      ISevenDaysService$getAvailableAsset_result$_Fields field = fieldIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getAvailableAsset_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getAvailableAsset_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  /**
   * Id 0 belongs to SUCCESS, so for example 0 yields SUCCESS and 1 yields null.
   */
  public static ISevenDaysService$getAvailableAsset_result$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    case 0: 
      return SUCCESS;
    default: 
      return null;
    }
  }
  
  public static ISevenDaysService$getAvailableAsset_result$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getAvailableAsset_result$_Fields field = findByThriftId(thriftId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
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
