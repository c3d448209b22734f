/*
 * Serializable bean for one search address result: title and address text, latitude and longitude
 * kept as strings, and a nested DXCity reference.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXSearchAddress implements Serializable {

	private static final long serialVersionUID = 794054424074341774L;
	private String title;
	private String address;
	private String lat;
	private String lng;
	/**
	 * Held by reference, so a non-null DXCity must itself be serializable or serializing this
	 * object throws NotSerializableException.
	 */
	private DXCity city;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLng() {
		return lng;
	}

	public void setLng(String lng) {
		this.lng = lng;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}
}
