/*
 * Describes one image by its source, width, height and thumbnail, all kept as Strings, so sizes
 * need parsing before any arithmetic.
 */
package com.gardavik.model;

import java.io.Serializable;

public class CoverImage implements Serializable {

	private static final long serialVersionUID = 543046491715625725L;
	private String image;
	/**
	 * Width and height are text here, unlike the int fields of the same names in DXActivityItem.
	 */
	private String imageWidth;
	private String imageHigh;
	private String thumbnail;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(String imageWidth) {
		this.imageWidth = imageWidth;
	}

	public String getImageHigh() {
		return imageHigh;
	}

	public void setImageHigh(String imageHigh) {
		this.imageHigh = imageHigh;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
