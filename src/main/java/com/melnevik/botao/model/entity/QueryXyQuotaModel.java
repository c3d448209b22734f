/*
 * Pairs a whole number of points with a money amount and a description; money is a double, so
 * fractional sums are kept, and nothing checks either for zero or sign.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A points-for-cash scheme; passed as the "ARG_RULE_ITEM" extra.
 */
public class QueryXyQuotaModel implements Serializable {
	private static final long serialVersionUID = 8933430790184970733L;

	private int point;
	private double money;
	private String description;

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		this.money = money;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
