package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * Field ids for sendVerificationCodeNew_args. Its one field, signature, has id 1.
 */
public enum ISevenDaysService$sendVerificationCodeNew_args$_Fields
		implements k {
	SIGNATURE((short) 1, "signature");

	/**
	 * Filled once from every constant during class initialisation.
	 */
	private static final Map<String, ISevenDaysService$sendVerificationCodeNew_args$_Fields> byName = new HashMap<String, ISevenDaysService$sendVerificationCodeNew_args$_Fields>();

	static {
		for (ISevenDaysService$sendVerificationCodeNew_args$_Fields field : EnumSet
				.allOf(ISevenDaysService$sendVerificationCodeNew_args$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, or null if its not found.
	 */
	public static ISevenDaysService$sendVerificationCodeNew_args$_Fields findByThriftId(
			int fieldId) {
		// Any id other than 1 returns null rather than throwing.
		switch (fieldId) {
		case 1: // SIGNATURE
			return SIGNATURE;
		default:
			return null;
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, throwing an exception if
	 * it is not found.
	 */
	public static ISevenDaysService$sendVerificationCodeNew_args$_Fields findByThriftIdOrThrow(
			int fieldId) {
		ISevenDaysService$sendVerificationCodeNew_args$_Fields fields = findByThriftId(fieldId);
		// Turns the null from findByThriftId into an IllegalArgumentException that names the id.
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return fields;
	}

	/**
	 * Find the _Fields constant that matches name, or null if its not found.
	 */
	public static ISevenDaysService$sendVerificationCodeNew_args$_Fields findByName(
			String name) {
		// Matching is exact and case-sensitive; an unknown name gives null.
		return byName.get(name);
	}

	private final short _thriftId;

	private final String _fieldName;

	ISevenDaysService$sendVerificationCodeNew_args$_Fields(short thriftId,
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
