/*
 * Holds an ArrayList of RoomTypeStatus entries. getData returns the same list that setData stored.
 */
package com.melnevik.botao.model.entity;

import java.util.ArrayList;

/**
 * 钟点房房型列表
 */
public class HourRoomTypeData {

	private ArrayList<RoomTypeStatus> data;

	public ArrayList<RoomTypeStatus> getData() {
		return data;
	}

	public void setData(ArrayList<RoomTypeStatus> data) {
		this.data = data;
	}
	
}
