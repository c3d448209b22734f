/*
 * Response envelope from EntityWrapper whose result is the package-private DirectPayEntity list
 * holder.
 */
package com.melnevik.botao.model.entity;

public class DirectPayEntityWrapper extends EntityWrapper {

	private DirectPayEntity result;

	public DirectPayEntity getResult() {
		return result;
	}

	public void setResult(DirectPayEntity result) {
		this.result = result;
	}

}
