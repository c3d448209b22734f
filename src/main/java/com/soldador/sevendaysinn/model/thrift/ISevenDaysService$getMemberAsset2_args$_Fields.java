/*
 * Would map the fields of the getMemberAsset2 arguments to ids and names, but the enum declares no
 * constants. As a result, every lookup finds nothing.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberAsset2_args$_Fields implements k
{
  /**
   * The lone semicolon ends an empty constant list, so `values()` has length 0.
   */
  ;
  
  private static final Map<String, ISevenDaysService$getMemberAsset2_args$_Fields> byName = new HashMap<>();
  private final short _thriftId;
  private final String _fieldName;
  
  static
  {
    // The loop runs zero times, so `byName` stays empty and `findByName` returns null for every
    // name.
    Iterator<ISevenDaysService$getMemberAsset2_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getMemberAsset2_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getMemberAsset2_args$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getMemberAsset2_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getMemberAsset2_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  public static ISevenDaysService$getMemberAsset2_args$_Fields findByThriftId(int fieldId)
  {
    // Returns null for every id, since there is no field an id could match.
    return null;
  }
  
  public static ISevenDaysService$getMemberAsset2_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    // Because `findByThriftId` always returns null, this always throws. For example, an id of 1
    // gives "Field 1 doesn't exist!".
    ISevenDaysService$getMemberAsset2_args$_Fields field = findByThriftId(fieldId);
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
