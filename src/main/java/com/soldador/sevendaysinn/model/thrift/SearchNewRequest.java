/*
 * Holds one search request of sixteen values and moves it to and from a Thrift protocol object.
 * Each of the thirteen primitive fields has a bit in __isset_bitfield; its setter turns the bit on
 * and its unset method clears it. The three String fields keyword, brand and jsonstr count as set
 * exactly when they are non-null. read and write pick a scheme factory from the static schemes map
 * by what the protocol's t() returns, and hand the object to the standard or tuple scheme.
 * Copying, clearing, comparison, toString and Java serialization work from these same public
 * fields and flags.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class SearchNewRequest implements Serializable, Cloneable, e<SearchNewRequest, SearchNewRequest$_Fields> {
  static final m_2 STRUCT_DESC = new m_2("SearchNewRequest");

  /**
   * Each descriptor holds the field name, a type code and the field id. The ids match
   * SearchNewRequest$_Fields and the standard scheme's case labels, and the type codes match both
   * the checks in that scheme's read and the entries in metaDataMap. A change to one must be made
   * in all of them.
   */
  static final d CITY_ID_FIELD_DESC = new d("cityId", (byte)8, (short)1);
  static final d REGION_ID_FIELD_DESC = new d("regionId", (byte)8, (short)2);
  static final d KEYWORD_FIELD_DESC = new d("keyword", (byte)11, (short)3);
  static final d CHECKIN_TIME_FIELD_DESC = new d("checkinTime", (byte)10, (short)4);
  static final d CHECKOUT_TIME_FIELD_DESC = new d("checkoutTime", (byte)10, (short)5);
  static final d LATITUDE_FIELD_DESC = new d("latitude", (byte)4, (short)6);
  static final d LONGITUDE_FIELD_DESC = new d("longitude", (byte)4, (short)7);
  static final d RADIUS_FIELD_DESC = new d("radius", (byte)4, (short)8);
  static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte)8, (short)12);
  static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte)10, (short)13);
  static final d PAGE_INDEX_FIELD_DESC = new d("pageIndex", (byte)8, (short)9);
  static final d PAGE_SIZE_FIELD_DESC = new d("pageSize", (byte)8, (short)10);
  static final d SORT_BY_FIELD_DESC = new d("sortBy", (byte)8, (short)11);
  static final d BRAND_FIELD_DESC = new d("brand", (byte)11, (short)14);
  static final d CHAIN_ID_FIELD_DESC = new d("chainId", (byte)8, (short)15);
  static final d JSONSTR_FIELD_DESC = new d("jsonstr", (byte)11, (short)16);

  /**
   * Scheme factories keyed by class: c.class leads to the standard scheme and
   * org.apache.thrift.d.d.class to the tuple scheme. read and write look up the key returned by
   * the protocol's t(); any other key gives null from the map, and the call then fails with a
   * NullPointerException.
   */
  private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
  static {
    schemes.put(c.class, new SearchNewRequest$SearchNewRequestStandardSchemeFactory());
    schemes.put(org.apache.thrift.d.d.class, new SearchNewRequest$SearchNewRequestTupleSchemeFactory());
  }

  /**
   * The schemes read and write these public fields directly. Assigning a primitive here instead of
   * through its setter leaves its isset flag unchanged, so isSet and compareTo still see the old
   * state.
   */
  public int cityId;
  public int regionId;
  public String keyword;
  public long checkinTime;
  public long checkoutTime;
  public double latitude;
  public double longitude;
  public double radius;
  public int marketId;
  public long memberId;
  public int pageIndex;
  public int pageSize;
  public int sortBy;
  public String brand;
  public int chainId;
  public String jsonstr;

  // isset id assignments
  private static final int __CITYID_ISSET_ID = 0;
  private static final int __REGIONID_ISSET_ID = 1;
  private static final int __CHECKINTIME_ISSET_ID = 2;
  private static final int __CHECKOUTTIME_ISSET_ID = 3;
  private static final int __LATITUDE_ISSET_ID = 4;
  private static final int __LONGITUDE_ISSET_ID = 5;
  private static final int __RADIUS_ISSET_ID = 6;
  private static final int __MARKETID_ISSET_ID = 7;
  private static final int __MEMBERID_ISSET_ID = 8;
  private static final int __PAGEINDEX_ISSET_ID = 9;
  private static final int __PAGESIZE_ISSET_ID = 10;
  private static final int __SORTBY_ISSET_ID = 11;
  private static final int __CHAINID_ISSET_ID = 12;
  /**
   * Holds the isset flags of the 13 primitive fields, one bit per __..._ISSET_ID constant from 0
   * to 12; Strings have no bit. For example, after setCityId and setCheckinTime it is 1 + 4 = 5.
   * The ids must stay within 0 to 15, since the setters cast the result back to short.
   */
  private short __isset_bitfield = 0;
  public static final Map<SearchNewRequest$_Fields, b> metaDataMap;
  static {
    // An EnumMap iterates in the declaration order of SearchNewRequest$_Fields. Every entry uses
    // the same (byte)3 argument together with the type code from that field's FIELD_DESC.
    Map<SearchNewRequest$_Fields, b> tmpMap = new EnumMap<SearchNewRequest$_Fields, b>(SearchNewRequest$_Fields.class);
    tmpMap.put(SearchNewRequest$_Fields.CITY_ID, new b("cityId", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.REGION_ID, new b("regionId", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.KEYWORD, new b("keyword", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.CHECKIN_TIME, new b("checkinTime", (byte)3, 
        new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.CHECKOUT_TIME, new b("checkoutTime", (byte)3, 
        new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.LATITUDE, new b("latitude", (byte)3, 
        new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.LONGITUDE, new b("longitude", (byte)3, 
        new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.RADIUS, new b("radius", (byte)3, 
        new org.apache.thrift.b.c((byte)4, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.MARKET_ID, new b("marketId", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.MEMBER_ID, new b("memberId", (byte)3, 
        new org.apache.thrift.b.c((byte)10, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.PAGE_INDEX, new b("pageIndex", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.PAGE_SIZE, new b("pageSize", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.SORT_BY, new b("sortBy", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.BRAND, new b("brand", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.CHAIN_ID, new b("chainId", (byte)3, 
        new org.apache.thrift.b.c((byte)8, (byte)0)));
    tmpMap.put(SearchNewRequest$_Fields.JSONSTR, new b("jsonstr", (byte)3, 
        new org.apache.thrift.b.c((byte)11, (byte)0)));
    // Callers of the public metaDataMap get a read-only view; any put on it throws
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Runs once, when the class is initialised, after the map is complete.
    b.a(SearchNewRequest.class, metaDataMap);
  }

  /**
   * Leaves every flag clear, every number at 0 and every String null, so nothing counts as set
   * until a setter or read assigns it.
   */
  public SearchNewRequest() {
  }

  /**
   * Marks all 13 primitive fields as set, even when they are passed 0. A String passed as null
   * stays unset, because its only presence marker is being non-null.
   */
  public SearchNewRequest(
    int cityId,
    int regionId,
    String keyword,
    long checkinTime,
    long checkoutTime,
    double latitude,
    double longitude,
    double radius,
    int marketId,
    long memberId,
    int pageIndex,
    int pageSize,
    int sortBy,
    String brand,
    int chainId,
    String jsonstr)
  {
    this();
    this.cityId = cityId;
    setCityIdIsSet(true);
    this.regionId = regionId;
    setRegionIdIsSet(true);
    this.keyword = keyword;
    this.checkinTime = checkinTime;
    setCheckinTimeIsSet(true);
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    this.latitude = latitude;
    setLatitudeIsSet(true);
    this.longitude = longitude;
    setLongitudeIsSet(true);
    this.radius = radius;
    setRadiusIsSet(true);
    this.marketId = marketId;
    setMarketIdIsSet(true);
    this.memberId = memberId;
    setMemberIdIsSet(true);
    this.pageIndex = pageIndex;
    setPageIndexIsSet(true);
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    this.sortBy = sortBy;
    setSortByIsSet(true);
    this.brand = brand;
    this.chainId = chainId;
    setChainIdIsSet(true);
    this.jsonstr = jsonstr;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SearchNewRequest(SearchNewRequest other) {
    // Copying the bitfield as one value keeps each primitive field's set or unset state. Strings
    // are shared rather than copied, which Java's immutable String permits.
    __isset_bitfield = other.__isset_bitfield;
    this.cityId = other.cityId;
    this.regionId = other.regionId;
    // A String that is unset in other is not assigned, so it keeps the null every new field starts
    // with.
    if (other.isSetKeyword()) {
      this.keyword = other.keyword;
    }
    this.checkinTime = other.checkinTime;
    this.checkoutTime = other.checkoutTime;
    this.latitude = other.latitude;
    this.longitude = other.longitude;
    this.radius = other.radius;
    this.marketId = other.marketId;
    this.memberId = other.memberId;
    this.pageIndex = other.pageIndex;
    this.pageSize = other.pageSize;
    this.sortBy = other.sortBy;
    if (other.isSetBrand()) {
      this.brand = other.brand;
    }
    this.chainId = other.chainId;
    if (other.isSetJsonstr()) {
      this.jsonstr = other.jsonstr;
    }
  }

  /**
   * Returns an independent request through the copy constructor; later setter calls on either
   * object do not affect the other.
   */
  public SearchNewRequest deepCopy() {
    return new SearchNewRequest(this);
  }

  /**
   * Returns the object to the default constructor's state: each flag cleared, each number zeroed
   * and each String set to null.
   */
  public void clear() {
    setCityIdIsSet(false);
    this.cityId = 0;
    setRegionIdIsSet(false);
    this.regionId = 0;
    this.keyword = null;
    setCheckinTimeIsSet(false);
    this.checkinTime = 0;
    setCheckoutTimeIsSet(false);
    this.checkoutTime = 0;
    setLatitudeIsSet(false);
    this.latitude = 0.0;
    setLongitudeIsSet(false);
    this.longitude = 0.0;
    setRadiusIsSet(false);
    this.radius = 0.0;
    setMarketIdIsSet(false);
    this.marketId = 0;
    setMemberIdIsSet(false);
    this.memberId = 0;
    setPageIndexIsSet(false);
    this.pageIndex = 0;
    setPageSizeIsSet(false);
    this.pageSize = 0;
    setSortByIsSet(false);
    this.sortBy = 0;
    this.brand = null;
    setChainIdIsSet(false);
    this.chainId = 0;
    this.jsonstr = null;
  }

  public int getCityId() {
    return this.cityId;
  }

  /**
   * Setters return this so calls can chain. For example, new
   * SearchNewRequest().setCityId(3).setPageSize(20) sets isset bits 0 and 10.
   */
  public SearchNewRequest setCityId(int cityId) {
    this.cityId = cityId;
    setCityIdIsSet(true);
    return this;
  }

  public void unsetCityId() {
    // Clears only bit 0 and leaves cityId's value in place. With the bitfield at 5 this gives 4,
    // and getCityId still returns the old number.
    __isset_bitfield &= ~(1 << __CITYID_ISSET_ID);
  }

  /** Returns true if field cityId is set (has been assigned a value) and false otherwise */
  public boolean isSetCityId() {
    return a_2.a(__isset_bitfield, __CITYID_ISSET_ID);
  }

  public void setCityIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __CITYID_ISSET_ID, value);
  }

  public int getRegionId() {
    return this.regionId;
  }

  public SearchNewRequest setRegionId(int regionId) {
    this.regionId = regionId;
    setRegionIdIsSet(true);
    return this;
  }

  public void unsetRegionId() {
    __isset_bitfield &= ~(1 << __REGIONID_ISSET_ID);
  }

  /** Returns true if field regionId is set (has been assigned a value) and false otherwise */
  public boolean isSetRegionId() {
    return a_2.a(__isset_bitfield, __REGIONID_ISSET_ID);
  }

  public void setRegionIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __REGIONID_ISSET_ID, value);
  }

  public String getKeyword() {
    return this.keyword;
  }

  public SearchNewRequest setKeyword(String keyword) {
    this.keyword = keyword;
    return this;
  }

  /**
   * keyword has no flag bit, so unsetting it means setting it to null.
   */
  public void unsetKeyword() {
    this.keyword = null;
  }

  /** Returns true if field keyword is set (has been assigned a value) and false otherwise */
  public boolean isSetKeyword() {
    return this.keyword != null;
  }

  /**
   * Only false has an effect; true leaves keyword as it is, so a null keyword stays unset.
   */
  public void setKeywordIsSet(boolean value) {
    if (!value) {
      this.keyword = null;
    }
  }

  public long getCheckinTime() {
    return this.checkinTime;
  }

  public SearchNewRequest setCheckinTime(long checkinTime) {
    this.checkinTime = checkinTime;
    setCheckinTimeIsSet(true);
    return this;
  }

  public void unsetCheckinTime() {
    __isset_bitfield &= ~(1 << __CHECKINTIME_ISSET_ID);
  }

  /** Returns true if field checkinTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckinTime() {
    return a_2.a(__isset_bitfield, __CHECKINTIME_ISSET_ID);
  }

  public void setCheckinTimeIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __CHECKINTIME_ISSET_ID, value);
  }

  public long getCheckoutTime() {
    return this.checkoutTime;
  }

  public SearchNewRequest setCheckoutTime(long checkoutTime) {
    this.checkoutTime = checkoutTime;
    setCheckoutTimeIsSet(true);
    return this;
  }

  public void unsetCheckoutTime() {
    __isset_bitfield &= ~(1 << __CHECKOUTTIME_ISSET_ID);
  }

  /** Returns true if field checkoutTime is set (has been assigned a value) and false otherwise */
  public boolean isSetCheckoutTime() {
    return a_2.a(__isset_bitfield, __CHECKOUTTIME_ISSET_ID);
  }

  public void setCheckoutTimeIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __CHECKOUTTIME_ISSET_ID, value);
  }

  public double getLatitude() {
    return this.latitude;
  }

  public SearchNewRequest setLatitude(double latitude) {
    this.latitude = latitude;
    setLatitudeIsSet(true);
    return this;
  }

  public void unsetLatitude() {
    __isset_bitfield &= ~(1 << __LATITUDE_ISSET_ID);
  }

  /** Returns true if field latitude is set (has been assigned a value) and false otherwise */
  public boolean isSetLatitude() {
    return a_2.a(__isset_bitfield, __LATITUDE_ISSET_ID);
  }

  public void setLatitudeIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __LATITUDE_ISSET_ID, value);
  }

  public double getLongitude() {
    return this.longitude;
  }

  public SearchNewRequest setLongitude(double longitude) {
    this.longitude = longitude;
    setLongitudeIsSet(true);
    return this;
  }

  public void unsetLongitude() {
    __isset_bitfield &= ~(1 << __LONGITUDE_ISSET_ID);
  }

  /** Returns true if field longitude is set (has been assigned a value) and false otherwise */
  public boolean isSetLongitude() {
    return a_2.a(__isset_bitfield, __LONGITUDE_ISSET_ID);
  }

  public void setLongitudeIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __LONGITUDE_ISSET_ID, value);
  }

  public double getRadius() {
    return this.radius;
  }

  public SearchNewRequest setRadius(double radius) {
    this.radius = radius;
    setRadiusIsSet(true);
    return this;
  }

  public void unsetRadius() {
    __isset_bitfield &= ~(1 << __RADIUS_ISSET_ID);
  }

  /** Returns true if field radius is set (has been assigned a value) and false otherwise */
  public boolean isSetRadius() {
    return a_2.a(__isset_bitfield, __RADIUS_ISSET_ID);
  }

  public void setRadiusIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __RADIUS_ISSET_ID, value);
  }

  public int getMarketId() {
    return this.marketId;
  }

  public SearchNewRequest setMarketId(int marketId) {
    this.marketId = marketId;
    setMarketIdIsSet(true);
    return this;
  }

  /**
   * marketId has isset id 7, tuple bit 8 and field id 12. These three numbers are independent of
   * each other, so check each one when adding or moving a field.
   */
  public void unsetMarketId() {
    __isset_bitfield &= ~(1 << __MARKETID_ISSET_ID);
  }

  /** Returns true if field marketId is set (has been assigned a value) and false otherwise */
  public boolean isSetMarketId() {
    return a_2.a(__isset_bitfield, __MARKETID_ISSET_ID);
  }

  public void setMarketIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __MARKETID_ISSET_ID, value);
  }

  public long getMemberId() {
    return this.memberId;
  }

  public SearchNewRequest setMemberId(long memberId) {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  public void unsetMemberId() {
    __isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
  }

  /** Returns true if field memberId is set (has been assigned a value) and false otherwise */
  public boolean isSetMemberId() {
    return a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID);
  }

  public void setMemberIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID, value);
  }

  public int getPageIndex() {
    return this.pageIndex;
  }

  public SearchNewRequest setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
    setPageIndexIsSet(true);
    return this;
  }

  /**
   * pageIndex has isset id 9, field id 9 and tuple bit 10, so equal ids here do not mean the
   * numbering schemes line up.
   */
  public void unsetPageIndex() {
    __isset_bitfield &= ~(1 << __PAGEINDEX_ISSET_ID);
  }

  /** Returns true if field pageIndex is set (has been assigned a value) and false otherwise */
  public boolean isSetPageIndex() {
    return a_2.a(__isset_bitfield, __PAGEINDEX_ISSET_ID);
  }

  public void setPageIndexIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __PAGEINDEX_ISSET_ID, value);
  }

  public int getPageSize() {
    return this.pageSize;
  }

  public SearchNewRequest setPageSize(int pageSize) {
    this.pageSize = pageSize;
    setPageSizeIsSet(true);
    return this;
  }

  public void unsetPageSize() {
    __isset_bitfield &= ~(1 << __PAGESIZE_ISSET_ID);
  }

  /** Returns true if field pageSize is set (has been assigned a value) and false otherwise */
  public boolean isSetPageSize() {
    return a_2.a(__isset_bitfield, __PAGESIZE_ISSET_ID);
  }

  public void setPageSizeIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __PAGESIZE_ISSET_ID, value);
  }

  public int getSortBy() {
    return this.sortBy;
  }

  public SearchNewRequest setSortBy(int sortBy) {
    this.sortBy = sortBy;
    setSortByIsSet(true);
    return this;
  }

  public void unsetSortBy() {
    __isset_bitfield &= ~(1 << __SORTBY_ISSET_ID);
  }

  /** Returns true if field sortBy is set (has been assigned a value) and false otherwise */
  public boolean isSetSortBy() {
    return a_2.a(__isset_bitfield, __SORTBY_ISSET_ID);
  }

  public void setSortByIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __SORTBY_ISSET_ID, value);
  }

  public String getBrand() {
    return this.brand;
  }

  public SearchNewRequest setBrand(String brand) {
    this.brand = brand;
    return this;
  }

  public void unsetBrand() {
    this.brand = null;
  }

  /** Returns true if field brand is set (has been assigned a value) and false otherwise */
  public boolean isSetBrand() {
    return this.brand != null;
  }

  public void setBrandIsSet(boolean value) {
    if (!value) {
      this.brand = null;
    }
  }

  public int getChainId() {
    return this.chainId;
  }

  public SearchNewRequest setChainId(int chainId) {
    this.chainId = chainId;
    setChainIdIsSet(true);
    return this;
  }

  public void unsetChainId() {
    __isset_bitfield &= ~(1 << __CHAINID_ISSET_ID);
  }

  /** Returns true if field chainId is set (has been assigned a value) and false otherwise */
  public boolean isSetChainId() {
    return a_2.a(__isset_bitfield, __CHAINID_ISSET_ID);
  }

  /**
   * chainId holds the highest isset id, 12, which leaves bits 13 to 15 of the short free.
   */
  public void setChainIdIsSet(boolean value) {
    __isset_bitfield = (short) a_2.a(__isset_bitfield, __CHAINID_ISSET_ID, value);
  }

  public String getJsonstr() {
    return this.jsonstr;
  }

  public SearchNewRequest setJsonstr(String jsonstr) {
    this.jsonstr = jsonstr;
    return this;
  }

  public void unsetJsonstr() {
    this.jsonstr = null;
  }

  /** Returns true if field jsonstr is set (has been assigned a value) and false otherwise */
  public boolean isSetJsonstr() {
    return this.jsonstr != null;
  }

  public void setJsonstrIsSet(boolean value) {
    if (!value) {
      this.jsonstr = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast to the field's boxed type and passed to
   * its typed setter, so PAGE_SIZE with Integer 20 calls setPageSize(20). A wrong box, such as a
   * Long for CITY_ID, throws ClassCastException, and a null field throws NullPointerException at
   * the switch.
   */
  public void setFieldValue(SearchNewRequest$_Fields field, Object value) {
    switch (field) {
    case CITY_ID:
      if (value == null) {
        unsetCityId();
      } else {
        setCityId((Integer)value);
      }
      break;

    case REGION_ID:
      if (value == null) {
        unsetRegionId();
      } else {
        setRegionId((Integer)value);
      }
      break;

    case KEYWORD:
      if (value == null) {
        unsetKeyword();
      } else {
        setKeyword((String)value);
      }
      break;

    case CHECKIN_TIME:
      if (value == null) {
        unsetCheckinTime();
      } else {
        setCheckinTime((Long)value);
      }
      break;

    case CHECKOUT_TIME:
      if (value == null) {
        unsetCheckoutTime();
      } else {
        setCheckoutTime((Long)value);
      }
      break;

    case LATITUDE:
      if (value == null) {
        unsetLatitude();
      } else {
        setLatitude((Double)value);
      }
      break;

    case LONGITUDE:
      if (value == null) {
        unsetLongitude();
      } else {
        setLongitude((Double)value);
      }
      break;

    case RADIUS:
      if (value == null) {
        unsetRadius();
      } else {
        setRadius((Double)value);
      }
      break;

    case MARKET_ID:
      if (value == null) {
        unsetMarketId();
      } else {
        setMarketId((Integer)value);
      }
      break;

    case MEMBER_ID:
      if (value == null) {
        unsetMemberId();
      } else {
        setMemberId((Long)value);
      }
      break;

    case PAGE_INDEX:
      if (value == null) {
        unsetPageIndex();
      } else {
        setPageIndex((Integer)value);
      }
      break;

    case PAGE_SIZE:
      if (value == null) {
        unsetPageSize();
      } else {
        setPageSize((Integer)value);
      }
      break;

    case SORT_BY:
      if (value == null) {
        unsetSortBy();
      } else {
        setSortBy((Integer)value);
      }
      break;

    case BRAND:
      if (value == null) {
        unsetBrand();
      } else {
        setBrand((String)value);
      }
      break;

    case CHAIN_ID:
      if (value == null) {
        unsetChainId();
      } else {
        setChainId((Integer)value);
      }
      break;

    case JSONSTR:
      if (value == null) {
        unsetJsonstr();
      } else {
        setJsonstr((String)value);
      }
      break;

    }
  }

  /**
   * Returns the current value, boxed for primitives, whether or not the field is set, so an unset
   * cityId reads as Integer 0.
   */
  public Object getFieldValue(SearchNewRequest$_Fields field) {
    switch (field) {
    case CITY_ID:
      return getCityId();

    case REGION_ID:
      return getRegionId();

    case KEYWORD:
      return getKeyword();

    case CHECKIN_TIME:
      return getCheckinTime();

    case CHECKOUT_TIME:
      return getCheckoutTime();

    case LATITUDE:
      return getLatitude();

    case LONGITUDE:
      return getLongitude();

    case RADIUS:
      return getRadius();

    case MARKET_ID:
      return getMarketId();

    case MEMBER_ID:
      return getMemberId();

    case PAGE_INDEX:
      return getPageIndex();

    case PAGE_SIZE:
      return getPageSize();

    case SORT_BY:
      return getSortBy();

    case BRAND:
      return getBrand();

    case CHAIN_ID:
      return getChainId();

    case JSONSTR:
      return getJsonstr();

    }
    // Reached only if field is none of the 16 constants handled above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(SearchNewRequest$_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch could throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CITY_ID:
      return isSetCityId();
    case REGION_ID:
      return isSetRegionId();
    case KEYWORD:
      return isSetKeyword();
    case CHECKIN_TIME:
      return isSetCheckinTime();
    case CHECKOUT_TIME:
      return isSetCheckoutTime();
    case LATITUDE:
      return isSetLatitude();
    case LONGITUDE:
      return isSetLongitude();
    case RADIUS:
      return isSetRadius();
    case MARKET_ID:
      return isSetMarketId();
    case MEMBER_ID:
      return isSetMemberId();
    case PAGE_INDEX:
      return isSetPageIndex();
    case PAGE_SIZE:
      return isSetPageSize();
    case SORT_BY:
      return isSetSortBy();
    case BRAND:
      return isSetBrand();
    case CHAIN_ID:
      return isSetChainId();
    case JSONSTR:
      return isSetJsonstr();
    }
    throw new IllegalStateException();
  }

  /**
   * Only another SearchNewRequest can compare equal; null and other types give false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SearchNewRequest)
      return this.equals((SearchNewRequest)that);
    return false;
  }

  /**
   * Checks fields in declaration order and returns false at the first difference.
   */
  public boolean equals(SearchNewRequest that) {
    if (that == null)
      return false;

    // For primitive fields both presence values are the constant true, so only the values are
    // compared. The isset bits play no part, and an unset 0 equals a set 0.
    boolean this_present_cityId = true;
    boolean that_present_cityId = true;
    if (this_present_cityId || that_present_cityId) {
      if (!(this_present_cityId && that_present_cityId))
        return false;
      if (this.cityId != that.cityId)
        return false;
    }

    boolean this_present_regionId = true;
    boolean that_present_regionId = true;
    if (this_present_regionId || that_present_regionId) {
      if (!(this_present_regionId && that_present_regionId))
        return false;
      if (this.regionId != that.regionId)
        return false;
    }

    // Strings are compared by presence first: two nulls count as equal, one null as different, and
    // only two non-null values reach String.equals.
    boolean this_present_keyword = true && this.isSetKeyword();
    boolean that_present_keyword = true && that.isSetKeyword();
    if (this_present_keyword || that_present_keyword) {
      if (!(this_present_keyword && that_present_keyword))
        return false;
      if (!this.keyword.equals(that.keyword))
        return false;
    }

    boolean this_present_checkinTime = true;
    boolean that_present_checkinTime = true;
    if (this_present_checkinTime || that_present_checkinTime) {
      if (!(this_present_checkinTime && that_present_checkinTime))
        return false;
      if (this.checkinTime != that.checkinTime)
        return false;
    }

    boolean this_present_checkoutTime = true;
    boolean that_present_checkoutTime = true;
    if (this_present_checkoutTime || that_present_checkoutTime) {
      if (!(this_present_checkoutTime && that_present_checkoutTime))
        return false;
      if (this.checkoutTime != that.checkoutTime)
        return false;
    }

    boolean this_present_latitude = true;
    boolean that_present_latitude = true;
    if (this_present_latitude || that_present_latitude) {
      if (!(this_present_latitude && that_present_latitude))
        return false;
      // Doubles compare with !=, so 0.0 and -0.0 match, while a NaN latitude never matches another
      // NaN.
      if (this.latitude != that.latitude)
        return false;
    }

    boolean this_present_longitude = true;
    boolean that_present_longitude = true;
    if (this_present_longitude || that_present_longitude) {
      if (!(this_present_longitude && that_present_longitude))
        return false;
      if (this.longitude != that.longitude)
        return false;
    }

    boolean this_present_radius = true;
    boolean that_present_radius = true;
    if (this_present_radius || that_present_radius) {
      if (!(this_present_radius && that_present_radius))
        return false;
      if (this.radius != that.radius)
        return false;
    }

    boolean this_present_marketId = true;
    boolean that_present_marketId = true;
    if (this_present_marketId || that_present_marketId) {
      if (!(this_present_marketId && that_present_marketId))
        return false;
      if (this.marketId != that.marketId)
        return false;
    }

    boolean this_present_memberId = true;
    boolean that_present_memberId = true;
    if (this_present_memberId || that_present_memberId) {
      if (!(this_present_memberId && that_present_memberId))
        return false;
      if (this.memberId != that.memberId)
        return false;
    }

    boolean this_present_pageIndex = true;
    boolean that_present_pageIndex = true;
    if (this_present_pageIndex || that_present_pageIndex) {
      if (!(this_present_pageIndex && that_present_pageIndex))
        return false;
      if (this.pageIndex != that.pageIndex)
        return false;
    }

    boolean this_present_pageSize = true;
    boolean that_present_pageSize = true;
    if (this_present_pageSize || that_present_pageSize) {
      if (!(this_present_pageSize && that_present_pageSize))
        return false;
      if (this.pageSize != that.pageSize)
        return false;
    }

    boolean this_present_sortBy = true;
    boolean that_present_sortBy = true;
    if (this_present_sortBy || that_present_sortBy) {
      if (!(this_present_sortBy && that_present_sortBy))
        return false;
      if (this.sortBy != that.sortBy)
        return false;
    }

    boolean this_present_brand = true && this.isSetBrand();
    boolean that_present_brand = true && that.isSetBrand();
    if (this_present_brand || that_present_brand) {
      if (!(this_present_brand && that_present_brand))
        return false;
      if (!this.brand.equals(that.brand))
        return false;
    }

    boolean this_present_chainId = true;
    boolean that_present_chainId = true;
    if (this_present_chainId || that_present_chainId) {
      if (!(this_present_chainId && that_present_chainId))
        return false;
      if (this.chainId != that.chainId)
        return false;
    }

    boolean this_present_jsonstr = true && this.isSetJsonstr();
    boolean that_present_jsonstr = true && that.isSetJsonstr();
    if (this_present_jsonstr || that_present_jsonstr) {
      if (!(this_present_jsonstr && that_present_jsonstr))
        return false;
      if (!this.jsonstr.equals(that.jsonstr))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders by class name when the classes differ; otherwise it goes field by field in declaration
   * order. For each field the isset flags decide first, then f.a on the two values if both are
   * set. The first nonzero result is returned, and 0 only if all 16 fields tie.
   */
  public int compareTo(SearchNewRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts unset first. If this has cityId set and other does not, true compared
    // with false gives 1, so this sorts after other.
    lastComparison = Boolean.valueOf(isSetCityId()).compareTo(other.isSetCityId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCityId()) {
      // Reached only when both sides are set, because differing flags already returned above.
      lastComparison = f.a(this.cityId, other.cityId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRegionId()).compareTo(other.isSetRegionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRegionId()) {
      lastComparison = f.a(this.regionId, other.regionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKeyword()).compareTo(other.isSetKeyword());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKeyword()) {
      lastComparison = f.a(this.keyword, other.keyword);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckinTime()).compareTo(other.isSetCheckinTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckinTime()) {
      lastComparison = f.a(this.checkinTime, other.checkinTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCheckoutTime()) {
      lastComparison = f.a(this.checkoutTime, other.checkoutTime);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(other.isSetLatitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLatitude()) {
      lastComparison = f.a(this.latitude, other.latitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(other.isSetLongitude());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLongitude()) {
      lastComparison = f.a(this.longitude, other.longitude);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRadius()).compareTo(other.isSetRadius());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRadius()) {
      lastComparison = f.a(this.radius, other.radius);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMarketId()).compareTo(other.isSetMarketId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMarketId()) {
      lastComparison = f.a(this.marketId, other.marketId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(other.isSetMemberId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMemberId()) {
      lastComparison = f.a(this.memberId, other.memberId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageIndex()).compareTo(other.isSetPageIndex());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageIndex()) {
      lastComparison = f.a(this.pageIndex, other.pageIndex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPageSize()).compareTo(other.isSetPageSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPageSize()) {
      lastComparison = f.a(this.pageSize, other.pageSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortBy()).compareTo(other.isSetSortBy());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortBy()) {
      lastComparison = f.a(this.sortBy, other.sortBy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBrand()).compareTo(other.isSetBrand());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBrand()) {
      lastComparison = f.a(this.brand, other.brand);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChainId()).compareTo(other.isSetChainId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChainId()) {
      lastComparison = f.a(this.chainId, other.chainId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJsonstr()).compareTo(other.isSetJsonstr());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJsonstr()) {
      lastComparison = f.a(this.jsonstr, other.jsonstr);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Maps a numeric id to its constant, or to null for an id outside 1 to 16.
   */
  public SearchNewRequest$_Fields fieldForId(int fieldId) {
    return SearchNewRequest$_Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to a new scheme from the factory registered for iprot.t(); the scheme fills this
   * object in place.
   */
  public void read(h iprot) throws j {
    schemes.get(iprot.t()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so output written under one protocol class must be read back
   * under the same class to be understood.
   */
  public void write(h oprot) throws j {
    schemes.get(oprot.t()).getScheme().write(oprot, this);
  }

  /**
   * Lists all 16 fields in declaration order with their raw values, set or not; a new object
   * prints as SearchNewRequest(cityId:0, regionId:0, keyword:null, ...).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("SearchNewRequest(");

    sb.append("cityId:");
    sb.append(this.cityId);
    sb.append(", ");
    sb.append("regionId:");
    sb.append(this.regionId);
    sb.append(", ");
    sb.append("keyword:");
    if (this.keyword == null) {
      sb.append("null");
    } else {
      sb.append(this.keyword);
    }
    sb.append(", ");
    sb.append("checkinTime:");
    sb.append(this.checkinTime);
    sb.append(", ");
    sb.append("checkoutTime:");
    sb.append(this.checkoutTime);
    sb.append(", ");
    sb.append("latitude:");
    sb.append(this.latitude);
    sb.append(", ");
    sb.append("longitude:");
    sb.append(this.longitude);
    sb.append(", ");
    sb.append("radius:");
    sb.append(this.radius);
    sb.append(", ");
    sb.append("marketId:");
    sb.append(this.marketId);
    sb.append(", ");
    sb.append("memberId:");
    sb.append(this.memberId);
    sb.append(", ");
    sb.append("pageIndex:");
    sb.append(this.pageIndex);
    sb.append(", ");
    sb.append("pageSize:");
    sb.append(this.pageSize);
    sb.append(", ");
    sb.append("sortBy:");
    sb.append(this.sortBy);
    sb.append(", ");
    sb.append("brand:");
    if (this.brand == null) {
      sb.append("null");
    } else {
      sb.append(this.brand);
    }
    sb.append(", ");
    sb.append("chainId:");
    sb.append(this.chainId);
    sb.append(", ");
    sb.append("jsonstr:");
    if (this.jsonstr == null) {
      sb.append("null");
    } else {
      sb.append(this.jsonstr);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() {
  }

  /**
   * Java serialization stores the object through this class's own write, on a c built over the
   * stream with TIOStreamTransport. The bytes therefore follow whichever scheme that protocol's
   * t() selects.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
    } catch (j te) {
      // The j failure is kept as the cause, so callers can reach it through getCause.
      throw new IOException(te);
    }
  }

  /**
   * Mirrors writeObject with the same construction over the stream, so it reads back the bytes
   * writeObject produced in the same order.
   */
  private void readObject(ObjectInputStream in) throws IOException {
    try {
      // Java deserialization does not run this class's constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
    } catch (j te) {
      throw new IOException(te);
    }
  }

}
