/*
 * Carries a boolean data flag, read through isData, with a message and an int mustPayType; the
 * class gives the flag and the type no meaning.
 */
package com.melnevik.botao.model.entity.order;

public class NeedPrePayEntity {
	private boolean data;
	private String message;
	private int mustPayType;

	public boolean isData() {
		return data;
	}

	public void setData(boolean data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getMustPayType() {
		return mustPayType;
	}

	public void setMustPayType(int mustPayType) {
		this.mustPayType = mustPayType;
	}
}
