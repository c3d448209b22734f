/*
 * Lists the fields of the getFreeExchangeCodeInfo arguments for lookup by numeric id or by name.
 * The enum declares no constants, so every lookup comes back empty. findByName returns null for
 * any name, findByThriftId returns null for every id, and findByThriftIdOrThrow always throws.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields
  implements k
{
  /**
   * The lone semicolon ends an empty constant list, so the constructor and the instance getters
   * below are never run.
   */
  ;

  private static final Map<String, ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields> byName = new HashMap();

  private final short _thriftId;

  private final String _fieldName;

  static
  {
    // Iterates over all constants. For this empty enum the loop body never runs, and byName stays
    // empty.
    Iterator<ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields> localIterator = EnumSet.allOf(ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields.class).iterator();
    while (localIterator.hasNext()) {
      ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields field = localIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }

  public static ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields findByThriftId(int fieldId)
  {
    return null;
  }

  /**
   * Example: findByThriftIdOrThrow(1) gets null and throws "Field 1 doesn't exist!". Every id ends
   * this way.
   */
  public static ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields findByName(String name)
  {
    return byName.get(name);
  }

  private ISevenDaysService$getFreeExchangeCodeInfo_args$_Fields(short thriftId, String fieldName) {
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
