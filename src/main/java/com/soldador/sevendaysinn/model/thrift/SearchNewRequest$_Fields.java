package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
public enum SearchNewRequest$_Fields implements k {
  /**
   * Constants are listed in declaration order, not id order. ordinal() follows this listing, and
   * so does iteration over the EnumMap behind metaDataMap.
   */
  CITY_ID((short)1, "cityId"),
  REGION_ID((short)2, "regionId"),
  KEYWORD((short)3, "keyword"),
  CHECKIN_TIME((short)4, "checkinTime"),
  CHECKOUT_TIME((short)5, "checkoutTime"),
  LATITUDE((short)6, "latitude"),
  LONGITUDE((short)7, "longitude"),
  RADIUS((short)8, "radius"),
  MARKET_ID((short)12, "marketId"),
  MEMBER_ID((short)13, "memberId"),
  PAGE_INDEX((short)9, "pageIndex"),
  PAGE_SIZE((short)10, "pageSize"),
  SORT_BY((short)11, "sortBy"),
  BRAND((short)14, "brand"),
  CHAIN_ID((short)15, "chainId"),
  JSONSTR((short)16, "jsonstr");

  /**
   * Filled once at class initialisation from each constant's field name. Lookups need the exact
   * camelCase name, such as "pageIndex".
   */
  private static final Map<String, SearchNewRequest$_Fields> byName = new HashMap<String, SearchNewRequest$_Fields>();

  static {
    for (SearchNewRequest$_Fields field : EnumSet.allOf(SearchNewRequest$_Fields.class)) {
      byName.put(field.getFieldName(), field);
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, or null if its not found.
   */
  public static SearchNewRequest$_Fields findByThriftId(int fieldId) {
    // An id with no field, such as 0 or 17, returns null.
    switch(fieldId) {
      case 1: // CITY_ID
        return CITY_ID;
      case 2: // REGION_ID
        return REGION_ID;
      case 3: // KEYWORD
        return KEYWORD;
      case 4: // CHECKIN_TIME
        return CHECKIN_TIME;
      case 5: // CHECKOUT_TIME
        return CHECKOUT_TIME;
      case 6: // LATITUDE
        return LATITUDE;
      case 7: // LONGITUDE
        return LONGITUDE;
      case 8: // RADIUS
        return RADIUS;
      case 12: // MARKET_ID
        return MARKET_ID;
      case 13: // MEMBER_ID
        return MEMBER_ID;
      case 9: // PAGE_INDEX
        return PAGE_INDEX;
      case 10: // PAGE_SIZE
        return PAGE_SIZE;
      case 11: // SORT_BY
        return SORT_BY;
      case 14: // BRAND
        return BRAND;
      case 15: // CHAIN_ID
        return CHAIN_ID;
      case 16: // JSONSTR
        return JSONSTR;
      default:
        return null;
    }
  }

  /**
   * Find the _Fields constant that matches fieldId, throwing an exception
   * if it is not found.
   */
  public static SearchNewRequest$_Fields findByThriftIdOrThrow(int fieldId) {
    SearchNewRequest$_Fields fields = findByThriftId(fieldId);
    if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
    return fields;
  }

  /**
   * Find the _Fields constant that matches name, or null if its not found.
   */
  public static SearchNewRequest$_Fields findByName(String name) {
    return byName.get(name);
  }

  private final short _thriftId;
  private final String _fieldName;

  SearchNewRequest$_Fields(short thriftId, String fieldName) {
    _thriftId = thriftId;
    _fieldName = fieldName;
  }

  public final short getThriftFieldId() {
    return _thriftId;
  }

  public final String getFieldName() {
    return _fieldName;
  }
}
