/*
 * Describes one district by an int id and cityDistrictID, a name and a pinyin. toString returns
 * the name alone.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXDistrict implements Serializable {

	private static final long serialVersionUID = 892309656367163566L;
	private int id;
	private String name;
	private String pinyin;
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

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public int getCityDistrictID() {
		return cityDistrictID;
	}

	public void setCityDistrictID(int cityDistrictID) {
		this.cityDistrictID = cityDistrictID;
	}

	public DXDistrict() {
	}

	/** The name, as the district list (ExtAdapter) shows its rows. */
	@Override
	public String toString() {
		// Returns null when name was never set, since the field is returned as is.
		return name;
	}

	/**
	 * The parameter order is id, name, cityDistrictID, pinyin, which differs from the field order,
	 * so check callers when adding arguments.
	 */
	public DXDistrict(int id, String name, int cityDistrictID, String pinyin) {
		this.id = id;
		this.name = name;
		this.cityDistrictID = cityDistrictID;
		this.pinyin = pinyin;
	}
}
