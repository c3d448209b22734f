/*
 * Carries a latitude and longitude pair as Strings rather than numbers, so callers must parse
 * them. Both stay null until their setters run.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ConvertLatLon implements Serializable {

	private static final long serialVersionUID = 561581106256351565L;
	private String latitude;
	private String longitude;

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}
}
