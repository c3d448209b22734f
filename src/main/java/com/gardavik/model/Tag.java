/*
 * Holds a tag's numeric id, its name and its colour string, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Tag implements Serializable {

	private static final long serialVersionUID = 117025959944684425L;
	private int tagID;
	private String tagName;
	/**
	 * The colour is kept as text exactly as given; no format is checked.
	 */
	private String tagColor;

	public int getTagID() {
		return tagID;
	}

	public void setTagID(int tagID) {
		this.tagID = tagID;
	}

	public String getTagName() {
		return tagName;
	}

	public void setTagName(String tagName) {
		this.tagName = tagName;
	}

	public String getTagColor() {
		return tagColor;
	}

	public void setTagColor(String tagColor) {
		this.tagColor = tagColor;
	}
}
