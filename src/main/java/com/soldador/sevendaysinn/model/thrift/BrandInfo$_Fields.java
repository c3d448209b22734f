/*
 * Maps each BrandInfo field to its numeric id and its name, so callers can turn an id read from
 * the wire, or a name, back into a constant. Lookups by id use a fixed switch, and lookups by name
 * use a map filled once in the static block.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum BrandInfo$_Fields implements k {
	BRAND((short) 1, "brand"), BRAND_NAME((short) 2, "brandName"), BRAND_LOG_URL((short) 3, "brandLogUrl"), VERSION(
			(short) 4, "version"), REMARKS((short) 5, "remarks");

	/**
	 * Filled once at class load from every constant's field name; findByName reads it, so an
	 * unknown name gives null.
	 */
	private static final Map<String, BrandInfo$_Fields> byName =
			new HashMap<String, BrandInfo$_Fields>();

	static {
		for (BrandInfo$_Fields field : EnumSet.allOf(BrandInfo$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	public static BrandInfo$_Fields findByThriftId(int fieldId) {
		switch (fieldId) {
			case 1:
				return BRAND;
			case 2:
				return BRAND_NAME;
			case 3:
				return BRAND_LOG_URL;
			case 4:
				return VERSION;
			case 5:
				return REMARKS;
			default:
				return null;
		}
	}

	/**
	 * Wraps findByThriftId so an unknown id fails loudly: 6 gives IllegalArgumentException with
	 * "Field 6 doesn't exist!".
	 */
	public static BrandInfo$_Fields findByThriftIdOrThrow(int fieldId) {
		BrandInfo$_Fields fields = findByThriftId(fieldId);
		if (fields == null) {
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		}
		return fields;
	}

	public static BrandInfo$_Fields findByName(String name) {
		return byName.get(name);
	}

	private final short _thriftId;
	private final String _fieldName;

	BrandInfo$_Fields(short thriftId, String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	@Override
	public final short getThriftFieldId() {
		return _thriftId;
	}

	@Override
	public final String getFieldName() {
		return _fieldName;
	}


}
