/*
 * Holds a reservation status entry with a long id, name, image and description as a serializable
 * bean, despite the List in its name holding no collection.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ReservationStatusList implements Serializable {

	private static final long serialVersionUID = 366688460043593191L;
	/**
	 * A primitive long, so an unset id reads as 0.
	 */
	private long id;
	private String name;
	private String image;
	private String description;

	public long getId() {
		return id;
	}

	public void setId(long id) {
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
