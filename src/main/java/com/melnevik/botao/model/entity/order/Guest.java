/*
 * Holds one guest name, null until set; BookHotelRequest carries a list of these.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

public class Guest implements Serializable {
	private static final long serialVersionUID = 7735674901633035125L;

	private String guestName;

	public String getGuestName() {
		return guestName;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}
}
