/*
 * Response envelope from EntityWrapper holding a HotalResultEntity. The result field is public, so
 * it can also be set without calling the setter.
 */
package com.melnevik.botao.model.entity;

public class HotalResultEntityWrapper extends EntityWrapper {

	public HotalResultEntity result;

	public HotalResultEntity getResult() {
		return result;
	}

	public void setResult(HotalResultEntity result) {
		this.result = result;
	}

}
