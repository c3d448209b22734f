/*
 * Keeps one face entry as a String id, name and image. With only the default constructor, all
 * three start null and are filled by setters.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXFace implements Serializable {

	private static final long serialVersionUID = 631929394554473834L;
	private String id;
	private String name;
	private String image;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
