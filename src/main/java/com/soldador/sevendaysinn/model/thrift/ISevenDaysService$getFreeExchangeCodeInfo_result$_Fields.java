/*
 * Names the single field of the getFreeExchangeCodeInfo reply, SUCCESS with id 0, and finds it by
 * numeric id or by name. byName is filled once from all constants in the static block.
 * findByThriftId maps the id through a switch and returns null for unknown ids.
 * findByThriftIdOrThrow turns that null into an IllegalArgumentException.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields> byName = new HashMap();

  private final short _thriftId;

  private final String _fieldName;

  static
  {
    // After this loop, byName maps "success" to SUCCESS. So findByName("success") returns it,
    // while findByName("Success") returns null because the HashMap lookup is case-sensitive.
    Iterator<ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields> localIterator = EnumSet.allOf(ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields.class).iterator();
    while (localIterator.hasNext()) {
      ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields field = localIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Example: id 0 gives SUCCESS, while id 1 falls past the switch and gives null.
   */
  public static ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 0:
      return SUCCESS;
    }
    return null;
  }

  /**
   * Example: an id of 5 makes findByThriftId return null, so this method throws "Field 5 doesn't
   * exist!".
   */
  public static ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  private ISevenDaysService$getFreeExchangeCodeInfo_result$_Fields(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  @Override
  public final short getThriftFieldId()
  {
    return this._thriftId;
  }

  @Override
  public final String getFieldName() {
    return this._fieldName;
  }
}
