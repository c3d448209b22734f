package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Maps the ids and names of viewDispatcher_result fields to constants. Its only field, success,
 * has id 0, the same id verifyPhone_result uses for its success field.
 */
public enum ISevenDaysService$viewDispatcher_result$_Fields implements k {
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$viewDispatcher_result$_Fields> byName = new HashMap<String, ISevenDaysService$viewDispatcher_result$_Fields>();

  static {
    // Filled once at class init from every constant. Lookup by name is exact and returns null when
    // nothing matches.
    for (ISevenDaysService$viewDispatcher_result$_Fields field : EnumSet.allOf(ISevenDaysService$viewDispatcher_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$viewDispatcher_result$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      // Any id other than 0 gives null. findByThriftIdOrThrow turns that into an
      // IllegalArgumentException naming the id.
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ISevenDaysService$viewDispatcher_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$viewDispatcher_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$viewDispatcher_result$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$viewDispatcher_result$_Fields(short thriftId, String fieldName) {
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
