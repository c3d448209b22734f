package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids for the getAvailableRefundCoupon result. The only field is SUCCESS, with id 0 and name
 * "success". Both must match SUCCESS_FIELD_DESC and the case labels in both schemes.
 */
public enum ISevenDaysService$getAvailableRefundCoupon_result$_Fields implements org.apache.thrift.k {
SUCCESS((short)0, "success");

/**
 * Filled once by the static block below. After that it is only read, by findByName.
 */
private static final Map<String, ISevenDaysService$getAvailableRefundCoupon_result$_Fields> byName = new HashMap<String, ISevenDaysService$getAvailableRefundCoupon_result$_Fields>();

static {
  for (ISevenDaysService$getAvailableRefundCoupon_result$_Fields field : EnumSet.allOf(ISevenDaysService$getAvailableRefundCoupon_result$_Fields.class)) {
    byName.put(field.getFieldName(), field);
  }
}

/**
 * Find the _Fields constant that matches fieldId, or null if its not found.
 */
public static ISevenDaysService$getAvailableRefundCoupon_result$_Fields findByThriftId(int fieldId) {
  // Every id except 0 returns null, so a reader can skip fields it does not know.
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
public static ISevenDaysService$getAvailableRefundCoupon_result$_Fields findByThriftIdOrThrow(int fieldId) {
  ISevenDaysService$getAvailableRefundCoupon_result$_Fields fields = findByThriftId(fieldId);
  // The message carries the id, for example "Field 5 doesn't exist!".
  if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
  return fields;
}

/**
 * Find the _Fields constant that matches name, or null if its not found.
 */
public static ISevenDaysService$getAvailableRefundCoupon_result$_Fields findByName(String name) {
  return byName.get(name);
}

private final short _thriftId;
private final String _fieldName;

ISevenDaysService$getAvailableRefundCoupon_result$_Fields(short thriftId, String fieldName) {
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
