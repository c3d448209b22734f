/*
 * Lists the one field of the delOftenLivePeople_args struct, id 1 named "oftenLivePeople", and
 * finds it by numeric id or by name. The static block builds the name map from every constant when
 * the class loads, so findByName covers any constant in the enum. findByThriftId is a fixed
 * switch, so a new constant also needs its own case there before an id lookup can return it.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$delOftenLivePeople_args$_Fields
implements k
{
  OFTEN_LIVE_PEOPLE((short)1, "oftenLivePeople");

  /**
   * Filled only by the static block below; an unknown name, or null, makes findByName return null.
   */
  private static final Map<String, ISevenDaysService$delOftenLivePeople_args$_Fields> byName = new HashMap();
  private final short _thriftId;
  private final String _fieldName;

  public static ISevenDaysService$delOftenLivePeople_args$_Fields findByThriftId(int fieldId)
  {
    // Id 1 falls through to the OFTEN_LIVE_PEOPLE return below; every other id, including 0 and
    // negative values, returns null.
    switch (fieldId)
    {
    default:
      return null;
    case 1:
    }
    return OFTEN_LIVE_PEOPLE;
  }

  /**
   * Does the same lookup as findByThriftId but turns null into an IllegalArgumentException; for
   * example, id 5 gives "Field 5 doesn't exist!".
   */
  public static ISevenDaysService$delOftenLivePeople_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$delOftenLivePeople_args$_Fields field = findByThriftId(fieldId);
    if (field == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return field;
  }

  public static ISevenDaysService$delOftenLivePeople_args$_Fields findByName(String name)
  {
    return (ISevenDaysService$delOftenLivePeople_args$_Fields)byName.get(name);
  }

  private ISevenDaysService$delOftenLivePeople_args$_Fields(short thriftId, String fieldName)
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
    Iterator iterator = EnumSet.allOf(ISevenDaysService$delOftenLivePeople_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$delOftenLivePeople_args$_Fields field = (ISevenDaysService$delOftenLivePeople_args$_Fields)iterator.next();
      byName.put(field.getFieldName(), field);
    }
  }
}
