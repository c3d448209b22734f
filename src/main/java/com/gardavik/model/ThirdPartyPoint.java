/*
 * Records one point change: a date string, a reason and an int score, as a serializable bean.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ThirdPartyPoint implements Serializable {

	private static final long serialVersionUID = 474870174934766762L;
	private String date;
	private String reason;
	/**
	 * A primitive int, so it reads 0 until set; nothing here limits its sign or size.
	 */
	private int score;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}
}
