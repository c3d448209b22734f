package com.soldador.sevendaysinn.model.thrift;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.k;

/**
 * The set of fields this struct contains, along with convenience methods
 * for finding and manipulating them.
 */
public enum RefundCouponConsumption$_Fields implements k {
	/**
	 * 退款券ID
	 */
	REFUND_COUPON_ID((short) 1, "refundCouponId"),
	/**
	 * 消费金额
	 */
	VALUE((short) 2, "value");

	/**
	 * Built once from every constant and keyed by wire name, e.g. "refundCouponId" maps to
	 * REFUND_COUPON_ID.
	 */
	private static final Map<String, RefundCouponConsumption$_Fields> byName = new HashMap<String, RefundCouponConsumption$_Fields>();

	static {
		for (RefundCouponConsumption$_Fields field : EnumSet.allOf(RefundCouponConsumption$_Fields.class)) {
			byName.put(field.getFieldName(), field);
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, or null if its not
	 * found.
	 */
	public static RefundCouponConsumption$_Fields findByThriftId(int fieldId) {
		// Ids 1 and 2 must match the field descriptors in RefundCouponConsumption. Any other id
		// gives null, which lets callers skip unknown fields.
		switch (fieldId) {
		case 1: // REFUND_COUPON_ID
			return REFUND_COUPON_ID;
		case 2: // VALUE
			return VALUE;
		default:
			return null;
		}
	}

	/**
	 * Find the _Fields constant that matches fieldId, throwing an exception
	 * if it is not found.
	 */
	public static RefundCouponConsumption$_Fields findByThriftIdOrThrow(int fieldId) {
		RefundCouponConsumption$_Fields fields = findByThriftId(fieldId);
		if (fields == null)
			throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
		return fields;
	}

	/**
	 * Find the _Fields constant that matches name, or null if its not
	 * found.
	 */
	public static RefundCouponConsumption$_Fields findByName(String name) {
		// It returns null for an unknown name and for null.
		return byName.get(name);
	}

	private final short _thriftId;
	private final String _fieldName;

	RefundCouponConsumption$_Fields(short thriftId, String fieldName) {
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
