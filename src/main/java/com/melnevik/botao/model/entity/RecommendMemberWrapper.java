/*
 * Response holder that carries a RecommendMemberInnerWrapper result.
 */
package com.melnevik.botao.model.entity;

public class RecommendMemberWrapper extends EntityWrapper {
	/**
	 * Package-private, so classes in this package can read or replace the field without going
	 * through the accessors.
	 */
	RecommendMemberInnerWrapper result;

	public RecommendMemberInnerWrapper getResult() {
		return result;
	}

	public void setResult(RecommendMemberInnerWrapper result) {
		this.result = result;
	}

}
