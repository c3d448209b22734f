/*
 * Serializable extra details of a hotel: two coordinate pairs, image and facility lists, a list of
 * Qinfos, a score, and parking and wifi flags. Accessors store and return values unchanged, so the
 * lists handed out are the stored ones. Changes a caller makes to a returned list show up in this
 * object.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelExtInfo implements Serializable {
	/**
	 * Changing this value stops HotelExtInfo objects written before the change from deserializing.
	 */
	private static final long serialVersionUID = 5403194777630476429L;

	/**
	 * Two latitude/longitude pairs are kept side by side. This class only stores both and never
	 * converts one into the other.
	 */
	private double lat;
	private double lng;
	private double gLat;
	private double gLng;
	/**
	 * The lists are declared as ArrayList, which is Serializable, but their elements must be
	 * serializable too for a write to succeed.
	 */
	private ArrayList<String> images;
	private ArrayList<Qinfos> qinfos;
	private ArrayList<String> facilities;
	private double score;
	private boolean hasParkingLot;
	private boolean hasWifi;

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

	/**
	 * The accessors for gLat and gLng are named getgLat, setgLat, getgLng and setgLng, keeping the
	 * lowercase g.
	 */
	public double getgLat() {
		return gLat;
	}

	public void setgLat(double gLat) {
		this.gLat = gLat;
	}

	public double getgLng() {
		return gLng;
	}

	public void setgLng(double gLng) {
		this.gLng = gLng;
	}

	public ArrayList<String> getImages() {
		return images;
	}

	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public ArrayList<Qinfos> getQinfos() {
		return qinfos;
	}

	public void setQinfos(ArrayList<Qinfos> qinfos) {
		this.qinfos = qinfos;
	}

	public ArrayList<String> getFacilities() {
		return facilities;
	}

	public void setFacilities(ArrayList<String> facilities) {
		this.facilities = facilities;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public boolean isHasParkingLot() {
		return hasParkingLot;
	}

	public void setHasParkingLot(boolean hasParkingLot) {
		this.hasParkingLot = hasParkingLot;
	}

	public boolean isHasWifi() {
		return hasWifi;
	}

	public void setHasWifi(boolean hasWifi) {
		this.hasWifi = hasWifi;
	}
}
