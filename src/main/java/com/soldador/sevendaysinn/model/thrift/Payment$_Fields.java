package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience methods for
 * finding and manipulating them.
 */
public enum Payment$_Fields implements k {
	/**
	 * Ids 1 and 2 are the wire ids. They must stay equal to the field descriptors in Payment and
	 * to the cases in findByThriftId.
	 */
	ALIPAY_URL((short) 1, "alipayUrl"), ALIPAY_DATA((short) 2, "alipayData");

	private static final Map<String, Payment$_Fields> byName = new HashMap<>();
	private final short _thriftId;
	private final String _fieldName;

	static {
		// Filled once when the class loads and only read afterwards. findByName returns null for a
		// name not listed here.
		for (Payment$_Fields field : EnumSet.allOf(Payment$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	Payment$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	public static Payment$_Fields findByName(String name) {
		return byName.get(name);
	}

	/**
	 * Find the _Fields constant that matches fieldId, or null if its not
	 * found.
	 */
	public static Payment$_Fields findByThriftId(int fieldId) {
		switch (fieldId) {
		case 1: // ALIPAY_URL
			return ALIPAY_URL;
		case 2: // ALIPAY_DATA
			return ALIPAY_DATA;
		default:
			return null;
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, throwing an exception
	 * if it is not found.
	 */
	public static Payment$_Fields findByThriftIdOrThrow(int fieldId) {
		Payment$_Fields fields = findByThriftId(fieldId);
		if (fields == null) {
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		}
		return fields;
	}

	public final String getFieldName() {
		return _fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return _thriftId;
	}
}
