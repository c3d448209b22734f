/*
 * Describes one payment mode by identifier, name, notice text, description and an active flag; the
 * list wrapper in the same package groups these as an array.
 */
package com.gardavik.model;

import java.io.Serializable;

public class DXPaymentMode implements Serializable {

	private static final long serialVersionUID = 326667312558947987L;
	private String id;
	private String name;
	private String notice;
	private String description;
	/**
	 * Defaults to false, so a mode whose flag was never set reads as inactive.
	 */
	private boolean isActive;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}
}
