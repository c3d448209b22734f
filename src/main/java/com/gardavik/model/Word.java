/*
 * A serializable pair of text values, a name and a level, each stored and returned as given
 * without validation.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Word implements Serializable {

	private static final long serialVersionUID = 371450610814887641L;
	private String name;
	private String level;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}
}
