/*
 * Holds one refund coupon consumption entry: a long coupon id and a double amount, each with a
 * presence bit in a one-byte bitfield. Setters and the two-argument constructor mark fields set,
 * while the unset methods and clear drop the bits. equals compares only the raw values, whereas
 * compareTo orders by presence first. read and write pick a scheme factory from the static schemes
 * map using the protocol's t() result, and Java serialization goes through that same read and
 * write.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 退款券的消费项
 */
public class RefundCouponConsumption
		implements Serializable, Cloneable, e<RefundCouponConsumption, RefundCouponConsumption$_Fields> {

	static final m_2 STRUCT_DESC = new m_2("RefundCouponConsumption");
	// type 10 = i64, type 4 = double
	static final d REFUND_COUPON_ID_FIELD_DESC = new d("refundCouponId", (byte) 10, (short) 1);
	/**
	 * Type codes and ids here must agree with the standard scheme's read switch, or incoming
	 * values for that field are not assigned.
	 */
	static final d VALUE_FIELD_DESC = new d("value", (byte) 4, (short) 2);

	/**
	 * 退款券ID
	 */
	public long refundCouponId;
	/**
	 * 消费金额
	 */
	public double value;

	// isset id assignments
	private static final int __REFUNDCOUPONID_ISSET_ID = 0;
	private static final int __VALUE_ISSET_ID = 1;
	/**
	 * Bit 0 tracks refundCouponId and bit 1 tracks value. Both fields are primitives and cannot be
	 * null, so these bits are the only record of whether a field was assigned.
	 */
	private byte __isset_bitfield = 0;
	public static final Map<RefundCouponConsumption$_Fields, b> metaDataMap;
	static {
		Map<RefundCouponConsumption$_Fields, b> tmpMap = new EnumMap<RefundCouponConsumption$_Fields, b>(
				RefundCouponConsumption$_Fields.class);
		tmpMap.put(RefundCouponConsumption$_Fields.REFUND_COUPON_ID, new b("refundCouponId", (byte) 3,
				new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(RefundCouponConsumption$_Fields.VALUE, new b("value", (byte) 3,
				new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(RefundCouponConsumption.class, metaDataMap);
	}

	/**
	 * Both fields start at zero with the bitfield at 0, meaning nothing is set.
	 */
	public RefundCouponConsumption() {
	}

	/**
	 * Both fields are marked set, so even zero arguments count as present for the tuple scheme and
	 * for compareTo.
	 */
	public RefundCouponConsumption(
			long refundCouponId,
			double value) {
		this();
		this.refundCouponId = refundCouponId;
		setRefundCouponIdIsSet(true);
		this.value = value;
		setValueIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public RefundCouponConsumption(RefundCouponConsumption other) {
		// Copying the bitfield keeps the presence flags identical; both fields are primitives, so
		// plain assignment is the whole copy.
		__isset_bitfield = other.__isset_bitfield;
		this.refundCouponId = other.refundCouponId;
		this.value = other.value;
	}

	@Override
	public RefundCouponConsumption deepCopy() {
		return new RefundCouponConsumption(this);
	}

	@Override
	public void clear() {
		// Values are zeroed as well as unset, so a cleared struct equals a freshly built one under
		// equals.
		setRefundCouponIdIsSet(false);
		this.refundCouponId = 0;
		setValueIsSet(false);
		this.value = 0.0;
	}

	/**
	 * 退款券ID
	 */
	public long getRefundCouponId() {
		return this.refundCouponId;
	}

	/**
	 * 退款券ID
	 */
	public RefundCouponConsumption setRefundCouponId(long refundCouponId) {
		this.refundCouponId = refundCouponId;
		setRefundCouponIdIsSet(true);
		return this;
	}

	public void unsetRefundCouponId() {
		// Clears only bit 0, so bitfield 0b11 becomes 0b10; the stored id keeps its old value.
		__isset_bitfield &= ~(1 << __REFUNDCOUPONID_ISSET_ID);
	}

	/**
	 * Returns true if field refundCouponId is set (has been assigned a value)
	 * and false otherwise
	 */
	public boolean isSetRefundCouponId() {
		return a_2.a(__isset_bitfield, __REFUNDCOUPONID_ISSET_ID);
	}

	public void setRefundCouponIdIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __REFUNDCOUPONID_ISSET_ID, value);
	}

	/**
	 * 消费金额
	 */
	public double getValue() {
		return this.value;
	}

	/**
	 * 消费金额
	 */
	public RefundCouponConsumption setValue(double value) {
		this.value = value;
		setValueIsSet(true);
		return this;
	}

	public void unsetValue() {
		// Clears only bit 1, so 0b11 becomes 0b01; value itself is kept.
		__isset_bitfield &= ~(1 << __VALUE_ISSET_ID);
	}

	/**
	 * Returns true if field value is set (has been assigned a value) and false
	 * otherwise
	 */
	public boolean isSetValue() {
		return a_2.a(__isset_bitfield, __VALUE_ISSET_ID);
	}

	public void setValueIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield, __VALUE_ISSET_ID, value);
	}

	@Override
	public void setFieldValue(RefundCouponConsumption$_Fields field, Object value) {
		// A null value unsets the field. A non-null value must be a Long for REFUND_COUPON_ID or a
		// Double for VALUE, or the cast throws ClassCastException. A null field throws
		// NullPointerException at the switch.
		switch (field) {
		case REFUND_COUPON_ID:
			if (value == null) {
				unsetRefundCouponId();
			} else {
				setRefundCouponId((Long) value);
			}
			break;

		case VALUE:
			if (value == null) {
				unsetValue();
			} else {
				setValue((Double) value);
			}
			break;

		}
	}

	@Override
	public Object getFieldValue(RefundCouponConsumption$_Fields field) {
		// The raw primitive is boxed as Long or Double even when the field is unset, so an unset
		// id reads as 0L.
		switch (field) {
		case REFUND_COUPON_ID:
			return getRefundCouponId();

		case VALUE:
			return getValue();

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	@Override
	public boolean isSet(RefundCouponConsumption$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case REFUND_COUPON_ID:
			return isSetRefundCouponId();
		case VALUE:
			return isSetValue();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof RefundCouponConsumption)
			return this.equals((RefundCouponConsumption)that);
		return false;
	}

	public boolean equals(RefundCouponConsumption that) {
		if (that == null)
			return false;

		// Presence bits are not compared, so an unset id of 0 equals a set id of 0.
		if (this.refundCouponId != that.refundCouponId)
			return false;

		// Primitive != is used, so a NaN value never equals NaN, and 0.0 equals -0.0, unlike
		// Double.equals.
		if (this.value != that.value)
			return false;

		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public int compareTo(RefundCouponConsumption other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		// An unset field sorts before a set one because false orders before true; this unset and
		// other set gives -1.
		lastComparison = Boolean.valueOf(isSetRefundCouponId()).compareTo(other.isSetRefundCouponId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Values are compared only when both sides are set, since the presence check just returned
		// equal; two unset fields compare equal whatever their stored values.
		if (isSetRefundCouponId()) {
			lastComparison = f.a(this.refundCouponId, other.refundCouponId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetValue()) {
			lastComparison = f.a(this.value, other.value);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public RefundCouponConsumption$_Fields fieldForId(int fieldId) {
		return RefundCouponConsumption$_Fields.findByThriftId(fieldId);
	}

	public void read(h iprot) throws j {
		// If the t() result is not a key in schemes, get returns null and this line throws
		// NullPointerException; write behaves the same.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("RefundCouponConsumption(");

		sb.append("refundCouponId:");
		sb.append(this.refundCouponId);
		sb.append(", ");
		sb.append("value:");
		sb.append(this.value);
		sb.append(")");
		return sb.toString();
	}

	public void validate() {
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization writes the struct through protocol c over the object stream
			// rather than as default fields. Errors of type j are rethrown wrapped in IOException.
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Deserialization does not run this class's constructors or field initializers, so the
			// bits are zeroed here and presence comes only from what read marks.
			__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	static {
		schemes.put(c.class, new RefundCouponConsumption$RefundCouponConsumptionStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new RefundCouponConsumption$RefundCouponConsumptionTupleSchemeFactory());
	}

}
