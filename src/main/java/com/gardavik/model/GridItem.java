/*
 * A serializable name plus a flag marking the item as cache data, set through either constructor
 * or the setters.
 */
package com.gardavik.model;

import java.io.Serializable;

public class GridItem implements Serializable {

	private static final long serialVersionUID = 899379783980807679L;
	/**
	 * Public as well as exposed by getName and setName, so callers may also write it directly.
	 */
	public String name;
	private boolean isCacheData;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCacheData() {
		return isCacheData;
	}

	public void setCacheData(boolean isCacheData) {
		this.isCacheData = isCacheData;
	}

	public GridItem() {
	}

	public GridItem(String name, boolean isCacheData) {
		this.name = name;
		this.isCacheData = isCacheData;
	}
}
