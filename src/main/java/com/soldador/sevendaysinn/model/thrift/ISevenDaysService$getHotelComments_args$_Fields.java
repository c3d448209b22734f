/*
 * Lists the single field of the getHotelComments arguments, REQUEST, with field id 1 and name
 * request, and looks fields up by name or by id. A static block fills byName from every constant
 * when the enum loads, so findByName works for each name declared here.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getHotelComments_args$_Fields implements k
{
  REQUEST((short)1, "request");

  private static final Map<String, ISevenDaysService$getHotelComments_args$_Fields> byName = new HashMap();
  private final String _fieldName;
  private final short _thriftId;

  static
  {
    Iterator<ISevenDaysService$getHotelComments_args$_Fields> iterator = EnumSet.allOf(ISevenDaysService$getHotelComments_args$_Fields.class).iterator();
    while (iterator.hasNext())
    {
      ISevenDaysService$getHotelComments_args$_Fields fields = iterator.next();
      byName.put(fields.getFieldName(), fields);
    }
  }

  private ISevenDaysService$getHotelComments_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public static ISevenDaysService$getHotelComments_args$_Fields findByName(String name)
  {
    // An unknown name returns null.
    return byName.get(name);
  }

  public static ISevenDaysService$getHotelComments_args$_Fields findByThriftId(int fieldId)
  {
    // The switch falls through: id 1 skips default and reaches return REQUEST, and every other id,
    // including 0 and negative ones, returns null.
    switch (fieldId)
    {
    default:
      return null;
    case 1:
    }
    return REQUEST;
  }

  /**
   * Works like findByThriftId but turns the null for an unknown id into an
   * IllegalArgumentException that names the id.
   */
  public static ISevenDaysService$getHotelComments_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$getHotelComments_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null)
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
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
