/*
 * Extends EntityWrapper with an int result, so only whole points are held.
 */
package com.melnevik.botao.model.entity;

/**
 * A member's points balance.
 */
public class PointTotalWrapper extends EntityWrapper {

	private int result;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}
}
