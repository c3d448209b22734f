/*
 * A serializable bundle of a city and two district arrays, one for city districts and one for
 * business districts. It can be built in one step through the full constructor, or empty and then
 * filled through setters.
 */
package com.gardavik.model;

import java.io.Serializable;

/**
 * 
 * 城市商圈
 *
 */
public class DXCityAndBusiness implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable across changes.
	 */
	private static final long serialVersionUID = -1848833606373629200L;

	private DXCity city;

	private DXDistrict[] cityDistricts;

	private DXDistrict[] businessDistricts;

	/**
	 * The arrays are stored as given and not copied, so changes the caller makes later show
	 * through the getters.
	 */
	public DXCityAndBusiness(DXCity city, DXDistrict[] cityDistricts, DXDistrict[] businessDistricts) {
		super();
		this.city = city;
		this.cityDistricts = cityDistricts;
		this.businessDistricts = businessDistricts;
	}

	/**
	 * Leaves the city and both arrays null until setters fill them.
	 */
	public DXCityAndBusiness() {
		super();
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public DXDistrict[] getCityDistricts() {
		return cityDistricts;
	}

	public void setCityDistricts(DXDistrict[] cityDistricts) {
		this.cityDistricts = cityDistricts;
	}

	public DXDistrict[] getBusinessDistricts() {
		return businessDistricts;
	}

	public void setBusinessDistricts(DXDistrict[] businessDistricts) {
		this.businessDistricts = businessDistricts;
	}

}
