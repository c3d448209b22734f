/*
 * A serializable bean holding a business district's id and name, plus the int cityDistrictID it
 * links to.
 */
package com.gardavik.model;

import java.io.Serializable;

public class BusinessDistrict implements Serializable {

	private static final long serialVersionUID = 304066468385620466L;
	private int id;
	private String name;
	/**
	 * An int, so when unset it reads as 0 rather than null.
	 */
	private int cityDistrictID;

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

	public int getCityDistrictID() {
		return cityDistrictID;
	}

	public void setCityDistrictID(int cityDistrictID) {
		this.cityDistrictID = cityDistrictID;
	}
}
