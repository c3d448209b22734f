/*
 * Enumerates the single field of the result struct, SUCCESS, with id 0 and name "success", and
 * resolves it by id or by name. A static block fills byName from each constant's field name, so
 * findByName("success") gives SUCCESS and any unknown name gives null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getMemberAsset2_result$_Fields implements k {
  SUCCESS((short)0, "success");

  private static final Map<String, ISevenDaysService$getMemberAsset2_result$_Fields> byName = new HashMap<String, ISevenDaysService$getMemberAsset2_result$_Fields>();

  static {
    for (ISevenDaysService$getMemberAsset2_result$_Fields field : EnumSet.allOf(ISevenDaysService$getMemberAsset2_result$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Id 0 gives SUCCESS; any other id, such as 1, gives null.
   */
  public static ISevenDaysService$getMemberAsset2_result$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 0: // SUCCESS
        return SUCCESS;
      default:
        return null;
    }
  }

  /**
   * Same lookup, but a missing id throws: id 1 raises IllegalArgumentException with "Field 1
   * doesn't exist!".
   */
  public static ISevenDaysService$getMemberAsset2_result$_Fields findByThriftIdOrThrow(int fieldId) {
    ISevenDaysService$getMemberAsset2_result$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static ISevenDaysService$getMemberAsset2_result$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ISevenDaysService$getMemberAsset2_result$_Fields(short thriftId, String fieldName) {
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
