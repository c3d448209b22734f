/*
 * Describes one recommended item for a list view: three image slots, name, distance, description,
 * cost, activity counters, merchant data, coordinates, a merchant type, activity rule ids, a note
 * and phone entries. It is marked IPageList so it can be used wherever that type is expected, and
 * it is serializable. Every member is a plain field with a getter and setter, and no value is
 * derived from another.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;
import java.util.ArrayList;

public class RecommendInfo implements Serializable, IPageList {

	private static final long serialVersionUID = 109395736569846227L;
	/**
	 * Kept separate from id; both are free text with no link checked between them.
	 */
	private String typeid;
	private String id;
	/**
	 * Exactly three fixed image slots, image1 to image3, rather than a list; any slot may stay
	 * null.
	 */
	private String image1;
	private String image2;
	private String image3;
	private String name;
	/**
	 * Distance arrives as ready-made text, while the coordinates below are doubles; nothing here
	 * computes one from the other.
	 */
	private String distance;
	private String description;
	private String costPerPerson;
	/**
	 * An int rather than a boolean, so it defaults to 0 and any nonzero value is stored unchanged.
	 */
	private int ifActivity;
	/**
	 * Nothing ties this count to the size of listActivityRule; for example, the count can be 3
	 * while the list holds one entry.
	 */
	private int countActivity;
	private Merchant merchant;
	/**
	 * Primitive doubles default to 0.0, so a bean whose coordinates were never set reads as 0.0,
	 * 0.0.
	 */
	private double longitude;
	private double latitude;
	private int merchantType;
	/**
	 * Boxed Integer elements, so an element may be null and unboxing it to int would throw a
	 * NullPointerException.
	 */
	private ArrayList<Integer> listActivityRule;
	private String recommendNote;
	/**
	 * Null until set; elements must be serializable for the bean to be written out.
	 */
	private ArrayList<DXPhone> listPhone;

	public String getTypeid() {
		return typeid;
	}

	public void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImage1() {
		return image1;
	}

	public void setImage1(String image1) {
		this.image1 = image1;
	}

	public String getImage2() {
		return image2;
	}

	public void setImage2(String image2) {
		this.image2 = image2;
	}

	public String getImage3() {
		return image3;
	}

	public void setImage3(String image3) {
		this.image3 = image3;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCostPerPerson() {
		return costPerPerson;
	}

	public void setCostPerPerson(String costPerPerson) {
		this.costPerPerson = costPerPerson;
	}

	public int getIfActivity() {
		return ifActivity;
	}

	public void setIfActivity(int ifActivity) {
		this.ifActivity = ifActivity;
	}

	public int getCountActivity() {
		return countActivity;
	}

	public void setCountActivity(int countActivity) {
		this.countActivity = countActivity;
	}

	public Merchant getMerchant() {
		return merchant;
	}

	public void setMerchant(Merchant merchant) {
		this.merchant = merchant;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public int getMerchantType() {
		return merchantType;
	}

	public void setMerchantType(int merchantType) {
		this.merchantType = merchantType;
	}

	public ArrayList<Integer> getListActivityRule() {
		return listActivityRule;
	}

	public void setListActivityRule(ArrayList<Integer> listActivityRule) {
		this.listActivityRule = listActivityRule;
	}

	public String getRecommendNote() {
		return recommendNote;
	}

	public void setRecommendNote(String recommendNote) {
		this.recommendNote = recommendNote;
	}

	public ArrayList<DXPhone> getListPhone() {
		return listPhone;
	}

	public void setListPhone(ArrayList<DXPhone> listPhone) {
		this.listPhone = listPhone;
	}
}
