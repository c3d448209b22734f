/*
 * Response holder whose result wraps the quota list, which callers reach as getResult().getData().
 */
package com.melnevik.botao.model.entity;

public class QuotaXYEntityWrapper extends EntityWrapper {

	private QuotaXYInsideWrapper result;

	public QuotaXYInsideWrapper getResult() {
		return result;
	}

	public void setResult(QuotaXYInsideWrapper result) {
		this.result = result;
	}

}
