/*
 * Holds a member account as returned for a brand: ids, contact details, password, profile data,
 * point balance, reservation count and a number of display and behaviour flags. It also carries an
 * errorInfo array. It is a serializable bean; each accessor stores or returns a field unchanged,
 * and no field is derived from another.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ThirdPartyMember implements Serializable {

	private static final long serialVersionUID = 490292108210212827L;
	/**
	 * brandID and id are primitive ints, so both read 0 until set and cannot be told apart from a
	 * real 0.
	 */
	private int brandID;
	private String brandName;
	private int id;
	private String email;
	private String mobile;
	/**
	 * Stored and returned as the plain string it was given; being a normal field, it is part of
	 * the serialized form.
	 */
	private String password;
	private String gender;
	private String name;
	private String memberIDCard;
	/**
	 * The point balance is a long, while ScoreList totals and ThirdPartyPoint scores are ints.
	 */
	private long point;
	/**
	 * Kept as text rather than a number, so no arithmetic or validation is done on it here.
	 */
	private String totalReservation;
	/**
	 * Boolean accessors drop the is prefix in their setters, so this becomes the bean property
	 * payDirect and the next one hasNewBook.
	 */
	private boolean isPayDirect;
	private boolean isHasNewBook;
	private String memberNumber;
	/**
	 * A string despite the boolean-like name; whatever text is set is returned unchanged.
	 */
	private String cityIsLatest;
	/**
	 * The isShow flags each default to false, so every one of them reads false until its setter is
	 * called with true.
	 */
	private boolean isShowMobile;
	private boolean isShowEmail;
	private boolean isShowPoint;
	private boolean isShowPayManage;
	private boolean isShowMyValue;
	/**
	 * Follows the same naming: the property is confirmIsNeedPassword, with isConfirmIsNeedPassword
	 * as its getter.
	 */
	private boolean isConfirmIsNeedPassword;
	/**
	 * A plain array that stays null until set; the getter and setter share the same array object.
	 */
	private String[] errorInfo;

	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMemberIDCard() {
		return memberIDCard;
	}

	public void setMemberIDCard(String memberIDCard) {
		this.memberIDCard = memberIDCard;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public String getTotalReservation() {
		return totalReservation;
	}

	public void setTotalReservation(String totalReservation) {
		this.totalReservation = totalReservation;
	}

	public boolean isPayDirect() {
		return isPayDirect;
	}

	public void setPayDirect(boolean isPayDirect) {
		this.isPayDirect = isPayDirect;
	}

	public boolean isHasNewBook() {
		return isHasNewBook;
	}

	public void setHasNewBook(boolean isHasNewBook) {
		this.isHasNewBook = isHasNewBook;
	}

	public String getMemberNumber() {
		return memberNumber;
	}

	public void setMemberNumber(String memberNumber) {
		this.memberNumber = memberNumber;
	}

	public String getCityIsLatest() {
		return cityIsLatest;
	}

	public void setCityIsLatest(String cityIsLatest) {
		this.cityIsLatest = cityIsLatest;
	}

	public boolean isShowMobile() {
		return isShowMobile;
	}

	public void setShowMobile(boolean isShowMobile) {
		this.isShowMobile = isShowMobile;
	}

	public boolean isShowEmail() {
		return isShowEmail;
	}

	public void setShowEmail(boolean isShowEmail) {
		this.isShowEmail = isShowEmail;
	}

	public boolean isShowPoint() {
		return isShowPoint;
	}

	public void setShowPoint(boolean isShowPoint) {
		this.isShowPoint = isShowPoint;
	}

	public boolean isShowPayManage() {
		return isShowPayManage;
	}

	public void setShowPayManage(boolean isShowPayManage) {
		this.isShowPayManage = isShowPayManage;
	}

	public boolean isShowMyValue() {
		return isShowMyValue;
	}

	public void setShowMyValue(boolean isShowMyValue) {
		this.isShowMyValue = isShowMyValue;
	}

	public boolean isConfirmIsNeedPassword() {
		return isConfirmIsNeedPassword;
	}

	public void setConfirmIsNeedPassword(boolean isConfirmIsNeedPassword) {
		this.isConfirmIsNeedPassword = isConfirmIsNeedPassword;
	}

	public String[] getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String[] errorInfo) {
		this.errorInfo = errorInfo;
	}
}
