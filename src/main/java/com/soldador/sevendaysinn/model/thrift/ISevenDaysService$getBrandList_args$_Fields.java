/*
 * Lists the fields of the getBrandList arguments, of which there are none, behind the same lookup
 * methods as the other field enums. With no constants, the static block puts nothing in byName and
 * the constructor never runs. So findByName and findByThriftId return null for every input, and
 * findByThriftIdOrThrow throws every time.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getBrandList_args$_Fields
  implements k
{
  ;
  
  private static final Map<String, ISevenDaysService$getBrandList_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;
  
  static
  {
    // Any constant added to the enum is indexed here by its field name with no other change; right
    // now the loop body runs zero times.
    Iterator iterator = EnumSet.allOf(ISevenDaysService$getBrandList_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getBrandList_args$_Fields field = (ISevenDaysService$getBrandList_args$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
  
  private ISevenDaysService$getBrandList_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }
  
  public static ISevenDaysService$getBrandList_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$getBrandList_args$_Fields)byName.get(name);
  }
  
  public static ISevenDaysService$getBrandList_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId)
    {
    default: 
      return null;
    }
  }
  
  public static ISevenDaysService$getBrandList_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getBrandList_args$_Fields field = findByThriftId(fieldId);
    if (field == null) {
      // For example, fieldId 0 throws IllegalArgumentException with the message "Field 0 doesn't
      // exist!".
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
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
