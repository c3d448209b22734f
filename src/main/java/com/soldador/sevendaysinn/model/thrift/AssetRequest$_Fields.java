package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * One constant per struct field, holding its wire id and name. The tuple scheme's hard-coded bit
 * numbers and the metaDataMap order match this declaration order. Inserting or moving a constant
 * therefore breaks agreement with the tuple encoding.
 */
public enum AssetRequest$_Fields implements k {
	MEMBER_ID((short) 1, "memberId"),
	CITY_ID((short) 2, "cityId"),
	HOTEL_ID((short) 3, "hotelId"),
	ROOM_ID((short) 4, "roomId"),
	CHECKIN_TIME((short) 5, "checkinTime"),
	CHECKOUT_TIME((short) 6, "checkoutTime"),
	GUESTS((short) 9, "guests"),
	ROOM_NUMBER((short) 10, "roomNumber"),
	MARKET_ID((short) 11, "marketId"),
	PAGE_INDEX((short) 7, "pageIndex"),
	PAGE_SIZE((short) 8, "pageSize");

	/**
	 * Find the _Fields constant that matches fieldId, or null if its not found.
	 */
	public static AssetRequest$_Fields findByThriftId(int fieldId) {
		// Returns null for any id without a field, such as 0 or 12. Ids 7 and 8 map to the paging
		// fields.
		switch (fieldId) {
		case 1: // MEMBER_ID
			return MEMBER_ID;
		case 2: // CITY_ID
			return CITY_ID;
		case 3: // HOTEL_ID
			return HOTEL_ID;
		case 4: // ROOM_ID
			return ROOM_ID;
		case 5: // CHECKIN_TIME
			return CHECKIN_TIME;
		case 6: // CHECKOUT_TIME
			return CHECKOUT_TIME;
		case 7: // PAGE_INDEX
			return PAGE_INDEX;
		case 8: // PAGE_SIZE
			return PAGE_SIZE;
		case 9: // GUESTS
			return GUESTS;
		case 10: // ROOM_NUMBER
			return ROOM_NUMBER;
		case 11: // MARKET_ID
			return MARKET_ID;
		default:
			return null;
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, throwing an exception if
	 * it is not found.
	 */
	public static AssetRequest$_Fields findByThriftIdOrThrow(int fieldId) {
		AssetRequest$_Fields fields = findByThriftId(fieldId);
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return fields;
	}

	/**
	 * Find the _Fields constant that matches name, or null if its not found.
	 */
	public static AssetRequest$_Fields findByName(String name) {
		return byName.get(name);
	}

	private final short _thriftId;
	private final String _fieldName;

	AssetRequest$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	public final String getFieldName() {
		return _fieldName;
	}

	/**
	 * Filled in the static block below, keyed by the names given above. findByName returns null
	 * for any name not found here.
	 */
	private static final Map<String, AssetRequest$_Fields> byName = new HashMap<String, AssetRequest$_Fields>();

	static {
		for (AssetRequest$_Fields field : EnumSet.allOf(AssetRequest$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}
}
