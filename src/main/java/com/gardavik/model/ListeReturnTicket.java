/*
 * A serializable record of an id, an amount and a valid-date text.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ListeReturnTicket implements Serializable {

	private static final long serialVersionUID = 829246000414914190L;
	private String id;
	/**
	 * The amount is a String, not a number, so no arithmetic or rounding happens here and callers
	 * must parse it.
	 */
	private String amount;
	private String validDateContent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getValidDateContent() {
		return validDateContent;
	}

	public void setValidDateContent(String validDateContent) {
		this.validDateContent = validDateContent;
	}
}
