/*
 * Holds one badge: its id, name, image, level text, an acquired flag, the grade's id and name, and
 * a description.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXBadge implements Serializable {

	private static final long serialVersionUID = 453008806710676711L;
	private String id;
	private String name;
	private String image;
	/**
	 * The level is a String, so ordering badges by it compares text, not numbers, unless it is
	 * parsed first.
	 */
	private String badgeLevel;
	/**
	 * Defaults to false until setAcquired(true) is called.
	 */
	private boolean isAcquired;
	/**
	 * gradeID and gradeName are set independently, and changing one does not update the other.
	 */
	private String gradeID;
	private String gradeName;
	private String description;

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

	public String getBadgeLevel() {
		return badgeLevel;
	}

	public void setBadgeLevel(String badgeLevel) {
		this.badgeLevel = badgeLevel;
	}

	public boolean isAcquired() {
		return isAcquired;
	}

	public void setAcquired(boolean isAcquired) {
		this.isAcquired = isAcquired;
	}

	public String getGradeID() {
		return gradeID;
	}

	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
