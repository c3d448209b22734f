/*
 * Bundles a title with one activity item and one place; activityItems holds a single object
 * despite its plural name, and the accessors pass references through unchanged.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXRecommendActivity implements Serializable {

	private static final long serialVersionUID = 816301321746239506L;
	private String title;
	private DXActivityItem activityItems;
	/**
	 * Holds a full place object, so serializing this activity also serializes that place and
	 * everything it references.
	 */
	private DXPlace activityPlace;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public DXActivityItem getActivityItems() {
		return activityItems;
	}

	public void setActivityItems(DXActivityItem activityItems) {
		this.activityItems = activityItems;
	}

	public DXPlace getActivityPlace() {
		return activityPlace;
	}

	public void setActivityPlace(DXPlace activityPlace) {
		this.activityPlace = activityPlace;
	}
}
