/*
 * Holds eleven request values and serialises them through Apache Thrift: memberId, cityId, hotelId
 * and roomId, checkinTime and checkoutTime, a guests list of strings, roomNumber, marketId,
 * pageIndex and pageSize. Ten primitive fields record whether they were assigned in the short
 * __isset_bitfield, while guests counts as set exactly when it is non-null. read and write choose
 * a scheme factory from the static schemes map, using the key that the protocol's t() returns, so
 * the same struct can use either the tagged standard scheme or the compact tuple scheme. Java
 * serialisation is routed through the same write and read paths.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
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

/**
 * Equality, ordering and copying treat the isset state differently: equals ignores the flags,
 * while compareTo and the copy constructor take them into account.
 */
public class AssetRequest implements java.io.Serializable,
		Cloneable, e<AssetRequest, AssetRequest$_Fields> {
	static final m_2 STRUCT_DESC = new m_2("AssetRequest");

	/**
	 * Each descriptor pairs a field name and type byte with the Thrift id that the standard scheme
	 * writes. The ids must match AssetRequest$_Fields and the case labels in the standard scheme's
	 * read; otherwise written values are read into another field or not at all.
	 */
	static final d MEMBER_ID_FIELD_DESC = new d("memberId",
			(byte) 10, (short) 1);
	static final d CITY_ID_FIELD_DESC = new d("cityId", (byte) 8,
			(short) 2);
	static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte) 8,
			(short) 3);
	static final d ROOM_ID_FIELD_DESC = new d("roomId", (byte) 8,
			(short) 4);
	static final d CHECKIN_TIME_FIELD_DESC = new d(
			"checkinTime", (byte) 10, (short) 5);
	static final d CHECKOUT_TIME_FIELD_DESC = new d(
			"checkoutTime", (byte) 10, (short) 6);
	static final d GUESTS_FIELD_DESC = new d("guests",
			(byte) 15, (short) 9);
	static final d ROOM_NUMBER_FIELD_DESC = new d(
			"roomNumber", (byte) 8, (short) 10);
	static final d MARKET_ID_FIELD_DESC = new d("marketId",
			(byte) 8, (short) 11);
	/**
	 * pageIndex and pageSize are declared last but carry ids 7 and 8, so the standard write, which
	 * follows id order, sends them before guests.
	 */
	static final d PAGE_INDEX_FIELD_DESC = new d("pageIndex",
			(byte) 8, (short) 7);
	static final d PAGE_SIZE_FIELD_DESC = new d("pageSize",
			(byte) 8, (short) 8);

	/**
	 * Filled once in the static block with one factory per scheme base class, and afterwards only
	 * read, by read and write.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	/** A Long field. */
	public long memberId;
	/** A Integer field. */
	public int cityId;
	/** A Integer field. */
	public int hotelId;
	/** A Integer field. */
	public int roomId;
	/** A Long field. */
	public long checkinTime;
	/** A Long field. */
	public long checkoutTime;
	/** A list of String. */
	public List<String> guests;
	/** A Integer field. */
	public int roomNumber;
	/** A Integer field. */
	public int marketId;
	/** A Integer field. */
	public int pageIndex;
	/** A Integer field. */
	public int pageSize;

  // isset id assignments
  private static final int __MEMBERID_ISSET_ID = 0;
  /**
   * These are bit positions in __isset_bitfield and are separate from both the Thrift ids and the
   * tuple scheme's presence bits. For example, pageIndex is bit 8 here, id 7 on the wire and bit 9
   * in the tuple set. guests has no bit at all.
   */
  private static final int __CITYID_ISSET_ID = 1;
  private static final int __HOTELID_ISSET_ID = 2;
  private static final int __ROOMID_ISSET_ID = 3;
  private static final int __CHECKINTIME_ISSET_ID = 4;
  private static final int __CHECKOUTTIME_ISSET_ID = 5;
  private static final int __ROOMNUMBER_ISSET_ID = 6;
  private static final int __MARKETID_ISSET_ID = 7;
  private static final int __PAGEINDEX_ISSET_ID = 8;
  private static final int __PAGESIZE_ISSET_ID = 9;
  /**
   * A short has room for 16 flags, and bits 0 to 9 are used, so a primitive field given a bit past
   * 15 would not fit. The initial value 0 means no primitive field is set.
   */
  private short __isset_bitfield = 0;
  /**
   * Per-field metadata built in the static block, keyed by AssetRequest$_Fields and published as
   * an unmodifiable map.
   */
  public static final Map<AssetRequest$_Fields, b> metaDataMap;

	/**
	 * Compares the raw primitive values without looking at the isset flags, so an unset field
	 * holding 0 equals a set field holding 0. guests must be absent on both sides, or present on
	 * both and equal under List.equals.
	 */
	public boolean equals(AssetRequest that) {
		if (that == null)
			return false;

		if (this.memberId != that.memberId)
			return false;

		if (this.cityId != that.cityId)
			return false;

		if (this.hotelId != that.hotelId)
			return false;

		if (this.roomId != that.roomId)
			return false;

		if (this.checkinTime != that.checkinTime)
			return false;

		if (this.checkoutTime != that.checkoutTime)
			return false;

		boolean this_present_guests = this.isSetGuests();
		boolean that_present_guests = that.isSetGuests();
		if (this_present_guests || that_present_guests) {
			if (!(this_present_guests && that_present_guests))
				return false;
			if (!this.guests.equals(that.guests))
				return false;
		}

		if (this.roomNumber != that.roomNumber)
			return false;

		if (this.marketId != that.marketId)
			return false;

		if (this.pageIndex != that.pageIndex)
			return false;

		if (this.pageSize != that.pageSize)
			return false;

		return true;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof AssetRequest)
			return this.equals((AssetRequest) that);
		return false;
	}

	/**
	 * Returns the same 0 for every instance, which keeps it consistent with equals whatever the
	 * fields hold.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * When the classes differ, orders by class name. Otherwise it compares field by field in
	 * AssetRequest$_Fields declaration order. For each field an unset value sorts before a set
	 * one, and the values are compared only when both are set. For example, if this has memberId
	 * unset and other has it set, Boolean false compared with true returns a negative number at
	 * once. A null other throws NullPointerException at getClass.
	 */
	public int compareTo(AssetRequest other) {
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = java.lang.Boolean.valueOf(isSetMemberId()).compareTo(
				other.isSetMemberId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMemberId()) {
			lastComparison = f.a(
					this.memberId, other.memberId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean.valueOf(isSetCityId()).compareTo(
				other.isSetCityId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCityId()) {
			lastComparison = f.a(
					this.cityId, other.cityId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean.valueOf(isSetHotelId()).compareTo(
				other.isSetHotelId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHotelId()) {
			lastComparison = f.a(
					this.hotelId, other.hotelId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean.valueOf(isSetRoomId()).compareTo(
				other.isSetRoomId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoomId()) {
			lastComparison = f.a(
					this.roomId, other.roomId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean
				.valueOf(isSetCheckinTime()).compareTo(other.isSetCheckinTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCheckinTime()) {
			lastComparison = f.a(
					this.checkinTime, other.checkinTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean.valueOf(
				isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCheckoutTime()) {
			lastComparison = f.a(
					this.checkoutTime, other.checkoutTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// From here on the order departs from the Thrift ids: guests (id 9) is compared before
		// roomNumber, marketId, pageIndex and pageSize.
		lastComparison = java.lang.Boolean.valueOf(isSetGuests()).compareTo(
				other.isSetGuests());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetGuests()) {
			lastComparison = f.a(
					this.guests, other.guests);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean
				.valueOf(isSetRoomNumber()).compareTo(other.isSetRoomNumber());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoomNumber()) {
			lastComparison = f.a(
					this.roomNumber, other.roomNumber);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean
				.valueOf(isSetMarketId()).compareTo(other.isSetMarketId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMarketId()) {
			lastComparison = f.a(
					this.marketId, other.marketId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean.valueOf(
				isSetPageIndex()).compareTo(other.isSetPageIndex());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPageIndex()) {
			lastComparison = f.a(
					this.pageIndex, other.pageIndex);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = java.lang.Boolean.valueOf(
				isSetPageSize()).compareTo(other.isSetPageSize());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPageSize()) {
			lastComparison = f.a(
					this.pageSize, other.pageSize);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	static {
		// The keys are the scheme base classes. c is the superclass of the standard scheme and
		// org.apache.thrift.d.d is the superclass of the tuple scheme, so read and write find a
		// factory only when the key from t() equals one of these two.
		schemes.put(c.class,
				new AssetRequest$AssetRequestStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class,
				new AssetRequest$AssetRequestTupleSchemeFactory());
		// EnumMap keeps the entries in AssetRequest$_Fields declaration order.
		Map<AssetRequest$_Fields, b> tmpMap = new EnumMap<AssetRequest$_Fields, b>(
				AssetRequest$_Fields.class);
		tmpMap.put(AssetRequest$_Fields.MEMBER_ID, new b(
				"memberId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.CITY_ID, new b("cityId",
				(byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.HOTEL_ID, new b(
				"hotelId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.ROOM_ID, new b("roomId",
				(byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.CHECKIN_TIME, new b(
				"checkinTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.CHECKOUT_TIME, new b(
				"checkoutTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.GUESTS, new b("guests",
				(byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 11, (byte) 0))));
		tmpMap.put(AssetRequest$_Fields.ROOM_NUMBER, new b(
				"roomNumber", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.MARKET_ID, new b(
				"marketId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.PAGE_INDEX, new b(
				"pageIndex", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(AssetRequest$_Fields.PAGE_SIZE, new b(
				"pageSize", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		// The map is wrapped as unmodifiable before it is stored in metaDataMap, then passed with
		// this class to b.a.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(AssetRequest.class,
				metaDataMap);
	}

	/**
	 * Leaves every isset flag clear and guests null.
	 */
	public AssetRequest() {
	}

	/**
	 * Marks all ten primitive fields as set. guests is stored as the given reference, not a copy,
	 * and counts as set only if non-null, so passing null leaves it unset.
	 */
	public AssetRequest(long memberId, int cityId, int hotelId, int roomId,
			long checkinTime, long checkoutTime, List<String> guests,
			int roomNumber, int marketId, int pageIndex, int pageSize) {
		this();
		this.memberId = memberId;
		setMemberIdIsSet(true);
		this.cityId = cityId;
		setCityIdIsSet(true);
		this.hotelId = hotelId;
		setHotelIdIsSet(true);
		this.roomId = roomId;
		setRoomIdIsSet(true);
		this.checkinTime = checkinTime;
		setCheckinTimeIsSet(true);
		this.checkoutTime = checkoutTime;
		setCheckoutTimeIsSet(true);
		this.guests = guests;
		this.roomNumber = roomNumber;
		setRoomNumberIsSet(true);
		this.marketId = marketId;
		setMarketIdIsSet(true);
		this.pageIndex = pageIndex;
		setPageIndexIsSet(true);
		this.pageSize = pageSize;
		setPageSizeIsSet(true);
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public AssetRequest(AssetRequest other) {
		// Copying the whole bitfield carries over which primitives are set without calling each
		// setter.
		__isset_bitfield = other.__isset_bitfield;
		this.memberId = other.memberId;
		this.cityId = other.cityId;
		this.hotelId = other.hotelId;
		this.roomId = other.roomId;
		this.checkinTime = other.checkinTime;
		this.checkoutTime = other.checkoutTime;
		// The guest list is copied into a new ArrayList, so later adds on either object do not
		// reach the other, while the String elements themselves are shared. If other has no
		// guests, this.guests stays null.
		if (other.isSetGuests()) {
			List<String> __this__guests = new ArrayList<String>();
			for (String other_element : other.guests) {
				__this__guests.add(other_element);
			}
			this.guests = __this__guests;
		}
		this.roomNumber = other.roomNumber;
		this.marketId = other.marketId;
		this.pageIndex = other.pageIndex;
		this.pageSize = other.pageSize;
	}

	@Override
	public AssetRequest deepCopy() {
		// Delegates to the copy constructor, so the result has the same flags and its own guest
		// list.
		return new AssetRequest(this);
	}

	/**
	 * Returns null for any id outside 1 to 11, as findByThriftId does.
	 */
	public AssetRequest$_Fields fieldForId(int fieldId) {
		return AssetRequest$_Fields.findByThriftId(fieldId);
	}

	@Override
	public void clear() {
		// Clears each primitive's flag, zeroes its value and sets guests back to null, which
		// returns the object to the state the no-arg constructor leaves.
		setMemberIdIsSet(false);
		this.memberId = 0L;
		setCityIdIsSet(false);
		this.cityId = 0;
		setHotelIdIsSet(false);
		this.hotelId = 0;
		setRoomIdIsSet(false);
		this.roomId = 0;
		setCheckinTimeIsSet(false);
		this.checkinTime = 0L;
		setCheckoutTimeIsSet(false);
		this.checkoutTime = 0L;
		this.guests = null;
		setRoomNumberIsSet(false);
		this.roomNumber = 0;
		setMarketIdIsSet(false);
		this.marketId = 0;
		setPageIndexIsSet(false);
		this.pageIndex = 0;
		setPageSizeIsSet(false);
		this.pageSize = 0;
	}

	public long getMemberId() {
		return this.memberId;
	}

	/**
	 * Setters return this so calls can be chained, for example new
	 * AssetRequest().setMemberId(5L).setPageSize(20).
	 */
	public AssetRequest setMemberId(long memberId) {
		this.memberId = memberId;
		setMemberIdIsSet(true);
		return this;
	}

	public void unsetMemberId() {
		// Clears only the flag; the stored value stays and is still written by the standard
		// scheme. With bit 0 the mask is ~1, so bit 0 drops to zero and the other flags keep their
		// values.
		__isset_bitfield &= ~(1 << __MEMBERID_ISSET_ID);
	}

	/** Returns true if field memberId is set (has been asigned a value) and false otherwise */
	public boolean isSetMemberId() {
		return a_2.a(__isset_bitfield, __MEMBERID_ISSET_ID);
	}

	/**
	 * Passes the current bitfield, the bit index and the flag value to a_2.a, and casts the int
	 * result back to short.
	 */
	public void setMemberIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__MEMBERID_ISSET_ID, value);
	}

	public int getCityId() {
		return this.cityId;
	}

	public AssetRequest setCityId(int cityId) {
		this.cityId = cityId;
		setCityIdIsSet(true);
		return this;
	}

	public void unsetCityId() {
		__isset_bitfield &= ~(1 << __CITYID_ISSET_ID);
	}

	/** Returns true if field cityId is set (has been asigned a value) and false otherwise */
	public boolean isSetCityId() {
		return a_2.a(__isset_bitfield, __CITYID_ISSET_ID);
	}

	public void setCityIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__CITYID_ISSET_ID, value);
	}

	public int getHotelId() {
		return this.hotelId;
	}

	public AssetRequest setHotelId(int hotelId) {
		this.hotelId = hotelId;
		setHotelIdIsSet(true);
		return this;
	}

	public void unsetHotelId() {
		__isset_bitfield &= ~(1 << __HOTELID_ISSET_ID);
	}

	/** Returns true if field hotelId is set (has been asigned a value) and false otherwise */
	public boolean isSetHotelId() {
		return a_2.a(__isset_bitfield, __HOTELID_ISSET_ID);
	}

	public void setHotelIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__HOTELID_ISSET_ID, value);
	}

	public int getRoomId() {
		return this.roomId;
	}

	public AssetRequest setRoomId(int roomId) {
		this.roomId = roomId;
		setRoomIdIsSet(true);
		return this;
	}

	public void unsetRoomId() {
		__isset_bitfield &= ~(1 << __ROOMID_ISSET_ID);
	}

	/** Returns true if field roomId is set (has been asigned a value) and false otherwise */
	public boolean isSetRoomId() {
		return a_2.a(__isset_bitfield, __ROOMID_ISSET_ID);
	}

	public void setRoomIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__ROOMID_ISSET_ID, value);
	}

	public long getCheckinTime() {
		return this.checkinTime;
	}

	public AssetRequest setCheckinTime(long checkinTime) {
		this.checkinTime = checkinTime;
		setCheckinTimeIsSet(true);
		return this;
	}

	public void unsetCheckinTime() {
		__isset_bitfield &= ~(1 << __CHECKINTIME_ISSET_ID);
	}

	/** Returns true if field checkinTime is set (has been asigned a value) and false otherwise */
	public boolean isSetCheckinTime() {
		return a_2.a(__isset_bitfield,
				__CHECKINTIME_ISSET_ID);
	}

	public void setCheckinTimeIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__CHECKINTIME_ISSET_ID, value);
	}

	public long getCheckoutTime() {
		return this.checkoutTime;
	}

	public AssetRequest setCheckoutTime(long checkoutTime) {
		this.checkoutTime = checkoutTime;
		setCheckoutTimeIsSet(true);
		return this;
	}

	public void unsetCheckoutTime() {
		__isset_bitfield &= ~(1 << __CHECKOUTTIME_ISSET_ID);
	}

	/** Returns true if field checkoutTime is set (has been asigned a value) and false otherwise */
	public boolean isSetCheckoutTime() {
		return a_2.a(__isset_bitfield,
				__CHECKOUTTIME_ISSET_ID);
	}

	public void setCheckoutTimeIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__CHECKOUTTIME_ISSET_ID, value);
	}

	/**
	 * Counts a missing list as zero elements.
	 */
	public int getGuestsSize() {
		return (this.guests == null) ? 0 : this.guests.size();
	}

	/**
	 * Returns null rather than an empty iterator when guests is absent, so callers must check
	 * before looping.
	 */
	public Iterator<String> getGuestsIterator() {
		return (this.guests == null) ? null : this.guests.iterator();
	}

	/**
	 * Creates the list on the first add, which also makes guests count as set.
	 */
	public void addToGuests(String elem) {
		if (this.guests == null) {
			this.guests = new ArrayList<String>();
		}
		this.guests.add(elem);
	}

	public List<String> getGuests() {
		return this.guests;
	}

	/**
	 * Stores the caller's list reference; passing null unsets the field.
	 */
	public AssetRequest setGuests(List<String> guests) {
		this.guests = guests;
		return this;
	}

	public void unsetGuests() {
		this.guests = null;
	}

	/** Returns true if field guests is set (has been asigned a value) and false otherwise */
	public boolean isSetGuests() {
		return this.guests != null;
	}

	/**
	 * Passing true changes nothing, since presence comes from the list itself. guests must be
	 * assigned before it is marked set, as both scheme reads do.
	 */
	public void setGuestsIsSet(boolean value) {
		if (!value) {
			this.guests = null;
		}
	}

	public int getRoomNumber() {
		return this.roomNumber;
	}

	public AssetRequest setRoomNumber(int roomNumber) {
		this.roomNumber = roomNumber;
		setRoomNumberIsSet(true);
		return this;
	}

	public void unsetRoomNumber() {
		__isset_bitfield &= ~(1 << __ROOMNUMBER_ISSET_ID);
	}

	/** Returns true if field roomNumber is set (has been asigned a value) and false otherwise */
	public boolean isSetRoomNumber() {
		return a_2.a(__isset_bitfield,
				__ROOMNUMBER_ISSET_ID);
	}

	public void setRoomNumberIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__ROOMNUMBER_ISSET_ID, value);
	}

	public int getMarketId() {
		return this.marketId;
	}

	public AssetRequest setMarketId(int marketId) {
		this.marketId = marketId;
		setMarketIdIsSet(true);
		return this;
	}

	public void unsetMarketId() {
		__isset_bitfield &= ~(1 << __MARKETID_ISSET_ID);
	}

	/** Returns true if field marketId is set (has been asigned a value) and false otherwise */
	public boolean isSetMarketId() {
		return a_2.a(__isset_bitfield,
				__MARKETID_ISSET_ID);
	}

	public void setMarketIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__MARKETID_ISSET_ID, value);
	}

	public int getPageIndex() {
		return this.pageIndex;
	}

	public AssetRequest setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
		setPageIndexIsSet(true);
		return this;
	}

	public void unsetPageIndex() {
		__isset_bitfield &= ~(1 << __PAGEINDEX_ISSET_ID);
	}

	/** Returns true if field pageIndex is set (has been asigned a value) and false otherwise */
	public boolean isSetPageIndex() {
		return a_2.a(__isset_bitfield,
				__PAGEINDEX_ISSET_ID);
	}

	public void setPageIndexIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__PAGEINDEX_ISSET_ID, value);
	}

	public int getPageSize() {
		return this.pageSize;
	}

	public AssetRequest setPageSize(int pageSize) {
		this.pageSize = pageSize;
		setPageSizeIsSet(true);
		return this;
	}

	public void unsetPageSize() {
		// Bit 9 gives the mask ~(1 << 9), that is ~512. The compound assignment narrows the int
		// result back to short.
		__isset_bitfield &= ~(1 << __PAGESIZE_ISSET_ID);
	}

	/** Returns true if field pageSize is set (has been asigned a value) and false otherwise */
	public boolean isSetPageSize() {
		return a_2.a(__isset_bitfield,
				__PAGESIZE_ISSET_ID);
	}

	public void setPageSizeIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield,
				__PAGESIZE_ISSET_ID, value);
	}

	/**
	 * A null value unsets the field. Otherwise the value is cast to its boxed type, so a
	 * mismatched one, such as an Integer for MEMBER_ID, throws ClassCastException. A null field
	 * throws NullPointerException at the switch.
	 */
	public void setFieldValue(AssetRequest$_Fields field, Object value) {
		switch (field) {
		case MEMBER_ID:
			if (value == null) {
				unsetMemberId();
			} else {
				setMemberId((Long) value);
			}
			break;

		case CITY_ID:
			if (value == null) {
				unsetCityId();
			} else {
				setCityId((Integer) value);
			}
			break;

		case HOTEL_ID:
			if (value == null) {
				unsetHotelId();
			} else {
				setHotelId((Integer) value);
			}
			break;

		case ROOM_ID:
			if (value == null) {
				unsetRoomId();
			} else {
				setRoomId((Integer) value);
			}
			break;

		case CHECKIN_TIME:
			if (value == null) {
				unsetCheckinTime();
			} else {
				setCheckinTime((Long) value);
			}
			break;

		case CHECKOUT_TIME:
			if (value == null) {
				unsetCheckoutTime();
			} else {
				setCheckoutTime((Long) value);
			}
			break;

		case GUESTS:
			if (value == null) {
				unsetGuests();
			} else {
				// The list cast is unchecked, so elements that are not Strings only fail later,
				// when used as Strings.
				setGuests((List<String>) value);
			}
			break;

		case ROOM_NUMBER:
			if (value == null) {
				unsetRoomNumber();
			} else {
				setRoomNumber((Integer) value);
			}
			break;

		case MARKET_ID:
			if (value == null) {
				unsetMarketId();
			} else {
				setMarketId((Integer) value);
			}
			break;

		case PAGE_INDEX:
			if (value == null) {
				unsetPageIndex();
			} else {
				setPageIndex((Integer) value);
			}
			break;

		case PAGE_SIZE:
			if (value == null) {
				unsetPageSize();
			} else {
				setPageSize((Integer) value);
			}
			break;

		}
	}

	/**
	 * Returns the boxed current value even for an unset primitive, so an unset cityId reads as 0;
	 * only guests yields null when absent. The closing throw can be reached only by a constant
	 * that has no case here.
	 */
	@Override
	public Object getFieldValue(AssetRequest$_Fields field) {
		switch (field) {
		case MEMBER_ID:
			return Long.valueOf(getMemberId());

		case CITY_ID:
			return Integer.valueOf(getCityId());

		case HOTEL_ID:
			return Integer.valueOf(getHotelId());

		case ROOM_ID:
			return Integer.valueOf(getRoomId());

		case CHECKIN_TIME:
			return Long.valueOf(getCheckinTime());

		case CHECKOUT_TIME:
			return Long.valueOf(getCheckoutTime());

		case GUESTS:
			return getGuests();

		case ROOM_NUMBER:
			return Integer.valueOf(getRoomNumber());

		case MARKET_ID:
			return Integer.valueOf(getMarketId());

		case PAGE_INDEX:
			return Integer.valueOf(getPageIndex());

		case PAGE_SIZE:
			return Integer.valueOf(getPageSize());

		}
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been asigned a value) and false otherwise */
	@Override
	public boolean isSet(AssetRequest$_Fields field) {
		// Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
		// switch.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case MEMBER_ID:
			return isSetMemberId();
		case CITY_ID:
			return isSetCityId();
		case HOTEL_ID:
			return isSetHotelId();
		case ROOM_ID:
			return isSetRoomId();
		case CHECKIN_TIME:
			return isSetCheckinTime();
		case CHECKOUT_TIME:
			return isSetCheckoutTime();
		case GUESTS:
			return isSetGuests();
		case ROOM_NUMBER:
			return isSetRoomNumber();
		case MARKET_ID:
			return isSetMarketId();
		case PAGE_INDEX:
			return isSetPageIndex();
		case PAGE_SIZE:
			return isSetPageSize();
		}
		throw new IllegalStateException();
	}

	/**
	 * Looks up the factory under the key from iprot.t() and builds a fresh scheme for this one
	 * call. If the key is absent from schemes, get returns null and the call throws
	 * NullPointerException.
	 */
	@Override
	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme()
				.read(iprot, this);
	}

	/**
	 * Uses the same lookup as read, so reading and writing with the same protocol type pick the
	 * same scheme, which the tuple format needs because its wire data names no fields.
	 */
	@Override
	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme()
				.write(oprot, this);
	}

	/**
	 * Prints every primitive as its raw value whether set or not, and guests as null when absent,
	 * in declaration order.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(
				"AssetRequest(");

		sb.append("memberId:");
		sb.append(this.memberId);
		sb.append(", ");
		sb.append("cityId:");
		sb.append(this.cityId);
		sb.append(", ");
		sb.append("hotelId:");
		sb.append(this.hotelId);
		sb.append(", ");
		sb.append("roomId:");
		sb.append(this.roomId);
		sb.append(", ");
		sb.append("checkinTime:");
		sb.append(this.checkinTime);
		sb.append(", ");
		sb.append("checkoutTime:");
		sb.append(this.checkoutTime);
		sb.append(", ");
		sb.append("guests:");
		if (this.guests == null) {
			sb.append("null");
		} else {
			sb.append(this.guests);
		}
		sb.append(", ");
		sb.append("roomNumber:");
		sb.append(this.roomNumber);
		sb.append(", ");
		sb.append("marketId:");
		sb.append(this.marketId);
		sb.append(", ");
		sb.append("pageIndex:");
		sb.append(this.pageIndex);
		sb.append(", ");
		sb.append("pageSize:");
		sb.append(this.pageSize);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Both standard scheme methods call this; since no field is required, it accepts any state.
	 */
	public void validate() {
		// no required fields
	}

	/**
	 * Java serialisation hook: the object is written with the org.apache.thrift.c.c protocol over
	 * a TIOStreamTransport that wraps the stream. A j failure is rethrown as an IOException with
	 * it as the cause.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
		try {
			write(new org.apache.thrift.c.c(
					new org.apache.thrift.transport.TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Mirrors writeObject with the same protocol construction, so the two must change together for
	 * serialised objects to read back.
	 */
	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException {
		try {
			// deserialization skips field initializers, so the bitfield is reset here
			__isset_bitfield = 0;
			read(new org.apache.thrift.c.c(
					new org.apache.thrift.transport.TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new java.io.IOException(te);
		}
	}

}
