/*
 * A serializable merchant record. It holds ids, a name, descriptions, an image and banner, a
 * DXCity, a distance, a recommend note, a cost per person, a reservation flag and a list of
 * DXPhone entries. Every value is a plain property except the phone list, which can also grow one
 * entry at a time through addPhones.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Merchant implements Serializable {

	private static final long serialVersionUID = 154465662292689764L;
	/**
	 * id and branchID are separate strings; nothing here links or checks them.
	 */
	private String id;
	private String branchID;
	private String name;
	private String brandDescription;
	private String storeDescription;
	/**
	 * Defaults to false, so isCanReserve() reports false until setCanReserve(true) is called.
	 */
	private boolean isCanReserve;
	private String image;
	private DXCity city;
	private String description;
	private String banner;
	/**
	 * Distance and cost per person are text, not numbers, so no unit conversion or arithmetic
	 * happens in this class.
	 */
	private String distance;
	private String recommendNote;
	private String costPerPerson;
	private ArrayList<DXPhone> phones;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBranchID() {
		return branchID;
	}

	public void setBranchID(String branchID) {
		this.branchID = branchID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBrandDescription() {
		return brandDescription;
	}

	public void setBrandDescription(String brandDescription) {
		this.brandDescription = brandDescription;
	}

	public String getStoreDescription() {
		return storeDescription;
	}

	public void setStoreDescription(String storeDescription) {
		this.storeDescription = storeDescription;
	}

	public boolean isCanReserve() {
		return isCanReserve;
	}

	public void setCanReserve(boolean isCanReserve) {
		this.isCanReserve = isCanReserve;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public DXCity getCity() {
		return city;
	}

	public void setCity(DXCity city) {
		this.city = city;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getBanner() {
		return banner;
	}

	public void setBanner(String banner) {
		this.banner = banner;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getRecommendNote() {
		return recommendNote;
	}

	public void setRecommendNote(String recommendNote) {
		this.recommendNote = recommendNote;
	}

	public String getCostPerPerson() {
		return costPerPerson;
	}

	public void setCostPerPerson(String costPerPerson) {
		this.costPerPerson = costPerPerson;
	}

	public ArrayList<DXPhone> getPhones() {
		return phones;
	}

	public void setPhones(ArrayList<DXPhone> phones) {
		this.phones = phones;
	}

	/**
	 * Creates the list on first use, so calling this before setPhones works. For example, on a new
	 * Merchant, addPhones(p) leaves phones as the one-element list [p]. If setPhones was given a
	 * list, the phone is appended to that same list object, so the caller's list sees it too. Null
	 * phones and duplicates are added as given.
	 */
	public void addPhones(DXPhone phone) {
		if (phones == null) {
			phones = new ArrayList<DXPhone>();
		}
		phones.add(phone);
	}
}
