/*
 * Serializable record pairing an image URL with a byte count. The count is held as a long, so
 * sizes beyond the int range fit, and both fields use plain accessors.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DownloadImageTrafficStats implements Serializable {

	private static final long serialVersionUID = 756020241786916644L;
	private String imageUrl;
	private long imageBytes;

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public long getImageBytes() {
		return imageBytes;
	}

	public void setImageBytes(long imageBytes) {
		this.imageBytes = imageBytes;
	}
}
