/*
 * Names the three DepositItem fields and ties each one to its numeric id and its field name.
 * Lookups by id go through a fixed switch. Lookups by name use a map filled once in the static
 * block from each constant's field name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum DepositItem$_Fields
  implements k
{
  AMOUNT((short) 1, "amount"), TRANS_TIME((short) 2, "transTime"), REMARK((short) 3, "remark");

  private static final Map<String, DepositItem$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  public static DepositItem$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return AMOUNT;
    case 2:
      return TRANS_TIME;
    case 3:
      return REMARK;
    }
    // Any id other than 1, 2 or 3 gives null, e.g. 4; the OrThrow variant turns that case into
    // "Field 4 doesn't exist!".
    return null;
  }

  public static DepositItem$_Fields findByThriftIdOrThrow(int fieldId)
  {
    DepositItem$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  public static DepositItem$_Fields findByName(String name)
  {
    // Keys are the field names such as "transTime", not the constant names, so "TRANS_TIME"
    // returns null.
    return (DepositItem$_Fields)byName.get(name);
  }

  private DepositItem$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public final short getThriftFieldId()
  {
    return this._thriftId;
  }

  public final String getFieldName()
  {
    return this._fieldName;
  }

  static
  {
    for (DepositItem$_Fields field : EnumSet.allOf(DepositItem$_Fields.class))
      byName.put(field.getFieldName(), field);
  }
}
