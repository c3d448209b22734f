/*
 * Records one recently viewed entry, either a hotel or a place, in a single serializable class
 * distinguished by the int type field. The hotel constructor sets type 1 and only hotel fields,
 * the place constructor sets type 2 and only place fields, and the no-argument constructor leaves
 * type at 0 for callers that fill fields through setters. The fields of the other kind stay null
 * or 0, so the type value is what tells which fields were filled.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXRecentlyViewed implements Serializable {

	private static final long serialVersionUID = 170537710517981563L;
	private String id;
	private String name;
	private String address;
	private String globalPhone;
	private int brandID;
	private String description;
	private String latitude;
	private String longitude;
	/**
	 * Reads 1 after the hotel constructor, 2 after the place constructor and 0 after the
	 * no-argument one unless setType is called; setType accepts any int.
	 */
	private int type;
	private String subCategoryName;
	/**
	 * No constructor sets the view time; it stays null until setViewTime is called.
	 */
	private String viewTime;
	private String costPerPerson;
	private String sendMessagePrompt;
	private String distance;
	private String[] listIcon;
	/**
	 * Unlike the place model, which keeps phone objects in a list, this holds phone entries as a
	 * string array, set only by the place constructor or the setter.
	 */
	private String[] phones;
	private ArrayList<ImageUrl> listImageUrl;
	private String featureDesc;
	private ArrayList<Dish> listDish;
	private ArrayList<String> listTag;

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getGlobalPhone() {
		return globalPhone;
	}

	public void setGlobalPhone(String globalPhone) {
		this.globalPhone = globalPhone;
	}

	public int getBrandID() {
		return brandID;
	}

	public void setBrandID(int brandID) {
		this.brandID = brandID;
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSubCategoryName() {
		return subCategoryName;
	}

	public void setSubCategoryName(String subCategoryName) {
		this.subCategoryName = subCategoryName;
	}

	public String getViewTime() {
		return viewTime;
	}

	public void setViewTime(String viewTime) {
		this.viewTime = viewTime;
	}

	public String getCostPerPerson() {
		return costPerPerson;
	}

	public void setCostPerPerson(String costPerPerson) {
		this.costPerPerson = costPerPerson;
	}

	public String getSendMessagePrompt() {
		return sendMessagePrompt;
	}

	public void setSendMessagePrompt(String sendMessagePrompt) {
		this.sendMessagePrompt = sendMessagePrompt;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String[] getListIcon() {
		return listIcon;
	}

	public void setListIcon(String[] listIcon) {
		this.listIcon = listIcon;
	}

	public String[] getPhones() {
		return phones;
	}

	public void setPhones(String[] phones) {
		this.phones = phones;
	}

	public ArrayList<ImageUrl> getListImageUrl() {
		return listImageUrl;
	}

	public void setListImageUrl(ArrayList<ImageUrl> listImageUrl) {
		this.listImageUrl = listImageUrl;
	}

	public String getFeatureDesc() {
		return featureDesc;
	}

	public void setFeatureDesc(String featureDesc) {
		this.featureDesc = featureDesc;
	}

	public ArrayList<Dish> getListDish() {
		return listDish;
	}

	public void setListDish(ArrayList<Dish> listDish) {
		this.listDish = listDish;
	}

	public ArrayList<String> getListTag() {
		return listTag;
	}

	public void setListTag(ArrayList<String> listTag) {
		this.listTag = listTag;
	}

	/**
	 * Leaves type at 0 and every reference field null, so the kind reads as 0 until setType is
	 * called.
	 */
	public DXRecentlyViewed() {
	}

	/**
	 * A viewed hotel (type 1).
	 */
	public DXRecentlyViewed(String id, int brandID, String name, String address, String globalPhone,
			String description, String latitude, String longitude) {
		// Hotel entries carry brandID and globalPhone; the place-only fields such as listIcon,
		// phones, listDish and distance stay null.
		this.type = 1;
		this.id = id;
		this.brandID = brandID;
		this.name = name;
		this.address = address;
		this.globalPhone = globalPhone;
		this.description = description;
		this.latitude = latitude;
		this.longitude = longitude;
	}

	/**
	 * A viewed place (type 2).
	 */
	public DXRecentlyViewed(String id, String name, String address, String subCategoryName,
			String costPerPerson, String[] listIcon, String[] phones, String description,
			String latitude, String longitude, String sendMessagePrompt,
			ArrayList<ImageUrl> listImageUrl, String featureDesc, ArrayList<Dish> listDish,
			ArrayList<String> listTag, String distance) {
		// Place entries leave brandID at 0 and globalPhone null. The array and list arguments are
		// stored by reference, so later changes by the caller show in this entry: passing a tag
		// list of two items and then adding a third makes getListTag return three.
		this.type = 2;
		this.id = id;
		this.name = name;
		this.address = address;
		this.subCategoryName = subCategoryName;
		this.costPerPerson = costPerPerson;
		this.listIcon = listIcon;
		this.phones = phones;
		this.description = description;
		this.latitude = latitude;
		this.longitude = longitude;
		this.sendMessagePrompt = sendMessagePrompt;
		this.listImageUrl = listImageUrl;
		this.featureDesc = featureDesc;
		this.listDish = listDish;
		this.listTag = listTag;
		this.distance = distance;
	}
}
