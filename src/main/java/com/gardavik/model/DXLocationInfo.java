/*
 * Serializable bean for a location: two coordinate fields as text, two flags, a DXCity reference,
 * an address and a float radius.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXLocationInfo implements Serializable {

	private static final long serialVersionUID = 253636982035484873L;
	/**
	 * currentLat and currentLog are unparsed text, and a new instance holds null in both.
	 */
	private String currentLat;
	private String currentLog;
	/**
	 * isCoordinate and isCurrentUsedLocation default to false and are set independently of the
	 * coordinate fields, so a true flag does not prove the coordinates are filled.
	 */
	private boolean isCoordinate;
	private boolean isCurrentUsedLocation;
	private DXCity city;
	private String locationAddress;
	/**
	 * radius is a float with no range check; unset, it reads 0.0f.
	 */
	private float radius;

	public String getCurrentLat() {
		return currentLat;
	}

	public void setCurrentLat(String currentLat) {
		this.currentLat = currentLat;
	}

	public String getCurrentLog() {
		return currentLog;
	}

	public void setCurrentLog(String currentLog) {
		this.currentLog = currentLog;
	}

	public boolean isCoordinate() {
		return isCoordinate;
	}

	public void setCoordinate(boolean isCoordinate) {
		this.isCoordinate = isCoordinate;
	}

	public boolean isCurrentUsedLocation() {
		return isCurrentUsedLocation;
	}

	public void setCurrentUsedLocation(boolean isCurrentUsedLocation) {
		this.isCurrentUsedLocation = isCurrentUsedLocation;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public String getLocationAddress() {
		return locationAddress;
	}

	public void setLocationAddress(String locationAddress) {
		this.locationAddress = locationAddress;
	}

	public float getRadius() {
		return radius;
	}

	public void setRadius(float radius) {
		this.radius = radius;
	}
}
