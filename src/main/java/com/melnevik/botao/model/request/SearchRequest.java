/*
 * A mutable bag of search conditions with plain accessors and no checks: dates, place, brand,
 * keyword, paging, sort, search mode and a position with a distance. City and district are each
 * held as text and as an id, set apart, so the pair can drift out of step.
 */
package com.melnevik.botao.model.request;

import java.io.Serializable;

/**
 * Search conditions of a hotel search; also handed between screens as the "SearchRequest" extra.
 */
public class SearchRequest implements Serializable {
	private static final long serialVersionUID = 595413296756183418L;

	/**
	 * Stored as given; nothing checks that check-out comes after check-in.
	 */
	private long checkInDate;
	private long checkOutDate;
	private String city;
	/**
	 * Setting cityId leaves city as it was, and the other way round.
	 */
	private int cityId;
	private String district;
	private int districtId;
	private String brand;
	private String brandType;
	private String keyword;
	private String ext;
	private int quotaId;
	/**
	 * 0 until set; the class fixes no first-page base.
	 */
	private int page;
	private int pageSize;
	/**
	 * sort and searchWay are plain ints; this class gives their values no meaning.
	 */
	private int sort;
	private int searchWay;
	/**
	 * lat and lng both default to 0.0, a real point, so an unset position cannot be told apart by
	 * value alone.
	 */
	private double lat;
	private double lng;
	/**
	 * An int with no unit fixed here; 0 until set.
	 */
	private int distance;

	public long getCheckInDate() {
		return checkInDate;
	}

	public void setCheckInDate(long checkInDate) {
		this.checkInDate = checkInDate;
	}

	public long getCheckOutDate() {
		return checkOutDate;
	}

	public void setCheckOutDate(long checkOutDate) {
		this.checkOutDate = checkOutDate;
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

	public int getDistrictId() {
		return districtId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getBrandType() {
		return brandType;
	}

	public void setBrandType(String brandType) {
		this.brandType = brandType;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getExt() {
		return ext;
	}

	public void setExt(String ext) {
		this.ext = ext;
	}

	public int getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(int quotaId) {
		this.quotaId = quotaId;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getSearchWay() {
		return searchWay;
	}

	public void setSearchWay(int searchWay) {
		this.searchWay = searchWay;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
