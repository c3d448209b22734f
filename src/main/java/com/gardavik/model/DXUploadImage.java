/*
 * Serializable result of an image upload. It holds an ImageUrl object, image and thumbs strings,
 * and a success flag that reads false until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXUploadImage implements Serializable {

	private static final long serialVersionUID = 369012632511449489L;
	private ImageUrl imageUrl;
	private String image;
	private String thumbs;
	/**
	 * Nothing ties this flag to the strings or the ImageUrl being non-null.
	 */
	private boolean isSucceed;

	public ImageUrl getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(ImageUrl imageUrl) {
		this.imageUrl = imageUrl;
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

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}
}
