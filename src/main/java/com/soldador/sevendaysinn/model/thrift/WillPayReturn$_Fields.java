/*
 * Maps the two fields of WillPayReturn between numeric ids, name strings and enum constants, so
 * serializers and generic accessors can look a field up either way. The static block fills byName
 * from every constant once at class load. findByThriftId switches on the id directly, and
 * findByThriftIdOrThrow wraps it so that an unknown id becomes an exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum WillPayReturn$_Fields
  implements k
{
  RESERVATION((short)1, "reservation"),  PAYMENT((short)2, "payment");
  
  /**
   * Keyed by field name, e.g. "payment" maps to PAYMENT; it is filled once in the static block and
   * only read after that.
   */
  private static final Map<String, WillPayReturn$_Fields> byName = new HashMap();
  
  static
  {
    for (WillPayReturn$_Fields field : EnumSet.allOf(WillPayReturn$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
  
  /**
   * Any id other than 1 or 2 yields null, so callers such as fieldForId can skip unknown fields
   * instead of failing.
   */
  public static WillPayReturn$_Fields findByThriftId(int fieldId)
  {
    WillPayReturn$_Fields fields;
    switch (fieldId)
    {
    case 1: 
      fields = RESERVATION;
      break;
    case 2: 
      fields = PAYMENT;
      break;
    default: 
      fields = null;
    }
    return fields;
  }
  
  public static WillPayReturn$_Fields findByThriftIdOrThrow(int fieldId)
  {
    WillPayReturn$_Fields fields = findByThriftId(fieldId);
    if (fields == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return fields;
  }
  
  /**
   * Returns null when the name matches no constant.
   */
  public static WillPayReturn$_Fields findByName(String name)
  {
    return (WillPayReturn$_Fields)byName.get(name);
  }
  
  private final short _thriftId;
  private final String _fieldName;
  
  private WillPayReturn$_Fields(short thriftId, String fieldName)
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
}
