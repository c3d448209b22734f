/*
 * Maps the single result field, SUCCESS, between its numeric id 0, its name "success" and the enum
 * constant. The static block fills byName from every constant once at class load, so findByName
 * and findByThriftId reach the same constant by either key.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.thrift.k;

@SuppressWarnings({"unchecked", "serial", "rawtypes", "unused"})
public enum ISevenDaysService$getAvailableVoucher_result$_Fields implements k
{
	SUCCESS((short)0, "success");

	private static final Map<String, ISevenDaysService$getAvailableVoucher_result$_Fields> byName = new HashMap<String, ISevenDaysService$getAvailableVoucher_result$_Fields>();

	static {
		Iterator<ISevenDaysService$getAvailableVoucher_result$_Fields> it$ = EnumSet.allOf(ISevenDaysService$getAvailableVoucher_result$_Fields.class).iterator();

		while (it$.hasNext()) {
			ISevenDaysService$getAvailableVoucher_result$_Fields field = it$.next();
			byName.put(field.getFieldName(), field);
		}
	}

	// Only id 0 matches; any other id, negative ones included, gives null rather than an
	// exception.
	public static ISevenDaysService$getAvailableVoucher_result$_Fields findByThriftId(int fieldId) {
		switch (fieldId) {
			case 0: // SUCCESS
				return SUCCESS;
			default:
				return null;
		}
	}

    // Turns the null from findByThriftId into an error; for id 7 the message reads Field 7 doesn't
    // exist!.
    public static ISevenDaysService$getAvailableVoucher_result$_Fields findByThriftIdOrThrow(int fieldId) {
    	ISevenDaysService$getAvailableVoucher_result$_Fields fields = findByThriftId(fieldId);

    	if (fields == null) {
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		}

		return fields;
	}

	// An unknown or null name gives null, since byName is a HashMap.
	public static ISevenDaysService$getAvailableVoucher_result$_Fields findByName(String name) {
		return byName.get(name);
	}

	private final short _thriftId;
	private final String _fieldName;

	ISevenDaysService$getAvailableVoucher_result$_Fields(short thriftId, String fieldName) {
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
