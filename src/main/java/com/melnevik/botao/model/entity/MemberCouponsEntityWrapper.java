/*
 * Response holder with one MemberCouponsEntityInsideWrapper result; unlike most wrappers here it
 * does not extend EntityWrapper.
 */
package com.melnevik.botao.model.entity;

public class MemberCouponsEntityWrapper {
	private MemberCouponsEntityInsideWrapper result;

	public MemberCouponsEntityInsideWrapper getResult() {
		return result;
	}

	public void setResult(MemberCouponsEntityInsideWrapper result) {
		this.result = result;
	}
	
	
}
