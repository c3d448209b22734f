/*
 * Plain bean pairing an int district id with its name; unset fields read as 0 and null.
 */
package com.melnevik.botao.model.entity;

public class District {
	private int districtId;
	private String name;

	public int getDistrictId() {
		return districtId;
	}

	public void setDistrictId(int districtId) {
		this.districtId = districtId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
