/*
 * A serializable bundle of an update-time string, two lists of PlaceCategory entries, a single
 * PlaceCategory, a list of PlaceScene entries and a DXActivityArround. Each field is a separate
 * property, and no method here reads one field to set another.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceCategoryAndScence implements Serializable {

	private static final long serialVersionUID = 370576966990612755L;
	/**
	 * The update time is kept as text and is not parsed or compared here.
	 */
	private String updateTime;
	/**
	 * Kept separate from listRecommandPlaceCategory, even though both hold PlaceCategory. The
	 * class never merges or deduplicates the two lists, so one category can appear in both.
	 */
	private ArrayList<PlaceCategory> listPlaceCategory;
	/**
	 * A single PlaceCategory distinct from the two lists; it is not required to be a member of
	 * either.
	 */
	private PlaceCategory placeCategory;
	private ArrayList<PlaceScene> listPlaceScene;
	private DXActivityArround activityArround;
	private ArrayList<PlaceCategory> listRecommandPlaceCategory;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public ArrayList<PlaceCategory> getListPlaceCategory() {
		return listPlaceCategory;
	}

	public void setListPlaceCategory(ArrayList<PlaceCategory> listPlaceCategory) {
		this.listPlaceCategory = listPlaceCategory;
	}

	public PlaceCategory getPlaceCategory() {
		return placeCategory;
	}

	public void setPlaceCategory(PlaceCategory placeCategory) {
		this.placeCategory = placeCategory;
	}

	public ArrayList<PlaceScene> getListPlaceScene() {
		return listPlaceScene;
	}

	public void setListPlaceScene(ArrayList<PlaceScene> listPlaceScene) {
		this.listPlaceScene = listPlaceScene;
	}

	public DXActivityArround getActivityArround() {
		return activityArround;
	}

	public void setActivityArround(DXActivityArround activityArround) {
		this.activityArround = activityArround;
	}

	public ArrayList<PlaceCategory> getListRecommandPlaceCategory() {
		return listRecommandPlaceCategory;
	}

	public void setListRecommandPlaceCategory(ArrayList<PlaceCategory> listRecommandPlaceCategory) {
		this.listRecommandPlaceCategory = listRecommandPlaceCategory;
	}
}
