/*
 * Serializable bean of three text fields, title, thumbs and image, each stored and returned
 * unchanged; a new instance has all three null.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXImage implements Serializable {

	private static final long serialVersionUID = 221415099777743301L;
	private String title;
	private String thumbs;
	private String image;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getThumbs() {
		return thumbs;
	}

	public void setThumbs(String thumbs) {
		this.thumbs = thumbs;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
