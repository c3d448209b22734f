/*
 * Pairs an int id and page id with message content and an int array of room types.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXBookPopMsg implements Serializable {

	private static final long serialVersionUID = 472245317551451585L;
	private int id;
	private String content;
	/**
	 * The array is stored and returned as is, not copied, so writes through getRoomType change
	 * this object.
	 */
	private int[] roomType;
	private int pageID;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int[] getRoomType() {
		return roomType;
	}

	public void setRoomType(int[] roomType) {
		this.roomType = roomType;
	}

	public int getPageID() {
		return pageID;
	}

	public void setPageID(int pageID) {
		this.pageID = pageID;
	}
}
