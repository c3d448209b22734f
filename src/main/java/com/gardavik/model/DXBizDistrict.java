/*
 * Describes one district by a String id, name and description, with latitude and longitude also
 * kept as Strings. All five fields stay null until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXBizDistrict implements Serializable {

	private static final long serialVersionUID = 82139866800039748L;
	private String id;
	private String name;
	private String description;
	/**
	 * Coordinates are text, the same form DXCity uses, so both can go through the same parsing.
	 */
	private String latitude;
	private String longitude;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
