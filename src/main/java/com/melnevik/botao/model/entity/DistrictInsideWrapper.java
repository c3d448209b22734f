/*
 * Holds a list of District under data; the list is null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class DistrictInsideWrapper {
	private List<District> data;

	public List<District> getData() {
		return data;
	}

	public void setData(List<District> data) {
		this.data = data;
	}
}
