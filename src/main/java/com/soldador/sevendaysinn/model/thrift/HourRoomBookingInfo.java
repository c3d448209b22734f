/*
 * Holds one hour-room booking record of nine fields and converts it to and from a Thrift protocol
 * through one of two encodings. The encoding is chosen by looking up the key the protocol gives in
 * the schemes map. Presence is tracked two ways: each of the five numeric fields owns a bit in
 * __isset_bitfield, while the four string fields count as set when non-null. Setters mark fields
 * set and unset methods clear them, and the two schemes read these flags and public fields
 * directly. Java serialization goes through the same read and write paths.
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

public class HourRoomBookingInfo implements Serializable, Cloneable, e<HourRoomBookingInfo, HourRoomBookingInfo$_Fields> {
	/**
	 * Each descriptor pairs a field name with a type code and the id listed in _Fields: the int
	 * fields use 8, the strings 11, bookTime 10 and price 4.
	 */
	static final m_2 STRUCT_DESC = new m_2("HourRoomBookingInfo");
	static final d BRAND_FIELD_DESC = new d("brand", (byte) 8, (short) 1);
	static final d CHAIN_ID_FIELD_DESC = new d("chainId", (byte) 8, (short) 2);
	static final d HOTEL_NAME_FIELD_DESC = new d("hotelName", (byte) 11, (short) 3);
	static final d MEMBER_MOBILE_FIELD_DESC = new d("memberMobile", (byte) 11, (short) 4);
	static final d MEM_ID_FIELD_DESC = new d("memId", (byte) 8, (short) 5);
	static final d ROOM_TYPE_NAME_FIELD_DESC = new d("roomTypeName", (byte) 11, (short) 6);
	static final d ROOM_TYPE_ID_FIELD_DESC = new d("roomTypeId", (byte) 11, (short) 7);
	static final d BOOK_TIME_FIELD_DESC = new d("bookTime", (byte) 10, (short) 8);
	static final d PRICE_FIELD_DESC = new d("price", (byte) 4, (short) 9);
	/**
	 * Maps a scheme class to its factory; the static block at the end fills it with two entries.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();
	public int brand;
	public int chainId;
	public String hotelName;
	public String memberMobile;
	public int memId;
	public String roomTypeName;
	public String roomTypeId;
	public long bookTime;
	public double price;
	/**
	 * Bit positions inside __isset_bitfield. Each unset method clears the mask 1 << position; for
	 * example, price at position 4 uses 0x10.
	 */
	private static final int __BRAND_ISSET_ID = 0;
	private static final int __CHAINID_ISSET_ID = 1;
	private static final int __MEMID_ISSET_ID = 2;
	private static final int __BOOKTIME_ISSET_ID = 3;
	private static final int __PRICE_ISSET_ID = 4;
	/**
	 * Only the low five bits are used, so a byte is wide enough; the string fields have no bit
	 * here.
	 */
	private byte __isset_bitfield = 0;
	public static final Map<HourRoomBookingInfo$_Fields, b> metaDataMap;

	public HourRoomBookingInfo() {
	}

	/**
	 * Marks all five numeric fields set, while each string is present only if its argument is
	 * non-null.
	 */
	public HourRoomBookingInfo(int brand, int chainId, String hotelName, String memberMobile, int memId, String roomTypeName, String roomTypeId, long bookTime, double price) {
		this();
		this.brand = brand;
		this.setBrandIsSet(true);
		this.chainId = chainId;
		this.setChainIdIsSet(true);
		this.hotelName = hotelName;
		this.memberMobile = memberMobile;
		this.memId = memId;
		this.setMemIdIsSet(true);
		this.roomTypeName = roomTypeName;
		this.roomTypeId = roomTypeId;
		this.bookTime = bookTime;
		this.setBookTimeIsSet(true);
		this.price = price;
		this.setPriceIsSet(true);
	}

	/**
	 * Copies the presence bits wholesale, then the values. A string is assigned only when the
	 * source's string is non-null, and a skipped string is left null, so the result matches the
	 * source.
	 */
	public HourRoomBookingInfo(HourRoomBookingInfo other) {
		this.__isset_bitfield = other.__isset_bitfield;
		this.brand = other.brand;
		this.chainId = other.chainId;
		if (other.isSetHotelName()) {
			this.hotelName = other.hotelName;
		}

		if (other.isSetMemberMobile()) {
			this.memberMobile = other.memberMobile;
		}

		this.memId = other.memId;
		if (other.isSetRoomTypeName()) {
			this.roomTypeName = other.roomTypeName;
		}

		if (other.isSetRoomTypeId()) {
			this.roomTypeId = other.roomTypeId;
		}

		this.bookTime = other.bookTime;
		this.price = other.price;
	}

	public HourRoomBookingInfo deepCopy() {
		return new HourRoomBookingInfo(this);
	}

	/**
	 * Returns the struct to the state the no-argument constructor leaves: every bit off, numbers
	 * zero and strings null.
	 */
	public void clear() {
		this.setBrandIsSet(false);
		this.brand = 0;
		this.setChainIdIsSet(false);
		this.chainId = 0;
		this.hotelName = null;
		this.memberMobile = null;
		this.setMemIdIsSet(false);
		this.memId = 0;
		this.roomTypeName = null;
		this.roomTypeId = null;
		this.setBookTimeIsSet(false);
		this.bookTime = 0L;
		this.setPriceIsSet(false);
		this.price = 0.0D;
	}

	public int getBrand() {
		return this.brand;
	}

	/**
	 * Each setter returns this so calls can chain; for example, new
	 * HourRoomBookingInfo().setBrand(7).setPrice(1.5) leaves bits 0 and 4 on.
	 */
	public HourRoomBookingInfo setBrand(int brand) {
		this.brand = brand;
		this.setBrandIsSet(true);
		return this;
	}

	public void unsetBrand() {
		// Clears bit 0 (mask ~1) but leaves the stored value, so getBrand still returns the old
		// number.
		this.__isset_bitfield &= ~1;
	}

	public boolean isSetBrand() {
		return a_2.a(this.__isset_bitfield, 0);
	}

	public void setBrandIsSet(boolean value) {
		// Bit 0 is __BRAND_ISSET_ID; the cast narrows the returned value back to the byte field.
		this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 0, value);
	}

	public int getChainId() {
		return this.chainId;
	}

	public HourRoomBookingInfo setChainId(int chainId) {
		this.chainId = chainId;
		this.setChainIdIsSet(true);
		return this;
	}

	public void unsetChainId() {
		this.__isset_bitfield &= ~2;
	}

	public boolean isSetChainId() {
		return a_2.a(this.__isset_bitfield, 1);
	}

	public void setChainIdIsSet(boolean value) {
		this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 1, value);
	}

	public String getHotelName() {
		return this.hotelName;
	}

	/**
	 * Passing null here has the same effect as unsetHotelName, because this field's presence is
	 * judged by non-null.
	 */
	public HourRoomBookingInfo setHotelName(String hotelName) {
		this.hotelName = hotelName;
		return this;
	}

	public void unsetHotelName() {
		this.hotelName = null;
	}

	public boolean isSetHotelName() {
		return this.hotelName != null;
	}

	/**
	 * Only false has an effect; true cannot create a value, so the field stays null until
	 * setHotelName gives it one.
	 */
	public void setHotelNameIsSet(boolean value) {
		if (!value) {
			this.hotelName = null;
		}

	}

	public String getMemberMobile() {
		return this.memberMobile;
	}

	public HourRoomBookingInfo setMemberMobile(String memberMobile) {
		this.memberMobile = memberMobile;
		return this;
	}

	public void unsetMemberMobile() {
		this.memberMobile = null;
	}

	public boolean isSetMemberMobile() {
		return this.memberMobile != null;
	}

	public void setMemberMobileIsSet(boolean value) {
		if (!value) {
			this.memberMobile = null;
		}

	}

	public int getMemId() {
		return this.memId;
	}

	public HourRoomBookingInfo setMemId(int memId) {
		this.memId = memId;
		this.setMemIdIsSet(true);
		return this;
	}

	public void unsetMemId() {
		// Mask 4 is bit 2, the same as __MEMID_ISSET_ID.
		this.__isset_bitfield &= ~4;
	}

	public boolean isSetMemId() {
		return a_2.a(this.__isset_bitfield, 2);
	}

	public void setMemIdIsSet(boolean value) {
		this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 2, value);
	}

	public String getRoomTypeName() {
		return this.roomTypeName;
	}

	public HourRoomBookingInfo setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
		return this;
	}

	public void unsetRoomTypeName() {
		this.roomTypeName = null;
	}

	public boolean isSetRoomTypeName() {
		return this.roomTypeName != null;
	}

	public void setRoomTypeNameIsSet(boolean value) {
		if (!value) {
			this.roomTypeName = null;
		}

	}

	public String getRoomTypeId() {
		return this.roomTypeId;
	}

	public HourRoomBookingInfo setRoomTypeId(String roomTypeId) {
		this.roomTypeId = roomTypeId;
		return this;
	}

	public void unsetRoomTypeId() {
		this.roomTypeId = null;
	}

	public boolean isSetRoomTypeId() {
		return this.roomTypeId != null;
	}

	public void setRoomTypeIdIsSet(boolean value) {
		if (!value) {
			this.roomTypeId = null;
		}

	}

	public long getBookTime() {
		return this.bookTime;
	}

	public HourRoomBookingInfo setBookTime(long bookTime) {
		this.bookTime = bookTime;
		this.setBookTimeIsSet(true);
		return this;
	}

	public void unsetBookTime() {
		// Mask 8 is bit 3, the same as __BOOKTIME_ISSET_ID.
		this.__isset_bitfield &= ~8;
	}

	public boolean isSetBookTime() {
		return a_2.a(this.__isset_bitfield, 3);
	}

	public void setBookTimeIsSet(boolean value) {
		this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 3, value);
	}

	public double getPrice() {
		return this.price;
	}

	public HourRoomBookingInfo setPrice(double price) {
		this.price = price;
		this.setPriceIsSet(true);
		return this;
	}

	public void unsetPrice() {
		// Mask 0x10 is bit 4, the same as __PRICE_ISSET_ID. All five masks must match the
		// positions passed by the isSet and IsSet methods.
		this.__isset_bitfield &= ~0x10;
	}

	public boolean isSetPrice() {
		return a_2.a(this.__isset_bitfield, 4);
	}

	public void setPriceIsSet(boolean value) {
		this.__isset_bitfield = (byte) a_2.a(this.__isset_bitfield, 4, value);
	}

	/**
	 * A null value unsets the field, and any other value is cast to the field's boxed type, so a
	 * wrong type fails. For example, an Integer for BOOK_TIME throws ClassCastException because
	 * the cast is to Long. A null field throws NullPointerException from the switch.
	 */
	public void setFieldValue(HourRoomBookingInfo$_Fields field, Object value) {
		switch (field) {
			case BRAND:
				if (value == null) {
					this.unsetBrand();
				} else {
					this.setBrand(((Integer) value).intValue());
				}
				break;
			case CHAIN_ID:
				if (value == null) {
					this.unsetChainId();
				} else {
					this.setChainId(((Integer) value).intValue());
				}
				break;
			case HOTEL_NAME:
				if (value == null) {
					this.unsetHotelName();
				} else {
					this.setHotelName((String) value);
				}
				break;
			case MEMBER_MOBILE:
				if (value == null) {
					this.unsetMemberMobile();
				} else {
					this.setMemberMobile((String) value);
				}
				break;
			case MEM_ID:
				if (value == null) {
					this.unsetMemId();
				} else {
					this.setMemId(((Integer) value).intValue());
				}
				break;
			case ROOM_TYPE_NAME:
				if (value == null) {
					this.unsetRoomTypeName();
				} else {
					this.setRoomTypeName((String) value);
				}
				break;
			case ROOM_TYPE_ID:
				if (value == null) {
					this.unsetRoomTypeId();
				} else {
					this.setRoomTypeId((String) value);
				}
				break;
			case BOOK_TIME:
				if (value == null) {
					this.unsetBookTime();
				} else {
					this.setBookTime(((Long) value).longValue());
				}
				break;
			case PRICE:
				if (value == null) {
					this.unsetPrice();
				} else {
					this.setPrice(((Double) value).doubleValue());
				}
		}

	}

	/**
	 * Returns a boxed number even when the field is unset, e.g. 0 for a cleared brand, so a caller
	 * that needs presence must ask isSet.
	 */
	public Object getFieldValue(HourRoomBookingInfo$_Fields field) {
		switch (field) {
			case BRAND:
				return Integer.valueOf(this.getBrand());
			case CHAIN_ID:
				return Integer.valueOf(this.getChainId());
			case HOTEL_NAME:
				return this.getHotelName();
			case MEMBER_MOBILE:
				return this.getMemberMobile();
			case MEM_ID:
				return Integer.valueOf(this.getMemId());
			case ROOM_TYPE_NAME:
				return this.getRoomTypeName();
			case ROOM_TYPE_ID:
				return this.getRoomTypeId();
			case BOOK_TIME:
				return Long.valueOf(this.getBookTime());
			case PRICE:
				return Double.valueOf(this.getPrice());
			default:
				throw new IllegalStateException();
		}
	}

	/**
	 * Unlike setFieldValue and getFieldValue, a null field is rejected up front with
	 * IllegalArgumentException.
	 */
	public boolean isSet(HourRoomBookingInfo$_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		} else {
			switch (field) {
				case BRAND:
					return this.isSetBrand();
				case CHAIN_ID:
					return this.isSetChainId();
				case HOTEL_NAME:
					return this.isSetHotelName();
				case MEMBER_MOBILE:
					return this.isSetMemberMobile();
				case MEM_ID:
					return this.isSetMemId();
				case ROOM_TYPE_NAME:
					return this.isSetRoomTypeName();
				case ROOM_TYPE_ID:
					return this.isSetRoomTypeId();
				case BOOK_TIME:
					return this.isSetBookTime();
				case PRICE:
					return this.isSetPrice();
				default:
					throw new IllegalStateException();
			}
		}
	}

	/**
	 * Null, or any object that is not a HourRoomBookingInfo, is unequal.
	 */
	public boolean equals(Object that) {
		return that == null ? false : (that instanceof HourRoomBookingInfo ? this.equals((HourRoomBookingInfo) that) : false);
	}

	/**
	 * The five numeric fields are compared by value whatever their presence bits, since their
	 * present flags are fixed to true, so a set brand of 0 equals an unset one. Two strings are
	 * equal when both are null, or when both are non-null and equal.
	 */
	public boolean equals(HourRoomBookingInfo that) {
		if (that == null) {
			return false;
		} else {
			boolean this_present_brand = true;
			boolean that_present_brand = true;
			if (this_present_brand || that_present_brand) {
				if (!this_present_brand || !that_present_brand) {
					return false;
				}

				if (this.brand != that.brand) {
					return false;
				}
			}

			boolean this_present_chainId = true;
			boolean that_present_chainId = true;
			if (this_present_chainId || that_present_chainId) {
				if (!this_present_chainId || !that_present_chainId) {
					return false;
				}

				if (this.chainId != that.chainId) {
					return false;
				}
			}

			// A single null string makes the structs unequal. That check comes before equals is
			// called, so a null is never dereferenced.
			boolean this_present_hotelName = this.isSetHotelName();
			boolean that_present_hotelName = that.isSetHotelName();
			if (this_present_hotelName || that_present_hotelName) {
				if (!this_present_hotelName || !that_present_hotelName) {
					return false;
				}

				if (!this.hotelName.equals(that.hotelName)) {
					return false;
				}
			}

			boolean this_present_memberMobile = this.isSetMemberMobile();
			boolean that_present_memberMobile = that.isSetMemberMobile();
			if (this_present_memberMobile || that_present_memberMobile) {
				if (!this_present_memberMobile || !that_present_memberMobile) {
					return false;
				}

				if (!this.memberMobile.equals(that.memberMobile)) {
					return false;
				}
			}

			boolean this_present_memId = true;
			boolean that_present_memId = true;
			if (this_present_memId || that_present_memId) {
				if (!this_present_memId || !that_present_memId) {
					return false;
				}

				if (this.memId != that.memId) {
					return false;
				}
			}

			boolean this_present_roomTypeName = this.isSetRoomTypeName();
			boolean that_present_roomTypeName = that.isSetRoomTypeName();
			if (this_present_roomTypeName || that_present_roomTypeName) {
				if (!this_present_roomTypeName || !that_present_roomTypeName) {
					return false;
				}

				if (!this.roomTypeName.equals(that.roomTypeName)) {
					return false;
				}
			}

			boolean this_present_roomTypeId = this.isSetRoomTypeId();
			boolean that_present_roomTypeId = that.isSetRoomTypeId();
			if (this_present_roomTypeId || that_present_roomTypeId) {
				if (!this_present_roomTypeId || !that_present_roomTypeId) {
					return false;
				}

				if (!this.roomTypeId.equals(that.roomTypeId)) {
					return false;
				}
			}

			boolean this_present_bookTime = true;
			boolean that_present_bookTime = true;
			if (this_present_bookTime || that_present_bookTime) {
				if (!this_present_bookTime || !that_present_bookTime) {
					return false;
				}

				if (this.bookTime != that.bookTime) {
					return false;
				}
			}

			boolean this_present_price = true;
			boolean that_present_price = true;
			if (this_present_price || that_present_price) {
				if (!this_present_price || !that_present_price) {
					return false;
				}

				if (this.price != that.price) {
					return false;
				}
			}

			// Reached only when all nine fields have matched.
			return true;
		}
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name first, then field by field in id order, comparing presence before
	 * value. false sorts before true, so a struct with brand set sorts after one without. A value
	 * is compared only when this side is set, and by then the other side is set too, since the
	 * flags matched. The first nonzero result is returned, and a null other throws
	 * NullPointerException at getClass.
	 */
	public int compareTo(HourRoomBookingInfo other) {
		int lastComparison;
		if (!this.getClass().equals(other.getClass())) {
			lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
			return lastComparison;
		} else {
			lastComparison = Boolean.valueOf(this.isSetBrand()).compareTo(Boolean.valueOf(other.isSetBrand()));
			if (lastComparison != 0) {
				return lastComparison;
			} else {
				if (this.isSetBrand()) {
					lastComparison = f.a(this.brand, other.brand);
					if (lastComparison != 0) {
						return lastComparison;
					}
				}

				lastComparison = Boolean.valueOf(this.isSetChainId()).compareTo(Boolean.valueOf(other.isSetChainId()));
				if (lastComparison != 0) {
					return lastComparison;
				} else {
					if (this.isSetChainId()) {
						lastComparison = f.a(this.chainId, other.chainId);
						if (lastComparison != 0) {
							return lastComparison;
						}
					}

					lastComparison = Boolean.valueOf(this.isSetHotelName()).compareTo(Boolean.valueOf(other.isSetHotelName()));
					if (lastComparison != 0) {
						return lastComparison;
					} else {
						if (this.isSetHotelName()) {
							lastComparison = f.a(this.hotelName, other.hotelName);
							if (lastComparison != 0) {
								return lastComparison;
							}
						}

						lastComparison = Boolean.valueOf(this.isSetMemberMobile()).compareTo(Boolean.valueOf(other.isSetMemberMobile()));
						if (lastComparison != 0) {
							return lastComparison;
						} else {
							if (this.isSetMemberMobile()) {
								lastComparison = f.a(this.memberMobile, other.memberMobile);
								if (lastComparison != 0) {
									return lastComparison;
								}
							}

							lastComparison = Boolean.valueOf(this.isSetMemId()).compareTo(Boolean.valueOf(other.isSetMemId()));
							if (lastComparison != 0) {
								return lastComparison;
							} else {
								if (this.isSetMemId()) {
									lastComparison = f.a(this.memId, other.memId);
									if (lastComparison != 0) {
										return lastComparison;
									}
								}

								lastComparison = Boolean.valueOf(this.isSetRoomTypeName()).compareTo(Boolean.valueOf(other.isSetRoomTypeName()));
								if (lastComparison != 0) {
									return lastComparison;
								} else {
									if (this.isSetRoomTypeName()) {
										lastComparison = f.a(this.roomTypeName, other.roomTypeName);
										if (lastComparison != 0) {
											return lastComparison;
										}
									}

									lastComparison = Boolean.valueOf(this.isSetRoomTypeId()).compareTo(Boolean.valueOf(other.isSetRoomTypeId()));
									if (lastComparison != 0) {
										return lastComparison;
									} else {
										if (this.isSetRoomTypeId()) {
											lastComparison = f.a(this.roomTypeId, other.roomTypeId);
											if (lastComparison != 0) {
												return lastComparison;
											}
										}

										lastComparison = Boolean.valueOf(this.isSetBookTime()).compareTo(Boolean.valueOf(other.isSetBookTime()));
										if (lastComparison != 0) {
											return lastComparison;
										} else {
											if (this.isSetBookTime()) {
												lastComparison = f.a(this.bookTime, other.bookTime);
												if (lastComparison != 0) {
													return lastComparison;
												}
											}

											lastComparison = Boolean.valueOf(this.isSetPrice()).compareTo(Boolean.valueOf(other.isSetPrice()));
											if (lastComparison != 0) {
												return lastComparison;
											} else {
												if (this.isSetPrice()) {
													lastComparison = f.a(this.price, other.price);
													if (lastComparison != 0) {
														return lastComparison;
													}
												}

												// All nine fields tied in both presence and value.
												return 0;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns null for ids outside 1–9, as findByThriftId does.
	 */
	public HourRoomBookingInfo$_Fields fieldForId(int fieldId) {
		return HourRoomBookingInfo$_Fields.findByThriftId(fieldId);
	}

	/**
	 * The factory comes from schemes under the key iprot.t() returns. A key other than the two
	 * registered gives null and a NullPointerException here, and a new scheme object is made on
	 * each call.
	 */
	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	/**
	 * Prints every field whatever its presence, numbers as stored and null strings as the word
	 * null; a new instance starts "HourRoomBookingInfo(brand:0, chainId:0, hotelName:null".
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("HourRoomBookingInfo(");
		sb.append("brand:");
		sb.append(this.brand);
		sb.append(", ");
		sb.append("chainId:");
		sb.append(this.chainId);
		sb.append(", ");
		sb.append("hotelName:");
		if (this.hotelName == null) {
			sb.append("null");
		} else {
			sb.append(this.hotelName);
		}

		sb.append(", ");
		sb.append("memberMobile:");
		if (this.memberMobile == null) {
			sb.append("null");
		} else {
			sb.append(this.memberMobile);
		}

		sb.append(", ");
		sb.append("memId:");
		sb.append(this.memId);
		sb.append(", ");
		sb.append("roomTypeName:");
		if (this.roomTypeName == null) {
			sb.append("null");
		} else {
			sb.append(this.roomTypeName);
		}

		sb.append(", ");
		sb.append("roomTypeId:");
		if (this.roomTypeId == null) {
			sb.append("null");
		} else {
			sb.append(this.roomTypeId);
		}

		sb.append(", ");
		sb.append("bookTime:");
		sb.append(this.bookTime);
		sb.append(", ");
		sb.append("price:");
		sb.append(this.price);
		sb.append(")");
		return sb.toString();
	}

	public void validate() {
	}

	/**
	 * Java serialization hook: the object is written through the Thrift write path, using protocol
	 * c over the object stream. A j failure is rethrown as an IOException with the original as its
	 * cause, since this hook may only throw IOException.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Clears every presence bit before reading, so only fields decoded from the stream end
			// up set.
			this.__isset_bitfield = 0;
			this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			throw new IOException(te);
		}
	}

	static {
		// These two keys are the only ones read and write can resolve.
		schemes.put(c.class, new HourRoomBookingInfo$HourRoomBookingInfoStandardSchemeFactory());
		schemes.put(org.apache.thrift.d.d.class, new HourRoomBookingInfo$HourRoomBookingInfoTupleSchemeFactory());
		// Per-field metadata: each entry uses 3 and the same type code as the field's descriptor.
		// The map is wrapped unmodifiable before it is stored in metaDataMap and passed with the
		// class to b.a.
		Map<HourRoomBookingInfo$_Fields, b> tmpMap = new EnumMap<HourRoomBookingInfo$_Fields, b>(HourRoomBookingInfo$_Fields.class);
		tmpMap.put(HourRoomBookingInfo$_Fields.BRAND, new b("brand", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.CHAIN_ID, new b("chainId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.HOTEL_NAME, new b("hotelName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.MEMBER_MOBILE, new b("memberMobile", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.MEM_ID, new b("memId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.ROOM_TYPE_NAME, new b("roomTypeName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.ROOM_TYPE_ID, new b("roomTypeId", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.BOOK_TIME, new b("bookTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(HourRoomBookingInfo$_Fields.PRICE, new b("price", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(HourRoomBookingInfo.class, metaDataMap);
	}
}
