/*
 * A serializable pair of an int id and a name.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Cert implements Serializable {

	private static final long serialVersionUID = 759133254524240099L;
	private int id;
	private String name;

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
