/*
 * A serializable list of Province objects paired with an updateTime string.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CityByProvinceList implements Serializable {

	private static final long serialVersionUID = 589553451289526449L;
	private String updateTime;
	/**
	 * Returned by reference and null until set. Province must be Serializable for this object to
	 * serialize.
	 */
	private ArrayList<Province> listProvince;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public ArrayList<Province> getListProvince() {
		return listProvince;
	}

	public void setListProvince(ArrayList<Province> listProvince) {
		this.listProvince = listProvince;
	}
}
