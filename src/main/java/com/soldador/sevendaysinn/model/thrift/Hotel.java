/*
 * Models one hotel as a Thrift-style struct of 37 public fields: ids, texts, coordinates, prices,
 * flags, times, and lists of Image, Room, Supplies and Parking values. It also tracks which fields
 * are present. A reference field counts as present when it is non-null. Each of the 19 primitive
 * fields has a presence bit in __isset_bitfield, which its setter and the full constructor mark
 * and its unset method and clear remove. The copy constructor, equals, compareTo and setFieldValue
 * all follow these presence rules. read and write take a scheme factory from the static schemes
 * map, and Java serialization routes through the same write and read.
 */
package com.soldador.sevendaysinn.model.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.a_2;
import org.apache.thrift.b.b;
import org.apache.thrift.c.h;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and their methods take no locks, so an instance shared between threads
 * needs outside locking around reads and writes.
 */
public class Hotel implements e<Hotel, Hotel$_Fields>, Serializable, Cloneable {
	/**
	 * Names the whole struct "Hotel". It and the field descriptors below are built once when the
	 * class loads and are shared by every instance.
	 */
	static final org.apache.thrift.c.m_2 STRUCT_DESC = new org.apache.thrift.c.m_2("Hotel");

	/**
	 * Each field descriptor pairs the field's name with a type byte and a short id. The byte
	 * follows the Java type of the field: every int uses 8, every String 11, every List 15, every
	 * double 4, every boolean 2, every long 10, and the single Image field 12.
	 */
	static final org.apache.thrift.c.d HOTEL_ID_FIELD_DESC = new org.apache.thrift.c.d("hotelId",
			(byte) 8, (short) 1);
	static final org.apache.thrift.c.d NAME_FIELD_DESC = new org.apache.thrift.c.d("name", (byte) 11,
			(short) 2);
	static final org.apache.thrift.c.d PHONE_FIELD_DESC = new org.apache.thrift.c.d("phone",
			(byte) 11, (short) 3);
	/**
	 * The short ids cover 1 to 37, each exactly once, but they do not follow declaration order.
	 * name is 2 and phone is 3, while phoneList, declared between phone and address, carries 21.
	 */
	static final org.apache.thrift.c.d PHONE_LIST_FIELD_DESC = new org.apache.thrift.c.d(
			"phoneList", (byte) 15, (short) 21);
	static final org.apache.thrift.c.d ADDRESS_FIELD_DESC = new org.apache.thrift.c.d("address",
			(byte) 11, (short) 4);
	static final org.apache.thrift.c.d LATITUDE_FIELD_DESC = new org.apache.thrift.c.d("latitude",
			(byte) 4, (short) 5);
	static final org.apache.thrift.c.d LONGITUDE_FIELD_DESC = new org.apache.thrift.c.d(
			"longitude", (byte) 4, (short) 6);
	static final org.apache.thrift.c.d VACANT_FIELD_DESC = new org.apache.thrift.c.d("vacant",
			(byte) 2, (short) 7);
	static final org.apache.thrift.c.d PRICE_FIELD_DESC = new org.apache.thrift.c.d("price",
			(byte) 4, (short) 8);
	static final org.apache.thrift.c.d RECOMMEND_SCORE_FIELD_DESC = new org.apache.thrift.c.d(
			"recommendScore", (byte) 4, (short) 14);
	static final org.apache.thrift.c.d DISTANCE_FIELD_DESC = new org.apache.thrift.c.d(
			"distance", (byte) 4, (short) 15);
	static final org.apache.thrift.c.d PARKING_AVAILABLE_FIELD_DESC = new org.apache.thrift.c.d(
			"parkingAvailable", (byte) 2, (short) 17);
	static final org.apache.thrift.c.d WIFI_AVAILABLE_FIELD_DESC = new org.apache.thrift.c.d(
			"wifiAvailable", (byte) 2, (short) 18);
	static final org.apache.thrift.c.d FAVORITE_FIELD_DESC = new org.apache.thrift.c.d(
			"favorite", (byte) 2, (short) 22);
	static final org.apache.thrift.c.d CHECKIN_TIME_FIELD_DESC = new org.apache.thrift.c.d(
			"checkinTime", (byte) 10, (short) 19);
	static final org.apache.thrift.c.d CHECKOUT_TIME_FIELD_DESC = new org.apache.thrift.c.d(
			"checkoutTime", (byte) 10, (short) 20);
	/**
	 * coverImage is the only descriptor with byte 12, and the only field whose Java type is a
	 * single class rather than a primitive, a String or a List.
	 */
	static final org.apache.thrift.c.d COVER_IMAGE_FIELD_DESC = new org.apache.thrift.c.d(
			"coverImage", (byte) 12, (short) 9);
	/**
	 * Every List field carries byte 15 whatever its element type. The element type (Image here)
	 * appears only in the metaDataMap entry built below.
	 */
	static final org.apache.thrift.c.d IMAGE_FIELD_DESC = new org.apache.thrift.c.d("image",
			(byte) 15, (short) 10);
	static final org.apache.thrift.c.d INTRODUCTION_FIELD_DESC = new org.apache.thrift.c.d(
			"introduction", (byte) 11, (short) 11);
	static final org.apache.thrift.c.d ROOM_FIELD_DESC = new org.apache.thrift.c.d("room",
			(byte) 15, (short) 12);
	static final org.apache.thrift.c.d SUPPLIES_FIELD_DESC = new org.apache.thrift.c.d(
			"supplies", (byte) 15, (short) 13);
	static final org.apache.thrift.c.d Q_INFO_FIELD_DESC = new org.apache.thrift.c.d("qInfo",
			(byte) 15, (short) 16);
	static final org.apache.thrift.c.d ROOM_SERVICE_FIELD_DESC = new org.apache.thrift.c.d(
			"roomService", (byte) 15, (short) 23);
	static final org.apache.thrift.c.d HOTEL_SERVICE_FIELD_DESC = new org.apache.thrift.c.d(
			"hotelService", (byte) 15, (short) 24);
	static final org.apache.thrift.c.d PARKING_FIELD_DESC = new org.apache.thrift.c.d(
			"parking", (byte) 15, (short) 25);
	static final org.apache.thrift.c.d PARKING_INFO_FIELD_DESC = new org.apache.thrift.c.d(
			"parkingInfo", (byte) 15, (short) 27);
	static final org.apache.thrift.c.d ROOM_SERVICE_DESC_FIELD_DESC = new org.apache.thrift.c.d(
			"roomServiceDesc", (byte) 15, (short) 28);
	static final org.apache.thrift.c.d HOTEL_SERVICE_DESC_FIELD_DESC = new org.apache.thrift.c.d(
			"hotelServiceDesc", (byte) 15, (short) 29);
	/**
	 * From 23 upward, the ids follow declaration order with one exception: commentCount is
	 * declared after hotelServiceDesc yet takes 26, between parking (25) and parkingInfo (27).
	 */
	static final org.apache.thrift.c.d COMMENT_COUNT_FIELD_DESC = new org.apache.thrift.c.d(
			"commentCount", (byte) 8, (short) 26);
	static final org.apache.thrift.c.d SYS_RECOMMEND_FIELD_DESC = new org.apache.thrift.c.d(
			"sysRecommend", (byte) 2, (short) 30);
	static final org.apache.thrift.c.d BRAND_ID_FIELD_DESC = new org.apache.thrift.c.d(
			"brandId", (byte) 8, (short) 31);
	static final org.apache.thrift.c.d WILL_PAY_FIELD_DESC = new org.apache.thrift.c.d(
			"willPay", (byte) 2, (short) 32);
	static final org.apache.thrift.c.d LIFE_TIME_FIELD_DESC = new org.apache.thrift.c.d(
			"lifeTime", (byte) 8, (short) 33);
	static final org.apache.thrift.c.d HOUR_RATE_FIELD_DESC = new org.apache.thrift.c.d(
			"hourRate", (byte) 4, (short) 34);
	static final org.apache.thrift.c.d HOTEL_IMG_FIELD_DESC = new org.apache.thrift.c.d(
			"hotelImg", (byte) 11, (short) 35);
	static final org.apache.thrift.c.d HOTEL_IMG_BIG_FIELD_DESC = new org.apache.thrift.c.d(
			"hotelImgBig", (byte) 11, (short) 36);
	static final org.apache.thrift.c.d IS_CAN_USE_POINT_FIELD_DESC = new org.apache.thrift.c.d(
			"isCanUsePoint", (byte) 2, (short) 37);

	/**
	 * Maps the value of a protocol's t() to the factory whose scheme reads or writes a Hotel. read
	 * and write look up only through this map, so any key other than the two registered below
	 * yields null, and the following getScheme() call throws NullPointerException.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap<Class<? extends a>, org.apache.thrift.d.b>();

	static {
		// Key c.class maps to Hotel$HotelStandardSchemeFactory. Class initialization runs this
		// block before any instance exists, so both entries are in place before the first read or
		// write.
		schemes.put(c.class, new Hotel$HotelStandardSchemeFactory());
		// Key org.apache.thrift.d.d.class maps to Hotel$HotelTupleSchemeFactory, the second of the
		// two entries that read and write can reach.
		schemes.put(org.apache.thrift.d.d.class, new Hotel$HotelTupleSchemeFactory());
	}

	/**
	 * The fields are public, so code may assign them directly. Doing so for one of the 19
	 * primitive fields leaves its presence bit untouched: hotel.price = 99.0 keeps isSetPrice()
	 * unchanged, whereas setPrice(99.0) also calls setPriceIsSet(true).
	 */
	public int hotelId;
	/**
	 * A reference field such as name is present exactly when it is non-null and has no separate
	 * bit, so assigning null directly has the same effect as unsetName().
	 */
	public String name;
	public String phone;
	/**
	 * Lists are stored as given. The setters and the full constructor keep the caller's list
	 * object, so later changes through either reference are seen by both; only the copy
	 * constructor builds new lists.
	 */
	public List<String> phoneList;
	public String address;
	public double latitude;
	public double longitude;
	/**
	 * For boolean fields a false value and an absent value read the same through isVacant, so
	 * absence shows only through isSetVacant.
	 */
	public boolean vacant;
	public double price;
	public double recommendScore;
	public double distance;
	public boolean parkingAvailable;
	public boolean wifiAvailable;
	public boolean favorite;
	/**
	 * checkinTime and checkoutTime are the only long fields. setFieldValue and getFieldValue box
	 * them as Long, so handing an Integer to setFieldValue for them fails the cast.
	 */
	public long checkinTime;
	public long checkoutTime;
	public Image coverImage;
	public List<Image> image;
	public String introduction;
	public List<Room> room;
	public List<Supplies> supplies;
	/**
	 * qInfo, roomService and hotelService hold boxed Integer values. The addTo methods box a
	 * primitive int, while setQInfo and the like accept any List, including one that holds null
	 * elements.
	 */
	public List<Integer> qInfo;
	public List<Integer> roomService;
	public List<Integer> hotelService;
	public List<String> parking;
	public List<Parking> parkingInfo;
	public List<String> roomServiceDesc;
	public List<String> hotelServiceDesc;
	public int commentCount;
	public boolean sysRecommend;
	public int brandId;
	public boolean willPay;
	public int lifeTime;
	public double hourRate;
	/**
	 * hotelImg and hotelImgBig are plain Strings, present when non-null, and kept apart from the
	 * Image-typed coverImage and image fields.
	 */
	public String hotelImg;
	public String hotelImgBig;
	public boolean isCanUsePoint;

	/**
	 * Per-field metadata keyed by Hotel$_Fields, filled in the static block below. It is wrapped
	 * with Collections.unmodifiableMap, so put or remove on it throws
	 * UnsupportedOperationException.
	 */
	public static final Map<Hotel$_Fields, b> metaDataMap;

	/**
	 * Bit indexes 0 to 18 for the presence of the 19 primitive fields, in declaration order. The
	 * accessors repeat these as literal indexes and as unset masks equal to 1 << index, so the
	 * constant, the literal and the mask must agree for each field.
	 */
	private static final int __HOTELID_ISSET_ID = 0;
	private static final int __LATITUDE_ISSET_ID = 1;
	private static final int __LONGITUDE_ISSET_ID = 2;
	private static final int __VACANT_ISSET_ID = 3;
	private static final int __PRICE_ISSET_ID = 4;
	private static final int __RECOMMENDSCORE_ISSET_ID = 5;
	private static final int __DISTANCE_ISSET_ID = 6;
	private static final int __PARKINGAVAILABLE_ISSET_ID = 7;
	private static final int __WIFIAVAILABLE_ISSET_ID = 8;
	private static final int __FAVORITE_ISSET_ID = 9;
	private static final int __CHECKINTIME_ISSET_ID = 10;
	private static final int __CHECKOUTTIME_ISSET_ID = 11;
	private static final int __COMMENTCOUNT_ISSET_ID = 12;
	private static final int __SYSRECOMMEND_ISSET_ID = 13;
	private static final int __BRANDID_ISSET_ID = 14;
	private static final int __WILLPAY_ISSET_ID = 15;
	private static final int __LIFETIME_ISSET_ID = 16;
	private static final int __HOURRATE_ISSET_ID = 17;
	private static final int __ISCANUSEPOINT_ISSET_ID = 18;
	/**
	 * Presence bits for the primitive fields, starting at 0 with nothing present. Only bits 0 to
	 * 18 are used, leaving 13 of the int's 32 bits free; a further primitive would take bit 19,
	 * mask 0x80000. Reference fields do not use it; the copy constructor copies it whole.
	 */
	private int __isset_bitfield = 0;
	static {
		// The EnumMap keyed by Hotel$_Fields receives one entry per field, 37 in all. Each entry
		// is built from the field name, the byte 3 shared by every entry, and a value descriptor.
		Map<Hotel$_Fields, b> tmpMap = new EnumMap<Hotel$_Fields, b>(
				Hotel$_Fields.class);
		// Plain values use org.apache.thrift.b.c with the same type byte as the matching field
		// descriptor above (8 for hotelId) and a second byte of 0, as every such entry has.
		tmpMap.put(Hotel$_Fields.HOTEL_ID, new b("hotelId",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 8, (byte) 0)));
		tmpMap.put(Hotel$_Fields.NAME, new b("name", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 11, (byte) 0)));
		tmpMap.put(Hotel$_Fields.PHONE, new b("phone", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 11, (byte) 0)));
		// List descriptors nest: b.d wraps the element's descriptor, here b.c with 11, the byte
		// that String fields use. The field descriptor above records only the outer 15.
		tmpMap.put(
				Hotel$_Fields.PHONE_LIST,
				new b(
						"phoneList",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 11, (byte) 0))));
		tmpMap.put(Hotel$_Fields.ADDRESS, new b("address",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 11, (byte) 0)));
		tmpMap.put(Hotel$_Fields.LATITUDE, new b("latitude",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 4, (byte) 0)));
		tmpMap.put(Hotel$_Fields.LONGITUDE, new b("longitude",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 4, (byte) 0)));
		tmpMap.put(Hotel$_Fields.VACANT, new b("vacant",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		tmpMap.put(Hotel$_Fields.PRICE, new b("price",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 4, (byte) 0)));
		tmpMap.put(Hotel$_Fields.RECOMMEND_SCORE, new b(
				"recommendScore", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 4, (byte) 0)));
		tmpMap.put(Hotel$_Fields.DISTANCE, new b("distance",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 4, (byte) 0)));
		tmpMap.put(Hotel$_Fields.PARKING_AVAILABLE, new b(
				"parkingAvailable", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		tmpMap.put(Hotel$_Fields.WIFI_AVAILABLE, new b(
				"wifiAvailable", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		tmpMap.put(Hotel$_Fields.FAVORITE, new b("favorite",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		tmpMap.put(Hotel$_Fields.CHECKIN_TIME, new b(
				"checkinTime", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 10, (byte) 0)));
		tmpMap.put(Hotel$_Fields.CHECKOUT_TIME, new b(
				"checkoutTime", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 10, (byte) 0)));
		// Fields of a struct class use b.e carrying the class itself (Image here) in place of a
		// type byte. List-of-struct entries such as image, room, supplies and parkingInfo nest a
		// b.e inside b.d.
		tmpMap.put(Hotel$_Fields.COVER_IMAGE, new b(
				"coverImage", (byte) 3,
				new org.apache.thrift.b.e(
						Image.class)));
		tmpMap.put(
				Hotel$_Fields.IMAGE,
				new b(
						"image",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.e(
										Image.class))));
		tmpMap.put(Hotel$_Fields.INTRODUCTION, new b(
				"introduction", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 11, (byte) 0)));
		tmpMap.put(
				Hotel$_Fields.ROOM,
				new b(
						"room",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.e(
										Room.class))));
		tmpMap.put(
				Hotel$_Fields.SUPPLIES,
				new b(
						"supplies",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.e(
										Supplies.class))));
		// qInfo, roomService and hotelService nest byte 8, the byte the int fields use, in line
		// with their Integer elements.
		tmpMap.put(
				Hotel$_Fields.Q_INFO,
				new b(
						"qInfo",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 8, (byte) 0))));
		tmpMap.put(
				Hotel$_Fields.ROOM_SERVICE,
				new b(
						"roomService",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 8, (byte) 0))));
		tmpMap.put(
				Hotel$_Fields.HOTEL_SERVICE,
				new b(
						"hotelService",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 8, (byte) 0))));
		tmpMap.put(
				Hotel$_Fields.PARKING,
				new b(
						"parking",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 11, (byte) 0))));
		tmpMap.put(
				Hotel$_Fields.PARKING_INFO,
				new b(
						"parkingInfo",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.e(
										Parking.class))));
		tmpMap.put(
				Hotel$_Fields.ROOM_SERVICE_DESC,
				new b(
						"roomServiceDesc",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 11, (byte) 0))));
		tmpMap.put(
				Hotel$_Fields.HOTEL_SERVICE_DESC,
				new b(
						"hotelServiceDesc",
						(byte) 3,
						new org.apache.thrift.b.d(
								new org.apache.thrift.b.c(
										(byte) 11, (byte) 0))));
		tmpMap.put(Hotel$_Fields.COMMENT_COUNT, new b(
				"commentCount", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 8, (byte) 0)));
		tmpMap.put(Hotel$_Fields.SYS_RECOMMEND, new b(
				"sysRecommend", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		tmpMap.put(Hotel$_Fields.BRAND_ID, new b("brandId",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 8, (byte) 0)));
		tmpMap.put(Hotel$_Fields.WILL_PAY, new b("willPay",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		tmpMap.put(Hotel$_Fields.LIFE_TIME, new b("lifeTime",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 8, (byte) 0)));
		tmpMap.put(Hotel$_Fields.HOUR_RATE, new b("hourRate",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 4, (byte) 0)));
		tmpMap.put(Hotel$_Fields.HOTEL_IMG, new b("hotelImg",
				(byte) 3, new org.apache.thrift.b.c(
						(byte) 11, (byte) 0)));
		tmpMap.put(Hotel$_Fields.HOTEL_IMG_BIG, new b(
				"hotelImgBig", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 11, (byte) 0)));
		tmpMap.put(Hotel$_Fields.IS_CAN_USE_POINT, new b(
				"isCanUsePoint", (byte) 3,
				new org.apache.thrift.b.c(
						(byte) 2, (byte) 0)));
		// The map is frozen before b.a receives it together with Hotel.class, so nothing can
		// change the metadata through metaDataMap afterwards.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		b.a(Hotel.class,
				metaDataMap);
	}

	/**
	 * A new instance has every reference field null and __isset_bitfield at 0, so isSet reports
	 * false for all 37 fields until a setter runs.
	 */
	public Hotel() {
	}

	/**
	 * Takes all 37 fields in declaration order and marks each of the 19 primitives present
	 * whatever its value, so even a hotelId of 0 or a price of 0.0 counts as set. Reference
	 * arguments are stored as given, and a null one leaves that field absent.
	 */
	public Hotel(int hotelId, String name, String phone,
			List<String> phoneList, String address, double latitude,
			double longitude, boolean vacant, double price,
			double recommendScore, double distance, boolean parkingAvailable,
			boolean wifiAvailable, boolean favorite, long checkinTime,
			long checkoutTime, Image coverImage, List<Image> image,
			String introduction, List<Room> room, List<Supplies> supplies,
			List<Integer> qInfo, List<Integer> roomService,
			List<Integer> hotelService, List<String> parking,
			List<Parking> parkingInfo, List<String> roomServiceDesc,
			List<String> hotelServiceDesc, int commentCount,
			boolean sysRecommend, int brandId, boolean willPay, int lifeTime,
			double hourRate, String hotelImg, String hotelImgBig,
			boolean isCanUsePoint) {
		// this() runs the empty no-arg constructor, so the bitfield is still 0 when the presence
		// bits are marked one by one below.
		this();
		this.hotelId = hotelId;
		setHotelIdIsSet(true);
		this.name = name;
		this.phone = phone;
		// The caller's list is kept, not copied. Use new Hotel(other) or deepCopy when an
		// independent list is needed.
		this.phoneList = phoneList;
		this.address = address;
		this.latitude = latitude;
		setLatitudeIsSet(true);
		this.longitude = longitude;
		setLongitudeIsSet(true);
		this.vacant = vacant;
		setVacantIsSet(true);
		this.price = price;
		setPriceIsSet(true);
		this.recommendScore = recommendScore;
		setRecommendScoreIsSet(true);
		this.distance = distance;
		setDistanceIsSet(true);
		this.parkingAvailable = parkingAvailable;
		setParkingAvailableIsSet(true);
		this.wifiAvailable = wifiAvailable;
		setWifiAvailableIsSet(true);
		this.favorite = favorite;
		setFavoriteIsSet(true);
		this.checkinTime = checkinTime;
		setCheckinTimeIsSet(true);
		this.checkoutTime = checkoutTime;
		setCheckoutTimeIsSet(true);
		this.coverImage = coverImage;
		this.image = image;
		this.introduction = introduction;
		this.room = room;
		this.supplies = supplies;
		this.qInfo = qInfo;
		this.roomService = roomService;
		this.hotelService = hotelService;
		this.parking = parking;
		this.parkingInfo = parkingInfo;
		this.roomServiceDesc = roomServiceDesc;
		this.hotelServiceDesc = hotelServiceDesc;
		this.commentCount = commentCount;
		setCommentCountIsSet(true);
		this.sysRecommend = sysRecommend;
		setSysRecommendIsSet(true);
		this.brandId = brandId;
		setBrandIdIsSet(true);
		this.willPay = willPay;
		setWillPayIsSet(true);
		this.lifeTime = lifeTime;
		setLifeTimeIsSet(true);
		this.hourRate = hourRate;
		setHourRateIsSet(true);
		this.hotelImg = hotelImg;
		this.hotelImgBig = hotelImgBig;
		this.isCanUsePoint = isCanUsePoint;
		setIsCanUsePointIsSet(true);
	}

	/**
	 * Copies another Hotel, building new lists and passing each struct value to its class's copy
	 * constructor, while sharing immutable String and Integer values. Absent reference fields stay
	 * null. other must not be null, because its fields are read at once.
	 */
	public Hotel(Hotel other) {
		// The whole bitfield is copied in one step, so the primitive values below are copied
		// unconditionally and keep exactly the presence they had in other.
		__isset_bitfield = other.__isset_bitfield;
		this.hotelId = other.hotelId;
		// Strings are immutable, so sharing the reference is enough; the isSet guard only skips a
		// null name.
		if (other.isSetName()) {
			this.name = other.name;
		}
		if (other.isSetPhone()) {
			this.phone = other.phone;
		}
		if (other.isSetPhoneList()) {
			// A fresh ArrayList with the same elements in the same order, so adding to or removing
			// from either hotel's phoneList afterwards does not affect the other.
			List<String> __this__phoneList = new ArrayList<String>();
			for (String other_element : other.phoneList) {
				__this__phoneList.add(other_element);
			}
			this.phoneList = __this__phoneList;
		}
		if (other.isSetAddress()) {
			this.address = other.address;
		}
		this.latitude = other.latitude;
		this.longitude = other.longitude;
		this.vacant = other.vacant;
		this.price = other.price;
		this.recommendScore = other.recommendScore;
		this.distance = other.distance;
		this.parkingAvailable = other.parkingAvailable;
		this.wifiAvailable = other.wifiAvailable;
		this.favorite = other.favorite;
		this.checkinTime = other.checkinTime;
		this.checkoutTime = other.checkoutTime;
		if (other.isSetCoverImage()) {
			// new Image(...) creates a separate object, so this hotel and other no longer hold the
			// same cover Image instance.
			this.coverImage = new Image(other.coverImage);
		}
		if (other.isSetImage()) {
			List<Image> __this__image = new ArrayList<Image>();
			for (Image other_element : other.image) {
				// Each element goes through new Image(...), giving a new list of new Image
				// objects. room, supplies and parkingInfo below are copied the same way, each with
				// its own class.
				__this__image.add(new Image(other_element));
			}
			this.image = __this__image;
		}
		if (other.isSetIntroduction()) {
			this.introduction = other.introduction;
		}
		if (other.isSetRoom()) {
			List<Room> __this__room = new ArrayList<Room>();
			for (Room other_element : other.room) {
				__this__room.add(new Room(other_element));
			}
			this.room = __this__room;
		}
		if (other.isSetSupplies()) {
			List<Supplies> __this__supplies = new ArrayList<Supplies>();
			for (Supplies other_element : other.supplies) {
				__this__supplies.add(new Supplies(other_element));
			}
			this.supplies = __this__supplies;
		}
		if (other.isSetQInfo()) {
			// Integer elements are immutable, so the new list reuses them and only the list
			// container is new.
			List<Integer> __this__qInfo = new ArrayList<Integer>();
			for (Integer other_element : other.qInfo) {
				__this__qInfo.add(other_element);
			}
			this.qInfo = __this__qInfo;
		}
		if (other.isSetRoomService()) {
			List<Integer> __this__roomService = new ArrayList<Integer>();
			for (Integer other_element : other.roomService) {
				__this__roomService.add(other_element);
			}
			this.roomService = __this__roomService;
		}
		if (other.isSetHotelService()) {
			List<Integer> __this__hotelService = new ArrayList<Integer>();
			for (Integer other_element : other.hotelService) {
				__this__hotelService.add(other_element);
			}
			this.hotelService = __this__hotelService;
		}
		if (other.isSetParking()) {
			List<String> __this__parking = new ArrayList<String>();
			for (String other_element : other.parking) {
				__this__parking.add(other_element);
			}
			this.parking = __this__parking;
		}
		if (other.isSetParkingInfo()) {
			List<Parking> __this__parkingInfo = new ArrayList<Parking>();
			for (Parking other_element : other.parkingInfo) {
				__this__parkingInfo.add(new Parking(other_element));
			}
			this.parkingInfo = __this__parkingInfo;
		}
		if (other.isSetRoomServiceDesc()) {
			List<String> __this__roomServiceDesc = new ArrayList<String>();
			for (String other_element : other.roomServiceDesc) {
				__this__roomServiceDesc.add(other_element);
			}
			this.roomServiceDesc = __this__roomServiceDesc;
		}
		if (other.isSetHotelServiceDesc()) {
			List<String> __this__hotelServiceDesc = new ArrayList<String>();
			for (String other_element : other.hotelServiceDesc) {
				__this__hotelServiceDesc.add(other_element);
			}
			this.hotelServiceDesc = __this__hotelServiceDesc;
		}
		// Like the earlier primitives, these take their presence from the bitfield copied at the
		// start.
		this.commentCount = other.commentCount;
		this.sysRecommend = other.sysRecommend;
		this.brandId = other.brandId;
		this.willPay = other.willPay;
		this.lifeTime = other.lifeTime;
		this.hourRate = other.hourRate;
		if (other.isSetHotelImg()) {
			this.hotelImg = other.hotelImg;
		}
		if (other.isSetHotelImgBig()) {
			this.hotelImgBig = other.hotelImgBig;
		}
		this.isCanUsePoint = other.isCanUsePoint;
	}

	/**
	 * Returns the same result as new Hotel(this): new lists and new struct elements, with String
	 * and Integer values shared.
	 */
	public Hotel deepCopy() {
		return new Hotel(this);
	}

	/**
	 * Returns the object to the state of new Hotel(). Every presence bit is cleared, every
	 * primitive goes back to 0, 0.0 or false, and every reference field becomes null and therefore
	 * absent.
	 */
	@Override
	public void clear() {
		// Each primitive clears its bit and also zeroes its value. equals compares raw primitive
		// values, so without the zeroing a cleared hotel would not equal a new one.
		setHotelIdIsSet(false);
		this.hotelId = 0;
		this.name = null;
		this.phone = null;
		this.phoneList = null;
		this.address = null;
		setLatitudeIsSet(false);
		this.latitude = 0.0D;
		setLongitudeIsSet(false);
		this.longitude = 0.0D;
		setVacantIsSet(false);
		this.vacant = false;
		setPriceIsSet(false);
		this.price = 0.0D;
		setRecommendScoreIsSet(false);
		this.recommendScore = 0.0D;
		setDistanceIsSet(false);
		this.distance = 0.0D;
		setParkingAvailableIsSet(false);
		this.parkingAvailable = false;
		setWifiAvailableIsSet(false);
		this.wifiAvailable = false;
		setFavoriteIsSet(false);
		this.favorite = false;
		setCheckinTimeIsSet(false);
		this.checkinTime = 0L;
		setCheckoutTimeIsSet(false);
		this.checkoutTime = 0L;
		this.coverImage = null;
		this.image = null;
		this.introduction = null;
		this.room = null;
		this.supplies = null;
		this.qInfo = null;
		this.roomService = null;
		this.hotelService = null;
		this.parking = null;
		this.parkingInfo = null;
		this.roomServiceDesc = null;
		this.hotelServiceDesc = null;
		setCommentCountIsSet(false);
		this.commentCount = 0;
		setSysRecommendIsSet(false);
		this.sysRecommend = false;
		setBrandIdIsSet(false);
		this.brandId = 0;
		setWillPayIsSet(false);
		this.willPay = false;
		setLifeTimeIsSet(false);
		this.lifeTime = 0;
		setHourRateIsSet(false);
		this.hourRate = 0.0D;
		this.hotelImg = null;
		this.hotelImgBig = null;

		setIsCanUsePointIsSet(false);
		this.isCanUsePoint = false;
	}

	/**
	 * Returns the stored value whether or not hotelId is present. An absent hotelId reads as 0, or
	 * as whatever was stored before unsetHotelId, so check isSetHotelId when absence matters.
	 */
	public int getHotelId() {
		return this.hotelId;
	}

	/**
	 * Stores the value, marks it present and returns this so calls can be chained, as in new
	 * Hotel().setHotelId(7).setName("x").
	 */
	public Hotel setHotelId(int hotelId) {
		this.hotelId = hotelId;
		setHotelIdIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit (mask 1, bit 0). hotelId keeps its old value, so getHotelId and
	 * equals still see that value.
	 */
	public void unsetHotelId() {
		this.__isset_bitfield &= ~1;
	}

	/**
	 * Hands the bitfield and index 0, the same bit that unsetHotelId clears, to a_2.a and returns
	 * its answer.
	 */
	public boolean isSetHotelId() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 0);
	}

	/**
	 * Replaces the bitfield with what a_2.a returns for the current bits, index 0 and value.
	 * setHotelId and the full constructor pass true; clear passes false.
	 */
	public void setHotelIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 0, value);
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Passing null here has the same effect as unsetName(), because presence of name is simply
	 * name != null.
	 */
	public Hotel setName(String name) {
		this.name = name;
		return this;
	}

	public void unsetName() {
		this.name = null;
	}

	public boolean isSetName() {
		return this.name != null;
	}

	/**
	 * true has no effect, since a reference field becomes present only by holding a non-null value
	 * through setName; false nulls the field.
	 */
	public void setNameIsSet(boolean value) {
		if (!value)
			this.name = null;
	}

	public String getPhone() {
		return this.phone;
	}

	public Hotel setPhone(String phone) {
		this.phone = phone;
		return this;
	}

	public void unsetPhone() {
		this.phone = null;
	}

	public boolean isSetPhone() {
		return this.phone != null;
	}

	public void setPhoneIsSet(boolean value) {
		if (!value)
			this.phone = null;
	}

	/**
	 * Reports 0 both for an absent list and for an empty one, so use isSetPhoneList to tell them
	 * apart.
	 */
	public int getPhoneListSize() {
		return this.phoneList == null ? 0 : this.phoneList.size();
	}

	/**
	 * Returns null rather than an empty iterator when the list is absent, so callers must check
	 * before looping.
	 */
	public Iterator<String> getPhoneListIterator() {
		return this.phoneList == null ? null : this.phoneList.iterator();
	}

	/**
	 * Creates an ArrayList on first use, which also makes phoneList present. Later calls append to
	 * whatever list is stored, including one passed to setPhoneList, so the caller who supplied
	 * that list sees the new element.
	 */
	public void addToPhoneList(String elem) {
		if (this.phoneList == null) {
			this.phoneList = new ArrayList<String>();
		}
		this.phoneList.add(elem);
	}

	public List<String> getPhoneList() {
		return this.phoneList;
	}

	/**
	 * Keeps the given list object itself; null makes the field absent.
	 */
	public Hotel setPhoneList(List<String> phoneList) {
		this.phoneList = phoneList;
		return this;
	}

	public void unsetPhoneList() {
		this.phoneList = null;
	}

	public boolean isSetPhoneList() {
		return this.phoneList != null;
	}

	public void setPhoneListIsSet(boolean value) {
		if (!value)
			this.phoneList = null;
	}

	public String getAddress() {
		return this.address;
	}

	public Hotel setAddress(String address) {
		this.address = address;
		return this;
	}

	public void unsetAddress() {
		this.address = null;
	}

	public boolean isSetAddress() {
		return this.address != null;
	}

	public void setAddressIsSet(boolean value) {
		if (!value)
			this.address = null;
	}

	public double getLatitude() {
		return this.latitude;
	}

	public Hotel setLatitude(double latitude) {
		this.latitude = latitude;
		setLatitudeIsSet(true);
		return this;
	}

	public void unsetLatitude() {
		// Mask 2 is 1 << 1, the index that isSetLatitude and setLatitudeIsSet pass to a_2.a.
		// latitude keeps its old value.
		this.__isset_bitfield &= ~2;
	}

	public boolean isSetLatitude() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 1);
	}

	public void setLatitudeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 1, value);
	}

	public double getLongitude() {
		return this.longitude;
	}

	public Hotel setLongitude(double longitude) {
		this.longitude = longitude;
		setLongitudeIsSet(true);
		return this;
	}

	public void unsetLongitude() {
		this.__isset_bitfield &= ~4;
	}

	public boolean isSetLongitude() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 2);
	}

	public void setLongitudeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 2, value);
	}

	public boolean isVacant() {
		return this.vacant;
	}

	public Hotel setVacant(boolean vacant) {
		this.vacant = vacant;
		setVacantIsSet(true);
		return this;
	}

	public void unsetVacant() {
		// Mask 8 is 1 << 3, matching __VACANT_ISSET_ID. vacant keeps its stored boolean.
		this.__isset_bitfield &= ~8;
	}

	public boolean isSetVacant() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 3);
	}

	public void setVacantIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 3, value);
	}

	public double getPrice() {
		return this.price;
	}

	public Hotel setPrice(double price) {
		this.price = price;
		setPriceIsSet(true);
		return this;
	}

	public void unsetPrice() {
		// Mask 0x10 is 16, which is 1 << 4, matching __PRICE_ISSET_ID.
		this.__isset_bitfield &= ~0x10;
	}

	public boolean isSetPrice() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 4);
	}

	public void setPriceIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 4, value);
	}

	public double getRecommendScore() {
		return this.recommendScore;
	}

	public Hotel setRecommendScore(double recommendScore) {
		this.recommendScore = recommendScore;
		setRecommendScoreIsSet(true);
		return this;
	}

	public void unsetRecommendScore() {
		this.__isset_bitfield &= ~0x20;
	}

	public boolean isSetRecommendScore() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 5);
	}

	public void setRecommendScoreIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 5, value);
	}

	public double getDistance() {
		return this.distance;
	}

	public Hotel setDistance(double distance) {
		this.distance = distance;
		setDistanceIsSet(true);
		return this;
	}

	public void unsetDistance() {
		this.__isset_bitfield &= ~0x40;
	}

	public boolean isSetDistance() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 6);
	}

	public void setDistanceIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 6, value);
	}

	public boolean isParkingAvailable() {
		return this.parkingAvailable;
	}

	public Hotel setParkingAvailable(boolean parkingAvailable) {
		this.parkingAvailable = parkingAvailable;
		setParkingAvailableIsSet(true);
		return this;
	}

	public void unsetParkingAvailable() {
		this.__isset_bitfield &= ~0x80;
	}

	public boolean isSetParkingAvailable() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 7);
	}

	public void setParkingAvailableIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 7, value);
	}

	public boolean isWifiAvailable() {
		return this.wifiAvailable;
	}

	public Hotel setWifiAvailable(boolean wifiAvailable) {
		this.wifiAvailable = wifiAvailable;
		setWifiAvailableIsSet(true);
		return this;
	}

	public void unsetWifiAvailable() {
		// Mask 0x100 is 256, which is 1 << 8, matching __WIFIAVAILABLE_ISSET_ID.
		this.__isset_bitfield &= ~0x100;
	}

	public boolean isSetWifiAvailable() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 8);
	}

	public void setWifiAvailableIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 8, value);
	}

	public boolean isFavorite() {
		return this.favorite;
	}

	public Hotel setFavorite(boolean favorite) {
		this.favorite = favorite;
		setFavoriteIsSet(true);
		return this;
	}

	public void unsetFavorite() {
		this.__isset_bitfield &= ~0x200;
	}

	public boolean isSetFavorite() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 9);
	}

	public void setFavoriteIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 9, value);
	}

	public long getCheckinTime() {
		return this.checkinTime;
	}

	public Hotel setCheckinTime(long checkinTime) {
		this.checkinTime = checkinTime;
		setCheckinTimeIsSet(true);
		return this;
	}

	public void unsetCheckinTime() {
		// Mask 0x400 is 1024, which is 1 << 10, for checkinTime; checkoutTime below uses 0x800,
		// bit 11.
		this.__isset_bitfield &= ~0x400;
	}

	public boolean isSetCheckinTime() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 10);
	}

	public void setCheckinTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 10, value);
	}

	public long getCheckoutTime() {
		return this.checkoutTime;
	}

	public Hotel setCheckoutTime(long checkoutTime) {
		this.checkoutTime = checkoutTime;
		setCheckoutTimeIsSet(true);
		return this;
	}

	public void unsetCheckoutTime() {
		this.__isset_bitfield &= ~0x800;
	}

	public boolean isSetCheckoutTime() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 11);
	}

	public void setCheckoutTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 11, value);
	}

	public Image getCoverImage() {
		return this.coverImage;
	}

	/**
	 * Stores the Image object as given, not a copy. null makes coverImage absent, and validate
	 * calls coverImage.validate() only when it is non-null.
	 */
	public Hotel setCoverImage(Image coverImage) {
		this.coverImage = coverImage;
		return this;
	}

	public void unsetCoverImage() {
		this.coverImage = null;
	}

	public boolean isSetCoverImage() {
		return this.coverImage != null;
	}

	public void setCoverImageIsSet(boolean value) {
		if (!value)
			this.coverImage = null;
	}

	public int getImageSize() {
		return this.image == null ? 0 : this.image.size();
	}

	public Iterator<Image> getImageIterator() {
		return this.image == null ? null : this.image.iterator();
	}

	public void addToImage(Image elem) {
		if (this.image == null) {
			this.image = new ArrayList<Image>();
		}
		this.image.add(elem);
	}

	/**
	 * Returns the live list, not a copy, so changes made through it alter this hotel; null means
	 * absent.
	 */
	public List<Image> getImage() {
		return this.image;
	}

	public Hotel setImage(List<Image> image) {
		this.image = image;
		return this;
	}

	public void unsetImage() {
		this.image = null;
	}

	public boolean isSetImage() {
		return this.image != null;
	}

	public void setImageIsSet(boolean value) {
		if (!value)
			this.image = null;
	}

	public String getIntroduction() {
		return this.introduction;
	}

	public Hotel setIntroduction(String introduction) {
		this.introduction = introduction;
		return this;
	}

	public void unsetIntroduction() {
		this.introduction = null;
	}

	public boolean isSetIntroduction() {
		return this.introduction != null;
	}

	public void setIntroductionIsSet(boolean value) {
		if (!value)
			this.introduction = null;
	}

	public int getRoomSize() {
		return this.room == null ? 0 : this.room.size();
	}

	public Iterator<Room> getRoomIterator() {
		return this.room == null ? null : this.room.iterator();
	}

	/**
	 * Uses the same lazy creation as the other addTo methods. The Room element is stored as given,
	 * and ArrayList accepts a null element too.
	 */
	public void addToRoom(Room elem) {
		if (this.room == null) {
			this.room = new ArrayList<Room>();
		}
		this.room.add(elem);
	}

	public List<Room> getRoom() {
		return this.room;
	}

	public Hotel setRoom(List<Room> room) {
		this.room = room;
		return this;
	}

	public void unsetRoom() {
		this.room = null;
	}

	public boolean isSetRoom() {
		return this.room != null;
	}

	public void setRoomIsSet(boolean value) {
		if (!value)
			this.room = null;
	}

	public int getSuppliesSize() {
		return this.supplies == null ? 0 : this.supplies.size();
	}

	public Iterator<Supplies> getSuppliesIterator() {
		return this.supplies == null ? null : this.supplies.iterator();
	}

	public void addToSupplies(Supplies elem) {
		if (this.supplies == null) {
			this.supplies = new ArrayList<Supplies>();
		}
		this.supplies.add(elem);
	}

	public List<Supplies> getSupplies() {
		return this.supplies;
	}

	public Hotel setSupplies(List<Supplies> supplies) {
		this.supplies = supplies;
		return this;
	}

	public void unsetSupplies() {
		this.supplies = null;
	}

	public boolean isSetSupplies() {
		return this.supplies != null;
	}

	public void setSuppliesIsSet(boolean value) {
		if (!value)
			this.supplies = null;
	}

	public int getQInfoSize() {
		return this.qInfo == null ? 0 : this.qInfo.size();
	}

	public Iterator<Integer> getQInfoIterator() {
		return this.qInfo == null ? null : this.qInfo.iterator();
	}

	/**
	 * Takes a primitive int and boxes it with Integer.valueOf, so a null element can enter qInfo
	 * only through setQInfo or direct assignment.
	 */
	public void addToQInfo(int elem) {
		if (this.qInfo == null) {
			this.qInfo = new ArrayList<Integer>();
		}
		this.qInfo.add(Integer.valueOf(elem));
	}

	public List<Integer> getQInfo() {
		return this.qInfo;
	}

	public Hotel setQInfo(List<Integer> qInfo) {
		this.qInfo = qInfo;
		return this;
	}

	public void unsetQInfo() {
		this.qInfo = null;
	}

	public boolean isSetQInfo() {
		return this.qInfo != null;
	}

	public void setQInfoIsSet(boolean value) {
		if (!value)
			this.qInfo = null;
	}

	public int getRoomServiceSize() {
		return this.roomService == null ? 0 : this.roomService.size();
	}

	public Iterator<Integer> getRoomServiceIterator() {
		return this.roomService == null ? null : this.roomService.iterator();
	}

	public void addToRoomService(int elem) {
		if (this.roomService == null) {
			this.roomService = new ArrayList<Integer>();
		}
		this.roomService.add(Integer.valueOf(elem));
	}

	public List<Integer> getRoomService() {
		return this.roomService;
	}

	public Hotel setRoomService(List<Integer> roomService) {
		this.roomService = roomService;
		return this;
	}

	public void unsetRoomService() {
		this.roomService = null;
	}

	public boolean isSetRoomService() {
		return this.roomService != null;
	}

	public void setRoomServiceIsSet(boolean value) {
		if (!value)
			this.roomService = null;
	}

	public int getHotelServiceSize() {
		return this.hotelService == null ? 0 : this.hotelService.size();
	}

	public Iterator<Integer> getHotelServiceIterator() {
		return this.hotelService == null ? null : this.hotelService.iterator();
	}

	public void addToHotelService(int elem) {
		if (this.hotelService == null) {
			this.hotelService = new ArrayList<Integer>();
		}
		this.hotelService.add(Integer.valueOf(elem));
	}

	public List<Integer> getHotelService() {
		return this.hotelService;
	}

	public Hotel setHotelService(List<Integer> hotelService) {
		this.hotelService = hotelService;
		return this;
	}

	public void unsetHotelService() {
		this.hotelService = null;
	}

	public boolean isSetHotelService() {
		return this.hotelService != null;
	}

	public void setHotelServiceIsSet(boolean value) {
		if (!value)
			this.hotelService = null;
	}

	public int getParkingSize() {
		return this.parking == null ? 0 : this.parking.size();
	}

	public Iterator<String> getParkingIterator() {
		return this.parking == null ? null : this.parking.iterator();
	}

	public void addToParking(String elem) {
		if (this.parking == null) {
			this.parking = new ArrayList<String>();
		}
		this.parking.add(elem);
	}

	public List<String> getParking() {
		return this.parking;
	}

	public Hotel setParking(List<String> parking) {
		this.parking = parking;
		return this;
	}

	public void unsetParking() {
		this.parking = null;
	}

	public boolean isSetParking() {
		return this.parking != null;
	}

	public void setParkingIsSet(boolean value) {
		if (!value)
			this.parking = null;
	}

	public int getParkingInfoSize() {
		return this.parkingInfo == null ? 0 : this.parkingInfo.size();
	}

	public Iterator<Parking> getParkingInfoIterator() {
		return this.parkingInfo == null ? null : this.parkingInfo.iterator();
	}

	public void addToParkingInfo(Parking elem) {
		if (this.parkingInfo == null) {
			this.parkingInfo = new ArrayList<Parking>();
		}
		this.parkingInfo.add(elem);
	}

	public List<Parking> getParkingInfo() {
		return this.parkingInfo;
	}

	public Hotel setParkingInfo(List<Parking> parkingInfo) {
		this.parkingInfo = parkingInfo;
		return this;
	}

	public void unsetParkingInfo() {
		this.parkingInfo = null;
	}

	public boolean isSetParkingInfo() {
		return this.parkingInfo != null;
	}

	public void setParkingInfoIsSet(boolean value) {
		if (!value)
			this.parkingInfo = null;
	}

	public int getRoomServiceDescSize() {
		return this.roomServiceDesc == null ? 0 : this.roomServiceDesc.size();
	}

	public Iterator<String> getRoomServiceDescIterator() {
		return this.roomServiceDesc == null ? null : this.roomServiceDesc
				.iterator();
	}

	public void addToRoomServiceDesc(String elem) {
		if (this.roomServiceDesc == null) {
			this.roomServiceDesc = new ArrayList<String>();
		}
		this.roomServiceDesc.add(elem);
	}

	public List<String> getRoomServiceDesc() {
		return this.roomServiceDesc;
	}

	public Hotel setRoomServiceDesc(List<String> roomServiceDesc) {
		this.roomServiceDesc = roomServiceDesc;
		return this;
	}

	public void unsetRoomServiceDesc() {
		this.roomServiceDesc = null;
	}

	public boolean isSetRoomServiceDesc() {
		return this.roomServiceDesc != null;
	}

	public void setRoomServiceDescIsSet(boolean value) {
		if (!value)
			this.roomServiceDesc = null;
	}

	public int getHotelServiceDescSize() {
		return this.hotelServiceDesc == null ? 0 : this.hotelServiceDesc
				.size();
	}

	public Iterator<String> getHotelServiceDescIterator() {
		return this.hotelServiceDesc == null ? null : this.hotelServiceDesc
				.iterator();
	}

	public void addToHotelServiceDesc(String elem) {
		if (this.hotelServiceDesc == null) {
			this.hotelServiceDesc = new ArrayList<String>();
		}
		this.hotelServiceDesc.add(elem);
	}

	public List<String> getHotelServiceDesc() {
		return this.hotelServiceDesc;
	}

	public Hotel setHotelServiceDesc(List<String> hotelServiceDesc) {
		this.hotelServiceDesc = hotelServiceDesc;
		return this;
	}

	public void unsetHotelServiceDesc() {
		this.hotelServiceDesc = null;
	}

	public boolean isSetHotelServiceDesc() {
		return this.hotelServiceDesc != null;
	}

	public void setHotelServiceDescIsSet(boolean value) {
		if (!value)
			this.hotelServiceDesc = null;
	}

	public int getCommentCount() {
		return this.commentCount;
	}

	public Hotel setCommentCount(int commentCount) {
		this.commentCount = commentCount;
		setCommentCountIsSet(true);
		return this;
	}

	public void unsetCommentCount() {
		// Mask 0x1000 is 4096, which is 1 << 12, matching __COMMENTCOUNT_ISSET_ID.
		this.__isset_bitfield &= ~0x1000;
	}

	public boolean isSetCommentCount() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 12);
	}

	public void setCommentCountIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 12, value);
	}

	public boolean isSysRecommend() {
		return this.sysRecommend;
	}

	public Hotel setSysRecommend(boolean sysRecommend) {
		this.sysRecommend = sysRecommend;
		setSysRecommendIsSet(true);
		return this;
	}

	public void unsetSysRecommend() {
		this.__isset_bitfield &= ~0x2000;
	}

	public boolean isSetSysRecommend() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 13);
	}

	public void setSysRecommendIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 13, value);
	}

	public int getBrandId() {
		return this.brandId;
	}

	public Hotel setBrandId(int brandId) {
		this.brandId = brandId;
		setBrandIdIsSet(true);
		return this;
	}

	public void unsetBrandId() {
		this.__isset_bitfield &= ~0x4000;
	}

	public boolean isSetBrandId() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 14);
	}

	public void setBrandIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 14, value);
	}

	public boolean isWillPay() {
		return this.willPay;
	}

	public Hotel setWillPay(boolean willPay) {
		this.willPay = willPay;
		setWillPayIsSet(true);
		return this;
	}

	public void unsetWillPay() {
		this.__isset_bitfield &= ~0x8000;
	}

	public boolean isSetWillPay() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 15);
	}

	public void setWillPayIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 15, value);
	}

	public int getLifeTime() {
		return this.lifeTime;
	}

	public Hotel setLifeTime(int lifeTime) {
		this.lifeTime = lifeTime;
		setLifeTimeIsSet(true);
		return this;
	}

	public void unsetLifeTime() {
		// Mask 0x10000 is 65536, which is 1 << 16, for lifeTime.
		this.__isset_bitfield &= ~0x10000;
	}

	public boolean isSetLifeTime() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 16);
	}

	public void setLifeTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 16, value);
	}

	public double getHourRate() {
		return this.hourRate;
	}

	public Hotel setHourRate(double hourRate) {
		this.hourRate = hourRate;
		setHourRateIsSet(true);
		return this;
	}

	public void unsetHourRate() {
		this.__isset_bitfield &= ~0x20000;
	}

	public boolean isSetHourRate() {
			return org.apache.thrift.a_2.a(
					this.__isset_bitfield, 17);
	}

	public void setHourRateIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 17, value);
	}

	public String getHotelImg() {
		return this.hotelImg;
	}

	public Hotel setHotelImg(String hotelImg) {
		this.hotelImg = hotelImg;
		return this;
	}

	public void unsetHotelImg() {
		this.hotelImg = null;
	}

	public boolean isSetHotelImg() {
		return this.hotelImg != null;
	}

	public void setHotelImgIsSet(boolean value) {
		if (!value)
			this.hotelImg = null;
	}

	public String getHotelImgBig() {
		return this.hotelImgBig;
	}

	public Hotel setHotelImgBig(String hotelImgBig) {
		this.hotelImgBig = hotelImgBig;
		return this;
	}

	public void unsetHotelImgBig() {
		this.hotelImgBig = null;
	}

	public boolean isSetHotelImgBig() {
		return this.hotelImgBig != null;
	}

	public void setHotelImgBigIsSet(boolean value) {
		if (!value)
			this.hotelImgBig = null;
	}

	public boolean isIsCanUsePoint() {
		return this.isCanUsePoint;
	}

	public Hotel setIsCanUsePoint(boolean isCanUsePoint) {
		this.isCanUsePoint = isCanUsePoint;
		setIsCanUsePointIsSet(true);
		return this;
	}

	public void unsetIsCanUsePoint() {
		// Mask 0x40000 is 262144, which is 1 << 18, the highest bit in use.
		this.__isset_bitfield &= ~0x40000;
	}

	public boolean isSetIsCanUsePoint() {
		return org.apache.thrift.a_2.a(
				this.__isset_bitfield, 18);
	}

	public void setIsCanUsePointIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(
				this.__isset_bitfield, 18, value);
	}

	/**
	 * Generic setter keyed by Hotel$_Fields. null routes to the field's unset method; any other
	 * value is cast to the field's boxed or List type and passed to its typed setter, which for
	 * primitives also marks presence. A null field makes the switch throw NullPointerException.
	 */
	public void setFieldValue(Hotel$_Fields field, Object value) {
		switch (field) {
		case HOTEL_ID:
			// For a primitive field, null only clears the presence bit, so hotelId keeps its
			// previous number.
			if (value == null) {
				unsetHotelId();
			} else {
				// value must be an Integer. A Long or a Short fails with ClassCastException,
				// because the cast performs no numeric widening.
				setHotelId(((Integer) value).intValue());
			}
			break;
		case NAME:
			if (value == null) {
				unsetName();
			} else {
				setName((String) value);
			}
			break;
		case PHONE:
			if (value == null) {
				unsetPhone();
			} else {
				setPhone((String) value);
			}
			break;
		case PHONE_LIST:
			if (value == null) {
				unsetPhoneList();
			} else {
				// The cast is unchecked: element types cannot be verified at run time, so a List
				// holding non-String elements is stored without error and fails only when an
				// element is later used as a String.
				setPhoneList((List<String>) value);
			}
			break;
		case ADDRESS:
			if (value == null) {
				unsetAddress();
			} else {
				setAddress((String) value);
			}
			break;
		case LATITUDE:
			if (value == null) {
				unsetLatitude();
			} else {
				// Requires a Double. An Integer such as 30 fails the cast, so pass 30.0 or
				// Double.valueOf(30).
				setLatitude(((Double) value).doubleValue());
			}
			break;
		case LONGITUDE:
			if (value == null) {
				unsetLongitude();
			} else {
				setLongitude(((Double) value).doubleValue());
			}
			break;
		case VACANT:
			if (value == null) {
				unsetVacant();
			} else {
				setVacant(((Boolean) value).booleanValue());
			}
			break;
		case PRICE:
			if (value == null) {
				unsetPrice();
			} else {
				setPrice(((Double) value).doubleValue());
			}
			break;
		case RECOMMEND_SCORE:
			if (value == null) {
				unsetRecommendScore();
			} else {
				setRecommendScore(((Double) value).doubleValue());
			}
			break;
		case DISTANCE:
			if (value == null) {
				unsetDistance();
			} else {
				setDistance(((Double) value).doubleValue());
			}
			break;
		case PARKING_AVAILABLE:
			if (value == null) {
				unsetParkingAvailable();
			} else {
				setParkingAvailable(((Boolean) value).booleanValue());
			}
			break;
		case WIFI_AVAILABLE:
			if (value == null) {
				unsetWifiAvailable();
			} else {
				setWifiAvailable(((Boolean) value).booleanValue());
			}
			break;
		case FAVORITE:
			if (value == null) {
				unsetFavorite();
			} else {
				setFavorite(((Boolean) value).booleanValue());
			}
			break;
		case CHECKIN_TIME:
			if (value == null) {
				unsetCheckinTime();
			} else {
				// Requires a Long, so an Integer value for checkinTime throws ClassCastException.
				setCheckinTime(((Long) value).longValue());
			}
			break;
		case CHECKOUT_TIME:
			if (value == null) {
				unsetCheckoutTime();
			} else {
				setCheckoutTime(((Long) value).longValue());
			}
			break;
		case COVER_IMAGE:
			if (value == null) {
				unsetCoverImage();
			} else {
				setCoverImage((Image) value);
			}
			break;
		case IMAGE:
			if (value == null) {
				unsetImage();
			} else {
				setImage((List<Image>) value);
			}
			break;
		case INTRODUCTION:
			if (value == null) {
				unsetIntroduction();
			} else {
				setIntroduction((String) value);
			}
			break;
		case ROOM:
			if (value == null) {
				unsetRoom();
			} else {
				setRoom((List<Room>) value);
			}
			break;
		case SUPPLIES:
			if (value == null) {
				unsetSupplies();
			} else {
				setSupplies((List<Supplies>) value);
			}
			break;
		case Q_INFO:
			if (value == null) {
				unsetQInfo();
			} else {
				setQInfo((List<Integer>) value);
			}
			break;
		case ROOM_SERVICE:
			if (value == null) {
				unsetRoomService();
			} else {
				setRoomService((List<Integer>) value);
			}
			break;
		case HOTEL_SERVICE:
			if (value == null) {
				unsetHotelService();
			} else {
				setHotelService((List<Integer>) value);
			}
			break;
		case PARKING:
			if (value == null) {
				unsetParking();
			} else {
				setParking((List<String>) value);
			}
			break;
		case PARKING_INFO:
			if (value == null) {
				unsetParkingInfo();
			} else {
				setParkingInfo((List<Parking>) value);
			}
			break;
		case ROOM_SERVICE_DESC:
			if (value == null) {
				unsetRoomServiceDesc();
			} else {
				setRoomServiceDesc((List<String>) value);
			}
			break;
		case HOTEL_SERVICE_DESC:
			if (value == null) {
				unsetHotelServiceDesc();
			} else {
				setHotelServiceDesc((List<String>) value);
			}
			break;
		case COMMENT_COUNT:
			if (value == null) {
				unsetCommentCount();
			} else {
				setCommentCount(((Integer) value).intValue());
			}
			break;
		case SYS_RECOMMEND:
			if (value == null) {
				unsetSysRecommend();
			} else {
				setSysRecommend(((Boolean) value).booleanValue());
			}
			break;
		case BRAND_ID:
			if (value == null) {
				unsetBrandId();
			} else {
				setBrandId(((Integer) value).intValue());
			}
			break;
		case WILL_PAY:
			if (value == null) {
				unsetWillPay();
			} else {
				setWillPay(((Boolean) value).booleanValue());
			}
			break;
		case LIFE_TIME:
			if (value == null) {
				unsetLifeTime();
			} else {
				setLifeTime(((Integer) value).intValue());
			}
			break;
		case HOUR_RATE:
			if (value == null) {
				unsetHourRate();
			} else {
				setHourRate(((Double) value).doubleValue());
			}
			break;
		case HOTEL_IMG:
			if (value == null) {
				unsetHotelImg();
			} else {
				setHotelImg((String) value);
			}
			break;
		case HOTEL_IMG_BIG:
			if (value == null) {
				unsetHotelImgBig();
			} else {
				setHotelImgBig((String) value);
			}
			break;
		case IS_CAN_USE_POINT:
			if (value == null) {
				unsetIsCanUsePoint();
			} else {
				setIsCanUsePoint(((Boolean) value).booleanValue());
			}
			break;
		}
	}

	/**
	 * Generic getter. Primitives come back boxed as Integer, Double, Boolean or Long, and
	 * reference fields come back as stored, lists included, as the live objects rather than
	 * copies.
	 */
	public Object getFieldValue(Hotel$_Fields field) {
		switch (field) {
		case HOTEL_ID:
			// The value is boxed even when hotelId is absent, so a returned 0 does not tell set
			// from unset; use isSet(field) for that.
			return Integer.valueOf(getHotelId());
		case NAME:
			return getName();
		case PHONE:
			return getPhone();
		case PHONE_LIST:
			return getPhoneList();
		case ADDRESS:
			return getAddress();
		case LATITUDE:
			return Double.valueOf(getLatitude());
		case LONGITUDE:
			return Double.valueOf(getLongitude());
		case VACANT:
			return Boolean.valueOf(isVacant());
		case PRICE:
			return Double.valueOf(getPrice());
		case RECOMMEND_SCORE:
			return Double.valueOf(getRecommendScore());
		case DISTANCE:
			return Double.valueOf(getDistance());
		case PARKING_AVAILABLE:
			return Boolean.valueOf(isParkingAvailable());
		case WIFI_AVAILABLE:
			return Boolean.valueOf(isWifiAvailable());
		case FAVORITE:
			return Boolean.valueOf(isFavorite());
		case CHECKIN_TIME:
			return Long.valueOf(getCheckinTime());
		case CHECKOUT_TIME:
			return Long.valueOf(getCheckoutTime());
		case COVER_IMAGE:
			return getCoverImage();
		case IMAGE:
			return getImage();
		case INTRODUCTION:
			return getIntroduction();
		case ROOM:
			return getRoom();
		case SUPPLIES:
			return getSupplies();
		case Q_INFO:
			return getQInfo();
		case ROOM_SERVICE:
			return getRoomService();
		case HOTEL_SERVICE:
			return getHotelService();
		case PARKING:
			return getParking();
		case PARKING_INFO:
			return getParkingInfo();
		case ROOM_SERVICE_DESC:
			return getRoomServiceDesc();
		case HOTEL_SERVICE_DESC:
			return getHotelServiceDesc();
		case COMMENT_COUNT:
			return Integer.valueOf(getCommentCount());
		case SYS_RECOMMEND:
			return Boolean.valueOf(isSysRecommend());
		case BRAND_ID:
			return Integer.valueOf(getBrandId());
		case WILL_PAY:
			return Boolean.valueOf(isWillPay());
		case LIFE_TIME:
			return Integer.valueOf(getLifeTime());
		case HOUR_RATE:
			return Double.valueOf(getHourRate());
		case HOTEL_IMG:
			return getHotelImg();
		case HOTEL_IMG_BIG:
			return getHotelImgBig();
		case IS_CAN_USE_POINT:
			return Boolean.valueOf(isIsCanUsePoint());
		}
		// Java needs a statement after a switch whose cases all return. This one runs only for a
		// Hotel$_Fields constant with no case here; a null field never reaches it, because
		// switching on null throws NullPointerException first.
		throw new IllegalStateException();
	}

	/**
	 * Routes to the per-field isSet method. Unlike getFieldValue and setFieldValue, it rejects
	 * null explicitly with IllegalArgumentException.
	 */
	public boolean isSet(Hotel$_Fields field) {
		if (field == null)
			throw new IllegalArgumentException();
		switch (field) {
		case HOTEL_ID:
			return isSetHotelId();
		case NAME:
			return isSetName();
		case PHONE:
			return isSetPhone();
		case PHONE_LIST:
			return isSetPhoneList();
		case ADDRESS:
			return isSetAddress();
		case LATITUDE:
			return isSetLatitude();
		case LONGITUDE:
			return isSetLongitude();
		case VACANT:
			return isSetVacant();
		case PRICE:
			return isSetPrice();
		case RECOMMEND_SCORE:
			return isSetRecommendScore();
		case DISTANCE:
			return isSetDistance();
		case PARKING_AVAILABLE:
			return isSetParkingAvailable();
		case WIFI_AVAILABLE:
			return isSetWifiAvailable();
		case FAVORITE:
			return isSetFavorite();
		case CHECKIN_TIME:
			return isSetCheckinTime();
		case CHECKOUT_TIME:
			return isSetCheckoutTime();
		case COVER_IMAGE:
			return isSetCoverImage();
		case IMAGE:
			return isSetImage();
		case INTRODUCTION:
			return isSetIntroduction();
		case ROOM:
			return isSetRoom();
		case SUPPLIES:
			return isSetSupplies();
		case Q_INFO:
			return isSetQInfo();
		case ROOM_SERVICE:
			return isSetRoomService();
		case HOTEL_SERVICE:
			return isSetHotelService();
		case PARKING:
			return isSetParking();
		case PARKING_INFO:
			return isSetParkingInfo();
		case ROOM_SERVICE_DESC:
			return isSetRoomServiceDesc();
		case HOTEL_SERVICE_DESC:
			return isSetHotelServiceDesc();
		case COMMENT_COUNT:
			return isSetCommentCount();
		case SYS_RECOMMEND:
			return isSetSysRecommend();
		case BRAND_ID:
			return isSetBrandId();
		case WILL_PAY:
			return isSetWillPay();
		case LIFE_TIME:
			return isSetLifeTime();
		case HOUR_RATE:
			return isSetHourRate();
		case HOTEL_IMG:
			return isSetHotelImg();
		case HOTEL_IMG_BIG:
			return isSetHotelImgBig();
		case IS_CAN_USE_POINT:
			return isSetIsCanUsePoint();
		}
		throw new IllegalStateException();
	}

	/**
	 * Accepts any object. Only a Hotel, subclass instances included, is compared field by field;
	 * anything else, null included, is unequal.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if ((that instanceof Hotel))
			return equals((Hotel) that);
		return false;
	}

	/**
	 * Compares all 37 fields in declaration order and returns false at the first difference.
	 * Reference fields must be both absent, or both present and equal. Primitive fields are
	 * compared by value alone, ignoring presence bits, so an unset hotelId holding 0 equals a set
	 * hotelId of 0.
	 */
	public boolean equals(Hotel that) {
		if (that == null)
			return false;

		// No presence check here: after unsetHotelId, the old value still takes part in this
		// comparison.
		if (this.hotelId != that.hotelId)
			return false;

		// If exactly one side has name, the hotels differ; if both lack it, the field matches. The
		// strings are compared only when both are present, which also keeps equals from calling a
		// method on null.
		boolean this_present_name = isSetName();
		boolean that_present_name = that.isSetName();
		if ((this_present_name)
				|| (that_present_name)) {
			if ((!this_present_name)
					|| (!that_present_name))
				return false;
			if (!this.name.equals(that.name))
				return false;
		}

		boolean this_present_phone = isSetPhone();
		boolean that_present_phone = that.isSetPhone();
		if ((this_present_phone)
				|| (that_present_phone)) {
			if ((!this_present_phone)
					|| (!that_present_phone))
				return false;
			if (!this.phone.equals(that.phone))
				return false;
		}

		boolean this_present_phoneList = isSetPhoneList();
		boolean that_present_phoneList = that.isSetPhoneList();
		if ((this_present_phoneList)
				|| (that_present_phoneList)) {
			if ((!this_present_phoneList)
					|| (!that_present_phoneList))
				return false;
			// List.equals compares size and elements in order, so the same phone numbers in a
			// different order make the hotels unequal.
			if (!this.phoneList.equals(that.phoneList))
				return false;
		}

		boolean this_present_address = isSetAddress();
		boolean that_present_address = that.isSetAddress();
		if ((this_present_address)
				|| (that_present_address)) {
			if ((!this_present_address)
					|| (!that_present_address))
				return false;
			if (!this.address.equals(that.address))
				return false;
		}

		// Doubles are compared with !=, so a NaN latitude never equals itself, and 0.0 matches
		// -0.0.
		if (this.latitude != that.latitude)
			return false;

		if (this.longitude != that.longitude)
			return false;

		if (this.vacant != that.vacant)
			return false;

		if (this.price != that.price)
			return false;

		if (this.recommendScore != that.recommendScore)
			return false;

		if (this.distance != that.distance)
			return false;

		if (this.parkingAvailable != that.parkingAvailable)
			return false;

		if (this.wifiAvailable != that.wifiAvailable)
			return false;

		if (this.favorite != that.favorite)
			return false;

		if (this.checkinTime != that.checkinTime)
			return false;

		if (this.checkoutTime != that.checkoutTime)
			return false;

		boolean this_present_coverImage = isSetCoverImage();
		boolean that_present_coverImage = that.isSetCoverImage();
		if ((this_present_coverImage)
				|| (that_present_coverImage)) {
			if ((!this_present_coverImage)
					|| (!that_present_coverImage))
				return false;
			// Relies on Image's own equals for the cover image. The list comparisons for image,
			// room, supplies and parkingInfo below likewise rely on their element classes' equals.
			if (!this.coverImage.equals(that.coverImage))
				return false;
		}

		boolean this_present_image = isSetImage();
		boolean that_present_image = that.isSetImage();
		if ((this_present_image)
				|| (that_present_image)) {
			if ((!this_present_image)
					|| (!that_present_image))
				return false;
			if (!this.image.equals(that.image))
				return false;
		}

		boolean this_present_introduction = isSetIntroduction();
		boolean that_present_introduction = that.isSetIntroduction();
		if ((this_present_introduction)
				|| (that_present_introduction)) {
			if ((!this_present_introduction)
					|| (!that_present_introduction))
				return false;
			if (!this.introduction.equals(that.introduction))
				return false;
		}

		boolean this_present_room = isSetRoom();
		boolean that_present_room = that.isSetRoom();
		if ((this_present_room)
				|| (that_present_room)) {
			if ((!this_present_room)
					|| (!that_present_room))
				return false;
			if (!this.room.equals(that.room))
				return false;
		}

		boolean this_present_supplies = isSetSupplies();
		boolean that_present_supplies = that.isSetSupplies();
		if ((this_present_supplies)
				|| (that_present_supplies)) {
			if ((!this_present_supplies)
					|| (!that_present_supplies))
				return false;
			if (!this.supplies.equals(that.supplies))
				return false;
		}

		boolean this_present_qInfo = isSetQInfo();
		boolean that_present_qInfo = that.isSetQInfo();
		if ((this_present_qInfo)
				|| (that_present_qInfo)) {
			if ((!this_present_qInfo)
					|| (!that_present_qInfo))
				return false;
			if (!this.qInfo.equals(that.qInfo))
				return false;
		}

		boolean this_present_roomService = isSetRoomService();
		boolean that_present_roomService = that.isSetRoomService();
		if ((this_present_roomService)
				|| (that_present_roomService)) {
			if ((!this_present_roomService)
					|| (!that_present_roomService))
				return false;
			if (!this.roomService.equals(that.roomService))
				return false;
		}

		boolean this_present_hotelService = isSetHotelService();
		boolean that_present_hotelService = that.isSetHotelService();
		if ((this_present_hotelService)
				|| (that_present_hotelService)) {
			if ((!this_present_hotelService)
					|| (!that_present_hotelService))
				return false;
			if (!this.hotelService.equals(that.hotelService))
				return false;
		}

		boolean this_present_parking = isSetParking();
		boolean that_present_parking = that.isSetParking();
		if ((this_present_parking)
				|| (that_present_parking)) {
			if ((!this_present_parking)
					|| (!that_present_parking))
				return false;
			if (!this.parking.equals(that.parking))
				return false;
		}

		boolean this_present_parkingInfo = isSetParkingInfo();
		boolean that_present_parkingInfo = that.isSetParkingInfo();
		if ((this_present_parkingInfo)
				|| (that_present_parkingInfo)) {
			if ((!this_present_parkingInfo)
					|| (!that_present_parkingInfo))
				return false;
			if (!this.parkingInfo.equals(that.parkingInfo))
				return false;
		}

		boolean this_present_roomServiceDesc = isSetRoomServiceDesc();
		boolean that_present_roomServiceDesc = that.isSetRoomServiceDesc();
		if ((this_present_roomServiceDesc)
				|| (that_present_roomServiceDesc)) {
			if ((!this_present_roomServiceDesc)
					|| (!that_present_roomServiceDesc))
				return false;
			if (!this.roomServiceDesc.equals(that.roomServiceDesc))
				return false;
		}

		boolean this_present_hotelServiceDesc = isSetHotelServiceDesc();
		boolean that_present_hotelServiceDesc = that.isSetHotelServiceDesc();
		if ((this_present_hotelServiceDesc)
				|| (that_present_hotelServiceDesc)) {
			if ((!this_present_hotelServiceDesc)
					|| (!that_present_hotelServiceDesc))
				return false;
			if (!this.hotelServiceDesc.equals(that.hotelServiceDesc))
				return false;
		}

		// commentCount and the remaining primitives follow the same raw-value rule as hotelId, so
		// presence bits play no part here either.
		if (this.commentCount != that.commentCount)
			return false;

		if (this.sysRecommend != that.sysRecommend)
			return false;

		if (this.brandId != that.brandId)
			return false;

		if (this.willPay != that.willPay)
			return false;

		if (this.lifeTime != that.lifeTime)
			return false;

		if (this.hourRate != that.hourRate)
			return false;

		boolean this_present_hotelImg = isSetHotelImg();
		boolean that_present_hotelImg = that.isSetHotelImg();
		if ((this_present_hotelImg)
				|| (that_present_hotelImg)) {
			if ((!this_present_hotelImg)
					|| (!that_present_hotelImg))
				return false;
			if (!this.hotelImg.equals(that.hotelImg))
				return false;
		}

		boolean this_present_hotelImgBig = isSetHotelImgBig();
		boolean that_present_hotelImgBig = that.isSetHotelImgBig();
		if ((this_present_hotelImgBig)
				|| (that_present_hotelImgBig)) {
			if ((!this_present_hotelImgBig)
					|| (!that_present_hotelImgBig))
				return false;
			if (!this.hotelImgBig.equals(that.hotelImgBig))
				return false;
		}

		if (this.isCanUsePoint != that.isCanUsePoint)
			return false;

		return true;
	}

	/**
	 * Returns the same value for every Hotel, which never contradicts equals. It does place every
	 * instance in the same HashMap or HashSet bucket, where each lookup then falls back on equals.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders hotels field by field in declaration order and stops at the first field that decides.
	 * For each field, presence is compared first, and Boolean order puts absent before present;
	 * only when both sides have the field are the values handed to f.a. A null other throws
	 * NullPointerException at other.getClass().
	 */
	public int compareTo(Hotel other) {
		// Reached only when the two objects have different runtime classes, that is, when at least
		// one is a subclass of Hotel. Ordering then follows the class names as strings.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		Hotel typedOther = other;

		// Example: this has hotelId set and other does not, so
		// Boolean.TRUE.compareTo(Boolean.FALSE) gives 1 and this sorts after other, whatever the
		// later fields hold. Presence counts here but not in equals, so two hotels that equals
		// calls equal can still compare non-zero.
		lastComparison = Boolean
				.valueOf(isSetHotelId()).compareTo(
						Boolean.valueOf(typedOther.isSetHotelId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Both sides are present at this point, so only the stored values remain to compare.
		if (isSetHotelId()) {
			lastComparison = f.a(this.hotelId,
					typedOther.hotelId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetName()).compareTo(
						Boolean.valueOf(typedOther.isSetName()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Presence was checked first, so f.a never receives a null name from either side.
		if (isSetName()) {
			lastComparison = f.a(this.name,
					typedOther.name);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetPhone()).compareTo(
						Boolean.valueOf(typedOther.isSetPhone()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPhone()) {
			lastComparison = f.a(this.phone,
					typedOther.phone);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetPhoneList()).compareTo(
						Boolean.valueOf(typedOther.isSetPhoneList()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPhoneList()) {
			lastComparison = f.a(this.phoneList,
					typedOther.phoneList);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetAddress()).compareTo(
						Boolean.valueOf(typedOther.isSetAddress()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAddress()) {
			lastComparison = f.a(this.address,
					typedOther.address);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLatitude())
				.compareTo(Boolean.valueOf(typedOther.isSetLatitude()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLatitude()) {
			lastComparison = f.a(this.latitude,
					typedOther.latitude);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLongitude())
				.compareTo(Boolean.valueOf(typedOther.isSetLongitude()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLongitude()) {
			lastComparison = f.a(this.longitude,
					typedOther.longitude);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetVacant())
				.compareTo(Boolean.valueOf(typedOther.isSetVacant()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetVacant()) {
			lastComparison = f.a(this.vacant,
					typedOther.vacant);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetPrice())
				.compareTo(Boolean.valueOf(typedOther.isSetPrice()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetPrice()) {
			lastComparison = f.a(this.price,
					typedOther.price);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRecommendScore())
				.compareTo(Boolean.valueOf(typedOther.isSetRecommendScore()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRecommendScore()) {
			lastComparison = f.a(this.recommendScore,
					typedOther.recommendScore);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetDistance())
				.compareTo(Boolean.valueOf(typedOther.isSetDistance()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetDistance()) {
			lastComparison = f.a(this.distance,
					typedOther.distance);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetParkingAvailable())
				.compareTo(Boolean.valueOf(typedOther.isSetParkingAvailable()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetParkingAvailable()) {
			lastComparison = f.a(this.parkingAvailable,
					typedOther.parkingAvailable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetWifiAvailable())
				.compareTo(Boolean.valueOf(typedOther.isSetWifiAvailable()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetWifiAvailable()) {
			lastComparison = f.a(this.wifiAvailable,
					typedOther.wifiAvailable);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetFavorite()).compareTo(
						Boolean.valueOf(typedOther.isSetFavorite()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetFavorite()) {
			lastComparison = f.a(this.favorite,
					typedOther.favorite);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCheckinTime())
				.compareTo(Boolean.valueOf(typedOther.isSetCheckinTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCheckinTime()) {
			lastComparison = f.a(this.checkinTime,
					typedOther.checkinTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCheckoutTime())
				.compareTo(Boolean.valueOf(typedOther.isSetCheckoutTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCheckoutTime()) {
			lastComparison = f.a(this.checkoutTime,
					typedOther.checkoutTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetCoverImage()).compareTo(
						Boolean.valueOf(typedOther.isSetCoverImage()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCoverImage()) {
			lastComparison = f.a(this.coverImage,
					typedOther.coverImage);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetImage()).compareTo(
						Boolean.valueOf(typedOther.isSetImage()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImage()) {
			lastComparison = f.a(this.image,
					typedOther.image);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetIntroduction()).compareTo(
						Boolean.valueOf(typedOther.isSetIntroduction()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIntroduction()) {
			lastComparison = f.a(this.introduction,
					typedOther.introduction);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetRoom()).compareTo(
						Boolean.valueOf(typedOther.isSetRoom()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoom()) {
			lastComparison = f.a(this.room,
					typedOther.room);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetSupplies()).compareTo(
						Boolean.valueOf(typedOther.isSetSupplies()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSupplies()) {
			lastComparison = f.a(this.supplies,
					typedOther.supplies);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetQInfo()).compareTo(
						Boolean.valueOf(typedOther.isSetQInfo()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetQInfo()) {
			lastComparison = f.a(this.qInfo,
					typedOther.qInfo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetRoomService()).compareTo(
						Boolean.valueOf(typedOther.isSetRoomService()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoomService()) {
			lastComparison = f.a(this.roomService,
					typedOther.roomService);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetHotelService()).compareTo(
						Boolean.valueOf(typedOther.isSetHotelService()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHotelService()) {
			lastComparison = f.a(this.hotelService,
					typedOther.hotelService);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetParking()).compareTo(
						Boolean.valueOf(typedOther.isSetParking()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetParking()) {
			lastComparison = f.a(this.parking,
					typedOther.parking);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetParkingInfo()).compareTo(
						Boolean.valueOf(typedOther.isSetParkingInfo()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetParkingInfo()) {
			lastComparison = f.a(this.parkingInfo,
					typedOther.parkingInfo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetRoomServiceDesc())
				.compareTo(Boolean.valueOf(typedOther.isSetRoomServiceDesc()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetRoomServiceDesc()) {
			lastComparison = f.a(this.roomServiceDesc,
					typedOther.roomServiceDesc);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetHotelServiceDesc())
				.compareTo(Boolean.valueOf(typedOther.isSetHotelServiceDesc()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHotelServiceDesc()) {
			lastComparison = f.a(this.hotelServiceDesc,
					typedOther.hotelServiceDesc);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCommentCount())
				.compareTo(Boolean.valueOf(typedOther.isSetCommentCount()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCommentCount()) {
			lastComparison = f.a(this.commentCount,
					typedOther.commentCount);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSysRecommend())
				.compareTo(Boolean.valueOf(typedOther.isSetSysRecommend()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSysRecommend()) {
			lastComparison = f.a(this.sysRecommend,
					typedOther.sysRecommend);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetBrandId()).compareTo(
						Boolean.valueOf(typedOther.isSetBrandId()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetBrandId()) {
			lastComparison = f.a(this.brandId,
					typedOther.brandId);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetWillPay()).compareTo(
						Boolean.valueOf(typedOther.isSetWillPay()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetWillPay()) {
			lastComparison = f.a(this.willPay,
					typedOther.willPay);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetLifeTime()).compareTo(
						Boolean.valueOf(typedOther.isSetLifeTime()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLifeTime()) {
			lastComparison = f.a(this.lifeTime,
					typedOther.lifeTime);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetHourRate()).compareTo(
						Boolean.valueOf(typedOther.isSetHourRate()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHourRate()) {
			lastComparison = f.a(this.hourRate,
					typedOther.hourRate);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetHotelImg()).compareTo(
						Boolean.valueOf(typedOther.isSetHotelImg()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHotelImg()) {
			lastComparison = f.a(this.hotelImg,
					typedOther.hotelImg);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean
				.valueOf(isSetHotelImgBig()).compareTo(
						Boolean.valueOf(typedOther.isSetHotelImgBig()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetHotelImgBig()) {
			lastComparison = f.a(this.hotelImgBig,
					typedOther.hotelImgBig);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// isCanUsePoint is the last field and therefore the final tie-breaker before the two
		// hotels count as equal in order.
		lastComparison = Boolean.valueOf(isSetIsCanUsePoint())
				.compareTo(Boolean.valueOf(typedOther.isSetIsCanUsePoint()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetIsCanUsePoint()) {
			lastComparison = f.a(this.isCanUsePoint,
					typedOther.isCanUsePoint);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// Every field matched in both presence and value.
		return 0;
	}

	/**
	 * Passes the number straight to Hotel$_Fields.findByThriftId and returns its result.
	 */
	public Hotel$_Fields fieldForId(int fieldId) {
		return Hotel$_Fields.findByThriftId(fieldId);
	}

	/**
	 * Deserializes into this object. It looks up the factory stored under iprot.t() in schemes,
	 * asks it for a scheme, and has that scheme read from iprot into this. A key outside the two
	 * registered ones makes getScheme() throw NullPointerException; exceptions of type j pass
	 * through to the caller.
	 */
	public void read(h iprot)
			throws j {
		(
				schemes.get(iprot.t()))
				.getScheme().read(iprot, this);
	}

	/**
	 * Mirror of read: the scheme chosen by oprot.t() writes this object to oprot. read and write
	 * for the same key therefore go through the same registered factory.
	 */
	public void write(h oprot)
			throws j {
		(
				schemes.get(oprot.t()))
				.getScheme().write(oprot, this);
	}

	/**
	 * Builds a one-line text form, Hotel(hotelId:..., name:..., ...), with every field in
	 * declaration order whether present or not. Absent references print as null, and absent
	 * primitives print their stored value.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("Hotel(");

		// Example: a new Hotel() prints as Hotel(hotelId:0, name:null, phone:null, ... because
		// primitives appear even when unset.
		sb.append("hotelId:");
		sb.append(this.hotelId);
		sb.append(", ");
		sb.append("name:");
		if (this.name == null)
			sb.append("null");
		else {
			sb.append(this.name);
		}
		sb.append(", ");
		sb.append("phone:");
		if (this.phone == null)
			sb.append("null");
		else {
			sb.append(this.phone);
		}
		sb.append(", ");
		sb.append("phoneList:");
		if (this.phoneList == null)
			sb.append("null");
		else {
			// Lists print through their own toString, so an ArrayList of two entries shows as [a,
			// b] and each element's toString runs; long lists give long strings.
			sb.append(this.phoneList);
		}
		sb.append(", ");
		sb.append("address:");
		if (this.address == null)
			sb.append("null");
		else {
			sb.append(this.address);
		}
		sb.append(", ");
		sb.append("latitude:");
		sb.append(this.latitude);
		sb.append(", ");
		sb.append("longitude:");
		sb.append(this.longitude);
		sb.append(", ");
		sb.append("vacant:");
		sb.append(this.vacant);
		sb.append(", ");
		sb.append("price:");
		sb.append(this.price);
		sb.append(", ");
		sb.append("recommendScore:");
		sb.append(this.recommendScore);
		sb.append(", ");
		sb.append("distance:");
		sb.append(this.distance);
		sb.append(", ");
		sb.append("parkingAvailable:");
		sb.append(this.parkingAvailable);
		sb.append(", ");
		sb.append("wifiAvailable:");
		sb.append(this.wifiAvailable);
		sb.append(", ");
		sb.append("favorite:");
		sb.append(this.favorite);
		sb.append(", ");
		sb.append("checkinTime:");
		sb.append(this.checkinTime);
		sb.append(", ");
		sb.append("checkoutTime:");
		sb.append(this.checkoutTime);
		sb.append(", ");
		sb.append("coverImage:");
		if (this.coverImage == null)
			sb.append("null");
		else {
			sb.append(this.coverImage);
		}
		sb.append(", ");
		sb.append("image:");
		if (this.image == null)
			sb.append("null");
		else {
			sb.append(this.image);
		}
		sb.append(", ");
		sb.append("introduction:");
		if (this.introduction == null)
			sb.append("null");
		else {
			sb.append(this.introduction);
		}
		sb.append(", ");
		sb.append("room:");
		if (this.room == null)
			sb.append("null");
		else {
			sb.append(this.room);
		}
		sb.append(", ");
		sb.append("supplies:");
		if (this.supplies == null)
			sb.append("null");
		else {
			sb.append(this.supplies);
		}
		sb.append(", ");
		sb.append("qInfo:");
		if (this.qInfo == null)
			sb.append("null");
		else {
			sb.append(this.qInfo);
		}
		sb.append(", ");
		sb.append("roomService:");
		if (this.roomService == null)
			sb.append("null");
		else {
			sb.append(this.roomService);
		}
		sb.append(", ");
		sb.append("hotelService:");
		if (this.hotelService == null)
			sb.append("null");
		else {
			sb.append(this.hotelService);
		}
		sb.append(", ");
		sb.append("parking:");
		if (this.parking == null)
			sb.append("null");
		else {
			sb.append(this.parking);
		}
		sb.append(", ");
		sb.append("parkingInfo:");
		if (this.parkingInfo == null)
			sb.append("null");
		else {
			sb.append(this.parkingInfo);
		}
		sb.append(", ");
		sb.append("roomServiceDesc:");
		if (this.roomServiceDesc == null)
			sb.append("null");
		else {
			sb.append(this.roomServiceDesc);
		}
		sb.append(", ");
		sb.append("hotelServiceDesc:");
		if (this.hotelServiceDesc == null)
			sb.append("null");
		else {
			sb.append(this.hotelServiceDesc);
		}
		sb.append(", ");
		sb.append("commentCount:");
		sb.append(this.commentCount);
		sb.append(", ");
		sb.append("sysRecommend:");
		sb.append(this.sysRecommend);
		sb.append(", ");
		sb.append("brandId:");
		sb.append(this.brandId);
		sb.append(", ");
		sb.append("willPay:");
		sb.append(this.willPay);
		sb.append(", ");
		sb.append("lifeTime:");
		sb.append(this.lifeTime);
		sb.append(", ");
		sb.append("hourRate:");
		sb.append(this.hourRate);
		sb.append(", ");
		sb.append("hotelImg:");
		if (this.hotelImg == null)
			sb.append("null");
		else {
			sb.append(this.hotelImg);
		}
		sb.append(", ");
		sb.append("hotelImgBig:");
		if (this.hotelImgBig == null)
			sb.append("null");
		else {
			sb.append(this.hotelImgBig);
		}
		sb.append(", ");
		sb.append("isCanUsePoint:");
		sb.append(this.isCanUsePoint);
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks only coverImage, by calling its validate when it is present. No Hotel field is
	 * required here, and the elements of image, room, supplies and parkingInfo are not visited.
	 */
	public void validate() {
		if (this.coverImage != null)
			this.coverImage.validate();
	}

	/**
	 * Java serialization hook that replaces the default field-by-field form. The object is written
	 * with write over a c.c wrapped around the ObjectOutputStream, so the stream holds only what
	 * write produces, and readObject must read it back the same way.
	 */
	private void writeObject(ObjectOutputStream out)
			throws IOException {
		try {
			// readObject builds the same c.c with the same byte 0 around its stream, so both
			// directions share one setup; a change to one side needs the same change on the other.
			write(
					new org.apache.thrift.c.c(
							new TIOStreamTransport(out),
							(byte) 0));
		} catch (j te) {
			// Exceptions of type j are wrapped so that callers see the IOException that
			// writeObject declares.
			throw new IOException(te);
		}
	}

	/**
	 * Counterpart of writeObject, run by ObjectInputStream in place of default deserialization. It
	 * rebuilds the object by calling read over the same kind of stream wrapper.
	 */
	private void readObject(ObjectInputStream in)
			throws IOException {
		try {
			// Clears all 19 presence bits before read receives this object, so any presence
			// afterwards comes only from the read.
			this.__isset_bitfield = 0;
			read(
					new org.apache.thrift.c.c(
							new TIOStreamTransport(
									in),
							(byte) 0));
		} catch (j te) {
			// As in writeObject, exceptions of type j surface as the IOException that readObject
			// declares, with the original as its cause.
			throw new IOException(te);
		}
	}
}
