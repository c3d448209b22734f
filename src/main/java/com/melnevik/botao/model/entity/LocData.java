/*
 * Mutable bean for a position fix and what was resolved for it. All fields can be replaced
 * independently, so a caller must set the coordinates, place fields and time together to keep one
 * fix consistent.
 */
package com.melnevik.botao.model.entity;

/**
 * A located point: coordinates, city and address, and when it was found.
 */
public class LocData {
	/**
	 * Latitude and longitude are public as well as having accessors, so they can be changed
	 * without going through the setters.
	 */
	public double latitude;
	public double longitude;
	private String city;
	/**
	 * cityId is an int beside the city name string; nothing here checks that the two match.
	 */
	private int cityId;
	private String district;
	private String address;
	/**
	 * updateTime is a long that reads 0 until set; this class does not fix its unit.
	 */
	private long updateTime;
	/**
	 * available defaults to false, so a new LocData counts as unavailable until setAvailable(true)
	 * is called.
	 */
	private boolean available;

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}
}
