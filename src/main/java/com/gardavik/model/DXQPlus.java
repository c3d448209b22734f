/*
 * Holds a name, icon and description for one item, with plain accessors over three string fields.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXQPlus implements Serializable {

	private static final long serialVersionUID = 141411775408438347L;
	private String name;
	private String icon;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The parser stores the icon address through setIcon; screens read it here.
	 */
	public String getIconUrl() {
		// Returns the same field as getIcon, so both getters always agree and one setIcon call
		// changes both.
		return icon;
	}
}
