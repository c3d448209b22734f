/*
 * Holds a named address with its coordinates as a serializable bean, each field read and written
 * through a plain accessor pair.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Placemark implements Serializable {

	private static final long serialVersionUID = 533100627092200014L;
	private String address;
	private String name;
	/**
	 * Latitude and longitude are strings here, unlike the double coordinates in RecommendInfo, so
	 * nothing checks their format or range.
	 */
	private String latitude;
	private String longitude;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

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
