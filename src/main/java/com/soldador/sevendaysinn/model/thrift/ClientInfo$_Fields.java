package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum ClientInfo$_Fields implements k {
  /**
   * The constants follow the ClientInfo field declaration order, which compareTo and the tuple bit
   * positions also use. Thrift ids do not follow it: DEVICE_MODEL is 8 and LAST_UPDATE_TIME is 7.
   */
  DEVICE_ID((short)1, "deviceId"),
  DEVICE_MODEL((short)8, "deviceModel"),
  PLATFORM((short)2, "platform"),
  PLATFORM_VERSION((short)3, "platformVersion"),
  APP_ID((short)4, "appId"),
  APP_VERSION((short)5, "appVersion"),
  MP_ID((short)6, "mpId"),
  USER_NAME((short)9, "userName"),
  USER_TOKEN((short)10, "userToken"),
  IP_ADDRESS((short)11, "ipAddress"),
  LAST_UPDATE_TIME((short)7, "lastUpdateTime");

  /**
   * Filled once in the static block from every constant. Lookups with an unknown name return null.
   */
  private static final Map<String, ClientInfo$_Fields> byName = new HashMap<String, ClientInfo$_Fields>();

  static {
    for (ClientInfo$_Fields field : EnumSet.allOf(ClientInfo$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static ClientInfo$_Fields findByThriftId(int fieldId) {
    // Ids 1 to 11 each map to one constant; anything else, such as 0 or 12, gives null.
    switch(fieldId) {
      case 1: // DEVICE_ID
        return DEVICE_ID;
      case 8: // DEVICE_MODEL
        return DEVICE_MODEL;
      case 2: // PLATFORM
        return PLATFORM;
      case 3: // PLATFORM_VERSION
        return PLATFORM_VERSION;
      case 4: // APP_ID
        return APP_ID;
      case 5: // APP_VERSION
        return APP_VERSION;
      case 6: // MP_ID
        return MP_ID;
      case 9: // USER_NAME
        return USER_NAME;
      case 10: // USER_TOKEN
        return USER_TOKEN;
      case 11: // IP_ADDRESS
        return IP_ADDRESS;
      case 7: // LAST_UPDATE_TIME
        return LAST_UPDATE_TIME;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static ClientInfo$_Fields findByThriftIdOrThrow(int fieldId) {
    ClientInfo$_Fields fields = findByThriftId(fieldId);
    // For id 12 the message reads "Field 12 doesn't exist!".
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static ClientInfo$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  ClientInfo$_Fields(short thriftId, String fieldName) {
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
