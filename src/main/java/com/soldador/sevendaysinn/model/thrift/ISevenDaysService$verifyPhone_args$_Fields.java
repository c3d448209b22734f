package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field ids of verifyPhone_args. REQUEST has id 1 and name "request", which must match
 * REQUEST_FIELD_DESC.
 */
public enum ISevenDaysService$verifyPhone_args$_Fields implements k {
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$verifyPhone_args$_Fields> byName = new HashMap<String, ISevenDaysService$verifyPhone_args$_Fields>();

  static {
    // Filled once when the enum initializes. Names are unique, so no entry overwrites another.
    for (ISevenDaysService$verifyPhone_args$_Fields field : EnumSet.allOf(ISevenDaysService$verifyPhone_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$verifyPhone_args$_Fields findByThriftId(int fieldId) {
    // Only id 1 maps to a constant. Any other id, including 0 or a negative one, gives null.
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
  public static ISevenDaysService$verifyPhone_args$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$verifyPhone_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$verifyPhone_args$_Fields findByName(String name) {
    // Lookup is by exact, case-sensitive name. A null or unknown name returns null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$verifyPhone_args$_Fields(short thriftId, String fieldName) {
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
