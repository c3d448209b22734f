/*
 * Holds a pair of int limits, low and high, as a serializable value. With the no-argument
 * constructor both start at zero until their setters run.
 */
package com.gardavik.model;

import java.io.Serializable;

public class ConsumeRange implements Serializable {

	private static final long serialVersionUID = 750405330217981424L;
	private int limitLow;
	private int limitHigh;

	public int getLimitLow() {
		return limitLow;
	}

	public void setLimitLow(int limitLow) {
		this.limitLow = limitLow;
	}

	public int getLimitHigh() {
		return limitHigh;
	}

	public void setLimitHigh(int limitHigh) {
		this.limitHigh = limitHigh;
	}

	public ConsumeRange() {
	}

	/**
	 * Stores both limits exactly as given. No ordering between them is checked, so low may exceed
	 * high.
	 */
	public ConsumeRange(int limitLow, int limitHigh) {
		this.limitLow = limitLow;
		this.limitHigh = limitHigh;
	}
}
