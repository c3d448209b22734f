/*
 * A serializable image record that implements IPageList. It holds the full image string, a
 * thumbnail, width and height, its own imageID, and the entityID and entityType it belongs to, all
 * as unchecked strings.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class ImageUrl implements Serializable, IPageList {

	private static final long serialVersionUID = 976174727984154998L;
	private String imageUrl;
	private String thumbnail;
	/**
	 * Width and height are kept as strings, not numbers, so callers must parse them and handle
	 * null or non-numeric text themselves.
	 */
	private String imageWidth;
	private String imageHeight;
	/**
	 * entityID and entityType together point at the owning record; neither is checked here, and
	 * they are not checked against each other.
	 */
	private String entityID;
	private String entityType;
	private String imageID;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}

	public String getImageHeight() {
		return imageHeight;
	}

	public void setImageHeight(String imageHeight) {
		this.imageHeight = imageHeight;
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

	public String getImageID() {
		return imageID;
	}

	public void setImageID(String imageID) {
		this.imageID = imageID;
	}
}
