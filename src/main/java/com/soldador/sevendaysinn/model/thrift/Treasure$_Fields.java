/*
 * Lists the sixteen fields of Treasure, each paired with its numeric id and its name, and resolves
 * a constant either by name through a map filled once at class initialization or by id through a
 * switch; the throwing lookup wraps the id lookup so callers get an exception instead of null.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum Treasure$_Fields implements k {
	TREASURE_ID((short) 1, "treasureId"),
	TREASURE_TYPE((short) 2, "treasureType"),
	TREASURE_NAME((short) 3, "treasureName"),
	START_TIME((short) 4, "startTime"),
	END_TIME((short) 5, "endTime"),
	STATUS((short) 6, "status"),
	MARKET_ID((short) 7, "marketId"),
	ENABLE((short) 8, "enable"),
	DETAIL((short) 9, "detail"),
	SHORT_TITLE((short) 10, "shortTitle"),
	PRICE((short) 11, "price"),
	URL((short) 12, "url"),
	A_HEAD_DAY((short) 13, "aHeadDay"),
	BRAND_LIMIT((short) 14, "brandLimit"),
	CHAINLIMIT((short) 15, "chainlimit"),
	OTHER_PARAM((short) 16, "otherParam");

	/**
	 * Keys are the exact names given to the constructors, so findByName("aHeadDay") finds
	 * A_HEAD_DAY while "AHeadDay" or an unknown name yields null.
	 */
	private static final Map<String, Treasure$_Fields> byName = new HashMap<String, Treasure$_Fields>();

	static {
		// The enum constants are initialized before this block runs, so allOf already sees all
		// sixteen.
		for (Treasure$_Fields field : EnumSet.allOf(Treasure$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	public static Treasure$_Fields findByName(String name) {
		return byName.get(name);
	}

	/**
	 * The case labels must stay in step with the ids passed to the constructors; 13 gives
	 * A_HEAD_DAY, while 0 or 17 gives null.
	 */
	public static Treasure$_Fields findByThriftId(int fieldId) {
		switch (fieldId) {
			case 1: // TREASURE_ID
				return TREASURE_ID;
			case 2: // TREASURE_TYPE
				return TREASURE_TYPE;
			case 3: // TREASURE_NAME
				return TREASURE_NAME;
			case 4: // START_TIME
				return START_TIME;
			case 5: // END_TIME
				return END_TIME;
			case 6: // STATUS
				return STATUS;
			case 7: // MARKET_ID
				return MARKET_ID;
			case 8: // ENABLE
				return ENABLE;
			case 9: // DETAIL
				return DETAIL;
			case 10: // SHORT_TITLE
				return SHORT_TITLE;
			case 11: // PRICE
				return PRICE;
			case 12: // URL
				return URL;
			case 13: // A_HEAD_DAY
				return A_HEAD_DAY;
			case 14: // BRAND_LIMIT
				return BRAND_LIMIT;
			case 15: // CHAINLIMIT
				return CHAINLIMIT;
			case 16: // OTHER_PARAM
				return OTHER_PARAM;
			default:
				return null;
		}
	}

	/**
	 * Find the Treasure$_Fields constant that matches fieldId, throwing an exception
	 * if it is not found.
	 */
	public static Treasure$_Fields findByThriftIdOrThrow(int fieldId) {
		// For example, id 17 ends in IllegalArgumentException with the message "Field 17 doesn't
		// exist!".
		Treasure$_Fields fields = findByThriftId(fieldId);
		if (fields == null) {
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		}
		return fields;
	}

	private final short _thriftId;
	private final String _fieldName;

	Treasure$_Fields(short thriftId, String fieldName) {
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
