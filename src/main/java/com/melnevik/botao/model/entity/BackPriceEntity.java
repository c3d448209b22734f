package com.melnevik.botao.model.entity;

/**
 * The cash back of a booking.
 */
public class BackPriceEntity extends EntityWrapper {

	private double result;

	public double getResult() {
		return result;
	}

	public void setResult(double result) {
		this.result = result;
	}
}
