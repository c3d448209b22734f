/*
 * Identifies the single field of addOftenLivePeople_args by pairing Thrift id 1 with the name
 * oftenLivePeople. It can be looked up by id or by name.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$addOftenLivePeople_args$_Fields
  implements k
{
  OFTEN_LIVE_PEOPLE((short) 1, "oftenLivePeople");

  private static final Map<String, ISevenDaysService$addOftenLivePeople_args$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  /**
   * Only id 1 matches. Any other id, including 0 or a negative value, returns null.
   */
  public static ISevenDaysService$addOftenLivePeople_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return OFTEN_LIVE_PEOPLE;
    }
    return null;
  }

  /**
   * Unknown ids throw IllegalArgumentException; for example, id 7 gives the message "Field 7
   * doesn't exist!".
   */
  public static ISevenDaysService$addOftenLivePeople_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$addOftenLivePeople_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * The match against byName is exact and case-sensitive. "oftenLivePeople" finds the constant,
   * and any other string returns null.
   */
  public static ISevenDaysService$addOftenLivePeople_args$_Fields findByName(String name) {
    return byName.get(name);
  }

  private ISevenDaysService$addOftenLivePeople_args$_Fields(short thriftId, String fieldName) {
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
   * Enum constants are created before this static block runs, so getFieldName already returns each
   * name when byName is filled.
   */
  static
  {
    for (ISevenDaysService$addOftenLivePeople_args$_Fields field : EnumSet.allOf(ISevenDaysService$addOftenLivePeople_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
}
