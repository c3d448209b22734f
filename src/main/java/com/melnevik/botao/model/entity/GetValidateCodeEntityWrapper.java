/*
 * Response envelope from EntityWrapper holding a GetValidateCodeEntity result, with a fixed
 * serialVersionUID and plain accessors.
 */
package com.melnevik.botao.model.entity;

public class GetValidateCodeEntityWrapper extends EntityWrapper {

	private static final long serialVersionUID = 1L;

	private GetValidateCodeEntity result;

	public GetValidateCodeEntity getResult() {
		return result;
	}

	public void setResult(GetValidateCodeEntity result) {
		this.result = result;
	}

}
