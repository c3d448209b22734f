/*
 * Maps the one field of the refund-coupon result between its name, its numeric id and an enum
 * constant. The static block fills the name index once, when the class loads, so findByName works
 * from then on. findByThriftId answers from a switch instead of the map. findByThriftIdOrThrow
 * wraps it so that an unknown id raises an exception instead of returning null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getRefundCoupon_result$_Fields
  implements k
{
  SUCCESS((short)0, "success");
  
  /**
   * Keyed by field name. It is filled only in the static block below and is not changed
   * afterwards.
   */
  private static final Map<String, ISevenDaysService$getRefundCoupon_result$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    Iterator iterator = EnumSet.allOf(ISevenDaysService$getRefundCoupon_result$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getRefundCoupon_result$_Fields field = (ISevenDaysService$getRefundCoupon_result$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getRefundCoupon_result$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getRefundCoupon_result$_Fields findByName(String name)
  {
    return (ISevenDaysService$getRefundCoupon_result$_Fields)byName.get(name);
  }
  
  /**
   * Only id 0 maps to SUCCESS; any other value, for example 5 or -1, returns null.
   */
  public static ISevenDaysService$getRefundCoupon_result$_Fields findByThriftId(int thriftId)
  {
    switch (thriftId)
    {
    case 0: 
      return SUCCESS;
    default: 
      return null;
    }
  }
  
  /**
   * For id 3 this throws with the message "Field 3 doesn't exist!" instead of returning null.
   */
  public static ISevenDaysService$getRefundCoupon_result$_Fields findByThriftIdOrThrow(int thriftId)
  {
    ISevenDaysService$getRefundCoupon_result$_Fields field = findByThriftId(thriftId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + thriftId + " doesn't exist!");
    }
    return field;
  }
  
  public final String getFieldName()
  {
    return this._fieldName;
  }
  
  public final short getThriftFieldId()
  {
    return this._thriftId;
  }
}
