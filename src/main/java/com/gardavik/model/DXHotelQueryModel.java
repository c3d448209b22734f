/*
 * Serializable bean that bundles the parameters of a hotel search: a city object plus city id and
 * name, coordinates, in and out dates, a hotel name, a district, type, a price range, arrangeID
 * and arrangeType, and index and size. Nearly everything is text, so dates, prices, coordinates,
 * index and size are carried unparsed, and any format rules belong to whoever fills or reads them.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXHotelQueryModel implements Serializable {

	private static final long serialVersionUID = 346862208233351870L;
	/**
	 * city is an object reference while cityId and cityName are separate text fields; no setter
	 * updates one from another, so they can disagree.
	 */
	private DXCity city;
	private String lat;
	private String lng;
	private String cityId;
	private String inDate;
	private String outDate;
	private String hotelName;
	/**
	 * currentDistrictID is the only int field, so an unset district reads 0 rather than null.
	 */
	private int currentDistrictID;
	private String cityName;
	private String type;
	/**
	 * maxPrice and minPrice are unchecked text, so a minimum above the maximum or a non-numeric
	 * value is stored as is.
	 */
	private String maxPrice;
	private String minPrice;
	private String arrangeID;
	private String arrangeType;
	private String index;
	private String size;

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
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

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getInDate() {
		return inDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	public String getOutDate() {
		return outDate;
	}

	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	public String getHotelName() {
		return hotelName;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public int getCurrentDistrictID() {
		return currentDistrictID;
	}

	public void setCurrentDistrictID(int currentDistrictID) {
		this.currentDistrictID = currentDistrictID;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getArrangeID() {
		return arrangeID;
	}

	public void setArrangeID(String arrangeID) {
		this.arrangeID = arrangeID;
	}

	public String getArrangeType() {
		return arrangeType;
	}

	public void setArrangeType(String arrangeType) {
		this.arrangeType = arrangeType;
	}

	public String getIndex() {
		return index;
	}

	public void setIndex(String index) {
		this.index = index;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
}
