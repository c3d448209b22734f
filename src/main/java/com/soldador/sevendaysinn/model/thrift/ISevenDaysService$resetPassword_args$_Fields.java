package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The REQUEST id 1 must match the id in the resetPassword_args field descriptor.
 */
public enum ISevenDaysService$resetPassword_args$_Fields implements k {
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$resetPassword_args$_Fields> byName = new HashMap<String, ISevenDaysService$resetPassword_args$_Fields>();

  static {
    // The name index is filled once, when the class loads, from all constants.
    for (ISevenDaysService$resetPassword_args$_Fields field : EnumSet.allOf(ISevenDaysService$resetPassword_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$resetPassword_args$_Fields findByThriftId(int fieldId) {
    // Only 1 maps to a constant; 0 or any other id returns null.
    switch(fieldId) {
      case 1: // REQUEST
        return REQUEST;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ISevenDaysService$resetPassword_args$_Fields findByThriftIdOrThrow(int fieldId) {
    // Same lookup as findByThriftId, but a miss throws; id 2 gives "Field 2 doesn't exist!".
    ISevenDaysService$resetPassword_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$resetPassword_args$_Fields findByName(String name) {
    // Names must match "request" exactly, and anything else, including null, gives null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$resetPassword_args$_Fields(short thriftId, String fieldName) {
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
