/*
 * Pairs an SSPType id with its name, both stored as strings through plain accessors.
 */
package com.gardavik.model;

import java.io.Serializable;

public class SSPType implements Serializable {

	private static final long serialVersionUID = 634943730246622032L;
	private String id;
	private String name;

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
}
