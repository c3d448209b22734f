package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The only field of the sendVerificationCode arguments. Its id 1 and name "signature" must match
 * the ids the schemes switch on and the field descriptor.
 */
public enum ISevenDaysService$sendVerificationCode_args$_Fields implements k {
  SIGNATURE((short)1, "signature");

  private static final Map<String, ISevenDaysService$sendVerificationCode_args$_Fields> byName = new HashMap<String, ISevenDaysService$sendVerificationCode_args$_Fields>();

  static {
    // Built once at class load so that findByName is a single map lookup. Names must stay unique,
    // or a later constant replaces an earlier one.
    for (ISevenDaysService$sendVerificationCode_args$_Fields field : EnumSet.allOf(ISevenDaysService$sendVerificationCode_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ISevenDaysService$sendVerificationCode_args$_Fields findByThriftId(int fieldId) {
    // Id 1 is the only id recognized. Any other id, including 0, gives null, and the read loops
    // skip such fields.
    switch(fieldId) {
      case 1: // SIGNATURE
        return SIGNATURE;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ISevenDaysService$sendVerificationCode_args$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$sendVerificationCode_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ISevenDaysService$sendVerificationCode_args$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$sendVerificationCode_args$_Fields(short thriftId, String fieldName) {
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
