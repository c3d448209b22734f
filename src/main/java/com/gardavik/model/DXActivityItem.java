/*
 * Gathers every attribute of one activity record in a single serializable bean: text details,
 * dates, merchant and place data, check-out and feedback state, image sizes and display flags. It
 * implements IPageList, so items can be handled wherever that type is expected. Most values are
 * Strings, even counts and dates, while ruleType, usedCount, placeCount and the two image sizes
 * are ints. Collections are stored and returned by reference, and nothing is computed or
 * validated; each accessor reads or writes one field.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class DXActivityItem implements Serializable, IPageList {

	private static final long serialVersionUID = 387014374160408471L;
	private String id;
	private String tips;
	private String code;
	private String useExplain;
	private String name;
	private String description;
	/**
	 * Dates are kept as Strings in whatever form the caller supplies. No parsing is done here, and
	 * nothing checks the order of begin, publish and end.
	 */
	private String endDate;
	private String publishDate;
	private String beginDate;
	/**
	 * Activity types are raw Strings. The list is null until setActivityTypes runs, and no add
	 * helper exists to create it.
	 */
	private ArrayList<String> activityTypes;
	private String status;
	private String phone;
	/**
	 * This count is held as text, as are useNum, consumedCount and checkOutNum below, so convert
	 * them before comparing or adding.
	 */
	private String addFavNum;
	/**
	 * isUseable and isUsed are separate flags. Setting one leaves the other unchanged, so both may
	 * be true or both false.
	 */
	private boolean isUseable;
	private boolean isUsed;
	private String usedTime;
	private String merchantID;
	private String useNum;
	private String image;
	/**
	 * Distance is text, so any unit or rounding is whatever the setter's caller put in.
	 */
	private String distance;
	private String address;
	private String merchantName;
	private String scope;
	/**
	 * isRecommend, like isNotice below, is a plain flag that defaults to false.
	 */
	private boolean isRecommend;
	/**
	 * Cities are full DXCity objects, each carrying its own district arrays and coordinates.
	 */
	private ArrayList<DXCity> citys;
	/**
	 * Unlike consumedCount, this count is an int and defaults to zero when unset.
	 */
	private int usedCount;
	private String addressAndType;
	/**
	 * Places come as DXPlace objects. placeCount is a separate int and is not kept equal to this
	 * list's size.
	 */
	private ArrayList<DXPlace> listPlace;
	private String overplusDays;
	/**
	 * Feedback presence is a String, not a boolean, so its values are whatever the caller stores.
	 */
	private String hasFeedBack;
	private String feedBackText;
	private String consumedCount;
	private String checkOutNum;
	private String checkOutImageThumb;
	private String checkOutImage;
	/**
	 * The accessors keep this field's spelling, getCkeckOutstate and setCkeckOutstate, so callers
	 * must use the same names.
	 */
	private String ckeckOutstate;
	/**
	 * The money amount is a String, so rounding and format come from whoever sets it.
	 */
	private String consumeMoney;
	/**
	 * Only a caller of setLoadingImage changes this flag; nothing in the class touches it
	 * otherwise.
	 */
	private boolean isLoadingImage;
	/**
	 * isCheckOut is a boolean kept apart from ckeckOutstate and checkOutButton, and the class does
	 * not keep them in step.
	 */
	private boolean isCheckOut;
	private String icon;
	/**
	 * Stored as an int code. ruleTypeIcon and ruleTypeTips are set separately and are not derived
	 * from it.
	 */
	private int ruleType;
	/**
	 * Image width and height are ints here, defaulting to zero, unlike CoverImage, which keeps
	 * them as Strings.
	 */
	private int imageWidth;
	private int imageHigh;
	private boolean isNotice;
	/**
	 * Content and bar-code addresses are plain Strings, and nothing checks their form.
	 */
	private String contentUrl;
	private String barCodeUrl;
	private String useDescription;
	private String ruleTypeIcon;
	private String ruleTypeTips;
	private String memberActivityId;
	private int placeCount;
	private String validDateDes;
	/**
	 * Defaults to false for any item whose setSucceed is never called.
	 */
	private boolean isSucceed;
	/**
	 * Button text is stored as given and does not change with isCheckOut.
	 */
	private String checkOutButton;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getUseExplain() {
		return useExplain;
	}

	public void setUseExplain(String useExplain) {
		this.useExplain = useExplain;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	public String getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}

	public ArrayList<String> getActivityTypes() {
		return activityTypes;
	}

	public void setActivityTypes(ArrayList<String> activityTypes) {
		this.activityTypes = activityTypes;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getAddFavNum() {
		return addFavNum;
	}

	public void setAddFavNum(String addFavNum) {
		this.addFavNum = addFavNum;
	}

	public boolean isUseable() {
		return isUseable;
	}

	public void setUseable(boolean isUseable) {
		this.isUseable = isUseable;
	}

	public boolean isUsed() {
		return isUsed;
	}

	public void setUsed(boolean isUsed) {
		this.isUsed = isUsed;
	}

	public String getUsedTime() {
		return usedTime;
	}

	public void setUsedTime(String usedTime) {
		this.usedTime = usedTime;
	}

	public String getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(String merchantID) {
		this.merchantID = merchantID;
	}

	public String getUseNum() {
		return useNum;
	}

	public void setUseNum(String useNum) {
		this.useNum = useNum;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	public boolean isRecommend() {
		return isRecommend;
	}

	public void setRecommend(boolean isRecommend) {
		this.isRecommend = isRecommend;
	}

	public ArrayList<DXCity> getCitys() {
		return citys;
	}

	/**
	 * Keeps the caller's list, not a copy, so adding cities to it afterwards changes this item
	 * too.
	 */
	public void setCitys(ArrayList<DXCity> citys) {
		this.citys = citys;
	}

	public int getUsedCount() {
		return usedCount;
	}

	public void setUsedCount(int usedCount) {
		this.usedCount = usedCount;
	}

	public String getAddressAndType() {
		return addressAndType;
	}

	public void setAddressAndType(String addressAndType) {
		this.addressAndType = addressAndType;
	}

	public ArrayList<DXPlace> getListPlace() {
		return listPlace;
	}

	public void setListPlace(ArrayList<DXPlace> listPlace) {
		this.listPlace = listPlace;
	}

	public String getOverplusDays() {
		return overplusDays;
	}

	public void setOverplusDays(String overplusDays) {
		this.overplusDays = overplusDays;
	}

	public String getHasFeedBack() {
		return hasFeedBack;
	}

	public void setHasFeedBack(String hasFeedBack) {
		this.hasFeedBack = hasFeedBack;
	}

	public String getFeedBackText() {
		return feedBackText;
	}

	public void setFeedBackText(String feedBackText) {
		this.feedBackText = feedBackText;
	}

	public String getConsumedCount() {
		return consumedCount;
	}

	public void setConsumedCount(String consumedCount) {
		this.consumedCount = consumedCount;
	}

	public String getCheckOutNum() {
		return checkOutNum;
	}

	public void setCheckOutNum(String checkOutNum) {
		this.checkOutNum = checkOutNum;
	}

	public String getCheckOutImageThumb() {
		return checkOutImageThumb;
	}

	public void setCheckOutImageThumb(String checkOutImageThumb) {
		this.checkOutImageThumb = checkOutImageThumb;
	}

	public String getCheckOutImage() {
		return checkOutImage;
	}

	public void setCheckOutImage(String checkOutImage) {
		this.checkOutImage = checkOutImage;
	}

	public String getCkeckOutstate() {
		return ckeckOutstate;
	}

	public void setCkeckOutstate(String ckeckOutstate) {
		this.ckeckOutstate = ckeckOutstate;
	}

	public String getConsumeMoney() {
		return consumeMoney;
	}

	public void setConsumeMoney(String consumeMoney) {
		this.consumeMoney = consumeMoney;
	}

	public boolean isLoadingImage() {
		return isLoadingImage;
	}

	public void setLoadingImage(boolean isLoadingImage) {
		this.isLoadingImage = isLoadingImage;
	}

	public boolean isCheckOut() {
		return isCheckOut;
	}

	public void setCheckOut(boolean isCheckOut) {
		this.isCheckOut = isCheckOut;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getRuleType() {
		return ruleType;
	}

	public void setRuleType(int ruleType) {
		this.ruleType = ruleType;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	public int getImageHigh() {
		return imageHigh;
	}

	public void setImageHigh(int imageHigh) {
		this.imageHigh = imageHigh;
	}

	public boolean isNotice() {
		return isNotice;
	}

	public void setNotice(boolean isNotice) {
		this.isNotice = isNotice;
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public String getBarCodeUrl() {
		return barCodeUrl;
	}

	public void setBarCodeUrl(String barCodeUrl) {
		this.barCodeUrl = barCodeUrl;
	}

	public String getUseDescription() {
		return useDescription;
	}

	public void setUseDescription(String useDescription) {
		this.useDescription = useDescription;
	}

	public String getRuleTypeIcon() {
		return ruleTypeIcon;
	}

	public void setRuleTypeIcon(String ruleTypeIcon) {
		this.ruleTypeIcon = ruleTypeIcon;
	}

	public String getRuleTypeTips() {
		return ruleTypeTips;
	}

	public void setRuleTypeTips(String ruleTypeTips) {
		this.ruleTypeTips = ruleTypeTips;
	}

	public String getMemberActivityId() {
		return memberActivityId;
	}

	public void setMemberActivityId(String memberActivityId) {
		this.memberActivityId = memberActivityId;
	}

	public int getPlaceCount() {
		return placeCount;
	}

	public void setPlaceCount(int placeCount) {
		this.placeCount = placeCount;
	}

	public String getValidDateDes() {
		return validDateDes;
	}

	public void setValidDateDes(String validDateDes) {
		this.validDateDes = validDateDes;
	}

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}

	public String getCheckOutButton() {
		return checkOutButton;
	}

	public void setCheckOutButton(String checkOutButton) {
		this.checkOutButton = checkOutButton;
	}
}
