package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum RuleItemResult$_Fields implements k {
  /**
   * The short ids must match the field descriptors in RuleItemResult and the cases in
   * findByThriftId. The names are the camelCase field names, not the constant names.
   */
  ID((short)1, "id"),
  POINT((short)2, "point"),
  CHEAP_PRICE((short)3, "cheapPrice"),
  REMARKS((short)4, "remarks");

  /**
   * Keyed by field name such as "cheapPrice", so findByName("CHEAP_PRICE") returns null.
   */
  private static final Map<String, RuleItemResult$_Fields> byName = new HashMap<String, RuleItemResult$_Fields>();

  static {
    for (RuleItemResult$_Fields field : EnumSet.allOf(RuleItemResult$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static RuleItemResult$_Fields findByThriftId(int fieldId) {
    // Unknown ids such as 0 or 5 give null, and fieldForId passes that null on to its caller.
    switch(fieldId) {
      case 1: // ID
        return ID;
      case 2: // POINT
        return POINT;
      case 3: // CHEAP_PRICE
        return CHEAP_PRICE;
      case 4: // REMARKS
        return REMARKS;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static RuleItemResult$_Fields findByThriftIdOrThrow(int fieldId) {
    RuleItemResult$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static RuleItemResult$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  RuleItemResult$_Fields(short thriftId, String fieldName) {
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
