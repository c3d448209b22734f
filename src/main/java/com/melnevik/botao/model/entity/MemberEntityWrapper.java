/*
 * Response holder that adds one MemberEntity result to the members it inherits from EntityWrapper.
 */
package com.melnevik.botao.model.entity;

public class MemberEntityWrapper extends EntityWrapper {

	private MemberEntity result;

	public MemberEntity getResult() {
		return result;
	}

	public void setResult(MemberEntity result) {
		this.result = result;
	}
}
