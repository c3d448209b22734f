/*
 * Holds a payment as two optional strings, alipayUrl and alipayData, where null means the field is
 * unset. For Thrift I/O, read and write use the schemes map to pick the standard or tuple scheme,
 * and those schemes set or emit the public fields directly. Java serialization goes through the
 * same read and write paths. Equality and ordering compare the fields in id order and treat an
 * unset field as different from any value.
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

import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.b;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

public class Payment implements e<Payment, Payment$_Fields>, Serializable, Cloneable {

	public static final Map<Payment$_Fields, org.apache.thrift.b.b> metaDataMap;

	static final m_2 STRUCT_DESC = new m_2("Payment");
	/**
	 * The standard scheme writes these descriptors ahead of each value. The name, type code 11 and
	 * id must match Payment$_Fields and the type checks in the standard scheme's read.
	 */
	static final d ALIPAY_URL_FIELD_DESC = new d("alipayUrl", (byte) 11, (short) 1);
	static final d ALIPAY_DATA_FIELD_DESC = new d("alipayData", (byte) 11, (short) 2);

	public String alipayUrl;
	public String alipayData;

	static {
		// Builds per-field metadata in an EnumMap keyed by Payment$_Fields, wraps it read-only,
		// then passes it to org.apache.thrift.b.b.a together with Payment.class.
		Map<Payment$_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<>(Payment$_Fields.class);
		tmpMap.put(Payment$_Fields.ALIPAY_URL, new org.apache.thrift.b.b("alipayUrl", (byte) 3,
				new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Payment$_Fields.ALIPAY_DATA, new org.apache.thrift.b.b("alipayData", (byte) 3,
				new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.b.b.a(Payment.class, metaDataMap);
	}

	public Payment() {
	}

	/**
	 * Either argument may be null, which leaves that field unset.
	 */
	public Payment(String alipayUrl, String alipayData) {
		this();
		this.alipayUrl = alipayUrl;
		this.alipayData = alipayData;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public Payment(Payment other) {
		// Copies only the set fields; an unset field stays null either way, so the copy equals
		// other.
		if (other.isSetAlipayUrl()) {
			this.alipayUrl = other.alipayUrl;
		}
		if (other.isSetAlipayData()) {
			this.alipayData = other.alipayData;
		}
	}

	/**
	 * Maps a scheme class to its factory. read and write look up the class that the protocol's t()
	 * returns, so only these two scheme classes have an entry.
	 */
	private static final Map<Class<? extends a>, b> schemes = new HashMap<>();

	static {
		schemes.put(c.class, new Payment$PaymentStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new Payment$PaymentTupleSchemeFactory());
	}

	public void clear() {
		this.alipayUrl = null;
		this.alipayData = null;
	}

	@Override
	public int compareTo(Payment other) {
		int lastComparison = 0;
		// Payments of different runtime classes are ordered by class name before any field is
		// compared.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		// Compares fields in id order, and an unset field sorts before a set one because false
		// sorts before true. For example, a Payment with only alipayData set sorts before one with
		// alipayUrl set. Two set values are compared with f.a.
		lastComparison = Boolean.valueOf(isSetAlipayUrl()).compareTo(other.isSetAlipayUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAlipayUrl()) {
			lastComparison = f.a(this.alipayUrl, other.alipayUrl);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAlipayData()).compareTo(other.isSetAlipayData());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAlipayData()) {
			lastComparison = f.a(this.alipayData, other.alipayData);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	@Override
	public Payment deepCopy() {
		return new Payment(this);
	}

	public boolean equals(Payment that) {
		if (that == null) {
			return false;
		}

		// A field matches when both sides have it null, or both have equal strings. If one side is
		// null and the other is set, the result is false.
		boolean this_present_alipayUrl = true && this.isSetAlipayUrl();
		boolean that_present_alipayUrl = true && that.isSetAlipayUrl();
		if (this_present_alipayUrl || that_present_alipayUrl) {
			if (!(this_present_alipayUrl && that_present_alipayUrl)) {
				return false;
			}
			if (!this.alipayUrl.equals(that.alipayUrl)) {
				return false;
			}
		}

		boolean this_present_alipayData = true && this.isSetAlipayData();
		boolean that_present_alipayData = true && that.isSetAlipayData();
		if (this_present_alipayData || that_present_alipayData) {
			if (!(this_present_alipayData && that_present_alipayData)) {
				return false;
			}
			if (!this.alipayData.equals(that.alipayData)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if (that instanceof Payment) {
			return this.equals((Payment) that);
		}
		return false;
	}

	@Override
	public Payment$_Fields fieldForId(int fieldId) {
		return Payment$_Fields.findByThriftId(fieldId);
	}

	public String getAlipayData() {
		return this.alipayData;
	}

	public String getAlipayUrl() {
		return this.alipayUrl;
	}

	@Override
	public Object getFieldValue(Payment$_Fields field) {
		switch (field) {
		case ALIPAY_URL:
			return getAlipayUrl();

		case ALIPAY_DATA:
			return getAlipayData();

		}
		throw new IllegalStateException();
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public boolean isSet(Payment$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case ALIPAY_URL:
			return isSetAlipayUrl();
		case ALIPAY_DATA:
			return isSetAlipayData();
		}
		throw new IllegalStateException();
	}

	public boolean isSetAlipayData() {
		return this.alipayData != null;
	}

	public boolean isSetAlipayUrl() {
		return this.alipayUrl != null;
	}

	@Override
	public void read(h iprot) throws j {
		// The protocol's scheme class selects the standard or tuple factory, and a fresh scheme
		// then fills this object's fields in place.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public Payment setAlipayData(String alipayData) {
		this.alipayData = alipayData;
		return this;
	}

	/**
	 * Passing true does nothing, because a field counts as present whenever its value is non-null.
	 * The schemes call this with true right after they assign a string.
	 */
	public void setAlipayDataIsSet(boolean value) {
		if (!value) {
			this.alipayData = null;
		}
	}

	public Payment setAlipayUrl(String alipayUrl) {
		this.alipayUrl = alipayUrl;
		return this;
	}

	public void setAlipayUrlIsSet(boolean value) {
		if (!value) {
			this.alipayUrl = null;
		}
	}

	@Override
	public void setFieldValue(Payment$_Fields field, Object value) {
		// A null value unsets the field. Any other value is cast to String, so a non-String value
		// throws ClassCastException.
		switch (field) {
		case ALIPAY_URL:
			if (value == null) {
				unsetAlipayUrl();
			} else {
				setAlipayUrl((String) value);
			}
			break;

		case ALIPAY_DATA:
			if (value == null) {
				unsetAlipayData();
			} else {
				setAlipayData((String) value);
			}
			break;

		}
	}

	@Override
	public String toString() {
		// Prints both fields in id order and writes null for an unset one, for example
		// Payment(alipayUrl:null, alipayData:x).
		StringBuilder sb = new StringBuilder("Payment(");

		sb.append("alipayUrl:");
		if (this.alipayUrl == null) {
			sb.append("null");
		} else {
			sb.append(this.alipayUrl);
		}
		sb.append(", ");
		sb.append("alipayData:");
		if (this.alipayData == null) {
			sb.append("null");
		} else {
			sb.append(this.alipayData);
		}
		sb.append(")");
		return sb.toString();
	}

	public void unsetAlipayData() {
		this.alipayData = null;
	}

	public void unsetAlipayUrl() {
		this.alipayUrl = null;
	}

	public void validate() {
	}

	@Override
	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Java serialization goes through the Thrift write path: the stream is wrapped in a
			// TIOStreamTransport, and any j is rethrown as IOException, the only checked exception
			// this hook may throw.
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Must use the same protocol class and argument as writeObject, or the bytes written
			// there won't read back.
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}
}
