/*
 * One named line of an order with a count and two prices, all set through plain accessors.
 */
package com.melnevik.botao.model.entity.order;

import java.io.Serializable;

public class OrderGoods implements Serializable {
	private static final long serialVersionUID = 8907309848910630068L;

	private String name;
	/**
	 * No lower bound is enforced, so 0 or negative counts are kept.
	 */
	private int num;
	/**
	 * Floats stored as given; nothing checks presentPrice against originalPrice.
	 */
	private float originalPrice;
	private float presentPrice;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public float getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(float originalPrice) {
		this.originalPrice = originalPrice;
	}

	public float getPresentPrice() {
		return presentPrice;
	}

	public void setPresentPrice(float presentPrice) {
		this.presentPrice = presentPrice;
	}
}
