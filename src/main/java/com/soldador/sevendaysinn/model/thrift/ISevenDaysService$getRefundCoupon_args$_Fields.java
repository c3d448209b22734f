/*
 * Lists the fields of getRefundCoupon_args, pairing each constant with its numeric id and its
 * name, and finds constants by either key: by id through a switch, and by name through a map
 * filled once when the enum initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getRefundCoupon_args$_Fields
  implements k
{
  /**
   * Id 1 must match REQUEST_FIELD_DESC and case 1 in the standard scheme's read.
   */
  REQUEST((short) 1, "request");
  
  private static final Map<String, ISevenDaysService$getRefundCoupon_args$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;
  
  /**
   * Returns null for any id other than 1, for example 0 or 2.
   */
  public static ISevenDaysService$getRefundCoupon_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    case 1: 
      return REQUEST;
    }
    return null;
  }
  
  /**
   * For an id of 7 this throws IllegalArgumentException with "Field 7 doesn't exist!".
   */
  public static ISevenDaysService$getRefundCoupon_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getRefundCoupon_args$_Fields field = findByThriftId(fieldId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return field;
  }
  
  /**
   * Exact, case-sensitive lookup; an unknown or null name gives null.
   */
  public static ISevenDaysService$getRefundCoupon_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$getRefundCoupon_args$_Fields)byName.get(name);
  }
  
  private ISevenDaysService$getRefundCoupon_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public short getThriftFieldId()
  {
    return this._thriftId;
  }
  
  public String getFieldName()
  {
    return this._fieldName;
  }
  
  /**
   * Runs after every constant exists, so EnumSet.allOf sees all of them and each name maps to its
   * constant.
   */
  static
  {
    Iterator fieldIterator = EnumSet.allOf(ISevenDaysService$getRefundCoupon_args$_Fields.class).iterator();
    while (fieldIterator.hasNext())
    {
      ISevenDaysService$getRefundCoupon_args$_Fields field = (ISevenDaysService$getRefundCoupon_args$_Fields)fieldIterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
}
