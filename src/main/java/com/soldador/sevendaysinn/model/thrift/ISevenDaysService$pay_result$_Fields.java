package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Id 0 is the Thrift convention for a call's return value.
 */
public enum ISevenDaysService$pay_result$_Fields implements k {
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$pay_result$_Fields> byName = new HashMap<String, ISevenDaysService$pay_result$_Fields>();

  static {
    // Every constant is indexed by field name once, when the class loads.
    for (ISevenDaysService$pay_result$_Fields field : EnumSet.allOf(ISevenDaysService$pay_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$pay_result$_Fields findByThriftId(int fieldId) {
    // Any id other than 0 gives null, for example 1 gives null.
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
  public static ISevenDaysService$pay_result$_Fields findByThriftIdOrThrow(int fieldId) {
    // Same lookup, but a miss throws; for id 5 the message is "Field 5 doesn't exist!".
    ISevenDaysService$pay_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$pay_result$_Fields findByName(String name) {
    // Matching is exact and case-sensitive, and an unknown name returns null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$pay_result$_Fields(short thriftId, String fieldName) {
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
