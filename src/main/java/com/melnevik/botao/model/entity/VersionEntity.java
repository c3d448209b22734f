/*
 * App version check result, giving the name, description and download address of the latest
 * version, plus two flags telling whether a newer version exists and whether updating is required.
 */
package com.melnevik.botao.model.entity;

public class VersionEntity {
	/**
	 * 最新版本名称
	 */
	private String latestVersionName;

	/**
	 * 是否有新版本
	 */
	private boolean hasNewVersion;

	/**
	 * 是否必须更新
	 */
	private boolean needUpdate;

	/**
	 * 版本描述
	 */
	private String latestVersionDescribe;

	/**
	 * 最新版本下载地址
	 */
	private String latestVersionDownloadUrl;

	/**
	 * hasNewVersion and needUpdate are separate fields with no rule linking them, and both default
	 * to false, so a missing value means no update is offered.
	 */
	public boolean isHasNewVersion() {
		return hasNewVersion;
	}

	public void setHasNewVersion(boolean hasNewVersion) {
		this.hasNewVersion = hasNewVersion;
	}

	public boolean isNeedUpdate() {
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate) {
		this.needUpdate = needUpdate;
	}

	public String getLatestVersionDescribe() {
		return latestVersionDescribe;
	}

	public void setLatestVersionDescribe(String latestVersionDescribe) {
		this.latestVersionDescribe = latestVersionDescribe;
	}

	public String getLatestVersionName() {
		return latestVersionName;
	}

	public void setLatestVersionName(String latestVersionName) {
		this.latestVersionName = latestVersionName;
	}

	public String getLatestVersionDownloadUrl() {
		return latestVersionDownloadUrl;
	}

	public void setLatestVersionDownloadUrl(String latestVersionDownloadUrl) {
		this.latestVersionDownloadUrl = latestVersionDownloadUrl;
	}
}
