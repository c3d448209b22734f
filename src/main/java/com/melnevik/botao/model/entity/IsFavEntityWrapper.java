/*
 * A reply carrying one boolean result on top of the inherited msgCode and message; an unset result
 * reads false.
 */
package com.melnevik.botao.model.entity;

public class IsFavEntityWrapper extends EntityWrapper {
	private boolean result;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}
}
