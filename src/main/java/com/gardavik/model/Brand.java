/*
 * A serializable brand bean with the brand's id, name, image, description and login requirement.
 * It also holds three booleans: online pay, online reservation and whether cancelling needs a
 * password.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Brand implements Serializable {

	private static final long serialVersionUID = 688713085045096978L;
	private int id;
	private String name;
	private String image;
	private String description;
	/**
	 * An int code whose values are not checked here; it reads as 0 when unset.
	 */
	private int needLoginType;
	/**
	 * A plain string kept apart from needLoginType; nothing here ties the two together.
	 */
	private String loginInfo;
	/**
	 * The three booleans default to false, so a brand built without them reads as offering neither
	 * online pay nor reservation and not asking for a password to cancel.
	 */
	private boolean isOnlinePay;
	private boolean isOnlineReservation;
	private boolean isCancelNeedPassword;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public int getNeedLoginType() {
		return needLoginType;
	}

	public void setNeedLoginType(int needLoginType) {
		this.needLoginType = needLoginType;
	}

	public String getLoginInfo() {
		return loginInfo;
	}

	public void setLoginInfo(String loginInfo) {
		this.loginInfo = loginInfo;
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

	public boolean isCancelNeedPassword() {
		return isCancelNeedPassword;
	}

	public void setCancelNeedPassword(boolean isCancelNeedPassword) {
		this.isCancelNeedPassword = isCancelNeedPassword;
	}
}
