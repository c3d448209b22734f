/*
 * A serializable category node with an id, a parentID, an image and a name, plus a list of child
 * PlaceCategory entries, so categories can nest to any depth.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceCategory implements Serializable {

	private static final long serialVersionUID = 722707066986183978L;
	private String id;
	/**
	 * A plain string that is not checked against any enclosing list. A node can therefore hold
	 * children through listPlaceCategory and name a parent by id at the same time, and the two
	 * need not agree.
	 */
	private String parentID;
	private String image;
	private String name;
	private ArrayList<PlaceCategory> listPlaceCategory;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<PlaceCategory> getListPlaceCategory() {
		return listPlaceCategory;
	}

	public void setListPlaceCategory(ArrayList<PlaceCategory> listPlaceCategory) {
		this.listPlaceCategory = listPlaceCategory;
	}
}
