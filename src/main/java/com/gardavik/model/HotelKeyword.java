/*
 * A serializable pair of an update-time string and a list of keyword strings. The update time is
 * kept as text and never parsed here, and the list is held by reference.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelKeyword implements Serializable {

	private static final long serialVersionUID = 521769846859644433L;
	private String updateTime;
	private ArrayList<String> listKeyword;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public ArrayList<String> getListKeyword() {
		return listKeyword;
	}

	public void setListKeyword(ArrayList<String> listKeyword) {
		this.listKeyword = listKeyword;
	}
}
