/*
 * Maps the single field of the getLastSuppliesOrder result to its numeric id and its name.
 * `findByThriftId` resolves ids through a switch, and `findByName` resolves names through a map
 * built once when the class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getLastSuppliesOrder_result$_Fields implements k
{
  /**
   * Id 0 and the name "success" must match the id in `SUCCESS_FIELD_DESC` and the `case 0` label
   * in the standard scheme's read loop.
   */
  SUCCESS((short)0, "success");
  
  private static final Map<String, ISevenDaysService$getLastSuppliesOrder_result$_Fields> byName = new HashMap<>();
  private final short _thriftId;
  private final String _fieldName;
  
  static
  {
    // Runs once at class load and indexes each constant under its field name, so
    // `findByName("success")` returns `SUCCESS` and any other name returns null.
    Iterator<ISevenDaysService$getLastSuppliesOrder_result$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getLastSuppliesOrder_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getLastSuppliesOrder_result$_Fields field = iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getLastSuppliesOrder_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getLastSuppliesOrder_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }
  
  public static ISevenDaysService$getLastSuppliesOrder_result$_Fields findByThriftId(int fieldId)
  {
    ISevenDaysService$getLastSuppliesOrder_result$_Fields field;
    // Only id 0 is known. For example, `findByThriftId(3)` falls to the default branch and returns
    // null instead of throwing.
    switch (fieldId)
    {
    case 0: 
      field = SUCCESS;
      break;
    default: 
      field = null;
      break;
    }
    return field;
  }
  
  public static ISevenDaysService$getLastSuppliesOrder_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    // Unlike `findByThriftId`, an unknown id such as 5 becomes an `IllegalArgumentException` with
    // the message "Field 5 doesn't exist!".
    ISevenDaysService$getLastSuppliesOrder_result$_Fields field = findByThriftId(fieldId);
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
