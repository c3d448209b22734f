/*
 * A minimal serializable id and name pair that implements IPageList, so it can be used wherever
 * that type is expected.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class HotelMini implements Serializable, IPageList {

	private static final long serialVersionUID = 824025463675862262L;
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
