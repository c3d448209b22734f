/*
 * Maps the single field of logout_result, SUCCESS with id 0 and name "success", between its
 * numeric id, its name and the enum constant. findByThriftId returns null for unknown ids, and
 * findByThriftIdOrThrow turns that null into IllegalArgumentException. findByName reads byName,
 * which the static block fills once from every constant when the class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$logout_result$_Fields implements k {
	SUCCESS((short) 0, "success");

	private static final Map<java.lang.String, ISevenDaysService$logout_result$_Fields> byName = new HashMap<java.lang.String, ISevenDaysService$logout_result$_Fields>();

	static {
		for (ISevenDaysService$logout_result$_Fields field : EnumSet
				.allOf(ISevenDaysService$logout_result$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	private final short _thriftId;
	private final String _fieldName;

	ISevenDaysService$logout_result$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	public static ISevenDaysService$logout_result$_Fields findByThriftId(
			int fieldId) {
		switch (fieldId) {
		case 0: // SUCCESS
			return SUCCESS;
		default:
			// Any id but 0, negative ones included, maps to null.
			return null;
		}
	}

	public static ISevenDaysService$logout_result$_Fields findByThriftIdOrThrow(
			int fieldId) {
		ISevenDaysService$logout_result$_Fields fields = findByThriftId(fieldId);
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return fields;
	}

	public static ISevenDaysService$logout_result$_Fields findByName(
			java.lang.String name) {
		return byName.get(name);
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	public final java.lang.String getFieldName() {
		return _fieldName;
	}
}
