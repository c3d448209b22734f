package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The ids 1 and 2 must match the case labels in the standard scheme's read switch.
 */
public enum ISevenDaysService$deleteBooking_args$_Fields implements k {
  INN_ID((short)1, "innId"),
  FOLIO_ID((short)2, "folioId");

  private static final Map<String, ISevenDaysService$deleteBooking_args$_Fields> byName = new HashMap<String, ISevenDaysService$deleteBooking_args$_Fields>();

  static {
    // Filled once at class load. If two constants shared a name, the later one would replace the
    // earlier.
    for (ISevenDaysService$deleteBooking_args$_Fields field : EnumSet.allOf(ISevenDaysService$deleteBooking_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$deleteBooking_args$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1: // INN_ID
        return INN_ID;
      case 2: // FOLIO_ID
        return FOLIO_ID;
      default:
        // An unknown id gives null instead of an exception. Use findByThriftIdOrThrow to fail
        // instead.
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ISevenDaysService$deleteBooking_args$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$deleteBooking_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$deleteBooking_args$_Fields findByName(String name) {
    // An unknown or null name returns null.
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$deleteBooking_args$_Fields(short thriftId, String fieldName) {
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
