/*
 * Serializable message record with identifier, content, creation date, image, reply count and new
 * marker, all held as strings behind direct accessors.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXPrivateMessage implements Serializable {

	private static final long serialVersionUID = 7304677262117677L;
	private String id;
	private String content;
	private String createDate;
	private String image;
	/**
	 * The reply count stays text; parsing it, and handling null or empty values, is left to
	 * callers.
	 */
	private String totalReply;
	/**
	 * Text rather than boolean, so getIsNew returns the raw string and any truth test is up to the
	 * reader.
	 */
	private String isNew;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTotalReply() {
		return totalReply;
	}

	public void setTotalReply(String totalReply) {
		this.totalReply = totalReply;
	}

	public String getIsNew() {
		return isNew;
	}

	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
}
