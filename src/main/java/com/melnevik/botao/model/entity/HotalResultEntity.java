/*
 * Holds a list of Hotel under data. HotelListEntity holds the same element type but declares
 * ArrayList.
 */
package com.melnevik.botao.model.entity;

import java.util.List;

public class HotalResultEntity {
	private List<Hotel> data;

	public List<Hotel> getData() {
		return data;
	}

	public void setData(List<Hotel> data) {
		this.data = data;
	}
}
