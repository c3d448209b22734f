/*
 * Holds an ArrayList of Hotel under data; it is null until set.
 */
package com.melnevik.botao.model.entity;

import java.util.ArrayList;

public class HotelListEntity {
	private ArrayList<Hotel> data;

	public ArrayList<Hotel> getData() {
		return data;
	}

	public void setData(ArrayList<Hotel> data) {
		this.data = data;
	}
}
