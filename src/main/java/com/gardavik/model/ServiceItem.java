/*
 * Holds a name and an icon string for one item, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ServiceItem implements Serializable {

	private static final long serialVersionUID = 51535665908261403L;
	private String name;
	private String icon;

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
}
