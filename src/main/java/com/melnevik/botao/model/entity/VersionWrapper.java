/*
 * Holds a VersionEntity as result; unlike the other wrappers here, it does not extend
 * EntityWrapper.
 */
package com.melnevik.botao.model.entity;

public class VersionWrapper {
	private VersionEntity result;

	public VersionEntity getResult() {
		return result;
	}

	public void setResult(VersionEntity result) {
		this.result = result;
	}
}
