/*
 * Holds an update mode number, update text and a URL, as a serializable bean used inside
 * PushNotification.
 */
package com.gardavik.model;

import java.io.Serializable;

public class UpdateBody implements Serializable {

	private static final long serialVersionUID = 283286353406855777L;
	/**
	 * An int defaulting to 0; its possible values are not defined here.
	 */
	private int updateMode;
	private String updateInfo;
	private String url;

	public int getUpdateMode() {
		return updateMode;
	}

	public void setUpdateMode(int updateMode) {
		this.updateMode = updateMode;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}

	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
