/*
 * Response envelope from EntityWrapper whose result is a ConstantEntity. It declares Serializable
 * itself and fixes its own serialVersionUID.
 */
package com.melnevik.botao.model.entity;

import java.io.Serializable;

public class ConstantEntityWrapper extends EntityWrapper implements Serializable{
	
	private static final long serialVersionUID = -1713602848741195881L;

	private ConstantEntity result;

	public ConstantEntity getResult() {
		return result;
	}

	public void setResult(ConstantEntity result) {
		this.result = result;
	}
}
