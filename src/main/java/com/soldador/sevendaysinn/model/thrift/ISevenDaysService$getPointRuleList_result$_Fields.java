/*
 * Names the single field of the getPointRuleList result, success, whose id is 0, and finds it by
 * id or by name. The byName map is filled from every constant in the static block.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getPointRuleList_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  private static final Map<String, ISevenDaysService$getPointRuleList_result$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;
  
  private ISevenDaysService$getPointRuleList_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  /**
   * Only id 0 maps to a field; any other id returns null rather than throwing.
   */
  public static ISevenDaysService$getPointRuleList_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 0: 
      return SUCCESS;
    }
    return null;
  }
  
  /**
   * Turns the null from findByThriftId into an exception that names the id, for example "Field 5
   * doesn't exist!" for id 5.
   */
  public static ISevenDaysService$getPointRuleList_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getPointRuleList_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return fields;
  }
  
  /**
   * Needs the exact, case-sensitive name "success"; any other name returns null.
   */
  public static ISevenDaysService$getPointRuleList_result$_Fields findByName(String name)
  {
    return byName.get(name);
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
    for (ISevenDaysService$getPointRuleList_result$_Fields field : EnumSet.allOf(ISevenDaysService$getPointRuleList_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
}
