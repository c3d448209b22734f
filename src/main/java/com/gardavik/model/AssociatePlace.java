/*
 * A serializable bean holding a place name with its latitude and longitude.
 */
package com.gardavik.model;

import java.io.Serializable;

public class AssociatePlace implements Serializable {

	private static final long serialVersionUID = 493620987626928085L;
	private String name;
	/**
	 * Coordinates are strings, not numbers; callers parse them, so a null or malformed value fails
	 * at the caller.
	 */
	private String latitude;
	private String longitude;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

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
