package com.gardavik.ui.map;

import com.amap.mapapi.core.GeoPoint;
import com.amap.mapapi.core.OverlayItem;
import com.gardavik.model.DXPhone;

import java.util.ArrayList;

/**
 * A recommended place on the search maps, with what its pop-up and detail screen show.
 */
public class RecommendOverlayItem extends OverlayItem {

	private final String id;
	private final String name;
	private final String description;
	private final String distance;
	private final String costPerPerson;
	private final double longitude;
	private final double latitude;

	public RecommendOverlayItem(GeoPoint point, String id, String name, String description, String distance,
			String costPerPerson, double longitude, double latitude, ArrayList<DXPhone> listPhone, int merchantType) {
		super(point, name, description);
		this.id = id;
		this.name = name;
		this.description = description;
		this.distance = distance;
		this.costPerPerson = costPerPerson;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getDistance() {
		return distance;
	}

	public String getCostPerPerson() {
		return costPerPerson;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getLatitude() {
		return latitude;
	}
}
