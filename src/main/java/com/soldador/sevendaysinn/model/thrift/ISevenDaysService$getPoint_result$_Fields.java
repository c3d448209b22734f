/*
 * Lists the single field of getPoint_result, success with field id 0. It looks the field up by
 * name, through a map built at class load, or by id, through a switch.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$getPoint_result$_Fields implements k {

	SUCCESS((short) 0, "success");

	/**
	 * The static block puts each constant under its field name, so findByName("success") returns
	 * SUCCESS and an unknown name returns null.
	 */
	private static final Map<String, ISevenDaysService$getPoint_result$_Fields> byName = new HashMap();
	private final String _fieldName;
	private final short _thriftId;

	static {
		for (ISevenDaysService$getPoint_result$_Fields field : EnumSet.allOf(ISevenDaysService$getPoint_result$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private ISevenDaysService$getPoint_result$_Fields(short thriftId, String fieldName) {
		this._thriftId = thriftId;
		this._fieldName = fieldName;
	}

	public static ISevenDaysService$getPoint_result$_Fields findByName(String name) {
		return ((ISevenDaysService$getPoint_result$_Fields) byName.get(name));
	}

	/**
	 * Id 0 is success, unlike getPoint_args, which gives request id 1; any other id returns null.
	 */
	public static ISevenDaysService$getPoint_result$_Fields findByThriftId(int fieldId) {
		ISevenDaysService$getPoint_result$_Fields field = null;
		switch (fieldId) {
		case 0:
			field = ISevenDaysService$getPoint_result$_Fields.SUCCESS;
			break;
		default:
			field = null;
			break;
		}

		return field;
	}

	/**
	 * Throws IllegalArgumentException for an id with no constant; for example, 1 gives Field 1
	 * doesn't exist!
	 */
	public static ISevenDaysService$getPoint_result$_Fields findByThriftIdOrThrow(int fieldId) {
		ISevenDaysService$getPoint_result$_Fields field = findByThriftId(fieldId);
		if (field == null)
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return field;
	}

	public final short getThriftFieldId() {
		return this._thriftId;
	}

	public final String getFieldName() {
		return this._fieldName;
	}
}
