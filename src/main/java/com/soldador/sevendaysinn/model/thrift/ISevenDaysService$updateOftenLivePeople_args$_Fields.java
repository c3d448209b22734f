/*
 * Enumerates the one field of updateOftenLivePeople_args, linking its numeric id 1, its name
 * oftenLivePeople and the enum constant. Lookups by id go through a switch, and lookups by name go
 * through a map filled once when the class loads.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

public enum ISevenDaysService$updateOftenLivePeople_args$_Fields implements k {

	OFTEN_LIVE_PEOPLE((short) 1, "oftenLivePeople");

	public static ISevenDaysService$updateOftenLivePeople_args$_Fields findByThriftId(
			int fieldId) {
		// Any id other than 1 gives null, which fieldForId in the args struct passes straight on.
		switch (fieldId) {
		case 1: // OFTEN_LIVE_PEOPLE
			return OFTEN_LIVE_PEOPLE;
		default:
			return null;
		}
	}

	public static ISevenDaysService$updateOftenLivePeople_args$_Fields findByThriftIdOrThrow(
			int fieldId) {
		ISevenDaysService$updateOftenLivePeople_args$_Fields fields = findByThriftId(fieldId);
		// For example, id 7 raises IllegalArgumentException with the message Field 7 doesn't
		// exist!
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId
					+ " doesn't exist!");
		return fields;
	}

	public static ISevenDaysService$updateOftenLivePeople_args$_Fields findByName(
			String name) {
		// Matching is exact on the name string; an unknown name returns null.
		return byName.get(name);
	}

	private final short _thriftId;

	private final String _fieldName;

	ISevenDaysService$updateOftenLivePeople_args$_Fields(short thriftId,
			String fieldName) {
		_thriftId = thriftId;
		_fieldName = fieldName;
	}

	public final String getFieldName() {
		return _fieldName;
	}

	public final short getThriftFieldId() {
		return _thriftId;
	}

	private static final Map<String, ISevenDaysService$updateOftenLivePeople_args$_Fields> byName;

	static {
		// Filled here rather than in the constructor because enum constants are created before the
		// class's other static fields are initialised.
		byName = new HashMap();
		for (ISevenDaysService$updateOftenLivePeople_args$_Fields fields : EnumSet
				.allOf(ISevenDaysService$updateOftenLivePeople_args$_Fields.class))
			byName.put(fields.getFieldName(), fields);
	}
}
