/*
 * Groups a province's id and name with its list of DXCity entries, as a serializable bean with
 * plain accessors.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Province implements Serializable {

	private static final long serialVersionUID = 717641608606089966L;
	private String id;
	private String name;
	/**
	 * Stays null until setListCity is called, and the getter returns the stored list itself rather
	 * than a copy.
	 */
	private ArrayList<DXCity> listCity;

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

	public ArrayList<DXCity> getListCity() {
		return listCity;
	}

	public void setListCity(ArrayList<DXCity> listCity) {
		this.listCity = listCity;
	}
}
