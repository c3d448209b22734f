/*
 * Mutable, serializable record of one hotel as shown in search or favorite lists, holding
 * identity, contact, location, media, booking rules, price range and brand-follow state. Almost
 * every member is a plain getter or setter over its own field with no validation. Arrays and lists
 * are stored and returned as the same references, so changes a caller makes through them show up
 * in this object. The QPlus and image lists have no setters and are filled only through their add
 * methods, which create each list on first use, and getRoomType is the one derived value, computed
 * from roomStatus. Serializing an instance also writes every nested object, so each non-null
 * nested value must itself be serializable at runtime.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/***
 * 承载搜索/收藏附近的酒店数据的实体类
 */
public class DXSubHotel implements Serializable {
	/**
	 * Fixed stream version; keeping it unchanged lets earlier serialized data still load after
	 * compatible field changes, while changing it makes old serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -2918363236464305474L;
	private String id;// 酒店ID
	private String name;// 酒店名称
	private String address;// 酒店地址
	private String pointer;// 酒店联系人
	/**
	 * Kept as a jagged array with no checks, so a row may hold fewer parts than expected; the
	 * getter hands back this same array.
	 */
	private String[][] listPhone;// 酒店电话列表,一位为电话,二位分别为区号、号码、分机
	private double longitude;// 经度
	private double latitude;// 纬度
	private String image;// 酒店图片
	private String description;// 酒店描述
	/**
	 * Held as text, not a number, so any unit or formatting comes from whoever sets it.
	 */
	private String distance;// 距离（仅收藏的酒店用到）
	private ArrayList<HashMap<DXRoom, String>> listRoom;// 酒店的房型列表
	private String notifCode; // 收藏酒店是否可预定的提示码（仅收藏的酒店用到）
	private String notifInfo;// 收藏酒店是否可预定的提示语（仅收藏的酒店用到）
	/**
	 * Independent of qPlusList: adding entries there does not set this flag, and setting it does
	 * not create the list.
	 */
	private boolean isQPlus;
	private String globalPhone;
	private boolean isPhoneReservation;
	private String merchantID;
	private String cityID;
	private String districtID;
	private String info;
	/**
	 * Starts at -1 until setBrandID is called, so -1 means not set; it is not derived from the
	 * brand object below, and the two can disagree.
	 */
	private int brandID = -1;
	private ArrayList<HotelService> listHotelService;
	private Brand brand;// 品牌
	/**
	 * Null until the first addQPlusList call; there is no setter, so that method is the only way
	 * to fill it.
	 */
	private ArrayList<DXQPlus> qPlusList;// QPlus
	/**
	 * Null until the first addImage call, so getImageList returns null for a hotel with no images
	 * added.
	 */
	private ArrayList<DXImage> imageList;// 图片列表
	private DXSupplies[] supplies;
	private DXPaymentMode[] paymentMode;
	private boolean isComment; // 是否可以点评
	private boolean isEmailConfirm; // 订单是否需要邮箱确认
	private boolean isSMSConfirm; // 订单是否需要短信确认
	private boolean isOnlineReservation; // 是否支持手机在线预订
	private boolean isOnlinePay; // 是否支持在线支付
	private boolean isHaveNearbyMerchant;
	/**
	 * Arrival times are stored as raw strings; this class never parses or compares them.
	 */
	private String earlyArrivalTime; // 最早入住时间
	private String lateArrivalTime; // 最晚入住时间
	private String smsContent; // 短信确认内容
	private boolean isHotelGoodsList = false; // 该商家是否拥有积分商品列表
	private String roomNumLimit; // 该商家房间限制预定数目
	private String[] interfaceString; // 基层房间字符串
	private String businessName; // 商圈名称
	/**
	 * Min and max prices are set independently; nothing here keeps roomMinPrice at or below
	 * roomMaxPrice.
	 */
	private double roomMinPrice;// 房间最小价格
	private double roomMaxPrice;// 房间最大价格
	/**
	 * Read by getRoomType, which maps it onto the three codes 1, 2 and 3.
	 */
	private int roomStatus;// 房间状态
	private ArrayList<DXBookPopMsg> bookPopMsgsList;// 填写订单信息提示列表
	// 关注品牌属性
	private int operation;// 用户执行的操作类型
	// 0：没有用户满足条件关注该品牌
	// 1：该品牌被收藏
	// 2：该品牌没被收藏
	// 3：积分不足，不能收藏该品牌
	private String favoriteStatus;// 关注状态
	/**
	 * Defaults to 0 until set, as does userPoint; no other member here reads either value.
	 */
	private int version;// 当前客户拥有该品牌某会员号的版本号
	private int userPoint;// 当前客户在该品牌的会员号拥有的积分
	private String notifTitle;// 提示信息标题
	private String notifButtonText;// 提示信息按钮文字
	/**
	 * Stored alongside listActionParm but never checked against it; the list may be null while
	 * action is set.
	 */
	private String action;// 所包含的action
	private ArrayList<String> listActionParm;// 所需要的action参数

	public ArrayList<DXBookPopMsg> getBookPopMsgsList() {
		return bookPopMsgsList;
	}

	public void setBookPopMsgsList(ArrayList<DXBookPopMsg> bookPopMsgsList) {
		this.bookPopMsgsList = bookPopMsgsList;
	}

	public double getRoomMinPrice() {
		return roomMinPrice;
	}

	public void setRoomMinPrice(double roomMinPrice) {
		this.roomMinPrice = roomMinPrice;
	}

	public double getRoomMaxPrice() {
		return roomMaxPrice;
	}

	public void setRoomMaxPrice(double roomMaxPrice) {
		this.roomMaxPrice = roomMaxPrice;
	}

	public int getRoomStatus() {
		return roomStatus;
	}

	public void setRoomStatus(int roomStatus) {
		this.roomStatus = roomStatus;
	}

	public DXPaymentMode[] getPaymentMode() {
		return paymentMode;
	}

	public void setPaymentMode(DXPaymentMode[] paymentMode) {
		this.paymentMode = paymentMode;
	}

	public String[] getInterfaceString() {
		return interfaceString;
	}

	public void setInterfaceString(String[] interfaceString) {
		this.interfaceString = interfaceString;
	}

	public DXSupplies[] getSupplies() {
		return supplies;
	}

	public void setSupplies(DXSupplies[] supplies) {
		this.supplies = supplies;
	}

	public ArrayList<DXQPlus> getqPlusList() {
		// The conditional yields the field on both branches, so this returns null until
		// addQPlusList has run once.
		return qPlusList != null ? qPlusList : qPlusList;
	}

	/**
	 * Creates the list lazily, then appends; duplicates and null entries are accepted because
	 * ArrayList allows them, and call order is kept.
	 */
	public void addQPlusList(DXQPlus qPlus) {
		if (this.qPlusList == null) {
			this.qPlusList = new ArrayList<DXQPlus>();
		}
		this.qPlusList.add(qPlus);
	}

	public ArrayList<DXImage> getImageList() {
		return imageList;
	}

	/**
	 * Same lazy pattern as addQPlusList: the first call allocates the list, and every call appends
	 * in order, including null.
	 */
	public void addImage(DXImage image) {
		if (this.imageList == null) {
			this.imageList = new ArrayList<DXImage>();
		}
		this.imageList.add(image);
	}

	public String getSmsContent() {
		return smsContent;
	}

	public void setSmsContent(String smsContent) {
		this.smsContent = smsContent;
	}

	public String getRoomNumLimit() {
		return roomNumLimit;
	}

	public void setRoomNumLimit(String roomNumLimit) {
		this.roomNumLimit = roomNumLimit;
	}

	public boolean isComment() {
		return isComment;
	}

	public void setComment(boolean isComment) {
		this.isComment = isComment;
	}

	public boolean isEmailConfirm() {
		return isEmailConfirm;
	}

	public void setEmailConfirm(boolean isEmailConfirm) {
		this.isEmailConfirm = isEmailConfirm;
	}

	public boolean isSMSConfirm() {
		return isSMSConfirm;
	}

	public void setSMSConfirm(boolean isSMSConfirm) {
		this.isSMSConfirm = isSMSConfirm;
	}

	public String getLateArrivalTime() {
		return lateArrivalTime;
	}

	public void setLateArrivalTime(String lateArrivalTime) {
		this.lateArrivalTime = lateArrivalTime;
	}

	public String getEarlyArrivalTime() {
		return earlyArrivalTime;
	}

	public void setEarlyArrivalTime(String earlyArrivalTime) {
		this.earlyArrivalTime = earlyArrivalTime;
	}

	public boolean isHotelGoodsList() {
		return isHotelGoodsList;
	}

	public void setHotelGoodsList(boolean isHotelGoodsList) {
		this.isHotelGoodsList = isHotelGoodsList;
	}

	public boolean isOnlineReservation() {
		return isOnlineReservation;
	}

	public void setOnlineReservation(boolean isOnlineReservation) {
		this.isOnlineReservation = isOnlineReservation;
	}

	public boolean isOnlinePay() {
		return isOnlinePay;
	}

	public void setOnlinePay(boolean isOnlinePay) {
		this.isOnlinePay = isOnlinePay;
	}

	public Brand getBrand() {
		// Both branches yield the field's value, so this returns the stored brand, or null when
		// none was set.
		return brand != null ? brand : null;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPointer() {
		return pointer;
	}

	public void setPointer(String pointer) {
		this.pointer = pointer;
	}

	public String[][] getListPhone() {
		return listPhone;
	}

	public void setListPhone(String[][] listPhone) {
		this.listPhone = listPhone;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public ArrayList<HashMap<DXRoom, String>> getListRoom() {
		return listRoom;
	}

	/**
	 * Replaces the whole room list by reference; nothing here checks the keys or values of its
	 * maps.
	 */
	public void setListRoom(ArrayList<HashMap<DXRoom, String>> listRoom) {
		this.listRoom = listRoom;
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

	public boolean isQPlus() {
		return isQPlus;
	}

	public void setQPlus(boolean isQPlus) {
		this.isQPlus = isQPlus;
	}

	public int getRoomType() {
		// Collapses roomStatus to three codes: 2 stays 2, 1 stays 1, and any other value becomes
		// 3. For example, the default roomStatus of 0 gives 3, and so do 5 and -1.
		return roomStatus == 2 ? 2 : roomStatus == 1 ? 1 : 3;
	}

	public String getGlobalPhone() {
		return globalPhone;
	}

	public void setGlobalPhone(String globalPhone) {
		this.globalPhone = globalPhone;
	}

	public boolean isPhoneReservation() {
		return isPhoneReservation;
	}

	public void setPhoneReservation(boolean isPhoneReservation) {
		this.isPhoneReservation = isPhoneReservation;
	}

	public String getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(String merchantID) {
		this.merchantID = merchantID;
	}

	public String getCityID() {
		return cityID;
	}

	public void setCityID(String cityID) {
		this.cityID = cityID;
	}

	public String getDistrictID() {
		return districtID;
	}

	public void setDistrictID(String districtID) {
		this.districtID = districtID;
	}

	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getFavoriteStatus() {
		return favoriteStatus;
	}

	public void setFavoriteStatus(String favoriteStatus) {
		this.favoriteStatus = favoriteStatus;
	}

	public int getOperation() {
		return operation;
	}

	public void setOperation(int operation) {
		this.operation = operation;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public int getUserPoint() {
		return userPoint;
	}

	public void setUserPoint(int userPoint) {
		this.userPoint = userPoint;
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

	public ArrayList<HotelService> getListHotelService() {
		return listHotelService;
	}

	public void setListHotelService(ArrayList<HotelService> listHotelService) {
		this.listHotelService = listHotelService;
	}

	public boolean isHaveNearbyMerchant() {
		return isHaveNearbyMerchant;
	}

	public void setHaveNearbyMerchant(boolean isHaveNearbyMerchant) {
		this.isHaveNearbyMerchant = isHaveNearbyMerchant;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
