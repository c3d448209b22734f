/*
 * Describes one registration field: an int type, a title, tip text, and two flags for whether it
 * is required and whether it holds a password.
 */
package com.gardavik.model;

import java.io.Serializable;

public class RegisterNode implements Serializable {

	private static final long serialVersionUID = 580507090473252800L;
	private int type;
	private String title;
	private String tips;
	/**
	 * Because of the isMust and setMust accessor pair, bean introspection names this property must
	 * rather than isMust; isPassword follows the same pattern.
	 */
	private boolean isMust;
	private boolean isPassword;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTips() {
		return tips;
	}

	public void setTips(String tips) {
		this.tips = tips;
	}

	public boolean isMust() {
		return isMust;
	}

	public void setMust(boolean isMust) {
		this.isMust = isMust;
	}

	public boolean isPassword() {
		return isPassword;
	}

	public void setPassword(boolean isPassword) {
		this.isPassword = isPassword;
	}
}
