/*
 * Serializable bean with a hotel's base details: chain id and name, brand id, city id, address,
 * telephone and description. All fields are set and read through unchecked accessors.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class HotelBaseInfo implements Serializable {
	/**
	 * Changing this value stops older serialized HotelBaseInfo objects from being read back.
	 */
	private static final long serialVersionUID = 2498835768749707182L;

	private int chainId;
	private String chainName;
	private int brandId;
	/**
	 * The city id is an int, the same type as City.cityId.
	 */
	private int cityId;
	private String address;
	/**
	 * The telephone is a String, so separators and leading zeros are kept.
	 */
	private String telephone;
	private String description;

	public int getChainId() {
		return chainId;
	}

	public void setChainId(int chainId) {
		this.chainId = chainId;
	}

	public String getChainName() {
		return chainName;
	}

	public void setChainName(String chainName) {
		this.chainName = chainName;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
