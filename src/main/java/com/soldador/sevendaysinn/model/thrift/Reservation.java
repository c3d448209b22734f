/*
 * Models one reservation as a mutable record of 43 public fields. The 26 primitive fields record
 * whether they are present as bits in one int, while the 17 string, list and nested-struct fields
 * count as present when they are non-null. Typed getters, chaining setters and unset/isSet pairs
 * keep each value and its presence in step. setFieldValue, getFieldValue and isSet reach the same
 * accessors through the Reservation$_Fields enum. Reading and writing go to a scheme chosen by the
 * protocol's class, and Java serialization is routed through that same write and read.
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
import org.apache.thrift.c.d;
import org.apache.thrift.c.h;
import org.apache.thrift.c.m_2;
import org.apache.thrift.d.a;
import org.apache.thrift.d.c;
import org.apache.thrift.e;
import org.apache.thrift.f;
import org.apache.thrift.j;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Every field is public, so callers can skip the accessors. Assigning a primitive field directly
 * leaves its presence bit as it was. Copies come from deepCopy, which runs the copy constructor,
 * and serialization uses the private writeObject and readObject hooks below instead of default
 * field-by-field Java serialization.
 */
public class Reservation implements Serializable, Cloneable, e<Reservation, Reservation$_Fields> {
	/**
	 * One descriptor shared by all instances, holding only the struct name "Reservation"; the
	 * per-field descriptors follow it.
	 */
	static final m_2 STRUCT_DESC = new m_2("Reservation");
	/**
	 * Each descriptor pairs a field name with a byte that follows the field's Java type, and with
	 * a short id. The byte is 10 for every long field, 8 for int, 11 for String, 4 for double, 2
	 * for boolean, 15 for List and 12 for the one nested struct.
	 */
	static final d RESERVATION_ID_FIELD_DESC = new d("reservationId", (byte) 10, (short) 1);
	static final d STATUS_FIELD_DESC = new d("status", (byte) 8, (short) 2);
	/**
	 * The ids do not follow declaration order: marketId, declared third, carries id 25, and
	 * returnCode carries 20. A new field needs an id that no descriptor here already uses, not
	 * simply the next position in this list.
	 */
	static final d MARKET_ID_FIELD_DESC = new d("marketId", (byte) 8, (short) 25);
	static final d RETURN_CODE_FIELD_DESC = new d("returnCode", (byte) 8, (short) 20);
	static final d HOTEL_ID_FIELD_DESC = new d("hotelId", (byte) 8, (short) 3);
	static final d HOTEL_NAME_FIELD_DESC = new d("hotelName", (byte) 11, (short) 4);
	static final d HOTEL_ADDRESS_FIELD_DESC = new d("hotelAddress", (byte) 11, (short) 5);
	static final d HOTEL_PHONE_FIELD_DESC = new d("hotelPhone", (byte) 11, (short) 6);
	/**
	 * A list-valued field: the type byte is 15 whatever the element type. The element types appear
	 * only in the metadata entries built in the static block.
	 */
	static final d HOTEL_PHONE_LIST_FIELD_DESC = new d("hotelPhoneList", (byte) 15, (short) 29);
	static final d LATITUDE_FIELD_DESC = new d("latitude", (byte) 4, (short) 27);
	static final d LONGITUDE_FIELD_DESC = new d("longitude", (byte) 4, (short) 28);
	static final d CHECKIN_TIME_FIELD_DESC = new d("checkinTime", (byte) 10, (short) 7);
	static final d CHECKOUT_TIME_FIELD_DESC = new d("checkoutTime", (byte) 10, (short) 8);
	static final d ROOM_ID_FIELD_DESC = new d("roomId", (byte) 8, (short) 9);
	static final d ROOM_NAME_FIELD_DESC = new d("roomName", (byte) 11, (short) 10);
	static final d ROOM_NUMBER_FIELD_DESC = new d("roomNumber", (byte) 8, (short) 11);
	static final d GUEST_FIELD_DESC = new d("guest", (byte) 15, (short) 12);
	static final d CONTACT_NAME_FIELD_DESC = new d("contactName", (byte) 11, (short) 13);
	static final d CONTACT_PHONE_FIELD_DESC = new d("contactPhone", (byte) 11, (short) 14);
	static final d SUPPLIES_ORDER_FIELD_DESC = new d("suppliesOrder", (byte) 15, (short) 18);
	static final d DAILY_PRICE_FIELD_DESC = new d("dailyPrice", (byte) 15, (short) 26);
	static final d ROOM_PRICE_FIELD_DESC = new d("roomPrice", (byte) 4, (short) 31);
	static final d GOOD_PRICE_FIELD_DESC = new d("goodPrice", (byte) 4, (short) 32);
	static final d TOTAL_PRICE_FIELD_DESC = new d("totalPrice", (byte) 4, (short) 15);
	static final d TOTAL_POINT_FIELD_DESC = new d("totalPoint", (byte) 8, (short) 24);
	static final d PAYMENT_STATUS_FIELD_DESC = new d("paymentStatus", (byte) 8, (short) 16);
	/**
	 * Handled like every other field: it is read, written, copied, compared and printed. No code
	 * in this class treats it differently because of the _DEPRECATED suffix.
	 */
	static final d WITH_REFUND_COUPON__DEPRECATED_FIELD_DESC = new d("withRefundCoupon_DEPRECATED", (byte) 2, (short) 21);
	static final d REFUND_COUPON_AMOUNT_FIELD_DESC = new d("refundCouponAmount", (byte) 8, (short) 22);
	static final d REFUND_COUPON_VALUE_FIELD_DESC = new d("refundCouponValue", (byte) 4, (short) 23);
	static final d CANCELABLE_FIELD_DESC = new d("cancelable", (byte) 2, (short) 17);
	static final d KEEP_ON_LATEST_TIME_FIELD_DESC = new d("keepOnLatestTime", (byte) 10, (short) 19);
	static final d SPLIT_ID_FIELD_DESC = new d("splitId", (byte) 15, (short) 30);
	static final d CANCEL_MESSAGE_FIELD_DESC = new d("cancelMessage", (byte) 11, (short) 33);
	static final d ACTUAL_CHECKOUT_DATE_FIELD_DESC = new d("actualCheckoutDate", (byte) 10, (short) 34);
	static final d BRAND_ID_FIELD_DESC = new d("brandId", (byte) 8, (short) 35);
	static final d CELLS_TITLE_FIELD_DESC = new d("cellsTitle", (byte) 11, (short) 37);
	static final d CELL_LIST_FIELD_DESC = new d("cellList", (byte) 15, (short) 38);
	static final d ACT_PRICE_LIST_FIELD_DESC = new d("actPriceList", (byte) 15, (short) 39);
	static final d ACT_OTHER_LIST_FIELD_DESC = new d("actOtherList", (byte) 15, (short) 40);
	static final d POINT_FIELD_DESC = new d("point", (byte) 4, (short) 41);
	static final d WILL_PAY_FIELD_DESC = new d("willPay", (byte) 2, (short) 42);
	static final d CREATE_TIME_FIELD_DESC = new d("createTime", (byte) 10, (short) 43);
	/**
	 * The only field holding a single nested struct. It is also the only field that validate
	 * descends into.
	 */
	static final d RULE_ITEM_RESULT_FIELD_DESC = new d("ruleItemResult", (byte) 12, (short) 44);
	/**
	 * Maps a protocol-side class to a factory. The static block fills it with exactly two entries,
	 * and after class initialization it is only read, by read and write.
	 */
	private static final Map<Class<? extends a>, org.apache.thrift.d.b> schemes = new HashMap();
	/**
	 * A direct assignment such as r.status = 3 stores the value but leaves bit 1 of
	 * __isset_bitfield as it was, so isSetStatus may still report false. Use setStatus to update
	 * both together.
	 */
	public long reservationId;
	public int status;
	public int marketId;
	public int returnCode;
	public int hotelId;
	/**
	 * For String, List and struct fields, presence is the reference itself: null means unset, and
	 * no bit is reserved for these fields.
	 */
	public String hotelName;
	public String hotelAddress;
	public String hotelPhone;
	public List<String> hotelPhoneList;
	public double latitude;
	public double longitude;
	public long checkinTime;
	public long checkoutTime;
	public int roomId;
	public String roomName;
	public int roomNumber;
	public List<String> guest;
	public String contactName;
	public String contactPhone;
	public List<SuppliesOrder> suppliesOrder;
	public List<Double> dailyPrice;
	public double roomPrice;
	public double goodPrice;
	public double totalPrice;
	public int totalPoint;
	public int paymentStatus;
	/**
	 * A plain boolean like cancelable and willPay. Its presence is kept in bit 16, and
	 * isWithRefundCoupon_DEPRECATED returns false both when the field is unset and when it holds
	 * false.
	 */
	public boolean withRefundCoupon_DEPRECATED;
	public int refundCouponAmount;
	public double refundCouponValue;
	public boolean cancelable;
	public long keepOnLatestTime;
	public List<Long> splitId;
	public String cancelMessage;
	public long actualCheckoutDate;
	public int brandId;
	public String cellsTitle;
	public List<Cell> cellList;
	public List<PriceItem> actPriceList;
	public List<PriceItem> actOtherList;
	public double point;
	public boolean willPay;
	public long createTime;
	public RuleItemResult ruleItemResult;
	/**
	 * Bit positions in __isset_bitfield, one per primitive field, numbered 0 through 25 in the
	 * order the primitives are declared. The methods below repeat these numbers as literals and
	 * masks instead of naming the constants, so renumbering a field means editing its unset, isSet
	 * and setIsSet methods as well.
	 */
	private static final int __RESERVATIONID_ISSET_ID = 0;
	private static final int __STATUS_ISSET_ID = 1;
	private static final int __MARKETID_ISSET_ID = 2;
	private static final int __RETURNCODE_ISSET_ID = 3;
	private static final int __HOTELID_ISSET_ID = 4;
	private static final int __LATITUDE_ISSET_ID = 5;
	private static final int __LONGITUDE_ISSET_ID = 6;
	private static final int __CHECKINTIME_ISSET_ID = 7;
	private static final int __CHECKOUTTIME_ISSET_ID = 8;
	private static final int __ROOMID_ISSET_ID = 9;
	private static final int __ROOMNUMBER_ISSET_ID = 10;
	private static final int __ROOMPRICE_ISSET_ID = 11;
	private static final int __GOODPRICE_ISSET_ID = 12;
	private static final int __TOTALPRICE_ISSET_ID = 13;
	private static final int __TOTALPOINT_ISSET_ID = 14;
	private static final int __PAYMENTSTATUS_ISSET_ID = 15;
	private static final int __WITHREFUNDCOUPON_DEPRECATED_ISSET_ID = 16;
	private static final int __REFUNDCOUPONAMOUNT_ISSET_ID = 17;
	private static final int __REFUNDCOUPONVALUE_ISSET_ID = 18;
	private static final int __CANCELABLE_ISSET_ID = 19;
	private static final int __KEEPONLATESTTIME_ISSET_ID = 20;
	private static final int __ACTUALCHECKOUTDATE_ISSET_ID = 21;
	private static final int __BRANDID_ISSET_ID = 22;
	private static final int __POINT_ISSET_ID = 23;
	private static final int __WILLPAY_ISSET_ID = 24;
	private static final int __CREATETIME_ISSET_ID = 25;
	/**
	 * Presence flags for the 26 primitive fields, bit n belonging to the constant with value n.
	 * Six of the int's 32 bits are free. It starts at 0, so every primitive is unset on a new
	 * instance.
	 */
	private int __isset_bitfield = 0;
	/**
	 * Filled once in the static block with one entry per field and published as an unmodifiable
	 * map.
	 */
	public static final Map<Reservation$_Fields, b> metaDataMap;

	/**
	 * Leaves every primitive at its Java default with its bit clear and every object field null,
	 * so isSet reports false for all 43 fields until something assigns them.
	 */
	public Reservation() {
	}

	/**
	 * Sets all fields at once and marks all 26 primitives present, even when a value is 0 or
	 * false. Object arguments are stored as given: a null argument leaves that field unset, and a
	 * list argument is shared with the caller, not copied.
	 */
	public Reservation(
			long reservationId,
			int status,
			int marketId,
			int returnCode,
			int hotelId,
			String hotelName,
			String hotelAddress,
			String hotelPhone,
			List<String> hotelPhoneList,
			double latitude,
			double longitude,
			long checkinTime,
			long checkoutTime,
			int roomId,
			String roomName,
			int roomNumber,
			List<String> guest,
			String contactName,
			String contactPhone,
			List<SuppliesOrder> suppliesOrder,
			List<Double> dailyPrice,
			double roomPrice,
			double goodPrice,
			double totalPrice,
			int totalPoint,
			int paymentStatus,
			boolean withRefundCoupon_DEPRECATED,
			int refundCouponAmount,
			double refundCouponValue,
			boolean cancelable,
			long keepOnLatestTime,
			List<Long> splitId,
			String cancelMessage,
			long actualCheckoutDate,
			int brandId,
			String cellsTitle,
			List<Cell> cellList,
			List<PriceItem> actPriceList,
			List<PriceItem> actOtherList,
			double point,
			boolean willPay,
			long createTime,
			RuleItemResult ruleItemResult
	) {
		// Runs the no-arg constructor first, so the bitfield starts at 0 before the
		// setXIsSet(true) calls below turn bits on one at a time.
		this();
		this.reservationId = reservationId;
		this.setReservationIdIsSet(true);
		this.status = status;
		this.setStatusIsSet(true);
		this.marketId = marketId;
		this.setMarketIdIsSet(true);
		this.returnCode = returnCode;
		this.setReturnCodeIsSet(true);
		this.hotelId = hotelId;
		this.setHotelIdIsSet(true);
		this.hotelName = hotelName;
		// The string, list and struct fields need no presence call, because their isSet methods
		// test for non-null and the assignment alone decides the result.
		this.hotelAddress = hotelAddress;
		this.hotelPhone = hotelPhone;
		this.hotelPhoneList = hotelPhoneList;
		this.latitude = latitude;
		this.setLatitudeIsSet(true);
		this.longitude = longitude;
		this.setLongitudeIsSet(true);
		this.checkinTime = checkinTime;
		this.setCheckinTimeIsSet(true);
		this.checkoutTime = checkoutTime;
		this.setCheckoutTimeIsSet(true);
		this.roomId = roomId;
		this.setRoomIdIsSet(true);
		this.roomName = roomName;
		this.roomNumber = roomNumber;
		this.setRoomNumberIsSet(true);
		this.guest = guest;
		this.contactName = contactName;
		this.contactPhone = contactPhone;
		this.suppliesOrder = suppliesOrder;
		this.dailyPrice = dailyPrice;
		this.roomPrice = roomPrice;
		this.setRoomPriceIsSet(true);
		this.goodPrice = goodPrice;
		this.setGoodPriceIsSet(true);
		this.totalPrice = totalPrice;
		this.setTotalPriceIsSet(true);
		this.totalPoint = totalPoint;
		this.setTotalPointIsSet(true);
		this.paymentStatus = paymentStatus;
		this.setPaymentStatusIsSet(true);
		this.withRefundCoupon_DEPRECATED = withRefundCoupon_DEPRECATED;
		this.setWithRefundCoupon_DEPRECATEDIsSet(true);
		this.refundCouponAmount = refundCouponAmount;
		this.setRefundCouponAmountIsSet(true);
		this.refundCouponValue = refundCouponValue;
		this.setRefundCouponValueIsSet(true);
		this.cancelable = cancelable;
		this.setCancelableIsSet(true);
		this.keepOnLatestTime = keepOnLatestTime;
		this.setKeepOnLatestTimeIsSet(true);
		this.splitId = splitId;
		this.cancelMessage = cancelMessage;
		this.actualCheckoutDate = actualCheckoutDate;
		this.setActualCheckoutDateIsSet(true);
		this.brandId = brandId;
		this.setBrandIdIsSet(true);
		this.cellsTitle = cellsTitle;
		this.cellList = cellList;
		this.actPriceList = actPriceList;
		this.actOtherList = actOtherList;
		this.point = point;
		this.setPointIsSet(true);
		this.willPay = willPay;
		this.setWillPayIsSet(true);
		this.createTime = createTime;
		this.setCreateTimeIsSet(true);
		this.ruleItemResult = ruleItemResult;
	}

	/**
	 * Copies another instance. Primitives and their bits are copied as they are, strings and boxed
	 * list elements are shared because they are immutable, and lists get fresh ArrayLists. Nested
	 * struct elements are copied through their own copy constructors, so editing the copy's lists
	 * or structs leaves the source untouched. A null other throws NullPointerException on the
	 * first line.
	 */
	public Reservation(Reservation other) {
		// The whole bitfield is copied at once, and the primitives below are copied whether or not
		// they are set. An unset field in other is therefore unset here too and still carries its
		// stored value.
		this.__isset_bitfield = other.__isset_bitfield;
		this.reservationId = other.reservationId;
		this.status = other.status;
		this.marketId = other.marketId;
		this.returnCode = other.returnCode;
		this.hotelId = other.hotelId;
		// The null guard matters only for the list and struct fields, which would otherwise
		// dereference null. For strings it just skips assigning a null this field already holds.
		if (other.isSetHotelName()) {
			this.hotelName = other.hotelName;
		}

		if (other.isSetHotelAddress()) {
			this.hotelAddress = other.hotelAddress;
		}

		if (other.isSetHotelPhone()) {
			this.hotelPhone = other.hotelPhone;
		}

		if (other.isSetHotelPhoneList()) {
			// Building a new list means a later add on either object does not appear in the other.
			// The String elements themselves are shared.
			List<String> __this__hotelPhoneList = new ArrayList();
			Iterator hotelPhoneListIterator = other.hotelPhoneList.iterator();

			while (hotelPhoneListIterator.hasNext()) {
				String other_element = (String) hotelPhoneListIterator.next();
				__this__hotelPhoneList.add(other_element);
			}

			this.hotelPhoneList = __this__hotelPhoneList;
		}

		this.latitude = other.latitude;
		this.longitude = other.longitude;
		this.checkinTime = other.checkinTime;
		this.checkoutTime = other.checkoutTime;
		this.roomId = other.roomId;
		if (other.isSetRoomName()) {
			this.roomName = other.roomName;
		}

		this.roomNumber = other.roomNumber;
		if (other.isSetGuest()) {
			List<String> __this__guest = new ArrayList();
			Iterator guestIterator = other.guest.iterator();

			while (guestIterator.hasNext()) {
				String other_element = (String) guestIterator.next();
				__this__guest.add(other_element);
			}

			this.guest = __this__guest;
		}

		if (other.isSetContactName()) {
			this.contactName = other.contactName;
		}

		if (other.isSetContactPhone()) {
			this.contactPhone = other.contactPhone;
		}

		if (other.isSetSuppliesOrder()) {
			List<SuppliesOrder> __this__suppliesOrder = new ArrayList();
			Iterator suppliesOrderIterator = other.suppliesOrder.iterator();

			while (suppliesOrderIterator.hasNext()) {
				SuppliesOrder other_element = (SuppliesOrder) suppliesOrderIterator.next();
				// Each SuppliesOrder is copied with its own copy constructor, so changing an
				// element of the copy leaves other's element as it was. The Cell and PriceItem
				// lists below are copied the same way.
				__this__suppliesOrder.add(new SuppliesOrder(other_element));
			}

			this.suppliesOrder = __this__suppliesOrder;
		}

		if (other.isSetDailyPrice()) {
			List<Double> __this__dailyPrice = new ArrayList();
			Iterator dailyPriceIterator = other.dailyPrice.iterator();

			while (dailyPriceIterator.hasNext()) {
				Double other_element = (Double) dailyPriceIterator.next();
				// Double elements are immutable boxes, so sharing them is enough. The element is
				// added as it is, null included.
				__this__dailyPrice.add(other_element);
			}

			this.dailyPrice = __this__dailyPrice;
		}

		this.roomPrice = other.roomPrice;
		this.goodPrice = other.goodPrice;
		this.totalPrice = other.totalPrice;
		this.totalPoint = other.totalPoint;
		this.paymentStatus = other.paymentStatus;
		this.withRefundCoupon_DEPRECATED = other.withRefundCoupon_DEPRECATED;
		this.refundCouponAmount = other.refundCouponAmount;
		this.refundCouponValue = other.refundCouponValue;
		this.cancelable = other.cancelable;
		this.keepOnLatestTime = other.keepOnLatestTime;
		if (other.isSetSplitId()) {
			List<Long> __this__splitId = new ArrayList();
			Iterator splitIdIterator = other.splitId.iterator();

			while (splitIdIterator.hasNext()) {
				Long other_element = (Long) splitIdIterator.next();
				// Long elements are shared like the Double elements above, so only the list itself
				// is new.
				__this__splitId.add(other_element);
			}

			this.splitId = __this__splitId;
		}

		if (other.isSetCancelMessage()) {
			this.cancelMessage = other.cancelMessage;
		}

		this.actualCheckoutDate = other.actualCheckoutDate;
		this.brandId = other.brandId;
		if (other.isSetCellsTitle()) {
			this.cellsTitle = other.cellsTitle;
		}

		if (other.isSetCellList()) {
			List<Cell> __this__cellList = new ArrayList();
			Iterator cellListIterator = other.cellList.iterator();

			while (cellListIterator.hasNext()) {
				Cell other_element = (Cell) cellListIterator.next();
				__this__cellList.add(new Cell(other_element));
			}

			this.cellList = __this__cellList;
		}

		if (other.isSetActPriceList()) {
			List<PriceItem> __this__actPriceList = new ArrayList();
			Iterator actPriceListIterator = other.actPriceList.iterator();

			while (actPriceListIterator.hasNext()) {
				PriceItem other_element = (PriceItem) actPriceListIterator.next();
				__this__actPriceList.add(new PriceItem(other_element));
			}

			this.actPriceList = __this__actPriceList;
		}

		if (other.isSetActOtherList()) {
			List<PriceItem> __this__actOtherList = new ArrayList();
			Iterator actOtherListIterator = other.actOtherList.iterator();

			while (actOtherListIterator.hasNext()) {
				PriceItem other_element = (PriceItem) actOtherListIterator.next();
				__this__actOtherList.add(new PriceItem(other_element));
			}

			this.actOtherList = __this__actOtherList;
		}

		this.point = other.point;
		this.willPay = other.willPay;
		this.createTime = other.createTime;
		if (other.isSetRuleItemResult()) {
			// The nested struct is copied through RuleItemResult's copy constructor instead of
			// being shared.
			this.ruleItemResult = new RuleItemResult(other.ruleItemResult);
		}

	}

	/**
	 * Returns a new, independent instance built by the copy constructor; that constructor sets out
	 * which parts are shared.
	 */
	public Reservation deepCopy() {
		return new Reservation(this);
	}

	/**
	 * Returns the instance to the state of a new one: every bit cleared, primitives reset to 0,
	 * 0.0 or false, and object fields set to null. Lists handed out earlier by getters are
	 * dropped, not emptied, so callers holding them keep their contents.
	 */
	public void clear() {
		// Clearing the bit and resetting the value are both needed. equals, toString and direct
		// field reads ignore presence for primitives, so clearing only the bit would leave the old
		// value visible to them.
		this.setReservationIdIsSet(false);
		this.reservationId = 0L;
		this.setStatusIsSet(false);
		this.status = 0;
		this.setMarketIdIsSet(false);
		this.marketId = 0;
		this.setReturnCodeIsSet(false);
		this.returnCode = 0;
		this.setHotelIdIsSet(false);
		this.hotelId = 0;
		// Object fields have no separate flag; setting them to null is what makes isSetHotelName
		// and its siblings return false.
		this.hotelName = null;
		this.hotelAddress = null;
		this.hotelPhone = null;
		this.hotelPhoneList = null;
		this.setLatitudeIsSet(false);
		this.latitude = 0.0D;
		this.setLongitudeIsSet(false);
		this.longitude = 0.0D;
		this.setCheckinTimeIsSet(false);
		this.checkinTime = 0L;
		this.setCheckoutTimeIsSet(false);
		this.checkoutTime = 0L;
		this.setRoomIdIsSet(false);
		this.roomId = 0;
		this.roomName = null;
		this.setRoomNumberIsSet(false);
		this.roomNumber = 0;
		this.guest = null;
		this.contactName = null;
		this.contactPhone = null;
		this.suppliesOrder = null;
		this.dailyPrice = null;
		this.setRoomPriceIsSet(false);
		this.roomPrice = 0.0D;
		this.setGoodPriceIsSet(false);
		this.goodPrice = 0.0D;
		this.setTotalPriceIsSet(false);
		this.totalPrice = 0.0D;
		this.setTotalPointIsSet(false);
		this.totalPoint = 0;
		this.setPaymentStatusIsSet(false);
		this.paymentStatus = 0;
		this.setWithRefundCoupon_DEPRECATEDIsSet(false);
		this.withRefundCoupon_DEPRECATED = false;
		this.setRefundCouponAmountIsSet(false);
		this.refundCouponAmount = 0;
		this.setRefundCouponValueIsSet(false);
		this.refundCouponValue = 0.0D;
		this.setCancelableIsSet(false);
		this.cancelable = false;
		this.setKeepOnLatestTimeIsSet(false);
		this.keepOnLatestTime = 0L;
		this.splitId = null;
		this.cancelMessage = null;
		this.setActualCheckoutDateIsSet(false);
		this.actualCheckoutDate = 0L;
		this.setBrandIdIsSet(false);
		this.brandId = 0;
		this.cellsTitle = null;
		this.cellList = null;
		this.actPriceList = null;
		this.actOtherList = null;
		this.setPointIsSet(false);
		this.point = 0.0D;
		this.setWillPayIsSet(false);
		this.willPay = false;
		this.setCreateTimeIsSet(false);
		this.createTime = 0L;
		this.ruleItemResult = null;
	}

	/**
	 * Returns the stored value whether or not the field is set. It reads 0 after construction or
	 * clear, but after unsetReservationId alone the old value is still returned.
	 */
	public long getReservationId() {
		return this.reservationId;
	}

	/**
	 * Stores the value, marks bit 0, and returns this so calls can be chained, for example new
	 * Reservation().setReservationId(7L).setStatus(1).
	 */
	public Reservation setReservationId(long reservationId) {
		this.reservationId = reservationId;
		this.setReservationIdIsSet(true);
		return this;
	}

	public void unsetReservationId() {
		// ~1 clears only bit 0, the position of __RESERVATIONID_ISSET_ID. The field keeps its
		// value, so getReservationId still returns it.
		this.__isset_bitfield &= ~1;
	}

	public boolean isSetReservationId() {
		// Passes index 0, the same position that unsetReservationId clears with its mask. Both
		// must stay equal to __RESERVATIONID_ISSET_ID.
		return a_2.a(this.__isset_bitfield, 0);
	}

	/**
	 * Stores the result of a_2.a for index 0 back into the bitfield. The setter, the full
	 * constructor and clear all change this bit through this method.
	 */
	public void setReservationIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 0, value);
	}

	public int getStatus() {
		return this.status;
	}

	public Reservation setStatus(int status) {
		this.status = status;
		this.setStatusIsSet(true);
		return this;
	}

	public void unsetStatus() {
		// ~2 clears bit 1, __STATUS_ISSET_ID, and leaves status itself untouched.
		this.__isset_bitfield &= ~2;
	}

	public boolean isSetStatus() {
		return a_2.a(this.__isset_bitfield, 1);
	}

	public void setStatusIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 1, value);
	}

	public int getMarketId() {
		return this.marketId;
	}

	public Reservation setMarketId(int marketId) {
		this.marketId = marketId;
		this.setMarketIdIsSet(true);
		return this;
	}

	public void unsetMarketId() {
		// ~4 clears bit 2, the position isSetMarketId and setMarketIdIsSet pass as 2.
		this.__isset_bitfield &= ~4;
	}

	public boolean isSetMarketId() {
		return a_2.a(this.__isset_bitfield, 2);
	}

	public void setMarketIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 2, value);
	}

	public int getReturnCode() {
		return this.returnCode;
	}

	public Reservation setReturnCode(int returnCode) {
		this.returnCode = returnCode;
		this.setReturnCodeIsSet(true);
		return this;
	}

	public void unsetReturnCode() {
		// ~8 clears bit 3, matching __RETURNCODE_ISSET_ID.
		this.__isset_bitfield &= ~8;
	}

	public boolean isSetReturnCode() {
		return a_2.a(this.__isset_bitfield, 3);
	}

	public void setReturnCodeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 3, value);
	}

	public int getHotelId() {
		return this.hotelId;
	}

	public Reservation setHotelId(int hotelId) {
		this.hotelId = hotelId;
		this.setHotelIdIsSet(true);
		return this;
	}

	public void unsetHotelId() {
		// 0x10 is 1 shifted left by 4, so this clears bit 4, __HOTELID_ISSET_ID.
		this.__isset_bitfield &= ~0x10;
	}

	public boolean isSetHotelId() {
		return a_2.a(this.__isset_bitfield, 4);
	}

	public void setHotelIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 4, value);
	}

	/**
	 * May return null, which is also how this field reports that it is unset.
	 */
	public String getHotelName() {
		return this.hotelName;
	}

	/**
	 * Passing null here has the same effect as unsetHotelName, because there is no separate
	 * presence bit to update.
	 */
	public Reservation setHotelName(String hotelName) {
		this.hotelName = hotelName;
		return this;
	}

	public void unsetHotelName() {
		this.hotelName = null;
	}

	public boolean isSetHotelName() {
		// Presence is the non-null test, so an empty string still counts as set and is written,
		// compared and printed like any other value.
		return this.hotelName != null;
	}

	/**
	 * Only false has an effect. true cannot make a null field present; setHotelName with a value
	 * is needed for that.
	 */
	public void setHotelNameIsSet(boolean value) {
		if (!value) {
			this.hotelName = null;
		}
	}

	public String getHotelAddress() {
		return this.hotelAddress;
	}

	public Reservation setHotelAddress(String hotelAddress) {
		this.hotelAddress = hotelAddress;
		return this;
	}

	public void unsetHotelAddress() {
		this.hotelAddress = null;
	}

	public boolean isSetHotelAddress() {
		return this.hotelAddress != null;
	}

	public void setHotelAddressIsSet(boolean value) {
		if (!value) {
			this.hotelAddress = null;
		}
	}

	public String getHotelPhone() {
		return this.hotelPhone;
	}

	public Reservation setHotelPhone(String hotelPhone) {
		this.hotelPhone = hotelPhone;
		return this;
	}

	public void unsetHotelPhone() {
		this.hotelPhone = null;
	}

	public boolean isSetHotelPhone() {
		return this.hotelPhone != null;
	}

	public void setHotelPhoneIsSet(boolean value) {
		if (!value) {
			this.hotelPhone = null;
		}
	}

	/**
	 * Treats a null list as empty, so the result is 0 both for an unset field and for an empty
	 * list; isSetHotelPhoneList tells the two apart.
	 */
	public int getHotelPhoneListSize() {
		return this.hotelPhoneList == null ? 0 : this.hotelPhoneList.size();
	}

	public Iterator<String> getHotelPhoneListIterator() {
		// Returns null, not an empty iterator, when the list is unset, so callers must check
		// before iterating.
		return this.hotelPhoneList == null ? null : this.hotelPhoneList.iterator();
	}

	/**
	 * Creates an ArrayList on first use, which also makes the field count as set. Later calls
	 * append to whatever list is stored, including one passed to setHotelPhoneList, so that list
	 * has to accept add.
	 */
	public void addToHotelPhoneList(String elem) {
		if (this.hotelPhoneList == null) {
			this.hotelPhoneList = new ArrayList();
		}

		this.hotelPhoneList.add(elem);
	}

	/**
	 * Returns the stored list itself, so changes made through it change this object and show in
	 * equals, toString and write.
	 */
	public List<String> getHotelPhoneList() {
		return this.hotelPhoneList;
	}

	/**
	 * Keeps the caller's list by reference, so later edits to it show up here. Passing null unsets
	 * the field.
	 */
	public Reservation setHotelPhoneList(List<String> hotelPhoneList) {
		this.hotelPhoneList = hotelPhoneList;
		return this;
	}

	public void unsetHotelPhoneList() {
		this.hotelPhoneList = null;
	}

	public boolean isSetHotelPhoneList() {
		return this.hotelPhoneList != null;
	}

	public void setHotelPhoneListIsSet(boolean value) {
		if (!value) {
			this.hotelPhoneList = null;
		}

	}

	public double getLatitude() {
		return this.latitude;
	}

	public Reservation setLatitude(double latitude) {
		this.latitude = latitude;
		this.setLatitudeIsSet(true);
		return this;
	}

	public void unsetLatitude() {
		// 0x20 is bit 5, __LATITUDE_ISSET_ID; only the flag is cleared and latitude keeps its
		// value.
		this.__isset_bitfield &= ~0x20;
	}

	public boolean isSetLatitude() {
		return a_2.a(this.__isset_bitfield, 5);
	}

	public void setLatitudeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 5, value);
	}

	public double getLongitude() {
		return this.longitude;
	}

	public Reservation setLongitude(double longitude) {
		this.longitude = longitude;
		this.setLongitudeIsSet(true);
		return this;
	}

	public void unsetLongitude() {
		// 0x40 is bit 6, the longitude flag; isSetLongitude reads the same position.
		this.__isset_bitfield &= ~0x40;
	}

	public boolean isSetLongitude() {
		return a_2.a(this.__isset_bitfield, 6);
	}

	public void setLongitudeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 6, value);
	}

	public long getCheckinTime() {
		return this.checkinTime;
	}

	public Reservation setCheckinTime(long checkinTime) {
		this.checkinTime = checkinTime;
		this.setCheckinTimeIsSet(true);
		return this;
	}

	public void unsetCheckinTime() {
		// 0x80 is bit 7, the checkinTime flag.
		this.__isset_bitfield &= ~0x80;
	}

	public boolean isSetCheckinTime() {
		return a_2.a(this.__isset_bitfield, 7);
	}

	public void setCheckinTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 7, value);
	}

	public long getCheckoutTime() {
		return this.checkoutTime;
	}

	public Reservation setCheckoutTime(long checkoutTime) {
		this.checkoutTime = checkoutTime;
		this.setCheckoutTimeIsSet(true);
		return this;
	}

	public void unsetCheckoutTime() {
		// 0x100 is bit 8, matching __CHECKOUTTIME_ISSET_ID and the index 8 used by
		// isSetCheckoutTime.
		this.__isset_bitfield &= ~0x100;
	}

	public boolean isSetCheckoutTime() {
		return a_2.a(this.__isset_bitfield, 8);
	}

	public void setCheckoutTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 8, value);
	}

	public int getRoomId() {
		return this.roomId;
	}

	public Reservation setRoomId(int roomId) {
		this.roomId = roomId;
		this.setRoomIdIsSet(true);
		return this;
	}

	public void unsetRoomId() {
		// 0x200 is bit 9, the roomId flag.
		this.__isset_bitfield &= ~0x200;
	}

	public boolean isSetRoomId() {
		return a_2.a(this.__isset_bitfield, 9);
	}

	public void setRoomIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 9, value);
	}

	public String getRoomName() {
		return this.roomName;
	}

	public Reservation setRoomName(String roomName) {
		this.roomName = roomName;
		return this;
	}

	public void unsetRoomName() {
		this.roomName = null;
	}

	public boolean isSetRoomName() {
		return this.roomName != null;
	}

	public void setRoomNameIsSet(boolean value) {
		if (!value) {
			this.roomName = null;
		}
	}

	public int getRoomNumber() {
		return this.roomNumber;
	}

	public Reservation setRoomNumber(int roomNumber) {
		this.roomNumber = roomNumber;
		this.setRoomNumberIsSet(true);
		return this;
	}

	public void unsetRoomNumber() {
		// 0x400 is bit 10, the roomNumber flag; roomName, declared between roomId and roomNumber,
		// has no bit because it is a String.
		this.__isset_bitfield &= ~0x400;
	}

	public boolean isSetRoomNumber() {
		return a_2.a(this.__isset_bitfield, 10);
	}

	public void setRoomNumberIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 10, value);
	}

	/**
	 * Returns 0 for both an unset and an empty guest list.
	 */
	public int getGuestSize() {
		return this.guest == null ? 0 : this.guest.size();
	}

	public Iterator<String> getGuestIterator() {
		return this.guest == null ? null : this.guest.iterator();
	}

	/**
	 * Creates the list on first use; elements are kept in call order, and equals compares them in
	 * that order.
	 */
	public void addToGuest(String elem) {
		if (this.guest == null) {
			this.guest = new ArrayList();
		}

		this.guest.add(elem);
	}

	public List<String> getGuest() {
		return this.guest;
	}

	public Reservation setGuest(List<String> guest) {
		this.guest = guest;
		return this;
	}

	public void unsetGuest() {
		this.guest = null;
	}

	public boolean isSetGuest() {
		return this.guest != null;
	}

	public void setGuestIsSet(boolean value) {
		if (!value) {
			this.guest = null;
		}

	}

	public String getContactName() {
		return this.contactName;
	}

	public Reservation setContactName(String contactName) {
		this.contactName = contactName;
		return this;
	}

	public void unsetContactName() {
		this.contactName = null;
	}

	public boolean isSetContactName() {
		return this.contactName != null;
	}

	public void setContactNameIsSet(boolean value) {
		if (!value) {
			this.contactName = null;
		}
	}

	public String getContactPhone() {
		return this.contactPhone;
	}

	public Reservation setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
		return this;
	}

	public void unsetContactPhone() {
		this.contactPhone = null;
	}

	public boolean isSetContactPhone() {
		return this.contactPhone != null;
	}

	public void setContactPhoneIsSet(boolean value) {
		if (!value) {
			this.contactPhone = null;
		}
	}

	public int getSuppliesOrderSize() {
		return this.suppliesOrder == null ? 0 : this.suppliesOrder.size();
	}

	public Iterator<SuppliesOrder> getSuppliesOrderIterator() {
		return this.suppliesOrder == null ? null : this.suppliesOrder.iterator();
	}

	/**
	 * The element is added by reference and not copied, unlike in the copy constructor, so later
	 * changes to it show in this list.
	 */
	public void addToSuppliesOrder(SuppliesOrder elem) {
		if (this.suppliesOrder == null) {
			this.suppliesOrder = new ArrayList();
		}

		this.suppliesOrder.add(elem);
	}

	public List<SuppliesOrder> getSuppliesOrder() {
		return this.suppliesOrder;
	}

	public Reservation setSuppliesOrder(List<SuppliesOrder> suppliesOrder) {
		this.suppliesOrder = suppliesOrder;
		return this;
	}

	public void unsetSuppliesOrder() {
		this.suppliesOrder = null;
	}

	public boolean isSetSuppliesOrder() {
		return this.suppliesOrder != null;
	}

	public void setSuppliesOrderIsSet(boolean value) {
		if (!value) {
			this.suppliesOrder = null;
		}

	}

	public int getDailyPriceSize() {
		return this.dailyPrice == null ? 0 : this.dailyPrice.size();
	}

	public Iterator<Double> getDailyPriceIterator() {
		return this.dailyPrice == null ? null : this.dailyPrice.iterator();
	}

	/**
	 * The double is boxed to a Double when it is added, and the list is created on the first call.
	 */
	public void addToDailyPrice(double elem) {
		if (this.dailyPrice == null) {
			this.dailyPrice = new ArrayList();
		}

		this.dailyPrice.add(elem);
	}

	public List<Double> getDailyPrice() {
		return this.dailyPrice;
	}

	/**
	 * Stores the caller's list as it is; its Double elements are compared with Double.equals in
	 * equals, not with ==.
	 */
	public Reservation setDailyPrice(List<Double> dailyPrice) {
		this.dailyPrice = dailyPrice;
		return this;
	}

	public void unsetDailyPrice() {
		this.dailyPrice = null;
	}

	public boolean isSetDailyPrice() {
		return this.dailyPrice != null;
	}

	public void setDailyPriceIsSet(boolean value) {
		if (!value) {
			this.dailyPrice = null;
		}

	}

	public double getRoomPrice() {
		return this.roomPrice;
	}

	public Reservation setRoomPrice(double roomPrice) {
		this.roomPrice = roomPrice;
		this.setRoomPriceIsSet(true);
		return this;
	}

	public void unsetRoomPrice() {
		// 0x800 is bit 11, __ROOMPRICE_ISSET_ID.
		this.__isset_bitfield &= ~0x800;
	}

	public boolean isSetRoomPrice() {
		return a_2.a(this.__isset_bitfield, 11);
	}

	public void setRoomPriceIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 11, value);
	}

	public double getGoodPrice() {
		return this.goodPrice;
	}

	public Reservation setGoodPrice(double goodPrice) {
		this.goodPrice = goodPrice;
		this.setGoodPriceIsSet(true);
		return this;
	}

	public void unsetGoodPrice() {
		// 0x1000 is bit 12, the goodPrice flag.
		this.__isset_bitfield &= ~0x1000;
	}

	public boolean isSetGoodPrice() {
		return a_2.a(this.__isset_bitfield, 12);
	}

	public void setGoodPriceIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 12, value);
	}

	public double getTotalPrice() {
		return this.totalPrice;
	}

	public Reservation setTotalPrice(double totalPrice) {
		this.totalPrice = totalPrice;
		this.setTotalPriceIsSet(true);
		return this;
	}

	public void unsetTotalPrice() {
		// 0x2000 is bit 13, the totalPrice flag. totalPrice is stored as given, and nothing here
		// derives it from roomPrice or goodPrice.
		this.__isset_bitfield &= ~0x2000;
	}

	public boolean isSetTotalPrice() {
		return a_2.a(this.__isset_bitfield, 13);
	}

	public void setTotalPriceIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 13, value);
	}

	public int getTotalPoint() {
		return this.totalPoint;
	}

	public Reservation setTotalPoint(int totalPoint) {
		this.totalPoint = totalPoint;
		this.setTotalPointIsSet(true);
		return this;
	}

	public void unsetTotalPoint() {
		// 0x4000 is bit 14, the totalPoint flag.
		this.__isset_bitfield &= ~0x4000;
	}

	public boolean isSetTotalPoint() {
		return a_2.a(this.__isset_bitfield, 14);
	}

	public void setTotalPointIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 14, value);
	}

	public int getPaymentStatus() {
		return this.paymentStatus;
	}

	public Reservation setPaymentStatus(int paymentStatus) {
		this.paymentStatus = paymentStatus;
		this.setPaymentStatusIsSet(true);
		return this;
	}

	public void unsetPaymentStatus() {
		// 0x8000 is bit 15, the paymentStatus flag.
		this.__isset_bitfield &= ~0x8000;
	}

	public boolean isSetPaymentStatus() {
		return a_2.a(this.__isset_bitfield, 15);
	}

	public void setPaymentStatusIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 15, value);
	}

	/**
	 * Returns the value, which reads false when the field is unset;
	 * isSetWithRefundCoupon_DEPRECATED tells unset apart from false.
	 */
	public boolean isWithRefundCoupon_DEPRECATED() {
		return this.withRefundCoupon_DEPRECATED;
	}

	public Reservation setWithRefundCoupon_DEPRECATED(boolean withRefundCoupon_DEPRECATED) {
		this.withRefundCoupon_DEPRECATED = withRefundCoupon_DEPRECATED;
		this.setWithRefundCoupon_DEPRECATEDIsSet(true);
		return this;
	}

	public void unsetWithRefundCoupon_DEPRECATED() {
		// 0x10000 is bit 16, the position used by isSetWithRefundCoupon_DEPRECATED.
		this.__isset_bitfield &= ~0x10000;
	}

	public boolean isSetWithRefundCoupon_DEPRECATED() {
		return a_2.a(this.__isset_bitfield, 16);
	}

	public void setWithRefundCoupon_DEPRECATEDIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 16, value);
	}

	public int getRefundCouponAmount() {
		return this.refundCouponAmount;
	}

	public Reservation setRefundCouponAmount(int refundCouponAmount) {
		this.refundCouponAmount = refundCouponAmount;
		this.setRefundCouponAmountIsSet(true);
		return this;
	}

	public void unsetRefundCouponAmount() {
		// 0x20000 is bit 17, the refundCouponAmount flag.
		this.__isset_bitfield &= ~0x20000;
	}

	public boolean isSetRefundCouponAmount() {
		return a_2.a(this.__isset_bitfield, 17);
	}

	public void setRefundCouponAmountIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 17, value);
	}

	public double getRefundCouponValue() {
		return this.refundCouponValue;
	}

	public Reservation setRefundCouponValue(double refundCouponValue) {
		this.refundCouponValue = refundCouponValue;
		this.setRefundCouponValueIsSet(true);
		return this;
	}

	public void unsetRefundCouponValue() {
		// 0x40000 is bit 18, the refundCouponValue flag.
		this.__isset_bitfield &= ~0x40000;
	}

	public boolean isSetRefundCouponValue() {
		return a_2.a(this.__isset_bitfield, 18);
	}

	public void setRefundCouponValueIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 18, value);
	}

	/**
	 * Returns the stored boolean only. A new instance answers false here while isSetCancelable is
	 * also false, so the pair is needed to tell unset from false.
	 */
	public boolean isCancelable() {
		return this.cancelable;
	}

	public Reservation setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		this.setCancelableIsSet(true);
		return this;
	}

	public void unsetCancelable() {
		// 0x80000 is bit 19, matching __CANCELABLE_ISSET_ID.
		this.__isset_bitfield &= ~0x80000;
	}

	public boolean isSetCancelable() {
		return a_2.a(this.__isset_bitfield, 19);
	}

	public void setCancelableIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 19, value);
	}

	public long getKeepOnLatestTime() {
		return this.keepOnLatestTime;
	}

	public Reservation setKeepOnLatestTime(long keepOnLatestTime) {
		this.keepOnLatestTime = keepOnLatestTime;
		this.setKeepOnLatestTimeIsSet(true);
		return this;
	}

	public void unsetKeepOnLatestTime() {
		// 0x100000 is bit 20, the keepOnLatestTime flag.
		this.__isset_bitfield &= ~0x100000;
	}

	public boolean isSetKeepOnLatestTime() {
		return a_2.a(this.__isset_bitfield, 20);
	}

	public void setKeepOnLatestTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 20, value);
	}

	public int getSplitIdSize() {
		return this.splitId == null ? 0 : this.splitId.size();
	}

	public Iterator<Long> getSplitIdIterator() {
		return this.splitId == null ? null : this.splitId.iterator();
	}

	/**
	 * Boxes each long into a Long. The list is created on first use, and call order is kept.
	 */
	public void addToSplitId(long elem) {
		if (this.splitId == null) {
			this.splitId = new ArrayList();
		}

		this.splitId.add(elem);
	}

	public List<Long> getSplitId() {
		return this.splitId;
	}

	public Reservation setSplitId(List<Long> splitId) {
		this.splitId = splitId;
		return this;
	}

	public void unsetSplitId() {
		this.splitId = null;
	}

	public boolean isSetSplitId() {
		return this.splitId != null;
	}

	public void setSplitIdIsSet(boolean value) {
		if (!value) {
			this.splitId = null;
		}

	}

	public String getCancelMessage() {
		return this.cancelMessage;
	}

	public Reservation setCancelMessage(String cancelMessage) {
		this.cancelMessage = cancelMessage;
		return this;
	}

	public void unsetCancelMessage() {
		this.cancelMessage = null;
	}

	public boolean isSetCancelMessage() {
		// An empty message counts as set; only null reads as unset.
		return this.cancelMessage != null;
	}

	public void setCancelMessageIsSet(boolean value) {
		if (!value) {
			this.cancelMessage = null;
		}
	}

	public long getActualCheckoutDate() {
		return this.actualCheckoutDate;
	}

	public Reservation setActualCheckoutDate(long actualCheckoutDate) {
		this.actualCheckoutDate = actualCheckoutDate;
		this.setActualCheckoutDateIsSet(true);
		return this;
	}

	public void unsetActualCheckoutDate() {
		// 0x200000 is bit 21, the actualCheckoutDate flag.
		this.__isset_bitfield &= ~0x200000;
	}

	public boolean isSetActualCheckoutDate() {
		return a_2.a(this.__isset_bitfield, 21);
	}

	public void setActualCheckoutDateIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 21, value);
	}

	public int getBrandId() {
		return this.brandId;
	}

	public Reservation setBrandId(int brandId) {
		this.brandId = brandId;
		this.setBrandIdIsSet(true);
		return this;
	}

	public void unsetBrandId() {
		// 0x400000 is bit 22, the brandId flag.
		this.__isset_bitfield &= ~0x400000;
	}

	public boolean isSetBrandId() {
		return a_2.a(this.__isset_bitfield, 22);
	}

	public void setBrandIdIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 22, value);
	}

	public String getCellsTitle() {
		return this.cellsTitle;
	}

	public Reservation setCellsTitle(String cellsTitle) {
		this.cellsTitle = cellsTitle;
		return this;
	}

	public void unsetCellsTitle() {
		this.cellsTitle = null;
	}

	public boolean isSetCellsTitle() {
		return this.cellsTitle != null;
	}

	public void setCellsTitleIsSet(boolean value) {
		if (!value) {
			this.cellsTitle = null;
		}
	}

	public int getCellListSize() {
		return this.cellList == null ? 0 : this.cellList.size();
	}

	public Iterator<Cell> getCellListIterator() {
		return this.cellList == null ? null : this.cellList.iterator();
	}

	/**
	 * Adds the Cell by reference; only deepCopy and the copy constructor make separate Cell
	 * copies.
	 */
	public void addToCellList(Cell elem) {
		if (this.cellList == null) {
			this.cellList = new ArrayList();
		}

		this.cellList.add(elem);
	}

	public List<Cell> getCellList() {
		return this.cellList;
	}

	public Reservation setCellList(List<Cell> cellList) {
		this.cellList = cellList;
		return this;
	}

	public void unsetCellList() {
		this.cellList = null;
	}

	public boolean isSetCellList() {
		return this.cellList != null;
	}

	public void setCellListIsSet(boolean value) {
		if (!value) {
			this.cellList = null;
		}

	}

	public int getActPriceListSize() {
		return this.actPriceList == null ? 0 : this.actPriceList.size();
	}

	public Iterator<PriceItem> getActPriceListIterator() {
		return this.actPriceList == null ? null : this.actPriceList.iterator();
	}

	public void addToActPriceList(PriceItem elem) {
		if (this.actPriceList == null) {
			this.actPriceList = new ArrayList();
		}

		this.actPriceList.add(elem);
	}

	public List<PriceItem> getActPriceList() {
		return this.actPriceList;
	}

	public Reservation setActPriceList(List<PriceItem> actPriceList) {
		this.actPriceList = actPriceList;
		return this;
	}

	public void unsetActPriceList() {
		this.actPriceList = null;
	}

	public boolean isSetActPriceList() {
		return this.actPriceList != null;
	}

	public void setActPriceListIsSet(boolean value) {
		if (!value) {
			this.actPriceList = null;
		}

	}

	public int getActOtherListSize() {
		return this.actOtherList == null ? 0 : this.actOtherList.size();
	}

	public Iterator<PriceItem> getActOtherListIterator() {
		return this.actOtherList == null ? null : this.actOtherList.iterator();
	}

	public void addToActOtherList(PriceItem elem) {
		if (this.actOtherList == null) {
			this.actOtherList = new ArrayList();
		}

		this.actOtherList.add(elem);
	}

	public List<PriceItem> getActOtherList() {
		return this.actOtherList;
	}

	public Reservation setActOtherList(List<PriceItem> actOtherList) {
		this.actOtherList = actOtherList;
		return this;
	}

	public void unsetActOtherList() {
		this.actOtherList = null;
	}

	public boolean isSetActOtherList() {
		return this.actOtherList != null;
	}

	public void setActOtherListIsSet(boolean value) {
		if (!value) {
			this.actOtherList = null;
		}

	}

	public double getPoint() {
		return this.point;
	}

	public Reservation setPoint(double point) {
		this.point = point;
		this.setPointIsSet(true);
		return this;
	}

	public void unsetPoint() {
		// 0x800000 is bit 23, the point flag.
		this.__isset_bitfield &= ~0x800000;
	}

	public boolean isSetPoint() {
		return a_2.a(this.__isset_bitfield, 23);
	}

	public void setPointIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 23, value);
	}

	public boolean isWillPay() {
		return this.willPay;
	}

	public Reservation setWillPay(boolean willPay) {
		this.willPay = willPay;
		this.setWillPayIsSet(true);
		return this;
	}

	public void unsetWillPay() {
		// 0xfeffffff has every bit set except bit 24 (0x01000000), so this clears only the willPay
		// flag, the same position isSetWillPay passes as 24.
		this.__isset_bitfield &= 0xfeffffff;
	}

	public boolean isSetWillPay() {
		return a_2.a(this.__isset_bitfield, 24);
	}

	public void setWillPayIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 24, value);
	}

	public long getCreateTime() {
		return this.createTime;
	}

	public Reservation setCreateTime(long createTime) {
		this.createTime = createTime;
		this.setCreateTimeIsSet(true);
		return this;
	}

	public void unsetCreateTime() {
		// 0xfdffffff has every bit set except bit 25 (0x02000000), so this clears only the
		// createTime flag, the highest bit in use.
		this.__isset_bitfield &= 0xfdffffff;
	}

	public boolean isSetCreateTime() {
		return a_2.a(this.__isset_bitfield, 25);
	}

	public void setCreateTimeIsSet(boolean value) {
		this.__isset_bitfield = a_2.a(this.__isset_bitfield, 25, value);
	}

	public RuleItemResult getRuleItemResult() {
		return this.ruleItemResult;
	}

	/**
	 * Stores the given struct by reference, and null unsets it. validate checks it only when it is
	 * non-null.
	 */
	public Reservation setRuleItemResult(RuleItemResult ruleItemResult) {
		this.ruleItemResult = ruleItemResult;
		return this;
	}

	public void unsetRuleItemResult() {
		this.ruleItemResult = null;
	}

	public boolean isSetRuleItemResult() {
		return this.ruleItemResult != null;
	}

	public void setRuleItemResultIsSet(boolean value) {
		if (!value) {
			this.ruleItemResult = null;
		}
	}

	/**
	 * Generic setter keyed by the field enum. null unsets the field; any other value is cast to
	 * the field's boxed or list type and passed to the typed setter, so primitives get their bit
	 * set too. A value of the wrong type throws ClassCastException, and a null field throws
	 * NullPointerException at the switch.
	 */
	public void setFieldValue(Reservation$_Fields field, Object value) {
		switch (field) {
			case RESERVATION_ID:
				// null always means unset here, so a primitive cannot be given its default through
				// this path without also being marked present.
				if (value == null) {
					this.unsetReservationId();
				} else {
					// The value must be a Long. setFieldValue(RESERVATION_ID, 5) fails the cast
					// because 5 boxes to Integer, while 5L works.
					this.setReservationId((Long) value);
				}
				break;
			case STATUS:
				if (value == null) {
					this.unsetStatus();
				} else {
					// The value must be an Integer. A Long such as 3L throws ClassCastException
					// even though 3 fits in an int.
					this.setStatus((Integer) value);
				}
				break;
			case MARKET_ID:
				if (value == null) {
					this.unsetMarketId();
				} else {
					this.setMarketId((Integer) value);
				}
				break;
			case RETURN_CODE:
				if (value == null) {
					this.unsetReturnCode();
				} else {
					this.setReturnCode((Integer) value);
				}
				break;
			case HOTEL_ID:
				if (value == null) {
					this.unsetHotelId();
				} else {
					this.setHotelId((Integer) value);
				}
				break;
			case HOTEL_NAME:
				if (value == null) {
					this.unsetHotelName();
				} else {
					this.setHotelName((String) value);
				}
				break;
			case HOTEL_ADDRESS:
				if (value == null) {
					this.unsetHotelAddress();
				} else {
					this.setHotelAddress((String) value);
				}
				break;
			case HOTEL_PHONE:
				if (value == null) {
					this.unsetHotelPhone();
				} else {
					this.setHotelPhone((String) value);
				}
				break;
			case HOTEL_PHONE_LIST:
				if (value == null) {
					this.unsetHotelPhoneList();
				} else {
					// The raw List cast checks only that the value is a List; the element types
					// are not checked here.
					this.setHotelPhoneList((List) value);
				}
				break;
			case LATITUDE:
				if (value == null) {
					this.unsetLatitude();
				} else {
					// The value must be a Double; a Float or Integer value throws
					// ClassCastException.
					this.setLatitude((Double) value);
				}
				break;
			case LONGITUDE:
				if (value == null) {
					this.unsetLongitude();
				} else {
					this.setLongitude((Double) value);
				}
				break;
			case CHECKIN_TIME:
				if (value == null) {
					this.unsetCheckinTime();
				} else {
					this.setCheckinTime((Long) value);
				}
				break;
			case CHECKOUT_TIME:
				if (value == null) {
					this.unsetCheckoutTime();
				} else {
					this.setCheckoutTime((Long) value);
				}
				break;
			case ROOM_ID:
				if (value == null) {
					this.unsetRoomId();
				} else {
					this.setRoomId((Integer) value);
				}
				break;
			case ROOM_NAME:
				if (value == null) {
					this.unsetRoomName();
				} else {
					this.setRoomName((String) value);
				}
				break;
			case ROOM_NUMBER:
				if (value == null) {
					this.unsetRoomNumber();
				} else {
					this.setRoomNumber((Integer) value);
				}
				break;
			case GUEST:
				if (value == null) {
					this.unsetGuest();
				} else {
					this.setGuest((List) value);
				}
				break;
			case CONTACT_NAME:
				if (value == null) {
					this.unsetContactName();
				} else {
					this.setContactName((String) value);
				}
				break;
			case CONTACT_PHONE:
				if (value == null) {
					this.unsetContactPhone();
				} else {
					this.setContactPhone((String) value);
				}
				break;
			case SUPPLIES_ORDER:
				if (value == null) {
					this.unsetSuppliesOrder();
				} else {
					this.setSuppliesOrder((List) value);
				}
				break;
			case DAILY_PRICE:
				if (value == null) {
					this.unsetDailyPrice();
				} else {
					this.setDailyPrice((List) value);
				}
				break;
			case ROOM_PRICE:
				if (value == null) {
					this.unsetRoomPrice();
				} else {
					this.setRoomPrice((Double) value);
				}
				break;
			case GOOD_PRICE:
				if (value == null) {
					this.unsetGoodPrice();
				} else {
					this.setGoodPrice((Double) value);
				}
				break;
			case TOTAL_PRICE:
				if (value == null) {
					this.unsetTotalPrice();
				} else {
					this.setTotalPrice((Double) value);
				}
				break;
			case TOTAL_POINT:
				if (value == null) {
					this.unsetTotalPoint();
				} else {
					this.setTotalPoint((Integer) value);
				}
				break;
			case PAYMENT_STATUS:
				if (value == null) {
					this.unsetPaymentStatus();
				} else {
					this.setPaymentStatus((Integer) value);
				}
				break;
			case WITH_REFUND_COUPON__DEPRECATED:
				if (value == null) {
					this.unsetWithRefundCoupon_DEPRECATED();
				} else {
					// The value must be a Boolean, which is unboxed before the typed setter marks
					// bit 16.
					this.setWithRefundCoupon_DEPRECATED((Boolean) value);
				}
				break;
			case REFUND_COUPON_AMOUNT:
				if (value == null) {
					this.unsetRefundCouponAmount();
				} else {
					this.setRefundCouponAmount((Integer) value);
				}
				break;
			case REFUND_COUPON_VALUE:
				if (value == null) {
					this.unsetRefundCouponValue();
				} else {
					this.setRefundCouponValue((Double) value);
				}
				break;
			case CANCELABLE:
				if (value == null) {
					this.unsetCancelable();
				} else {
					this.setCancelable((Boolean) value);
				}
				break;
			case KEEP_ON_LATEST_TIME:
				if (value == null) {
					this.unsetKeepOnLatestTime();
				} else {
					this.setKeepOnLatestTime((Long) value);
				}
				break;
			case SPLIT_ID:
				if (value == null) {
					this.unsetSplitId();
				} else {
					this.setSplitId((List) value);
				}
				break;
			case CANCEL_MESSAGE:
				if (value == null) {
					this.unsetCancelMessage();
				} else {
					this.setCancelMessage((String) value);
				}
				break;
			case ACTUAL_CHECKOUT_DATE:
				if (value == null) {
					this.unsetActualCheckoutDate();
				} else {
					this.setActualCheckoutDate((Long) value);
				}
				break;
			case BRAND_ID:
				if (value == null) {
					this.unsetBrandId();
				} else {
					this.setBrandId((Integer) value);
				}
				break;
			case CELLS_TITLE:
				if (value == null) {
					this.unsetCellsTitle();
				} else {
					this.setCellsTitle((String) value);
				}
				break;
			case CELL_LIST:
				if (value == null) {
					this.unsetCellList();
				} else {
					this.setCellList((List) value);
				}
				break;
			case ACT_PRICE_LIST:
				if (value == null) {
					this.unsetActPriceList();
				} else {
					this.setActPriceList((List) value);
				}
				break;
			case ACT_OTHER_LIST:
				if (value == null) {
					this.unsetActOtherList();
				} else {
					this.setActOtherList((List) value);
				}
				break;
			case POINT:
				if (value == null) {
					this.unsetPoint();
				} else {
					this.setPoint((Double) value);
				}
				break;
			case WILL_PAY:
				if (value == null) {
					this.unsetWillPay();
				} else {
					this.setWillPay((Boolean) value);
				}
				break;
			case CREATE_TIME:
				if (value == null) {
					this.unsetCreateTime();
				} else {
					this.setCreateTime((Long) value);
				}
				break;
			case RULE_ITEM_RESULT:
				if (value == null) {
					this.unsetRuleItemResult();
				} else {
					// The struct is stored by reference through setRuleItemResult. This is the
					// last case, so it needs no break.
					this.setRuleItemResult((RuleItemResult) value);
				}
		}

	}

	/**
	 * Returns primitives boxed (long as Long, int as Integer, double as Double, boolean as
	 * Boolean) and object fields as stored. Presence is ignored: an unset status comes back as its
	 * stored int, not null.
	 */
	public Object getFieldValue(Reservation$_Fields field) {
		switch (field) {
			case RESERVATION_ID:
				return this.getReservationId();
			case STATUS:
				return this.getStatus();
			case MARKET_ID:
				return this.getMarketId();
			case RETURN_CODE:
				return this.getReturnCode();
			case HOTEL_ID:
				return this.getHotelId();
			case HOTEL_NAME:
				return this.getHotelName();
			case HOTEL_ADDRESS:
				return this.getHotelAddress();
			case HOTEL_PHONE:
				return this.getHotelPhone();
			case HOTEL_PHONE_LIST:
				return this.getHotelPhoneList();
			case LATITUDE:
				return this.getLatitude();
			case LONGITUDE:
				return this.getLongitude();
			case CHECKIN_TIME:
				return this.getCheckinTime();
			case CHECKOUT_TIME:
				return this.getCheckoutTime();
			case ROOM_ID:
				return this.getRoomId();
			case ROOM_NAME:
				return this.getRoomName();
			case ROOM_NUMBER:
				return this.getRoomNumber();
			case GUEST:
				return this.getGuest();
			case CONTACT_NAME:
				return this.getContactName();
			case CONTACT_PHONE:
				return this.getContactPhone();
			case SUPPLIES_ORDER:
				return this.getSuppliesOrder();
			case DAILY_PRICE:
				return this.getDailyPrice();
			case ROOM_PRICE:
				return this.getRoomPrice();
			case GOOD_PRICE:
				return this.getGoodPrice();
			case TOTAL_PRICE:
				return this.getTotalPrice();
			case TOTAL_POINT:
				return this.getTotalPoint();
			case PAYMENT_STATUS:
				return this.getPaymentStatus();
			case WITH_REFUND_COUPON__DEPRECATED:
				return this.isWithRefundCoupon_DEPRECATED();
			case REFUND_COUPON_AMOUNT:
				return this.getRefundCouponAmount();
			case REFUND_COUPON_VALUE:
				return this.getRefundCouponValue();
			case CANCELABLE:
				return this.isCancelable();
			case KEEP_ON_LATEST_TIME:
				return this.getKeepOnLatestTime();
			case SPLIT_ID:
				return this.getSplitId();
			case CANCEL_MESSAGE:
				return this.getCancelMessage();
			case ACTUAL_CHECKOUT_DATE:
				return this.getActualCheckoutDate();
			case BRAND_ID:
				return this.getBrandId();
			case CELLS_TITLE:
				return this.getCellsTitle();
			case CELL_LIST:
				return this.getCellList();
			case ACT_PRICE_LIST:
				return this.getActPriceList();
			case ACT_OTHER_LIST:
				return this.getActOtherList();
			case POINT:
				return this.getPoint();
			case WILL_PAY:
				return this.isWillPay();
			case CREATE_TIME:
				return this.getCreateTime();
			case RULE_ITEM_RESULT:
				return this.getRuleItemResult();
			// Reached only for a constant with no case above.
			default:
				throw new IllegalStateException();
		}
	}

	/**
	 * Routes to the matching isSetX method, so for primitives the answer comes from the bitfield
	 * and for the rest from a null test.
	 */
	public boolean isSet(Reservation$_Fields field) {
		// Rejects null with IllegalArgumentException before the switch would throw
		// NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		} else {
			switch (field) {
				case RESERVATION_ID:
					return this.isSetReservationId();
				case STATUS:
					return this.isSetStatus();
				case MARKET_ID:
					return this.isSetMarketId();
				case RETURN_CODE:
					return this.isSetReturnCode();
				case HOTEL_ID:
					return this.isSetHotelId();
				case HOTEL_NAME:
					return this.isSetHotelName();
				case HOTEL_ADDRESS:
					return this.isSetHotelAddress();
				case HOTEL_PHONE:
					return this.isSetHotelPhone();
				case HOTEL_PHONE_LIST:
					return this.isSetHotelPhoneList();
				case LATITUDE:
					return this.isSetLatitude();
				case LONGITUDE:
					return this.isSetLongitude();
				case CHECKIN_TIME:
					return this.isSetCheckinTime();
				case CHECKOUT_TIME:
					return this.isSetCheckoutTime();
				case ROOM_ID:
					return this.isSetRoomId();
				case ROOM_NAME:
					return this.isSetRoomName();
				case ROOM_NUMBER:
					return this.isSetRoomNumber();
				case GUEST:
					return this.isSetGuest();
				case CONTACT_NAME:
					return this.isSetContactName();
				case CONTACT_PHONE:
					return this.isSetContactPhone();
				case SUPPLIES_ORDER:
					return this.isSetSuppliesOrder();
				case DAILY_PRICE:
					return this.isSetDailyPrice();
				case ROOM_PRICE:
					return this.isSetRoomPrice();
				case GOOD_PRICE:
					return this.isSetGoodPrice();
				case TOTAL_PRICE:
					return this.isSetTotalPrice();
				case TOTAL_POINT:
					return this.isSetTotalPoint();
				case PAYMENT_STATUS:
					return this.isSetPaymentStatus();
				case WITH_REFUND_COUPON__DEPRECATED:
					return this.isSetWithRefundCoupon_DEPRECATED();
				case REFUND_COUPON_AMOUNT:
					return this.isSetRefundCouponAmount();
				case REFUND_COUPON_VALUE:
					return this.isSetRefundCouponValue();
				case CANCELABLE:
					return this.isSetCancelable();
				case KEEP_ON_LATEST_TIME:
					return this.isSetKeepOnLatestTime();
				case SPLIT_ID:
					return this.isSetSplitId();
				case CANCEL_MESSAGE:
					return this.isSetCancelMessage();
				case ACTUAL_CHECKOUT_DATE:
					return this.isSetActualCheckoutDate();
				case BRAND_ID:
					return this.isSetBrandId();
				case CELLS_TITLE:
					return this.isSetCellsTitle();
				case CELL_LIST:
					return this.isSetCellList();
				case ACT_PRICE_LIST:
					return this.isSetActPriceList();
				case ACT_OTHER_LIST:
					return this.isSetActOtherList();
				case POINT:
					return this.isSetPoint();
				case WILL_PAY:
					return this.isSetWillPay();
				case CREATE_TIME:
					return this.isSetCreateTime();
				case RULE_ITEM_RESULT:
					return this.isSetRuleItemResult();
				default:
					throw new IllegalStateException();
			}
		}
	}

	/**
	 * Anything that is not a Reservation, null included, is unequal; Reservation arguments go to
	 * the typed overload.
	 */
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		} else {
			return that instanceof Reservation ? this.equals((Reservation) that) : false;
		}
	}

	/**
	 * Compares field by field in declaration order and stops at the first difference. Primitive
	 * fields are compared by value whatever their bits say. Object fields must be both null, or
	 * both non-null and equal. For example, two new instances where one had setStatus(0) called
	 * are equal, since both hold status 0.
	 */
	public boolean equals(Reservation that) {
		if (that == null) {
			return false;
		} else {
			// Both flags are fixed to true for primitive fields, so only the value test below
			// decides the result.
			boolean this_present_reservationId = true;
			boolean that_present_reservationId = true;
			if (this_present_reservationId || that_present_reservationId) {
				if (!this_present_reservationId || !that_present_reservationId) {
					return false;
				}

				if (this.reservationId != that.reservationId) {
					return false;
				}
			}

			boolean this_present_status = true;
			boolean that_present_status = true;
			if (this_present_status || that_present_status) {
				if (!this_present_status || !that_present_status) {
					return false;
				}

				if (this.status != that.status) {
					return false;
				}
			}

			boolean this_present_marketId = true;
			boolean that_present_marketId = true;
			if (this_present_marketId || that_present_marketId) {
				if (!this_present_marketId || !that_present_marketId) {
					return false;
				}

				if (this.marketId != that.marketId) {
					return false;
				}
			}

			boolean this_present_returnCode = true;
			boolean that_present_returnCode = true;
			if (this_present_returnCode || that_present_returnCode) {
				if (!this_present_returnCode || !that_present_returnCode) {
					return false;
				}

				if (this.returnCode != that.returnCode) {
					return false;
				}
			}

			boolean this_present_hotelId = true;
			boolean that_present_hotelId = true;
			if (this_present_hotelId || that_present_hotelId) {
				if (!this_present_hotelId || !that_present_hotelId) {
					return false;
				}

				if (this.hotelId != that.hotelId) {
					return false;
				}
			}

			// For object fields, presence comes from a null test on each side. One null and one
			// non-null makes the objects unequal, and both null skips the comparison.
			boolean this_present_hotelName = this.isSetHotelName();
			boolean that_present_hotelName = that.isSetHotelName();
			if (this_present_hotelName || that_present_hotelName) {
				if (!this_present_hotelName || !that_present_hotelName) {
					return false;
				}

				// Reached only when both names are non-null, so calling equals on this.hotelName
				// cannot throw here.
				if (!this.hotelName.equals(that.hotelName)) {
					return false;
				}
			}

			boolean this_present_hotelAddress = this.isSetHotelAddress();
			boolean that_present_hotelAddress = that.isSetHotelAddress();
			if (this_present_hotelAddress || that_present_hotelAddress) {
				if (!this_present_hotelAddress || !that_present_hotelAddress) {
					return false;
				}

				if (!this.hotelAddress.equals(that.hotelAddress)) {
					return false;
				}
			}

			boolean this_present_hotelPhone = this.isSetHotelPhone();
			boolean that_present_hotelPhone = that.isSetHotelPhone();
			if (this_present_hotelPhone || that_present_hotelPhone) {
				if (!this_present_hotelPhone || !that_present_hotelPhone) {
					return false;
				}

				if (!this.hotelPhone.equals(that.hotelPhone)) {
					return false;
				}
			}

			boolean this_present_hotelPhoneList = this.isSetHotelPhoneList();
			boolean that_present_hotelPhoneList = that.isSetHotelPhoneList();
			if (this_present_hotelPhoneList || that_present_hotelPhoneList) {
				if (!this_present_hotelPhoneList || !that_present_hotelPhoneList) {
					return false;
				}

				// List.equals compares size and then elements in order, so the same phones in a
				// different order make the objects unequal.
				if (!this.hotelPhoneList.equals(that.hotelPhoneList)) {
					return false;
				}
			}

			boolean this_present_latitude = true;
			boolean that_present_latitude = true;
			if (this_present_latitude || that_present_latitude) {
				if (!this_present_latitude || !that_present_latitude) {
					return false;
				}

				// Uses primitive != on doubles, so 0.0 and -0.0 count as equal and a NaN on either
				// side makes the objects unequal.
				if (this.latitude != that.latitude) {
					return false;
				}
			}

			boolean this_present_longitude = true;
			boolean that_present_longitude = true;
			if (this_present_longitude || that_present_longitude) {
				if (!this_present_longitude || !that_present_longitude) {
					return false;
				}

				if (this.longitude != that.longitude) {
					return false;
				}
			}

			boolean this_present_checkinTime = true;
			boolean that_present_checkinTime = true;
			if (this_present_checkinTime || that_present_checkinTime) {
				if (!this_present_checkinTime || !that_present_checkinTime) {
					return false;
				}

				if (this.checkinTime != that.checkinTime) {
					return false;
				}
			}

			boolean this_present_checkoutTime = true;
			boolean that_present_checkoutTime = true;
			if (this_present_checkoutTime || that_present_checkoutTime) {
				if (!this_present_checkoutTime || !that_present_checkoutTime) {
					return false;
				}

				if (this.checkoutTime != that.checkoutTime) {
					return false;
				}
			}

			boolean this_present_roomId = true;
			boolean that_present_roomId = true;
			if (this_present_roomId || that_present_roomId) {
				if (!this_present_roomId || !that_present_roomId) {
					return false;
				}

				if (this.roomId != that.roomId) {
					return false;
				}
			}

			boolean this_present_roomName = this.isSetRoomName();
			boolean that_present_roomName = that.isSetRoomName();
			if (this_present_roomName || that_present_roomName) {
				if (!this_present_roomName || !that_present_roomName) {
					return false;
				}

				if (!this.roomName.equals(that.roomName)) {
					return false;
				}
			}

			boolean this_present_roomNumber = true;
			boolean that_present_roomNumber = true;
			if (this_present_roomNumber || that_present_roomNumber) {
				if (!this_present_roomNumber || !that_present_roomNumber) {
					return false;
				}

				if (this.roomNumber != that.roomNumber) {
					return false;
				}
			}

			boolean this_present_guest = this.isSetGuest();
			boolean that_present_guest = that.isSetGuest();
			if (this_present_guest || that_present_guest) {
				if (!this_present_guest || !that_present_guest) {
					return false;
				}

				if (!this.guest.equals(that.guest)) {
					return false;
				}
			}

			boolean this_present_contactName = this.isSetContactName();
			boolean that_present_contactName = that.isSetContactName();
			if (this_present_contactName || that_present_contactName) {
				if (!this_present_contactName || !that_present_contactName) {
					return false;
				}

				if (!this.contactName.equals(that.contactName)) {
					return false;
				}
			}

			boolean this_present_contactPhone = this.isSetContactPhone();
			boolean that_present_contactPhone = that.isSetContactPhone();
			if (this_present_contactPhone || that_present_contactPhone) {
				if (!this_present_contactPhone || !that_present_contactPhone) {
					return false;
				}

				if (!this.contactPhone.equals(that.contactPhone)) {
					return false;
				}
			}

			boolean this_present_suppliesOrder = this.isSetSuppliesOrder();
			boolean that_present_suppliesOrder = that.isSetSuppliesOrder();
			if (this_present_suppliesOrder || that_present_suppliesOrder) {
				if (!this_present_suppliesOrder || !that_present_suppliesOrder) {
					return false;
				}

				// Element equality is whatever SuppliesOrder.equals decides, taken in list order.
				if (!this.suppliesOrder.equals(that.suppliesOrder)) {
					return false;
				}
			}

			boolean this_present_dailyPrice = this.isSetDailyPrice();
			boolean that_present_dailyPrice = that.isSetDailyPrice();
			if (this_present_dailyPrice || that_present_dailyPrice) {
				if (!this_present_dailyPrice || !that_present_dailyPrice) {
					return false;
				}

				// The elements are Double objects compared with Double.equals. Unlike the == used
				// for the double fields, NaN equals NaN there, and 0.0 differs from -0.0.
				if (!this.dailyPrice.equals(that.dailyPrice)) {
					return false;
				}
			}

			boolean this_present_roomPrice = true;
			boolean that_present_roomPrice = true;
			if (this_present_roomPrice || that_present_roomPrice) {
				if (!this_present_roomPrice || !that_present_roomPrice) {
					return false;
				}

				if (this.roomPrice != that.roomPrice) {
					return false;
				}
			}

			boolean this_present_goodPrice = true;
			boolean that_present_goodPrice = true;
			if (this_present_goodPrice || that_present_goodPrice) {
				if (!this_present_goodPrice || !that_present_goodPrice) {
					return false;
				}

				if (this.goodPrice != that.goodPrice) {
					return false;
				}
			}

			boolean this_present_totalPrice = true;
			boolean that_present_totalPrice = true;
			if (this_present_totalPrice || that_present_totalPrice) {
				if (!this_present_totalPrice || !that_present_totalPrice) {
					return false;
				}

				if (this.totalPrice != that.totalPrice) {
					return false;
				}
			}

			boolean this_present_totalPoint = true;
			boolean that_present_totalPoint = true;
			if (this_present_totalPoint || that_present_totalPoint) {
				if (!this_present_totalPoint || !that_present_totalPoint) {
					return false;
				}

				if (this.totalPoint != that.totalPoint) {
					return false;
				}
			}

			boolean this_present_paymentStatus = true;
			boolean that_present_paymentStatus = true;
			if (this_present_paymentStatus || that_present_paymentStatus) {
				if (!this_present_paymentStatus || !that_present_paymentStatus) {
					return false;
				}

				if (this.paymentStatus != that.paymentStatus) {
					return false;
				}
			}

			boolean this_present_withRefundCoupon_DEPRECATED = true;
			boolean that_present_withRefundCoupon_DEPRECATED = true;
			if (this_present_withRefundCoupon_DEPRECATED || that_present_withRefundCoupon_DEPRECATED) {
				if (!this_present_withRefundCoupon_DEPRECATED || !that_present_withRefundCoupon_DEPRECATED) {
					return false;
				}

				if (this.withRefundCoupon_DEPRECATED != that.withRefundCoupon_DEPRECATED) {
					return false;
				}
			}

			boolean this_present_refundCouponAmount = true;
			boolean that_present_refundCouponAmount = true;
			if (this_present_refundCouponAmount || that_present_refundCouponAmount) {
				if (!this_present_refundCouponAmount || !that_present_refundCouponAmount) {
					return false;
				}

				if (this.refundCouponAmount != that.refundCouponAmount) {
					return false;
				}
			}

			boolean this_present_refundCouponValue = true;
			boolean that_present_refundCouponValue = true;
			if (this_present_refundCouponValue || that_present_refundCouponValue) {
				if (!this_present_refundCouponValue || !that_present_refundCouponValue) {
					return false;
				}

				if (this.refundCouponValue != that.refundCouponValue) {
					return false;
				}
			}

			boolean this_present_cancelable = true;
			boolean that_present_cancelable = true;
			if (this_present_cancelable || that_present_cancelable) {
				if (!this_present_cancelable || !that_present_cancelable) {
					return false;
				}

				if (this.cancelable != that.cancelable) {
					return false;
				}
			}

			boolean this_present_keepOnLatestTime = true;
			boolean that_present_keepOnLatestTime = true;
			if (this_present_keepOnLatestTime || that_present_keepOnLatestTime) {
				if (!this_present_keepOnLatestTime || !that_present_keepOnLatestTime) {
					return false;
				}

				if (this.keepOnLatestTime != that.keepOnLatestTime) {
					return false;
				}
			}

			boolean this_present_splitId = this.isSetSplitId();
			boolean that_present_splitId = that.isSetSplitId();
			if (this_present_splitId || that_present_splitId) {
				if (!this_present_splitId || !that_present_splitId) {
					return false;
				}

				if (!this.splitId.equals(that.splitId)) {
					return false;
				}
			}

			boolean this_present_cancelMessage = this.isSetCancelMessage();
			boolean that_present_cancelMessage = that.isSetCancelMessage();
			if (this_present_cancelMessage || that_present_cancelMessage) {
				if (!this_present_cancelMessage || !that_present_cancelMessage) {
					return false;
				}

				if (!this.cancelMessage.equals(that.cancelMessage)) {
					return false;
				}
			}

			boolean this_present_actualCheckoutDate = true;
			boolean that_present_actualCheckoutDate = true;
			if (this_present_actualCheckoutDate || that_present_actualCheckoutDate) {
				if (!this_present_actualCheckoutDate || !that_present_actualCheckoutDate) {
					return false;
				}

				if (this.actualCheckoutDate != that.actualCheckoutDate) {
					return false;
				}
			}

			boolean this_present_brandId = true;
			boolean that_present_brandId = true;
			if (this_present_brandId || that_present_brandId) {
				if (!this_present_brandId || !that_present_brandId) {
					return false;
				}

				if (this.brandId != that.brandId) {
					return false;
				}
			}

			boolean this_present_cellsTitle = this.isSetCellsTitle();
			boolean that_present_cellsTitle = that.isSetCellsTitle();
			if (this_present_cellsTitle || that_present_cellsTitle) {
				if (!this_present_cellsTitle || !that_present_cellsTitle) {
					return false;
				}

				if (!this.cellsTitle.equals(that.cellsTitle)) {
					return false;
				}
			}

			boolean this_present_cellList = this.isSetCellList();
			boolean that_present_cellList = that.isSetCellList();
			if (this_present_cellList || that_present_cellList) {
				if (!this_present_cellList || !that_present_cellList) {
					return false;
				}

				if (!this.cellList.equals(that.cellList)) {
					return false;
				}
			}

			boolean this_present_actPriceList = this.isSetActPriceList();
			boolean that_present_actPriceList = that.isSetActPriceList();
			if (this_present_actPriceList || that_present_actPriceList) {
				if (!this_present_actPriceList || !that_present_actPriceList) {
					return false;
				}

				if (!this.actPriceList.equals(that.actPriceList)) {
					return false;
				}
			}

			boolean this_present_actOtherList = this.isSetActOtherList();
			boolean that_present_actOtherList = that.isSetActOtherList();
			if (this_present_actOtherList || that_present_actOtherList) {
				if (!this_present_actOtherList || !that_present_actOtherList) {
					return false;
				}

				if (!this.actOtherList.equals(that.actOtherList)) {
					return false;
				}
			}

			boolean this_present_point = true;
			boolean that_present_point = true;
			if (this_present_point || that_present_point) {
				if (!this_present_point || !that_present_point) {
					return false;
				}

				if (this.point != that.point) {
					return false;
				}
			}

			boolean this_present_willPay = true;
			boolean that_present_willPay = true;
			if (this_present_willPay || that_present_willPay) {
				if (!this_present_willPay || !that_present_willPay) {
					return false;
				}

				if (this.willPay != that.willPay) {
					return false;
				}
			}

			boolean this_present_createTime = true;
			boolean that_present_createTime = true;
			if (this_present_createTime || that_present_createTime) {
				if (!this_present_createTime || !that_present_createTime) {
					return false;
				}

				if (this.createTime != that.createTime) {
					return false;
				}
			}

			boolean this_present_ruleItemResult = this.isSetRuleItemResult();
			boolean that_present_ruleItemResult = that.isSetRuleItemResult();
			if (this_present_ruleItemResult || that_present_ruleItemResult) {
				if (!this_present_ruleItemResult || !that_present_ruleItemResult) {
					return false;
				}

				// Delegates to RuleItemResult.equals once both sides are non-null.
				if (!this.ruleItemResult.equals(that.ruleItemResult)) {
					return false;
				}
			}

			// Reached only when all 43 fields matched.
			return true;
		}
	}

	/**
	 * Returns 0 for every instance, so objects that equals reports as equal always share a hash
	 * code.
	 */
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by class name first, then walks the fields in declaration order. For each field it
	 * compares the presence flags before the values and returns at the first nonzero result. A
	 * null other throws NullPointerException at getClass.
	 */
	public int compareTo(Reservation other) {
		int lastComparison;
		// Differs only when a subclass is involved; for two plain Reservation instances the names
		// match and the field walk runs.
		if (!this.getClass().equals(other.getClass())) {
			lastComparison = this.getClass().getName().compareTo(other.getClass().getName());
			return lastComparison;
		} else {
			// Boolean.compareTo puts unset before set. If this has reservationId set and other
			// does not, true compared with false gives 1, and this sorts after other.
			lastComparison = Boolean.valueOf(this.isSetReservationId()).compareTo(other.isSetReservationId());
			if (lastComparison != 0) {
				return lastComparison;
			} else if (this.isSetReservationId() && (lastComparison = f.a(this.reservationId, other.reservationId)) != 0) {
				return lastComparison;
			} else {
				lastComparison = Boolean.valueOf(this.isSetStatus()).compareTo(other.isSetStatus());
				if (lastComparison != 0) {
					return lastComparison;
				} else if (this.isSetStatus() && (lastComparison = f.a(this.status, other.status)) != 0) {
					return lastComparison;
				} else {
					lastComparison = Boolean.valueOf(this.isSetMarketId()).compareTo(other.isSetMarketId());
					if (lastComparison != 0) {
						return lastComparison;
					} else if (this.isSetMarketId() && (lastComparison = f.a(this.marketId, other.marketId)) != 0) {
						return lastComparison;
					} else {
						lastComparison = Boolean.valueOf(this.isSetReturnCode()).compareTo(other.isSetReturnCode());
						if (lastComparison != 0) {
							return lastComparison;
						} else if (this.isSetReturnCode() && (lastComparison = f.a(this.returnCode, other.returnCode)) != 0) {
							return lastComparison;
						} else {
							lastComparison = Boolean.valueOf(this.isSetHotelId()).compareTo(other.isSetHotelId());
							if (lastComparison != 0) {
								return lastComparison;
							} else if (this.isSetHotelId() && (lastComparison = f.a(this.hotelId, other.hotelId)) != 0) {
								return lastComparison;
							} else {
								// For object fields the set flag is the non-null test, so two null
								// hotelNames tie and the walk moves to the next field.
								lastComparison = Boolean.valueOf(this.isSetHotelName()).compareTo(other.isSetHotelName());
								if (lastComparison != 0) {
									return lastComparison;
								} else if (this.isSetHotelName() && (lastComparison = f.a(this.hotelName, other.hotelName)) != 0) {
									return lastComparison;
								} else {
									lastComparison = Boolean.valueOf(this.isSetHotelAddress()).compareTo(other.isSetHotelAddress());
									if (lastComparison != 0) {
										return lastComparison;
									} else if (this.isSetHotelAddress() && (lastComparison = f.a(this.hotelAddress, other.hotelAddress)) != 0) {
										return lastComparison;
									} else {
										lastComparison = Boolean.valueOf(this.isSetHotelPhone()).compareTo(other.isSetHotelPhone());
										if (lastComparison != 0) {
											return lastComparison;
										} else if (this.isSetHotelPhone() && (lastComparison = f.a(this.hotelPhone, other.hotelPhone)) != 0) {
											return lastComparison;
										} else {
											lastComparison = Boolean.valueOf(this.isSetHotelPhoneList()).compareTo(other.isSetHotelPhoneList());
											if (lastComparison != 0) {
												return lastComparison;
											} else if (this.isSetHotelPhoneList() && (lastComparison = f.a(this.hotelPhoneList, other.hotelPhoneList)) != 0) {
												// Lists are compared only when both are non-null,
												// through the same f.a helper used for the scalar
												// fields.
												return lastComparison;
											} else {
												lastComparison = Boolean.valueOf(this.isSetLatitude()).compareTo(other.isSetLatitude());
												if (lastComparison != 0) {
													return lastComparison;
												} else if (this.isSetLatitude() && (lastComparison = f.a(this.latitude, other.latitude)) != 0) {
													return lastComparison;
												} else {
													lastComparison = Boolean.valueOf(this.isSetLongitude()).compareTo(other.isSetLongitude());
													if (lastComparison != 0) {
														return lastComparison;
													} else if (this.isSetLongitude() && (lastComparison = f.a(this.longitude, other.longitude)) != 0) {
														return lastComparison;
													} else {
														lastComparison = Boolean.valueOf(this.isSetCheckinTime()).compareTo(other.isSetCheckinTime());
														if (lastComparison != 0) {
															return lastComparison;
														} else if (this.isSetCheckinTime() && (lastComparison = f.a(this.checkinTime, other.checkinTime)) != 0) {
															return lastComparison;
														} else {
															lastComparison = Boolean.valueOf(this.isSetCheckoutTime()).compareTo(other.isSetCheckoutTime());
															if (lastComparison != 0) {
																return lastComparison;
															} else if (this.isSetCheckoutTime() && (lastComparison = f.a(this.checkoutTime, other.checkoutTime)) != 0) {
																return lastComparison;
															} else {
																lastComparison = Boolean.valueOf(this.isSetRoomId()).compareTo(other.isSetRoomId());
																if (lastComparison != 0) {
																	return lastComparison;
																} else if (this.isSetRoomId() && (lastComparison = f.a(this.roomId, other.roomId)) != 0) {
																	return lastComparison;
																} else {
																	lastComparison = Boolean.valueOf(this.isSetRoomName()).compareTo(other.isSetRoomName());
																	if (lastComparison != 0) {
																		return lastComparison;
																	} else if (this.isSetRoomName() && (lastComparison = f.a(this.roomName, other.roomName)) != 0) {
																		return lastComparison;
																	} else {
																		lastComparison = Boolean.valueOf(this.isSetRoomNumber()).compareTo(other.isSetRoomNumber());
																		if (lastComparison != 0) {
																			return lastComparison;
																		} else if (this.isSetRoomNumber() && (lastComparison = f.a(this.roomNumber, other.roomNumber)) != 0) {
																			return lastComparison;
																		} else {
																			lastComparison = Boolean.valueOf(this.isSetGuest()).compareTo(other.isSetGuest());
																			if (lastComparison != 0) {
																				return lastComparison;
																			} else if (this.isSetGuest() && (lastComparison = f.a(this.guest, other.guest)) != 0) {
																				return lastComparison;
																			} else {
																				lastComparison = Boolean.valueOf(this.isSetContactName()).compareTo(other.isSetContactName());
																				if (lastComparison != 0) {
																					return lastComparison;
																				} else if (this.isSetContactName() && (lastComparison = f.a(this.contactName, other.contactName)) != 0) {
																					return lastComparison;
																				} else {
																					lastComparison = Boolean.valueOf(this.isSetContactPhone()).compareTo(other.isSetContactPhone());
																					if (lastComparison != 0) {
																						return lastComparison;
																					} else if (this.isSetContactPhone() && (lastComparison = f.a(this.contactPhone, other.contactPhone)) != 0) {
																						return lastComparison;
																					} else {
																						lastComparison = Boolean.valueOf(this.isSetSuppliesOrder()).compareTo(other.isSetSuppliesOrder());
																						if (lastComparison != 0) {
																							return lastComparison;
																						} else if (this.isSetSuppliesOrder() && (lastComparison = f.a(this.suppliesOrder, other.suppliesOrder)) != 0) {
																							return lastComparison;
																						} else {
																							lastComparison = Boolean.valueOf(this.isSetDailyPrice()).compareTo(other.isSetDailyPrice());
																							if (lastComparison != 0) {
																								return lastComparison;
																							} else if (this.isSetDailyPrice() && (lastComparison = f.a(this.dailyPrice, other.dailyPrice)) != 0) {
																								return lastComparison;
																							} else {
																								lastComparison = Boolean.valueOf(this.isSetRoomPrice()).compareTo(other.isSetRoomPrice());
																								if (lastComparison != 0) {
																									return lastComparison;
																								} else if (this.isSetRoomPrice() && (lastComparison = f.a(this.roomPrice, other.roomPrice)) != 0) {
																									return lastComparison;
																								} else {
																									lastComparison = Boolean.valueOf(this.isSetGoodPrice()).compareTo(other.isSetGoodPrice());
																									if (lastComparison != 0) {
																										return lastComparison;
																									} else if (this.isSetGoodPrice() && (lastComparison = f.a(this.goodPrice, other.goodPrice)) != 0) {
																										return lastComparison;
																									} else {
																										lastComparison = Boolean.valueOf(this.isSetTotalPrice()).compareTo(other.isSetTotalPrice());
																										if (lastComparison != 0) {
																											return lastComparison;
																										} else if (this.isSetTotalPrice() && (lastComparison = f.a(this.totalPrice, other.totalPrice)) != 0) {
																											return lastComparison;
																										} else {
																											lastComparison = Boolean.valueOf(this.isSetTotalPoint()).compareTo(other.isSetTotalPoint());
																											if (lastComparison != 0) {
																												return lastComparison;
																											} else if (this.isSetTotalPoint() && (lastComparison = f.a(this.totalPoint, other.totalPoint)) != 0) {
																												return lastComparison;
																											} else {
																												lastComparison = Boolean.valueOf(this.isSetPaymentStatus()).compareTo(other.isSetPaymentStatus());
																												if (lastComparison != 0) {
																													return lastComparison;
																												} else if (this.isSetPaymentStatus() && (lastComparison = f.a(this.paymentStatus, other.paymentStatus)) != 0) {
																													return lastComparison;
																												} else {
																													lastComparison = Boolean.valueOf(this.isSetWithRefundCoupon_DEPRECATED()).compareTo(other.isSetWithRefundCoupon_DEPRECATED());
																													if (lastComparison != 0) {
																														return lastComparison;
																													} else if (this.isSetWithRefundCoupon_DEPRECATED() && (lastComparison = f.a(this.withRefundCoupon_DEPRECATED, other.withRefundCoupon_DEPRECATED)) != 0) {
																														return lastComparison;
																													} else {
																														lastComparison = Boolean.valueOf(this.isSetRefundCouponAmount()).compareTo(other.isSetRefundCouponAmount());
																														if (lastComparison != 0) {
																															return lastComparison;
																														} else if (this.isSetRefundCouponAmount() && (lastComparison = f.a(this.refundCouponAmount, other.refundCouponAmount)) != 0) {
																															return lastComparison;
																														} else {
																															lastComparison = Boolean.valueOf(this.isSetRefundCouponValue()).compareTo(other.isSetRefundCouponValue());
																															if (lastComparison != 0) {
																																return lastComparison;
																															} else if (this.isSetRefundCouponValue() && (lastComparison = f.a(this.refundCouponValue, other.refundCouponValue)) != 0) {
																																return lastComparison;
																															} else {
																																lastComparison = Boolean.valueOf(this.isSetCancelable()).compareTo(other.isSetCancelable());
																																if (lastComparison != 0) {
																																	return lastComparison;
																																} else if (this.isSetCancelable() && (lastComparison = f.a(this.cancelable, other.cancelable)) != 0) {
																																	return lastComparison;
																																} else {
																																	lastComparison = Boolean.valueOf(this.isSetKeepOnLatestTime()).compareTo(other.isSetKeepOnLatestTime());
																																	if (lastComparison != 0) {
																																		return lastComparison;
																																	} else if (this.isSetKeepOnLatestTime() && (lastComparison = f.a(this.keepOnLatestTime, other.keepOnLatestTime)) != 0) {
																																		return lastComparison;
																																	} else {
																																		lastComparison = Boolean.valueOf(this.isSetSplitId()).compareTo(other.isSetSplitId());
																																		if (lastComparison != 0) {
																																			return lastComparison;
																																		} else if (this.isSetSplitId() && (lastComparison = f.a(this.splitId, other.splitId)) != 0) {
																																			return lastComparison;
																																		} else {
																																			lastComparison = Boolean.valueOf(this.isSetCancelMessage()).compareTo(other.isSetCancelMessage());
																																			if (lastComparison != 0) {
																																				return lastComparison;
																																			} else if (this.isSetCancelMessage() && (lastComparison = f.a(this.cancelMessage, other.cancelMessage)) != 0) {
																																				return lastComparison;
																																			} else {
																																				lastComparison = Boolean.valueOf(this.isSetActualCheckoutDate()).compareTo(other.isSetActualCheckoutDate());
																																				if (lastComparison != 0) {
																																					return lastComparison;
																																				} else if (this.isSetActualCheckoutDate() && (lastComparison = f.a(this.actualCheckoutDate, other.actualCheckoutDate)) != 0) {
																																					return lastComparison;
																																				} else {
																																					lastComparison = Boolean.valueOf(this.isSetBrandId()).compareTo(other.isSetBrandId());
																																					if (lastComparison != 0) {
																																						return lastComparison;
																																					} else if (this.isSetBrandId() && (lastComparison = f.a(this.brandId, other.brandId)) != 0) {
																																						return lastComparison;
																																					} else {
																																						lastComparison = Boolean.valueOf(this.isSetCellsTitle()).compareTo(other.isSetCellsTitle());
																																						if (lastComparison != 0) {
																																							return lastComparison;
																																						} else if (this.isSetCellsTitle() && (lastComparison = f.a(this.cellsTitle, other.cellsTitle)) != 0) {
																																							return lastComparison;
																																						} else {
																																							lastComparison = Boolean.valueOf(this.isSetCellList()).compareTo(other.isSetCellList());
																																							if (lastComparison != 0) {
																																								return lastComparison;
																																							} else if (this.isSetCellList() && (lastComparison = f.a(this.cellList, other.cellList)) != 0) {
																																								return lastComparison;
																																							} else {
																																								lastComparison = Boolean.valueOf(this.isSetActPriceList()).compareTo(other.isSetActPriceList());
																																								if (lastComparison != 0) {
																																									return lastComparison;
																																								} else if (this.isSetActPriceList() && (lastComparison = f.a(this.actPriceList, other.actPriceList)) != 0) {
																																									return lastComparison;
																																								} else {
																																									lastComparison = Boolean.valueOf(this.isSetActOtherList()).compareTo(other.isSetActOtherList());
																																									if (lastComparison != 0) {
																																										return lastComparison;
																																									} else if (this.isSetActOtherList() && (lastComparison = f.a(this.actOtherList, other.actOtherList)) != 0) {
																																										return lastComparison;
																																									} else {
																																										lastComparison = Boolean.valueOf(this.isSetPoint()).compareTo(other.isSetPoint());
																																										if (lastComparison != 0) {
																																											return lastComparison;
																																										} else if (this.isSetPoint() && (lastComparison = f.a(this.point, other.point)) != 0) {
																																											return lastComparison;
																																										} else {
																																											lastComparison = Boolean.valueOf(this.isSetWillPay()).compareTo(other.isSetWillPay());
																																											if (lastComparison != 0) {
																																												return lastComparison;
																																											} else if (this.isSetWillPay() && (lastComparison = f.a(this.willPay, other.willPay)) != 0) {
																																												return lastComparison;
																																											} else {
																																												lastComparison = Boolean.valueOf(this.isSetCreateTime()).compareTo(other.isSetCreateTime());
																																												if (lastComparison != 0) {
																																													return lastComparison;
																																												} else if (this.isSetCreateTime() && (lastComparison = f.a(this.createTime, other.createTime)) != 0) {
																																													return lastComparison;
																																												} else {
																																													lastComparison = Boolean.valueOf(this.isSetRuleItemResult()).compareTo(other.isSetRuleItemResult());
																																													if (lastComparison != 0) {
																																														return lastComparison;
																																													} else {
																																														// The last field: a tie here, including both
																																														// ruleItemResult values being null, makes the whole
																																														// comparison return 0.
																																														return this.isSetRuleItemResult() && (lastComparison = f.a(this.ruleItemResult, other.ruleItemResult)) != 0 ?
																																																lastComparison :
																																																0;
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
	}

	/**
	 * Finds the enum constant for a numeric id, such as 25 for marketId, by delegating to
	 * Reservation$_Fields.findByThriftId. The ids are the ones in the descriptors at the top.
	 */
	public Reservation$_Fields fieldForId(int fieldId) {
		return Reservation$_Fields.findByThriftId(fieldId);
	}

	/**
	 * Takes the factory registered for the class the protocol returns from t(), asks it for a
	 * scheme, and lets that scheme fill this instance. A class that is neither registered key
	 * makes get return null, and the call throws NullPointerException.
	 */
	public void read(h iprot) throws j {
		schemes.get(iprot.t()).getScheme().read(iprot, this);
	}

	/**
	 * Uses the same lookup as read, keyed by oprot.t(), and hands this instance to the chosen
	 * scheme for output.
	 */
	public void write(h oprot) throws j {
		schemes.get(oprot.t()).getScheme().write(oprot, this);
	}

	/**
	 * Builds Reservation(name:value, ...) with all 43 fields in declaration order. A new instance
	 * starts Reservation(reservationId:0, status:0, marketId:0 and shows null for each object
	 * field.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("Reservation(");
		sb.append("reservationId:");
		// Primitives are appended whether or not they are set, so an unset field shows its stored
		// value.
		sb.append(this.reservationId);
		sb.append(", ");
		sb.append("status:");
		sb.append(this.status);
		sb.append(", ");
		sb.append("marketId:");
		sb.append(this.marketId);
		sb.append(", ");
		sb.append("returnCode:");
		sb.append(this.returnCode);
		sb.append(", ");
		sb.append("hotelId:");
		sb.append(this.hotelId);
		sb.append(", ");
		sb.append("hotelName:");
		// The explicit check writes the word null for an unset name.
		if (this.hotelName == null) {
			sb.append("null");
		} else {
			sb.append(this.hotelName);
		}

		sb.append(", ");
		sb.append("hotelAddress:");
		if (this.hotelAddress == null) {
			sb.append("null");
		} else {
			sb.append(this.hotelAddress);
		}

		sb.append(", ");
		sb.append("hotelPhone:");
		if (this.hotelPhone == null) {
			sb.append("null");
		} else {
			sb.append(this.hotelPhone);
		}

		sb.append(", ");
		sb.append("hotelPhoneList:");
		if (this.hotelPhoneList == null) {
			sb.append("null");
		} else {
			// Lists print through their own toString, for example [a, b]. Struct elements inside
			// them print through theirs.
			sb.append(this.hotelPhoneList);
		}

		sb.append(", ");
		sb.append("latitude:");
		sb.append(this.latitude);
		sb.append(", ");
		sb.append("longitude:");
		sb.append(this.longitude);
		sb.append(", ");
		sb.append("checkinTime:");
		sb.append(this.checkinTime);
		sb.append(", ");
		sb.append("checkoutTime:");
		sb.append(this.checkoutTime);
		sb.append(", ");
		sb.append("roomId:");
		sb.append(this.roomId);
		sb.append(", ");
		sb.append("roomName:");
		if (this.roomName == null) {
			sb.append("null");
		} else {
			sb.append(this.roomName);
		}

		sb.append(", ");
		sb.append("roomNumber:");
		sb.append(this.roomNumber);
		sb.append(", ");
		sb.append("guest:");
		if (this.guest == null) {
			sb.append("null");
		} else {
			sb.append(this.guest);
		}

		sb.append(", ");
		sb.append("contactName:");
		if (this.contactName == null) {
			sb.append("null");
		} else {
			sb.append(this.contactName);
		}

		sb.append(", ");
		sb.append("contactPhone:");
		if (this.contactPhone == null) {
			sb.append("null");
		} else {
			sb.append(this.contactPhone);
		}

		sb.append(", ");
		sb.append("suppliesOrder:");
		if (this.suppliesOrder == null) {
			sb.append("null");
		} else {
			sb.append(this.suppliesOrder);
		}

		sb.append(", ");
		sb.append("dailyPrice:");
		if (this.dailyPrice == null) {
			sb.append("null");
		} else {
			sb.append(this.dailyPrice);
		}

		sb.append(", ");
		sb.append("roomPrice:");
		sb.append(this.roomPrice);
		sb.append(", ");
		sb.append("goodPrice:");
		sb.append(this.goodPrice);
		sb.append(", ");
		sb.append("totalPrice:");
		sb.append(this.totalPrice);
		sb.append(", ");
		sb.append("totalPoint:");
		sb.append(this.totalPoint);
		sb.append(", ");
		sb.append("paymentStatus:");
		sb.append(this.paymentStatus);
		sb.append(", ");
		sb.append("withRefundCoupon_DEPRECATED:");
		sb.append(this.withRefundCoupon_DEPRECATED);
		sb.append(", ");
		sb.append("refundCouponAmount:");
		sb.append(this.refundCouponAmount);
		sb.append(", ");
		sb.append("refundCouponValue:");
		sb.append(this.refundCouponValue);
		sb.append(", ");
		sb.append("cancelable:");
		sb.append(this.cancelable);
		sb.append(", ");
		sb.append("keepOnLatestTime:");
		sb.append(this.keepOnLatestTime);
		sb.append(", ");
		sb.append("splitId:");
		if (this.splitId == null) {
			sb.append("null");
		} else {
			sb.append(this.splitId);
		}

		sb.append(", ");
		sb.append("cancelMessage:");
		if (this.cancelMessage == null) {
			sb.append("null");
		} else {
			sb.append(this.cancelMessage);
		}

		sb.append(", ");
		sb.append("actualCheckoutDate:");
		sb.append(this.actualCheckoutDate);
		sb.append(", ");
		sb.append("brandId:");
		sb.append(this.brandId);
		sb.append(", ");
		sb.append("cellsTitle:");
		if (this.cellsTitle == null) {
			sb.append("null");
		} else {
			sb.append(this.cellsTitle);
		}

		sb.append(", ");
		sb.append("cellList:");
		if (this.cellList == null) {
			sb.append("null");
		} else {
			sb.append(this.cellList);
		}

		sb.append(", ");
		sb.append("actPriceList:");
		if (this.actPriceList == null) {
			sb.append("null");
		} else {
			sb.append(this.actPriceList);
		}

		sb.append(", ");
		sb.append("actOtherList:");
		if (this.actOtherList == null) {
			sb.append("null");
		} else {
			sb.append(this.actOtherList);
		}

		sb.append(", ");
		sb.append("point:");
		sb.append(this.point);
		sb.append(", ");
		sb.append("willPay:");
		sb.append(this.willPay);
		sb.append(", ");
		sb.append("createTime:");
		sb.append(this.createTime);
		sb.append(", ");
		sb.append("ruleItemResult:");
		if (this.ruleItemResult == null) {
			sb.append("null");
		} else {
			sb.append(this.ruleItemResult);
		}

		sb.append(")");
		return sb.toString();
	}

	/**
	 * Checks none of this struct's own fields. Only a present ruleItemResult is validated, and
	 * whatever it throws passes up to the caller.
	 */
	public void validate() {
		if (this.ruleItemResult != null) {
			this.ruleItemResult.validate();
		}

	}

	/**
	 * Java serialization hook. It writes the whole struct through write onto a protocol built over
	 * the object stream, replacing default field serialization.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			// Wrapping the ObjectOutputStream in TIOStreamTransport lets write send its bytes
			// straight into the serialization stream.
			this.write(new org.apache.thrift.c.c(new TIOStreamTransport(out), (byte) 0));
		} catch (j te) {
			// The j thrown by write is wrapped in IOException, the checked type this hook
			// declares.
			throw new IOException(te);
		}
	}

	/**
	 * Java deserialization hook and the counterpart of writeObject. It fills this instance by
	 * running read over the object stream.
	 */
	private void readObject(ObjectInputStream in) throws IOException {
		try {
			// Clears the bits before reading, so presence afterwards reflects only what read
			// stores. Java deserialization does not run this class's constructors or field
			// initializers.
			this.__isset_bitfield = 0;
			this.read(new org.apache.thrift.c.c(new TIOStreamTransport(in), (byte) 0));
		} catch (j te) {
			// As in writeObject, j becomes IOException so the hook keeps its declared signature.
			throw new IOException(te);
		}
	}

	static {
		// Registers the factory that read and write pick when the protocol's class is c.
		schemes.put(c.class, new Reservation$ReservationStandardSchemeFactory());
		// Registers the second factory, under org.apache.thrift.d.d. read and write look up no
		// keys other than these two.
		schemes.put(org.apache.thrift.d.d.class, new Reservation$ReservationTupleSchemeFactory());
		// An EnumMap keyed by Reservation$_Fields keeps its entries in enum order.
		Map<Reservation$_Fields, b> tmpMap = new EnumMap(Reservation$_Fields.class);
		// One entry per field with the field's name, the same byte 3 for every field, and a value
		// description. Its byte repeats the type code from the matching descriptor, here 10, as in
		// RESERVATION_ID_FIELD_DESC.
		tmpMap.put(Reservation$_Fields.RESERVATION_ID, new b("reservationId", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Reservation$_Fields.STATUS, new b("status", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.MARKET_ID, new b("marketId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.RETURN_CODE, new b("returnCode", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.HOTEL_ID, new b("hotelId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.HOTEL_NAME, new b("hotelName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Reservation$_Fields.HOTEL_ADDRESS, new b("hotelAddress", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Reservation$_Fields.HOTEL_PHONE, new b("hotelPhone", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		// List fields wrap the element description in org.apache.thrift.b.d. For hotelPhoneList
		// the element carries 11, the code the String fields use.
		tmpMap.put(Reservation$_Fields.HOTEL_PHONE_LIST, new b("hotelPhoneList", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 11, (byte) 0))));
		tmpMap.put(Reservation$_Fields.LATITUDE, new b("latitude", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.LONGITUDE, new b("longitude", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CHECKIN_TIME, new b("checkinTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CHECKOUT_TIME, new b("checkoutTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Reservation$_Fields.ROOM_ID, new b("roomId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.ROOM_NAME, new b("roomName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Reservation$_Fields.ROOM_NUMBER, new b("roomNumber", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.GUEST, new b("guest", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 11, (byte) 0))));
		tmpMap.put(Reservation$_Fields.CONTACT_NAME, new b("contactName", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CONTACT_PHONE, new b("contactPhone", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		// Struct-typed elements are described by class through org.apache.thrift.b.e instead of by
		// a type code.
		tmpMap.put(Reservation$_Fields.SUPPLIES_ORDER, new b("suppliesOrder", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(SuppliesOrder.class))));
		// The element code 4 matches the double fields, while the list itself is listed with 15 in
		// DAILY_PRICE_FIELD_DESC.
		tmpMap.put(Reservation$_Fields.DAILY_PRICE, new b("dailyPrice", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 4, (byte) 0))));
		tmpMap.put(Reservation$_Fields.ROOM_PRICE, new b("roomPrice", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.GOOD_PRICE, new b("goodPrice", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.TOTAL_PRICE, new b("totalPrice", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.TOTAL_POINT, new b("totalPoint", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.PAYMENT_STATUS, new b("paymentStatus", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.WITH_REFUND_COUPON__DEPRECATED, new b("withRefundCoupon_DEPRECATED", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		tmpMap.put(Reservation$_Fields.REFUND_COUPON_AMOUNT, new b("refundCouponAmount", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.REFUND_COUPON_VALUE, new b("refundCouponValue", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CANCELABLE, new b("cancelable", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		tmpMap.put(Reservation$_Fields.KEEP_ON_LATEST_TIME, new b("keepOnLatestTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Reservation$_Fields.SPLIT_ID, new b("splitId", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.c((byte) 10, (byte) 0))));
		tmpMap.put(Reservation$_Fields.CANCEL_MESSAGE, new b("cancelMessage", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Reservation$_Fields.ACTUAL_CHECKOUT_DATE, new b("actualCheckoutDate", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		tmpMap.put(Reservation$_Fields.BRAND_ID, new b("brandId", (byte) 3, new org.apache.thrift.b.c((byte) 8, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CELLS_TITLE, new b("cellsTitle", (byte) 3, new org.apache.thrift.b.c((byte) 11, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CELL_LIST, new b("cellList", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(Cell.class))));
		tmpMap.put(Reservation$_Fields.ACT_PRICE_LIST, new b("actPriceList", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(PriceItem.class))));
		tmpMap.put(Reservation$_Fields.ACT_OTHER_LIST, new b("actOtherList", (byte) 3, new org.apache.thrift.b.d(new org.apache.thrift.b.e(PriceItem.class))));
		tmpMap.put(Reservation$_Fields.POINT, new b("point", (byte) 3, new org.apache.thrift.b.c((byte) 4, (byte) 0)));
		tmpMap.put(Reservation$_Fields.WILL_PAY, new b("willPay", (byte) 3, new org.apache.thrift.b.c((byte) 2, (byte) 0)));
		tmpMap.put(Reservation$_Fields.CREATE_TIME, new b("createTime", (byte) 3, new org.apache.thrift.b.c((byte) 10, (byte) 0)));
		// The single nested struct uses org.apache.thrift.b.e directly, with no list wrapper.
		tmpMap.put(Reservation$_Fields.RULE_ITEM_RESULT, new b("ruleItemResult", (byte) 3, new org.apache.thrift.b.e(RuleItemResult.class)));
		// Published only as an unmodifiable view, so metaDataMap.put throws
		// UnsupportedOperationException, and tmpMap is not kept anywhere else.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Runs last, after the map is complete and frozen, and passes the class together with that
		// map to b.a.
		b.a(Reservation.class, metaDataMap);
	}
}
