/*
 * Describes one entry with a String id, name and type plus an isCurrent flag. The flag belongs to
 * each object separately, so nothing here makes it unique among several entries.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXArrange implements Serializable {

	private static final long serialVersionUID = 711981255170859858L;
	private String id;
	private String name;
	private String type;
	private boolean isCurrent;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public boolean isCurrent() {
		return isCurrent;
	}

	public void setCurrent(boolean isCurrent) {
		this.isCurrent = isCurrent;
	}
}
