/*
 * Bundles an image, member id, nick and sign with a nested CoverImage and one boolean flag. The
 * nested object is held by reference, so changes made through getCoverImage show up in this Cover.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Cover implements Serializable {

	private static final long serialVersionUID = 243468177241866623L;
	private String image;
	private String memberId;
	private String nick;
	private String sign;
	private CoverImage coverImage;
	/**
	 * The field keeps its is prefix, while its accessors are isDaren and setDaren, following the
	 * bean naming used for boolean properties.
	 */
	private boolean isDaren;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public CoverImage getCoverImage() {
		return coverImage;
	}

	public void setCoverImage(CoverImage coverImage) {
		this.coverImage = coverImage;
	}

	public boolean isDaren() {
		return isDaren;
	}

	public void setDaren(boolean isDaren) {
		this.isDaren = isDaren;
	}
}
