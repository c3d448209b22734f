package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Maps the ids and names of viewDispatcher_args fields to constants. Its only field is url, id 1.
 */
public enum ISevenDaysService$viewDispatcher_args$_Fields implements k {
  URL((short)1, "url");

  private static final Map<String, ISevenDaysService$viewDispatcher_args$_Fields> byName = new HashMap<String, ISevenDaysService$viewDispatcher_args$_Fields>();

  static {
    // Filled once at class init from every constant. findByName matches the exact name and returns
    // null for anything else.
    for (ISevenDaysService$viewDispatcher_args$_Fields field : EnumSet.allOf(ISevenDaysService$viewDispatcher_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$viewDispatcher_args$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // URL
        return URL;
      // Unknown ids give null. Callers that need a field should use findByThriftIdOrThrow.
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ISevenDaysService$viewDispatcher_args$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$viewDispatcher_args$_Fields fields = findByThriftId(fieldId);
    // For example, id 7 throws with the message "Field 7 doesn't exist!".
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$viewDispatcher_args$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$viewDispatcher_args$_Fields(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return _thriftId;
  }

  public String getFieldName() {
    return _fieldName;
  }
}
