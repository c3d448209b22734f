/*
 * Plain bean pairing an area name with a city id; unset fields read as 0 and null.
 */
package com.melnevik.botao.model.entity;

public class Area {
	private int cityId;
	private String name;

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
