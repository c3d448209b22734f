/*
 * Serializable bean for a ticket record: number, creation date, amount, name, a validity window,
 * state, a default flag and a use limit with its description. Dates, amount and state are stored
 * as text, so comparing or totalling them needs parsing elsewhere.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXListTicket implements Serializable {

	private static final long serialVersionUID = 107132364976833223L;
	private String ticketNo;
	private String creationDate;
	private String amount;
	private String name;
	/**
	 * validDateBegin and validDateEnd are independent strings; no check keeps the begin before the
	 * end.
	 */
	private String validDateBegin;
	private String validDateEnd;
	private String state;
	/**
	 * isDefault is the only non-text field and reads false until setDefault is called.
	 */
	private boolean isDefault;
	/**
	 * useLimit and useLimitDescription are set separately, so one can change without the other.
	 */
	private String useLimit;
	private String useLimitDescription;

	public String getTicketNo() {
		return ticketNo;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValidDateBegin() {
		return validDateBegin;
	}

	public void setValidDateBegin(String validDateBegin) {
		this.validDateBegin = validDateBegin;
	}

	public String getValidDateEnd() {
		return validDateEnd;
	}

	public void setValidDateEnd(String validDateEnd) {
		this.validDateEnd = validDateEnd;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public String getUseLimit() {
		return useLimit;
	}

	public void setUseLimit(String useLimit) {
		this.useLimit = useLimit;
	}

	public String getUseLimitDescription() {
		return useLimitDescription;
	}

	public void setUseLimitDescription(String useLimitDescription) {
		this.useLimitDescription = useLimitDescription;
	}
}
