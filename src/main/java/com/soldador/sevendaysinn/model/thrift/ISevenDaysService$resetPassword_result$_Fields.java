/*
 * Maps the one result field SUCCESS, id 0 and name success, both ways: findByThriftId by number,
 * findByName through the byName map, and findByThriftIdOrThrow for callers that need an exception
 * instead of null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$resetPassword_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$resetPassword_result$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  public static ISevenDaysService$resetPassword_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 0:
      return SUCCESS;
    }
    // Any id other than 0, such as 1, yields null; findByThriftIdOrThrow turns that null into an
    // exception.
    return null;
  }

  public static ISevenDaysService$resetPassword_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$resetPassword_result$_Fields fields = findByThriftId(fieldId);
    // For id 5 the message reads Field 5 doesn't exist!
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static ISevenDaysService$resetPassword_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$resetPassword_result$_Fields)byName.get(name);
  }

  private ISevenDaysService$resetPassword_result$_Fields(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public final short getThriftFieldId() {
    return this._thriftId;
  }

  public final String getFieldName() {
    return this._fieldName;
  }

  static
  {
    // The map is filled once all constants exist, so findByName("success") returns SUCCESS and any
    // other name, including one differing only in case, returns null.
    for (ISevenDaysService$resetPassword_result$_Fields field : EnumSet.allOf(ISevenDaysService$resetPassword_result$_Fields.class))
      byName.put(field.getFieldName(), field);
  }
}
