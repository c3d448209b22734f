/*
 * A serializable result holder that combines a list of ReservationStatusList entries and a list of
 * DXReservation entries with three paging counters: total, size and index.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HotelReservationList implements Serializable {

	private static final long serialVersionUID = 16609074617713478L;
	private ArrayList<ReservationStatusList> listReservationStatus;
	/**
	 * The three counters are independent ints that default to zero. Nothing here checks them
	 * against each other or against listReservation.size().
	 */
	private int total;
	private int size;
	private int index;
	private ArrayList<DXReservation> listReservation;

	public ArrayList<ReservationStatusList> getListReservationStatus() {
		return listReservationStatus;
	}

	public void setListReservationStatus(ArrayList<ReservationStatusList> listReservationStatus) {
		this.listReservationStatus = listReservationStatus;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public ArrayList<DXReservation> getListReservation() {
		return listReservation;
	}

	public void setListReservation(ArrayList<DXReservation> listReservation) {
		this.listReservation = listReservation;
	}
}
