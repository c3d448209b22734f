/*
 * Holds one detail entry: a numeric id, an image, text content, the poster's nickname, thumbnail
 * and member id, and a creation date, all stored without checks.
 */
package com.gardavik.model;

import java.io.Serializable;

public class RecommandDetail implements Serializable {

	private static final long serialVersionUID = 848622137120344610L;
	/**
	 * A primitive long, so an unset id reads as 0 instead of null.
	 */
	private long id;
	private String image;
	private String content;
	private String nickname;
	private String userThumbnail;
	/**
	 * The date is kept as the text it was given; no parsing or format check takes place.
	 */
	private String createDate;
	/**
	 * Stored as a String even though the entry's own id is a long.
	 */
	private String memberId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getUserThumbnail() {
		return userThumbnail;
	}

	public void setUserThumbnail(String userThumbnail) {
		this.userThumbnail = userThumbnail;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}
}
