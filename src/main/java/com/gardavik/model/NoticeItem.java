/*
 * A serializable notice entry with a name, an image string, a content url, a show time, a last
 * update string and an isCacheData flag like the one in GridItem.
 */
package com.gardavik.model;

import java.io.Serializable;

public class NoticeItem implements Serializable {

	private static final long serialVersionUID = 971447561625994685L;
	/**
	 * False by default, so an item reads as not being cache data until setCacheData(true) is
	 * called.
	 */
	private boolean isCacheData;
	private String name;
	private String image;
	private String contentUrl;
	/**
	 * Both time values are text, and neither is parsed or compared here.
	 */
	private String showTime;
	private String lastUpdate;

	public boolean isCacheData() {
		return isCacheData;
	}

	public void setCacheData(boolean isCacheData) {
		this.isCacheData = isCacheData;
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

	public String getContentUrl() {
		return contentUrl;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public String getShowTime() {
		return showTime;
	}

	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}

	public String getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(String lastUpdate) {
		this.lastUpdate = lastUpdate;
	}
}
