package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum ISevenDaysService$sendVerificationCode_result$_Fields implements k {
  /**
   * Id 0 holds the call's return value and is the only id this enum knows.
   */
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$sendVerificationCode_result$_Fields> byName = new HashMap<String, ISevenDaysService$sendVerificationCode_result$_Fields>();

  static {
    // Built once at class load so that findByName is a single map lookup. Duplicate names would
    // overwrite each other.
    for (ISevenDaysService$sendVerificationCode_result$_Fields field : EnumSet.allOf(ISevenDaysService$sendVerificationCode_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$sendVerificationCode_result$_Fields findByThriftId(int fieldId) {
    // Any id other than 0 returns null. findByThriftIdOrThrow turns that null into an
    // IllegalArgumentException.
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
  public static ISevenDaysService$sendVerificationCode_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$sendVerificationCode_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$sendVerificationCode_result$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$sendVerificationCode_result$_Fields(short thriftId, String fieldName) {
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
