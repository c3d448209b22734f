/*
 * Lists the 37 Hotel fields, each with a short id and a name, and offers three lookups. One goes
 * by id through a switch, one goes by id and throws when nothing matches, and one goes by name
 * through a map filled once when the enum is initialized. The declaration order is the bit order
 * used by the tuple scheme. The ids cover 1 to 37 in a different order, so position and id must
 * not be confused.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum Hotel$_Fields
      implements k {
  /**
   * Ids do not follow declaration order: PHONE (3) is followed by PHONE_LIST (21), and
   * COMMENT_COUNT (26) comes after HOTEL_SERVICE_DESC (29). A new field needs an unused id and a
   * matching case in findByThriftId.
   */
  HOTEL_ID((short)1, "hotelId"),
  NAME((short)2, "name"),
  PHONE((short)3, "phone"),
  PHONE_LIST((short)21, "phoneList"),
  ADDRESS((short)4, "address"),
  LATITUDE((short)5, "latitude"),
  LONGITUDE((short)6, "longitude"),
  VACANT((short)7, "vacant"),
  PRICE((short)8, "price"),
  RECOMMEND_SCORE((short)14, "recommendScore"),
  DISTANCE((short)15, "distance"),
  PARKING_AVAILABLE((short)17, "parkingAvailable"),
  WIFI_AVAILABLE((short)18, "wifiAvailable"),
  FAVORITE((short)22, "favorite"),
  CHECKIN_TIME((short)19, "checkinTime"),
  CHECKOUT_TIME((short)20, "checkoutTime"),
  COVER_IMAGE((short)9, "coverImage"),
  IMAGE((short)10, "image"),
  INTRODUCTION((short)11, "introduction"),
  ROOM((short)12, "room"),
  SUPPLIES((short)13, "supplies"),
  Q_INFO((short)16, "qInfo"),
  ROOM_SERVICE((short)23, "roomService"),
  HOTEL_SERVICE((short)24, "hotelService"),
  PARKING((short)25, "parking"),
  PARKING_INFO((short)27, "parkingInfo"),
  ROOM_SERVICE_DESC((short)28, "roomServiceDesc"),
  HOTEL_SERVICE_DESC((short)29, "hotelServiceDesc"),
  COMMENT_COUNT((short)26, "commentCount"),
  SYS_RECOMMEND((short)30, "sysRecommend"),
  BRAND_ID((short)31, "brandId"),
  WILL_PAY((short)32, "willPay"),
  LIFE_TIME((short)33, "lifeTime"),
  HOUR_RATE((short)34, "hourRate"),
  HOTEL_IMG((short)35, "hotelImg"),
  HOTEL_IMG_BIG((short)36, "hotelImgBig"),
  IS_CAN_USE_POINT((short)37, "isCanUsePoint");

  /**
   * Index from name to constant; the 37 names are all distinct, so no entry overwrites another.
   */
  private static final Map<String, Hotel$_Fields> byName = new HashMap<String, Hotel$_Fields>();

  static {
    // EnumSet.allOf yields every constant, so each one becomes findable by name as soon as the
    // class is initialized.
    for (Hotel$_Fields field : EnumSet.allOf(Hotel$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Each id from 1 to 37 maps to exactly one constant, for example 21 gives PHONE_LIST. Anything
   * else, such as 0, a negative id or 38, falls to the default and yields null, so callers must
   * handle null.
   */
  public static Hotel$_Fields findByThriftId(int fieldId) {
    switch(fieldId) {
      case 1:
        return HOTEL_ID;
      case 2:
        return NAME;
      case 3:
        return PHONE;
      case 21:
        return PHONE_LIST;
      case 4:
        return ADDRESS;
      case 5:
        return LATITUDE;
      case 6:
        return LONGITUDE;
      case 7:
        return VACANT;
      case 8:
        return PRICE;
      case 14:
        return RECOMMEND_SCORE;
      case 15:
        return DISTANCE;
      case 17:
        return PARKING_AVAILABLE;
      case 18:
        return WIFI_AVAILABLE;
      case 22:
        return FAVORITE;
      case 19:
        return CHECKIN_TIME;
      case 20:
        return CHECKOUT_TIME;
      case 9:
        return COVER_IMAGE;
      case 10:
        return IMAGE;
      case 11:
        return INTRODUCTION;
      case 12:
        return ROOM;
      case 13:
        return SUPPLIES;
      case 16:
        return Q_INFO;
      case 23:
        return ROOM_SERVICE;
      case 24:
        return HOTEL_SERVICE;
      case 25:
        return PARKING;
      case 27:
        return PARKING_INFO;
      case 28:
        return ROOM_SERVICE_DESC;
      case 29:
        return HOTEL_SERVICE_DESC;
      case 26:
        return COMMENT_COUNT;
      case 30:
        return SYS_RECOMMEND;
      case 31:
        return BRAND_ID;
      case 32:
        return WILL_PAY;
      case 33:
        return LIFE_TIME;
      case 34:
        return HOUR_RATE;
      case 35:
        return HOTEL_IMG;
      case 36:
        return HOTEL_IMG_BIG;
      case 37:
        return IS_CAN_USE_POINT;
      default:
        return null;
    }
  }

  /**
   * Same lookup, but refuses unknown ids: findByThriftIdOrThrow(0) throws IllegalArgumentException
   * with the message "Field 0 doesn't exist!".
   */
  public static Hotel$_Fields findByThriftIdOrThrow(int fieldId) {
    Hotel$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Exact, case-sensitive match on the name given at declaration: "hotelId" gives HOTEL_ID while
   * "HOTEL_ID" gives null. A null name also yields null, since the map holds no null key.
   */
  public static Hotel$_Fields findByName(String name) {
    return byName.get(name);
  }

  /**
   * Each constant keeps its id as a short and its name exactly as declared; getThriftFieldId and
   * getFieldName simply return them.
   */
  private final short _thriftId;
  private final String _fieldName;

  Hotel$_Fields(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public short getThriftFieldId() {
    return _thriftId;
  }

  public String getFieldName() {
    return _fieldName;
  }
}
