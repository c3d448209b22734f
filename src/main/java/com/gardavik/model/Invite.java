/*
 * A serializable pair of a member id and a date, both kept as strings. The date is never parsed or
 * checked here, so its format is whatever the setter received.
 */
package com.gardavik.model;

import java.io.Serializable;

public class Invite implements Serializable {

	private static final long serialVersionUID = 55373938708699885L;
	private String memberId;
	private String date;

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
