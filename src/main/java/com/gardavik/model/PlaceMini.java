/*
 * Holds a compact summary of a place (id, name, image, sub-category name, cost per person and
 * address) as a serializable bean with one getter and setter per field and no logic of its own.
 */
package com.gardavik.model;

import java.io.Serializable;

public class PlaceMini implements Serializable {

	/**
	 * Java serialization compares this value when reading an object back, so changing it stops
	 * earlier serialized instances from loading.
	 */
	private static final long serialVersionUID = 887565595797197961L;
	private String id;
	private String name;
	private String image;
	private String subCategoryName;
	/**
	 * Kept as text, so no parsing or range check happens here; a cost such as "35" stays a string.
	 */
	private String costPerPerson;
	private String address;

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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getCostPerPerson() {
		return costPerPerson;
	}

	public void setCostPerPerson(String costPerPerson) {
		this.costPerPerson = costPerPerson;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
