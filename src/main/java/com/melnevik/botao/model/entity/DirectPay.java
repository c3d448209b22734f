/*
 * Plain bean pairing an int bank id with a bank name, read and written through unchecked
 * accessors.
 */
package com.melnevik.botao.model.entity;

public class DirectPay {
	private int bankId;
	private String bankName;

	public int getBankId() {
		return bankId;
	}

	public void setBankId(int bankId) {
		this.bankId = bankId;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
}
