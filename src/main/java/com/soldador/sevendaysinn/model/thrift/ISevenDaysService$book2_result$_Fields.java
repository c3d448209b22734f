/*
 * Lists the one field of book2_result, SUCCESS with thrift id 0 and name success, and finds it by
 * either key: findByName through a map built once from every constant, findByThriftId through a
 * switch, and findByThriftIdOrThrow turning that switch's null into an exception.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$book2_result$_Fields implements k {
	SUCCESS((short) 0, "success");

	private static final Map<String, ISevenDaysService$book2_result$_Fields> byName;
	private final String _fieldName;
	private final short _thriftId;

	static {
		byName = new HashMap();
		Iterator iterator = EnumSet
				.allOf(ISevenDaysService$book2_result$_Fields.class).iterator();
		while (iterator.hasNext()) {
			ISevenDaysService$book2_result$_Fields field = (ISevenDaysService$book2_result$_Fields) iterator
					.next();
			byName.put(field.getFieldName(), field);
		}
	}

	private ISevenDaysService$book2_result$_Fields(short thriftId,
			String fieldName) {
		this._thriftId = thriftId;
		this._fieldName = fieldName;
	}

	/**
	 * A name with no constant, or null, returns null from the HashMap lookup.
	 */
	public static ISevenDaysService$book2_result$_Fields findByName(String name) {
		return (ISevenDaysService$book2_result$_Fields) byName
				.get(name);
	}

	/**
	 * Any id other than 0 returns null; for example 1 gives null, and findByThriftIdOrThrow(1)
	 * then throws IllegalArgumentException with the message Field 1 doesn't exist!
	 */
	public static ISevenDaysService$book2_result$_Fields findByThriftId(int fieldId) {
		switch (fieldId) {
		case 0:
			return SUCCESS;
		default:
			return null;
		}

	}

	public static ISevenDaysService$book2_result$_Fields findByThriftIdOrThrow(int fieldId) {
		ISevenDaysService$book2_result$_Fields field = findByThriftId(fieldId);
		if (field == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return field;
	}

	public final String getFieldName() {
		return this._fieldName;
	}

	public final short getThriftFieldId() {
		return this._thriftId;
	}
}
