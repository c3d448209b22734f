/*
 * A serializable record linking a memberId to an image string and a thumbs string. The two image
 * values are independent, and either may be null until it is set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class MemberImage implements Serializable {

	private static final long serialVersionUID = 184677039816882714L;
	private String memberId;
	private String image;
	private String thumbs;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getThumbs() {
		return thumbs;
	}

	public void setThumbs(String thumbs) {
		this.thumbs = thumbs;
	}
}
