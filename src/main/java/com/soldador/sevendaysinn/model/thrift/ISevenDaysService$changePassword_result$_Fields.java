package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field ids for changePassword_result. Only SUCCESS, id 0, exists.
 */
public enum ISevenDaysService$changePassword_result$_Fields implements k {
	SUCCESS((short) 0, "success");

	private static final Map<String, ISevenDaysService$changePassword_result$_Fields> byName = new HashMap<String, ISevenDaysService$changePassword_result$_Fields>();

	static {
		// Enum constants exist before this static block runs, so byName holds every field by its
		// name.
		for (ISevenDaysService$changePassword_result$_Fields field : EnumSet
				.allOf(ISevenDaysService$changePassword_result$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, or null if its not found.
	 */
	public static ISevenDaysService$changePassword_result$_Fields findByThriftId(
			int fieldId) {
		// Any id other than 0 gives null, for example 1 or -1.
		switch (fieldId) {
		case 0: // SUCCESS
			return SUCCESS;
		default:
			return null;
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, throwing an exception if
	 * it is not found.
	 */
	public static ISevenDaysService$changePassword_result$_Fields findByThriftIdOrThrow(
			int fieldId) {
		ISevenDaysService$changePassword_result$_Fields fields = findByThriftId(fieldId);
		// An unknown id such as 5 throws with the message "Field 5 doesn't exist!".
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return fields;
	}

	/**
	 * Find the _Fields constant that matches name, or null if its not found.
	 */
	public static ISevenDaysService$changePassword_result$_Fields findByName(
			String name) {
		// An unknown name gives null rather than throwing.
		return byName.get(name);
	}

	private final short _thriftId;
	private final String _fieldName;

	ISevenDaysService$changePassword_result$_Fields(short thriftId,
			String fieldName) {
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
