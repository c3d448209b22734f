/*
 * A serializable landmark record: an id and name, the DXCity it sits in, and the ids of its city
 * district and biz district.
 */
package com.gardavik.model;

import java.io.Serializable;

public class LandMarks implements Serializable {

	private static final long serialVersionUID = 393003018753820673L;
	private DXCity city;
	private String id;
	private String name;
	/**
	 * The district references are stored as id strings, not objects, so this class never resolves
	 * them to records. The city, by contrast, is held as a DXCity object.
	 */
	private String cityDistrictID;
	private String bizDistrictID;

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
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

	public String getCityDistrictID() {
		return cityDistrictID;
	}

	public void setCityDistrictID(String cityDistrictID) {
		this.cityDistrictID = cityDistrictID;
	}

	public String getBizDistrictID() {
		return bizDistrictID;
	}

	public void setBizDistrictID(String bizDistrictID) {
		this.bizDistrictID = bizDistrictID;
	}
}
