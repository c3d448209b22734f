/*
 * A serializable version-check result: an isUpdate flag, a url, versionUpd, the update text and a
 * release date string.
 */
package com.gardavik.model;

import java.io.Serializable;

public class CheckVersion implements Serializable {

	private static final long serialVersionUID = 81669727101541377L;
	/**
	 * Defaults to false, so a result whose setter never ran reads as no update.
	 */
	private boolean isUpdate;
	private String url;
	private String versionUpd;
	private String updateInfo;
	/**
	 * Kept as a string and not parsed here.
	 */
	private String releaseDate;

	public boolean isUpdate() {
		return isUpdate;
	}

	public void setUpdate(boolean isUpdate) {
		this.isUpdate = isUpdate;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getVersionUpd() {
		return versionUpd;
	}

	public void setVersionUpd(String versionUpd) {
		this.versionUpd = versionUpd;
	}

	public String getUpdateInfo() {
		return updateInfo;
	}

	public void setUpdateInfo(String updateInfo) {
		this.updateInfo = updateInfo;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}
}
