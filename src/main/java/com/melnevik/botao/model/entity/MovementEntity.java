/*
 * Carries one promotion's id, name, links, images, text, start date and a login flag, all through
 * plain accessors with no checks.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A promotion or advertisement; passed as the "ARG_AD_OBJECT" extra.
 */
public class MovementEntity implements Serializable {
	/**
	 * Fixed so serialized copies stay readable across builds; changing it breaks loading of older
	 * ones.
	 */
	private static final long serialVersionUID = 2363106722832518201L;

	/**
	 * 0 until set, like every numeric field here.
	 */
	private int advertisementId;
	private String name;
	/**
	 * Stored as given; nothing checks that it is a valid address.
	 */
	private String wapURL;
	private String appSource;
	private String data;
	private String bannerImage;
	private String logoImage;
	private String desc;
	/**
	 * A long with no unit fixed here; 0 until set.
	 */
	private long startDate;
	/**
	 * An int, not a boolean, so any number may be stored; this class gives no meaning to its
	 * values.
	 */
	private int needLogin;

	public int getAdvertisementId() {
		return advertisementId;
	}

	public void setAdvertisementId(int advertisementId) {
		this.advertisementId = advertisementId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWapURL() {
		return wapURL;
	}

	public void setWapURL(String wapURL) {
		this.wapURL = wapURL;
	}

	public String getAppSource() {
		return appSource;
	}

	public void setAppSource(String appSource) {
		this.appSource = appSource;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public void setLogoImage(String logoImage) {
		this.logoImage = logoImage;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getStartDate() {
		return startDate;
	}

	public void setStartDate(long startDate) {
		this.startDate = startDate;
	}

	public int getNeedLogin() {
		return needLogin;
	}

	public void setNeedLogin(int needLogin) {
		this.needLogin = needLogin;
	}
}
