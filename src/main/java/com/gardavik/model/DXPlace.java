/*
 * Serializable model of one place, implementing IPageList, with hotel base info, category data,
 * location, counters, tags, dishes, activities, messages, images, phones and favourite data.
 * Almost every member is a pass-through accessor that stores or returns references unchanged;
 * coordinates, distance and costs stay as strings. The two add methods are the only members with
 * logic: each creates its list on first use and then appends, so callers can add phones or images
 * without first calling the matching setter. A list given earlier to setPhones or setListImage is
 * appended to in place, so the caller's list grows too.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class DXPlace implements Serializable, IPageList {

	/**
	 * Stream version for Java serialization; every non-null referenced object, such as the city,
	 * merchant or list elements, must itself be serializable or writing this place throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 584251326651919767L;
	private DXHotelBaseInfo hotelBaseInfo;
	private String id;
	private String categoryID;
	private String subCategoryID;
	private String costPerPerson;
	private String subCategoryTitle;
	/**
	 * Plain array stored by reference; no copy is made on set or get.
	 */
	private String[] listIcon;
	private String districtName;
	private String businessName;
	private String name;
	private String address;
	/**
	 * Latitude and longitude are stored as text and never parsed here, so a malformed coordinate
	 * is accepted and returned unchanged.
	 */
	private String latitude;
	private String longitude;
	private String distance;
	private String avgConsume;
	private String nominateDesc;
	private String sendMessagePrompt;
	private String description;
	private String image;
	/**
	 * Counters are primitive ints that read 0 until set; nothing here keeps them in step with the
	 * lengths of the image, activity or message lists.
	 */
	private int totalCheckIn;
	private int totalActivity;
	private int totalImage;
	private ArrayList<String> listTags;
	/**
	 * Boolean flags default to false; the accessors drop the is prefix from the setter name, for
	 * example setRecommend.
	 */
	private boolean isRecommend;
	private DXCity city;
	private Merchant merchant;
	/**
	 * Kept next to the city object but never derived from it or checked against it, so the two can
	 * disagree.
	 */
	private String cityId;
	private String support;
	private String visitDate;
	private boolean isShowRecommandDish;
	private ArrayList<Dish> listDish;
	private ArrayList<String> listDishTitle;
	/**
	 * Replaced only as a whole list through its setter, unlike phones and images, which also
	 * accept single additions.
	 */
	private ArrayList<DXActivityItem> listActivity;
	private DXMessage message;
	private String favoriteStatus;
	private String favoriteUsers;
	private String meetingUsers;
	private String featureDesc;
	private String subCategoryName;
	private String subCategoryOrCategoryTitle;
	/**
	 * Separate from listImage below: addImage fills only listImage, never this list.
	 */
	private ArrayList<ImageUrl> listImageUrl;
	private ArrayList<CommentTag> listCommentTag;
	private String collectime;
	private boolean isHaveMessageList;
	/**
	 * Primitive count, 0 until set; nothing here ties it to the size of listMessage.
	 */
	private int darenSayCount;
	private ArrayList<DXMessage> listMessage;
	private String recommendText;
	private DXRallyPoint rallyPoint;
	/**
	 * Filled either all at once by setPhones or one entry at a time by addPhones; starts null.
	 */
	private ArrayList<DXPhone> phones;
	/**
	 * Starts null and is grown by addImage; getListImage still returns null if nothing was added
	 * or set.
	 */
	private ArrayList<DXImage> listImage;

	public DXHotelBaseInfo getHotelBaseInfo() {
		return hotelBaseInfo;
	}

	public void setHotelBaseInfo(DXHotelBaseInfo hotelBaseInfo) {
		this.hotelBaseInfo = hotelBaseInfo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(String categoryID) {
		this.categoryID = categoryID;
	}

	public String getSubCategoryID() {
		return subCategoryID;
	}

	public void setSubCategoryID(String subCategoryID) {
		this.subCategoryID = subCategoryID;
	}

	public String getCostPerPerson() {
		return costPerPerson;
	}

	public void setCostPerPerson(String costPerPerson) {
		this.costPerPerson = costPerPerson;
	}

	public String getSubCategoryTitle() {
		return subCategoryTitle;
	}

	public void setSubCategoryTitle(String subCategoryTitle) {
		this.subCategoryTitle = subCategoryTitle;
	}

	public String[] getListIcon() {
		return listIcon;
	}

	public void setListIcon(String[] listIcon) {
		this.listIcon = listIcon;
	}

	public String getDistrictName() {
		return districtName;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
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

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getAvgConsume() {
		return avgConsume;
	}

	public void setAvgConsume(String avgConsume) {
		this.avgConsume = avgConsume;
	}

	public String getNominateDesc() {
		return nominateDesc;
	}

	public void setNominateDesc(String nominateDesc) {
		this.nominateDesc = nominateDesc;
	}

	public String getSendMessagePrompt() {
		return sendMessagePrompt;
	}

	public void setSendMessagePrompt(String sendMessagePrompt) {
		this.sendMessagePrompt = sendMessagePrompt;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public int getTotalCheckIn() {
		return totalCheckIn;
	}

	public void setTotalCheckIn(int totalCheckIn) {
		this.totalCheckIn = totalCheckIn;
	}

	public int getTotalActivity() {
		return totalActivity;
	}

	public void setTotalActivity(int totalActivity) {
		this.totalActivity = totalActivity;
	}

	public int getTotalImage() {
		return totalImage;
	}

	public void setTotalImage(int totalImage) {
		this.totalImage = totalImage;
	}

	public ArrayList<String> getListTags() {
		return listTags;
	}

	public void setListTags(ArrayList<String> listTags) {
		this.listTags = listTags;
	}

	public boolean isRecommend() {
		return isRecommend;
	}

	public void setRecommend(boolean isRecommend) {
		this.isRecommend = isRecommend;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public Merchant getMerchant() {
		return merchant;
	}

	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getSupport() {
		return support;
	}

	public void setSupport(String support) {
		this.support = support;
	}

	public String getVisitDate() {
		return visitDate;
	}

	public void setVisitDate(String visitDate) {
		this.visitDate = visitDate;
	}

	public boolean isShowRecommandDish() {
		return isShowRecommandDish;
	}

	public void setShowRecommandDish(boolean isShowRecommandDish) {
		this.isShowRecommandDish = isShowRecommandDish;
	}

	public ArrayList<Dish> getListDish() {
		return listDish;
	}

	public void setListDish(ArrayList<Dish> listDish) {
		this.listDish = listDish;
	}

	public ArrayList<String> getListDishTitle() {
		return listDishTitle;
	}

	public void setListDishTitle(ArrayList<String> listDishTitle) {
		this.listDishTitle = listDishTitle;
	}

	public ArrayList<DXActivityItem> getListActivity() {
		return listActivity;
	}

	public void setListActivity(ArrayList<DXActivityItem> listActivity) {
		this.listActivity = listActivity;
	}

	public DXMessage getMessage() {
		return message;
	}

	public void setMessage(DXMessage message) {
		this.message = message;
	}

	public String getFavoriteStatus() {
		return favoriteStatus;
	}

	public void setFavoriteStatus(String favoriteStatus) {
		this.favoriteStatus = favoriteStatus;
	}

	public String getFavoriteUsers() {
		return favoriteUsers;
	}

	public void setFavoriteUsers(String favoriteUsers) {
		this.favoriteUsers = favoriteUsers;
	}

	public String getMeetingUsers() {
		return meetingUsers;
	}

	public void setMeetingUsers(String meetingUsers) {
		this.meetingUsers = meetingUsers;
	}

	public String getFeatureDesc() {
		return featureDesc;
	}

	public void setFeatureDesc(String featureDesc) {
		this.featureDesc = featureDesc;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getSubCategoryOrCategoryTitle() {
		return subCategoryOrCategoryTitle;
	}

	public void setSubCategoryOrCategoryTitle(String subCategoryOrCategoryTitle) {
		this.subCategoryOrCategoryTitle = subCategoryOrCategoryTitle;
	}

	public ArrayList<ImageUrl> getListImageUrl() {
		return listImageUrl;
	}

	public void setListImageUrl(ArrayList<ImageUrl> listImageUrl) {
		this.listImageUrl = listImageUrl;
	}

	public ArrayList<CommentTag> getListCommentTag() {
		return listCommentTag;
	}

	public void setListCommentTag(ArrayList<CommentTag> listCommentTag) {
		this.listCommentTag = listCommentTag;
	}

	public String getCollectime() {
		return collectime;
	}

	public void setCollectime(String collectime) {
		this.collectime = collectime;
	}

	public boolean isHaveMessageList() {
		return isHaveMessageList;
	}

	public void setHaveMessageList(boolean isHaveMessageList) {
		this.isHaveMessageList = isHaveMessageList;
	}

	public int getDarenSayCount() {
		return darenSayCount;
	}

	public void setDarenSayCount(int darenSayCount) {
		this.darenSayCount = darenSayCount;
	}

	public ArrayList<DXMessage> getListMessage() {
		return listMessage;
	}

	public void setListMessage(ArrayList<DXMessage> listMessage) {
		this.listMessage = listMessage;
	}

	public String getRecommendText() {
		return recommendText;
	}

	public void setRecommendText(String recommendText) {
		this.recommendText = recommendText;
	}

	public DXRallyPoint getRallyPoint() {
		return rallyPoint;
	}

	public void setRallyPoint(DXRallyPoint rallyPoint) {
		this.rallyPoint = rallyPoint;
	}

	public ArrayList<DXPhone> getPhones() {
		return phones;
	}

	public void setPhones(ArrayList<DXPhone> phones) {
		this.phones = phones;
	}

	public ArrayList<DXImage> getListImage() {
		return listImage;
	}

	public void setListImage(ArrayList<DXImage> listImage) {
		this.listImage = listImage;
	}

	/**
	 * Creates the list on the first call, so a place with no phones keeps phones null until
	 * something is added. A null argument is appended as an element, and a list passed earlier to
	 * setPhones is the one that grows.
	 */
	public void addPhones(DXPhone phone) {
		if (phones == null) {
			phones = new ArrayList<DXPhone>();
		}
		phones.add(phone);
	}

	/**
	 * The parameter shadows the image field, so this method touches only listImage and leaves the
	 * single image string unchanged. Like addPhones, it allocates the list on first use and
	 * appends to any list given to setListImage.
	 */
	public void addImage(DXImage image) {
		if (listImage == null) {
			listImage = new ArrayList<DXImage>();
		}
		listImage.add(image);
	}
}
