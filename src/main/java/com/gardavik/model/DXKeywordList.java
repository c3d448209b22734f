/*
 * Serializable bean pairing a name with a num kept as text, marked with IPageList so it can be
 * held wherever that type is expected.
 */
package com.gardavik.model;

import com.gardavik.model.page.IPageList;
import java.io.Serializable;

public class DXKeywordList implements Serializable, IPageList {

	private static final long serialVersionUID = 914885433542595306L;
	private String name;
	private String num;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}
}
