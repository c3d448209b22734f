/*
 * Holds one subordinate member's user name, a price as a double and a status message, with plain
 * accessors; it is not Serializable.
 */
package com.melnevik.botao.model.entity;

public class SubordinateMember {
	private String userName;
	private double price;
	private String statusMessage;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getStatusMessage() {
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage) {
		this.statusMessage = statusMessage;
	}
}
