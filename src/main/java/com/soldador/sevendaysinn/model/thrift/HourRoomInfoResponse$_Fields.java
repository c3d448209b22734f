/*
 * Names the nine fields of HourRoomInfoResponse, pairing each with its id 1–9 and its field name,
 * and turns either key back into a constant. Ids are resolved through a switch. Names are resolved
 * through a map that is filled once, when the enum class initializes.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum HourRoomInfoResponse$_Fields
  implements k
{
  N_BRAND_ID((short)1, "nBrandID"),
  N_CITY_ID((short)2, "nCityID"),
  N_CHAIN_ID((short)3, "nChainID"),
  DT_END_OF_DAY((short)4, "dtEndOfDay"),
  N_ROOM_TYPE_ID((short)5, "nRoomTypeID"),
  D_HOUR_RATE((short)6, "dHourRate"),
  N_ROOM_RATE_TYPE((short)7, "nRoomRateType"),
  N_LIFE_TIME((short)8, "nLifeTime"),
  ROOM_TYPE_NAME((short)9, "roomTypeName");

  private static final Map<String, HourRoomInfoResponse$_Fields> byName;
  private final short _thriftId;
  private final String _fieldName;

  HourRoomInfoResponse$_Fields(short thriftId, String fieldName)
  {
    this._thriftId = thriftId;
    this._fieldName = fieldName;
  }

  /**
   * Any id outside 1–9, including 0 and negative values, yields null.
   */
  public static HourRoomInfoResponse$_Fields findByThriftId(int fieldId)
  {
    switch (fieldId) {
    case 1:
      return N_BRAND_ID;
    case 2:
      return N_CITY_ID;
    case 3:
      return N_CHAIN_ID;
    case 4:
      return DT_END_OF_DAY;
    case 5:
      return N_ROOM_TYPE_ID;
    case 6:
      return D_HOUR_RATE;
    case 7:
      return N_ROOM_RATE_TYPE;
    case 8:
      return N_LIFE_TIME;
    case 9:
      return ROOM_TYPE_NAME;
    }
    return null;
  }

  /**
   * Example: id 10 throws IllegalArgumentException with the message "Field 10 doesn't exist!".
   */
  public static HourRoomInfoResponse$_Fields findByThriftIdOrThrow(int fieldId)
  {
    HourRoomInfoResponse$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Needs an exact, case-sensitive match such as "nCityID"; an unknown or null name returns null.
   */
  public static HourRoomInfoResponse$_Fields findByName(String name) {
    return byName.get(name);
  }

  public final short getThriftFieldId()
  {
    return this._thriftId;
  }

  public final String getFieldName()
  {
    return this._fieldName;
  }

  /**
   * Java builds every enum constant before this block runs, so getFieldName already works for all
   * nine when the map is filled.
   */
  static
  {
    byName = new HashMap();

    for (HourRoomInfoResponse$_Fields field : EnumSet.allOf(HourRoomInfoResponse$_Fields.class))
      byName.put(field.getFieldName(), field);
  }
}
