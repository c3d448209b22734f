/*
 * A serializable wrapper around one list of Placemark entries. The list is stored and returned by
 * reference and stays null until setPlacemarks is called.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NavigationDataSet implements Serializable {

	private static final long serialVersionUID = 919234117979893393L;
	private ArrayList<Placemark> placemarks;

	public ArrayList<Placemark> getPlacemarks() {
		return placemarks;
	}

	public void setPlacemarks(ArrayList<Placemark> placemarks) {
		this.placemarks = placemarks;
	}
}
