/*
 * Field enum for an argument struct that has no fields. The constant list is empty, so the name
 * map stays empty and findByName returns null for every name. findByThriftId returns null for
 * every id.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getLastSuppliesOrder_args$_Fields
  implements k
{
  /**
   * The lone semicolon ends an empty constant list, so the private constructor and the two getters
   * are never reached by any constant.
   */
  ;
  
  private static final Map<String, ISevenDaysService$getLastSuppliesOrder_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    for (ISevenDaysService$getLastSuppliesOrder_args$_Fields field : EnumSet.allOf(ISevenDaysService$getLastSuppliesOrder_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getLastSuppliesOrder_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getLastSuppliesOrder_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$getLastSuppliesOrder_args$_Fields)byName.get(name);
  }
  
  public static ISevenDaysService$getLastSuppliesOrder_args$_Fields findByThriftId(int thriftId)
  {
    return null;
  }
  
  /**
   * Because findByThriftId returns null for every id, this throws for every id. For example, id 1
   * gives "Field 1 doesn't exist!".
   */
  public static ISevenDaysService$getLastSuppliesOrder_args$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getLastSuppliesOrder_args$_Fields field = findByThriftId(thriftId);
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
