package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience
 * methods for finding and manipulating them.
 */
public enum HourRoomInfoRequest$_Fields implements k {
	/**
	 * These ids must match the field descriptors in HourRoomInfoRequest and the case labels in
	 * both schemes. The names must match the metadata entries.
	 */
	CITY_ID((short) 1, "cityId"),
	N_CHAIN_ID((short) 2, "nChainID"),
	BRAND((short) 3, "brand"),
	DAY_LENGTH((short) 4, "dayLength"),
	BEGIN_DATE((short) 5, "beginDate");

	/**
	 * Built once during class init from getFieldName. findByName returns null for a name that is
	 * not listed.
	 */
	private static final Map<String, HourRoomInfoRequest$_Fields> byName = new HashMap<String, HourRoomInfoRequest$_Fields>();

	static {
		for (HourRoomInfoRequest$_Fields field : EnumSet.allOf(HourRoomInfoRequest$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short _thriftId;
	private final String _fieldName;

	HourRoomInfoRequest$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	/**
	 * Find the field constant that matches fieldId, or null if its not found.
	 */
	public static HourRoomInfoRequest$_Fields findByThriftId(int fieldId) {
		// Any id outside 1 to 5 gives null rather than an exception. Use findByThriftIdOrThrow
		// when a missing field should fail.
		switch (fieldId) {
			case 1: // CITY_ID
				return CITY_ID;
			case 2: // N_CHAIN_ID
				return N_CHAIN_ID;
			case 3: // BRAND
				return BRAND;
			case 4: // DAY_LENGTH
				return DAY_LENGTH;
			case 5: // BEGIN_DATE
				return BEGIN_DATE;
			default:
				return null;
		}
	}

	/**
	 * Find the field constant that matches fieldId, throwing an exception
	 * if it is not found.
	 */
	public static HourRoomInfoRequest$_Fields findByThriftIdOrThrow(int fieldId) {
		HourRoomInfoRequest$_Fields fields = findByThriftId(fieldId);
		if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return fields;
	}

	/**
	 * Find the field constant that matches name, or null if its not found.
	 */
	public static HourRoomInfoRequest$_Fields findByName(String name) {
		return byName.get(name);
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	public final String getFieldName() {
		return _fieldName;
	}
}
