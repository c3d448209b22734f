/*
 * Enumerates the fields of the setFastPay argument struct and ties each one to its Thrift id and
 * its name, with lookups by either.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * @Description: 快速支付
 */
@SuppressWarnings("all")
public enum ISevenDaysService$setFastPay_args$_Fields implements k {
  REQUEST((short)1, "request");

  /**
   * Filled in the static block below, which runs after every constant exists; enum constructors
   * may not read static fields, so the map cannot be filled there.
   */
  private static final Map<String, ISevenDaysService$setFastPay_args$_Fields> byName = new HashMap<String, ISevenDaysService$setFastPay_args$_Fields>();

  static {
    for (ISevenDaysService$setFastPay_args$_Fields field : EnumSet.allOf(ISevenDaysService$setFastPay_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * The switch is written by hand and does not use _thriftId, so a new constant needs its own case
   * here; every id other than 1 returns null.
   */
  public static ISevenDaysService$setFastPay_args$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: 
        return REQUEST;
      default:
        return null;
    }
  }

  /**
   * Same lookup, but an unknown id such as 7 throws IllegalArgumentException with the message
   * "Field 7 doesn't exist!".
   */
  public static ISevenDaysService$setFastPay_args$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$setFastPay_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static ISevenDaysService$setFastPay_args$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$setFastPay_args$_Fields(short thriftId, String fieldName) {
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
