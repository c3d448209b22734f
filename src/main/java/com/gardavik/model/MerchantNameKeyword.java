/*
 * A serializable pair of an update-time string and a list of keyword strings, shaped like
 * HotelKeyword. The time is not parsed, and the list is held by reference.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantNameKeyword implements Serializable {

	private static final long serialVersionUID = 46804283282375033L;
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
