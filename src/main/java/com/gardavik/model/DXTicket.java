/*
 * Serializable bean describing ticket availability, tips and a list of DXListTicket entries. The
 * list can be replaced whole with setListTicket or grown one entry at a time with addList.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class DXTicket implements Serializable {

	private static final long serialVersionUID = 329312320455436059L;
	/**
	 * The limit is kept as text, and nothing here checks the size of listTicket against it.
	 */
	private String ticketNumberLimit;
	private String description;
	private boolean isAvailable;
	private String isAvailableDescription;
	private String tip;
	private String comment;
	private ArrayList<DXListTicket> listTicket;

	public String getTicketNumberLimit() {
		return ticketNumberLimit;
	}

	public void setTicketNumberLimit(String ticketNumberLimit) {
		this.ticketNumberLimit = ticketNumberLimit;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	public void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public String getIsAvailableDescription() {
		return isAvailableDescription;
	}

	public void setIsAvailableDescription(String isAvailableDescription) {
		this.isAvailableDescription = isAvailableDescription;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public ArrayList<DXListTicket> getListTicket() {
		return listTicket;
	}

	public void setListTicket(ArrayList<DXListTicket> listTicket) {
		this.listTicket = listTicket;
	}

	/**
	 * Creates the list on first use, so adding works even when the list was never set. A null
	 * argument is appended like any other element. Adding to a list handed in through
	 * setListTicket mutates the caller's list.
	 */
	public void addList(DXListTicket listTicket) {
		if (this.listTicket == null) {
			this.listTicket = new ArrayList<DXListTicket>();
		}
		this.listTicket.add(listTicket);
	}
}
