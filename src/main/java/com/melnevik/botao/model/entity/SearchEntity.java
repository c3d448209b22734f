package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A choice of a filter list: an id and its name.
 */
public class SearchEntity implements Serializable {
	private static final long serialVersionUID = -2632102430550851068L;
	private int id;
	private String name;

	public SearchEntity() {
	}

	public SearchEntity(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
