/*
 * Names the only field of the treasure call's arguments, REQUEST with id 1, and resolves it from
 * an id or a field name. Id lookup is a switch, while name lookup uses byName, which the static
 * block fills from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getTreasure_args$_Fields implements k {
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$getTreasure_args$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  /**
   * Any id other than 1 yields null; findByThriftIdOrThrow turns that null into
   * IllegalArgumentException.
   */
  public static ISevenDaysService$getTreasure_args$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
    case 1:
      return REQUEST;
    default:
      return null;
    }
  }

  public static ISevenDaysService$getTreasure_args$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$getTreasure_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    } else {
      return fields;
    }
  }

  /**
   * Exact, case-sensitive match on the field name; unknown or null names give null.
   */
  public static ISevenDaysService$getTreasure_args$_Fields findByName(String name) {
    return byName.get(name);
  }

  private ISevenDaysService$getTreasure_args$_Fields(short thriftId, String fieldName) {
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
    for (ISevenDaysService$getTreasure_args$_Fields field : EnumSet.allOf(ISevenDaysService$getTreasure_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
}
