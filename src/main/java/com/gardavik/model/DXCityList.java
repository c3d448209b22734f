/*
 * Holds one page of cities as index, size and total counts, together with the list itself. The
 * counts are stored as given and are not checked against cities.size().
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXCityList implements Serializable {

	private static final long serialVersionUID = 777571119277420237L;
	private int index;
	private int size;
	private int total;
	/**
	 * Stays null until setCities runs.
	 */
	private ArrayList<DXCity> cities;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public ArrayList<DXCity> getCities() {
		return cities;
	}

	public void setCities(ArrayList<DXCity> cities) {
		this.cities = cities;
	}
}
