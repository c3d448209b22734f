/*
 * Holds one record of sixteen fields and tracks which of them are present: the nine primitive
 * fields through bits in __isset_bitfield, the seven String fields simply by being non-null.
 * Setters, unset methods, clear, the copy constructor, setFieldValue and both schemes keep those
 * two presence rules, while equals compares primitives by value alone and compareTo weighs
 * presence before value. read and write pick a scheme factory from schemes by the class the
 * protocol's t() returns, and Java serialization reuses them through writeObject and readObject.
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
import org.apache.thrift.transport.TIOStreamTransport;

public class Treasure implements Serializable, Cloneable, e<Treasure, Treasure$_Fields> {
	// isset id assignments
	private static final int __TREASUREID_ISSET_ID = 0;
	/**
	 * Each primitive field owns one bit position, 0 to 8 in field-id order; String fields get none
	 * because null already marks them absent.
	 */
	private static final int __TREASURETYPE_ISSET_ID = 1;
	private static final int __STARTTIME_ISSET_ID = 2;
	private static final int __ENDTIME_ISSET_ID = 3;
	private static final int __STATUS_ISSET_ID = 4;
	private static final int __MARKETID_ISSET_ID = 5;
	private static final int __ENABLE_ISSET_ID = 6;
	private static final int __PRICE_ISSET_ID = 7;
	private static final int __AHEADDAY_ISSET_ID = 8;
	/**
	 * Starts at 0, so every primitive field begins unset; being a short it has room for bit
	 * positions 0 to 15 only, which bounds how many primitive fields can be tracked.
	 */
	private short __isset_bitfield = 0;
	/**
	 * Assigned once in the static block below, as an unmodifiable EnumMap keyed by
	 * Treasure$_Fields.
	 */
	public static final Map<Treasure$_Fields, b> metaDataMap;

	static final m_2 STRUCT_DESC = new m_2("Treasure");

	/**
	 * Each descriptor carries the field's name, a type code and its id; ids 1 to 16 must match
	 * Treasure$_Fields and the case labels in the standard scheme's read, and each type code must
	 * match the one that read checks for the field.
	 */
	static final d TREASURE_ID_FIELD_DESC = new d("treasureId", (byte) 10, (short) 1);
	static final d TREASURE_TYPE_FIELD_DESC = new d("treasureType", (byte) 8, (short) 2);
	static final d TREASURE_NAME_FIELD_DESC = new d("treasureName", (byte) 11, (short) 3);
	static final d START_TIME_FIELD_DESC = new d("startTime", (byte) 10, (short) 4);
	static final d END_TIME_FIELD_DESC = new d("endTime", (byte) 10, (short) 5);
	static final d STATUS_FIELD_DESC = new d("status", (byte) 8, (short) 6);
	static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte) 8, (short) 7);
	static final d ENABLE_FIELD_DESC = new d("enable", (byte) 2, (short) 8);
	static final d DETAIL_FIELD_DESC = new d("detail", (byte) 11, (short) 9);
	static final d SHORT_TITLE_FIELD_DESC = new d("shortTitle", (byte) 11, (short) 10);
	static final d PRICE_FIELD_DESC = new d("price", (byte) 4, (short) 11);
	static final d URL_FIELD_DESC = new d("url", (byte) 11, (short) 12);
	static final d A_HEAD_DAY_FIELD_DESC = new d("aHeadDay", (byte) 8, (short) 13);
	static final d BRAND_LIMIT_FIELD_DESC = new d("brandLimit", (byte) 11, (short) 14);
	static final d CHAINLIMIT_FIELD_DESC = new d("chainlimit", (byte) 11, (short) 15);
	static final d OTHER_PARAM_FIELD_DESC = new d("otherParam", (byte) 11, (short) 16);

	/**
	 * Maps the class a protocol reports through t() to the factory that builds the scheme used for
	 * it; read and write consult nothing else.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	static {
		// Only these two keys are registered, so a protocol whose t() returns any other class gets
		// null from get, and the following getScheme call fails with NullPointerException.
		schemes.put(c.class, new Treasure$TreasureStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new Treasure$TreasureTupleSchemeFactory());
	}

	/**
	 * These fields are public, but assigning a primitive one directly leaves its presence bit
	 * untouched, so isSet, compareTo and the tuple scheme still see it as unset; the setters set
	 * the bit as well.
	 */
	public long treasureId;
	public int treasureType;
	/**
	 * For String fields presence is non-null-ness, so assigning null directly is the same as
	 * unsetting them.
	 */
	public String treasureName;
	public long startTime;
	public long endTime;
	public int status;
	public int marketId;
	public boolean enable;
	public String detail;
	public String shortTitle;
	public double price;
	public String url;
	public int aHeadDay;
	public String brandLimit;
	public String chainlimit;
	public String otherParam;

	static {
		// An EnumMap keeps its entries in the declaration order of Treasure$_Fields whatever order
		// they are put in.
		Map<Treasure$_Fields, b> tmpMap = new EnumMap<Treasure$_Fields, b>(Treasure$_Fields.class);
		// Every entry takes the field's name, the same second argument 3, and a value built from
		// the same type code that field's descriptor above carries.
		tmpMap.put(Treasure$_Fields.TREASURE_ID, new b("treasureId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Treasure$_Fields.TREASURE_TYPE, new b("treasureType", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Treasure$_Fields.TREASURE_NAME, new b("treasureName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Treasure$_Fields.START_TIME, new b("startTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Treasure$_Fields.END_TIME, new b("endTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Treasure$_Fields.STATUS, new b("status", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Treasure$_Fields.MARKET_ID, new b("marketId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Treasure$_Fields.ENABLE, new b("enable", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		tmpMap.put(Treasure$_Fields.DETAIL, new b("detail", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Treasure$_Fields.SHORT_TITLE, new b("shortTitle", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Treasure$_Fields.PRICE, new b("price", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Treasure$_Fields.URL, new b("url", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Treasure$_Fields.A_HEAD_DAY, new b("aHeadDay", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Treasure$_Fields.BRAND_LIMIT, new b("brandLimit", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Treasure$_Fields.CHAINLIMIT, new b("chainlimit", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Treasure$_Fields.OTHER_PARAM, new b("otherParam", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		// Wrapping in unmodifiableMap means any put on metaDataMap throws
		// UnsupportedOperationException.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(Treasure.class, metaDataMap);
	}

	/**
	 * Leaves every primitive at 0 or false with its bit clear and every String null, so nothing
	 * counts as present.
	 */
	public Treasure() {
	}

	/**
	 * Parameters follow field-id order, 1 to 16, the same order both schemes use.
	 */
	public Treasure(long treasureId,
					int treasureType,
					String treasureName,
					long startTime,
					long endTime,
					int status,
					int marketId,
					boolean enable,
					String detail,
					String shortTitle,
					double price,
					String url,
					int aHeadDay,
					String brandLimit,
					String chainlimit,
					String otherParam) {
		// All nine primitive fields come out marked present, whatever values are passed.
		this();
		this.treasureId = treasureId;
		setTreasureIdIsSet(true);
		this.treasureType = treasureType;
		setTreasureTypeIsSet(true);
		// No flag call is made for Strings; each is present only if its argument is non-null, so
		// passing null for treasureName leaves isSetTreasureName false.
		this.treasureName = treasureName;
		this.startTime = startTime;
		setStartTimeIsSet(true);
		this.endTime = endTime;
		setEndTimeIsSet(true);
		this.status = status;
		setStatusIsSet(true);
		this.marketId = marketId;
		setMarketIdIsSet(true);
		this.enable = enable;
		setEnableIsSet(true);
		this.detail = detail;
		this.shortTitle = shortTitle;
		this.price = price;
		setPriceIsSet(true);
		this.url = url;
		this.aHeadDay = aHeadDay;
		setAHeadDayIsSet(true);
		this.brandLimit = brandLimit;
		this.chainlimit = chainlimit;
		this.otherParam = otherParam;
	}

	public Treasure(Treasure other) {
		// Copying the bitfield first makes the primitive fields' presence match other exactly,
		// independent of the values copied below.
		__isset_bitfield = other.__isset_bitfield;
		this.treasureId = other.treasureId;
		this.treasureType = other.treasureType;
		// A String is copied only when present; when it is not, this field stays null, which is
		// the same state. Strings are immutable, so sharing the reference is enough.
		if (other.isSetTreasureName()) {
			this.treasureName = other.treasureName;
		}
		this.startTime = other.startTime;
		this.endTime = other.endTime;
		this.status = other.status;
		this.marketId = other.marketId;
		this.enable = other.enable;
		if (other.isSetDetail()) {
			this.detail = other.detail;
		}
		if (other.isSetShortTitle()) {
			this.shortTitle = other.shortTitle;
		}
		this.price = other.price;
		if (other.isSetUrl()) {
			this.url = other.url;
		}
		this.aHeadDay = other.aHeadDay;
		if (other.isSetBrandLimit()) {
			this.brandLimit = other.brandLimit;
		}
		if (other.isSetChainlimit()) {
			this.chainlimit = other.chainlimit;
		}
		if (other.isSetOtherParam()) {
			this.otherParam = other.otherParam;
		}
	}

	/**
	 * Every field is a primitive or an immutable String, so the copy constructor leaves no mutable
	 * state shared with this object.
	 */
	public Treasure deepCopy() {
		return new Treasure(this);
	}

	/**
	 * Brings the object back to the state the no-arg constructor gives: all bits clear, primitives
	 * zeroed, Strings null.
	 */
	public void clear() {
		setTreasureIdIsSet(false);
		// Each flag is cleared alongside zeroing its value; the two steps are independent, so
		// either order leaves the same state.
		this.treasureId = 0;
		setTreasureTypeIsSet(false);
		this.treasureType = 0;
		// Nulling a String is what unsets it, so none of the seven String fields needs a flag
		// call.
		this.treasureName = null;
		setStartTimeIsSet(false);
		this.startTime = 0;
		setEndTimeIsSet(false);
		this.endTime = 0;
		setStatusIsSet(false);
		this.status = 0;
		setMarketIdIsSet(false);
		this.marketId = 0;
		setEnableIsSet(false);
		this.enable = false;
		this.detail = null;
		this.shortTitle = null;
		setPriceIsSet(false);
		this.price = 0.0;
		this.url = null;
		setAHeadDayIsSet(false);
		this.aHeadDay = 0;
		this.brandLimit = null;
		this.chainlimit = null;
		this.otherParam = null;
	}

	/**
	 * Getters return the stored value even when the field is unset, so 0 here does not tell an
	 * absent id from a present zero; isSetTreasureId does.
	 */
	public long getTreasureId() {
		return this.treasureId;
	}

	/**
	 * Stores the value and sets the presence bit, then returns this so calls can be chained.
	 */
	public Treasure setTreasureId(long treasureId) {
		this.treasureId = treasureId;
		setTreasureIdIsSet(true);
		return this;
	}

	public void unsetTreasureId() {
		// Only the bit is cleared: ~(1 << 0) keeps every bit but the lowest, and treasureId itself
		// keeps its value, so getTreasureId still returns it afterwards.
		__isset_bitfield &= ~(1 << __TREASUREID_ISSET_ID);
	}

	/** Returns true if field treasureId is set (has been assigned a value) and false otherwise */
	public boolean isSetTreasureId() {
		return a_2.a(__isset_bitfield, __TREASUREID_ISSET_ID);
	}

	/**
	 * Passing false clears the bit just as unsetTreasureId does; both schemes call this with true
	 * right after assigning a value they have read.
	 */
	public void setTreasureIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __TREASUREID_ISSET_ID, value);
	}

	public int getTreasureType() {
		return this.treasureType;
	}

	public Treasure setTreasureType(int treasureType) {
		this.treasureType = treasureType;
		setTreasureTypeIsSet(true);
		return this;
	}

	public void unsetTreasureType() {
		__isset_bitfield &= ~(1 << __TREASURETYPE_ISSET_ID);
	}

	/** Returns true if field treasureType is set (has been assigned a value) and false otherwise */
	public boolean isSetTreasureType() {
		return a_2.a(__isset_bitfield, __TREASURETYPE_ISSET_ID);
	}

	public void setTreasureTypeIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __TREASURETYPE_ISSET_ID, value);
	}

	/**
	 * Returns null when the field is unset, since null is how absence is recorded.
	 */
	public String getTreasureName() {
		return this.treasureName;
	}

	/**
	 * Passing null here makes the field unset; there is no separate flag to update.
	 */
	public Treasure setTreasureName(String treasureName) {
		this.treasureName = treasureName;
		return this;
	}

	public void unsetTreasureName() {
		this.treasureName = null;
	}

	/** Returns true if field treasureName is set (has been assigned a value) and false otherwise */
	public boolean isSetTreasureName() {
		return this.treasureName != null;
	}

	public void setTreasureNameIsSet(boolean value) {
		// Only false has an effect, nulling the value; true does nothing, because a String becomes
		// present only by holding a non-null value.
		if (!value) {
			this.treasureName = null;
		}
	}

	public long getStartTime() {
		return this.startTime;
	}

	public Treasure setStartTime(long startTime) {
		this.startTime = startTime;
		setStartTimeIsSet(true);
		return this;
	}

	public void unsetStartTime() {
		// ~(1 << 2) is all ones except the value-4 bit, so only startTime's flag changes.
		__isset_bitfield &= ~(1 << __STARTTIME_ISSET_ID);
	}

	/** Returns true if field startTime is set (has been assigned a value) and false otherwise */
	public boolean isSetStartTime() {
		return a_2.a(__isset_bitfield, __STARTTIME_ISSET_ID);
	}

	public void setStartTimeIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __STARTTIME_ISSET_ID, value);
	}

	public long getEndTime() {
		return this.endTime;
	}

	public Treasure setEndTime(long endTime) {
		this.endTime = endTime;
		setEndTimeIsSet(true);
		return this;
	}

	public void unsetEndTime() {
		__isset_bitfield &= ~(1 << __ENDTIME_ISSET_ID);
	}

	/** Returns true if field endTime is set (has been assigned a value) and false otherwise */
	public boolean isSetEndTime() {
		return a_2.a(__isset_bitfield, __ENDTIME_ISSET_ID);
	}

	public void setEndTimeIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __ENDTIME_ISSET_ID, value);
	}

	public int getStatus() {
		return this.status;
	}

	public Treasure setStatus(int status) {
		this.status = status;
		setStatusIsSet(true);
		return this;
	}

	public void unsetStatus() {
		__isset_bitfield &= ~(1 << __STATUS_ISSET_ID);
	}

	/** Returns true if field status is set (has been assigned a value) and false otherwise */
	public boolean isSetStatus() {
		return a_2.a(__isset_bitfield, __STATUS_ISSET_ID);
	}

	public void setStatusIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __STATUS_ISSET_ID, value);
	}

	public int getMarketId() {
		return this.marketId;
	}

	public Treasure setMarketId(int marketId) {
		this.marketId = marketId;
		setMarketIdIsSet(true);
		return this;
	}

	public void unsetMarketId() {
		__isset_bitfield &= ~(1 << __MARKETID_ISSET_ID);
	}

	/** Returns true if field marketId is set (has been assigned a value) and false otherwise */
	public boolean isSetMarketId() {
		return a_2.a(__isset_bitfield, __MARKETID_ISSET_ID);
	}

	public void setMarketIdIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __MARKETID_ISSET_ID, value);
	}

	/**
	 * Returns false both when enable holds false and when it was never set; only isSetEnable tells
	 * those apart.
	 */
	public boolean isEnable() {
		return this.enable;
	}

	public Treasure setEnable(boolean enable) {
		this.enable = enable;
		setEnableIsSet(true);
		return this;
	}

	public void unsetEnable() {
		__isset_bitfield &= ~(1 << __ENABLE_ISSET_ID);
	}

	/** Returns true if field enable is set (has been assigned a value) and false otherwise */
	public boolean isSetEnable() {
		return a_2.a(__isset_bitfield, __ENABLE_ISSET_ID);
	}

	public void setEnableIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __ENABLE_ISSET_ID, value);
	}

	public String getDetail() {
		return this.detail;
	}

	public Treasure setDetail(String detail) {
		this.detail = detail;
		return this;
	}

	public void unsetDetail() {
		this.detail = null;
	}

	/** Returns true if field detail is set (has been assigned a value) and false otherwise */
	public boolean isSetDetail() {
		return this.detail != null;
	}

	public void setDetailIsSet(boolean value) {
		if (!value) {
			this.detail = null;
		}
	}

	public String getShortTitle() {
		return this.shortTitle;
	}

	public Treasure setShortTitle(String shortTitle) {
		this.shortTitle = shortTitle;
		return this;
	}

	public void unsetShortTitle() {
		this.shortTitle = null;
	}

	/** Returns true if field shortTitle is set (has been assigned a value) and false otherwise */
	public boolean isSetShortTitle() {
		return this.shortTitle != null;
	}

	public void setShortTitleIsSet(boolean value) {
		if (!value) {
			this.shortTitle = null;
		}
	}

	public double getPrice() {
		return this.price;
	}

	public Treasure setPrice(double price) {
		this.price = price;
		setPriceIsSet(true);
		return this;
	}

	public void unsetPrice() {
		// Bit 7 is the value-128 bit; ~(1 << 7) clears it and leaves the other eight flags as they
		// were, with price still holding its number.
		__isset_bitfield &= ~(1 << __PRICE_ISSET_ID);
	}

	/** Returns true if field price is set (has been assigned a value) and false otherwise */
	public boolean isSetPrice() {
		return a_2.a(__isset_bitfield, __PRICE_ISSET_ID);
	}

	public void setPriceIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __PRICE_ISSET_ID, value);
	}

	public String getUrl() {
		return this.url;
	}

	public Treasure setUrl(String url) {
		this.url = url;
		return this;
	}

	public void unsetUrl() {
		this.url = null;
	}

	/** Returns true if field url is set (has been assigned a value) and false otherwise */
	public boolean isSetUrl() {
		// An empty string still counts as present; only null marks url absent.
		return this.url != null;
	}

	public void setUrlIsSet(boolean value) {
		if (!value) {
			this.url = null;
		}
	}

	public int getAHeadDay() {
		return this.aHeadDay;
	}

	public Treasure setAHeadDay(int aHeadDay) {
		this.aHeadDay = aHeadDay;
		setAHeadDayIsSet(true);
		return this;
	}

	public void unsetAHeadDay() {
		// Bit 8, value 256, is the highest position in use, still well inside the short.
		__isset_bitfield &= ~(1 << __AHEADDAY_ISSET_ID);
	}

	/** Returns true if field aHeadDay is set (has been assigned a value) and false otherwise */
	public boolean isSetAHeadDay() {
		return a_2.a(__isset_bitfield, __AHEADDAY_ISSET_ID);
	}

	public void setAHeadDayIsSet(boolean value) {
		__isset_bitfield = (short) a_2.a(__isset_bitfield, __AHEADDAY_ISSET_ID, value);
	}

	public String getBrandLimit() {
		return this.brandLimit;
	}

	public Treasure setBrandLimit(String brandLimit) {
		this.brandLimit = brandLimit;
		return this;
	}

	public void unsetBrandLimit() {
		this.brandLimit = null;
	}

	/** Returns true if field brandLimit is set (has been assigned a value) and false otherwise */
	public boolean isSetBrandLimit() {
		return this.brandLimit != null;
	}

	public void setBrandLimitIsSet(boolean value) {
		if (!value) {
			this.brandLimit = null;
		}
	}

	public String getChainlimit() {
		return this.chainlimit;
	}

	public Treasure setChainlimit(String chainlimit) {
		this.chainlimit = chainlimit;
		return this;
	}

	public void unsetChainlimit() {
		this.chainlimit = null;
	}

	/** Returns true if field chainlimit is set (has been assigned a value) and false otherwise */
	public boolean isSetChainlimit() {
		return this.chainlimit != null;
	}

	public void setChainlimitIsSet(boolean value) {
		if (!value) {
			this.chainlimit = null;
		}
	}

	public String getOtherParam() {
		return this.otherParam;
	}

	public Treasure setOtherParam(String otherParam) {
		this.otherParam = otherParam;
		return this;
	}

	public void unsetOtherParam() {
		this.otherParam = null;
	}

	/** Returns true if field otherParam is set (has been assigned a value) and false otherwise */
	public boolean isSetOtherParam() {
		return this.otherParam != null;
	}

	public void setOtherParamIsSet(boolean value) {
		if (!value) {
			this.otherParam = null;
		}
	}

	/**
	 * Dispatches on field to the matching setter or unset method; a non-null value must be exactly
	 * the boxed type cast to, so passing an Integer for TREASURE_ID fails with ClassCastException
	 * because the cast there is to Long.
	 */
	public void setFieldValue(Treasure$_Fields field, Object value) {
		switch (field) {
			case TREASURE_ID:
				if (value == null) {
					// For a primitive field null only clears the presence bit, leaving the
					// previous number in place.
					unsetTreasureId();
				} else {
					setTreasureId((Long) value);
				}
				break;

			case TREASURE_TYPE:
				if (value == null) {
					unsetTreasureType();
				} else {
					setTreasureType((Integer) value);
				}
				break;

			case TREASURE_NAME:
				if (value == null) {
					unsetTreasureName();
				} else {
					setTreasureName((String) value);
				}
				break;

			case START_TIME:
				if (value == null) {
					unsetStartTime();
				} else {
					setStartTime((Long) value);
				}
				break;

			case END_TIME:
				if (value == null) {
					unsetEndTime();
				} else {
					setEndTime((Long) value);
				}
				break;

			case STATUS:
				if (value == null) {
					unsetStatus();
				} else {
					setStatus((Integer) value);
				}
				break;

			case MARKET_ID:
				if (value == null) {
					unsetMarketId();
				} else {
					setMarketId((Integer) value);
				}
				break;

			case ENABLE:
				if (value == null) {
					unsetEnable();
				} else {
					setEnable((Boolean) value);
				}
				break;

			case DETAIL:
				if (value == null) {
					unsetDetail();
				} else {
					setDetail((String) value);
				}
				break;

			case SHORT_TITLE:
				if (value == null) {
					unsetShortTitle();
				} else {
					setShortTitle((String) value);
				}
				break;

			case PRICE:
				if (value == null) {
					unsetPrice();
				} else {
					// The cast needs a Double; a Float or Integer fails here even though setPrice
					// itself takes a double.
					setPrice((Double) value);
				}
				break;

			case URL:
				if (value == null) {
					unsetUrl();
				} else {
					setUrl((String) value);
				}
				break;

			case A_HEAD_DAY:
				if (value == null) {
					unsetAHeadDay();
				} else {
					setAHeadDay((Integer) value);
				}
				break;

			case BRAND_LIMIT:
				if (value == null) {
					unsetBrandLimit();
				} else {
					setBrandLimit((String) value);
				}
				break;

			case CHAINLIMIT:
				if (value == null) {
					unsetChainlimit();
				} else {
					setChainlimit((String) value);
				}
				break;

			case OTHER_PARAM:
				if (value == null) {
					unsetOtherParam();
				} else {
					setOtherParam((String) value);
				}
				break;

		}
	}

	/**
	 * Primitive values come back boxed and are returned even when the field is unset, so 0 or
	 * false may stand for absence; a null field makes the switch throw NullPointerException.
	 */
	public Object getFieldValue(Treasure$_Fields field) {
		switch (field) {
			case TREASURE_ID:
				return getTreasureId();

			case TREASURE_TYPE:
				return getTreasureType();

			case TREASURE_NAME:
				return getTreasureName();

			case START_TIME:
				return getStartTime();

			case END_TIME:
				return getEndTime();

			case STATUS:
				return getStatus();

			case MARKET_ID:
				return getMarketId();

			case ENABLE:
				return isEnable();

			case DETAIL:
				return getDetail();

			case SHORT_TITLE:
				return getShortTitle();

			case PRICE:
				return getPrice();

			case URL:
				return getUrl();

			case A_HEAD_DAY:
				return getAHeadDay();

			case BRAND_LIMIT:
				return getBrandLimit();

			case CHAINLIMIT:
				return getChainlimit();

			case OTHER_PARAM:
				return getOtherParam();

		}
		// Reached only for a constant without a case above, so each new Treasure$_Fields constant
		// needs a case here and in isSet.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(Treasure$_Fields field) {
		// Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
			case TREASURE_ID:
				return isSetTreasureId();
			case TREASURE_TYPE:
				return isSetTreasureType();
			case TREASURE_NAME:
				return isSetTreasureName();
			case START_TIME:
				return isSetStartTime();
			case END_TIME:
				return isSetEndTime();
			case STATUS:
				return isSetStatus();
			case MARKET_ID:
				return isSetMarketId();
			case ENABLE:
				return isSetEnable();
			case DETAIL:
				return isSetDetail();
			case SHORT_TITLE:
				return isSetShortTitle();
			case PRICE:
				return isSetPrice();
			case URL:
				return isSetUrl();
			case A_HEAD_DAY:
				return isSetAHeadDay();
			case BRAND_LIMIT:
				return isSetBrandLimit();
			case CHAINLIMIT:
				return isSetChainlimit();
			case OTHER_PARAM:
				return isSetOtherParam();
		}
		// As in getFieldValue, only a constant missing from the switch reaches this.
		throw new IllegalStateException();
	}

	@Override
	public boolean equals(Object that) {
		// Any object that is not a Treasure, including null, is unequal; instances go to the typed
		// overload.
		if (that == null)
			return false;
		if (that instanceof Treasure)
			return this.equals((Treasure) that);
		return false;
	}

	/**
	 * Compares field by field in id order and stops at the first difference; primitive fields are
	 * compared by value alone, ignoring presence bits, while String fields must be both null or
	 * both non-null and equal.
	 */
	public boolean equals(Treasure that) {
		if (that == null)
			return false;

		// Both flags are fixed at true for primitive fields, so the presence checks always pass
		// and only the values decide. Example: new Treasure() equals new Treasure().setStatus(0),
		// although compareTo between them returns -1.
		boolean this_present_treasureId = true;
		boolean that_present_treasureId = true;
		if (this_present_treasureId || that_present_treasureId) {
			if (!(this_present_treasureId && that_present_treasureId))
				return false;
			if (this.treasureId != that.treasureId)
				return false;
		}

		boolean this_present_treasureType = true;
		boolean that_present_treasureType = true;
		if (this_present_treasureType || that_present_treasureType) {
			if (!(this_present_treasureType && that_present_treasureType))
				return false;
			if (this.treasureType != that.treasureType)
				return false;
		}

		// A String counts as present only when non-null, so by the time equals runs on
		// this.treasureName both sides are known to be non-null.
		boolean this_present_treasureName = true && this.isSetTreasureName();
		boolean that_present_treasureName = true && that.isSetTreasureName();
		if (this_present_treasureName || that_present_treasureName) {
			if (!(this_present_treasureName && that_present_treasureName))
				return false;
			if (!this.treasureName.equals(that.treasureName))
				return false;
		}

		boolean this_present_startTime = true;
		boolean that_present_startTime = true;
		if (this_present_startTime || that_present_startTime) {
			if (!(this_present_startTime && that_present_startTime))
				return false;
			if (this.startTime != that.startTime)
				return false;
		}

		boolean this_present_endTime = true;
		boolean that_present_endTime = true;
		if (this_present_endTime || that_present_endTime) {
			if (!(this_present_endTime && that_present_endTime))
				return false;
			if (this.endTime != that.endTime)
				return false;
		}

		boolean this_present_status = true;
		boolean that_present_status = true;
		if (this_present_status || that_present_status) {
			if (!(this_present_status && that_present_status))
				return false;
			if (this.status != that.status)
				return false;
		}

		boolean this_present_marketId = true;
		boolean that_present_marketId = true;
		if (this_present_marketId || that_present_marketId) {
			if (!(this_present_marketId && that_present_marketId))
				return false;
			if (this.marketId != that.marketId)
				return false;
		}

		boolean this_present_enable = true;
		boolean that_present_enable = true;
		if (this_present_enable || that_present_enable) {
			if (!(this_present_enable && that_present_enable))
				return false;
			if (this.enable != that.enable)
				return false;
		}

		boolean this_present_detail = true && this.isSetDetail();
		boolean that_present_detail = true && that.isSetDetail();
		if (this_present_detail || that_present_detail) {
			if (!(this_present_detail && that_present_detail))
				return false;
			if (!this.detail.equals(that.detail))
				return false;
		}

		boolean this_present_shortTitle = true && this.isSetShortTitle();
		boolean that_present_shortTitle = true && that.isSetShortTitle();
		if (this_present_shortTitle || that_present_shortTitle) {
			if (!(this_present_shortTitle && that_present_shortTitle))
				return false;
			if (!this.shortTitle.equals(that.shortTitle))
				return false;
		}

		boolean this_present_price = true;
		boolean that_present_price = true;
		if (this_present_price || that_present_price) {
			if (!(this_present_price && that_present_price))
				return false;
			// Uses == on doubles: a NaN price never matches, not even against the same object, and
			// 0.0 matches -0.0.
			if (this.price != that.price)
				return false;
		}

		boolean this_present_url = true && this.isSetUrl();
		boolean that_present_url = true && that.isSetUrl();
		if (this_present_url || that_present_url) {
			if (!(this_present_url && that_present_url))
				return false;
			if (!this.url.equals(that.url))
				return false;
		}

		boolean this_present_aHeadDay = true;
		boolean that_present_aHeadDay = true;
		if (this_present_aHeadDay || that_present_aHeadDay) {
			if (!(this_present_aHeadDay && that_present_aHeadDay))
				return false;
			if (this.aHeadDay != that.aHeadDay)
				return false;
		}

		boolean this_present_brandLimit = true && this.isSetBrandLimit();
		boolean that_present_brandLimit = true && that.isSetBrandLimit();
		if (this_present_brandLimit || that_present_brandLimit) {
			if (!(this_present_brandLimit && that_present_brandLimit))
				return false;
			if (!this.brandLimit.equals(that.brandLimit))
				return false;
		}

		boolean this_present_chainlimit = true && this.isSetChainlimit();
		boolean that_present_chainlimit = true && that.isSetChainlimit();
		if (this_present_chainlimit || that_present_chainlimit) {
			if (!(this_present_chainlimit && that_present_chainlimit))
				return false;
			if (!this.chainlimit.equals(that.chainlimit))
				return false;
		}

		boolean this_present_otherParam = true && this.isSetOtherParam();
		boolean that_present_otherParam = true && that.isSetOtherParam();
		if (this_present_otherParam || that_present_otherParam) {
			if (!(this_present_otherParam && that_present_otherParam))
				return false;
			if (!this.otherParam.equals(that.otherParam))
				return false;
		}

		// Reached only when all sixteen fields matched.
		return true;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Walks the fields in id order; for each, presence is compared first, an unset field sorting
	 * before a set one because false compares below true, and values go to f.a only when both
	 * sides have the field set; the first nonzero result is returned.
	 */
	@Override
	public int compareTo(Treasure other) {
		if (!getClass().equals(other.getClass())) {
			// Differing runtime classes are ordered by their class names as strings.
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;

		lastComparison = Boolean.valueOf(isSetTreasureId()).compareTo(other.isSetTreasureId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Both sides have the same presence here, since a difference already returned above, so
		// checking one side suffices.
		if (isSetTreasureId()) {
			lastComparison = f.a(this.treasureId, other.treasureId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTreasureType()).compareTo(other.isSetTreasureType());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTreasureType()) {
			lastComparison = f.a(this.treasureType, other.treasureType);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Strings follow the same pattern; because presence means non-null, f.a is reached only
		// with two non-null names.
		lastComparison = Boolean.valueOf(isSetTreasureName()).compareTo(other.isSetTreasureName());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTreasureName()) {
			lastComparison = f.a(this.treasureName, other.treasureName);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStartTime()).compareTo(other.isSetStartTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStartTime()) {
			lastComparison = f.a(this.startTime, other.startTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEndTime()).compareTo(other.isSetEndTime());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEndTime()) {
			lastComparison = f.a(this.endTime, other.endTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetStatus()).compareTo(other.isSetStatus());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetStatus()) {
			lastComparison = f.a(this.status, other.status);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetMarketId()).compareTo(other.isSetMarketId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetMarketId()) {
			lastComparison = f.a(this.marketId, other.marketId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetEnable()).compareTo(other.isSetEnable());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetEnable()) {
			lastComparison = f.a(this.enable, other.enable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDetail()).compareTo(other.isSetDetail());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDetail()) {
			lastComparison = f.a(this.detail, other.detail);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetShortTitle()).compareTo(other.isSetShortTitle());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetShortTitle()) {
			lastComparison = f.a(this.shortTitle, other.shortTitle);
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
		lastComparison = Boolean.valueOf(isSetUrl()).compareTo(other.isSetUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUrl()) {
			lastComparison = f.a(this.url, other.url);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAHeadDay()).compareTo(other.isSetAHeadDay());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAHeadDay()) {
			lastComparison = f.a(this.aHeadDay, other.aHeadDay);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetBrandLimit()).compareTo(other.isSetBrandLimit());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBrandLimit()) {
			lastComparison = f.a(this.brandLimit, other.brandLimit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetChainlimit()).compareTo(other.isSetChainlimit());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetChainlimit()) {
			lastComparison = f.a(this.chainlimit, other.chainlimit);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetOtherParam()).compareTo(other.isSetOtherParam());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetOtherParam()) {
			lastComparison = f.a(this.otherParam, other.otherParam);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// 0 only when every field matches in presence and f.a returned 0 for each pair that was
		// set.
		return 0;
	}

	/**
	 * Returns null for ids outside 1 to 16, as Treasure$_Fields.findByThriftId does.
	 */
	public Treasure$_Fields fieldForId(int fieldId) {
		return Treasure$_Fields.findByThriftId(fieldId);
	}

	@Override
	public void read(h iprot) throws j {
		// The factory is looked up on every call, and each registered factory builds a new scheme
		// object per getScheme, so no scheme state is kept between reads.
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	@Override
	public void write(h oprot) throws j {
		// Uses the same lookup as read; data written with one scheme must be read with the same
		// one, since the standard scheme sends field descriptors and the tuple scheme sends only a
		// presence set and values.
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	@Override
	public String toString() {
		// Prints every field whatever its presence, so an unset primitive shows its 0 or false
		// value; null Strings print as null.
		StringBuilder sb = new StringBuilder("Treasure(");

		sb.append("treasureId:");
		sb.append(this.treasureId);
		sb.append(", ");
		sb.append("treasureType:");
		sb.append(this.treasureType);
		sb.append(", ");
		sb.append("treasureName:");
		if (this.treasureName == null) {
			sb.append("null");
		} else {
			sb.append(this.treasureName);
		}
		sb.append(", ");
		sb.append("startTime:");
		sb.append(this.startTime);
		sb.append(", ");
		sb.append("endTime:");
		sb.append(this.endTime);
		sb.append(", ");
		sb.append("status:");
		sb.append(this.status);
		sb.append(", ");
		sb.append("marketId:");
		sb.append(this.marketId);
		sb.append(", ");
		sb.append("enable:");
		sb.append(this.enable);
		sb.append(", ");
		sb.append("detail:");
		if (this.detail == null) {
			sb.append("null");
		} else {
			sb.append(this.detail);
		}
		sb.append(", ");
		sb.append("shortTitle:");
		if (this.shortTitle == null) {
			sb.append("null");
		} else {
			sb.append(this.shortTitle);
		}
		sb.append(", ");
		sb.append("price:");
		// Appended with Java's double formatting, so 12.5 prints as 12.5 and ten million as 1.0E7.
		sb.append(this.price);
		sb.append(", ");
		sb.append("url:");
		if (this.url == null) {
			sb.append("null");
		} else {
			sb.append(this.url);
		}
		sb.append(", ");
		sb.append("aHeadDay:");
		sb.append(this.aHeadDay);
		sb.append(", ");
		sb.append("brandLimit:");
		if (this.brandLimit == null) {
			sb.append("null");
		} else {
			sb.append(this.brandLimit);
		}
		sb.append(", ");
		sb.append("chainlimit:");
		if (this.chainlimit == null) {
			sb.append("null");
		} else {
			sb.append(this.chainlimit);
		}
		sb.append(", ");
		sb.append("otherParam:");
		if (this.otherParam == null) {
			sb.append("null");
		} else {
			sb.append(this.otherParam);
		}
		sb.append(")");
		return sb.toString();
	}

	public void validate() {
	}

	/**
	 * Java serialization calls this private hook for ObjectOutputStream; the struct is written
	 * through write over a TIOStreamTransport wrapping the stream, and any j thrown is rethrown as
	 * IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// A new transport is built on each call, so every serialized object gets its own
			// wrapper around the stream.
			write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Clearing the flags first means that after read the bits reflect only what the
			// incoming data supplied.
			__isset_bitfield = 0;
			// Any j from the read, including one partway through, surfaces as IOException, and
			// fields read before it stay assigned.
			read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

}
