/*
 * Serializable result holding a success flag and a collectnum string. Nothing derives one from the
 * other, and the flag reads false until set.
 */
package com.gardavik.model;

import java.io.Serializable;

public class FavoriteDish implements Serializable {

	private static final long serialVersionUID = 236884019109786012L;
	private boolean isSucceed;
	private String collectnum;

	public boolean isSucceed() {
		return isSucceed;
	}

	public void setSucceed(boolean isSucceed) {
		this.isSucceed = isSucceed;
	}

	public String getCollectnum() {
		return collectnum;
	}

	public void setCollectnum(String collectnum) {
		this.collectnum = collectnum;
	}
}
