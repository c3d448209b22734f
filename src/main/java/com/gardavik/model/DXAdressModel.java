/*
 * Holds one address split into street number, route, sublocality, locality, province, country and
 * postal code, plus a full address line and String coordinates. The parts and the full line are
 * stored independently: setting a component never rebuilds address, and setting address never
 * splits it.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXAdressModel implements Serializable {

	private static final long serialVersionUID = 745090335825609571L;
	/**
	 * This is the only field with an underscore, so its accessors are getStreet_number and
	 * setStreet_number.
	 */
	private String street_number;
	private String route;
	private String sublocality;
	private String locality;
	private String province;
	private String country;
	private String postalCode;
	private String address;
	/**
	 * Coordinates are Strings, as in ConvertLatLon and DXCity, and must be parsed before use as
	 * numbers.
	 */
	private String latitude;
	private String longitude;

	public String getStreet_number() {
		return street_number;
	}

	public void setStreet_number(String street_number) {
		this.street_number = street_number;
	}

	public String getRoute() {
		return route;
	}

	public void setRoute(String route) {
		this.route = route;
	}

	public String getSublocality() {
		return sublocality;
	}

	public void setSublocality(String sublocality) {
		this.sublocality = sublocality;
	}

	public String getLocality() {
		return locality;
	}

	public void setLocality(String locality) {
		this.locality = locality;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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
