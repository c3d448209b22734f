/*
 * Holds a long memberId, a boolean toAdd and an int hotelId as an Apache Thrift struct, with a
 * byte bitmask recording which of the three have been assigned. Setters and the all-fields
 * constructor mark a field's bit, while the unset methods and clear() drop it; compareTo and the
 * tuple scheme read those bits. read and write pick a scheme factory from a static map keyed by
 * whatever the protocol's t() returns, so the two schemes share one entry point. Java
 * serialization goes through the same write and read over the object stream.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.c.n;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.k;
import org.apache.thrift.transport.TIOStreamTransport;
import org.apache.thrift.transport.TTransportException;

@SuppressWarnings({ "unused", "serial" })
public class StayRequest implements e<StayRequest, StayRequest._Fields>, Serializable, Cloneable {
	static final m_2 STRUCT_DESC = new m_2("StayRequest");

	// type codes: 10 = i64, 2 = bool, 8 = i32
	static final d MEMBER_ID_FIELD_DESC = new d("memberId",
			(byte) 10, (short) 1);
	// Each descriptor pairs a field name with the type byte the standard read loop checks and the
	// id used by _Fields; the standard write emits them in memberId, toAdd, hotelId order.
	static final d TO_ADD_FIELD_DESC = new d("toAdd", (byte) 2,
			(short) 2);
	static final d HOTEL_ID_FIELD_DESC = new d("hotelId",
			(byte) 8, (short) 3);

	// read and write do a plain get on this map, so a protocol whose t() returns a class other
	// than the two registered keys yields null and a NullPointerException.
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	static {
		schemes.put(c.class, new StayRequestStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class,
				new StayRequestTupleSchemeFactory());
	}

	// These public fields can be assigned directly, but that leaves the matching isset bit
	// untouched; only the setters, the all-fields constructor and the read schemes mark it.
	public long memberId;
	public boolean toAdd;
	public int hotelId;

	/**
	 * The set of fields this struct contains, along with convenience methods
	 * for finding and manipulating them.
	 */
	public enum _Fields implements k {
		MEMBER_ID((short) 1, "memberId"), TO_ADD((short) 2, "toAdd"), HOTEL_ID(
				(short) 3, "hotelId");

		/**
		 * Filled once from each constant's field name, so findByName returns null for any other
		 * string, including differences in case.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not
		 * found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Only ids 1 to 3 match; any other id, including 0 or negatives, gives null so callers
			// can treat it as unknown.
			switch (fieldId) {
			case 1: // MEMBER_ID
				return MEMBER_ID;
			case 2: // TO_ADD
				return TO_ADD;
			case 3: // HOTEL_ID
				return HOTEL_ID;
			default:
				return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
			// instead of null.
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not
		 * found.
		 */
		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		private final short _thriftId;
		private final String _fieldName;

		_Fields(short thriftId, String fieldName) {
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

	// isset id assignments
	private static final int __MEMBERID_ISSET_ID = 0;
	// Bit positions in __isset_bitfield: memberId is bit 0, toAdd bit 1, hotelId bit 2, so a fully
	// set struct holds the value 7.
	private static final int __TOADD_ISSET_ID = 1;
	private static final int __HOTELID_ISSET_ID = 2;

	// Zero means no field is set; readObject resets it to zero before reading so only fields found
	// in the stream end up marked.
	private byte __isset_bitfield = 0;
	public static final Map<_Fields, b> metaDataMap;
	static {
		// EnumMap keeps the entries in _Fields order before the map is wrapped unmodifiable and
		// passed to b.a along with this class.
		Map<_Fields, b> tmpMap = new EnumMap<_Fields, b>(_Fields.class);
		tmpMap.put(
				_Fields.MEMBER_ID,
				new b("memberId", (byte) 3,
						new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(
				_Fields.TO_ADD,
				new b("toAdd", (byte) 3,
						new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		tmpMap.put(
				_Fields.HOTEL_ID,
				new b("hotelId", (byte) 3,
						new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(StayRequest.class, metaDataMap);
	}

	public StayRequest() {
	}

	// Unlike the no-argument constructor, this marks all three fields set, so isset bits become 7.
	public StayRequest(long memberId, boolean toAdd, int hotelId) {
		this();
		this.memberId = memberId;
		setMemberIdIsSet(true);
		this.toAdd = toAdd;
		setToAddIsSet(true);
		this.hotelId = hotelId;
		setHotelIdIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public StayRequest(StayRequest other) {
		// Copying the bitfield keeps the copy's set state identical; every field is primitive, so
		// copying the values leaves no shared state.
		__isset_bitfield = other.__isset_bitfield;
		this.memberId = other.memberId;
		this.toAdd = other.toAdd;
		this.hotelId = other.hotelId;
	}

	public StayRequest deepCopy() {
		return new StayRequest(this);
	}

	// Each field gets both its bit cleared and its value zeroed, so a cleared struct matches a
	// newly constructed one.
	public void clear() {
		setMemberIdIsSet(false);
		this.memberId = 0;
		setToAddIsSet(false);
		this.toAdd = false;
		setHotelIdIsSet(false);
		this.hotelId = 0;
	}

	public long getMemberId() {
		return this.memberId;
	}

	public StayRequest setMemberId(long memberId) {
		this.memberId = memberId;
		setMemberIdIsSet(true);
		return this;
	}

	public void unsetMemberId() {
		// The mask ~(1 << 0) has every bit but bit 0 on, so ANDing clears only memberId's bit; the
		// stored value is kept.
		__isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
	}

	/** Returns true if field memberId is set (has been assigned a value) and false otherwise */
	public boolean isSetMemberId() {
		return a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID);
	}

	public void setMemberIdIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield,
				__MEMBERID_ISSET_ID, value);
	}

	public boolean isToAdd() {
		return this.toAdd;
	}

	public StayRequest setToAdd(boolean toAdd) {
		this.toAdd = toAdd;
		setToAddIsSet(true);
		return this;
	}

	public void unsetToAdd() {
		__isset_bitfield &= ~(1 << __TOADD_ISSET_ID);
	}

	/** Returns true if field toAdd is set (has been assigned a value) and false otherwise */
	public boolean isSetToAdd() {
		return a_2.a(__isset_bitfield, __TOADD_ISSET_ID);
	}

	public void setToAddIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield,
				__TOADD_ISSET_ID, value);
	}

	public int getHotelId() {
		return this.hotelId;
	}

	public StayRequest setHotelId(int hotelId) {
		this.hotelId = hotelId;
		setHotelIdIsSet(true);
		return this;
	}

	public void unsetHotelId() {
		__isset_bitfield &= ~(1 << __HOTELID_ISSET_ID);
	}

	/** Returns true if field hotelId is set (has been assigned a value) and false otherwise */
	public boolean isSetHotelId() {
		return a_2.a(__isset_bitfield, __HOTELID_ISSET_ID);
	}

	public void setHotelIdIsSet(boolean value) {
		__isset_bitfield = (byte) a_2.a(__isset_bitfield,
				__HOTELID_ISSET_ID, value);
	}

	// A null value unsets the field; otherwise the value is cast to its boxed type and unboxed, so
	// a wrong type raises ClassCastException.
	@SuppressWarnings("unchecked")
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case MEMBER_ID:
			if (value == null) {
				unsetMemberId();
			} else {
				setMemberId((Long) value);
			}
			break;

		case TO_ADD:
			if (value == null) {
				unsetToAdd();
			} else {
				setToAdd((Boolean) value);
			}
			break;

		case HOTEL_ID:
			if (value == null) {
				unsetHotelId();
			} else {
				setHotelId((Integer) value);
			}
			break;

		}
	}

	// Boxes the current value whether or not the field is set, so an unset field reads back as 0
	// or false; a null field throws NullPointerException from the switch.
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case MEMBER_ID:
			return Long.valueOf(getMemberId());

		case TO_ADD:
			return Boolean.valueOf(isToAdd());

		case HOTEL_ID:
			return Integer.valueOf(getHotelId());

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// Null is rejected up front with IllegalArgumentException rather than failing in the
		// switch.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case MEMBER_ID:
			return isSetMemberId();
		case TO_ADD:
			return isSetToAdd();
		case HOTEL_ID:
			return isSetHotelId();
		}
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof StayRequest)
			return this.equals((StayRequest) that);
		return false;
	}

	// Presence flags are always true because the fields are primitive, so only values are compared
	// and isset bits are ignored: memberId unset at 0 equals memberId set to 0.
	public boolean equals(StayRequest that) {
		if (that == null)
			return false;

		boolean this_present_memberId = true;
		boolean that_present_memberId = true;
		if (this_present_memberId || that_present_memberId) {
			if (!(this_present_memberId && that_present_memberId))
				return false;
			if (this.memberId != that.memberId)
				return false;
		}

		boolean this_present_toAdd = true;
		boolean that_present_toAdd = true;
		if (this_present_toAdd || that_present_toAdd) {
			if (!(this_present_toAdd && that_present_toAdd))
				return false;
			if (this.toAdd != that.toAdd)
				return false;
		}

		boolean this_present_hotelId = true;
		boolean that_present_hotelId = true;
		if (this_present_hotelId || that_present_hotelId) {
			if (!(this_present_hotelId && that_present_hotelId))
				return false;
			if (this.hotelId != that.hotelId)
				return false;
		}

		return true;
	}

	// Returns the same value for every instance, which stays consistent with equals.
	@Override
	public int hashCode() {
		return 0;
	}

	// Orders field by field: first by whether the field is set, then by value when both are set.
	// Example: this has memberId unset, other has it set, so false compared with true gives a
	// negative result and this sorts first. Unlike equals, this takes isset bits into account.
	@Override
	public int compareTo(StayRequest other) {
		// A subclass instance is ordered by class name before any field is compared.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		StayRequest typedOther = (StayRequest) other;

		lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(
				typedOther.isSetMemberId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMemberId()) {
			lastComparison = f.a(this.memberId,
					typedOther.memberId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetToAdd()).compareTo(
				typedOther.isSetToAdd());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetToAdd()) {
			lastComparison = f.a(this.toAdd,
					typedOther.toAdd);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetHotelId()).compareTo(
				typedOther.isSetHotelId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHotelId()) {
			lastComparison = f.a(this.hotelId,
					typedOther.hotelId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	// The scheme is chosen from the map by the key iprot.t() returns; write uses the same lookup
	// on oprot.
	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// All three values are printed whatever their isset bits, e.g. StayRequest(memberId:5,
		// toAdd:true, hotelId:12).
		StringBuilder sb = new StringBuilder("StayRequest(");
		boolean first = true;

		sb.append("memberId:");
		sb.append(this.memberId);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("toAdd:");
		sb.append(this.toAdd);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("hotelId:");
		sb.append(this.hotelId);
		first = false;
		sb.append(")");
		return sb.toString();
	}

	// Has no checks; it is called at the start of the standard write and at the end of the
	// standard read.
	public void validate() {
	}

	// Wraps the ObjectOutputStream in a TIOStreamTransport and writes through the normal write
	// path; a Thrift exception is rethrown as IOException.
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private static class StayRequestStandardSchemeFactory implements
			org.apache.thrift.d.b {
		public StayRequestStandardScheme getScheme() {
			return new StayRequestStandardScheme();
		}
	}

	private static class StayRequestStandardScheme extends
			c<StayRequest> {

		/**
		 * Loops over field headers until one's type byte is 0. A known id with the expected type
		 * byte stores the value and marks its bit; an unknown id or a mismatched type, such as id
		 * 2 arriving with type 8, is handed to org.apache.thrift.c.k.a with its type byte instead,
		 * so that field keeps its prior value and bit.
		 */
		public void read(h iprot, StayRequest struct)
				throws j {
			org.apache.thrift.c.d schemeField;
			iprot.e();
			while (true) {
				schemeField = iprot.g();
				if (schemeField.b == 0) { // STOP
					break;
				}
				switch (schemeField.c) {
				case 1: // MEMBER_ID
					if (schemeField.b == 10) {
						struct.memberId = iprot.o();
						struct.setMemberIdIsSet(true);
					} else {
						org.apache.thrift.c.k.a(iprot, schemeField.b);
					}
					break;
				case 2: // TO_ADD
					if (schemeField.b == 2) {
						struct.toAdd = iprot.k();
						struct.setToAddIsSet(true);
					} else {
						org.apache.thrift.c.k.a(iprot, schemeField.b);
					}
					break;
				case 3: // HOTEL_ID
					if (schemeField.b == 8) {
						struct.hotelId = iprot.n();
						struct.setHotelIdIsSet(true);
					} else {
						org.apache.thrift.c.k.a(iprot, schemeField.b);
					}
					break;
				default:
					org.apache.thrift.c.k.a(iprot, schemeField.b);
				}
			}
			iprot.f();
			// Runs only after the closing call, once every field in the stream has been consumed.
			struct.validate();
		}

		/**
		 * Writes all three fields whatever their bits, so an unset field goes out with its current
		 * value and comes back marked set after a standard read.
		 */
		public void write(h oprot, StayRequest struct)
				throws j {
			struct.validate();

			oprot.a();
			oprot.a(MEMBER_ID_FIELD_DESC);
			oprot.a(struct.memberId);
			oprot.a(TO_ADD_FIELD_DESC);
			oprot.a(struct.toAdd);
			oprot.a(HOTEL_ID_FIELD_DESC);
			oprot.a(struct.hotelId);
			oprot.c();
			oprot.b();
		}

	}

	private static class StayRequestTupleSchemeFactory implements
			org.apache.thrift.d.b {
		public StayRequestTupleScheme getScheme() {
			return new StayRequestTupleScheme();
		}
	}

	// Writes a three-bit presence set, then only the set values in field order. Example: memberId
	// and hotelId set gives bits 0 and 2, followed by the long and then the int. read must consume
	// in exactly this order.
	private static class StayRequestTupleScheme extends
			org.apache.thrift.d.d<StayRequest> {

		@Override
		public void write(h prot, StayRequest struct)
				throws j {
			// The cast requires the protocol to be an n; any other protocol raises
			// ClassCastException.
			n oprot = (n) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetMemberId()) {
				optionals.set(0);
			}
			if (struct.isSetToAdd()) {
				optionals.set(1);
			}
			if (struct.isSetHotelId()) {
				optionals.set(2);
			}
			oprot.a(optionals, 3);
			if (struct.isSetMemberId()) {
				oprot.a(struct.memberId);
			}
			if (struct.isSetToAdd()) {
				oprot.a(struct.toAdd);
			}
			if (struct.isSetHotelId()) {
				oprot.a(struct.hotelId);
			}
		}

		@Override
		public void read(h prot, StayRequest struct) throws j {
			n iprot = (n) prot;
			// Bits are read in the same positions write used; a field whose bit is absent keeps
			// its current value and bit.
			BitSet incoming = iprot.b(3);
			if (incoming.get(0)) {
				struct.memberId = iprot.o();
				struct.setMemberIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.toAdd = iprot.k();
				struct.setToAddIsSet(true);
			}
			if (incoming.get(2)) {
				struct.hotelId = iprot.n();
				struct.setHotelIdIsSet(true);
			}
		}
	}

}
