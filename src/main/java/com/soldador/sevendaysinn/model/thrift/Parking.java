/*
 * Models one parking entry as three optional strings and a boolean, and moves it to and from a
 * Thrift protocol. name, address and price count as present while they are non-null. freePark is a
 * primitive that can't be null, so its presence lives in bit 0 of __isset_bitfield. read and write
 * look up a scheme factory in the static schemes map by the protocol's t() result, and readObject
 * and writeObject reuse them so Java serialization carries the same fields. Equality, ordering and
 * copying all walk the four fields in id order 1 to 4.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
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
 * Thrift model for Parking info
 */
public class Parking implements Serializable, Cloneable, e<Parking, Parking._Fields> {
	static final m_2 STRUCT_DESC = new m_2("Parking");
	/**
	 * Each descriptor pairs a field name with a type code and the same id _Fields uses; the
	 * standard scheme writes these ahead of each value.
	 */
	static final d NAME_FIELD_DESC = new d("name", (byte) 11, (short) 1);
	static final d ADDRESS_FIELD_DESC = new d("address", (byte) 11, (short) 2);
	static final d PRICE_FIELD_DESC = new d("price", (byte) 11, (short) 3);
	static final d FREE_PARK_FIELD_DESC = new d("freePark", (byte) 2, (short) 4);
	/**
	 * Keyed by the class a protocol reports from t(). If that class isn't a key, get returns null
	 * and read or write fails with NullPointerException.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<>();
	public String name;
	public String address;
	public String price;
	public boolean freePark;
	public static final Map<_Fields, org.apache.thrift.b.b> metaDataMap;
	private static final int __FREEPARK_ISSET_ID = 0;
	// bit 0 records whether freePark has been set
	private byte __isset_bitfield = 0;

	public Parking() {
	}

	/**
	 * Copies the bitfield first so freePark's set state carries over, then takes only the strings
	 * that are set; deepCopy relies on this constructor.
	 */
	public Parking(Parking other) {
		__isset_bitfield = other.__isset_bitfield;
		if (other.isSetName()) {
			this.name = other.name;
		}
		if (other.isSetAddress()) {
			this.address = other.address;
		}
		if (other.isSetPrice()) {
			this.price = other.price;
		}
		this.freePark = other.freePark;
	}

	/**
	 * Marks freePark set even when false is passed, so isSetFreePark is true afterwards; a null
	 * string argument leaves that field unset.
	 */
	public Parking(String name, String address, String price, boolean freePark) {
		this();
		this.name = name;
		this.address = address;
		this.price = price;
		this.freePark = freePark;
		setFreeParkIsSet(true);
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Starts with no freePark bit so its set state comes only from what read finds in the
			// stream.
			__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			// The Thrift exception becomes the cause of an IOException because this method's
			// signature allows only IOException.
			throw new IOException(te);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	public void clear() {
		this.name = null;
		this.address = null;
		this.price = null;
		// Both the bit and the value are reset, so a cleared struct compares and prints like a
		// freshly constructed one.
		setFreeParkIsSet(false);
		this.freePark = false;
	}

	/**
	 * Orders by class name when the classes differ, then field by field in id order. An unset
	 * field sorts before a set one, and values are compared only when both are set. For example, a
	 * struct with name set against one without returns 1 at the name step, since Boolean true
	 * compares above false.
	 */
	public int compareTo(Parking other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetName()).compareTo(other.isSetName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetName()) {
			lastComparison = f.a(this.name, other.name);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAddress()).compareTo(other.isSetAddress());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAddress()) {
			lastComparison = f.a(this.address, other.address);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPrice()).compareTo(other.isSetPrice());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrice()) {
			lastComparison = f.a(this.price, other.price);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetFreePark()).compareTo(other.isSetFreePark());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFreePark()) {
			lastComparison = f.a(this.freePark, other.freePark);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public Parking deepCopy() {
		return new Parking(this);
	}

	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		if ((that instanceof Parking)) {
			return equals((Parking) that);
		}
		return false;
	}

	/**
	 * Each string must be absent on both sides, or present on both and equal by String.equals.
	 */
	public boolean equals(Parking that) {
		if (that == null) {
			return false;
		}

		boolean this_present_name = isSetName();
		boolean that_present_name = that.isSetName();
		if ((this_present_name) || (that_present_name)) {
			if ((!this_present_name) || (!that_present_name)) return false;
			if (!this.name.equals(that.name)) return false;
		}
		boolean this_present_address = isSetAddress();
		boolean that_present_address = that.isSetAddress();
		if ((this_present_address) || (that_present_address)) {
			if ((!this_present_address) || (!that_present_address)) return false;
			if (!this.address.equals(that.address)) return false;
		}
		boolean this_present_price = isSetPrice();
		boolean that_present_price = that.isSetPrice();
		if ((this_present_price) || (that_present_price)) {
			if ((!this_present_price) || (!that_present_price)) return false;
			if (!this.price.equals(that.price)) return false;
		}
		// freePark is compared by value alone, so an unset false equals a set false, unlike the
		// three strings whose presence must match.
		if (this.freePark != that.freePark) return false;
		return true;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	public String getAddress() {
		return this.address;
	}

	/**
	 * freePark comes back boxed as a Boolean; a null field makes the switch throw
	 * NullPointerException before any case runs.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
			case NAME:
				return getName();
			case ADDRESS:
				return getAddress();
			case PRICE:
				return getPrice();
			case FREE_PARK:
				return Boolean.valueOf(isFreePark());
		}
		throw new IllegalStateException();
	}

	public String getName() {
		return this.name;
	}

	public String getPrice() {
		return this.price;
	}

	public int hashCode() {
		return 0;
	}

	public boolean isFreePark() {
		return this.freePark;
	}

	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
			case NAME:
				return isSetName();
			case ADDRESS:
				return isSetAddress();
			case PRICE:
				return isSetPrice();
			case FREE_PARK:
				return isSetFreePark();
		}
		throw new IllegalStateException();
	}

	public boolean isSetAddress() {
		return this.address != null;
	}

	/**
	 * Checks index 0, the same bit setFreeParkIsSet changes and unsetFreePark clears with the mask
	 * ~1.
	 */
	public boolean isSetFreePark() {
		return a_2.a(this.__isset_bitfield, 0);
	}

	public boolean isSetName() {
		return this.name != null;
	}

	public boolean isSetPrice() {
		return this.price != null;
	}

	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public Parking setAddress(String address) {
		this.address = address;
		return this;
	}

	/**
	 * Only false has an effect. Presence here is a non-null address, so true changes nothing, and
	 * the schemes call this with true just after assigning the value.
	 */
	public void setAddressIsSet(boolean value) {
		if (!value) {
			this.address = null;
		}
	}

	/**
	 * null unsets the field; any other value is cast to String or Boolean, so a value of the wrong
	 * type throws ClassCastException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
			case NAME:
				if (value == null) {
					unsetName();
				} else {
					setName((String) value);
				}
				break;

			case ADDRESS:
				if (value == null) {
					unsetAddress();
				} else {
					setAddress((String) value);
				}
				break;

			case PRICE:
				if (value == null) {
					unsetPrice();
				} else {
					setPrice((String) value);
				}
				break;

			case FREE_PARK:
				if (value == null) {
					unsetFreePark();
				} else {
					setFreePark(((Boolean) value).booleanValue());
				}
				break;
		}
	}

	public Parking setFreePark(boolean freePark) {
		this.freePark = freePark;
		setFreeParkIsSet(true);
		return this;
	}

	public void setFreeParkIsSet(boolean value) {
		this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
	}

	public Parking setName(String name) {
		this.name = name;
		return this;
	}

	public void setNameIsSet(boolean value) {
		if (!value) {
			this.name = null;
		}
	}

	public Parking setPrice(String price) {
		this.price = price;
		return this;
	}

	public void setPriceIsSet(boolean value) {
		if (!value) {
			this.price = null;
		}
	}

	/**
	 * freePark is always printed, even while unset, and then shows its current value.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("Parking(");
		sb.append("name:");
		if (this.name == null) {
			sb.append("null");
		} else {
			sb.append(this.name);
		}
		sb.append(", ");
		sb.append("address:");
		if (this.address == null) {
			sb.append("null");
		} else {
			sb.append(this.address);
		}
		sb.append(", ");
		sb.append("price:");
		if (this.price == null) {
			sb.append("null");
		} else {
			sb.append(this.price);
		}
		sb.append(", ");
		sb.append("freePark:");
		sb.append(this.freePark);
		sb.append(")");
		return sb.toString();
	}

	public void unsetAddress() {
		this.address = null;
	}

	/**
	 * Clears only the bit; the stored freePark value stays as it was and still shows in equals and
	 * toString.
	 */
	public void unsetFreePark() {
		this.__isset_bitfield &= ~1;
	}

	public void unsetName() {
		this.name = null;
	}

	public void unsetPrice() {
		this.price = null;
	}

	/**
	 * Has no checks, so the schemes' calls before writing and after reading accept any combination
	 * of set fields.
	 */
	public void validate() {
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	/**
	 * Ids 1 to 4 match the field descriptors, and id minus one is the bit each field takes in the
	 * tuple scheme's presence mask.
	 */
	public static enum _Fields implements k {
		NAME((short) 1, "name"),
		ADDRESS((short) 2, "address"),
		PRICE((short) 3, "price"),
		FREE_PARK((short) 4, "freePark");

		_Fields(short thriftId, String fieldName) {
			_thriftId = thriftId;
			_fieldName = fieldName;
		}

		private final short _thriftId;
		private final String _fieldName;
		/**
		 * Filled from getFieldName in the static block below; findByName returns null for a name
		 * it lacks.
		 */
		private static final Map<String, _Fields> byName = new HashMap<>();

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
				case 1:
					return NAME;
				case 2:
					return ADDRESS;
				case 3:
					return PRICE;
				case 4:
					return FREE_PARK;
			}
			return null;
		}

		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) {
				throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			}
			return fields;
		}

		public final String getFieldName() {
			return this._fieldName;
		}

		public final short getThriftFieldId() {
			return this._thriftId;
		}

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}
	}

	static {
		// The keys are the classes the two scheme types extend, so a protocol's t() result selects
		// the standard or the tuple encoding.
		schemes.put(c.class, new ParkingStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new ParkingTupleSchemeFactory());

		EnumMap<_Fields, org.apache.thrift.b.b> tmpMap = new EnumMap<>(_Fields.class);
		tmpMap.put(Parking._Fields.NAME, new org.apache.thrift.b.b("name", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Parking._Fields.ADDRESS, new org.apache.thrift.b.b("address", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Parking._Fields.PRICE, new org.apache.thrift.b.b("price", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Parking._Fields.FREE_PARK, new org.apache.thrift.b.b("freePark", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		org.apache.thrift.b.b.a(Parking.class, metaDataMap);
	}
}
