/*
 * Serializable bean for a city, holding a numeric id, a name, a pinyin string and a province. Its
 * accessors do no checks, so unset strings read as null and the id reads as 0.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class City implements Serializable {
	/**
	 * Changing this value stops previously serialized City objects from being read back, including
	 * those held in CityInsideWrapper and MemberTalisman.
	 */
	private static final long serialVersionUID = 5569648754090300692L;

	private int cityId;
	private String name;
	private String pinyin;
	private String province;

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

	public String getPinyin() {
		return pinyin;
	}

	public void setPinyin(String pinyin) {
		this.pinyin = pinyin;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}
}
