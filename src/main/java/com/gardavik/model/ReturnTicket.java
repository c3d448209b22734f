/*
 * Groups a number limit, a description and a list of ListeReturnTicket entries, as a serializable
 * bean with plain accessors.
 */
package com.gardavik.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReturnTicket implements Serializable {

	private static final long serialVersionUID = 773664328798496535L;
	/**
	 * An int defaulting to 0; nothing here compares it with the size of listeReturnTicket.
	 */
	private int returnTicketNumberLimit;
	private String description;
	/**
	 * The field and accessors keep the spelling listeReturnTicket, which matches the
	 * ListeReturnTicket type name.
	 */
	private ArrayList<ListeReturnTicket> listeReturnTicket;

	public int getReturnTicketNumberLimit() {
		return returnTicketNumberLimit;
	}

	public void setReturnTicketNumberLimit(int returnTicketNumberLimit) {
		this.returnTicketNumberLimit = returnTicketNumberLimit;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<ListeReturnTicket> getListeReturnTicket() {
		return listeReturnTicket;
	}

	public void setListeReturnTicket(ArrayList<ListeReturnTicket> listeReturnTicket) {
		this.listeReturnTicket = listeReturnTicket;
	}
}
