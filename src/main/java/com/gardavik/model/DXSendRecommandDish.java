/*
 * Serializable bean that carries a Dish together with an entity ID and entity type, an image
 * title, and a flag for whether an image upload succeeded, all through plain accessors.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXSendRecommandDish implements Serializable {

	private static final long serialVersionUID = 406361560206807137L;
	/**
	 * Serialized along with this object. The getter hands out the same instance it stores, so
	 * edits made through it show here.
	 */
	private Dish dish;
	private String entityID;
	private String entityType;
	private String imageTitle;
	/**
	 * Primitive flag that reads false until it is set.
	 */
	private boolean isUploadImageSucceed;

	public Dish getDish() {
		return dish;
	}

	public void setDish(Dish dish) {
		this.dish = dish;
	}

	public String getEntityID() {
		return entityID;
	}

	public void setEntityID(String entityID) {
		this.entityID = entityID;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	public String getImageTitle() {
		return imageTitle;
	}

	public void setImageTitle(String imageTitle) {
		this.imageTitle = imageTitle;
	}

	public boolean isUploadImageSucceed() {
		return isUploadImageSucceed;
	}

	public void setUploadImageSucceed(boolean isUploadImageSucceed) {
		this.isUploadImageSucceed = isUploadImageSucceed;
	}
}
