/*
 * Plain Serializable bean for one hotel's base data: identifiers, names, address, coordinates, a
 * flag, room status and a price range. Each setter stores its value as given and each getter
 * returns it unchanged. Nothing is validated or derived, so a new instance reports null for every
 * text field, 0 for numbers and false for the flag until they are set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXHotelBaseInfo implements Serializable {

	private static final long serialVersionUID = 120393979708006772L;
	private String merchantID;
	private String cityID;
	private String districtID;
	/**
	 * brandID is kept as an int, unlike the text identifiers beside it, so an unset brand reads 0
	 * rather than null.
	 */
	private int brandID;
	private String businessName;
	/**
	 * Latitude and longitude are plain doubles with no range check; an unset pair reads 0.0, 0.0,
	 * which cannot be told apart from a real zero coordinate.
	 */
	private double latitude;
	private double longitude;
	private boolean isQPlus;
	private String id;
	private String name;
	private String address;
	private String pointer;
	/**
	 * checkInCount is stored as text, not a number, so any arithmetic on it needs parsing first.
	 */
	private String checkInCount;
	private int roomStatus;
	/**
	 * Min and max price are independent doubles; nothing here keeps roomMinPrice at or below
	 * roomMaxPrice.
	 */
	private double roomMinPrice;
	private double roomMaxPrice;

	public String getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(String merchantID) {
		this.merchantID = merchantID;
	}

	public String getCityID() {
		return cityID;
	}

	public void setCityID(String cityID) {
		this.cityID = cityID;
	}

	public String getDistrictID() {
		return districtID;
	}

	public void setDistrictID(String districtID) {
		this.districtID = districtID;
	}

	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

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

	public boolean isQPlus() {
		return isQPlus;
	}

	public void setQPlus(boolean isQPlus) {
		this.isQPlus = isQPlus;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPointer() {
		return pointer;
	}

	public void setPointer(String pointer) {
		this.pointer = pointer;
	}

	public String getCheckInCount() {
		return checkInCount;
	}

	public void setCheckInCount(String checkInCount) {
		this.checkInCount = checkInCount;
	}

	public int getRoomStatus() {
		return roomStatus;
	}

	public void setRoomStatus(int roomStatus) {
		this.roomStatus = roomStatus;
	}

	public double getRoomMinPrice() {
		return roomMinPrice;
	}

	public void setRoomMinPrice(double roomMinPrice) {
		this.roomMinPrice = roomMinPrice;
	}

	public double getRoomMaxPrice() {
		return roomMaxPrice;
	}

	public void setRoomMaxPrice(double roomMaxPrice) {
		this.roomMaxPrice = roomMaxPrice;
	}
}
