/*
 * Enumerates the fields of the setFastPay result struct and ties each one to its Thrift id and its
 * name, with lookups by either.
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
public enum ISevenDaysService$setFastPay_result$_Fields implements k {
  SUCCESS((short)0, "success");

  /**
   * Filled in the static block after all constants exist, because enum constructors may not read
   * static fields.
   */
  private static final Map<String, ISevenDaysService$setFastPay_result$_Fields> byName = new HashMap<String, ISevenDaysService$setFastPay_result$_Fields>();

  static {
    for (ISevenDaysService$setFastPay_result$_Fields field : EnumSet.allOf(ISevenDaysService$setFastPay_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Hand-written switch: a new constant needs a case here as well as its constructor arguments,
   * and every id other than 0 returns null.
   */
  public static ISevenDaysService$setFastPay_result$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: 
        return SUCCESS;
      default:
        return null;
    }
  }

  /**
   * Turns the null for an unknown id into IllegalArgumentException; for example, id 3 gives "Field
   * 3 doesn't exist!".
   */
  public static ISevenDaysService$setFastPay_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$setFastPay_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * An unknown name, or null, returns null because the map has no such key.
   */
  public static ISevenDaysService$setFastPay_result$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$setFastPay_result$_Fields(short thriftId, String fieldName) {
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
