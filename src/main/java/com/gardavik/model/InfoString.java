/*
 * A serializable pairing of a hotelID string with a free info string; both are plain properties
 * that stay null until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class InfoString implements Serializable {

	private static final long serialVersionUID = 804538329775961010L;
	private String hotelID;
	private String info;

	public String getHotelID() {
		return hotelID;
	}

	public void setHotelID(String hotelID) {
		this.hotelID = hotelID;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
