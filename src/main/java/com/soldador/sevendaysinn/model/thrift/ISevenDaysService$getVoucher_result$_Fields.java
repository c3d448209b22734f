package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field ids and names of getVoucher_result. SUCCESS uses id 0, the slot Thrift gives to a call's
 * return value.
 */
public enum ISevenDaysService$getVoucher_result$_Fields implements k {
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$getVoucher_result$_Fields> byName = new HashMap<String, ISevenDaysService$getVoucher_result$_Fields>();

  static {
    // Runs after the enum constants exist, so every constant is entered in byName.
    for (ISevenDaysService$getVoucher_result$_Fields field : EnumSet.allOf(ISevenDaysService$getVoucher_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$getVoucher_result$_Fields findByThriftId(int fieldId) {
    // Only 0 maps to a constant. For example, findByThriftId(1) returns null and
    // findByThriftIdOrThrow(1) throws "Field 1 doesn't exist!".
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
  public static ISevenDaysService$getVoucher_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$getVoucher_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$getVoucher_result$_Fields findByName(String name) {
    // Exact, case-sensitive match: "success" finds SUCCESS, while "SUCCESS" returns null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$getVoucher_result$_Fields(short thriftId, String fieldName) {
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
