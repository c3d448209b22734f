/*
 * Lists the seventeen SearchRequest fields with their wire ids and names and looks them up either
 * way: by name through a map filled once at class load, by id through a switch. Declaration order
 * puts MARKET_ID and MEMBER_ID (ids 12 and 13) ahead of PAGE_INDEX (id 9), so ordinal and id do
 * not line up and code needing the id must call getThriftFieldId.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum SearchRequest$_Fields implements k {
	// 城市编号
	CITY_ID((short) 1, "cityId"),
	// 区域编号
	REGION_ID((short) 2, "regionId"),
	// 搜索关键词
	KEYWORD((short) 3, "keyword"),
	// 入住时间
	CHECKIN_TIME((short) 4, "checkinTime"),
	// 退房时间
	CHECKOUT_TIME((short) 5, "checkoutTime"),
	// 所在纬度
	LATITUDE((short) 6, "latitude"),
	// 所在经度
	LONGITUDE((short) 7, "longitude"),
	// 所在半径
	RADIUS((short) 8, "radius"),
	/**
	 * Declared out of id order; its position, not its id 12, decides its ordinal and where EnumSet
	 * iteration reaches it.
	 */
	MARKET_ID((short) 12, "marketId"),
	// 会员编号
	MEMBER_ID((short) 13, "memberId"),
	// 页索引
	PAGE_INDEX((short) 9, "pageIndex"),
	// 页大小
	PAGE_SIZE((short) 10, "pageSize"),
	// 排序条件
	SORT_BY((short) 11, "sortBy"),
	// 品牌
	BRAND((short) 14, "brand"),
	CHAIN_ID((short) 15, "chainId"),
	JSONSTR((short) 16, "jsonstr"),
	// 品牌
	BRAND_STR((short) 17, "brandStr");

	/**
	 * Keyed by field name; declared above the static block so it already exists when that block
	 * fills it.
	 */
	private static final Map byName = new HashMap();
	private final short _thriftId;
	private final String _fieldName;

	static {
		// Enum constants are all built before this block runs, so every one is registered, and
		// since their names differ no entry overwrites another.
		Iterator iterator = EnumSet.allOf(SearchRequest$_Fields.class).iterator();

		do {
			if (!iterator.hasNext())
				break;
			SearchRequest$_Fields fields = (SearchRequest$_Fields) iterator.next();
			byName.put(fields.getFieldName(), fields);
		} while (true);
	}

	/**
	 * Returns null for an unknown name, and for null, since HashMap.get finds no such key.
	 */
	public static SearchRequest$_Fields findByName(String name) {
		return (SearchRequest$_Fields) byName.get(name);
	}

	/**
	 * Ids 1 to 17 map one to one; any other int, including 0 and negatives, gives null.
	 */
	public static SearchRequest$_Fields findByThriftId(int fieldId) {
		SearchRequest$_Fields _fields = null;
		switch (fieldId) {
		case 1:
			_fields = CITY_ID;
			break;
		case 2:
			_fields = REGION_ID;
			break;
		case 3:
			_fields = KEYWORD;
			break;
		case 4:
			_fields = CHECKIN_TIME;
			break;
		case 5:
			_fields = CHECKOUT_TIME;
			break;
		case 6:
			_fields = LATITUDE;
			break;
		case 7:
			_fields = LONGITUDE;
			break;
		case 8:
			_fields = RADIUS;
			break;
		case 9:
			_fields = PAGE_INDEX;
			break;
		case 10:
			_fields = PAGE_SIZE;
			break;
		case 11:
			_fields = SORT_BY;
			break;
		case 12:
			_fields = MARKET_ID;
			break;
		case 13:
			_fields = MEMBER_ID;
			break;
		case 14:
			_fields = BRAND;
			break;
		case 15:
			_fields = CHAIN_ID;
			break;
		case 16:
			_fields = JSONSTR;
			break;
		case 17:
			_fields = BRAND_STR;
			break;
		default:
			_fields = null;
			break;
		}
		return _fields;
	}

	/**
	 * Example: findByThriftIdOrThrow(18) throws IllegalArgumentException with the message Field 18
	 * doesn't exist!
	 */
	public static SearchRequest$_Fields findByThriftIdOrThrow(int fieldId) {
		SearchRequest$_Fields _fields = findByThriftId(fieldId);
		if (_fields == null)
			throw new IllegalArgumentException((new StringBuilder())
					.append("Field ").append(fieldId).append(" doesn't exist!")
					.toString());
		else
			return _fields;
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	public final String getFieldName() {
		return _fieldName;
	}

	private SearchRequest$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}
}
