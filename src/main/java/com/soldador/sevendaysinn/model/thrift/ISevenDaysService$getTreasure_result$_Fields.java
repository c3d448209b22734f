/*
 * Names the only field of the treasure call's reply, SUCCESS with id 0, and resolves it from an id
 * or a name. byName is filled in the static block from every constant, while id lookup needs no
 * map.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getTreasure_result$_Fields implements k {
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$getTreasure_result$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  /**
   * Only 0 maps to SUCCESS; every other id, negatives included, gives null.
   */
  public static ISevenDaysService$getTreasure_result$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
    case 0:
      return SUCCESS;
    default:
      return null;
    }
  }

  /**
   * Turns the null from findByThriftId into IllegalArgumentException naming the id, e.g. "Field 3
   * doesn't exist!".
   */
  public static ISevenDaysService$getTreasure_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$getTreasure_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    } else {
      return fields;
    }
  }

  /**
   * Exact match on "success"; any other string gives null.
   */
  public static ISevenDaysService$getTreasure_result$_Fields findByName(String name) {
    return byName.get(name);
  }

  private ISevenDaysService$getTreasure_result$_Fields(short thriftId, String fieldName) {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public final short getThriftFieldId() {
    return this._thriftId;
  }

  public final String getFieldName() {
    return this._fieldName;
  }

  static {
    for (ISevenDaysService$getTreasure_result$_Fields field : EnumSet.allOf(ISevenDaysService$getTreasure_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
}
