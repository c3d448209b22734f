/*
 * Holds an ArrayList of HotelComment items. getData returns the stored list itself, which is null
 * until set.
 */
package com.melnevik.botao.model.entity;

import java.util.ArrayList;

public class HotelCommentData {
	
	private ArrayList<HotelComment> data;

	public ArrayList<HotelComment> getData() {
		return data;
	}

	public void setData(ArrayList<HotelComment> data) {
		this.data = data;
	}

}
