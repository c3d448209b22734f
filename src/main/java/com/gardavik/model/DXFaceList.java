/*
 * Holds a list of DXFace entries with an update time String. addList creates the list on first
 * use, so faces can be added without calling setList.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXFaceList implements Serializable {

	private static final long serialVersionUID = 639584354035666462L;
	private String updateTime;
	private ArrayList<DXFace> list;

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public ArrayList<DXFace> getList() {
		return list;
	}

	public void setList(ArrayList<DXFace> list) {
		this.list = list;
	}

	public void addList(DXFace face) {
		if (list == null) {
			list = new ArrayList<DXFace>();
		}
		// Appends without checking for duplicates.
		list.add(face);
	}
}
