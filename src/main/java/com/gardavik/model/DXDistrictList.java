/*
 * Holds an id, name, creation date, image and online value as Strings, plus a list of DXRallyPoint
 * entries that addList grows one at a time.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXDistrictList implements Serializable {

	private static final long serialVersionUID = 875528514531928258L;
	private String id;
	private String name;
	private String createDate;
	private String image;
	private String online;
	private ArrayList<DXRallyPoint> list;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getOnline() {
		return online;
	}

	public void setOnline(String online) {
		this.online = online;
	}

	public ArrayList<DXRallyPoint> getList() {
		return list;
	}

	public void setList(ArrayList<DXRallyPoint> list) {
		this.list = list;
	}

	public void addList(DXRallyPoint rallyPoint) {
		// Creates the list on the first add, so addList works even when no list was ever set.
		// After setList(null), the next addList starts a fresh list.
		if (list == null) {
			list = new ArrayList<DXRallyPoint>();
		}
		// Duplicates and null points are appended as given.
		list.add(rallyPoint);
	}
}
