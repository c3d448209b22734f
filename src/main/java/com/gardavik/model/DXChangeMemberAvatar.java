/*
 * Groups an entity id and type, an image title, a DXMember and an upload success flag in one
 * serializable object.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXChangeMemberAvatar implements Serializable {

	private static final long serialVersionUID = 230785109946173014L;
	private String entityID;
	private String entityType;
	private String imageTitle;
	/**
	 * Held by reference, so the getter returns the same DXMember the setter received.
	 */
	private DXMember dxMember;
	/**
	 * Defaults to false, so an object that is never given setUploadImageSucceed(true) reads as a
	 * failed upload.
	 */
	private boolean isUploadImageSucceed;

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

	public DXMember getDxMember() {
		return dxMember;
	}

	public void setDxMember(DXMember dxMember) {
		this.dxMember = dxMember;
	}

	public boolean isUploadImageSucceed() {
		return isUploadImageSucceed;
	}

	public void setUploadImageSucceed(boolean isUploadImageSucceed) {
		this.isUploadImageSucceed = isUploadImageSucceed;
	}
}
