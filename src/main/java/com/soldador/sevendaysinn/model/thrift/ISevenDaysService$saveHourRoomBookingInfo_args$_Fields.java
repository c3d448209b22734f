package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$saveHourRoomBookingInfo_args$_Fields implements k {
	/**
	 * Id 1 must match INFO_FIELD_DESC and the case in findByThriftId; changing one without the
	 * others breaks decoding.
	 */
	INFO((short)1, "info");

	private static final Map<String, ISevenDaysService$saveHourRoomBookingInfo_args$_Fields> byName = new HashMap<String, ISevenDaysService$saveHourRoomBookingInfo_args$_Fields>();

	/**
	 * Find the _Fields constant that matches fieldId, or null if its not found.
	 */
	public static ISevenDaysService$saveHourRoomBookingInfo_args$_Fields findByThriftId(int fieldId) {
		// Unknown ids return null, letting readers skip fields they do not know.
		switch(fieldId) {
			case 1: // INFO
				return INFO;
			default:
				return null;
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, throwing an exception
	 * if it is not found.
	 */
	public static ISevenDaysService$saveHourRoomBookingInfo_args$_Fields findByThriftIdOrThrow(int fieldId) {
		ISevenDaysService$saveHourRoomBookingInfo_args$_Fields fields = findByThriftId(fieldId);
		if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return fields;
	}

	/**
	 * Find the _Fields constant that matches name, or null if its not found.
	 */
	public static ISevenDaysService$saveHourRoomBookingInfo_args$_Fields findByName(String name) {
		// Exact, case-sensitive lookup; anything other than "info" returns null.
		return byName.get(name);
	}

	private final short _thriftId;
	private final String _fieldName;

	ISevenDaysService$saveHourRoomBookingInfo_args$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	public final String getFieldName() {
		return _fieldName;
	}

	static {
		// Runs after the constants and the byName map are initialized, which is why byName is
		// declared above this block.
		for (ISevenDaysService$saveHourRoomBookingInfo_args$_Fields field: EnumSet.allOf(ISevenDaysService$saveHourRoomBookingInfo_args$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}
}
