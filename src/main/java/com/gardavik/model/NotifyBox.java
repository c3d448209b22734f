/*
 * A serializable holder for one int count, newSSPRespCount, which defaults to 0 and is not
 * range-checked.
 */
package com.gardavik.model;

import java.io.Serializable;

public class NotifyBox implements Serializable {

	private static final long serialVersionUID = 950604349326568738L;
	private int newSSPRespCount;

	public int getNewSSPRespCount() {
		return newSSPRespCount;
	}

	public void setNewSSPRespCount(int newSSPRespCount) {
		this.newSSPRespCount = newSSPRespCount;
	}
}
