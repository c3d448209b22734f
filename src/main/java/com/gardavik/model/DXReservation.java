/*
 * Serializable model of one reservation as a whole: error and notification texts, a follow-up
 * action with parameters, hotel or place identity and location, order identifiers, stay dates,
 * status and payment state, price totals, guests and contact data, confirmation flags, rooms,
 * goods, weather, city and payment data. Every member is a pass-through accessor with no
 * validation, conversion or default beyond Java's own: unset references read null, ints 0 and
 * booleans false. Prices, counts, dates and most identifiers are strings, so numeric or date
 * handling belongs to the caller. The name setComment is overloaded for both the text comment and
 * the boolean comment flag.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXReservation implements Serializable {

	/**
	 * Changing this number breaks reading of reservation objects serialized under the old value.
	 */
	private static final long serialVersionUID = 751882869597746813L;
	/**
	 * Array of texts stored by reference; an empty array and null are each kept as given, and
	 * nothing here tells them apart.
	 */
	private String[] errorInfo;
	private DXRecommend recommend;
	/**
	 * Notification code, info, title and button text are four independent strings; setting one
	 * never fills the others.
	 */
	private String notifCode;
	private String notifInfo;
	private String notifTitle;
	private String notifButtonText;
	/**
	 * The action name and its parameter list are stored separately; nothing here checks that the
	 * parameter count fits the action.
	 */
	private String action;
	private ArrayList<String> listActionParm;
	private Brand brand;
	/**
	 * Both a hotel identifier and a place identifier exist; neither setter clears the other, so
	 * both may be set at once.
	 */
	private String hotelID;
	private String placeID;
	private String hotelName;
	private String hotelAddress;
	private String latitude;
	private String longitude;
	/**
	 * Two-level array with no fixed inner length, stored and returned as the same reference.
	 */
	private String[][] listPhone;
	private String id;
	private String orderCode;
	private boolean isPointForRoom;
	/**
	 * The point count stays a string beside the boolean point-for-room flag; setting one does not
	 * update the other.
	 */
	private String pointCount;
	/**
	 * Create, end and begin dates are unparsed strings, so their order is not checked.
	 */
	private String createDate;
	private String endDate;
	private String beginDate;
	private String roomID;
	/**
	 * The receive time tip and the receive time are separate strings, filled independently.
	 */
	private String recvTimeTip;
	private String remindNote;
	/**
	 * Status identifier, status text and description are separate strings with no link kept
	 * between them.
	 */
	private String statusID;
	private String status;
	private String statusDescription;
	private String paymentType;
	private boolean isPayable;
	/**
	 * The one int status field; it reads 0 until set, while the paired paymentStatus text reads
	 * null.
	 */
	private int paymentStatusID;
	private String paymentStatus;
	private String recvTime;
	/**
	 * All totals are strings: the class never adds the room, point and goods totals into the
	 * reservation total, so a mismatch passes through unchanged.
	 */
	private String totalReservationPrice;
	private String totalRoomPrice;
	private String totalRoomPoint;
	private String totalGoodPrice;
	private String[] listCheckInGuest;
	private String contactName;
	private String contactPhone;
	/**
	 * Boolean flags default to false when never set, so an unset cancelable flag reads the same as
	 * an explicit false.
	 */
	private boolean isCancelable;
	private boolean isConfirmed;
	private String roomCount;
	private boolean isOnlinePay;
	private boolean isOnlineReservation;
	private boolean isHotelGoodsList;
	private String earlyArrivalTime;
	private String lateArrivalTime;
	private boolean isSMSConfirm;
	private boolean isEmailConfirm;
	private String comment;
	/**
	 * Room limit and room count are both strings and are not compared here.
	 */
	private String roomNumLimit;
	private String email;
	private String mobile;
	/**
	 * Action names as an array, separate from the single action field and its parameter list
	 * above.
	 */
	private String[] listAction;
	private DXRallyPoint rallyPoint;
	/**
	 * Rooms and goods are arrays, while weather uses an ArrayList; the getters return the stored
	 * containers themselves.
	 */
	private DXRoom[] listRoom;
	private DXSupplies[] listGood;
	private ArrayList<Weather> listWeather;
	private DXCity city;
	/**
	 * The payment address and payment data are kept verbatim as strings; nothing here builds or
	 * checks them.
	 */
	private String payUrl;
	private String payData;
	private String priceComment;
	/**
	 * Held apart from the comment text field; the two share the setComment name and are told apart
	 * by argument type.
	 */
	private boolean isComment;

	public String[] getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String[] errorInfo) {
		this.errorInfo = errorInfo;
	}

	public DXRecommend getRecommend() {
		return recommend;
	}

	public void setRecommend(DXRecommend recommend) {
		this.recommend = recommend;
	}

	public String getNotifCode() {
		return notifCode;
	}

	public void setNotifCode(String notifCode) {
		this.notifCode = notifCode;
	}

	public String getNotifInfo() {
		return notifInfo;
	}

	public void setNotifInfo(String notifInfo) {
		this.notifInfo = notifInfo;
	}

	public String getNotifTitle() {
		return notifTitle;
	}

	public void setNotifTitle(String notifTitle) {
		this.notifTitle = notifTitle;
	}

	public String getNotifButtonText() {
		return notifButtonText;
	}

	public void setNotifButtonText(String notifButtonText) {
		this.notifButtonText = notifButtonText;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public ArrayList<String> getListActionParm() {
		return listActionParm;
	}

	public void setListActionParm(ArrayList<String> listActionParm) {
		this.listActionParm = listActionParm;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public String getHotelID() {
		return hotelID;
	}

	public void setHotelID(String hotelID) {
		this.hotelID = hotelID;
	}

	public String getPlaceID() {
		return placeID;
	}

	public void setPlaceID(String placeID) {
		this.placeID = placeID;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public String getHotelAddress() {
		return hotelAddress;
	}

	public void setHotelAddress(String hotelAddress) {
		this.hotelAddress = hotelAddress;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String[][] getListPhone() {
		return listPhone;
	}

	public void setListPhone(String[][] listPhone) {
		this.listPhone = listPhone;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public boolean isPointForRoom() {
		return isPointForRoom;
	}

	public void setPointForRoom(boolean isPointForRoom) {
		this.isPointForRoom = isPointForRoom;
	}

	public String getPointCount() {
		return pointCount;
	}

	public void setPointCount(String pointCount) {
		this.pointCount = pointCount;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public String getRoomID() {
		return roomID;
	}

	public void setRoomID(String roomID) {
		this.roomID = roomID;
	}

	public String getRecvTimeTip() {
		return recvTimeTip;
	}

	public void setRecvTimeTip(String recvTimeTip) {
		this.recvTimeTip = recvTimeTip;
	}

	public String getRemindNote() {
		return remindNote;
	}

	public void setRemindNote(String remindNote) {
		this.remindNote = remindNote;
	}

	public String getStatusID() {
		return statusID;
	}

	public void setStatusID(String statusID) {
		this.statusID = statusID;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public boolean isPayable() {
		return isPayable;
	}

	public void setPayable(boolean isPayable) {
		this.isPayable = isPayable;
	}

	public int getPaymentStatusID() {
		return paymentStatusID;
	}

	public void setPaymentStatusID(int paymentStatusID) {
		this.paymentStatusID = paymentStatusID;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getRecvTime() {
		return recvTime;
	}

	public void setRecvTime(String recvTime) {
		this.recvTime = recvTime;
	}

	public String getTotalReservationPrice() {
		return totalReservationPrice;
	}

	public void setTotalReservationPrice(String totalReservationPrice) {
		this.totalReservationPrice = totalReservationPrice;
	}

	public String getTotalRoomPrice() {
		return totalRoomPrice;
	}

	public void setTotalRoomPrice(String totalRoomPrice) {
		this.totalRoomPrice = totalRoomPrice;
	}

	public String getTotalRoomPoint() {
		return totalRoomPoint;
	}

	public void setTotalRoomPoint(String totalRoomPoint) {
		this.totalRoomPoint = totalRoomPoint;
	}

	public String getTotalGoodPrice() {
		return totalGoodPrice;
	}

	public void setTotalGoodPrice(String totalGoodPrice) {
		this.totalGoodPrice = totalGoodPrice;
	}

	public String[] getListCheckInGuest() {
		return listCheckInGuest;
	}

	public void setListCheckInGuest(String[] listCheckInGuest) {
		this.listCheckInGuest = listCheckInGuest;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public boolean isCancelable() {
		return isCancelable;
	}

	public void setCancelable(boolean isCancelable) {
		this.isCancelable = isCancelable;
	}

	public boolean isConfirmed() {
		return isConfirmed;
	}

	public void setConfirmed(boolean isConfirmed) {
		this.isConfirmed = isConfirmed;
	}

	public String getRoomCount() {
		return roomCount;
	}

	public void setRoomCount(String roomCount) {
		this.roomCount = roomCount;
	}

	public boolean isOnlinePay() {
		return isOnlinePay;
	}

	public void setOnlinePay(boolean isOnlinePay) {
		this.isOnlinePay = isOnlinePay;
	}

	public boolean isOnlineReservation() {
		return isOnlineReservation;
	}

	public void setOnlineReservation(boolean isOnlineReservation) {
		this.isOnlineReservation = isOnlineReservation;
	}

	public boolean isHotelGoodsList() {
		return isHotelGoodsList;
	}

	public void setHotelGoodsList(boolean isHotelGoodsList) {
		this.isHotelGoodsList = isHotelGoodsList;
	}

	public String getEarlyArrivalTime() {
		return earlyArrivalTime;
	}

	public void setEarlyArrivalTime(String earlyArrivalTime) {
		this.earlyArrivalTime = earlyArrivalTime;
	}

	public String getLateArrivalTime() {
		return lateArrivalTime;
	}

	public void setLateArrivalTime(String lateArrivalTime) {
		this.lateArrivalTime = lateArrivalTime;
	}

	public boolean isSMSConfirm() {
		return isSMSConfirm;
	}

	public void setSMSConfirm(boolean isSMSConfirm) {
		this.isSMSConfirm = isSMSConfirm;
	}

	public boolean isEmailConfirm() {
		return isEmailConfirm;
	}

	public void setEmailConfirm(boolean isEmailConfirm) {
		this.isEmailConfirm = isEmailConfirm;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getRoomNumLimit() {
		return roomNumLimit;
	}

	public void setRoomNumLimit(String roomNumLimit) {
		this.roomNumLimit = roomNumLimit;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String[] getListAction() {
		return listAction;
	}

	public void setListAction(String[] listAction) {
		this.listAction = listAction;
	}

	public DXRallyPoint getRallyPoint() {
		return rallyPoint;
	}

	public void setRallyPoint(DXRallyPoint rallyPoint) {
		this.rallyPoint = rallyPoint;
	}

	public DXRoom[] getListRoom() {
		return listRoom;
	}

	public void setListRoom(DXRoom[] listRoom) {
		this.listRoom = listRoom;
	}

	public DXSupplies[] getListGood() {
		return listGood;
	}

	public void setListGood(DXSupplies[] listGood) {
		this.listGood = listGood;
	}

	public ArrayList<Weather> getListWeather() {
		return listWeather;
	}

	public void setListWeather(ArrayList<Weather> listWeather) {
		this.listWeather = listWeather;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public String getPayUrl() {
		return payUrl;
	}

	public void setPayUrl(String payUrl) {
		this.payUrl = payUrl;
	}

	public String getPayData() {
		return payData;
	}

	public void setPayData(String payData) {
		this.payData = payData;
	}

	public String getPriceComment() {
		return priceComment;
	}

	public void setPriceComment(String priceComment) {
		this.priceComment = priceComment;
	}

	/**
	 * Reads the boolean flag, while getComment reads the text; these two getters never share
	 * state.
	 */
	public boolean isComment() {
		return isComment;
	}

	/**
	 * Overload of setComment: a boolean argument selects this method and a String selects the text
	 * setter above, while passing null picks the String version because a primitive boolean cannot
	 * be null.
	 */
	public void setComment(boolean isComment) {
		this.isComment = isComment;
	}
}
