package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Field ids for getAvailableVoucher_args. REQUEST uses id 1, not 0, so id 0 is unknown here.
 */
public enum ISevenDaysService$getAvailableVoucher_args$_Fields implements org.apache.thrift.k {
REQUEST((short)1, "request");

/**
 * Built once in the static block. findByName returns null for unknown names.
 */
private static final Map<String, ISevenDaysService$getAvailableVoucher_args$_Fields> byName = new HashMap<String, ISevenDaysService$getAvailableVoucher_args$_Fields>();

static {
  for (ISevenDaysService$getAvailableVoucher_args$_Fields field : EnumSet.allOf(ISevenDaysService$getAvailableVoucher_args$_Fields.class)) {
    byName.put(field.getFieldName(), field);
  }
}

/**
 * Find the _Fields constant that matches fieldId, or null if its not found.
 */
public static ISevenDaysService$getAvailableVoucher_args$_Fields findByThriftId(int fieldId) {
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
public static ISevenDaysService$getAvailableVoucher_args$_Fields findByThriftIdOrThrow(int fieldId) {
  ISevenDaysService$getAvailableVoucher_args$_Fields fields = findByThriftId(fieldId);
  // The message carries the id, for example "Field 0 doesn't exist!".
  if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
  return fields;
}

/**
 * Find the _Fields constant that matches name, or null if its not found.
 */
public static ISevenDaysService$getAvailableVoucher_args$_Fields findByName(String name) {
  return byName.get(name);
}

private final short _thriftId;
private final String _fieldName;

ISevenDaysService$getAvailableVoucher_args$_Fields(short thriftId, String fieldName) {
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
