/*
 * A serializable description of one image: a file string with its int width and height.
 */
package com.gardavik.model;

import java.io.Serializable;

public class CombineImage implements Serializable {

	private static final long serialVersionUID = 585063621737388750L;
	private String imageFile;
	/**
	 * Width and height are stored as given and are not read from imageFile; nothing here checks
	 * them against the file, and both default to 0.
	 */
	private int imageWidth;
	private int imageHigh;

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public int getImageWidth() {
		return imageWidth;
	}

	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	public int getImageHigh() {
		return imageHigh;
	}

	public void setImageHigh(int imageHigh) {
		this.imageHigh = imageHigh;
	}
}
