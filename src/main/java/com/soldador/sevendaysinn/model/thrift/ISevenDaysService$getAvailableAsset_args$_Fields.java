/*
 * Enumerates the fields of the getAvailableAsset argument struct, which has one constant, REQUEST,
 * with Thrift id 1 and name "request". Each constant stores its id and name. A static block fills
 * a name-keyed map when the class loads, so findByName is a plain map lookup. Id lookup goes
 * through a switch that returns null for any id but 1, and findByThriftIdOrThrow turns that null
 * into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getAvailableAsset_args$_Fields
  implements k
{
  REQUEST((short)1, "request");
  
  /**
   * Filled once by the static block below; an unknown or null name returns null, since HashMap
   * accepts a null key.
   */
  private static final Map<String, ISevenDaysService$getAvailableAsset_args$_Fields> byName = new HashMap<>();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator<ISevenDaysService$getAvailableAsset_args$_Fields> fieldIterator = EnumSet.allOf(ISevenDaysService$getAvailableAsset_args$_Fields.class).iterator();
    while (fieldIterator.hasNext())
    {
      ISevenDaysService$getAvailableAsset_args$_Fields field = fieldIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getAvailableAsset_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getAvailableAsset_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  /**
   * Takes an int, so a short id can be passed without a cast; for example 1 yields REQUEST and 2
   * yields null.
   */
  public static ISevenDaysService$getAvailableAsset_args$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    case 1: 
      return REQUEST;
    default: 
      return null;
    }
  }
  
  public static ISevenDaysService$getAvailableAsset_args$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getAvailableAsset_args$_Fields field = findByThriftId(thriftId);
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
