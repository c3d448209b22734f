/*
 * Holds a list of Area under data; the getter returns that same list reference, which is null
 * until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class AreaDataList {
	private List<Area> data;

	public List<Area> getData() {
		return data;
	}

	public void setData(List<Area> data) {
		this.data = data;
	}
}
