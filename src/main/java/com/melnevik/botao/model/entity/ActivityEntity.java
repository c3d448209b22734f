/*
 * Plain serializable bean for one exchange offer. It holds a name, a pay type, a point count, a
 * quota id, an extension string and a cash amount, each read and written through an unchecked
 * getter and setter.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

/**
 * A points-exchange activity of the constants.
 */
public class ActivityEntity implements Serializable {
	/**
	 * Changing this number makes objects serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7429565432383724861L;

	private String name;
	private int payType;
	private int point;
	private int quotaId;
	private String extension;
	/**
	 * Cash is a double, so an amount such as 0.1 is held in binary and may not be exact.
	 */
	private double cash;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public int getPoint() {
		return point;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public int getQuotaId() {
		return quotaId;
	}

	public void setQuotaId(int quotaId) {
		this.quotaId = quotaId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public double getCash() {
		return cash;
	}

	public void setCash(double cash) {
		this.cash = cash;
	}
}
