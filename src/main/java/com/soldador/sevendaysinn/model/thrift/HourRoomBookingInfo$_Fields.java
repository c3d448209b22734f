/*
 * Names each HourRoomBookingInfo field with its wire id and field name, and finds a field by
 * either one. The ids 1–9 here match the ids in HourRoomBookingInfo's field descriptors and the
 * case labels in the standard scheme's read, so a change to one must be made in all three. The
 * name map is filled once, in the static block, from every constant.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum HourRoomBookingInfo$_Fields implements k {
	BRAND((short)1, "brand"),
	CHAIN_ID((short)2, "chainId"),
	HOTEL_NAME((short)3, "hotelName"),
	MEMBER_MOBILE((short)4, "memberMobile"),
	MEM_ID((short)5, "memId"),
	ROOM_TYPE_NAME((short)6, "roomTypeName"),
	ROOM_TYPE_ID((short)7, "roomTypeId"),
	BOOK_TIME((short)8, "bookTime"),
	PRICE((short)9, "price");

	private static final Map<String, HourRoomBookingInfo$_Fields> byName = new HashMap<String, HourRoomBookingInfo$_Fields>();
	private final short _thriftId;
	private final String _fieldName;

	/**
	 * Ids outside 1–9 return null. findByThriftIdOrThrow turns that null into an exception; for
	 * example, 10 gives "Field 10 doesn't exist!".
	 */
	public static HourRoomBookingInfo$_Fields findByThriftId(int fieldId) {
		switch(fieldId) {
			case 1:
				return BRAND;
			case 2:
				return CHAIN_ID;
			case 3:
				return HOTEL_NAME;
			case 4:
				return MEMBER_MOBILE;
			case 5:
				return MEM_ID;
			case 6:
				return ROOM_TYPE_NAME;
			case 7:
				return ROOM_TYPE_ID;
			case 8:
				return BOOK_TIME;
			case 9:
				return PRICE;
			default:
				return null;
		}
	}

	public static HourRoomBookingInfo$_Fields findByThriftIdOrThrow(int fieldId) {
		HourRoomBookingInfo$_Fields fields = findByThriftId(fieldId);
		if(fields == null) {
			throw new IllegalArgumentException("Field " + fieldId + " doesn\'t exist!");
		} else {
			return fields;
		}
	}

	/**
	 * Matches exactly and case-sensitively against the names given to the constants, such as
	 * "chainId"; any other string, and null, returns null.
	 */
	public static HourRoomBookingInfo$_Fields findByName(String name) {
		return byName.get(name);
	}

	private HourRoomBookingInfo$_Fields(short thriftId, String fieldName) {
		this._thriftId = thriftId;
		this._fieldName = fieldName;
	}

	public final short getThriftFieldId() {
		return this._thriftId;
	}

	public final String getFieldName() {
		return this._fieldName;
	}

	static {
		// Enum constants are built before any other static initialiser runs, so every constant
		// exists by the time this loop fills byName.
		Iterator<HourRoomBookingInfo$_Fields> iterator = EnumSet.allOf(HourRoomBookingInfo$_Fields.class).iterator();

		while(iterator.hasNext()) {
			HourRoomBookingInfo$_Fields field = iterator.next();
			byName.put(field.getFieldName(), field);
		}

	}
}
