/*
 * Response envelope from EntityWrapper holding a CredentialEntity result, with a fixed
 * serialVersionUID and plain accessors.
 */
package com.melnevik.botao.model.entity;

public class CredentialEntityWrapper extends EntityWrapper {

	private static final long serialVersionUID = -3736145413233880733L;

	private CredentialEntity result;

	public CredentialEntity getResult() {
		return result;
	}

	public void setResult(CredentialEntity result) {
		this.result = result;
	}

}
