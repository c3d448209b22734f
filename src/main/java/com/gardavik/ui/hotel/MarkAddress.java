package com.gardavik.ui.hotel;

import java.io.Serializable;

/**
 * A landmark chosen as the place to search hotels around (pos_type 3 of the position result):
 * its name and coordinates.
 */
public class MarkAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final double lat;
	private final double lng;

	public MarkAddress(String name, double lat, double lng) {
		this.name = name;
		this.lat = lat;
		this.lng = lng;
	}

	public String getName() {
		return name;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}
}
