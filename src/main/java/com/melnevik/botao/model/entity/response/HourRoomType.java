/*
 * Describes one room type by id, name and description through plain accessors; unlike RoomType it
 * carries no statuses, flags or limits, and the id is 0 until set.
 */
package com.melnevik.botao.model.entity.response;

import java.io.Serializable;

public class HourRoomType implements Serializable {
	private static final long serialVersionUID = 5996133062828746478L;

	private int roomTypeId;
	private String roomName;
	private String description;

	public int getRoomTypeId() {
		return roomTypeId;
	}

	public void setRoomTypeId(int roomTypeId) {
		this.roomTypeId = roomTypeId;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
