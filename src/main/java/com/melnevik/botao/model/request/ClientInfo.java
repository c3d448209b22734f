/*
 * Holds a device id and an app version as strings, both null until set; being Serializable, it can
 * be written out whole.
 */
package com.melnevik.botao.model.request;

import java.io.Serializable;

/**
 * This device and this build of the app.
 */
public class ClientInfo implements Serializable {
	private static final long serialVersionUID = 7436039923056877683L;

	private String deviceId;
	private String appVersion;

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
}
