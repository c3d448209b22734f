/*
 * Extends EntityWrapper with a double result, so fractional balances are kept.
 */
package com.melnevik.botao.model.entity;

/**
 * A member's stored-value balance.
 */
public class StoreValueTotalWrapper extends EntityWrapper {

	private double result;

	public double getResult() {
		return result;
	}

	public void setResult(double result) {
		this.result = result;
	}
}
