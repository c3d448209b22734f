/*
 * Holds a phone number with its description, both as unchecked strings; the place model collects
 * these through its addPhones method.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXPhone implements Serializable {

	private static final long serialVersionUID = 863745256635925671L;
	private String number;
	private String description;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
