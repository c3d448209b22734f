/*
 * Plain bean describing one map app that can be launched. It holds the app's name, package name
 * and icon, plus a target location and the URL used to open it.
 */
package com.melnevik.botao.model.entity;

import android.graphics.drawable.Drawable;

/**
 * A map app that can show a route: its package, icon and the URL it is opened with.
 */
public class MapAppInfo {
	private String name;
	private String packageName;
	/**
	 * Drawable is an Android type, and this class does not implement Serializable. It holds the
	 * icon object itself rather than a resource reference.
	 */
	private Drawable appIcon;
	/**
	 * The target coordinates are plain doubles with no range check.
	 */
	private double lat;
	private double lng;
	private String locationName;
	/**
	 * mapUrl is stored as given and is not built here from lat, lng or locationName. Changing
	 * those fields after setMapUrl leaves the URL as it was.
	 */
	private String mapUrl;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public Drawable getAppIcon() {
		return appIcon;
	}

	public void setAppIcon(Drawable appIcon) {
		this.appIcon = appIcon;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getLocationName() {
		return locationName;
	}

	public void setLocationName(String locationName) {
		this.locationName = locationName;
	}

	public String getMapUrl() {
		return mapUrl;
	}

	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}
}
