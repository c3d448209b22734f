/*
 * Holds the parameters of one search request as public fields and tracks which of them have been
 * set: the fourteen int, long and double fields through bits 0 to 13 of a short bitfield, the
 * three String fields by being non-null. Serialization goes through read and write, which pick the
 * standard or tuple scheme from a static map keyed by what t() returns on the protocol; those
 * schemes fill the public fields directly and call the set-flag setters. Java serialization,
 * copying, comparison, equality and the field-enum accessors getFieldValue and setFieldValue all
 * work from these same fields and flags.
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
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class SearchRequest implements Serializable, Cloneable, e<SearchRequest, SearchRequest$_Fields> {
	/**
	 * Per-field metadata built in the static block at the end; it is unmodifiable once published,
	 * so put on it throws UnsupportedOperationException.
	 */
	public static final Map<SearchRequest$_Fields, b> metaDataMap;
	/**
	 * Bit n set means the primitive field with set index n holds a value: 0 cityId, 1 regionId, 2
	 * checkinTime, 3 checkoutTime, 4 latitude, 5 longitude, 6 radius, 7 marketId, 8 memberId, 9
	 * pageIndex, 10 pageSize, 11 sortBy, 12 brand, 13 chainId; bits 14 and 15 are not used.
	 */
	private short __isset_bitfield;
	// 城市编号
	public int cityId;
	// 区域编号
	public int regionId;
	// 搜索关键词
	public String keyword;
	// 入住时间
	public long checkinTime;
	// 退房时间
	public long checkoutTime;
	// 所在纬度
	public double latitude;
	// 所在经度
	public double longitude;
	// 所在半径
	public double radius;
	/**
	 * Field id 12 but set bit 7.
	 */
	public int marketId;
	// 会员编号
	public long memberId;
	// 页索引
	public int pageIndex;
	// 页大小
	public int pageSize;
	// 排序条件
	public int sortBy;
	// 品牌
	public int brand;
	/**
	 * Field id 15, set bit 13, the highest bit in use.
	 */
	public int chainId;
	/**
	 * Field id 16; counts as set exactly when non-null and has no bit in __isset_bitfield.
	 */
	public String jsonstr;
	// 品牌
	public String brandStr;
	static final m_2 STRUCT_DESC = new m_2("SearchRequest");
	/**
	 * Each descriptor pairs the field's name, the type code the standard scheme checks on read (8
	 * for int, 10 for long, 11 for String, 4 for double, matching the Java types above) and the
	 * field id; the standard scheme writes it just before the value.
	 */
	static final d CITY_ID_FIELD_DESC = new d("cityId", (byte) 8, (short) 1);

	static final d REGION_ID_FIELD_DESC = new d("regionId", (byte) 8, (short) 2);
	static final d KEYWORD_FIELD_DESC = new d("keyword", (byte) 11, (short) 3);
	static final d CHECKIN_TIME_FIELD_DESC = new d("checkinTime", (byte) 10, (short) 4);
	static final d CHECKOUT_TIME_FIELD_DESC = new d("checkoutTime", (byte) 10, (short) 5);
	static final d LATITUDE_FIELD_DESC = new d("latitude", (byte) 4, (short) 6);

	static final d LONGITUDE_FIELD_DESC = new d("longitude", (byte) 4, (short) 7);
	static final d RADIUS_FIELD_DESC = new d("radius", (byte) 4, (short) 8);
	/**
	 * marketId keeps id 12 although it is declared between radius (8) and memberId (13).
	 */
	static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte) 8, (short) 12);
	static final d MEMBER_ID_FIELD_DESC = new d("memberId", (byte) 10, (short) 13);
	static final d PAGE_INDEX_FIELD_DESC = new d("pageIndex", (byte) 8, (short) 9);

	static final d PAGE_SIZE_FIELD_DESC = new d("pageSize", (byte) 8, (short) 10);
	static final d SORT_BY_FIELD_DESC = new d("sortBy", (byte) 8, (short) 11);
	static final d BRAND_FIELD_DESC = new d("brand", (byte) 8, (short) 14);
	static final d CHAIN_ID_FIELD_DESC = new d("chainId", (byte) 8, (short) 15);
	static final d JSONSTR_FIELD_DESC = new d("jsonstr", (byte) 11, (short) 16);

	static final d BRAND_STR_FIELD_DESC = new d("brandStr", (byte) 11, (short) 17);
	/**
	 * Keyed by scheme base class: the standard scheme extends org.apache.thrift.d.c and the tuple
	 * scheme extends org.apache.thrift.d.d, and the static block registers one factory under each.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
	/**
	 * Named bit positions; they equal the literal indexes the isSet, set-flag and unset methods
	 * use.
	 */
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
	private static final int __BRAND_ISSET_ID = 12;

	private static final int __CHAINID_ISSET_ID = 13;

	/**
	 * Starts with no primitive field flagged, while every field holds its Java default (0, 0L, 0.0
	 * or null).
	 */
	public SearchRequest() {
		__isset_bitfield = 0;
	}

	/**
	 * Flags every primitive field as set, even when passed 0; keyword, jsonstr and brandStr count
	 * as set only if their argument is non-null. Parameters follow declaration order, so marketId
	 * and memberId come before pageIndex.
	 */
	public SearchRequest(int cityId, int regionId, String keyword, long checkinTime, long checkoutTime, double latitude,
			double longitude, double radius, int marketId, long memberId, int pageIndex, int pageSize, int sortBy,
			int brand, int chainId, String jsonstr, String brandStr) {
		__isset_bitfield = 0;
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
		setBrandIsSet(true);
		this.chainId = chainId;
		setChainIdIsSet(true);
		this.jsonstr = jsonstr;
		this.brandStr = brandStr;
	}

	/**
	 * Copies the flag bits and all primitive values as they stand, including values of unset
	 * fields. String references are shared rather than duplicated; the isSet checks only skip null
	 * sources, which leave the copy's field null.
	 */
	public SearchRequest(SearchRequest searchrequest) {
		__isset_bitfield = searchrequest.__isset_bitfield;
		cityId = searchrequest.cityId;
		regionId = searchrequest.regionId;
		if (searchrequest.isSetKeyword())
			keyword = searchrequest.keyword;
		checkinTime = searchrequest.checkinTime;
		checkoutTime = searchrequest.checkoutTime;
		latitude = searchrequest.latitude;
		longitude = searchrequest.longitude;
		radius = searchrequest.radius;
		marketId = searchrequest.marketId;
		memberId = searchrequest.memberId;
		pageIndex = searchrequest.pageIndex;
		pageSize = searchrequest.pageSize;
		sortBy = searchrequest.sortBy;
		brand = searchrequest.brand;
		chainId = searchrequest.chainId;
		if (searchrequest.isSetJsonstr())
			jsonstr = searchrequest.jsonstr;
		if (searchrequest.isSetBrandStr())
			brandStr = searchrequest.brandStr;
	}

	/**
	 * Java deserialization does not run SearchRequest's constructors, so the flags are cleared
	 * here before read restores the fields from the stream; a j thrown while reading is rethrown
	 * as IOException with it as the cause.
	 */
	private void readObject(ObjectInputStream objectinputstream)
			throws IOException {
		try {
			__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(new TIOStreamTransport(
					objectinputstream), (byte) 0));
		} catch (j texception) {
			throw new IOException(texception);
		}
	}

	/**
	 * Builds the protocol the same way readObject does, which lets the two sides agree on the
	 * encoding; failures are wrapped in IOException as on read.
	 */
	private void writeObject(ObjectOutputStream objectoutputstream)
			throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(
					objectoutputstream), (byte) 0));
		} catch (j texception) {
			throw new IOException(texception);
		}
	}

	/**
	 * Clears each flag, zeroes each primitive and nulls each String, leaving the object as the
	 * no-arg constructor makes it.
	 */
	public void clear() {
		setCityIdIsSet(false);
		cityId = 0;
		setRegionIdIsSet(false);
		regionId = 0;
		keyword = null;
		setCheckinTimeIsSet(false);
		checkinTime = 0L;
		setCheckoutTimeIsSet(false);
		checkoutTime = 0L;
		setLatitudeIsSet(false);
		latitude = 0.0D;
		setLongitudeIsSet(false);
		longitude = 0.0D;
		setRadiusIsSet(false);
		radius = 0.0D;
		setMarketIdIsSet(false);
		marketId = 0;
		setMemberIdIsSet(false);
		memberId = 0L;
		setPageIndexIsSet(false);
		pageIndex = 0;
		setPageSizeIsSet(false);
		pageSize = 0;
		setSortByIsSet(false);
		sortBy = 0;
		setBrandIsSet(false);
		brand = 0;
		setChainIdIsSet(false);
		chainId = 0;
		jsonstr = null;
		brandStr = null;
	}

	/**
	 * Orders field by field in declaration order and stops at the first difference. Each field is
	 * first ranked by whether it is set, an unset one before a set one because Boolean.FALSE
	 * compares below TRUE; values are compared with f.a only when both sides are set, and ignored
	 * when both are unset. A null other throws NullPointerException at getClass.
	 */
	@Override
	public int compareTo(SearchRequest other) {
		Boolean thisSet = false;
		int comparison = 0;

		// Differing runtime classes, such as a subclass against this class, are ordered by class
		// name before any field is looked at.
		if (!getClass().equals(other.getClass()))
			return getClass().getName().compareTo(other.getClass().getName());
		int valueComparison;

		thisSet = Boolean.valueOf(isSetCityId());
		comparison = thisSet.compareTo(other.isSetCityId());
		if (comparison != 0)
			return comparison;
		if (isSetCityId()) {
			valueComparison = f.a(cityId, other.cityId);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetRegionId());
		comparison = thisSet.compareTo(other.isSetRegionId());
		if (comparison != 0)
			return comparison;
		if (isSetRegionId()) {
			valueComparison = f.a(regionId, other.regionId);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetKeyword());
		comparison = thisSet.compareTo(other.isSetKeyword());
		if (comparison != 0)
			return comparison;
		if (isSetKeyword()) {
			valueComparison = f.a(keyword, other.keyword);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetCheckinTime());
		comparison = thisSet.compareTo(other.isSetCheckinTime());
		if (comparison != 0)
			return comparison;
		if (isSetCheckinTime()) {
			valueComparison = f.a(checkinTime, other.checkinTime);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetCheckoutTime());
		comparison = thisSet.compareTo(other.isSetCheckoutTime());
		if (comparison != 0)
			return comparison;
		if (isSetCheckoutTime()) {
			valueComparison = f.a(checkoutTime, other.checkoutTime);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetLatitude());
		comparison = thisSet.compareTo(other.isSetLatitude());
		if (comparison != 0)
			return comparison;
		if (isSetLatitude()) {
			valueComparison = f.a(latitude, other.latitude);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetLongitude());
		comparison = thisSet.compareTo(other.isSetLongitude());
		if (comparison != 0)
			return comparison;
		if (isSetLongitude()) {
			valueComparison = f.a(longitude, other.longitude);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetRadius());
		comparison = thisSet.compareTo(other.isSetRadius());
		if (comparison != 0)
			return comparison;
		if (isSetRadius()) {
			valueComparison = f.a(radius, other.radius);
			if (valueComparison != 0)
				return valueComparison;
		}
		// marketId and memberId are compared before pageIndex, following declaration rather than
		// id order.
		thisSet = Boolean.valueOf(isSetMarketId());
		comparison = thisSet.compareTo(other.isSetMarketId());
		if (comparison != 0)
			return comparison;
		if (isSetMarketId()) {
			valueComparison = f.a(marketId, other.marketId);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetMemberId());
		comparison = thisSet.compareTo(other.isSetMemberId());
		if (comparison != 0)
			return comparison;
		if (isSetMemberId()) {
			valueComparison = f.a(memberId, other.memberId);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetPageIndex());
		comparison = thisSet.compareTo(other.isSetPageIndex());
		if (comparison != 0)
			return comparison;
		if (isSetPageIndex()) {
			valueComparison = f.a(pageIndex, other.pageIndex);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetPageSize());
		comparison = thisSet.compareTo(other.isSetPageSize());
		if (comparison != 0)
			return comparison;
		if (isSetPageSize()) {
			valueComparison = f.a(pageSize, other.pageSize);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetSortBy());
		comparison = thisSet.compareTo(other.isSetSortBy());
		if (comparison != 0)
			return comparison;
		if (isSetSortBy()) {
			valueComparison = f.a(sortBy, other.sortBy);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetBrand());
		comparison = thisSet.compareTo(other.isSetBrand());
		if (comparison != 0)
			return comparison;
		if (isSetBrand()) {
			valueComparison = f.a(brand, other.brand);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetChainId());
		comparison = thisSet.compareTo(other.isSetChainId());
		if (comparison != 0)
			return comparison;
		if (isSetChainId()) {
			valueComparison = f.a(chainId, other.chainId);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetJsonstr());
		comparison = thisSet.compareTo(other.isSetJsonstr());
		if (comparison != 0)
			return comparison;
		if (isSetJsonstr()) {
			valueComparison = f.a(jsonstr, other.jsonstr);
			if (valueComparison != 0)
				return valueComparison;
		}
		thisSet = Boolean.valueOf(isSetBrandStr());
		comparison = thisSet.compareTo(other.isSetBrandStr());
		if (comparison != 0) {
			return comparison;
		} else {
			if (isSetBrandStr()) {
				valueComparison = f.a(brandStr, other.brandStr);
				if (valueComparison != 0)
					return valueComparison;
			}
			// Reaching here means every set flag, and every value of a field set on both sides,
			// matched.
			return 0;
		}
	}

	/**
	 * Goes through the copy constructor, so primitive values and flags are duplicated and String
	 * references shared.
	 */
	public SearchRequest deepCopy() {
		return new SearchRequest(this);
	}

	/**
	 * Unlike compareTo, primitive fields are compared by value regardless of set flags, so an
	 * unset cityId of 0 equals a set cityId of 0. Strings must be both null or both non-null and
	 * equal. latitude, longitude and radius use !=, so NaN never equals anything, itself included,
	 * while 0.0 and -0.0 count as equal.
	 */
	public boolean equals(SearchRequest searchrequest) {
		if (searchrequest == null)
			return false;
		if (cityId != searchrequest.cityId)
			return false;
		if (regionId != searchrequest.regionId)
			return false;
		boolean flag = isSetKeyword();
		boolean flag1 = searchrequest.isSetKeyword();
		if (flag || flag1) {
			if (!flag || !flag1)
				return false;
			// Both keywords are non-null here, since both flags passed the check above.
			if (!keyword.equals(searchrequest.keyword))
				return false;
		}
		if (checkinTime != searchrequest.checkinTime)
			return false;
		if (checkoutTime != searchrequest.checkoutTime)
			return false;
		if (latitude != searchrequest.latitude)
			return false;
		if (longitude != searchrequest.longitude)
			return false;
		if (radius != searchrequest.radius)
			return false;
		if (marketId != searchrequest.marketId)
			return false;
		if (memberId != searchrequest.memberId)
			return false;
		if (pageIndex != searchrequest.pageIndex)
			return false;
		if (pageSize != searchrequest.pageSize)
			return false;
		if (sortBy != searchrequest.sortBy)
			return false;
		if (brand != searchrequest.brand)
			return false;
		if (chainId != searchrequest.chainId)
			return false;
		flag = isSetJsonstr();
		flag1 = searchrequest.isSetJsonstr();
		if (flag || flag1) {
			if (!flag || !flag1)
				return false;
			if (!jsonstr.equals(searchrequest.jsonstr))
				return false;
		}
		flag = isSetBrandStr();
		flag1 = searchrequest.isSetBrandStr();
		if (flag || flag1) {
			if (!flag || !flag1)
				return false;
			if (!brandStr.equals(searchrequest.brandStr))
				return false;
		}
		return true;
	}

	/**
	 * Any object that is not a SearchRequest, null included, is unequal; a subclass instance is
	 * compared through its SearchRequest fields.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof SearchRequest)
			return equals((SearchRequest) obj);
		else
			return false;
	}

	/**
	 * Returns null for ids outside 1 to 17.
	 */
	public SearchRequest$_Fields fieldForId(int fieldId) {
		return SearchRequest$_Fields.findByThriftId(fieldId);
	}

	/**
	 * Getters return the raw field whatever its flag, so a 0 may mean unset; check the matching
	 * isSet method when that matters.
	 */
	public int getCityId() {
		return cityId;
	}

	public int getRegionId() {
		return regionId;
	}

	public String getKeyword() {
		return keyword;
	}

	public long getCheckinTime() {
		return checkinTime;
	}

	public long getCheckoutTime() {
		return checkoutTime;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getRadius() {
		return radius;
	}

	public int getMarketId() {
		return marketId;
	}

	public long getMemberId() {
		return memberId;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getSortBy() {
		return sortBy;
	}

	public int getBrand() {
		return brand;
	}

	public int getChainId() {
		return chainId;
	}

	public String getJsonstr() {
		return jsonstr;
	}

	public String getBrandStr() {
		return brandStr;
	}

	/**
	 * Primitive values come back boxed as Integer, Long or Double whatever their set flag, the
	 * same boxed types setFieldValue casts to; a null argument throws NullPointerException at the
	 * switch.
	 */
	public Object getFieldValue(SearchRequest$_Fields _fields) {
		switch (_fields) {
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
		case BRAND_STR:
			return getBrandStr();
		}
		// Only reached if _Fields gains a constant this switch lacks.
		throw new IllegalStateException();
	}

	/**
	 * Returns 0 for every instance, which stays consistent with equals whichever fields differ;
	 * hash-based collections then rely on equals alone to tell requests apart.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
	 * switch.
	 */
	public boolean isSet(SearchRequest$_Fields _fields) {
		if (_fields == null)
			throw new IllegalArgumentException();
		switch (_fields) {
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
		case BRAND_STR:
			return isSetBrandStr();
		}
		throw new IllegalStateException();
	}

	/**
	 * Passes bit index 0 of __isset_bitfield to a_2.a; unsetCityId clears the same bit with mask
	 * 1.
	 */
	public boolean isSetCityId() {
		return a_2.a(__isset_bitfield, 0);
	}

	public boolean isSetRegionId() {
		return a_2.a(__isset_bitfield, 1);
	}

	/**
	 * String fields have no flag bit: set means non-null, so an empty keyword still counts as set.
	 */
	public boolean isSetKeyword() {
		return keyword != null;
	}

	public boolean isSetCheckinTime() {
		return a_2.a(__isset_bitfield, 2);
	}

	public boolean isSetCheckoutTime() {
		return a_2.a(__isset_bitfield, 3);
	}

	public boolean isSetLatitude() {
		return a_2.a(__isset_bitfield, 4);
	}

	public boolean isSetLongitude() {
		return a_2.a(__isset_bitfield, 5);
	}

	public boolean isSetRadius() {
		return a_2.a(__isset_bitfield, 6);
	}

	public boolean isSetMarketId() {
		return a_2.a(__isset_bitfield, 7);
	}

	public boolean isSetMemberId() {
		return a_2.a(__isset_bitfield, 8);
	}

	public boolean isSetPageIndex() {
		return a_2.a(__isset_bitfield, 9);
	}

	public boolean isSetPageSize() {
		return a_2.a(__isset_bitfield, 10);
	}

	public boolean isSetSortBy() {
		return a_2.a(__isset_bitfield, 11);
	}

	public boolean isSetBrand() {
		return a_2.a(__isset_bitfield, 12);
	}

	public boolean isSetChainId() {
		return a_2.a(__isset_bitfield, 13);
	}

	public boolean isSetJsonstr() {
		return jsonstr != null;
	}

	public boolean isSetBrandStr() {
		return brandStr != null;
	}

	/**
	 * The scheme comes from schemes keyed by iprot.t(); a key other than the two registered
	 * classes yields null, and the chained getScheme call then throws NullPointerException.
	 */
	public void read(h iprot) throws j {
		schemes.get(iprot.t())
				.getScheme().read(iprot, this);
	}

	/**
	 * Returns this so setters chain, e.g. new SearchRequest().setCityId(5).setPageSize(20) stores
	 * both values and flags bits 0 and 10.
	 */
	public SearchRequest setCityId(int cityId) {
		this.cityId = cityId;
		setCityIdIsSet(true);
		return this;
	}

	/**
	 * Passes bit index 0 and the flag to a_2.a and stores the result back as a short; cityId
	 * itself is left untouched, so clearing the flag keeps the old number.
	 */
	public void setCityIdIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 0, flag);
	}

	public SearchRequest setRegionId(int regionId) {
		this.regionId = regionId;
		setRegionIdIsSet(true);
		return this;
	}

	public void setRegionIdIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 1, flag);
	}

	/**
	 * No flag is involved: passing null here makes the keyword unset.
	 */
	public SearchRequest setKeyword(String keyword) {
		this.keyword = keyword;
		return this;
	}

	/**
	 * true does nothing, because a keyword counts as set only by being non-null; false nulls it.
	 */
	public void setKeywordIsSet(boolean flag) {
		if (!flag)
			keyword = null;
	}

	public SearchRequest setCheckinTime(long checkinTime) {
		this.checkinTime = checkinTime;
		setCheckinTimeIsSet(true);
		return this;
	}

	/**
	 * Bit index 2, the bit unsetCheckinTime clears with mask 4.
	 */
	public void setCheckinTimeIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 2, flag);
	}

	public SearchRequest setCheckoutTime(long checkoutTime) {
		this.checkoutTime = checkoutTime;
		setCheckoutTimeIsSet(true);
		return this;
	}

	public void setCheckoutTimeIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 3, flag);
	}

	public SearchRequest setLatitude(double latitude) {
		this.latitude = latitude;
		setLatitudeIsSet(true);
		return this;
	}

	public void setLatitudeIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 4, flag);
	}

	public SearchRequest setLongitude(double longitude) {
		this.longitude = longitude;
		setLongitudeIsSet(true);
		return this;
	}

	public void setLongitudeIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 5, flag);
	}

	public SearchRequest setRadius(double radius) {
		this.radius = radius;
		setRadiusIsSet(true);
		return this;
	}

	public void setRadiusIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 6, flag);
	}

	public SearchRequest setMarketId(int marketId) {
		this.marketId = marketId;
		setMarketIdIsSet(true);
		return this;
	}

	/**
	 * Bit index 7 although marketId's field id is 12.
	 */
	public void setMarketIdIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 7, flag);
	}

	public SearchRequest setMemberId(long memberId) {
		this.memberId = memberId;
		setMemberIdIsSet(true);
		return this;
	}

	/**
	 * Bit index 8, mask 0x100, for memberId with field id 13.
	 */
	public void setMemberIdIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 8, flag);
	}

	public SearchRequest setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		setPageIndexIsSet(true);
		return this;
	}

	public void setPageIndexIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 9, flag);
	}

	public SearchRequest setPageSize(int pageSize) {
		this.pageSize = pageSize;
		setPageSizeIsSet(true);
		return this;
	}

	public void setPageSizeIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 10, flag);
	}

	public SearchRequest setSortBy(int sortBy) {
		this.sortBy = sortBy;
		setSortByIsSet(true);
		return this;
	}

	public void setSortByIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 11, flag);
	}

	public SearchRequest setBrand(int brand) {
		this.brand = brand;
		setBrandIsSet(true);
		return this;
	}

	public void setBrandIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 12, flag);
	}

	public SearchRequest setChainId(int chainId) {
		this.chainId = chainId;
		setChainIdIsSet(true);
		return this;
	}

	/**
	 * Bit index 13, mask 0x2000 in unsetChainId.
	 */
	public void setChainIdIsSet(boolean flag) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, 13, flag);
	}

	public SearchRequest setJsonstr(String jsonstr) {
		this.jsonstr = jsonstr;
		return this;
	}

	/**
	 * Same rule as setKeywordIsSet: only false has an effect, by nulling jsonstr.
	 */
	public void setJsonstrIsSet(boolean flag) {
		if (!flag)
			jsonstr = null;
	}

	public SearchRequest setBrandStr(String brandStr) {
		this.brandStr = brandStr;
		return this;
	}

	public void setBrandStrIsSet(boolean flag) {
		if (!flag)
			brandStr = null;
	}

	/**
	 * A null value unsets the field; otherwise obj must be that field's boxed type, Integer, Long,
	 * Double or String, or the cast throws ClassCastException. Example: setFieldValue(PAGE_SIZE,
	 * 20) stores 20 and flags bit 10, while setFieldValue(PAGE_SIZE, 20L) fails on the cast to
	 * Integer. A null field throws NullPointerException at the switch.
	 */
	public void setFieldValue(SearchRequest$_Fields _fields, Object obj) {
		switch (_fields) {
		case CITY_ID:
			if (obj == null)
				unsetCityId();
			else
				setCityId(((Integer) obj).intValue());
			break;
		case REGION_ID:
			if (obj == null)
				unsetRegionId();
			else
				setRegionId(((Integer) obj).intValue());
			break;
		case KEYWORD:
			if (obj == null)
				unsetKeyword();
			else
				setKeyword((String) obj);
			break;
		case CHECKIN_TIME:
			if (obj == null)
				unsetCheckinTime();
			else
				setCheckinTime(((Long) obj).longValue());
			break;
		case CHECKOUT_TIME:
			if (obj == null)
				unsetCheckoutTime();
			else
				setCheckoutTime(((Long) obj).longValue());
			break;
		case LATITUDE:
			if (obj == null)
				unsetLatitude();
			else
				setLatitude(((Double) obj).doubleValue());
			break;
		case LONGITUDE:
			if (obj == null)
				unsetLongitude();
			else
				setLongitude(((Double) obj).doubleValue());
			break;
		case RADIUS:
			if (obj == null)
				unsetRadius();
			else
				setRadius(((Double) obj).doubleValue());
			break;
		case MARKET_ID:
			if (obj == null)
				unsetMarketId();
			else
				setMarketId(((Integer) obj).intValue());
			break;
		case MEMBER_ID:
			if (obj == null)
				unsetMemberId();
			else
				setMemberId(((Long) obj).longValue());
			break;
		case PAGE_INDEX:
			if (obj == null)
				unsetPageIndex();
			else
				setPageIndex(((Integer) obj).intValue());
			break;
		case PAGE_SIZE:
			if (obj == null)
				unsetPageSize();
			else
				setPageSize(((Integer) obj).intValue());
			break;
		case SORT_BY:
			if (obj == null)
				unsetSortBy();
			else
				setSortBy(((Integer) obj).intValue());
			break;
		case BRAND:
			if (obj == null)
				unsetBrand();
			else
				setBrand(((Integer) obj).intValue());
			break;
		case CHAIN_ID:
			if (obj == null)
				unsetChainId();
			else
				setChainId(((Integer) obj).intValue());
			break;
		case JSONSTR:
			if (obj == null)
				unsetJsonstr();
			else
				setJsonstr((String) obj);
			break;
		case BRAND_STR:
			if (obj == null)
				unsetBrandStr();
			else
				setBrandStr((String) obj);
			break;
		}
	}

	/**
	 * Prints all seventeen fields in declaration order, comma separated, whether or not they are
	 * set, so an unset primitive shows its current value and a null String prints as null; a fresh
	 * instance starts SearchRequest(cityId:0, regionId:0, keyword:null.
	 */
	@Override
	public String toString() {
		StringBuilder stringbuilder = new StringBuilder("SearchRequest(");
		boolean flag = true;

		stringbuilder.append("cityId:");
		stringbuilder.append(cityId);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("regionId:");
		stringbuilder.append(regionId);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("keyword:");
		if (keyword == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(keyword);
		}
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("checkinTime:");
		stringbuilder.append(checkinTime);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("checkoutTime:");
		stringbuilder.append(checkoutTime);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("latitude:");
		stringbuilder.append(latitude);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("longitude:");
		stringbuilder.append(longitude);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("radius:");
		stringbuilder.append(radius);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("marketId:");
		stringbuilder.append(marketId);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("memberId:");
		stringbuilder.append(memberId);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("pageIndex:");
		stringbuilder.append(pageIndex);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("pageSize:");
		stringbuilder.append(pageSize);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("sortBy:");
		stringbuilder.append(sortBy);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("brand:");
		stringbuilder.append(brand);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("chainId:");
		stringbuilder.append(chainId);
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("jsonstr:");
		if (jsonstr == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(jsonstr);
		}
		flag = false;

		if (!flag)
			stringbuilder.append(", ");
		stringbuilder.append("brandStr:");
		if (brandStr == null) {
			stringbuilder.append("null");
		} else {
			stringbuilder.append(brandStr);
		}

		stringbuilder.append(")");
		return stringbuilder.toString();
	}

	/**
	 * Clears bit 12 directly with mask 0x1000 (1 << 12), the index setBrandIsSet uses; the
	 * compound assignment narrows back to short implicitly, and brand keeps its value.
	 */
	public void unsetBrand() {
		__isset_bitfield &= ~0x1000;
	}

	/**
	 * Nulling the String is what makes it unset.
	 */
	public void unsetBrandStr() {
		brandStr = null;
	}

	public void unsetChainId() {
		__isset_bitfield &= ~0x2000;
	}

	/**
	 * Mask 4 is 1 << 2, the checkinTime bit.
	 */
	public void unsetCheckinTime() {
		__isset_bitfield &= ~4;
	}

	public void unsetCheckoutTime() {
		__isset_bitfield &= ~8;
	}

	public void unsetCityId() {
		__isset_bitfield &= ~1;
	}

	public void unsetJsonstr() {
		jsonstr = null;
	}

	public void unsetKeyword() {
		keyword = null;
	}

	/**
	 * 0x10 is 1 << 4, latitude's bit.
	 */
	public void unsetLatitude() {
		__isset_bitfield &= ~0x10;
	}

	public void unsetLongitude() {
		__isset_bitfield &= ~0x20;
	}

	/**
	 * 0x80 is 1 << 7, marketId's bit rather than its id 12.
	 */
	public void unsetMarketId() {
		__isset_bitfield &= ~0x80;
	}

	public void unsetMemberId() {
		__isset_bitfield &= ~0x100;
	}

	public void unsetPageIndex() {
		__isset_bitfield &= ~0x200;
	}

	public void unsetPageSize() {
		__isset_bitfield &= ~0x400;
	}

	public void unsetRadius() {
		__isset_bitfield &= ~0x40;
	}

	public void unsetRegionId() {
		__isset_bitfield &= ~2;
	}

	public void unsetSortBy() {
		__isset_bitfield &= ~0x800;
	}

	/**
	 * Accepts any mix of set and unset fields; the standard scheme calls it after reading and
	 * before writing.
	 */
	public void validate() {
	}

	/**
	 * Same lookup as read; the chosen scheme decides whether unset primitives are written
	 * (standard scheme) or skipped (tuple scheme).
	 */
	public void write(h oprot) throws j {
		schemes.get(oprot.t())
				.getScheme().write(oprot, this);
	}

	static {
		// Registers each factory under the base class its scheme extends, the key read and write
		// look up through t().
		schemes.put(org.apache.thrift.d.c.class,
				new SearchRequest$SearchRequestStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class,
				new SearchRequest$SearchRequestTupleSchemeFactory());
		// EnumMap keeps entries in _Fields declaration order. Each entry repeats the field's name
		// and its descriptor's type code, with 3 as the second argument for every field.
		Map<SearchRequest$_Fields, b> map = new EnumMap<SearchRequest$_Fields, b>(SearchRequest$_Fields.class);
		map.put(SearchRequest$_Fields.CITY_ID, new b("cityId", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.REGION_ID, new b("regionId", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.KEYWORD, new b("keyword", (byte) 3, new org.apache.thrift.b.c(
				(byte) 11, (byte) 0)));
		map.put(SearchRequest$_Fields.CHECKIN_TIME, new b("checkinTime", (byte) 3, new org.apache.thrift.b.c(
				(byte) 10, (byte) 0)));
		map.put(SearchRequest$_Fields.CHECKOUT_TIME,
				new b("checkoutTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		map.put(SearchRequest$_Fields.LATITUDE, new b("latitude", (byte) 3, new org.apache.thrift.b.c(
				(byte) 4, (byte) 0)));
		map.put(SearchRequest$_Fields.LONGITUDE, new b("longitude", (byte) 3, new org.apache.thrift.b.c(
				(byte) 4, (byte) 0)));
		map.put(SearchRequest$_Fields.RADIUS, new b("radius", (byte) 3, new org.apache.thrift.b.c(
				(byte) 4, (byte) 0)));
		map.put(SearchRequest$_Fields.MARKET_ID, new b("marketId", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.MEMBER_ID, new b("memberId", (byte) 3, new org.apache.thrift.b.c(
				(byte) 10, (byte) 0)));
		map.put(SearchRequest$_Fields.PAGE_INDEX, new b("pageIndex", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.PAGE_SIZE, new b("pageSize", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.SORT_BY, new b("sortBy", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.BRAND, new b("brand", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.CHAIN_ID, new b("chainId", (byte) 3, new org.apache.thrift.b.c(
				(byte) 8, (byte) 0)));
		map.put(SearchRequest$_Fields.JSONSTR, new b("jsonstr", (byte) 3, new org.apache.thrift.b.c(
				(byte) 11, (byte) 0)));
		map.put(SearchRequest$_Fields.BRAND_STR, new b("brandStr", (byte) 3, new org.apache.thrift.b.c(
				(byte) 11, (byte) 0)));
		// Wrapped unmodifiable before it is published and passed, with the class, to b.a.
		metaDataMap = Collections.unmodifiableMap(map);
		b.a(SearchRequest.class, metaDataMap);
	}
}
