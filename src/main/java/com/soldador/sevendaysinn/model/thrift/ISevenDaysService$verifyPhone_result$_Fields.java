package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field ids of verifyPhone_result. SUCCESS has id 0 and name "success".
 */
public enum ISevenDaysService$verifyPhone_result$_Fields implements k {
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$verifyPhone_result$_Fields> byName = new HashMap<String, ISevenDaysService$verifyPhone_result$_Fields>();

  static {
    // Filled once when the enum initializes. Names are unique, so no entry overwrites another.
    for (ISevenDaysService$verifyPhone_result$_Fields field : EnumSet.allOf(ISevenDaysService$verifyPhone_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$verifyPhone_result$_Fields findByThriftId(int fieldId) {
    // Only id 0 maps to a constant. Any other id gives null.
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ISevenDaysService$verifyPhone_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$verifyPhone_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$verifyPhone_result$_Fields findByName(String name) {
    // Lookup is by exact, case-sensitive name. A null or unknown name returns null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$verifyPhone_result$_Fields(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public final short getThriftFieldId() {
    return _thriftId;
  }

  public final String getFieldName() {
    return _fieldName;
  }
}
