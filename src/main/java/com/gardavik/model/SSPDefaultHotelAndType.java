/*
 * Groups a list of SSPType choices, one HotelMini and a list of HotelMini entries, as a
 * serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class SSPDefaultHotelAndType implements Serializable {

	private static final long serialVersionUID = 271171878029916070L;
	private ArrayList<SSPType> listSSPType;
	/**
	 * A single HotelMini kept separately from listHotelMini; nothing checks that it is one of the
	 * list's entries.
	 */
	private HotelMini hotelMini;
	/**
	 * Null until set, and returned by reference rather than copied.
	 */
	private ArrayList<HotelMini> listHotelMini;

	public ArrayList<SSPType> getListSSPType() {
		return listSSPType;
	}

	public void setListSSPType(ArrayList<SSPType> listSSPType) {
		this.listSSPType = listSSPType;
	}

	public HotelMini getHotelMini() {
		return hotelMini;
	}

	public void setHotelMini(HotelMini hotelMini) {
		this.hotelMini = hotelMini;
	}

	public ArrayList<HotelMini> getListHotelMini() {
		return listHotelMini;
	}

	public void setListHotelMini(ArrayList<HotelMini> listHotelMini) {
		this.listHotelMini = listHotelMini;
	}
}
