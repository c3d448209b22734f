/*
 * Lists the fields of calculateRebate_args, here the single BOOKED_ROOM_INFO, each carrying its
 * Thrift id and its field name. findByThriftId maps ids through a switch. findByName reads the
 * byName map, which the static block fills from every constant when the enum is initialized.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$calculateRebate_args$_Fields
  implements k
{
  BOOKED_ROOM_INFO((short)1, "bookedRoomInfo");

  private static final Map<String, ISevenDaysService$calculateRebate_args$_Fields> byName = new HashMap<String, ISevenDaysService$calculateRebate_args$_Fields>();
  private final short _thriftId;
  private final String _fieldName;

  public static ISevenDaysService$calculateRebate_args$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return BOOKED_ROOM_INFO;
    }
    // Any id other than 1 yields null. findByThriftIdOrThrow turns that null into an exception, so
    // id 2 gives "Field 2 doesn't exist!".
    return null;
  }

  public static ISevenDaysService$calculateRebate_args$_Fields findByThriftIdOrThrow(int fieldId)
  {
    ISevenDaysService$calculateRebate_args$_Fields fields = findByThriftId(fieldId);
    if (fields == null) {
      throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    }
    return fields;
  }

  public static ISevenDaysService$calculateRebate_args$_Fields findByName(String name)
  {
    // Lookup is an exact, case-sensitive match, so only "bookedRoomInfo" finds a constant. Any
    // other name, including null, returns null.
    return byName.get(name);
  }

  private ISevenDaysService$calculateRebate_args$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  public final short getThriftFieldId() {
    return this._thriftId;
  }

  public final String getFieldName() {
    return this._fieldName;
  }

  static
  {
    for (ISevenDaysService$calculateRebate_args$_Fields field : EnumSet.allOf(ISevenDaysService$calculateRebate_args$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }
}
