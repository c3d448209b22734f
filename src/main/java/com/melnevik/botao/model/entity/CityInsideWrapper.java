/*
 * Serializable holder of a City list under data. The list serializes with it when the list's own
 * implementation is serializable, as City is.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;
import java.util.List;

public class CityInsideWrapper implements Serializable {
	private static final long serialVersionUID = 720833435386794708L;

	private List<City> data;

	public List<City> getData() {
		return data;
	}

	public void setData(List<City> data) {
		this.data = data;
	}
}
