/*
 * Response envelope from EntityWrapper whose result wraps a BankDataEntityWrapper, which in turn
 * holds the bank list.
 */
package com.melnevik.botao.model.entity;

/**
 * 银行列表
 */
public class BankEntityWrapper extends EntityWrapper {
	
	private BankDataEntityWrapper result;

	public BankDataEntityWrapper getResult() {
		return result;
	}

	public void setResult(BankDataEntityWrapper result) {
		this.result = result;
	}

}
