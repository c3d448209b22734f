/*
 * Serializable bean of a quota's int type, a double rate and an int point count.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class MarketQuota implements Serializable {
	/**
	 * Changing this value breaks the reading of MarketQuota objects serialized before, including
	 * those inside serialized Hotel objects.
	 */
	private static final long serialVersionUID = -9212448419553656258L;
	private int type;
	/**
	 * The rate is a double, so values such as 0.1 are approximate.
	 */
	private double rate;
	private int points;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public double getRate() {
		return rate;
	}

	public void setRate(double rate) {
		this.rate = rate;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}
}
