/*
 * A serializable result bean: a success flag, the entity id and type, an image string and
 * bindWBInfo.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ActivityUserFeedback implements Serializable {

	private static final long serialVersionUID = 49430589296304572L;
	/**
	 * Defaults to false, so an object whose setter never ran reads as a failure.
	 */
	private boolean isSucceed;
	/**
	 * entityID and entityType are separate strings, and readers need both to identify the entity.
	 */
	private String entityID;
	private String entityType;
	private String image;
	private String bindWBInfo;

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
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

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getBindWBInfo() {
		return bindWBInfo;
	}

	public void setBindWBInfo(String bindWBInfo) {
		this.bindWBInfo = bindWBInfo;
	}
}
