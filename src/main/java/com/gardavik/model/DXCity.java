/*
 * Describes one city by its int id and province id, name, pinyin, recommendation and kind flags,
 * String coordinates, an address, and arrays of DXDistrict and BusinessDistrict. The empty
 * constructor leaves every field at its default. The four-argument constructor fills only id,
 * name, province id and pinyin.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXCity implements Serializable {

	private static final long serialVersionUID = 860152768438723593L;
	private int id;
	private String name;
	private int provinceID;
	private String pinyin;
	/**
	 * These are four independent flags, all false by default; isDX and isHotel may both be true,
	 * since nothing makes them exclusive.
	 */
	private boolean isDXRecommend;
	private boolean isHotelRecommend;
	private String latitude;
	private String longitude;
	private boolean isHotel;
	private boolean isDX;
	/**
	 * The district arrays are null until set, so callers must check them before iterating. They
	 * are kept by reference, not copied.
	 */
	private DXDistrict[] cityDistricts;
	private BusinessDistrict[] businessDistrict;
	private String address;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getProvinceID() {
		return provinceID;
	}

	public void setProvinceID(int provinceID) {
		this.provinceID = provinceID;
	}

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public boolean isDXRecommend() {
		return isDXRecommend;
	}

	public void setDXRecommend(boolean isDXRecommend) {
		this.isDXRecommend = isDXRecommend;
	}

	public boolean isHotelRecommend() {
		return isHotelRecommend;
	}

	public void setHotelRecommend(boolean isHotelRecommend) {
		this.isHotelRecommend = isHotelRecommend;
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

	public boolean isHotel() {
		return isHotel;
	}

	public void setHotel(boolean isHotel) {
		this.isHotel = isHotel;
	}

	public boolean isDX() {
		return isDX;
	}

	public void setDX(boolean isDX) {
		this.isDX = isDX;
	}

	public DXDistrict[] getCityDistricts() {
		return cityDistricts;
	}

	public void setCityDistricts(DXDistrict[] cityDistricts) {
		this.cityDistricts = cityDistricts;
	}

	public BusinessDistrict[] getBusinessDistrict() {
		return businessDistrict;
	}

	public void setBusinessDistrict(BusinessDistrict[] businessDistrict) {
		this.businessDistrict = businessDistrict;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public DXCity() {
	}

	/**
	 * Leaves the coordinates, flags, address and both district arrays at null or false, so set
	 * them afterwards if needed.
	 */
	public DXCity(int id, String name, int provinceID, String pinyin) {
		this.id = id;
		this.name = name;
		this.provinceID = provinceID;
		this.pinyin = pinyin;
	}
}
