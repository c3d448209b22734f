/*
 * Describes one ThirdParty entry: title, numeric id, name, login tip, image, description, a
 * default flag, a URL, text for activity display, its RegisterInfo and a show flag. It is a
 * serializable bean whose accessors only store and return values.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ThirdParty implements Serializable {

	private static final long serialVersionUID = 415313488088260923L;
	private String title;
	/**
	 * A primitive int, unlike the string ids in most other beans here, so an unset id reads 0.
	 */
	private int id;
	private String name;
	private String loginTip;
	private String image;
	private String description;
	/**
	 * The accessor pair isDefault and setDefault makes the bean property name default, since
	 * isDefault is not a valid Java method name for a field called default.
	 */
	private boolean isDefault;
	private String thirdPartyUrl;
	private String activityShowInfo;
	/**
	 * Null unless set; it links this entry to the RegisterInfo that lists its registration fields
	 * and certificates.
	 */
	private RegisterInfo registerInfo;
	/**
	 * Defaults to false, so an entry is not shown until setShow(true) is called.
	 */
	private boolean isShow;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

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

	public String getLoginTip() {
		return loginTip;
	}

	public void setLoginTip(String loginTip) {
		this.loginTip = loginTip;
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

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getThirdPartyUrl() {
		return thirdPartyUrl;
	}

	public void setThirdPartyUrl(String thirdPartyUrl) {
		this.thirdPartyUrl = thirdPartyUrl;
	}

	public String getActivityShowInfo() {
		return activityShowInfo;
	}

	public void setActivityShowInfo(String activityShowInfo) {
		this.activityShowInfo = activityShowInfo;
	}

	public RegisterInfo getRegisterInfo() {
		return registerInfo;
	}

	public void setRegisterInfo(RegisterInfo registerInfo) {
		this.registerInfo = registerInfo;
	}

	public boolean isShow() {
		return isShow;
	}

	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}
}
