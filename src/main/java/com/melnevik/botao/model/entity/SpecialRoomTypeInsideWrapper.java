/*
 * Holds the special room types as a concrete ArrayList, so the setter accepts only an ArrayList,
 * not any other List.
 */
package com.melnevik.botao.model.entity;

import java.util.ArrayList;

public class SpecialRoomTypeInsideWrapper {
	private ArrayList<SpecialRoomType> data;

	public ArrayList<SpecialRoomType> getData() {
		return data;
	}

	public void setData(ArrayList<SpecialRoomType> data) {
		this.data = data;
	}

}
